/*
 * Lifts a mute by name through the database manager, telling the sender whether one was found and
 * telling the named player only when a mute was lifted and they are online.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnmuteCommand extends BaseCommand {
    public UnmuteCommand(QuanoVel plugin) {
        // Shares "quanovel.admin" with TempbanCommand and UnbanCommand, which default ranks list
        // for moderator and admin.
        super(plugin, "quanovel.admin");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /unmute <player>");
            return true;
        }
        // The typed name goes straight to removeMute with no online lookup first, so offline
        // players can be unmuted too.
        boolean lifted = plugin.getDatabaseManager().removeMute(args[0]);
        sendMessage(sender, lifted ? "§aUnmuted §e" + args[0] : "§e" + args[0] + "§c is not muted.");
        Player target = getPlayer(args[0]);
        // Both checks are needed: an online player who was not muted gets no message.
        if (lifted && target != null) {
            sendMessage(target, "§aYou have been unmuted.");
        }
        return true;
    }
}
