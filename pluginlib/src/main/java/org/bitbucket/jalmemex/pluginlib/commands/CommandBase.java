package org.bitbucket.jalmemex.pluginlib.commands;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Purpose: represents a basic command.
 * <p>
 * Contract for one plugin command: parsing yields a ParseStatus, and execution returns a boolean.
 */
public abstract class CommandBase {

    public abstract void setPlugin(JavaPlugin plugin);

    /**
     * Parses the command input.
     *
     * @param sender the command's sender;
     * @param args   the arguments given with the command.
     * @return the parse status;
     */
    public abstract ParseStatus parseCommand(CommandSender sender, String[] args);

    /**
     * Executes the command.
     *
     * @param sender the command's sender;
     * @param args   the arguments given with the command.
     * @return success;
     */
    public abstract boolean execute(CommandSender sender, String[] args);

    /**
     * Returns the command name.
     *
     * @return name;
     */
    public abstract String getName();

    /**
     * Returns the allowed command sender; see {@link
     * org.bitbucket.jalmemex.pluginlib.commands.TargetSender TargetSender}.
     *
     * @return target sender;
     */
    public abstract TargetSender targetSender();

    /**
     * Returns the permission for the command.
     *
     * @return permission;
     */
    public abstract String permission();

    /**
     * Returns the usage of the command.
     *
     * @return usage;
     */
    public abstract String usage();
}
