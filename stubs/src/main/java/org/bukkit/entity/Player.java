/* Stand-in for the Bukkit API (stubs/, see README): only what this project calls. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
