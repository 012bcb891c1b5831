/*
 * Checks that the limits and switches in the plugin's YAML files take effect: the player cap, the
 * per-address connection cap, the tab list, a per-command switch and the flying check.
 */
package com.quanovel;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/**
 * The switches and limits that QuanoVel's config files set.
 */
class SettingsTest extends ServerTest {

    @Test
    void switchesAndLimitsComeFromTheConfigFiles() throws Exception {
        assertHas(run("join Sa\njoin Sb\nwait 20\nshow Sa"), "§6Players: §e2/20");
        edit("anticheat.yml", "violation-threshold", "1");
        edit("ddos-protection.yml", "max-connections-per-ip", "2");
        edit("config.yml", "tablist", "false");
        edit("commands.yml", "home", "false");
        server.stop();
        startServer();
        String out = run("op So\njoin So 10.0.0.7\njoin Sc 10.0.0.7\njoin Sd 10.0.0.7\njoin Se 10.0.0.8\nshow Se");
        assertHas(out, "Sd's login was refused: §cConnection limit exceeded.", "Se logged in");
        assertFalse(out.contains("tab header"), out);
        // Only home is switched off, and sethome still works.
        assertHas(run("cmd Se home\ncmd Se sethome"), "§cThis command is disabled.", "Home §ehome§a set");
        assertHas(run("move So 0 66 0 air"), "So was kicked");
        edit("anticheat.yml", "check-flying", "false");
        // With check-flying off after the reload, the same single rise no longer kicks.
        assertFalse(run("quanovel reload\nmove Sc 0 66 0 air").contains("kicked"));
    }
}
