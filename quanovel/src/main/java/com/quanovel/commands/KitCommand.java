/*
 * Puts the items the database returns for a kit name into the sender's inventory and reports the
 * result by the array's length. The default 60-second cooldown starts even when the name is
 * unknown.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KitCommand extends BaseCommand {
    public KitCommand(QuanoVel plugin) { super(plugin, "quanovel.kit"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.kit; returning true stops Bukkit from printing usage text.
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /kit <name>");
        } else if (isPlayer(sender)) {
            ItemStack[] items = plugin.getDatabaseManager().getKit(args[0]);
            ((Player) sender).getInventory().addItem(items);
            sendMessage(sender, items.length > 0 ? "§aYou received the kit §e" + args[0] : "§cThere is no kit called §e" + args[0]);
        }
        return true;
    }
}
