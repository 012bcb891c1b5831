/*
 * Player-only command with two forms: with no arguments it teleports the sender to their stored
 * home, and with "set" it records the sender's current location. Homes live in a static in-memory
 * map keyed by player name, one per player, so each set replaces the previous home.
 */
package com.torvatec.commands;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class HomeCommand extends BaseCommand {

    /**
     * Shared by all instances; entries exist only in memory while the class is loaded.
     */
    private static final Map<String, Location> homes = new HashMap<>();

    public HomeCommand(JavaPlugin plugin) {
        super(plugin, "home", false, true);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        Player player = (Player) sender;

        if (args.length == 0) {
            // Teleport to home
            if (!homes.containsKey(player.getName())) {
                sendMessage(player, "&cYou have not set a home yet! Use &e/sethome &cto set one.");
                return true;
            }

            Location home = homes.get(player.getName());
            player.teleport(home);
            sendMessage(player, "&aYou have been teleported to your home!");
            return true;
        }

        // Any first argument other than "set" (in any case) falls through to the usage message;
        // arguments after "set" are ignored.
        if (args[0].equalsIgnoreCase("set")) {
            // Set home
            homes.put(player.getName(), player.getLocation());
            sendMessage(player, "&aYour home has been set to your current location!");
            return true;
        }

        sendMessage(player, "&cUsage: /home or /home set");
        return true;
    }
}
