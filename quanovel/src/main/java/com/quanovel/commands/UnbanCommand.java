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
        return true;
    }
}
