package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class WarpCommand extends BaseCommand {
    public WarpCommand(QuanoVel plugin) {
        // Shares "quanovel.warp" with WarpsCommand, while SetWarpCommand passes the separate
        // "quanovel.setwarp" node.
        super(plugin, "quanovel.warp");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        return true;
    }
}
