/*
 * Player-only command that removes the sender's pending teleport request from TPACommand's shared
 * map and tells the requester if they are still online. The entry is removed before any message is
 * sent, so the request is gone whether or not the requester can be reached.
 */
package com.torvatec.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TPDenyCommand extends BaseCommand {

    public TPDenyCommand(JavaPlugin plugin) {
        super(plugin, "tpdeny", false, true);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        Player player = (Player) sender;

        if (!TPACommand.getTpaRequests().containsKey(player.getName())) {
            sendMessage(player, "&cYou have no pending teleport requests!");
            return true;
        }

        String requesterName = TPACommand.getTpaRequests().get(player.getName());
        TPACommand.getTpaRequests().remove(player.getName());
        sendMessage(player, "&aYou have denied &e" + requesterName + "&a's teleport request!");
        
        // Looked up by exact name through the server; an offline requester gets no notice.
        Player requester = player.getServer().getPlayer(requesterName);
        if (requester != null) {
            sendMessage(requester, "&cYour teleport request to &e" + player.getName() + " &chas been denied!");
        }
        return true;
    }
}
