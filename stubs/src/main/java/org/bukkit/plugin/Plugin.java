/* Stand-in for the Bukkit API (stubs/, see README): only what this project calls. */
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {

    Server getServer();
}
