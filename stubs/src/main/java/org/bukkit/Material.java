// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit;

import java.util.Locale;

/**
 * A plain subset of the game's items.
 */
public enum Material {
    APPLE, BREAD, COBBLESTONE, COOKED_BEEF, DIAMOND, DIAMOND_SWORD, DIRT, GOLD_INGOT, IRON_INGOT, IRON_SWORD,
    OAK_LOG, STONE, STONE_AXE, STONE_PICKAXE, STONE_SWORD, TORCH;

    /** The material of that name in any case, spaces standing for underscores, or null. */
    public static Material matchMaterial(String name) {
        try {
            return valueOf(name.toUpperCase(Locale.ROOT).replace(' ', '_'));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
