/*
 * Hands the sending player a fixed set of stone tools, bread and torches. Each use is limited by
 * the per-command cooldown that BaseCommand applies.
 */
package com.torvatec.commands;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Player-only starter kit. Not op-only, so the BaseCommand cooldown applies to it.
 */
public class KitCommand extends BaseCommand {

    public KitCommand(JavaPlugin plugin) {
        super(plugin, "kit", false, true);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // The cast holds because BaseCommand turns away non-player senders before execute() runs.
        Player player = (Player) sender;
        // BaseCommand started the cooldown before this call, so each claim uses one period.
        player.getInventory().addItem(
                new ItemStack(Material.STONE_SWORD, 1),
                new ItemStack(Material.STONE_PICKAXE, 1),
                new ItemStack(Material.STONE_AXE, 1),
                new ItemStack(Material.BREAD, 16),
                new ItemStack(Material.TORCH, 16));
        sendMessage(player, "&aYou have received the starter kit!");
        return true;
    }
}
