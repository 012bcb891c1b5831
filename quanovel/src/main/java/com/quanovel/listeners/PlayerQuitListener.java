/*
 * On quit, clears every cooldown that the cooldown manager holds for the player's UUID. It then
 * replaces the quit message with a grey-bracketed red minus followed by the player's name.
 */
package com.quanovel.listeners;

import com.quanovel.QuanoVel;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener {

    private final QuanoVel plugin;

    public PlayerQuitListener(QuanoVel plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();

        // Cooldownları temizle
        plugin.getCooldownManager().clearAllCooldowns(player.getUniqueId());

        // Quit mesajını özelleştir
        event.setQuitMessage("§7[§c-§7] " + player.getName());
    }
}
