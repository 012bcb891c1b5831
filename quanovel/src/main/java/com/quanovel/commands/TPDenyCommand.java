/*
 * Denies the request aimed at the sender by removing the map entry keyed by the sender's name,
 * then telling the requester if still online.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPDenyCommand extends BaseCommand {
    public TPDenyCommand(QuanoVel plugin) {
        // Same "quanovel.tpa" node as TPACommand, TPAcceptCommand and TPCancelCommand; changing one
        // alone splits them.
        super(plugin, "quanovel.tpa");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (!isPlayer(sender)) {
            return true;
        }
        // The map keeps one requester per target, so an earlier requester whose entry was replaced
        // never hears of this denial.
        String requesterName = TPACommand.requests.remove(sender.getName());
        if (requesterName == null) {
            sendMessage(sender, "§cYou have no pending teleport request.");
            return true;
        }
        sendMessage(sender, "§aDenied §e" + requesterName + "§a's teleport request.");
        // The denial counts even if the requester is offline; only their notice is skipped.
        Player requester = getPlayer(requesterName);
        if (requester != null) {
            sendMessage(requester, "§e" + sender.getName() + " §cdenied your teleport request.");
        }
        return true;
    }
}
