/* Stand-in for the Bukkit API (stubs/, see README): only what this project calls. */
package org.bukkit.scheduler;

import org.bukkit.StandInServer;
import org.bukkit.plugin.Plugin;

/** A task scheduled on the plugin's server, counted in ticks. */
public abstract class BukkitRunnable implements Runnable {

    private StandInServer server;

    public void runTask(Plugin plugin) {
        runTaskTimer(plugin, 0, -1);
    }

    public void runTaskLater(Plugin plugin, long delay) {
        runTaskTimer(plugin, delay, -1);
    }

    /** A negative period runs the task once. */
    public void runTaskTimer(Plugin plugin, long delay, long period) {
        server = (StandInServer) plugin.getServer();
        server.schedule(this, delay, period);
    }

    public void cancel() {
        server.cancel(this);
    }
}
