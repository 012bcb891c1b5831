/*
 * Player-only command that accepts the sender's single pending teleport request. It reads the
 * requester's name from TPACommand's shared map, moves the requester to the sender if the
 * requester is online, and removes the entry. The lookup key is the sender's name, matching how
 * TPACommand stores requests.
 */
package com.torvatec.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TPAcceptCommand extends BaseCommand {

    public TPAcceptCommand(JavaPlugin plugin) {
        super(plugin, "tpaccept", false, true);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        Player player = (Player) sender;

        if (!TPACommand.getTpaRequests().containsKey(player.getName())) {
            sendMessage(player, "&cYou have no pending teleport requests!");
            return true;
        }

        String requesterName = TPACommand.getTpaRequests().get(player.getName());
        Player requester = Bukkit.getPlayer(requesterName);

        // A request whose requester has gone offline is removed so it does not linger.
        if (requester == null) {
            sendMessage(player, "&cThe player who requested teleport is no longer online!");
            TPACommand.getTpaRequests().remove(player.getName());
            return true;
        }

        // The requester moves to the accepting player, not the other way round.
        requester.teleport(player);
        sendMessage(player, "&aYou have accepted &e" + requesterName + "&a's teleport request!");
        sendMessage(requester, "&aYour teleport request has been accepted!");
        TPACommand.getTpaRequests().remove(player.getName());
        return true;
    }
}
