/*
 * Plays the server's part with the stand-in server in stubs/: it loads and enables the plugin through
 * the jar's plugin.yml. Then it uses the library as a depending plugin would. Run it as the README says.
 */
import org.bitbucket.jalmemex.pluginlib.gui.GUIManager;
import org.bitbucket.jalmemex.pluginlib.taskmanagement.PluginTask;
import org.bitbucket.jalmemex.pluginlib.taskmanagement.TaskManager;
import org.bukkit.StandInServer;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        JavaPlugin plugin = server.loadPlugin();

        new GUIManager(plugin).boxedMessageSL(null, String.join(" ", args), GUIManager.Formatting.POS);

        boolean[] done = {false};
        new TaskManager(plugin).scheduleRepeatingTask(new PluginTask() {
            int count = 3;

            public boolean shouldStopExecution() {
                return count == 1;
            }

            public void execute() {
                plugin.getServer().broadcastMessage("Countdown: " + count--);
            }

            public void postExecute() {
                done[0] = true;
            }
        }, 1, 1);
        while (!done[0]) {
            server.tick();
        }
    }
}
