/*
 * Sends one describe() line for each active ban from the database manager, or a notice when there
 * are none.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;
import com.quanovel.database.DatabaseManager;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class BannedCommand extends BaseCommand {
    public BannedCommand(QuanoVel plugin) { super(plugin, "quanovel.admin"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.admin; returning true stops Bukkit from printing usage text.
        List<DatabaseManager.Punishment> bans = plugin.getDatabaseManager().getActiveBans();
        // No early return is needed here: on an empty list the forEach below sends nothing, so
        // only the notice appears.
        if (bans.isEmpty()) {
            sendMessage(sender, "§7There are no bans in force.");
        }
        bans.forEach(ban -> sendMessage(sender, ban.describe()));
        return true;
    }
}
