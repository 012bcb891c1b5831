package com.quanovel.listeners;

import com.quanovel.QuanoVel;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Per-player state is keyed by UUID string, so it survives name changes.
 */
public class AntiCheatListener implements Listener {

    private final QuanoVel plugin;
    private final Map<String, Integer> violationMap = new HashMap<>();
    private final Map<String, Long> lastCheckTime = new HashMap<>();

    public AntiCheatListener(QuanoVel plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        if (!plugin.getConfigManager().isEnabled("anticheat")) {
            return;
        }
        FileConfiguration config = plugin.getConfigManager().getConfig("anticheat");

        // Bypass kontrolü
        if (player.isOp() && config.getBoolean("anticheat.allow-ops-bypass", false)) {
            // Ops bypass only when the config enables it; the default is false.
            return;
        }
        if (player.hasPermission("quanovel.bypass.anticheat")) {
            return;
        }

        // Creative/Spectator modundaysa atla
        if (player.getGameMode() == GameMode.CREATIVE || player.getGameMode() == GameMode.SPECTATOR) {
            return;
        }

        // Son kontrolden bu yana yeterli zaman geçti mi?
        String playerKey = player.getUniqueId().toString();
        long currentTime = System.currentTimeMillis();

        if (lastCheckTime.containsKey(playerKey)) {
            long timeSince = currentTime - lastCheckTime.get(playerKey);
            // Moves within 500 ms of the last checked one are skipped entirely, not accumulated.
            if (timeSince < 500) { // 500ms (0.5 saniye) minimum kontrol aralığı
                return;
            }
        }

        // Stamped before the checks run, so every checked move starts a new 500 ms window.
        lastCheckTime.put(playerKey, currentTime);

        // Her başarısız kontrol ayrı bir violation ekler

        // Uçma kontrolü
        if (config.getBoolean("anticheat.check-flying", true) && checkFlying(player, event)) {
            // Checks are independent, so one move can add up to four violations.
            addViolation(player, "FLYING_HACK");
        }

        // Hız hack kontrolü
        if (config.getBoolean("anticheat.check-speed", true) && checkSpeed(player, event)) {
            addViolation(player, "SPEED_HACK");
        }

        // Y ekseni clip kontrolü
        if (config.getBoolean("anticheat.check-vclip", true) && checkVerticalClip(player, event)) {
            addViolation(player, "VERTICAL_CLIP");
        }

        // Duvar içinden geçme kontrolü
        if (config.getBoolean("anticheat.check-hclip", true) && checkHorizontalClip(player, event)) {
            addViolation(player, "HORIZONTAL_CLIP");
        }
    }

    /**
     * Uçma hack kontrolü
     */
    private boolean checkFlying(Player player, PlayerMoveEvent event) {
        // Elytra kullanıyor mu?
        if (player.isGliding()) {
            return false;
        }

        // Velocity kontrolü - yukarı doğru velocity varsa atla
        if (player.getVelocity().getY() > 0.5) {
            // Upward velocity above 0.5 comes from jumps or knockback, not flying.
            return false;
        }

        // Yerde miyse uçma yapmıyordur
        if (player.isOnGround()) {
            return false;
        }

        // Suyun altında/içinde mi?
        if (player.isInWater() || player.isInLava()) {
            return false;
        }

        // Y ekseninde ne kadar hareket etti?
        double yChange = event.getTo().getY() - event.getFrom().getY();

        // Havadayken 0.5 bloktan fazla dikey hareket = şüpheli
        if (yChange > 0.5 && !player.isOnGround() && player.getGameMode() != GameMode.CREATIVE) {
            // Flags airborne rises over 0.5 blocks, e.g. a change of 0.6; falling is never flagged.
            return true;
        }

        return false;
    }

    /**
     * Hız hack kontrolü
     */
    private boolean checkSpeed(Player player, PlayerMoveEvent event) {
        // Distance is horizontal, so falling and jumping don't count toward it.
        double distance = event.getFrom().toVector().setY(0).distance(event.getTo().toVector().setY(0));

        // Yerde 0.7'den fazla = şüpheli

        if (player.isOnGround() && distance < 0.7) {
            // On ground, moves from 0.7 to 1.5 are not flagged; in the air, up to 2.0 passes.
            return false;
        }

        // Yerdeyken çok fazla hareket
        if (distance > 1.5 && player.isOnGround()) {
            return true;
        }

        // Bir kerede çok fazla mesafe kat etmiş
        if (distance > 2.0) {
            return true;
        }

        return false;
    }

    /**
     * Y ekseni clip kontrolü
     */
    private boolean checkVerticalClip(Player player, PlayerMoveEvent event) {
        // Only jumps of more than 10 blocks in one event while airborne are flagged.
        double yChange = Math.abs(event.getTo().getY() - event.getFrom().getY());

        // Aniden çok fazla dikey hareket
        if (yChange > 10 && !player.isOnGround()) {
            return true;
        }

        return false;
    }

    /**
     * Duvar içinden geçme kontrolü
     */
    private boolean checkHorizontalClip(Player player, PlayerMoveEvent event) {
        // Aniden konum değişikliği (teleport-like movement)
        double horizontalDistance = event.getFrom().toVector().setY(0)
                .distance(event.getTo().toVector().setY(0));

        // Çok kısa mesafede büyük yatay hareket
        if (horizontalDistance > 2.0 && player.isOnGround()) {
            // A ground move over 2.0 blocks also trips SPEED_HACK in checkSpeed.
            return true;
        }

        return false;
    }

    /**
     * Hile tespiti sonrası violation kaydet
     */
    private void addViolation(Player player, String checkType) {
        String playerKey = player.getUniqueId().toString();

        // Violation sayısını artır
        int violations = violationMap.getOrDefault(playerKey, 0) + 1;

        // The count is per player across all check types, not per check.
        violationMap.put(playerKey, violations);

        // Veritabanına kaydet
        plugin.getDatabaseManager().addPlayer(player.getUniqueId().toString(), player.getName());

        // Maksimum violation sınırına ulaşıldı mı?
        int threshold = plugin.getConfigManager().getConfig("anticheat")
                .getInt("anticheat.violation-threshold", 5);

        // With the default threshold of 5, the fifth violation triggers this branch.
        if (violations >= threshold) {
            // Otomatik kick
            if (plugin.getConfigManager().getConfig("anticheat")
                    .getBoolean("anticheat.kick-on-violation", true)) {
                // Kicking is the only path that resets the count; with kicking disabled, it keeps
                // growing.
                player.kickPlayer("§cYou have been kicked for suspicious activity.\n" +
                        "§7Reason: Anti-Cheat Violation");

                plugin.getPluginLogger().warning(player.getName() +
                        " kicked for anti-cheat violation: " + checkType);

                // Violation sayısını sıfırla
                violationMap.remove(playerKey);
            }
        }
    }

    /**
     * Bir oyuncunun violation sayısını temizle
     */
    public void clearViolations(Player player) {
        // Only the violation count is cleared; the last check time is kept.
        violationMap.remove(player.getUniqueId().toString());
    }
}
