/*
 * Removes the warp named by the first argument and tells the sender whether it existed, using the
 * boolean that deleteWarp returns.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class DeleteWarpCommand extends BaseCommand {
    public DeleteWarpCommand(QuanoVel plugin) { super(plugin, "quanovel.deletewarp"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.deletewarp; returning true stops Bukkit from printing usage text.
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /delwarp <name>");
        } else if (plugin.getDatabaseManager().deleteWarp(args[0])) {
            sendMessage(sender, "§aWarp §e" + args[0] + "§a deleted.");
        } else {
            sendMessage(sender, "§cThere is no warp called §e" + args[0]);
        }
        return true;
    }
}
