// Stand-in for Bukkit's Bukkit; its main stands in for the server (see the README).
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        // Reads plugin.yml as Java Properties, so only simple key-value lines are understood,
        // unlike Bukkit, which parses YAML.
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        Map<String, Player> online = new HashMap<>();
        for (int i = 0; i < args.length; i++) {
            online.put(args[i], new Player(args[i], new World(), new Location(i, 64, 0), i == 0));
        }
        server = online::get;
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            CommandSender sender = words[0].equals("console") ? System.out::println : online.get(words[0]);
            String label = words[1];
            if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length))) {
                sender.sendMessage(yml.getProperty("usage").replace("<command>", label));
            }
        }
        plugin.onDisable();
    }
}
