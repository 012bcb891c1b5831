/*
 * Lists online staff, taking the players from the rank manager and turning each one's rank key
 * into a Rank through getRank to show its name.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;
import com.quanovel.manager.RankManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffCommand extends BaseCommand {
    public StaffCommand(QuanoVel plugin) {
        // Passes "quanovel.admin", which the default ranks file lists only for moderator and admin.
        super(plugin, "quanovel.admin");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        sendMessage(sender, "§6========== §eOnline Staff §6==========");
        // An empty staff list leaves only the header line.
        for (Player player : plugin.getRankManager().getOnlineStaff()) {
            RankManager.Rank rank = plugin.getRankManager().getRank(plugin.getRankManager().getPlayerRank(player));
            // A rank key with no matching Rank shows as "?" instead of failing on null.
            sendMessage(sender, "§e" + player.getName() + " §7- " + (rank != null ? rank.getName() : "?"));
        }
        return true;
    }
}
