package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class KitsCommand extends BaseCommand {
    public KitsCommand(QuanoVel plugin) { super(plugin, "quanovel.kit"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.kit; returning true stops Bukkit from printing usage text.
        return true;
    }
}
