// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public record Player(String getName, World getWorld, Location getLocation, boolean isOp) implements CommandSender {

    public Server getServer() {
        return Bukkit.getServer();
    }

    /**
     * Ignores the permission name and answers with op status, unlike Bukkit.
     */
    public boolean hasPermission(String permission) {
        return isOp;
    }

    public void sendMessage(String message) {
        System.out.println("[" + getName + "] " + message);
    }
}
