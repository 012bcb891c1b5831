/*
 * Player-only command that records a teleport request from the sender to an online target and
 * tells both players. Requests live in a static map that TPAcceptCommand and TPDenyCommand read
 * and clear through getTpaRequests.
 */
package com.torvatec.commands;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TPACommand extends BaseCommand {

    /**
     * The key is the target's name and the value is the requester's name. Each target holds at
     * most one pending request, so a newer request replaces the older one.
     */
    private static final Map<String, String> tpaRequests = new HashMap<>();

    public TPACommand(JavaPlugin plugin) {
        super(plugin, "tpa", false, true);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        Player player = (Player) sender;

        if (args.length != 1) {
            sendMessage(player, "&cUsage: /tpa <player>");
            return true;
        }

        Player target = getPlayer(args[0]);
        if (target == null) {
            sendMessage(player, "&cPlayer not found!");
            return true;
        }

        // Without this check a player could queue a request on themselves.
        if (target.equals(player)) {
            sendMessage(player, "&cYou cannot send a teleport request to yourself!");
            return true;
        }

        tpaRequests.put(target.getName(), player.getName());
        sendMessage(player, "&aYour teleport request has been sent to &e" + target.getName());
        sendMessage(target, "&e" + player.getName() + " &ahas requested to teleport to you!");
        sendMessage(target, "&aUse &e/tpaccept &ato accept or &e/tpdeny &ato deny.");

        return true;
    }

    /**
     * Returns the live map rather than a copy, so the accept and deny commands remove entries from
     * it directly.
     */
    public static Map<String, String> getTpaRequests() {
        return tpaRequests;
    }
}
