/*
 * Withdraws a request the sender made, by scanning TPACommand's shared map for an entry whose
 * value is the sender's name, removing it and telling the target if online.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPCancelCommand extends BaseCommand {
    public TPCancelCommand(QuanoVel plugin) {
        // Same "quanovel.tpa" node as TPACommand, TPAcceptCommand and TPDenyCommand; changing one
        // alone splits them.
        super(plugin, "quanovel.tpa");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (!isPlayer(sender)) {
            return true;
        }
        // The sender's own pending request, whoever it went to.
        String targetName = TPACommand.requests.entrySet().stream().filter(request -> request.getValue().equals(sender.getName()))
                .map(Map.Entry::getKey).findFirst().orElse(null);
        // Also reached when the sender's request was replaced by a newer one to the same target,
        // since that entry now holds another requester's name.
        if (targetName == null) {
            sendMessage(sender, "§cYou have no pending teleport request.");
            return true;
        }
        // If the sender asked both A and B, only the first match in HashMap order is removed; a
        // second /tpcancel finds the other.
        TPACommand.requests.remove(targetName);
        sendMessage(sender, "§aTeleport request to §e" + targetName + "§a cancelled.");
        // The cancel stands even if the target has logged off; only their notice is skipped.
        Player target = getPlayer(targetName);
        if (target != null) {
            sendMessage(target, "§e" + sender.getName() + " §ccancelled their teleport request.");
        }
        return true;
    }
}
