/*
 * Deletes a named home of the calling player, looked up by the player's UUID string so only that
 * player's homes can match.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DeleteHomeCommand extends BaseCommand {
    public DeleteHomeCommand(QuanoVel plugin) { super(plugin, "quanovel.default"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.default; returning true stops Bukkit from printing usage text.
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /delhome <name>");
        } else if (isPlayer(sender)) {
            boolean deleted = plugin.getDatabaseManager().deleteHome(((Player) sender).getUniqueId().toString(), args[0]);
            // A false result from deleteHome means nothing was removed, which is reported as
            // having no home by that name.
            sendMessage(sender, deleted ? "§aHome §e" + args[0] + "§a deleted." : "§cYou have no home called §e" + args[0] + "§c.");
        }
        return true;
    }
}
