package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class TPACommand extends BaseCommand {
    public TPACommand(QuanoVel plugin) {
        // All four tpa commands pass "quanovel.tpa", and no default rank lists it.
        super(plugin, "quanovel.tpa");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        return true;
    }
}
