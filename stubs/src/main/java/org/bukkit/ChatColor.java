package org.bukkit;

/** Stand-in for the Bukkit API: chat colours, each its colour code when added to a string. */
public enum ChatColor {
    /**
     * Four only; Bukkit has more.
     */
    AQUA('b'), BLUE('9'), GRAY('7'), YELLOW('e');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
