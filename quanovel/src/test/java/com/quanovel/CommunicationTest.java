/*
 * Feeds script lines to the server and checks the captured output for broadcasts and
 * announcements, the staff list, count and chat, rules and motd, the sidebar and tab list a
 * joining player gets, and debug logging. Lines without a cmd prefix run as the console, which
 * shows as CONSOLE in the messages.
 */
package com.quanovel;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/**
 * Broadcast, announce, staff, staff chat, rules, motd, the sidebar and tab list, and debug logging.
 */
class CommunicationTest extends ServerTest {

    @Test
    void broadcastReachesEveryone() {
        // Bc is opped so it may broadcast, and Bd is a plain player who should still receive it.
        run("op Bc\njoin Bc\njoin Bd");
        assertHas(run("cmd Bc broadcast Server restart soon"), "[to Bd] §6§lQuanoVel §8| §7Server restart soon",
                "[console] §6§lQuanoVel §8| §7Server restart soon");
        assertHas(run("announce Big event"), "[to Bd] §6[§e§lANNOUNCEMENT§6] §fBig event", "[console] §6[§e§lANNOUNCEMENT§6] §fBig event");
        assertHas(run("broadcast\nstaffchat"), "§cUsage: /broadcast <message>", "§cUsage: /staffchat <message>");
    }

    @Test
    void staffAreListedCountedAndTalkAmongThemselves() {
        // Sg holds only the guide and staffchat nodes and Sp holds none, so Sp is the outsider in
        // the checks below.
        run("op So\njoin So\njoin Sg\nperm Sg quanovel.guide\nperm Sg quanovel.staffchat\njoin Sp");
        assertHas(run("staff"), "§eSo §7- Administrator", "§eSg §7- Helper");
        assertHas(run("cmd Sp onlinestaff"), "Staff online: §e2 §eSo §eSg");
        String out = run("staffchat hello");
        assertHas(out, "[to So] §6§lQuanoVel §8| §7§b[Staff] §eCONSOLE§7: §fhello", "[to Sg] ", "[console] ");
        // Staff chat must not reach Sp, who lacks the staff nodes.
        assertFalse(out.contains("[to Sp]"), out);
    }

    @Test
    void rulesAndMotd() {
        assertHas(run("join Ru\ncmd Ru rules\ncmd Ru motd"), "Server Rules", "No griefing", "[to Ru] §6§lQuanoVel §8| §7A Minecraft Server");
    }

    @Test
    void joiningPlayerGetsTheSidebarAndTabList() throws Exception {
        String out = run("op Sa\njoin Sa\njoin Sb\nshow Sb");
        // Only Sa is opped, so the sidebar counts one staff member among two players out of a
        // maximum of 20.
        assertHas(out, "sidebar: §6§lServer Stats\n    §7\n    §6Players: §e2/20\n    §6Online Staff: §e1\n    §7§r\n",
                "tab header: §6§lWelcome to QuanoVel Server", "tab footer: §7www.example.com");
        edit("scoreboard.yml", "enabled", "false");
        assertFalse(run("quanovel reload\njoin Sc\nshow Sc").contains("sidebar"));
    }

    @Test
    void debugLogsOnlyWhenConfigSaysSo() throws Exception {
        // Drops the startup output so that the check below sees only what the debug call printed.
        printed();
        QuanoVel.getInstance().getPluginLogger().debug("first");
        assertFalse(printed().contains("first"));
        edit("config.yml", "debug", "true");
        // With debug on, the reload itself writes a debug line.
        assertHas(run("quanovel reload"), "[DEBUG] Configuration and ranks reloaded by CONSOLE");
    }
}
