/*
 * Saves the sender's current location as a warp named by the first argument, storing it through
 * the database manager.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetWarpCommand extends BaseCommand {
    public SetWarpCommand(QuanoVel plugin) {
        // Passes its own "quanovel.setwarp" node, which no rank in the default ranks file lists.
        super(plugin, "quanovel.setwarp");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Only args[0] becomes the name, so any words after it are ignored.
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /setwarp <name>");
        } else if (isPlayer(sender)) {
            // The location is taken at the moment the command runs; what happens to an existing
            // warp of the same name is decided inside setWarp.
            plugin.getDatabaseManager().setWarp(args[0], ((Player) sender).getLocation());
            sendMessage(sender, "§aWarp §e" + args[0] + "§a set.");
        }
        return true;
    }
}
