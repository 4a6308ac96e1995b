package org.bukkit;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API: the static entry point, backed by the running StandInServer. */
public final class Bukkit {
    static StandInServer server;

    /** An online player by name ignoring case, else the first whose name starts with it; null when none. */
    public static Player getPlayer(String name) {
        Player found = null;
        for (Player p : server.players.values()) {
            if (p.getName().equalsIgnoreCase(name)) return p;
            // Takes the first prefix match; Bukkit takes the shortest name.
            if (found == null && p.getName().toLowerCase().startsWith(name.toLowerCase())) found = p;
        }
        return found;
    }
}
