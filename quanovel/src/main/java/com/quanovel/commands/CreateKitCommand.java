/*
 * Stores the calling player's inventory contents as a kit named by the first argument and reports
 * the stack count that saveKit returns.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CreateKitCommand extends BaseCommand {
    public CreateKitCommand(QuanoVel plugin) { super(plugin, "quanovel.createkit"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.createkit; returning true stops Bukkit from printing usage text.
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /createkit <name>");
        } else if (isPlayer(sender)) {
            int stacks = plugin.getDatabaseManager().saveKit(args[0], ((Player) sender).getInventory().getContents());
            // A count of zero is treated as an empty inventory, so it shows the red error rather
            // than "saved with 0 stacks".
            sendMessage(sender, stacks > 0 ? "§aKit §e" + args[0] + "§a saved with " + stacks + " stacks." : "§cYour inventory is empty.");
        }
        return true;
    }
}
