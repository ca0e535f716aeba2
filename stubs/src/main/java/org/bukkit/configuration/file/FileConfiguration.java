/* Stand-in for the Bukkit API (stubs/, see README): only what this project calls. */
package org.bukkit.configuration.file;

public abstract class FileConfiguration {
}
