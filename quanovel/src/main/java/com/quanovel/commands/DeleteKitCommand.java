/*
 * Deletes the kit named by the first argument and tells the sender whether a kit of that name
 * existed.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class DeleteKitCommand extends BaseCommand {
    public DeleteKitCommand(QuanoVel plugin) { super(plugin, "quanovel.deletekit"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.deletekit; returning true stops Bukkit from printing usage text.
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /delkit <name>");
        } else if (plugin.getDatabaseManager().deleteKit(args[0])) {
            sendMessage(sender, "§aKit §e" + args[0] + "§a deleted.");
        } else {
            sendMessage(sender, "§cThere is no kit called §e" + args[0]);
        }
        return true;
    }
}
