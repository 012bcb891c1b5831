package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class StaffChatCommand extends BaseCommand {
    public StaffChatCommand(QuanoVel plugin) {
        // Passes "quanovel.staffchat", which appears in no default rank, unlike the "quanovel.admin"
        // node of StaffCommand.
        super(plugin, "quanovel.staffchat");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        return true;
    }
}
