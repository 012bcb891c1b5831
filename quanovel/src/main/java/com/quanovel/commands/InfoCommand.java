/*
 * Prints a fixed info panel in which the version and authors come from plugin.yml at run time,
 * while the feature lines are literal text.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class InfoCommand extends BaseCommand {
    public InfoCommand(QuanoVel plugin) { super(plugin, "quanovel.default"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        sendMessage(sender, "§a========== §eQuanoVel Plugin §a==========");
        sendMessage(sender, "§eVersion: §f" + plugin.getDescription().getVersion());
        // Authors are joined with ", ", so two authors A and B print as "A, B", and an empty
        // author list prints an empty value.
        sendMessage(sender, "§eAuthors: §f" + String.join(", ", plugin.getDescription().getAuthors()));
        sendMessage(sender, "§aFeatures:");
        sendMessage(sender, "§e• §fRanks, homes, warps, kits and teleport requests");
        sendMessage(sender, "§e• §fBans and mutes kept in a SQLite database");
        sendMessage(sender, "§e• §fAnti-Cheat and DDoS Protection");
        sendMessage(sender, "§e• §fScoreboard and tab list");
        // Points to /help and /menu, whose lists come from plugin.yml and from fixed text
        // respectively.
        sendMessage(sender, "§aUse §e/help §afor the commands list, §e/menu §afor them by group");
        return true;
    }
}
