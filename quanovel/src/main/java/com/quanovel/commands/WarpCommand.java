/*
 * Teleports the sender to a server-wide warp looked up by name alone, unlike homes, which are also
 * keyed by player. The default cooldowns.yml gives 10 seconds between uses.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpCommand extends BaseCommand {
    public WarpCommand(QuanoVel plugin) {
        // Shares "quanovel.warp" with WarpsCommand, while SetWarpCommand passes the separate
        // "quanovel.setwarp" node.
        super(plugin, "quanovel.warp");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /warp <name>");
        } else if (isPlayer(sender)) {
            // A null location means there is no warp by that name, and the same null check picks
            // both the teleport and the message.
            Location warp = plugin.getDatabaseManager().getWarp(args[0]);
            if (warp != null) {
                ((Player) sender).teleport(warp);
            }
            sendMessage(sender, warp != null ? "§aTeleported to warp §e" + args[0] : "§cThere is no warp called §e" + args[0]);
        }
        return true;
    }
}
