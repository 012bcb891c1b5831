/*
 * Keeps the plugin's YAML settings files in the plugin data folder, each loaded under a short name
 * such as "anticheat" that maps to anticheat.yml. loadAllConfigs goes through nine names, and for
 * each one loadConfig first writes a default file when none exists and then parses whatever is on
 * disk, so an existing file is never overwritten by defaults. The parsed configuration and its
 * file are stored in two maps under the same name, and getConfig, isEnabled and saveConfig read
 * them back from there. Until loadAllConfigs or loadConfig has run for a name, the getters return
 * null for it.
 */
package com.quanovel.core;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigManager {
    private final JavaPlugin plugin;
    /**
     * Parsed settings by short name; getConfig returns null for a name that was never loaded.
     */
    private final Map<String, FileConfiguration> configs = new HashMap<>();
    /**
     * File each configuration came from, kept under the same key as configs so saveConfig writes
     * back to the path it was read from.
     */
    private final Map<String, File> configFiles = new HashMap<>();

    public ConfigManager(JavaPlugin plugin) {
        this.plugin = plugin;
        // Created up front because the default writers call createNewFile directly in this folder,
        // which throws IOException when the parent folder is missing.
        ensurePluginFolder();
    }

    private void ensurePluginFolder() {
        // mkdirs also creates missing parent folders; its boolean result is not checked, so a
        // failure only shows up later when a file is written.
        if (!plugin.getDataFolder().exists()) {
            plugin.getDataFolder().mkdirs();
        }
    }

    /**
     * Each name is loaded on its own, so the order only decides which default files are written
     * first. A name added here also needs a case in createDefaultConfig, or no default file is
     * written for it.
     */
    public void loadAllConfigs() {
        loadConfig("config");
        loadConfig("messages");
        loadConfig("ranks");
        loadConfig("scoreboard");
        loadConfig("tablist");
        loadConfig("anticheat");
        loadConfig("ddos-protection");
        loadConfig("commands");
        loadConfig("cooldowns");
    }

    public void loadConfig(String name) {
        // A name maps straight to a file, so "ddos-protection" reads ddos-protection.yml in the
        // data folder.
        File file = new File(plugin.getDataFolder(), name + ".yml");
        if (!file.exists()) {
            // Defaults are written only when the file is missing; an edited file is read as it is,
            // and keys a user deleted are not restored.
            createDefaultConfig(name, file);
        }

        // Parsed after the default writer has run, so on a fresh install this reads back the
        // values just saved.
        FileConfiguration config = YamlConfiguration.loadConfiguration(file);
        // Calling again for the same name replaces both map entries with a fresh parse.
        configs.put(name, config);
        configFiles.put(name, file);
    }

    private void createDefaultConfig(String name, File file) {
        // There is no default branch: a name other than the nine below gets no file written, yet
        // loadConfig still parses and stores whatever that path yields.
        switch (name) {
            case "config":
                createDefaultMainConfig(file);
                break;
            case "messages":
                createDefaultMessages(file);
                break;
            case "ranks":
                createDefaultRanks(file);
                break;
            case "scoreboard":
                createDefaultScoreboard(file);
                break;
            case "tablist":
                createDefaultTablist(file);
                break;
            case "anticheat":
                createDefaultAntiCheat(file);
                break;
            case "ddos-protection":
                createDefaultDDoSProtection(file);
                break;
            case "commands":
                createDefaultCommands(file);
                break;
            case "cooldowns":
                createDefaultCooldowns(file);
                break;
        }
    }

    private void createDefaultMainConfig(File file) {
        try {
            // Each writer follows the same steps: create an empty file, parse it into an empty
            // configuration, set its keys, then save. An IOException is only printed, so the file
            // may stay empty, and getBoolean-style lookups with a fallback then return that
            // fallback.
            file.createNewFile();
            FileConfiguration config = YamlConfiguration.loadConfiguration(file);
            
            config.set("plugin.name", "QuanoVel");
            config.set("plugin.version", "1.0.0");
            config.set("plugin.debug", false);
            
            // These switches are the second half of isEnabled: features.enabled.anticheat, for
            // example, must be true together with anticheat.enabled in anticheat.yml.
            config.set("features.enabled.anticheat", true);
            config.set("features.enabled.ddos-protection", true);
            config.set("features.enabled.scoreboard", true);
            config.set("features.enabled.tablist", true);
            config.set("features.enabled.ranks", true);
            config.set("features.enabled.economy", false);
            
            config.set("database.type", "sqlite");
            config.set("database.sqlite.file", "plugins/QuanoVel/data.db");
            
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void createDefaultMessages(File file) {
        try {
            file.createNewFile();
            FileConfiguration config = YamlConfiguration.loadConfiguration(file);
            
            // The "{seconds}", "{player}", "{reason}" and "{moderator}" tokens are stored as
            // literal text; this class never fills them in.
            config.set("prefix", "§6§lQuanoVel §8| §7");
            config.set("no-permission", "§cBu komut için yetkin yok. §7Premium erişim için yetkili ile görüş.");
            config.set("player-not-found", "§cOyuncu bulunamadı.");
            config.set("on-cooldown", "§cBu komut §e{seconds}§c saniye boyunca bekleme süresinde. ");
            config.set("command-executed", "§aKomut başarıyla çalıştırıldı. §7LB Ultra hazır.");
            
            // Notification Messages
            config.set("notifications.player-banned.title", "§c§lPlayer Banned");
            config.set("notifications.player-banned.message", "§7Player §c{player}§7 has been §cbanned§7 from the server.");
            config.set("notifications.player-banned.reason", "§7Reason: {reason}");
            
            config.set("notifications.player-muted.title", "§e§lPlayer Muted");
            config.set("notifications.player-muted.message", "§7Player §e{player}§7 has been §emuted§7 by §e{moderator}§7.");
            config.set("notifications.player-muted.reason", "§7Reason: {reason}");
            
            config.set("notifications.player-kicked.title", "§c§lPlayer Kicked");
            config.set("notifications.player-kicked.message", "§7Player §c{player}§7 has been §ckicked§7 from the server.");
            config.set("notifications.player-kicked.reason", "§7Reason: {reason}");
            
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void createDefaultRanks(File file) {
        try {
            file.createNewFile();
            FileConfiguration config = YamlConfiguration.loadConfiguration(file);
            
            config.set("ranks.default.name", "Member");
            config.set("ranks.default.prefix", "§7");
            // Every default rank lists "quanovel.default". Only moderator and admin also list
            // "quanovel.admin", the node the staff and punishment commands pass.
            config.set("ranks.default.permissions", new String[]{"quanovel.default"});
            
            config.set("ranks.helper.name", "Helper");
            config.set("ranks.helper.prefix", "§9");
            config.set("ranks.helper.permissions", new String[]{"quanovel.default", "quanovel.guide"});
            
            config.set("ranks.moderator.name", "Moderator");
            config.set("ranks.moderator.prefix", "§a");
            config.set("ranks.moderator.permissions", new String[]{"quanovel.default", "quanovel.guide", "quanovel.admin"});
            
            config.set("ranks.admin.name", "Administrator");
            config.set("ranks.admin.prefix", "§c");
            // Admin holds the same three nodes as moderator, listed in a different order.
            config.set("ranks.admin.permissions", new String[]{"quanovel.admin", "quanovel.default", "quanovel.guide"});
            
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void createDefaultScoreboard(File file) {
        try {
            file.createNewFile();
            FileConfiguration config = YamlConfiguration.loadConfiguration(file);
            
            config.set("scoreboard.enabled", true);
            config.set("scoreboard.update-interval", 20);
            config.set("scoreboard.title", "§6§lServer Stats");
            // As with the messages, the "{players}", "{max}" and "{staff}" tokens are kept here as
            // literal text.
            config.set("scoreboard.lines", new String[]{
                "§7",
                "§6Players: §e{players}/{max}",
                "§6Online Staff: §e{staff}",
                "§7",
                "§6Server: §eQuanoVel",
                "§6Status: §aOnline",
                "§7",
                "§awww.example.com"
            });
            
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void createDefaultTablist(File file) {
        try {
            file.createNewFile();
            FileConfiguration config = YamlConfiguration.loadConfiguration(file);
            
            config.set("tablist.enabled", true);
            // The "\n" inside the header and the footer splits each one into two lines of text.
            config.set("tablist.header", "§6§lWelcome to QuanoVel Server§r\n§7Premium Minecraft Experience");
            config.set("tablist.footer", "§7www.example.com | §6Discord: discord.gg/example\n§7Version: §e1.0.0");
            
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void createDefaultAntiCheat(File file) {
        try {
            file.createNewFile();
            FileConfiguration config = YamlConfiguration.loadConfiguration(file);
            
            // anticheat.enabled is the file half of isEnabled("anticheat"); the check-* and
            // ignore-* flags are only stored here.
            config.set("anticheat.enabled", true);
            config.set("anticheat.check-flying", true);
            config.set("anticheat.check-speed", true);
            config.set("anticheat.check-reach", true);
            config.set("anticheat.check-knockback", true);
            config.set("anticheat.check-vclip", true);
            config.set("anticheat.check-hclip", true);
            config.set("anticheat.allow-ops-bypass", false);
            config.set("anticheat.ignore-elytra", true);
            config.set("anticheat.ignore-running", true);
            config.set("anticheat.ignore-jumping", true);
            config.set("anticheat.kick-on-violation", true);
            config.set("anticheat.violation-threshold", 5);
            
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void createDefaultDDoSProtection(File file) {
        try {
            file.createNewFile();
            FileConfiguration config = YamlConfiguration.loadConfiguration(file);
            
            // The key prefix matches the file name, which is what lets
            // isEnabled("ddos-protection") find ddos-protection.enabled.
            config.set("ddos-protection.enabled", true);
            config.set("ddos-protection.max-connections-per-ip", 5);
            config.set("ddos-protection.max-join-attempts-per-minute", 10);
            config.set("ddos-protection.kick-on-limit", true);
            config.set("ddos-protection.log-attempts", true);
            
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void createDefaultCommands(File file) {
        try {
            file.createNewFile();
            FileConfiguration config = YamlConfiguration.loadConfiguration(file);
            
            config.set("commands.enabled.home", true);
            config.set("commands.enabled.warp", true);
            config.set("commands.enabled.tpa", true);
            config.set("commands.enabled.kit", true);
            config.set("commands.enabled.staff", true);
            config.set("commands.enabled.broadcast", true);
            
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void createDefaultCooldowns(File file) {
        try {
            file.createNewFile();
            FileConfiguration config = YamlConfiguration.loadConfiguration(file);
            
            config.set("cooldowns.home", 5);
            config.set("cooldowns.warp", 10);
            config.set("cooldowns.tpa", 30);
            config.set("cooldowns.kit", 60);
            config.set("cooldowns.broadcast", 5);
            
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public FileConfiguration getConfig(String name) {
        // Returns null for a name that is not loaded, and for every name in the span inside
        // reloadAll between clearing and reloading.
        return configs.get(name);
    }

    public FileConfiguration getMainConfig() {
        return getConfig("config");
    }

    public FileConfiguration getMessages() {
        return getConfig("messages");
    }

    /**
     * Whether a part runs: its own file's enabled key and its features.enabled switch in config.yml
     * both have to be on.
     */
    public boolean isEnabled(String name) {
        // The name must already be loaded, because getConfig's result is used directly. The check
        // short-circuits: for "anticheat", anticheat.yml's anticheat.enabled is read first, and
        // config.yml's features.enabled.anticheat is read only if that is true. A missing key
        // counts as true, so with both keys absent the part runs. For "ranks", ranks.yml sets no
        // ranks.enabled, so features.enabled.ranks alone decides.
        return getConfig(name).getBoolean(name + ".enabled", true) && getMainConfig().getBoolean("features.enabled." + name, true);
    }

    public void saveConfig(String name) {
        try {
            FileConfiguration config = configs.get(name);
            File file = configFiles.get(name);
            // A name that was never loaded has no entries, so the call does nothing instead of
            // creating a file.
            if (config != null && file != null) {
                // Writes the in-memory configuration over the file, so changes made on disk since
                // the last load are replaced.
                config.save(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void reloadAll() {
        // Both maps are emptied first, so any FileConfiguration fetched before the reload becomes
        // a stale object. saveConfig no longer writes changes made to it, and callers must fetch
        // it again.
        configs.clear();
        configFiles.clear();
        // Missing files are recreated with defaults during the reload, just as on first start.
        loadAllConfigs();
    }
}
