package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class BroadcastCommand extends BaseCommand {
    public BroadcastCommand(QuanoVel plugin) { super(plugin, "quanovel.broadcast"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.broadcast; returning true stops Bukkit from printing usage text.
        return true;
    }
}
