/*
 * Schedules PluginTask runnables on the Bukkit scheduler for the held plugin, converting
 * second-based delays into server ticks at twenty per second.
 */
package org.bitbucket.jalmemex.pluginlib.taskmanagement;

import org.bukkit.plugin.java.JavaPlugin;

public class TaskManager {

    JavaPlugin plugin;

    public TaskManager(JavaPlugin plugin){
        this.plugin = plugin;
    }

    public void scheduleRepeatingTask(PluginTask task, double secondsBeforeStart, double secondsBetweenCycles){


        double beforeStartTicks = 20 * secondsBeforeStart;
        double cycleTicks = 20 * secondsBetweenCycles;

        // The long cast truncates fractional ticks, so 0.07 seconds becomes 1.4 ticks and then 1.
        task.runTaskTimer(plugin, (long) beforeStartTicks, (long) cycleTicks);
    }

    public void scheduleDelayedTask(PluginTask task, double secondsBeforeStart){

        double ticks = 20 * secondsBeforeStart;

        task.runTaskLater(plugin, (long) ticks);
    }

    public void runTask(PluginTask task){
        // Runs the task on the next server tick, with no delay.
        task.runTask(plugin);
    }

}
