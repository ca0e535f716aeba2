package org.bitbucket.jalmemex.pluginlib.commands;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

/**
 * Purpose: represents the valid command sender or senders.
 */

public enum TargetSender {

    /**
     * BOTH maps to the CommandSender supertype, so any sender, console or player, is an instance
     * of its class.
     */
    CONSOLE(ConsoleCommandSender.class), PLAYER(Player.class), BOTH(CommandSender.class);

    private final Class<? extends CommandSender> targetClass;

    TargetSender(Class<? extends CommandSender> clazz) {
        targetClass = clazz;
    }

    /**
     * Returns the {@link org.bukkit.command.CommandSender CommandSender} class of the target sender(s).
     *
     * @return target class;
     */
    public Class<? extends CommandSender> getTargetClass() {
        return targetClass;
    }
}
