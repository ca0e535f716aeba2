/*
 * Contract for handlers that expose a Bukkit FileConfiguration and offer a saveConfig call.
 */
package org.bitbucket.jalmemex.pluginlib.datamanagement;

import org.bukkit.configuration.file.FileConfiguration;

public interface ConfigHandlerI {

    public FileConfiguration getConfig();

    public void saveConfig();

}
