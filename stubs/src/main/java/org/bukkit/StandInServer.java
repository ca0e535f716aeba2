/*
 * Stand-in for a Bukkit server (stubs/, see README): no game server can be had here. It has a console
 * and players, runs scheduled tasks one tick() at a time, and loads a plugin as a server does.
 */
package org.bukkit;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class StandInServer implements Server {

    public final Console console = new Console();
    public final List<StandInPlayer> players = new ArrayList<>();
    private final List<Scheduled> tasks = new ArrayList<>();
    private long currentTick;

    public StandInPlayer addPlayer(String name) {
        StandInPlayer player = new StandInPlayer(name);
        players.add(player);
        return player;
    }

    @Override
    public void broadcastMessage(String message) {
        console.sendMessage(message);
        for (StandInPlayer player : players) {
            player.sendMessage(message);
        }
    }

    /**
     * Reads main, name and version from the plugin.yml on the class path, creates that class, hands it
     * this server and enables it.
     */
    public JavaPlugin loadPlugin() throws Exception {
        Properties description = new Properties();
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init(this);
        plugin.onEnable();
        console.sendMessage(description.getProperty("name") + " v" + description.getProperty("version") + " enabled");
        return plugin;
    }

    /** The task first runs on the max(delay, 1)-th tick from now; with a period of 0 or more it repeats. */
    public void schedule(BukkitRunnable task, long delay, long period) {
        tasks.add(new Scheduled(task, currentTick + Math.max(delay, 1), period));
    }

    public void cancel(BukkitRunnable task) {
        tasks.removeIf(scheduled -> scheduled.task == task);
    }

    /** Advances one tick and runs each task that is due. */
    public void tick() {
        currentTick++;
        for (Scheduled scheduled : new ArrayList<>(tasks)) {
            if (scheduled.due == currentTick && tasks.contains(scheduled)) {
                scheduled.task.run();
                if (scheduled.period < 0) {
                    tasks.remove(scheduled);
                } else {
                    scheduled.due += Math.max(scheduled.period, 1);
                }
            }
        }
    }

    private static class Scheduled {
        final BukkitRunnable task;
        long due;
        final long period;

        Scheduled(BukkitRunnable task, long due, long period) {
            this.task = task;
            this.due = due;
            this.period = period;
        }
    }

    /** A sender that keeps every message it receives. */
    public static class Recipient implements CommandSender {
        public final List<String> received = new ArrayList<>();

        @Override
        public void sendMessage(String message) {
            received.add(message);
        }
    }

    /** The console also prints each message to standard output. */
    public static class Console extends Recipient implements ConsoleCommandSender {
        @Override
        public void sendMessage(String message) {
            super.sendMessage(message);
            System.out.println(message);
        }
    }

    public static class StandInPlayer extends Recipient implements Player {
        public final String name;

        StandInPlayer(String name) {
            this.name = name;
        }
    }
}
