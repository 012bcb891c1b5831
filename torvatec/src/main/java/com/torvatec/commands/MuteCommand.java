/*
 * Op-only toggle that adds or removes a name in a static muted set, then notifies the sender and,
 * if online, the target. Names are stored lowercased and isMuted lowercases its argument, so
 * matching ignores case. The target does not need to be online to be muted.
 */
package com.torvatec.commands;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MuteCommand extends BaseCommand {

    private static final Set<String> mutedPlayers = new HashSet<>();

    public MuteCommand(JavaPlugin plugin) {
        super(plugin, "mute", true, false);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sendMessage(sender, "&cUsage: /mute <player>");
            return true;
        }

        // Lowercasing here and in isMuted makes "ABC" and "abc" the same entry, while the original
        // args[0] is still used for the online-player lookup.
        String playerName = args[0].toLowerCase();
        
        if (mutedPlayers.contains(playerName)) {
            mutedPlayers.remove(playerName);
            sendMessage(sender, "&e" + playerName + " &ahas been unmuted!");
            Player player = Bukkit.getPlayer(args[0]);
            if (player != null) {
                sendMessage(player, "&aYou have been unmuted!");
            }
        } else {
            mutedPlayers.add(playerName);
            sendMessage(sender, "&e" + playerName + " &ahas been muted!");
            Player player = Bukkit.getPlayer(args[0]);
            if (player != null) {
                sendMessage(player, "&cYou have been muted!");
            }
        }

        return true;
    }

    /**
     * A null name throws NullPointerException, because toLowerCase is called on it.
     */
    public static boolean isMuted(String playerName) {
        return mutedPlayers.contains(playerName.toLowerCase());
    }
}
