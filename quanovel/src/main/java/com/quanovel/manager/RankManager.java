/*
 * Loads rank definitions from the "ranks" configuration into a map keyed by each entry's section
 * name, and maps online players onto those keys. A player's key comes only from two permission
 * checks, not from the permission lists stored in each Rank. getRankPrefix looks that key up and
 * falls back to the gray color code when no rank with that key was loaded.
 */
package com.quanovel.manager;

import com.quanovel.QuanoVel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class RankManager {
    private final QuanoVel plugin;
    private final Map<String, Rank> ranks = new HashMap<>();
    
    public RankManager(QuanoVel plugin) {
        this.plugin = plugin;
    }
    
    /**
     * The map is never cleared, so a second call overwrites entries with the same key but keeps
     * ranks whose keys left the file. A missing name or prefix is stored as null; a missing
     * permissions list becomes an empty list.
     */
    public void loadRanks() {
        FileConfiguration config = plugin.getConfigManager().getConfig("ranks");
        if (config == null) return;
        
        ConfigurationSection section = config.getConfigurationSection("ranks");
        if (section == null) return;
        
        for (String rankKey : section.getKeys(false)) {
            String name = config.getString("ranks." + rankKey + ".name");
            String prefix = config.getString("ranks." + rankKey + ".prefix");
            List<String> perms = config.getStringList("ranks." + rankKey + ".permissions");
            
            Rank rank = new Rank(rankKey, name, prefix, perms);
            ranks.put(rankKey, rank);
        }
    }
    
    public Rank getRank(String rankKey) {
        return ranks.get(rankKey);
    }
    
    public String getPlayerRank(Player player) {
        // Rank key is derived from the player's permissions
        if (player.hasPermission("quanovel.admin")) return "admin";
        // Checked after admin, so a player holding both permissions gets "admin". A returned key
        // finds a Rank only if the ranks configuration uses that same key.
        if (player.hasPermission("quanovel.guide")) return "helper";
        return "default";
    }
    
    /**
     * Online players whose rank is not "default".
     */
    public List<Player> getOnlineStaff() {
        return Bukkit.getOnlinePlayers().stream().filter(player -> !getPlayerRank(player).equals("default")).collect(Collectors.toList());
    }
    
    public String getRankPrefix(Player player) {
        Rank rank = getRank(getPlayerRank(player));
        // A loaded rank whose prefix was missing returns null here, not the fallback.
        return rank != null ? rank.getPrefix() : "§7";
    }
    
    public static class Rank {
        private final String key;
        private final String name;
        private final String prefix;
        private final List<String> permissions;
        
        public Rank(String key, String name, String prefix, List<String> permissions) {
            this.key = key;
            this.name = name;
            this.prefix = prefix;
            this.permissions = permissions;
        }
        
        public String getKey() { return key; }
        public String getName() { return name; }
        public String getPrefix() { return prefix; }
        public List<String> getPermissions() { return permissions; }
    }
}
