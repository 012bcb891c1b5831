/*
 * Handles the mute command: it resolves an online player, reads an optional duration in minutes
 * and a reason, records the mute in the database, then tells the player and broadcasts it. Unlike
 * a ban, the player stays connected.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MuteCommand extends BaseCommand {
    public MuteCommand(QuanoVel plugin) { super(plugin, "quanovel.admin"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /mute <player> [duration] [reason]");
            return true;
        }
        
        Player target = plugin.getServer().getPlayer(args[0]);
        if (target == null) {
            sendMessage(sender, "§cPlayer not found.");
            return true;
        }
        
        // The reason starts at the third argument, so a duration must come before any reason text;
        // with only a name and a duration the default reason is used.
        String reason = args.length > 2 ? String.join(" ", Arrays.copyOfRange(args, 2, args.length)) : "No reason provided";
        String mutedBy = sender.getName();
        // With just a name the mute is recorded as permanent and the one-hour default is passed as
        // the duration unchanged.
        boolean permanent = args.length < 2;
        long duration = 3600000; // 1 hour default
        
        if (!permanent && args.length > 1) {
            try {
                // Minutes become milliseconds, so 30 gives 1,800,000; non-numeric input such as
                // "1h" ends the command before anything is recorded.
                duration = Long.parseLong(args[1]) * 60000; // duration in minutes
            } catch (NumberFormatException e) {
                sendMessage(sender, "§cInvalid duration.");
                return true;
            }
        }
        
        try {
            plugin.getDatabaseManager().recordMute(target.getUniqueId().toString(), target.getName(), mutedBy, reason, permanent, duration);
            target.sendMessage("§e§lYou have been muted!\n§7Reason: §e" + reason);
            
            Bukkit.broadcastMessage("§6[§e§lMUTE§6] §7Player §e" + target.getName() + "§7 has been muted by §e" + mutedBy + "§7.\n§7Reason: §e" + reason);
        } catch (Exception e) {
            e.printStackTrace();
            sendMessage(sender, "§cError recording mute.");
        }
        return true;
    }
}
