// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * A plug-in's main class. The server calls init, then onEnable; onDisable when it stops.
 */
public abstract class JavaPlugin {
    private Server server;
    private PluginDescriptionFile description;
    private Logger logger;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public final void init(Server server, PluginDescriptionFile description, Logger logger) {
        this.server = server;
        this.description = description;
        this.logger = logger;
        description.getCommands().forEach((name, entries) -> {
            Map<String, Object> values = entries == null ? Map.of() : entries;
            commands.put(name.toLowerCase(), new PluginCommand(name, String.valueOf(values.getOrDefault("usage", "/<command>"))));
        });
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Logger getLogger() {
        return logger;
    }

    /** plugins/<name> under the server's working directory. */
    public File getDataFolder() {
        return new File("plugins", description.getName());
    }

    /** The command that this plug-in's plugin.yml declares under that name, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }
}
