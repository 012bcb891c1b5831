/*
 * Shows every saved warp name on one line, joined from the list the database manager returns.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class WarpsCommand extends BaseCommand {
    public WarpsCommand(QuanoVel plugin) {
        // Shares "quanovel.warp" with WarpCommand, while SetWarpCommand passes the separate
        // "quanovel.setwarp" node.
        super(plugin, "quanovel.warp");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        String warps = String.join(", ", plugin.getDatabaseManager().getWarps());
        // Joining no names gives "", which selects the no-warps message; ["spawn", "shop"] shows
        // "spawn, shop".
        sendMessage(sender, warps.isEmpty() ? "§cThere are no warps." : "§aWarps: §e" + warps);
        return true;
    }
}
