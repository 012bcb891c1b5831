/*
 * Disconnects a named online player with a reason, then broadcasts the kick using the two
 * notification texts from messages.yml.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class KickCommand extends BaseCommand {
    public KickCommand(QuanoVel plugin) { super(plugin, "quanovel.kick"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.kick; returning true stops Bukkit from printing usage text.
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /kick <player> [reason]");
            return true;
        }

        // Only online players are found, and they are the only ones a kick can act on.
        Player target = getPlayer(args[0]);
        if (target == null) {
            sendMessage(sender, "§cPlayer not found.");
            return true;
        }

        // The reason is every word after the name, so "/kick Steve spam" gives "spam", and no
        // words give "No reason provided".
        String reason = args.length > 1 ? String.join(" ", Arrays.copyOfRange(args, 1, args.length)) : "No reason provided";
        target.kickPlayer("§c§lYou have been kicked!\n§7Reason: §c" + reason);

        FileConfiguration messages = plugin.getConfigManager().getMessages();
        // Fills {player} in the message line and {reason} in the reason line, then joins the two
        // lines with a newline into one broadcast.
        Bukkit.broadcastMessage(messages.getString("notifications.player-kicked.message").replace("{player}", target.getName())
                + "\n" + messages.getString("notifications.player-kicked.reason").replace("{reason}", reason));
        return true;
    }
}
