/*
 * Op-only teleport with two forms: one name moves the sender to that player, and two names move
 * the first player to the second. The console can use only the two-name form, because the one-name
 * form needs a Player to move. Every named player must be online.
 */
package com.torvatec.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TeleportCommand extends BaseCommand {

    public TeleportCommand(JavaPlugin plugin) {
        super(plugin, "tp", true, false);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sendMessage(sender, "&cUsage: /tp <player> or /tp <player1> <player2>");
            return true;
        }

        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sendMessage(sender, "&cPlayer not found!");
            return true;
        }

        if (args.length == 1) {
            // Teleport to player
            if (sender instanceof Player player) {
                player.teleport(target);
                sendMessage(player, "&aTeleported to &e" + target.getName());
            } else {
                sendMessage(sender, "&cConsole cannot teleport to players!");
            }
        } else {
            // Teleport player to player
            Player destination = Bukkit.getPlayer(args[1]);
            if (destination == null) {
                sendMessage(sender, "&cSecond player not found!");
                return true;
            }

            // Only the moved player and the sender are told; the destination player gets no
            // message.
            target.teleport(destination);
            sendMessage(sender, "&aTeleported &e" + target.getName() + " &ato &e" + destination.getName());
            sendMessage(target, "&aYou have been teleported to &e" + destination.getName());
        }

        return true;
    }
}
