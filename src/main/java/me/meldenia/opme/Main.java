/*
 * Handles the opme command for players by sending a fake "Opped" message, then striking lightning
 * twice and spawning five zombies at a target's location, without granting any operator status.
 * With no argument the caller is the target; with a name, the caller needs the opme.other
 * permission and the named player must be online.
 */
package me.meldenia.opme;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {


    public void onDisable() {

    }

    public void onEnable() {

    }

    /**
     * Every branch a player reaches under this command returns true, so Bukkit shows no usage
     * text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            // The caller's location is read before branching but only used when no argument is
            // given.
            Location l = p.getLocation();
            if (cmd.getName().equalsIgnoreCase("opme")) {
                // Only args[0] is ever read, so extra arguments are ignored.
                if (args.length < 1) {
                    p.sendMessage(ChatColor.GRAY + "[Server: Opped " + ChatColor.GRAY + p.getName() + ChatColor.GRAY + " ]");
                    p.getWorld().strikeLightning(l);
                    p.getWorld().strikeLightning(l);
                    p.getWorld().spawnEntity(l, EntityType.ZOMBIE);
                    p.getWorld().spawnEntity(l, EntityType.ZOMBIE);
                    p.getWorld().spawnEntity(l, EntityType.ZOMBIE);
                    p.getWorld().spawnEntity(l, EntityType.ZOMBIE);
                    p.getWorld().spawnEntity(l, EntityType.ZOMBIE);
                    return true;
                } else {
                    if (!p.hasPermission("opme.other")) {
                        p.sendMessage(ChatColor.RED + "You do not have the permissions for this command!");
                        return true;
                    }
                    // A null lookup means no online player matches the name, so the lookup just
                    // below never yields null here.
                    if (Bukkit.getServer().getPlayer(args[0]) == null) {
                        p.sendMessage(ChatColor.RED + "That player isn't online!");
                        return true;
                    }
                    Player t = p.getServer().getPlayer(args[0]);
                    Location tl = t.getLocation();
                    // The confirmation goes to the caller; the target receives no message.
                    p.sendMessage(ChatColor.GRAY + "[Server: Opped " + ChatColor.GRAY + t.getName() + ChatColor.GRAY + "]");
                    t.getWorld().strikeLightning(tl);
                    t.getWorld().strikeLightning(tl);
                    t.getWorld().spawnEntity(tl, EntityType.ZOMBIE);
                    t.getWorld().spawnEntity(tl, EntityType.ZOMBIE);
                    t.getWorld().spawnEntity(tl, EntityType.ZOMBIE);
                    t.getWorld().spawnEntity(tl, EntityType.ZOMBIE);
                    t.getWorld().spawnEntity(tl, EntityType.ZOMBIE);
                    return true;
                }
            }
        }
        // Reached by console or other non-player senders, or by any other command name, letting
        // Bukkit print the command's usage.
        return false;
    }
}
