package com.quanovel.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CooldownManager {
    private final Map<String, Long> cooldowns = new HashMap<>();
    
    public void addCooldown(UUID player, String command, long seconds) {
        cooldowns.put(player.toString() + ":" + command, System.currentTimeMillis() + (seconds * 1000));
    }
    
    /**
     * Returns whole seconds, rounded up. With 1500 ms left it returns 2, and with 900 ms left it
     * returns 1, so hasCooldown stays true until the cooldown ends. Expired entries are only removed
     * when read here.
     */
    public long getCooldown(UUID player, String command) {
        String key = player.toString() + ":" + command;
        Long expireTime = cooldowns.get(key);
        
        if (expireTime == null) {
            return 0;
        }
        
        long remaining = expireTime - System.currentTimeMillis();
        if (remaining <= 0) {
            cooldowns.remove(key);
            return 0;
        }
        
        return (remaining + 999) / 1000;
    }
    
    public boolean hasCooldown(UUID player, String command) {
        return getCooldown(player, command) > 0;
    }
    
    public void removeCooldown(UUID player, String command) {
        cooldowns.remove(player.toString() + ":" + command);
    }
    
    public void clearAllCooldowns(UUID player) {
        // UUID strings have a fixed length, so this prefix matches only this player's keys.
        cooldowns.entrySet().removeIf(entry -> entry.getKey().startsWith(player.toString()));
    }
}
