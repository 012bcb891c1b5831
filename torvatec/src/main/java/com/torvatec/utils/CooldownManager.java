/*
 * Tracks, per player and command name, when a command was last used, and reports a fixed
 * three-second cooldown from that moment.
 */
package com.torvatec.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CooldownManager {
    
    private final Map<String, Long> cooldowns = new HashMap<>();
    private static final long COMMAND_COOLDOWN = 3000; // 3 seconds
    
    public boolean isCooldown(UUID playerId, String commandName) {
        // The key joins the UUID and command name with a colon, so each player has a separate
        // timer for the same command.
        String key = playerId + ":" + commandName;
        
        if (!cooldowns.containsKey(key)) {
            return false;
        }
        
        long elapsed = System.currentTimeMillis() - cooldowns.get(key);
        return elapsed < COMMAND_COOLDOWN;
    }
    
    public long getCooldownRemaining(UUID playerId, String commandName) {
        String key = playerId + ":" + commandName;
        
        if (!cooldowns.containsKey(key)) {
            return 0;
        }
        
        // Set at time t and asked at t+1200 ms, this gives 1800; after 3000 ms the negative value
        // is clamped to 0.
        long timeLeft = COMMAND_COOLDOWN - (System.currentTimeMillis() - cooldowns.get(key));
        return Math.max(0, timeLeft);
    }
    
    public void setCooldown(UUID playerId, String commandName) {
        String key = playerId + ":" + commandName;
        // Stores the start time, not the expiry; the entry stays in the map until removeCooldown
        // drops it.
        cooldowns.put(key, System.currentTimeMillis());
    }
    
    public void removeCooldown(UUID playerId, String commandName) {
        String key = playerId + ":" + commandName;
        cooldowns.remove(key);
    }
}
