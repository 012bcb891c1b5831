package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class TeleportCommand extends BaseCommand {
    public TeleportCommand(QuanoVel plugin) {
        // Passes "quanovel.teleport", which is separate from the "quanovel.tpa" node of the request
        // commands.
        super(plugin, "quanovel.teleport");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        return true;
    }
}
