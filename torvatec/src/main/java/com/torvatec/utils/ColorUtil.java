package com.torvatec.utils;

import org.bukkit.ChatColor;

public class ColorUtil {

    /**
     * Translates '&' colour codes, e.g. "&aHi" becomes green "Hi".
     */
    public static String color(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
