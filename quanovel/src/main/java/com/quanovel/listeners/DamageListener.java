/*
 * Cancels every damage event whose target is a player that GodCommand reports, by UUID, to be in
 * god mode. Other entities, and players not in god mode, take damage as usual.
 */
package com.quanovel.listeners;

import com.quanovel.QuanoVel;
import com.quanovel.commands.GodCommand;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageListener implements Listener {

    private final QuanoVel plugin;

    public DamageListener(QuanoVel plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onEntityDamage(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player player && GodCommand.isGodMode(player.getUniqueId())) {
            event.setCancelled(true);
        }
    }
}
