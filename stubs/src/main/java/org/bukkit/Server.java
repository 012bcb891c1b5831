// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public interface Server {
    /** The online player of that name, in any case, or null. */
    Player getPlayer(String name);

    Collection<? extends Player> getOnlinePlayers();

    PluginManager getPluginManager();

    BukkitScheduler getScheduler();

    ConsoleCommandSender getConsoleSender();

    /** Runs the command that the line names; an unknown command is reported to the sender. */
    boolean dispatchCommand(CommandSender sender, String commandLine);

    /** Sends the message to every online player and the console; returns how many players got it. */
    int broadcastMessage(String message);

    World getWorld(String name);

    String getMotd();

    int getMaxPlayers();

    ScoreboardManager getScoreboardManager();
}
