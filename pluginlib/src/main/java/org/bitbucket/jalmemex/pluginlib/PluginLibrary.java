package org.bitbucket.jalmemex.pluginlib;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Purpose: core class of PluginLib.
 */

public class PluginLibrary extends JavaPlugin {

    /**
     * Bukkit calls this when the plugin is enabled; nothing is set up here.
     */
    @Override
    public void onEnable() {

    }


}
