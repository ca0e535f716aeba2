package org.bitbucket.jalmemex.pluginlib.commands;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Contract for one plugin command: parsing yields a ParseStatus, and execution returns a boolean.
 */
public abstract class CommandBase {

    public abstract void setPlugin(JavaPlugin plugin);

    public abstract ParseStatus parseCommand(CommandSender sender, String[] args);

    public abstract boolean execute(CommandSender sender, String[] args);

    public abstract String getName();

    public abstract TargetSender targetSender();

    public abstract String permission();

    public abstract String usage();
}
