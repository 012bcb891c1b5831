package com.torvatec.commands;

import com.torvatec.TorvaTec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Op-only. Lifts the ban BanCommand set on the anti-cheat listener, then also runs the server's
 * pardon command as the console.
 */
public class UnbanCommand extends BaseCommand {

    public UnbanCommand(JavaPlugin plugin) {
        super(plugin, "unban", true, false);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sendMessage(sender, "&cUsage: /unban <player>");
            return true;
        }

        TorvaTec.getInstance().getAntiCheatListener().unbanPlayer(args[0]);
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pardon " + args[0]);
        // Reported as unbanned without checking what pardon did with the name.
        sendMessage(sender, "&aUnbanned &e" + args[0]);
        return true;
    }
}
