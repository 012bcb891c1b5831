// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public interface Entity {
    UUID getUniqueId();

    Location getLocation();

    boolean teleport(Location location);

    boolean teleport(Entity destination);

    Vector getVelocity();

    boolean isOnGround();

    boolean isInWater();

    boolean isInLava();

    void setInvulnerable(boolean flag);
}
