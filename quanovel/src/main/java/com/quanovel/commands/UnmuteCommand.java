package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class UnmuteCommand extends BaseCommand {
    public UnmuteCommand(QuanoVel plugin) {
        // Shares "quanovel.admin" with TempbanCommand and UnbanCommand, which default ranks list
        // for moderator and admin.
        super(plugin, "quanovel.admin");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        return true;
    }
}
