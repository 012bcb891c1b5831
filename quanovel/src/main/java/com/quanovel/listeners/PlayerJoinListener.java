/*
 * Greets each joining player: it stores the UUID and name through the database manager, builds a
 * sidebar scoreboard, sets the tab-list header and footer, and replaces the join message. The
 * constructor also schedules a repeating main-thread task that rebuilds every online player's
 * sidebar with the same method used on join. Each rebuild reads the scoreboard config afresh and
 * fills the placeholders with the current counts.
 */
package com.quanovel.listeners;

import com.quanovel.QuanoVel;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class PlayerJoinListener implements Listener {

    private final QuanoVel plugin;

    public PlayerJoinListener(QuanoVel plugin) {
        this.plugin = plugin;
        // Rebuilds every online player's sidebar, so the counts follow joins and quits.
        int interval = plugin.getConfigManager().getConfig("scoreboard").getInt("scoreboard.update-interval", 20);
        // Both the first delay and the period are interval server ticks; with the default of 20,
        // boards refresh about once a second.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, () -> Bukkit.getOnlinePlayers().forEach(this::updateScoreboard), interval, interval);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        String uuid = player.getUniqueId().toString();

        // Oyuncuyu veritabanına kaydet
        plugin.getDatabaseManager().addPlayer(uuid, player.getName());

        // Scoreboard'u oluştur/güncelle
        updateScoreboard(player);

        // Tablist düzenle
        updateTablist(player);

        // Join mesajını özelleştir
        if (player.isOp()) {
            // Only operators get the rank manager's prefix before their name, inside gold and
            // yellow brackets; other players get a grey and green plus.
            event.setJoinMessage("§6[§e+§6] " + plugin.getRankManager().getRankPrefix(player) + player.getName());
        } else {
            event.setJoinMessage("§7[§a+§7] " + player.getName());
        }
    }

    private void updateScoreboard(Player player) {
        // When the scoreboard is disabled, the method returns before building anything, so the
        // player keeps whatever scoreboard they already have.
        if (!plugin.getConfigManager().isEnabled("scoreboard")) {
            return;
        }
        FileConfiguration config = plugin.getConfigManager().getConfig("scoreboard");

        // A new Scoreboard is made per call and per player, so each player sees their own board
        // and each rebuild replaces the previous one at setScoreboard.
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective sidebar = board.registerNewObjective("quanovel", "dummy", config.getString("scoreboard.title"));
        sidebar.setDisplaySlot(DisplaySlot.SIDEBAR);
        List<String> lines = config.getStringList("scoreboard.lines");
        // Placeholder values are computed once per rebuild: {players} is the online count, {max}
        // the server cap, and {staff} the size of the rank manager's online staff list.
        String players = String.valueOf(Bukkit.getOnlinePlayers().size());
        String max = String.valueOf(Bukkit.getMaxPlayers());
        String staff = String.valueOf(plugin.getRankManager().getOnlineStaff().size());
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).replace("{players}", players).replace("{max}", max).replace("{staff}", staff);
            // Each text shows once, so a repeated (blank) line gets resets added; the first line scores highest.
            while (board.getEntries().contains(line)) {
                // For example, three blank lines become "", "§r" and "§r§r", scored 3, 2 and 1.
                line += "§r";
            }
            sidebar.getScore(line).setScore(lines.size() - i);
        }
        player.setScoreboard(board);
    }

    private void updateTablist(Player player) {
        FileConfiguration config = plugin.getConfigManager().getConfig("tablist");
        // The header and footer are left as they are when the tablist is disabled.
        if (plugin.getConfigManager().isEnabled("tablist")) {
            player.setPlayerListHeaderFooter(config.getString("tablist.header"), config.getString("tablist.footer"));
        }
    }
}
