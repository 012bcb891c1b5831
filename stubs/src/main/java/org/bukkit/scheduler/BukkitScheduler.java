// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public interface BukkitScheduler {
    /** Runs the task after delay ticks, then every period ticks; 20 ticks make a second. Returns its id. */
    int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period);
}
