/* Stand-in for the Bukkit API (stubs/, see README): only what this project calls. */
package org.bukkit;

public interface Server {

    /** Sends the message to the console and every player. */
    void broadcastMessage(String message);
}
