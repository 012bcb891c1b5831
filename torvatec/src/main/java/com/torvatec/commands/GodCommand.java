/*
 * Op-only toggle of an online player's invulnerability, usable from the console because playerOnly
 * is false. The state lives in a static map keyed by player name, so every instance and the static
 * hasGodMode query share it. Each run flips the stored flag and applies the result with
 * setInvulnerable.
 */
package com.torvatec.commands;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class GodCommand extends BaseCommand {

    /**
     * Keyed by exact player name. An entry stays after the player logs out, so the next toggle
     * flips whatever value was stored.
     */
    private static final Map<String, Boolean> godMode = new HashMap<>();

    public GodCommand(JavaPlugin plugin) {
        super(plugin, "god", true, false);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sendMessage(sender, "&cUsage: /god <player>");
            return true;
        }

        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sendMessage(sender, "&cPlayer not found!");
            return true;
        }

        // A missing entry counts as off, so the first use on a player turns god mode on.
        boolean enabled = !godMode.getOrDefault(target.getName(), false);
        godMode.put(target.getName(), enabled);

        if (enabled) {
            target.setInvulnerable(true);
            sendMessage(sender, "&aGod mode enabled for &e" + target.getName());
            sendMessage(target, "&aGod mode enabled!");
        } else {
            target.setInvulnerable(false);
            sendMessage(sender, "&cGod mode disabled for &e" + target.getName());
            sendMessage(target, "&cGod mode disabled!");
        }

        return true;
    }

    /**
     * Case-sensitive lookup that returns false for names never toggled.
     */
    public static boolean hasGodMode(String playerName) {
        return godMode.getOrDefault(playerName, false);
    }
}
