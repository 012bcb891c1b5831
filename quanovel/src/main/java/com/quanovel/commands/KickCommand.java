package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class KickCommand extends BaseCommand {
    public KickCommand(QuanoVel plugin) { super(plugin, "quanovel.kick"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.kick; returning true stops Bukkit from printing usage text.
        return true;
    }
}
