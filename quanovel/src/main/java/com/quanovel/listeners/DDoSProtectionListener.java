/*
 * Screens each login against two per-address limits: join attempts in the last minute, and players
 * already online from that address. Both limits are read once from the ddos-protection config when
 * the listener is built. An over-limit login is refused when kick-on-limit is set. A login within
 * the limits has its timestamp recorded in connectionAttempts and is then refused if the database
 * manager reports its UUID as banned.
 */
package com.quanovel.listeners;

import com.quanovel.QuanoVel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class DDoSProtectionListener implements Listener {

    private final QuanoVel plugin;
    /**
     * Maps each host-address string to the epoch-millisecond timestamps of its recorded logins;
     * old entries are pruned only when that address is checked again.
     */
    private final Map<String, List<Long>> connectionAttempts = new HashMap<>();
    /**
     * Both limits are read in the constructor, so later config edits apply only to a newly built
     * listener.
     */
    private final int MAX_CONNECTIONS_PER_IP;
    private final int MAX_JOIN_ATTEMPTS_PER_MINUTE;

    public DDoSProtectionListener(QuanoVel plugin) {
        this.plugin = plugin;
        this.MAX_CONNECTIONS_PER_IP = plugin.getConfigManager().getConfig("ddos-protection")
                .getInt("ddos-protection.max-connections-per-ip", 5);
        this.MAX_JOIN_ATTEMPTS_PER_MINUTE = plugin.getConfigManager().getConfig("ddos-protection")
                .getInt("ddos-protection.max-join-attempts-per-minute", 10);
    }

    @EventHandler
    public void onPlayerLogin(PlayerLoginEvent event) {
        if (!plugin.getConfigManager().isEnabled("ddos-protection")) {
            return;
        }

        Player player = event.getPlayer();
        String ip = event.getAddress().getHostAddress();

        // IP başına dakikalık bağlantı denemesi kontrolü
        if (checkConnectionSpam(ip)) {
            // The return below runs whether or not the login was refused here, so an over-limit
            // attempt is never recorded and skips the ban check.
            if (plugin.getConfigManager().getConfig("ddos-protection")
                    .getBoolean("ddos-protection.kick-on-limit", true)) {
                event.disallow(PlayerLoginEvent.Result.KICK_OTHER,
                        "§cConnection limit exceeded.\n§7Please wait a moment and try again.");
                plugin.getPluginLogger().warning("Potential DDoS attempt from IP: " + ip);

                if (plugin.getConfigManager().getConfig("ddos-protection")
                        .getBoolean("ddos-protection.log-attempts", true)) {
                    plugin.getDatabaseManager().getConnection();
                }
            }
            return;
        }

        // Bağlantı denemesini kaydet
        recordConnectionAttempt(ip);

        // Ban kontrolü
        if (plugin.getDatabaseManager().isBanned(player.getUniqueId().toString())) {
            event.disallow(PlayerLoginEvent.Result.KICK_BANNED, "§cYou are banned from this server.");
            return;
        }
    }

    private boolean checkConnectionSpam(String ip) {
        // For an unseen address, getOrDefault returns a fresh list that is never stored, so
        // pruning it changes nothing; for a known address, the stored list is pruned in place.
        List<Long> attempts = connectionAttempts.getOrDefault(ip, new ArrayList<>());
        long currentTime = System.currentTimeMillis();
        // A timestamp exactly 60000 ms old is kept, because removal needs strictly less.
        long oneMinuteAgo = currentTime - 60000;

        // Eski kayıtları temizle
        attempts.removeIf(timestamp -> timestamp < oneMinuteAgo);

        // Limit aşıldı mı? Also when the address already has MAX_CONNECTIONS_PER_IP players online.
        if (attempts.size() >= MAX_JOIN_ATTEMPTS_PER_MINUTE || Bukkit.getOnlinePlayers().stream()
                .filter(online -> online.getAddress().getAddress().getHostAddress().equals(ip)).count() >= MAX_CONNECTIONS_PER_IP) {
            // With the defaults, the eleventh login within 60 seconds finds ten timestamps and is
            // refused, and so is a sixth player from an address that already has five online.
            return true;
        }

        return false;
    }

    private void recordConnectionAttempt(String ip) {
        // put stores the list for a new address; for a known address it re-stores the same list
        // that add has already changed.
        List<Long> attempts = connectionAttempts.getOrDefault(ip, new ArrayList<>());
        attempts.add(System.currentTimeMillis());
        connectionAttempts.put(ip, attempts);
    }
}
