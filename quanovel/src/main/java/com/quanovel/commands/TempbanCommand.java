/*
 * Temporarily bans a player: resolves the target, parses a whole number of minutes, joins any
 * remaining arguments into a reason, records the ban through the database manager, then kicks the
 * player and broadcasts the ban. Each failed step sends its own message and stops before anything
 * is recorded.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TempbanCommand extends BaseCommand {
    public TempbanCommand(QuanoVel plugin) {
        // Shares "quanovel.admin" with UnbanCommand and UnmuteCommand, which default ranks list for
        // moderator and admin.
        super(plugin, "quanovel.admin");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 2) {
            sender.sendMessage("§cUsage: /tempban <player> <minutes> [reason]");
            return true;
        }

        // The target must resolve to a Player here, so no ban is recorded for a name that does not
        // resolve.
        Player target = getPlayer(args[0]);
        if (target == null) {
            sendMessage(sender, "§cPlayer not found.");
            return true;
        }

        long minutes;
        try {
            // Any whole number parses, including 0 or negatives; input such as "1.5" or "10m" is
            // rejected.
            minutes = Long.parseLong(args[1]);
        } catch (NumberFormatException e) {
            sendMessage(sender, "§cInvalid duration.");
            return true;
        }

        // Arguments from index 2 on form the reason, so "/tempban Steve 30 spam bots" gives the
        // reason "spam bots".
        String reason = args.length > 2 ? String.join(" ", Arrays.copyOfRange(args, 2, args.length)) : "No reason provided";
        String bannedBy = sender.getName();

        // minutes * 60000 converts to milliseconds, so 30 minutes is passed as 1800000; recording
        // comes first, so if it throws, no kick or broadcast happens.
        try {
            // Not permanent: the ban holds for the minutes given, then logins are let in again.
            plugin.getDatabaseManager().recordBan(target.getUniqueId().toString(), target.getName(), bannedBy, reason, false, minutes * 60000);
            target.kickPlayer("§c§lYou have been banned for " + minutes + " minutes!\n§7Reason: §c" + reason);

            Bukkit.broadcastMessage("§6[§c§lTEMPBAN§6] §7Player §c" + target.getName() + "§7 has been banned for §c" + minutes
                    + " minutes§7 by §c" + bannedBy + "§7.\n§7Reason: §c" + reason);
        } catch (Exception e) {
            // The stack trace goes to the server console, while the sender sees only a short
            // error.
            e.printStackTrace();
            sendMessage(sender, "§cError recording ban.");
        }
        return true;
    }
}
