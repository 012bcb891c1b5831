package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class TPDenyCommand extends BaseCommand {
    public TPDenyCommand(QuanoVel plugin) {
        // Same "quanovel.tpa" node as TPACommand, TPAcceptCommand and TPCancelCommand; changing one
        // alone splits them.
        super(plugin, "quanovel.tpa");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        return true;
    }
}
