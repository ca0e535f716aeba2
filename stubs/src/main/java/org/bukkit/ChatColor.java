/* Stand-in for the Bukkit API (stubs/, see README): only what this project calls. */
package org.bukkit;

public enum ChatColor {
    GOLD('6'), GREEN('a'), RED('c'), BLUE('9'), BOLD('l'), DARK_BLUE('1'), DARK_RED('4');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** The section sign followed by the code, as chat reads it. */
    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
