/*
 * Runs TaskManager's scheduling through StandInServer ticks and logs the tick of each callback.
 * runTicks raises now before each tick, so the logged numbers match the server's tick count. The
 * expected ticks fit seconds times 20, truncated.
 */
package org.bitbucket.jalmemex.pluginlib.taskmanagement;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

public class TaskManagerTest {

    private final StandInServer server = new StandInServer();
    private TaskManager tasks;
    private int now;

    /** Logs each call with the tick it ran in; its stop condition holds once it has executed stopAt times. */
    private class Recorder extends PluginTask {
        final List<String> log = new ArrayList<>();
        final int stopAt;
        int executions;

        Recorder(int stopAt) {
            this.stopAt = stopAt;
        }

        @Override
        public boolean shouldStopExecution() {
            return executions == stopAt;
        }

        @Override
        public void execute() {
            executions++;
            log.add("execute@" + now);
        }

        @Override
        public void postExecute() {
            log.add("postExecute@" + now);
        }
    }

    @Before
    public void loadPlugin() throws Exception {
        tasks = new TaskManager(server.loadPlugin());
    }

    private void runTicks(int count) {
        for (int i = 0; i < count; i++) {
            now++;
            server.tick();
        }
    }

    @Test
    public void repeatingTaskTruncatesSecondsToTicksAndStopsAfterItsLastCycle() {
        Recorder task = new Recorder(2);
        // 0.49 s gives 9 ticks (9.8 truncated) and 1 s gives 20, so it runs at 9 and 29. At 49 two
        // executions have passed, so the stop condition holds: postExecute is logged first,
        // execute still runs once more, and nothing follows through tick 200.
        tasks.scheduleRepeatingTask(task, 0.49, 1);
        runTicks(200);

        assertEquals(asList("execute@9", "execute@29", "postExecute@49", "execute@49"), task.log);
    }

    @Test
    public void delayedTaskRunsOnceAfterItsDelay() {
        // A stopAt of -1 never matches, yet the task runs just once, at 0.5 × 20 = 10, with no
        // postExecute.
        Recorder task = new Recorder(-1);
        tasks.scheduleDelayedTask(task, 0.5);
        runTicks(100);

        assertEquals(asList("execute@10"), task.log);
    }

    @Test
    public void taskRunsOnceOnTheNextTick() {
        Recorder task = new Recorder(-1);
        // It runs on tick 1, the first tick the server allows.
        tasks.runTask(task);
        runTicks(100);

        assertEquals(asList("execute@1"), task.log);
    }
}
