/*
 * Sends one describe() line for each mute the database manager reports as active, or a notice when
 * there are none.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;
import com.quanovel.database.DatabaseManager;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class MutedCommand extends BaseCommand {
    public MutedCommand(QuanoVel plugin) { super(plugin, "quanovel.admin"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.admin; returning true stops Bukkit from printing usage text.
        List<DatabaseManager.Punishment> mutes = plugin.getDatabaseManager().getActiveMutes();
        // The notice needs no return after it: an empty list makes the forEach below send nothing.
        if (mutes.isEmpty()) {
            sendMessage(sender, "§7There are no mutes in force.");
        }
        mutes.forEach(mute -> sendMessage(sender, mute.describe()));
        return true;
    }
}
