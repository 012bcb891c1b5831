/*
 * Writes the plugin's console messages through the plugin's own logger and puts a coloured marker
 * in front of each one. info and success go out at info level, error and warning at warning level.
 * Debug lines are printed only while plugin.debug in config.yml is true, and that flag is looked
 * up again on every call, so a config reload takes effect at once.
 */
package com.quanovel.core;

import com.quanovel.QuanoVel;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginLogger {
    private final JavaPlugin plugin;
    private static final String PREFIX = ChatColor.GOLD + "[QuanoVel] " + ChatColor.RESET;
    /**
     * The markers are built once from ChatColor codes followed by RESET, so the colour ends before
     * the message text.
     */
    private static final String SUCCESS = ChatColor.GREEN + "✓ " + ChatColor.RESET;
    private static final String ERROR = ChatColor.RED + "✗ " + ChatColor.RESET;
    private static final String WARNING = ChatColor.YELLOW + "⚠ " + ChatColor.RESET;
    private static final String INFO = ChatColor.BLUE + "ℹ " + ChatColor.RESET;

    public PluginLogger(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public void logHeader() {
        plugin.getLogger().info("\u00a76\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
    }

    public void info(String message) {
        plugin.getLogger().info(INFO + message);
    }

    public void success(String message) {
        plugin.getLogger().info(SUCCESS + message);
    }

    public void error(String message) {
        // Errors are also logged at warning level, set apart from warnings only by their marker.
        plugin.getLogger().warning(ERROR + message);
    }

    public void warning(String message) {
        plugin.getLogger().warning(WARNING + message);
    }

    public void debug(String message) {
        if (isDebugMode()) {
            plugin.getLogger().info("§9[DEBUG] " + message);
        }
    }

    /**
     * config.yml's plugin.debug; false while no config is loaded yet.
     */
    private boolean isDebugMode() {
        // Only a QuanoVel instance carries a ConfigManager; any other JavaPlugin leaves debug
        // output off.
        ConfigManager configManager = plugin instanceof QuanoVel quanoVel ? quanoVel.getConfigManager() : null;
        FileConfiguration config = configManager == null ? null : configManager.getMainConfig();
        return config != null && config.getBoolean("plugin.debug", false);
    }
}
