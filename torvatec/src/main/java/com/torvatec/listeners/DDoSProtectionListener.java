/*
 * Counts player move events per connection address, and once a second kicks and ipbans any address
 * whose count since the last check exceeds 100. onPlayerMove only increments the map.
 * checkAndReset, run by a repeating scheduler task on the main thread, compares and then zeroes
 * the count for each online player's address. The constructor starts that task, so each new
 * instance adds its own timer.
 */
package com.torvatec.listeners;

import com.torvatec.utils.ColorUtil;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class DDoSProtectionListener implements Listener {
    
    private final JavaPlugin plugin;
    private final Map<String, Integer> packetCounts = new HashMap<>();
    /**
     * The check uses >, so 101 moves from one address within a period trigger the action and 100
     * do not.
     */
    private static final int MAX_PACKETS_PER_SECOND = 100;
    private long lastCheckTime = System.currentTimeMillis();
    
    public DDoSProtectionListener(JavaPlugin plugin) {
        this.plugin = plugin;
        
        // Clear packet count every second
        Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, this::checkAndReset, 20L, 20L);
    }
    
    private void checkAndReset() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            String playerIP = player.getAddress().getAddress().getHostAddress();
            int packetCount = packetCounts.getOrDefault(playerIP, 0);
            
            if (packetCount > MAX_PACKETS_PER_SECOND) {
                // Potential DDoS attack detected
                plugin.getLogger().warning("DDoS attack detected from IP: " + playerIP + " with " + packetCount + " packets/sec");
                
                // Kick every player connected from this IP
                for (Player p : Bukkit.getOnlinePlayers()) {
                    if (p.getAddress().getAddress().getHostAddress().equals(playerIP)) {
                        p.kickPlayer(ColorUtil.color("&cDDoS protection triggered. Connection blocked."));
                    }
                }
                
                // Ban IP
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "ipban " + playerIP + " DDoS attack");
                
                // Notify staff
                String alertMessage = ColorUtil.color("&4[DDOS ALERT] &cPotential DDoS attack from IP: &f" + playerIP);
                for (Player op : Bukkit.getOnlinePlayers()) {
                    if (op.isOp()) {
                        op.sendMessage(alertMessage);
                    }
                }
                
                Bukkit.getConsoleSender().sendMessage(alertMessage);
            }
            
            // The count is zeroed after each player, so when two players share an address only the
            // first one visited can trigger; the second then reads 0.
            packetCounts.put(playerIP, 0);
        }
    }
    
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        String playerIP = player.getAddress().getAddress().getHostAddress();
        
        // getOrDefault treats an address not seen yet as 0, so its first move stores 1.
        int count = packetCounts.getOrDefault(playerIP, 0);
        packetCounts.put(playerIP, count + 1);
    }
    
    /**
     * Gives the moves counted since the last reset, or 0 for an unknown address.
     */
    public int getPacketCountForIP(String ip) {
        return packetCounts.getOrDefault(ip, 0);
    }
}
