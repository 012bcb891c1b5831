package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class FeedCommand extends BaseCommand {
    public FeedCommand(QuanoVel plugin) { super(plugin, "quanovel.feed"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.feed; returning true stops Bukkit from printing usage text.
        return true;
    }
}
