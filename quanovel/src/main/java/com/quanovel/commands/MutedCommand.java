package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class MutedCommand extends BaseCommand {
    public MutedCommand(QuanoVel plugin) { super(plugin, "quanovel.admin"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.admin; returning true stops Bukkit from printing usage text.
        sendPunishments(sender, "mutes", plugin.getDatabaseManager().getActiveMutes());
        return true;
    }
}
