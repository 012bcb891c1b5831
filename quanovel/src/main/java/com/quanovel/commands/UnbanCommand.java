package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class UnbanCommand extends BaseCommand {
    public UnbanCommand(QuanoVel plugin) {
        // Shares "quanovel.admin" with TempbanCommand and UnmuteCommand, which default ranks list
        // for moderator and admin.
        super(plugin, "quanovel.admin");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /unban <player>");
            return true;
        }

        // By name, since a banned player is offline.
        if (plugin.getDatabaseManager().removeBan(args[0])) {
            sendMessage(sender, "§aUnbanned §e" + args[0] + "§a.");
        } else {
            sendMessage(sender, "§cNobody called §e" + args[0] + "§c is banned.");
        }
        return true;
    }
}
