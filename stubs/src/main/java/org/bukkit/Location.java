// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final float yaw;
    private final float pitch;

    public Location(World world, double x, double y, double z) {
        this(world, x, y, z, 0, 0);
    }

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public double distance(Location other) {
        return toVector().distance(other.toVector());
    }

    public Vector toVector() {
        return new Vector(x, y, z);
    }

    /**
     * Bukkit prints a Location{world=...,x=...} form with pitch and yaw, but this stub prints the
     * world name and x, y, z to one decimal.
     */
    @Override
    public String toString() {
        return String.format("%s %.1f, %.1f, %.1f", world == null ? "?" : world.getName(), x, y, z);
    }
}
