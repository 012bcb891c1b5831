package com.quanovel.listeners;

import com.quanovel.QuanoVel;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Records every joining player and replaces the default join message.
 */
public class PlayerJoinListener implements Listener {

    private final QuanoVel plugin;

    public PlayerJoinListener(QuanoVel plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        String uuid = player.getUniqueId().toString();

        // Oyuncuyu veritabanına kaydet
        plugin.getDatabaseManager().addPlayer(uuid, player.getName());

        // Scoreboard'u oluştur/güncelle
        updateScoreboard(player);

        // Tablist düzenle
        updateTablist(player);

        // Join mesajını özelleştir
        if (player.isOp()) {
            // Only ops get the rank prefix; the § sequences are Minecraft colour codes.
            event.setJoinMessage("§6[§e+§6] " + plugin.getRankManager().getRankPrefix(player) + player.getName());
        } else {
            // Non-op players get a plain message without any rank prefix.
            event.setJoinMessage("§7[§a+§7] " + player.getName());
        }
    }

    private void updateScoreboard(Player player) {
    }

    private void updateTablist(Player player) {
    }
}
