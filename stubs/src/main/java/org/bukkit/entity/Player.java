// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends Entity, CommandSender {
    /** Takes the player offline, showing it the reason. */
    void kickPlayer(String message);

    String getClientBrandName();

    InetSocketAddress getAddress();

    GameMode getGameMode();

    boolean isGliding();

    void setHealth(double health);

    void setFoodLevel(int value);

    PlayerInventory getInventory();

    void setScoreboard(Scoreboard scoreboard);

    void setPlayerListHeaderFooter(String header, String footer);
}
