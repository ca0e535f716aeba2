package org.bitbucket.jalmemex.pluginlib;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.bitbucket.jalmemex.pluginlib.commands.TargetSender;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class PluginLibraryTest {

    private final StandInServer server = new StandInServer();

    @Test
    public void serverLoadsAndEnablesThePluginThroughPluginYml() throws Exception {
        JavaPlugin plugin = server.loadPlugin();

        assertTrue(plugin instanceof PluginLibrary);
        assertSame(server, plugin.getServer());
        // The console records every message, so this one line also shows that onEnable itself sent
        // nothing to the console.
        assertEquals(asList("PluginLib v1.0 enabled"), server.console.received);
    }

    @Test
    public void targetSenderClassTakesItsSenders() {
        Player player = server.addPlayer("alex");

        // The console is a ConsoleCommandSender but not a Player, and the player is the reverse,
        // so BOTH's class must be a supertype of each.
        assertTrue(TargetSender.CONSOLE.getTargetClass().isInstance(server.console));
        assertFalse(TargetSender.CONSOLE.getTargetClass().isInstance(player));
        assertTrue(TargetSender.PLAYER.getTargetClass().isInstance(player));
        assertFalse(TargetSender.PLAYER.getTargetClass().isInstance(server.console));
        assertTrue(TargetSender.BOTH.getTargetClass().isInstance(player));
        assertTrue(TargetSender.BOTH.getTargetClass().isInstance(server.console));
    }
}
