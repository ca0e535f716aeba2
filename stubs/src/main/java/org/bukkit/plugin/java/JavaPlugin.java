/* Stand-in for the Bukkit API (stubs/, see README): only what this project calls. */
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private Server server;

    /** The server that loads the plugin hands itself in here, before onEnable. */
    public final void init(Server server) {
        this.server = server;
    }

    public void onEnable() {
    }

    @Override
    public Server getServer() {
        return server;
    }
}
