/*
 * Gives an item to an online player after checking, in order, the argument count, the player, the
 * material name and the amount. Each failed check messages the sender and stops. BaseCommand lets
 * only ops through and skips the cooldown for op commands.
 */
package com.torvatec.commands;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Op-only. Gives an online player an item by its material name, one unless an amount is given.
 */
public class GiveCommand extends BaseCommand {

    public GiveCommand(JavaPlugin plugin) {
        super(plugin, "give", true, false);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 2) {
            sendMessage(sender, "&cUsage: /give <player> <item> [amount]");
            return true;
        }

        Player target = getPlayer(args[0]);
        if (target == null) {
            sendMessage(sender, "&cPlayer not found!");
            return true;
        }

        // Returns null for a name that matches no material, and that name is reported back to the
        // sender.
        Material material = Material.matchMaterial(args[1]);
        if (material == null) {
            sendMessage(sender, "&cUnknown item: &e" + args[1]);
            return true;
        }

        int amount = 1;
        if (args.length > 2) {
            try {
                amount = Integer.parseInt(args[2]);
            } catch (NumberFormatException e) {
                // A non-numeric amount becomes 0, so it hits the same positive-number check below.
                // "abc" and "-3" are both refused, while "5" gives five.
                amount = 0;
            }
            if (amount < 1) {
                sendMessage(sender, "&cThe amount must be a positive number!");
                return true;
            }
        }

        target.getInventory().addItem(new ItemStack(material, amount));
        sendMessage(sender, "&aGave &e" + amount + " " + material + " &ato &e" + target.getName());
        return true;
    }
}
