package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class SetWarpCommand extends BaseCommand {
    public SetWarpCommand(QuanoVel plugin) {
        // Passes its own "quanovel.setwarp" node, which no rank in the default ranks file lists.
        super(plugin, "quanovel.setwarp");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        return true;
    }
}
