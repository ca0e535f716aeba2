/* Stand-in for the Bukkit API (stubs/, see README): only what this project calls. */
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
