/*
 * Broadcasts the command's arguments as one server-wide message behind the configured prefix, once
 * BaseCommand's permission, switch and cooldown checks have passed.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class BroadcastCommand extends BaseCommand {
    public BroadcastCommand(QuanoVel plugin) { super(plugin, "quanovel.broadcast"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.broadcast; returning true stops Bukkit from printing usage text.
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /broadcast <message>");
        } else {
            // Words are joined with single spaces, so "/broadcast restart in 5" sends "restart in
            // 5" after the prefix.
            Bukkit.broadcastMessage(plugin.getConfigManager().getMessages().getString("prefix") + String.join(" ", args));
        }
        return true;
    }
}
