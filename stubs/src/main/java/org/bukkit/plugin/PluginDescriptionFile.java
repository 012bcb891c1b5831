// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * What a plug-in's plugin.yml says.
 */
@SuppressWarnings("unchecked")
public class PluginDescriptionFile {
    private final Map<String, Object> map;

    public PluginDescriptionFile(InputStream stream) {
        this.map = new Yaml().load(stream);
    }

    public String getName() {
        return (String) map.get("name");
    }

    public String getVersion() {
        return String.valueOf(map.get("version"));
    }

    public String getMain() {
        return (String) map.get("main");
    }

    public List<String> getAuthors() {
        return (List<String>) map.getOrDefault("authors", List.of());
    }

    /** Each command's name with its entries (description, usage). */
    public Map<String, Map<String, Object>> getCommands() {
        return (Map<String, Map<String, Object>>) map.getOrDefault("commands", Map.of());
    }

    /** Each declared permission node with its entries (default). */
    public Map<String, Map<String, Object>> getPermissions() {
        return (Map<String, Map<String, Object>>) map.getOrDefault("permissions", Map.of());
    }
}
