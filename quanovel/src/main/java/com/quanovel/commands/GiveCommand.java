package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class GiveCommand extends BaseCommand {
    public GiveCommand(QuanoVel plugin) { super(plugin, "quanovel.give"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.give; returning true stops Bukkit from printing usage text.
        return true;
    }
}
