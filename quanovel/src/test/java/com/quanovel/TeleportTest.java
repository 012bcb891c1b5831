/*
 * Checks warps, teleport requests and /tp through script lines, reading positions back from show,
 * which prints a player's world and coordinates.
 */
package com.quanovel;

import org.junit.jupiter.api.Test;

/**
 * Warps, teleport requests and /tp.
 */
class TeleportTest extends ServerTest {

    @Test
    void warpsAreSetUsedListedAndDeletedAndSurviveARestart() throws Exception {
        // Wo is opped so it can set warps, and it stands at 8, 64, 8 when it does.
        run("op Wo\njoin Wo\nmove Wo 8 64 8");
        // The warp name is stored in lower case, so Spawn lists as spawn.
        assertHas(run("cmd Wo setwarp Spawn\nwarps"), "Warp §eSpawn§a set.", "Warps: §espawn");
        server.stop();
        // The restart keeps the plugins folder, so the warp must be read back from disk.
        startServer();
        assertHas(run("join Wu\nperm Wu quanovel.warp\ncmd Wu warp spawn\nshow Wu"), "Teleported to warp §espawn", "Wu at world 8.0");
        assertHas(run("delwarp spawn\ndelwarp spawn\nwarps"), "Warp §espawn§a deleted.", "There is no warp called §espawn",
                "There are no warps.");
    }

    @Test
    void requestIsAcceptedByTheTarget() {
        run("join Ra\njoin Rb\njoin Rc\nperm Ra quanovel.tpa\nperm Rb quanovel.tpa\nperm Rc quanovel.tpa\nmove Rc 6 64 6");
        // Accepting with nothing pending and sending a request to oneself are both refused.
        assertHas(run("cmd Rc tpaccept\ncmd Ra tpa Ra"), "You have no pending teleport request.", "cannot send a teleport request to yourself");
        assertHas(run("cmd Ra tpa Rc\ncmd Rb tpa Rc"), "[to Rc] §6§lQuanoVel §8| §7§eRb §awants to teleport to you: §e/tpaccept");
        // Rb's later request replaced Ra's, so accepting moves Rb to Rc's 6.0 and leaves Ra at
        // 0.0.
        assertHas(run("cmd Rc tpaccept\nshow Rb\nshow Ra"), "Accepted §eRb§a's teleport request.", "Rb at world 6.0", "Ra at world 0.0");
    }

    @Test
    void requesterWhoLeftCannotBeAccepted() {
        run("join La\njoin Lb\nperm La quanovel.tpa\nperm Lb quanovel.tpa");
        // Accepting after the requester quit reports that they left.
        assertHas(run("cmd La tpa Lb\nquit La\ncmd Lb tpaccept"), "§eLa §chas left the server.");
    }

    @Test
    void deniedAndCancelledRequestsTellTheOtherPlayer() {
        run("join Da\njoin Db\njoin Dc\nperm Da quanovel.tpa\nperm Db quanovel.tpa\nperm Dc quanovel.tpa");
        assertHas(run("cmd Da tpa Db\ncmd Db tpdeny"), "[to Da] §6§lQuanoVel §8| §7§eDb §cdenied your teleport request.");
        // Cancelling tells the target and leaves Db nothing to accept.
        assertHas(run("cmd Dc tpa Db\ncmd Dc tpcancel\ncmd Db tpaccept"), "[to Db] §6§lQuanoVel §8| §7§eDc §ccancelled their teleport request.",
                "[to Db] §6§lQuanoVel §8| §7§cYou have no pending teleport request.");
        assertHas(run("cmd Dc tpcancel"), "[to Dc] §6§lQuanoVel §8| §7§cYou have no pending teleport request.");
    }

    @Test
    void tpMovesTheSenderOrOnePlayerToAnother() {
        run("op To\njoin To\njoin Ta\njoin Tb\nmove Ta 4 64 4\nmove Tb 9 64 9");
        assertHas(run("cmd To tp Ta\nshow To"), "Teleported §eTo §ato §eTa", "To at world 4.0");
        // From the console, two names move the first player to the second.
        assertHas(run("tp Ta Tb\nshow Ta"), "[to Ta] §6§lQuanoVel §8| §7§aYou have been teleported to §eTb", "Ta at world 9.0");
        // One name from the console is refused because the sender must be a player.
        assertHas(run("tp Ta\ntp Nobody Tb\ntp"), "can only be used by players", "§cPlayer not found.", "§cUsage: /tp <player> [player]");
    }
}
