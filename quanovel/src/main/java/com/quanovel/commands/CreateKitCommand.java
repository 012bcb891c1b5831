package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class CreateKitCommand extends BaseCommand {
    public CreateKitCommand(QuanoVel plugin) { super(plugin, "quanovel.createkit"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.createkit; returning true stops Bukkit from printing usage text.
        return true;
    }
}
