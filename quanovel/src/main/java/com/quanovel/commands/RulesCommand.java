package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class RulesCommand extends BaseCommand {
    public RulesCommand(QuanoVel plugin) {
        // Passes "quanovel.default", which every rank in the default ranks file lists.
        super(plugin, "quanovel.default");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        return true;
    }
}
