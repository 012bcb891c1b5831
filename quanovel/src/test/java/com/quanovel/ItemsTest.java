/*
 * Checks the item and survival commands through script lines: heal and feed restoring health to
 * 20.0 and food to 20, give rejecting unknown items and non-positive amounts, god mode cancelling
 * damage, and kits saved from one player's inventory and handed to another.
 */
package com.quanovel;

import org.junit.jupiter.api.Test;

/**
 * Heal, feed, give, god mode and kits.
 */
class ItemsTest extends ServerTest {

    @Test
    void healAndFeedFillHealthAndFood() {
        // 6 damage from full health leaves 14.0.
        assertHas(run("join Ha\ndamage Ha 6\nfood Ha 3\nshow Ha"), "health 14.0, food 3");
        assertHas(run("heal Ha\nfeed Ha\nshow Ha"), "Healed §eHa", "Fed §eHa", "health 20.0, food 20");
        assertHas(run("feed"), "§cUsage: /feed [player]");
    }

    @Test
    void giveAddsItemsAndRefusesUnknownItemsAndAmounts() {
        run("join Gi");
        assertHas(run("give Gi diamond 3\nshow Gi"), "inventory [DIAMOND x3]");
        // Neither rejected give changes the inventory, which still holds the three diamonds.
        assertHas(run("give Gi nosuchitem\ngive Gi diamond -2\nshow Gi"), "Unknown item: §enosuchitem", "The amount must be a positive number.",
                "inventory [DIAMOND x3]");
    }

    @Test
    void godModeCancelsDamageUntilToggledOff() {
        run("join Go");
        assertHas(run("god Go\ndamage Go 6\nshow Go"), "God mode enabled for §eGo", "Go's damage was cancelled", "health 20.0");
        // With god mode off, the same 6 damage lands and takes 20.0 down to 14.0.
        assertHas(run("god Go\ndamage Go 6"), "God mode disabled", "health 14.0");
    }

    @Test
    void kitsAreCreatedTakenListedDeletedAndSurviveARestart() throws Exception {
        run("op Ka\nop Kb\nop Kc\njoin Ka\njoin Kb\njoin Kc\ngive Ka diamond 2\ngive Ka bread 5");
        assertHas(run("cmd Ka createkit starter\ncmd Kb kits"), "Kit §estarter§a saved with 2 stacks.", "Kits: §estarter");
        assertHas(run("cmd Kb kit starter\nshow Kb"), "You received the kit §estarter", "inventory [DIAMOND x2, BREAD x5]");
        assertHas(run("cmd Kc kit nosuch"), "There is no kit called §enosuch");
        // Restarting reuses the plugins folder, so the kit must come back from disk.
        server.stop();
        startServer();
        assertHas(run("kits\ndelkit starter\ndelkit starter"), "Kits: §estarter", "Kit §estarter§a deleted.", "There is no kit called §estarter");
    }
}
