package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class AnnounceCommand extends BaseCommand {
    public AnnounceCommand(QuanoVel plugin) { super(plugin, "quanovel.announce"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.announce; returning true stops Bukkit from printing usage text.
        return true;
    }
}
