/*
 * Lists the calling player's home names, fetched by UUID string and joined with commas.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HomesCommand extends BaseCommand {
    public HomesCommand(QuanoVel plugin) { super(plugin, "quanovel.default"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.default; returning true stops Bukkit from printing usage text.
        if (isPlayer(sender)) {
            String homes = String.join(", ", plugin.getDatabaseManager().getHomes(((Player) sender).getUniqueId().toString()));
            // An empty list joins to an empty string, which is the test for having no homes; for
            // example, [base, farm] shows "base, farm".
            sendMessage(sender, homes.isEmpty() ? "§cYou have no homes." : "§aYour homes: §e" + homes);
        }
        return true;
    }
}
