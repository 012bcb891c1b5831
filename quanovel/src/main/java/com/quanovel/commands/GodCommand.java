package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class GodCommand extends BaseCommand {
    public GodCommand(QuanoVel plugin) { super(plugin, "quanovel.god"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.god; returning true stops Bukkit from printing usage text.
        return true;
    }
}
