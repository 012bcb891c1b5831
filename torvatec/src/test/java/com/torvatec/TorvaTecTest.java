/*
 * Tests feed text lines to a StandInServer (join, cmd, move, wait, show, op and console commands)
 * and check the text it prints into a captured buffer. start() builds a fresh server and loads the
 * plugin before each test, and stop() shuts it down after. run() clears the buffer before sending
 * its lines, so each assertion sees only what that batch printed. startsWithEveryCommandAndStops
 * does not call run(), so it reads the log left by start(). assertHas checks for substrings and
 * reports the whole output when one is missing.
 */
package com.torvatec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvatec.commands.KitCommand;
import com.torvatec.data.PlayerDataManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Runs TorvaTec in the stand-in server, one console or client line at a time. The command classes
 * keep their state in static maps, so each test uses its own player names.
 */
class TorvaTecTest {
    /**
     * Every test reads from this one buffer through the PrintStream handed to the server, with
     * autoflush on so printed lines are in it before they are read.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private StandInServer server;
    private JavaPlugin plugin;

    @BeforeEach
    void start() throws Exception {
        // The stream encodes as UTF-8 and run decodes as UTF-8, so the § colour characters in
        // expected strings match byte for byte.
        server = new StandInServer(new PrintStream(output, true, StandardCharsets.UTF_8));
        plugin = server.load(getClass().getClassLoader());
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /**
     * Lines are sent to server.line one by one in order, so a later line such as show sees the
     * effects of the earlier ones.
     */
    private String run(String lines) {
        // Without this reset, text from earlier batches and from startup would satisfy or confuse
        // the checks.
        output.reset();
        lines.lines().forEach(server::line);
        return output.toString(StandardCharsets.UTF_8);
    }

    private static void assertHas(String out, String... parts) {
        for (String part : parts) {
            // The failure message includes the full output, so a failing test shows what the
            // server actually printed.
            assertTrue(out.contains(part), "no '" + part + "' in:\n" + out);
        }
    }

    @Test
    void startsWithEveryCommandAndStops() {
        // No reset has happened yet, so this text is everything printed while start() loaded the
        // plugin.
        String out = output.toString(StandardCharsets.UTF_8);
        assertHas(out, "TorvaTec v1.0.0 Enabled", "TorvaTec fully loaded and ready!");
        assertFalse(out.contains("Exception"), out);
        // Each command declared in the plugin description must have an executor, and a missing one
        // fails with that command's name.
        for (String name : plugin.getDescription().getCommands().keySet()) {
            assertNotNull(plugin.getCommand(name).getExecutor(), name);
        }
        // Stopping inside the test lets the disable message be checked, and the buffer still holds
        // the startup text as well.
        server.stop();
        assertHas(output.toString(StandardCharsets.UTF_8), "TorvaTec disabled!");
    }

    @Test
    void registerSetsTheCommandsExecutorAndPlayerDataIsKept() {
        KitCommand kit = new KitCommand(plugin);
        kit.register();
        assertSame(kit, plugin.getCommand("kit").getExecutor());
        PlayerDataManager.savePlayerData("Pat", "kills", 3);
        assertEquals(3, PlayerDataManager.getPlayerData("Pat", "kills"));
        // A key never saved for the player comes back as null.
        assertNull(PlayerDataManager.getPlayerData("Pat", "deaths"));
    }

    @Test
    void homeIsSetAndReturnedTo() {
        assertHas(run("join Hana\ncmd Hana home"), "You have not set a home yet!");
        // Each repeat use of the same command by the same player comes after a wait line, because
        // two back-to-back kit commands get the "Please wait" reply.
        assertHas(run("wait 60\ncmd Hana home set"), "Your home has been set");
        // The home was set where Hana joined, which show reports as 0, 64, 0, so after moving to
        // 30, 64, 30 the command brings her back there.
        assertHas(run("move Hana 30 64 30\nwait 60\ncmd Hana home\nshow Hana"), "teleported to your home", "at world 0.0, 64.0, 0.0");
    }

    @Test
    void opsSetAndDeleteWarpsWhileOthersListAndUseThem() {
        run("op Wop\njoin Wop\njoin Wes\nmove Wop 7 64 7");
        assertHas(run("cmd Wop warp spawn set\ncmd Wes warp"), "Warp §espawn §ahas been set!", "Available warps: spawn");
        assertHas(run("wait 60\ncmd Wes warp spawn\nshow Wes"), "Teleported to warp §espawn", "at world 7.0, 64.0, 7.0");
        assertHas(run("cmd Wop warp spawn del\nwait 60\ncmd Wes warp spawn"), "has been deleted!", "Warp not found!");
    }

    @Test
    void teleportRequestsAreAcceptedOrDenied() {
        run("join Tia\njoin Tom\nmove Tom 9 64 9");
        // A "[to Name]" prefix marks a message sent to that player, and "[console]" marks one sent
        // to the console.
        assertHas(run("cmd Tia tpa Tom"), "[to Tom] §eTia §ahas requested to teleport to you!");
        assertHas(run("cmd Tom tpaccept\nshow Tia"), "[to Tia] §aYour teleport request has been accepted!", "Tia at world 9.0");
        assertHas(run("wait 60\ncmd Tia tpa Tom\ncmd Tom tpdeny"), "[to Tia] §cYour teleport request to §eTom §chas been denied!");
        // The denied request is gone, so there is nothing left to accept.
        assertHas(run("wait 60\ncmd Tom tpaccept"), "You have no pending teleport requests!");
    }

    @Test
    void teleportsToAPlayerOrOnePlayerToAnother() {
        run("op Tpo\njoin Tpo\njoin Tpa\njoin Tpb\nmove Tpa 3 64 3\nmove Tpb 5 64 5");
        assertHas(run("cmd Tpo tp Tpa\nshow Tpo"), "Teleported to §eTpa", "Tpo at world 3.0");
        // Lines without cmd run as console commands, and this one moves Tpa to Tpb at 5, 64, 5.
        assertHas(run("tp Tpa Tpb\nshow Tpa"), "Teleported §eTpa §ato §eTpb", "Tpa at world 5.0");
    }

    @Test
    void godModeStopsDamageUntilToggledOff() {
        run("join Gus");
        assertHas(run("god Gus\ndamage Gus 5\nshow Gus"), "Gus is invulnerable", "health 20.0");
        // The same 5 damage that left health at 20 under god mode lowers it to 15 once the second
        // god line turns the mode off.
        assertHas(run("god Gus\ndamage Gus 5"), "God mode disabled", "health 15.0");
    }

    @Test
    void healFeedAndGiveChangeThePlayer() {
        assertHas(run("join Hal\ndamage Hal 5\nfood Hal 4\nshow Hal"), "health 15.0, food 4");
        assertHas(run("heal Hal\nfeed Hal\ngive Hal diamond 3\nshow Hal"), "health 20.0, food 20", "DIAMOND x3");
        assertHas(run("give Hal nosuchitem"), "Unknown item: §enosuchitem");
        // Run from the console with no player name, heal has no target and replies with its usage
        // text.
        assertHas(run("heal"), "Usage: /heal [player]");
    }

    @Test
    void kitGivesTheStarterKit() {
        assertHas(run("join Kim\ncmd Kim kit\nshow Kim"), "You have received the starter kit!", "STONE_SWORD x1", "BREAD x16");
    }

    @Test
    void mutedPlayersChatReachesNobodyUntilMutedAgain() {
        run("join Mia\njoin Max");
        String out = run("mute Mia\nchat Mia hello");
        assertHas(out, "[to Mia] §cYou are muted!");
        assertFalse(out.contains("<Mia> hello"), out);
        // A second mute line switches muting off, and Max then receives the chat.
        assertHas(run("mute Mia\nchat Mia hello"), "unmuted", "[to Max] <Mia> hello");
    }

    @Test
    void kickTakesThePlayerOffline() {
        assertHas(run("join Kai\nkick Kai being rude\ncmd Kai home"), "Kai was kicked: §cYou have been kicked!\n§cReason: being rude",
                "Kai is not online");
    }

    @Test
    void bannedPlayerIsRefusedUntilUnbanned() {
        assertHas(run("join Ben\nban Ben griefing\njoin Ben"), "Ben was kicked: §cYou have been banned from this server!\n§cReason: griefing",
                "Reason: Hacker Detection");
        assertHas(run("unban Ben\njoin Ben\ncmd Ben home"), "Unbanned §eBen", "You have not set a home yet!");
    }

    @Test
    void broadcastReachesPlayersAndConsole() {
        assertHas(run("join Bea\nbroadcast Restart soon"), "[to Bea] §6[Broadcast] §fRestart soon", "[console] §6[Broadcast] §fRestart soon");
    }

    @Test
    void staffListsOnlineOperators() {
        String out = run("op Sol\njoin Sol\njoin Sam\ncmd Sam staff");
        assertHas(out, "§eSol §a- §cOperator");
        assertFalse(out.contains("§eSam §a-"), out);
    }

    @Test
    void lbinfoShowsTheVersion() {
        assertHas(run("join Ida\ncmd Ida lbinfo"), "TorvaTec Plugin", "Version: §f1.0.0");
    }

    @Test
    void nonOpsAreRefusedOpCommandsAndWaitBetweenCommands() {
        assertHas(run("join Nia\ncmd Nia heal"), "You do not have permission to use this command!");
        // The second kit straight after the first is refused by the per-command wait.
        assertHas(run("cmd Nia kit\ncmd Nia kit"), "Please wait §e", "before using this command again!");
    }

    @Test
    void hackerClientIsBannedAndKickedOnJoin() {
        // The first join passes an address plus a client name and version, and that client gets
        // Hax banned and kicked, so the bare second join is refused.
        String out = run("join Hax 10.0.0.9 Wurst 1.20\njoin Hax");
        assertHas(out, "HACKER DETECTED: Hax", "Hax was kicked", "Reason: Hacker Detection");
        assertHas(run("cmd Hax home"), "Hax is not online");
    }

    @Test
    void moveFloodKicksEveryPlayerOfThatAddress() {
        run("join Fa 10.1.1.1\njoin Fb 10.1.1.1\njoin Fc 10.2.2.2");
        String out = run("move Fa 1 64 1\n".repeat(101) + "wait 20");
        assertHas(out, "DDoS attack detected from IP: 10.1.1.1 with 101", "Fa was kicked", "Fb was kicked");
        assertFalse(out.contains("Fc was kicked"), out);
    }
}
