/*
 * Accepts the teleport request aimed at the sender by taking it out of TPACommand's shared request
 * map and moving the requester to the sender; non-player senders return early.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPAcceptCommand extends BaseCommand {
    public TPAcceptCommand(QuanoVel plugin) {
        // Same "quanovel.tpa" node as TPACommand, TPDenyCommand and TPCancelCommand; changing one
        // alone splits them.
        super(plugin, "quanovel.tpa");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (!isPlayer(sender)) {
            return true;
        }
        Player player = (Player) sender;
        // The entry is removed before the requester is looked up, so a request from someone who
        // has left is used up here and cannot be accepted later.
        String requesterName = TPACommand.requests.remove(player.getName());
        if (requesterName == null) {
            sendMessage(player, "§cYou have no pending teleport request.");
            return true;
        }
        Player requester = getPlayer(requesterName);
        if (requester == null) {
            sendMessage(player, "§e" + requesterName + " §chas left the server.");
            return true;
        }
        // The requester is the one moved, to the accepting player's position, matching /tpa's
        // meaning of going to the target.
        requester.teleport(player);
        sendMessage(player, "§aAccepted §e" + requesterName + "§a's teleport request.");
        sendMessage(requester, "§aYour teleport request was accepted.");
        return true;
    }
}
