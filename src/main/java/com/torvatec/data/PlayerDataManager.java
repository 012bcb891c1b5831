package com.torvatec.data;

public class PlayerDataManager {
    
    /**
     * Stores nothing; the name, key and value are ignored.
     */
    public static void savePlayerData(String playerName, String key, Object value) {
    }
    
    /**
     * Returns null for every player and key, so callers must handle a null result.
     */
    public static Object getPlayerData(String playerName, String key) {
        return null;
    }
}
