/*
 * Broadcasts the command arguments to all online players under an ANNOUNCEMENT prefix, or replies
 * with a usage line when no arguments are given.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class AnnounceCommand extends BaseCommand {
    public AnnounceCommand(QuanoVel plugin) { super(plugin, "quanovel.announce"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.announce; returning true stops Bukkit from printing usage text.
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /announce <message>");
        } else {
            // Example: the arguments [Server, restarts, soon] join to "Server restarts soon",
            // shown in white after the §f code.
            Bukkit.broadcastMessage("§6[§e§lANNOUNCEMENT§6] §f" + String.join(" ", args));
        }
        return true;
    }
}
