/*
 * Pins down the exact chat lines GUIManager sends, and in which order and colors they come,
 * checked as the ChatColor codes each line starts with. A null sender stands for everyone: the
 * console and every player, as with broadcastMessage. Each test gets a new server with two players
 * and a newly loaded plugin.
 */
package org.bitbucket.jalmemex.pluginlib.gui;

import static java.util.Arrays.asList;
import static org.bitbucket.jalmemex.pluginlib.gui.GUIManager.Formatting.*;
import static org.bukkit.ChatColor.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.bitbucket.jalmemex.pluginlib.exceptions.MalformedMessageException;
import org.bukkit.StandInServer;
import org.bukkit.StandInServer.StandInPlayer;
import org.junit.Before;
import org.junit.Test;

public class GUIManagerTest {

    private final StandInServer server = new StandInServer();
    private final StandInPlayer player = server.addPlayer("alex");
    /**
     * A second player shows that a message to one sender reaches no one else, while a null-sender
     * message reaches every player.
     */
    private final StandInPlayer other = server.addPlayer("sam");
    private final List<String> console = server.console.received;
    private GUIManager gui;

    @Before
    public void loadPlugin() throws Exception {
        gui = new GUIManager(server.loadPlugin());
        // Drops the enable line loadPlugin wrote, so console checks see only GUIManager output.
        console.clear();
    }

    private static String repeat(char c, int count) {
        // A new char array is all '\0', so the replace yields count copies of c; a count of 0
        // gives "".
        return new String(new char[count]).replace('\0', c);
    }

    /**
     * Starting with "" makes + join strings, since two ChatColor values cannot be added; this is
     * the default 50-dash border above and below each box.
     */
    private static final String BOX = "" + DARK_BLUE + BOLD + repeat('-', 50);

    /**
     * A default box row is the border style, the wall "|  ", then the message format and text.
     */
    private static String boxLine(Object format, String text) {
        return "" + DARK_BLUE + BOLD + "|  " + format + text;
    }

    @Test
    public void simpleMessageGoesToOneSenderOrToAll() {
        gui.simpleMessage(player, "hi", POS);
        assertEquals(asList(GREEN + "hi"), player.received);
        assertTrue(other.received.isEmpty() && console.isEmpty());

        gui.simpleMessage(null, "all", DEFAULT);
        assertEquals(asList("all"), console);
        assertEquals(asList("all"), other.received);
    }

    @Test
    public void headedFootedMessageSendsHeaderTextAndFooter() {
        // By default the header and footer are gold rows of 50 '=', and NEG is red.
        List<String> expected = asList(GOLD + repeat('=', 50), RED + "news", GOLD + repeat('=', 50));

        gui.headedFootedMessage(player, "news", NEG);
        assertEquals(expected, player.received);
        assertTrue(console.isEmpty());

        gui.headedFootedMessage(null, "news", NEG);
        assertEquals(expected, console);
        assertEquals(expected, other.received);
    }

    @Test
    public void boxedMessageSLWrapsIntoChunksOf45() {
        // 100 characters should come out as three rows of 45, 45 and 10.
        String a = repeat('a', 45), b = repeat('b', 45), c = repeat('c', 10);
        List<String> expected = asList(BOX, boxLine(GREEN, a), boxLine(GREEN, b), boxLine(GREEN, c), BOX);

        gui.boxedMessageSL(null, a + b + c, POS);
        assertEquals(expected, console);
        assertEquals(expected, player.received);
    }

    @Test
    public void boxedMessageSLKeeps45OnOneLineAndDoesNotResendEarlierLines() {
        gui.boxedMessageSL(player, repeat('a', 45), MOD);
        assertEquals(asList(BOX, boxLine(BLUE, repeat('a', 45)), BOX), player.received);
        player.received.clear();

        // The earlier box is not sent again, and 46 characters spill one into a second row.
        gui.boxedMessageSL(player, repeat('b', 45) + "c", MOD);
        assertEquals(asList(BOX, boxLine(BLUE, repeat('b', 45)), boxLine(BLUE, "c"), BOX), player.received);
    }

    @Test
    public void boxedMessageMLRejectsALineOver45AndLeavesNothingBehind() throws Exception {
        try {
            // Only the second line is too long, yet the player gets nothing, so every line is
            // checked before any is sent.
            gui.boxedMessageML(player, new String[]{"ok", repeat('x', 46)}, POS);
            fail();
        } catch (MalformedMessageException e) {
            assertTrue(e.getMessage().contains("greater than 45 characters"));
        }
        assertTrue(player.received.isEmpty());

        gui.boxedMessageML(player, new String[]{"one", repeat('y', 45)}, NEG);
        assertEquals(asList(BOX, boxLine(RED, "one"), boxLine(RED, repeat('y', 45)), BOX), player.received);
    }

    @Test
    public void formatsPutTheColorBeforeImportantAndSettersStyleTheNextMessage() {
        // The important variants put BOLD, the default important style, after the color.
        assertEquals("" + GREEN + BOLD, gui.getFormat(POS_I));
        assertEquals("" + RED + BOLD, gui.getFormat(NEG_I));
        assertEquals("" + BLUE + BOLD, gui.getFormat(MOD_I));
        assertEquals("", gui.getFormat(DEFAULT));

        gui.setPositive(DARK_RED);
        gui.setNegative(GOLD);
        gui.setModerate(GREEN);
        gui.setImportant(DARK_BLUE);
        gui.setHeaderCharacter('*');
        gui.setHeaderColor(RED);
        gui.setFooterCharacter('#');
        gui.setFooterColor(BLUE);
        gui.setBoxCharacter('~');
        gui.setBoxColor(GREEN);
        gui.setBoxFormat(GOLD);
        gui.setBoxWallCharacter('!');
        // POS_I is the new positive color followed by the new important color, while NEG and MOD
        // now carry no BOLD.
        assertEquals("" + DARK_RED + DARK_BLUE, gui.getFormat(POS_I));
        assertEquals("" + GOLD, gui.getFormat(NEG));
        assertEquals("" + GREEN, gui.getFormat(MOD));

        gui.headedFootedMessage(player, "x", POS);
        gui.boxedMessageSL(player, "y", POS);
        // The border is now box color, box format and 50 '~', so the width stays 50. Each row puts
        // the wall '!' after those two codes, then the message format.
        String box = "" + GREEN + GOLD + repeat('~', 50);
        assertEquals(asList(RED + repeat('*', 50), DARK_RED + "x", BLUE + repeat('#', 50),
                box, "" + GREEN + GOLD + "!  " + DARK_RED + "y", box), player.received);
    }
}
