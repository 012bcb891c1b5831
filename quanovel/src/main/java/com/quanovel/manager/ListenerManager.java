/*
 * Creates the plugin's event listeners, each given the main plugin instance, and registers them
 * with the server's plugin manager under this plugin so their handler methods start receiving
 * events.
 */
package com.quanovel.manager;

import com.quanovel.QuanoVel;
import com.quanovel.listeners.AntiCheatListener;
import com.quanovel.listeners.ChatListener;
import com.quanovel.listeners.DDoSProtectionListener;
import com.quanovel.listeners.DamageListener;
import com.quanovel.listeners.PlayerInteractListener;
import com.quanovel.listeners.PlayerJoinListener;
import com.quanovel.listeners.PlayerQuitListener;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public class ListenerManager {
    private final QuanoVel plugin;
    
    public ListenerManager(QuanoVel plugin) {
        this.plugin = plugin;
    }
    
    /**
     * Each call builds new listener objects, so calling it twice registers a second set of
     * handlers and every event would be handled twice.
     */
    public void registerAllListeners() {
        registerListener(new PlayerJoinListener(plugin));
        registerListener(new PlayerQuitListener(plugin));
        registerListener(new ChatListener(plugin));
        registerListener(new DDoSProtectionListener(plugin));
        registerListener(new AntiCheatListener(plugin));
        registerListener(new PlayerInteractListener(plugin));
        registerListener(new DamageListener(plugin));
    }
    
    private void registerListener(Listener listener) {
        Bukkit.getPluginManager().registerEvents(listener, plugin);
    }
}
