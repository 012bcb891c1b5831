/*
 * Sends one tagged line, built from the sender's name and all arguments, to every online player
 * holding "quanovel.staffchat" and to the console.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChatCommand extends BaseCommand {
    public StaffChatCommand(QuanoVel plugin) {
        // Passes "quanovel.staffchat", which appears in no default rank, unlike the "quanovel.admin"
        // node of StaffCommand.
        super(plugin, "quanovel.staffchat");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /staffchat <message>");
            return true;
        }
        // Every argument is joined with one space, so args ["meet", "at", "spawn"] become "meet at
        // spawn" after the sender's name.
        String message = "§b[Staff] §e" + sender.getName() + "§7: §f" + String.join(" ", args);
        // The same node the command requires is checked per player here, so only holders of it see
        // the message.
        for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.hasPermission("quanovel.staffchat")) {
                sendMessage(player, message);
            }
        }
        // The console gets its own copy because getOnlinePlayers holds only players.
        sendMessage(Bukkit.getConsoleSender(), message);
        return true;
    }
}
