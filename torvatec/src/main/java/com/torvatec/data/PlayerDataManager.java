package com.torvatec.data;

import java.util.HashMap;
import java.util.Map;

public class PlayerDataManager {
    
    private static final Map<String, Object> data = new HashMap<>();
    
    /**
     * Kept in memory only.
     */
    public static void savePlayerData(String playerName, String key, Object value) {
        data.put(playerName + ":" + key, value);
    }
    
    /**
     * Returns null for a name and key nothing was saved under, so callers must handle a null result.
     */
    public static Object getPlayerData(String playerName, String key) {
        return data.get(playerName + ":" + key);
    }
}
