/*
 * Checks the moderation commands run from the console: listing mutes and unmuting, kicks with
 * their announcement, temporary bans and their expiry, unban and the usage lines.
 */
package com.quanovel;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

/**
 * Unmute, muted, kick, tempban, unban and banned.
 */
class ModerationTest extends ServerTest {

    @Test
    void mutedListsTheMuteUntilUnmuted() {
        run("join Ua\njoin Ub\nmute Ua 30 spam");
        // The listing shows the time left, so a 30-minute mute a moment old reads 29m and some
        // seconds.
        assertHas(run("muted"), "§eUa §7by §eCONSOLE§7: spam §8(29m");
        assertHas(run("unmute Ua\nchat Ua hi"), "Unmuted §eUa", "[to Ua] §6§lQuanoVel §8| §7§aYou have been unmuted.", "[to Ub] <Ua> hi");
        // A second unmute finds nothing, and the list is then empty.
        assertHas(run("unmute Ua\nmuted"), "§eUa§c is not muted.", "There are no mutes in force.");
    }

    @Test
    void kickAnnouncesTheReason() {
        run("join Ka\njoin Kb");
        // The second kick finds no Ka, who has already left.
        assertHas(run("kick Ka being rude\nkick Ka"), "Ka was kicked: §c§lYou have been kicked!\n§7Reason: §cbeing rude",
                "[to Kb] §7Player §cKa§7 has been §ckicked§7 from the server.\n§7Reason: being rude", "§cPlayer not found.");
    }

    @Test
    void tempbanRefusesLoginsWhileItRuns() {
        run("join Ta");
        assertHas(run("tempban Ta x"), "§cInvalid duration.");
        assertHas(run("tempban Ta 10 spam\njoin Ta"), "Ta was kicked: §c§lYou have been banned for 10 minutes!",
                "Ta's login was refused: §cYou are banned");
        // A moment into a 10-minute ban, the listing shows 9m and fifty-odd seconds left.
        assertHas(run("banned"), "§eTa §7by §eCONSOLE§7: spam §8(9m 5");
    }

    @Test
    void timedBanThatRanOutLetsTheLoginIn() {
        run("join Tx");
        // The UUID is read before the quit, since getPlayer only finds online players.
        String uuid = Bukkit.getPlayer("Tx").getUniqueId().toString();
        run("quit Tx");
        // Writes a short timed ban straight into the database, without the ban command or its
        // kick.
        QuanoVel.getInstance().getDatabaseManager().recordBan(uuid, "Tx", "CONSOLE", "test", false, 500);
        assertHas(run("join Tx\nwait 12\njoin Tx"), "Tx's login was refused", "Tx logged in");
        assertHas(run("banned"), "There are no bans in force.");
    }

    @Test
    void unbanLetsTheNextLoginIn() {
        run("join Ba\nban Ba");
        // The lowercase name still lifts Ba's ban.
        assertHas(run("unban ba\njoin Ba"), "Unbanned §eba", "Ba logged in");
        assertHas(run("unban Ca"), "Nobody called §eCa§c is banned.");
    }

    @Test
    void withoutArgumentsEachShowsItsUsage() {
        assertHas(run("unmute\nkick\ntempban\nunban"), "[console] §cUsage: /unmute <player>", "[console] §cUsage: /kick <player> [reason]",
                "[console] §cUsage: /tempban <player> <minutes> [reason]", "[console] §cUsage: /unban <player>");
    }
}
