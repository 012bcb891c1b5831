/*
 * Checks start and stop, permission denial, bans, mutes, homes and their cooldown, the info and
 * premium pages, join and quit messages, the join flood limit and the flying check, each through
 * script lines. Output is matched by substring, so several expectations name only a fragment of a
 * message.
 */
package com.quanovel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.Connection;

import org.junit.jupiter.api.Test;

/**
 * Start and stop, permissions, bans, mutes, homes with their cooldown, the info commands, join and
 * quit messages, and the two protection listeners.
 */
class QuanoVelTest extends ServerTest {
    private static final String PREFIX = "§6§lQuanoVel §8| §7";

    @Test
    void startsWithEveryCommandAndStopsWithTheDatabaseClosed() throws Exception {
        // Holds everything printed during startup, since nothing has reset the buffer yet.
        String out = printed();
        assertHas(out, "✓ Configuration loaded", "✓ Database initialized", "✓ All commands registered", "fully loaded");
        assertFalse(out.contains("not found in plugin.yml"), out);
        // Startup writes exactly ten entries into the data folder, data.db among them.
        assertEquals(10, DATA.list().length);
        assertTrue(new File(DATA, "data.db").isFile());
        Connection connection = QuanoVel.getInstance().getDatabaseManager().getConnection();
        server.stop();
        assertTrue(connection.isClosed());
        assertHas(printed(), "QuanoVel disabled successfully!");
    }

    @Test
    void playerWithoutTheNodeGetsTheNoPermissionText() {
        // Nel is not opped and has no ban node, so the denial text comes back.
        assertHas(run("join Nel\ncmd Nel ban Nel"), "[to Nel] §cBu komut için yetkin yok.");
    }

    @Test
    void banKicksBroadcastsAndRefusesTheNextLogin() {
        run("join Bo\njoin Bix");
        assertHas(run("ban Bo griefing"), "Bo was kicked: §c§lYou have been banned!\n§7Reason: §cgriefing",
                "[to Bix] §6[§c§lBAN§6] §7Player §cBo§7 has been banned by §cCONSOLE");
        assertHas(run("join Bo"), "Bo's login was refused: §cYou are banned from this server.");
        // The usage goes out bare, while the not-found text carries the prefix.
        assertHas(run("ban\nban Nobody"), "[console] §cUsage: /ban <player> [reason]", "[console] " + PREFIX + "§cPlayer not found.");
    }

    @Test
    void mutesAreRecordedAndMutedChatReachesNobody() {
        run("join Mo\njoin Mix");
        assertHas(run("mute Mo 30 spam"), "[to Mo] §e§lYou have been muted!\n§7Reason: §espam", "has been muted by §eCONSOLE");
        String out = run("chat Mo hello");
        assertHas(out, "[to Mo] " + PREFIX + "§cYou are muted and cannot chat.");
        assertFalse(out.contains("<Mo> hello"), out);
        assertHas(run("mute Mo x\nmute Mix"), "§cInvalid duration.", "Player §eMix§7 has been muted");
    }

    @Test
    void homesAreSetUsedDeletedAndCooledDown() {
        run("join Hu");
        // Homes are listed base before home, not in the order they were set.
        assertHas(run("cmd Hu sethome\ncmd Hu sethome base\ncmd Hu homes"), "Your homes: §ebase, home");
        // base is set again at the start position before the move, so the teleport returns Hu to
        // 0.0, 64.0.
        assertHas(run("cmd Hu sethome base\nmove Hu 40 64 40\ncmd Hu home base\nshow Hu"), "Teleported to your home §ebase", "at world 0.0, 64.0");
        assertHas(run("cmd Hu delhome base\nwait 100\ncmd Hu home base"), "Home §ebase§a deleted.", "You have no home called §ebase");
        // A further /home is refused with the cooldown message even after the wait.
        assertHas(run("cmd Hu home"), "§cBu komut §e", "saniye boyunca bekleme süresinde.");
    }

    @Test
    void quanovelShowsThePluginAndReloadsTheConfiguration() throws Exception {
        assertHas(run("quanovel"), "§6QuanoVel §7v§e1.0.0", "Authors: §eQuanoVel Team");
        edit("messages.yml", "prefix", "'[New] '");
        // Both lines now print with the edited prefix.
        assertHas(run("lb reload\nlbu"), "[console] [New] §aConfiguration and ranks reloaded.", "[console] [New] §6QuanoVel");
    }

    @Test
    void infoPagesAndThePremiumPage() {
        run("join Ina");
        assertHas(run("cmd Ina help"), "§e/sethome §7- Set a home at your location.", "§e/motd §7- ");
        assertHas(run("cmd Ina info"), "QuanoVel Plugin", "Version: §f1.0.0");
        assertHas(run("cmd Ina menu"), "§eKits: §f/kit, /createkit, /delkit, /kits");
        assertHas(run("cmd Ina guide"), "/sethome", "/home", "/warps", "/kits", "/tpa", "/rules");
        assertHas(run("cmd Ina pro"), "[to Ina] §cBu komut için yetkin yok. §7Premium erişim");
        assertHas(run("perm Ina quanovel.premium\ncmd Ina pro"), "Premium Members");
    }

    @Test
    void joinAndQuitMessages() {
        // The op's join line has a different form from the plain player's, and the quit line has
        // its own.
        assertHas(run("op Jo\njoin Jo\njoin Jay\nquit Jay"), "[console] §6[§e+§6] §cJo", "[console] §7[§a+§7] Jay", "[console] §7[§c-§7] Jay");
    }

    @Test
    void eleventhLoginFromOneAddressWithinAMinuteIsRefused() {
        StringBuilder lines = new StringBuilder();
        for (int i = 1; i <= 11; i++) {
            lines.append("join Dd").append(i).append(" 10.9.9.9\nquit Dd").append(i).append("\n");
        }
        String out = run(lines.toString());
        // Ten logins within the minute are allowed, and the eleventh is refused.
        assertHas(out, "Dd10 logged in", "Dd11's login was refused: §cConnection limit exceeded.");
    }

    @Test
    void airborneRisesAddViolationsUntilTheKickAtTheThresholdAndFallsAddNone() {
        run("join Av");
        // Six airborne moves that only descend, from 63.4 down to 48, bring no kick.
        assertFalse(run("move Av 0 63.4 0 air\nwait 11\nmove Av 0 60 0 air\nwait 11\nmove Av 0 57 0 air\nwait 11\n"
                + "move Av 0 54 0 air\nwait 11\nmove Av 0 51 0 air\nwait 11\nmove Av 0 48 0 air\nwait 11\n").contains("kicked"));
        // Four rises from 48 to 56 stay below the threshold.
        assertFalse(run("move Av 0 50 0 air\nwait 11\nmove Av 0 52 0 air\nwait 11\nmove Av 0 54 0 air\nwait 11\nmove Av 0 56 0 air\nwait 11\n").contains("kicked"));
        // The fifth rise in a row reaches the threshold and kicks Av.
        assertHas(run("move Av 0 58 0 air"), "Av was kicked: §cYou have been kicked for suspicious activity.",
                "Av kicked for anti-cheat violation: FLYING_HACK");
    }

    @Test
    void protectionSettingsComeFromTheirOwnFiles() throws Exception {
        edit("anticheat.yml", "violation-threshold", "1");
        edit("ddos-protection.yml", "max-join-attempts-per-minute", "1");
        // The restart keeps the plugins folder, so the edited files are read as the plugin starts.
        server.stop();
        startServer();
        assertHas(run("join Pa 10.7.7.7\njoin Pb 10.7.7.7\nmove Pa 0 66 0 air"), "Pb's login was refused", "Pa was kicked");
    }
}
