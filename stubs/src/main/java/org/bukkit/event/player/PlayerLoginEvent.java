// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.event.player;

import java.net.InetAddress;

import org.bukkit.entity.Player;

/**
 * Fired before a player joins; a disallowed login never joins.
 */
public class PlayerLoginEvent extends PlayerEvent {
    private final InetAddress address;
    private Result result = Result.ALLOWED;
    private String message = "";

    public PlayerLoginEvent(Player player, InetAddress address) {
        super(player);
        this.address = address;
    }

    public InetAddress getAddress() {
        return address;
    }

    public Result getResult() {
        return result;
    }

    public String getKickMessage() {
        return message;
    }

    public void disallow(Result result, String message) {
        this.result = result;
        this.message = message;
    }

    public enum Result {
        ALLOWED, KICK_BANNED, KICK_OTHER
    }
}
