// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.scoreboard;

public class Score {
    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
