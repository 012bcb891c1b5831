/*
 * Reports how many online players the rank manager counts as staff, followed by their names.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OnlineStaffCommand extends BaseCommand {
    public OnlineStaffCommand(QuanoVel plugin) { super(plugin, "quanovel.default"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.default; returning true stops Bukkit from printing usage text.
        List<Player> staff = plugin.getRankManager().getOnlineStaff();
        StringBuilder names = new StringBuilder();
        staff.forEach(player -> names.append(" §e").append(player.getName()));
        // Example: Steve and Alex give "Staff online: 2 Steve Alex", each name after its own §e;
        // with no staff only the 0 shows.
        sendMessage(sender, "§aStaff online: §e" + staff.size() + names);
        return true;
    }
}
