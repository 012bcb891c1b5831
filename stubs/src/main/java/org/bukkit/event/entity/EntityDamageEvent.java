// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Cancelled damage doesn't happen.
 */
public class EntityDamageEvent extends Event implements Cancellable {
    private final Entity entity;
    private boolean cancelled;

    public EntityDamageEvent(Entity damagee) {
        this.entity = damagee;
    }

    public Entity getEntity() {
        return entity;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
