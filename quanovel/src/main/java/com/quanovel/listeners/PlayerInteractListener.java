/*
 * Handles player interact events with an empty handler, so registering it changes no game
 * behaviour; it stores the plugin it is built with.
 */
package com.quanovel.listeners;

import com.quanovel.QuanoVel;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractListener implements Listener {

    @SuppressWarnings("unused")
    private final QuanoVel plugin;

    public PlayerInteractListener(QuanoVel plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
    }
}
