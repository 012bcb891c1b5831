/*
 * Adds a stack of a named material to an online player's inventory after checking the player, the
 * material and the amount in that order, and reports the first one that fails.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveCommand extends BaseCommand {
    public GiveCommand(QuanoVel plugin) { super(plugin, "quanovel.give"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.give; returning true stops Bukkit from printing usage text.
        if (args.length < 2) {
            sender.sendMessage("§cUsage: /give <player> <item> [amount]");
            return true;
        }
        // args holds at least two entries here, so target always looks up args[0] and never prints
        // its usage, which is why null can be passed as the usage.
        Player target = target(sender, args, null);
        Material material = Material.matchMaterial(args[1]);
        int amount;
        try {
            // An amount that doesn't parse, such as "ten", becomes 0, so it fails the same
            // positive check below as "-3" or "0".
            amount = args.length > 2 ? Integer.parseInt(args[2]) : 1;
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (target == null) {
            return true;
        } else if (material == null) {
            sendMessage(sender, "§cUnknown item: §e" + args[1]);
        } else if (amount < 1) {
            sendMessage(sender, "§cThe amount must be a positive number.");
        } else {
            target.getInventory().addItem(new ItemStack(material, amount));
            // The material prints as its enum constant, for example "Gave 5 DIAMOND to Steve".
            sendMessage(sender, "§aGave §e" + amount + " " + material + " §ato §e" + target.getName());
        }
        return true;
    }
}
