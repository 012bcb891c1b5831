// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public interface PluginManager {
    /** Registers each @EventHandler method of the listener for the event type it takes. */
    void registerEvents(Listener listener, JavaPlugin plugin);

    void disablePlugin(JavaPlugin plugin);
}
