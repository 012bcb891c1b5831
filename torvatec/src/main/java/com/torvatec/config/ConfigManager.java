/*
 * Loads config.yml from the plugin data folder. When the file is absent, it first writes one
 * holding the plugin name and version, so an existing file is read as it stands.
 */
package com.torvatec.config;

import com.torvatec.TorvaTec;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Keeps config.yml from the plugin data folder, writing it only when absent so user edits survive.
 */
public class ConfigManager {

    private final TorvaTec plugin;
    private FileConfiguration config;

    public ConfigManager(TorvaTec plugin) {
        this.plugin = plugin;
    }

    public void loadConfig() {
        File file = new File(plugin.getDataFolder(), "config.yml");
        if (!file.exists()) {
            try {
                // Creates the data folder when needed, so save() has a directory to write into.
                plugin.getDataFolder().mkdirs();
                FileConfiguration defaults = new YamlConfiguration();
                defaults.set("plugin.name", "TorvaTec");
                defaults.set("plugin.version", plugin.getDescription().getVersion());
                defaults.save(file);
            } catch (IOException e) {
                // A failed write is only printed, and loading below still runs.
                e.printStackTrace();
            }
        }

        config = YamlConfiguration.loadConfiguration(file);
    }
}
