package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class DeleteWarpCommand extends BaseCommand {
    public DeleteWarpCommand(QuanoVel plugin) { super(plugin, "quanovel.deletewarp"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.deletewarp; returning true stops Bukkit from printing usage text.
        return true;
    }
}
