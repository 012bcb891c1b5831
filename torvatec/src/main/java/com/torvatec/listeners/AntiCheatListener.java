/*
 * Listens for joins and bans any player whose client brand string contains an entry of a fixed
 * signature set. A match adds the lowercased name to an in-memory set, runs the console ban and
 * ipban commands, kicks the player, and alerts every online operator and the console. A later join
 * by a name in that set is kicked before the brand is checked. The set lives only as long as this
 * listener object, and banPlayer, unbanPlayer and isPlayerBanned let other code edit or query it
 * by name in any letter case.
 */
package com.torvatec.listeners;

import com.torvatec.utils.ColorUtil;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiCheatListener implements Listener {
    
    private final JavaPlugin plugin;
    private final Set<String> bannedPlayers = new HashSet<>();
    /**
     * Signatures are lowercased when compared, so the case variants of one entry all match the
     * same brands.
     */
    private final Set<String> hackerSignatures = new HashSet<>();
    
    public AntiCheatListener(JavaPlugin plugin) {
        this.plugin = plugin;
        initializeHackerSignatures();
    }
    
    private void initializeHackerSignatures() {
        // Known hacker client signatures
        hackerSignatures.add("Wurst");
        hackerSignatures.add("wurst");
        hackerSignatures.add("WURST");
        hackerSignatures.add("BadlionClient");
        hackerSignatures.add("Meteor");
        hackerSignatures.add("Impact");
        hackerSignatures.add("Baritone");
    }
    
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        String playerName = player.getName();
        
        // Check if player is already banned
        if (bannedPlayers.contains(playerName.toLowerCase())) {
            player.kickPlayer(ColorUtil.color("&cYou have been banned from this server!\n&cReason: Hacker Detection"));
            return;
        }
        
        // Check client brand for hacker signatures
        if (player.getClientBrandName() != null) {
            String clientBrand = player.getClientBrandName().toLowerCase();
            
            for (String signature : hackerSignatures) {
                // This is a substring test on the lowercased brand, so a signature anywhere in it,
                // in any case, counts as a match, and the first match ends the loop.
                if (clientBrand.contains(signature.toLowerCase())) {
                    handleHackerDetected(player, "Client Brand: " + clientBrand);
                    return;
                }
            }
        }
        
        plugin.getLogger().info(playerName + " joined the server. Client: " + player.getClientBrandName());
    }
    
    private void handleHackerDetected(Player player, String reason) {
        String playerIP = player.getAddress().getAddress().getHostAddress();
        String playerName = player.getName();
        
        // Log the hacker
        plugin.getLogger().warning("HACKER DETECTED: " + playerName + " - IP: " + playerIP + " - Reason: " + reason);
        
        // Remember the player as banned
        bannedPlayers.add(playerName.toLowerCase());
        
        // Execute ban commands for name and IP
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "ban " + playerName + " Hacker client detected");
        // Both commands run as the console, so whatever handles ban and ipban sees console
        // permissions.
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "ipban " + playerIP + " Hacker IP ban");
        
        // Kick player
        player.kickPlayer(ColorUtil.color("&c&lHACKER DETECTED!\n&cYou have been banned for using hacker tools.\n&cIP: &7Banned"));
        
        // Notify staff
        String notificationMessage = ColorUtil.color("&4[SECURITY ALERT] &cHacker detected: &f" + playerName + " &c(IP: &f" + playerIP + "&c)\n&cReason: " + reason);
        
        // Only operators get the alert in game; the console copy below is sent whoever is online.
        for (Player op : Bukkit.getOnlinePlayers()) {
            if (op.isOp()) {
                op.sendMessage(notificationMessage);
            }
        }
        
        Bukkit.getConsoleSender().sendMessage(notificationMessage);
    }
    
    public boolean isPlayerBanned(String playerName) {
        return bannedPlayers.contains(playerName.toLowerCase());
    }
    
    public void banPlayer(String playerName) {
        bannedPlayers.add(playerName.toLowerCase());
    }
    
    public void unbanPlayer(String playerName) {
        bannedPlayers.remove(playerName.toLowerCase());
    }
    
    public Set<String> getBannedPlayers() {
        // Returns a copy, so callers cannot change the ban set through the returned value.
        return new HashSet<>(bannedPlayers);
    }
}
