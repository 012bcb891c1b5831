package com.quanovel.listeners;

import com.quanovel.QuanoVel;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Cancels the chat of a player with a mute in force, so the message reaches nobody.
 */
public class ChatListener implements Listener {

    private final QuanoVel plugin;

    public ChatListener(QuanoVel plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();

        // Susturulmuş oyuncu yazamaz
        if (plugin.getDatabaseManager().isMuted(player.getUniqueId().toString())) {
            event.setCancelled(true);
            player.sendMessage(plugin.getConfigManager().getMessages().getString("prefix") + "§cYou are muted and cannot chat.");
        }
    }
}
