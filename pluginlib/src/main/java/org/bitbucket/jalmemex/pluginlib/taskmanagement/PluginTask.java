package org.bitbucket.jalmemex.pluginlib.taskmanagement;

import org.bukkit.scheduler.BukkitRunnable;

/*
 * Note The execute method still runs once in the cycle where shouldStopExecution() returns true
 *
 */
public abstract class PluginTask extends BukkitRunnable {

    @Override
    public void run(){

        // postExecute runs before the final execute, and cancel only stops later cycles, not this
        // one.
        if(shouldStopExecution()){
            postExecute();
            cancel();
        }
        execute();
    }


    public abstract boolean shouldStopExecution();
    public abstract void execute();
    public abstract void postExecute();
}
