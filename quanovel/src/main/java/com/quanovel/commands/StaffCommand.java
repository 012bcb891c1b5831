package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class StaffCommand extends BaseCommand {
    public StaffCommand(QuanoVel plugin) {
        // Passes "quanovel.admin", which the default ranks file lists only for moderator and admin.
        super(plugin, "quanovel.admin");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        return true;
    }
}
