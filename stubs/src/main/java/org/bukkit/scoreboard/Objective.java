// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
    private final Scoreboard scoreboard;
    private final String displayName;
    final Map<String, Score> scores = new LinkedHashMap<>();

    Objective(Scoreboard scoreboard, String displayName) {
        this.scoreboard = scoreboard;
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplaySlot(DisplaySlot slot) {
        scoreboard.slots.put(slot, this);
    }

    /** The score of that text, made at 0 when it has none yet. */
    public Score getScore(String entry) {
        return scores.computeIfAbsent(entry, key -> new Score());
    }
}
