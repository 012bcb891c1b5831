package com.torvatec.data;

import java.util.HashMap;
import java.util.Map;

public class PlayerDataManager {
    
    /**
     * Kept in memory only, keyed by player name, then by key.
     */
    private static final Map<String, Map<String, Object>> playerData = new HashMap<>();
    
    /**
     * Replaces any value saved earlier under the same name and key.
     */
    public static void savePlayerData(String playerName, String key, Object value) {
        playerData.computeIfAbsent(playerName, name -> new HashMap<>()).put(key, value);
    }
    
    /**
     * Returns null for a name or key that nothing was saved under, so callers must handle a null result.
     */
    public static Object getPlayerData(String playerName, String key) {
        return playerData.getOrDefault(playerName, Map.of()).get(key);
    }
}
