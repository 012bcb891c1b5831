package com.torvatec.commands;

import com.torvatec.utils.ColorUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Op-only. Sends the message to every online player and the console; '&' codes in it are
 * translated too.
 */
public class BroadcastCommand extends BaseCommand {

    public BroadcastCommand(JavaPlugin plugin) {
        super(plugin, "broadcast", true, false);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sendMessage(sender, "&cUsage: /broadcast <message>");
            return true;
        }

        Bukkit.broadcastMessage(ColorUtil.color("&6[Broadcast] &f" + String.join(" ", args)));
        return true;
    }
}
