/*
 * Handles the ban command: it looks up the named online player, records a ban in the database,
 * kicks the player and broadcasts the ban to the whole server.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BanCommand extends BaseCommand {
    public BanCommand(QuanoVel plugin) { super(plugin, "quanovel.admin"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /ban <player> [reason]");
            return true;
        }
        
        // Only online players resolve here, so an offline name ends at "Player not found." and
        // nothing is recorded.
        Player target = plugin.getServer().getPlayer(args[0]);
        if (target == null) {
            sendMessage(sender, "§cPlayer not found.");
            return true;
        }
        
        // Every word after the name becomes the reason; args {name, spamming, chat} give "spamming
        // chat".
        String reason = args.length > 1 ? String.join(" ", Arrays.copyOfRange(args, 1, args.length)) : "No reason provided";
        String bannedBy = sender.getName();
        
        try {
            // Passes true and 0 where MuteCommand passes its permanent flag and duration; the kick
            // and broadcast run only when this call does not throw.
            plugin.getDatabaseManager().recordBan(target.getUniqueId().toString(), target.getName(), bannedBy, reason, true, 0L);
            target.kickPlayer("§c§lYou have been banned!\n§7Reason: §c" + reason);
            
            Bukkit.broadcastMessage("§6[§c§lBAN§6] §7Player §c" + target.getName() + "§7 has been banned by §c" + bannedBy + "§7.\n§7Reason: §c" + reason);
        } catch (Exception e) {
            e.printStackTrace();
            sendMessage(sender, "§cError recording ban.");
        }
        return true;
    }
}
