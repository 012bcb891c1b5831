/*
 * Checks each chat event against MuteCommand's muted names by player name. On a match it stops
 * delivery and tells only the sender.
 */
package com.torvatec.listeners;

import com.torvatec.TorvaTec;
import com.torvatec.commands.MuteCommand;
import com.torvatec.utils.ColorUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Cancels the chat of players that /mute muted, so their messages reach nobody.
 */
public class ChatListener implements Listener {

    @SuppressWarnings("unused")
    private final TorvaTec plugin;

    public ChatListener(TorvaTec plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        // The event may fire off the main server thread, so this lookup can run alongside other
        // code.
        if (MuteCommand.isMuted(player.getName())) {
            event.setCancelled(true);
            player.sendMessage(ColorUtil.color("&cYou are muted!"));
        }
    }
}
