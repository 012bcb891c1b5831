/*
 * Toggles god mode for the sender or a named player and keeps the protected UUIDs in a static set,
 * which isGodMode exposes for damage checks.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GodCommand extends BaseCommand {
    /**
     * Static, so every instance and the static isGodMode share one set; it is held only in memory
     * and nothing here saves it.
     */
    private static final Set<UUID> godMode = new HashSet<>();

    public GodCommand(QuanoVel plugin) { super(plugin, "quanovel.god"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.god; returning true stops Bukkit from printing usage text.
        Player target = target(sender, args, "/god [player]");
        if (target != null) {
            // remove returns true only if the UUID was present, so the negation means the player
            // was not protected and must be added; a second /god on the same player removes the
            // UUID and reports disabled.
            boolean enabled = !godMode.remove(target.getUniqueId());
            if (enabled) {
                godMode.add(target.getUniqueId());
            }
            sendMessage(sender, "§aGod mode " + (enabled ? "enabled" : "disabled") + " for §e" + target.getName());
        }
        return true;
    }

    /** DamageListener cancels any damage to a player in god mode. */
    public static boolean isGodMode(UUID player) {
        return godMode.contains(player);
    }
}
