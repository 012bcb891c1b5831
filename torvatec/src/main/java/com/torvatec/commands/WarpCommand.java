/*
 * Player-only warp command whose behaviour depends on op status. With no arguments it lists the
 * warp names, a non-op with one name teleports there, and an op manages warps with "/warp <name>
 * set" or "/warp <name> del". Warps sit in a static in-memory map keyed by lowercased name, so
 * lookups ignore case.
 */
package com.torvatec.commands;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WarpCommand extends BaseCommand {

    /**
     * Shared by all instances, with names stored lowercased.
     */
    private static final Map<String, Location> warps = new HashMap<>();

    public WarpCommand(JavaPlugin plugin) {
        super(plugin, "warp", false, true);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        Player player = (Player) sender;

        if (args.length == 0) {
            // If warps exist show them
            if (warps.isEmpty()) {
                sendMessage(player, "&cThere are no warps available.");
                return true;
            }

            // Names appear in HashMap iteration order, which is not fixed. The separator carries
            // color codes, so once colored the names alternate with gray commas.
            sendMessage(player, "&aAvailable warps: " + String.join("&7, &a", warps.keySet()));
            return true;
        }

        // Lowercased once here so that teleport, set and delete all use the same key.
        String warpName = args[0].toLowerCase();

        // Teleport to warp
        if (args.length == 1 && !player.isOp()) {
            if (!warps.containsKey(warpName)) {
                sendMessage(player, "&cWarp not found!");
                return true;
            }

            Location warp = warps.get(warpName);
            player.teleport(warp);
            sendMessage(player, "&aTeleported to warp &e" + warpName);
            return true;
        }

        // Set or delete warps
        if (player.isOp()) {
            if (args.length == 1) {
                sendMessage(player, "&cUsage: /warp <name> or /warp set <name> or /warp del <name>");
                return true;
            }

            // The name comes first and the action second: "/warp spawn set" stores the current
            // location under "spawn".
            if (args[1].equalsIgnoreCase("set")) {
                warps.put(warpName, player.getLocation());
                sendMessage(player, "&aWarp &e" + warpName + " &ahas been set!");
                return true;
            } else if (args[1].equalsIgnoreCase("del")) {
                warps.remove(warpName);
                sendMessage(player, "&aWarp &e" + warpName + " &ahas been deleted!");
                return true;
            }
        }

        // Reached by a non-op who gives two or more arguments, or by an op whose second argument
        // is neither "set" nor "del".
        sendMessage(player, "&cUsage: /warp <name>");
        return true;
    }
}
