package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Bukkit server: loads a plug-in by its plugin.yml, enables it, runs typed commands and prints
 * every message a sender gets. One world; the console holds every permission.
 */
public class StandInServer {
    public final World world = new World();
    public final CommandSender console = new CommandSender("CONSOLE", true);
    final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final JavaPlugin plugin;

    @SuppressWarnings("unchecked")
    public StandInServer(ClassLoader loader) throws Exception {
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands"))
                .forEach((name, c) -> commands.put(name, new Command(name, c.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main"), true, loader).getConstructor().newInstance();
        plugin.onEnable();
    }

    /** Puts a new player online at a spot of its own. */
    public Player join(String name) {
        Player p = new Player(name, new Location(world, 100 * players.size(), 64, 0));
        players.put(name, p);
        return p;
    }

    /** Runs a typed command line, with or without its leading slash, as the sender. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split(" +");
        Command cmd = commands.get(words[0].toLowerCase());
        if (cmd == null) {
            sender.sendMessage("Unknown command");
            return;
        }
        try {
            // With no usage in plugin.yml, getUsage is null and a false return reports the
            // internal error; Bukkit sends its default /name usage.
            if (!plugin.onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length)))
                sender.sendMessage(cmd.getUsage().replace("<command>", words[0]));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }

    /** args[0]: the plug-in's jar. Reads `join NAME`, `op NAME`, `NAME: COMMAND` or a console command a line. */
    public static void main(String[] args) throws Exception {
        URL jar = new File(args[0]).toURI().toURL();
        StandInServer server = new StandInServer(new URLClassLoader(new URL[] {jar}, StandInServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            int colon = line.indexOf(": ");
            if (line.startsWith("join ")) server.join(line.substring(5).trim());
            else if (line.startsWith("op ")) server.players.get(line.substring(3).trim()).setOp(true);
            else if (colon > 0) server.dispatch(server.players.get(line.substring(0, colon)), line.substring(colon + 2));
            else if (!line.trim().isEmpty()) server.dispatch(server.console, line);
        }
        server.plugin.onDisable();
    }
}
