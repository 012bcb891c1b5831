package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class HealCommand extends BaseCommand {
    public HealCommand(QuanoVel plugin) { super(plugin, "quanovel.heal"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.heal; returning true stops Bukkit from printing usage text.
        return true;
    }
}
