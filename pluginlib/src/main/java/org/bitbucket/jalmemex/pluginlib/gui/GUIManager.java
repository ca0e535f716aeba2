package org.bitbucket.jalmemex.pluginlib.gui;

import java.util.ArrayList;
import java.util.List;

import org.bitbucket.jalmemex.pluginlib.exceptions.MalformedMessageException;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

/**
 * The GUIManager class does a few things. <p>
 * <p>
 * First, it takes a Bukkit plugin into its constructor. The plugin is used to reach the server,
 * so that messages without a recipient can be broadcast without having to pass in a server. <p>
 * <p>
 * Second, it allows the program to send several different types of messages: simple, headed and
 * footed, and boxed. Passing a null recipient broadcasts the message instead. <p>
 * <p>
 * Third, it holds the colors and characters used for the standard formatting of these messages. <p>
 * <p>
 * Fourth, it offers a simple Formatting list to choose how the text of a message is colored.
 */

public class GUIManager {

    /**
     * The plugin is used only to reach the server, so messages with a null recipient can be
     * broadcast.
     */
    private final Plugin plugin;

    ChatColor headerColor = ChatColor.GOLD;
    ChatColor footerColor = ChatColor.GOLD;
    char headerCharacter = '=';
    char footerCharacter = '=';

    ChatColor positive = ChatColor.GREEN;
    ChatColor negative = ChatColor.RED;
    ChatColor moderate = ChatColor.BLUE;
    ChatColor important = ChatColor.BOLD;

    ChatColor boxColor = ChatColor.DARK_BLUE;
    ChatColor boxFormat = ChatColor.BOLD;
    char boxCharacter = '-';
    char boxWallCharacter = '|';
    ChatColor boxWallColor = ChatColor.DARK_RED;

    /**
     * Shared buffer for boxed messages. formatLines or boxedMessageML fills it and boxedMessage
     * empties it, so one boxed message must finish before the next one starts.
     */
    final List<String> lines = new ArrayList<>();

    public GUIManager(Plugin plugin)
    {
        this.plugin = plugin;
    }

    /**
     * Set header line
     *
     * @param headerCharacter the character to repeat as the header
     */
    public void setHeaderCharacter(char headerCharacter)
    {
        this.headerCharacter = headerCharacter;

    }

    /**
     * Set footer line
     *
     * @param footerCharacter the character to repeat as the footer
     */
    public void setFooterCharacter(char footerCharacter)
    {
        this.footerCharacter = footerCharacter;
    }

    /**
     * Set the color of the header
     *
     * @param headerColor the color that the header will be
     */
    public void setHeaderColor(ChatColor headerColor)
    {
        this.headerColor = headerColor;
    }

    /**
     * Set the color of the footer
     *
     * @param footerColor the color that the footer will be
     */
    public void setFooterColor(ChatColor footerColor)
    {
        this.footerColor = footerColor;
    }

    /**
     * Prefixes the parameter with the positive color
     *
     * @param m the string to format as positive
     * @return the string in positive formatting
     */
    private String pos(String m)
    {
        return positive + m;
    }

    /**
     * Prefixes the parameter with the negative color
     *
     * @param m the string to format as negative
     * @return the string in negative formatting
     */
    private String neg(String m)
    {
        return negative + m;
    }

    /**
     * Prefixes the parameter with the important formatting
     *
     * @param m the string to format as important
     * @return the string in important formatting
     */
    private String im(String m)
    {
        return important + m;
    }

    /**
     * Prefixes the parameter with the moderate color
     *
     * @param m the string to format as moderate
     * @return the string in moderate formatting
     */
    private String mod(String m)
    {
        return moderate + m;
    }

    /**
     * Set the positive color
     *
     * @param positive the color to set positive to
     */
    public void setPositive(ChatColor positive)
    {
        this.positive = positive;
    }

    /**
     * Set the negative color
     *
     * @param negative the color to set negative to
     */
    public void setNegative(ChatColor negative)
    {
        this.negative = negative;
    }

    /**
     * Set the moderate color
     *
     * @param moderate the color to set moderate to
     */
    public void setModerate(ChatColor moderate)
    {
        this.moderate = moderate;
    }

    /**
     * Set the important color
     *
     * @param important the color to set important to
     */
    public void setImportant(ChatColor important)
    {
        this.important = important;
    }

    /**
     * Set the box color
     *
     * @param boxColor the color to set the all of the box to
     */
    public void setBoxColor(ChatColor boxColor)
    {
        this.boxColor = boxColor;
    }

    /**
     * Set the box format
     *
     * @param boxFormat the format of the box
     */
    public void setBoxFormat(ChatColor boxFormat)
    {
        this.boxFormat = boxFormat;
    }

    /**
     * Set the character that will be repeated on the top and bottom of the box
     *
     * @param boxCharacter the character to repeat
     */
    public void setBoxCharacter(char boxCharacter)
    {
        this.boxCharacter = boxCharacter;
    }

    /**
     * Set the character that starts each line inside the box
     *
     * @param boxWallCharacter the character on the side of the box
     */
    public void setBoxWallCharacter(char boxWallCharacter)
    {
        this.boxWallCharacter = boxWallCharacter;
    }

    /**
     * Set the stored color for the sides of the box
     *
     * @param boxWallColor the color of the sides of the box
     */
    public void setBoxWallColor(ChatColor boxWallColor)
    {
        this.boxWallColor = boxWallColor;
    }

    /**
     * Send the simple message to the player
     *
     * @param p       the recipient, or null to broadcast
     * @param message the message to send to the player
     * @param format  the Formatting for the message
     */
    public void simpleMessage(CommandSender p, String message, Formatting format)
    {
        if (p == null) {
            plugin.getServer().broadcastMessage(getFormat(format) + message);
        } else {
            p.sendMessage(getFormat(format) + message);
        }
    }

    /**
     * Send the message headed and footed with lines above and below
     *
     * @param p       the recipient, or null to broadcast
     * @param message the message to send to the player
     * @param format  the Formatting for the message
     */
    public void headedFootedMessage(CommandSender p, String message, Formatting format)
    {
        if (p == null) {
            // Header, body and footer are sent as three separate messages, so each arrives as its
            // own chat line.
            plugin.getServer().broadcastMessage(header());
            plugin.getServer().broadcastMessage(getFormat(format) + message);
            plugin.getServer().broadcastMessage(footer());
        } else {
            p.sendMessage(header());
            p.sendMessage(getFormat(format) + message);
            p.sendMessage(footer());
        }
    }

    /**
     * Header and footer are each a 50-character bar drawn in their own color.
     */
    private String header()
    {
        return headerColor + stringFromChar(headerCharacter);
    }

    private String footer()
    {
        return footerColor + stringFromChar(footerCharacter);
    }

    // Repeats the character 50 times
    private String stringFromChar(char c)
    {
        String string = "";

        // The bar is 50 wide. A boxed line carries the wall character, two spaces and at most 45
        // characters, 48 in total, so it stays within the bar.
        for (int i = 0; i < 50; i++) {
            string = string + c;
        }

        return string;
    }

    public String getFormat(Formatting format)
    {
        // A null format throws NullPointerException here, because switching on a null enum does.
        switch (format) {
            // The color code comes before the format code because a color code clears any format
            // set before it.
            case POS_I:
                return pos("") + im("");
            case NEG_I:
                return neg("") + im("");
            case POS:
                return pos("");
            case NEG:
                return neg("");
            case MOD_I:
                return mod("") + im("");
            case MOD:
                return mod("");
            // DEFAULT and any constant not listed add no codes, so the text keeps the default chat
            // color.
            case DEFAULT:
            default:
                return "";
        }
    }

    private String box()
    {
        return boxForm() + stringFromChar(boxCharacter);
    }

    /**
     * Given a single message and a formatting method, call boxedMessage().
     * Long messages are wrapped onto several lines
     *
     * @param p       the recipient, or null to broadcast
     * @param message the single string message
     * @param format  the formatting method
     */
    public void boxedMessageSL(CommandSender p, String message, Formatting format)
    {
        // Clearing first keeps lines left from an earlier call from being sent again.
        formatLines(message, true);
        boxedMessage(p, format);
    }

    /**
     * Given an array of Strings to include in this message, call boxedMessage().
     * A new line is added for each String in the array
     *
     * @param p        the recipient, or null to broadcast
     * @param messages the strings to include in the message
     * @param format   the format for all of the lines
     */
    public void boxedMessageML(CommandSender p, String[] messages, Formatting format) throws MalformedMessageException
    {
        // Each line may be at most 45 characters, the same limit formatLines uses, so it fits
        // inside the bar.
        for (String line : messages) {
            if (line.length() > 45) {
                // Lines added earlier in this call are dropped, so a rejected message leaves
                // nothing behind for the next boxed message.
                lines.clear();
                throw new MalformedMessageException("One or more of the lines passed into the String array in boxedMessageML() was greater than 45 characters long. Please shorten this line.");
            } else {
                lines.add(line);
            }
        }

        boxedMessage(p, format);
    }

    private String boxForm()
    {
        // The color comes first, because a color code clears a format code set before it.
        return "" + boxColor + boxFormat;
    }

    private void boxedMessage(CommandSender p, Formatting format)
    {
        // With nothing to send, no empty box is drawn, and the buffer is already empty.
        if (lines.isEmpty()) {
            return;
        }

        if (p != null) {
            p.sendMessage(box());

            for (String line : lines) {
                // Each body line repeats boxForm so the wall keeps the box colors, then switches
                // to the message format.
                p.sendMessage(boxForm() + boxWallCharacter + "  " + getFormat(format) + line);
            }

            p.sendMessage(box());
        } else {
            plugin.getServer().broadcastMessage(box());

            for (String line : lines) {
                plugin.getServer().broadcastMessage(boxForm() + boxWallCharacter + "  " + getFormat(format) + line);
            }

            plugin.getServer().broadcastMessage(box());
        }

        // Emptying the buffer after sending lets the next boxed message start fresh.
        lines.clear();
    }

    // Splits the message into lines of at most 45 characters and adds them to lines
    private List<String> formatLines(String message, boolean clearLines)
    {
        if (clearLines)
            lines.clear();

        // A message of up to 45 characters, including an empty one, is added unchanged as a single
        // line.
        if (message.length() < 46) {
            lines.add(message);
            return lines;
        }
        String nextLine = "";
        char[] line = message.toCharArray();
        // Characters from index 45 on move into nextLine and are blanked, so trim leaves the first
        // 45. For example, 100 characters give a 45-character line and a 55-character remainder,
        // which splits again into 45 and 10.
        for (int i = 45; i < line.length; i++) {
            nextLine += line[i];
            line[i] = ' ';
        }
        // trim also removes leading spaces from this line. The remainder is not trimmed.
        String sLine = String.valueOf(line).trim();
        lines.add(sLine);
        if (nextLine.length() > 45) {
            // The recursive call passes false so the lines already added are kept.
            return formatLines(nextLine, false);
        } else {
            lines.add(nextLine);
        }
        return lines;
    }

    public enum Formatting {
        POS_I, NEG_I, POS, NEG, MOD_I, MOD, DEFAULT
    }

}
