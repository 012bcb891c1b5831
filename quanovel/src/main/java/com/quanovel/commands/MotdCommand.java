/*
 * Replies with the server's message of the day from the Bukkit server.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class MotdCommand extends BaseCommand {
    public MotdCommand(QuanoVel plugin) { super(plugin, "quanovel.default"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.default; returning true stops Bukkit from printing usage text.
        sendMessage(sender, plugin.getServer().getMotd());
        return true;
    }
}
