package com.torvatec.commands;

import com.torvatec.TorvaTec;
import com.torvatec.utils.ColorUtil;

import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Op-only. Adds the name to the anti-cheat listener's banned set, which refuses it on every join,
 * and kicks the player if online. The console may use it, as AntiCheatListener does.
 */
public class BanCommand extends BaseCommand {

    public BanCommand(JavaPlugin plugin) {
        super(plugin, "ban", true, false);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sendMessage(sender, "&cUsage: /ban <player> [reason]");
            return true;
        }

        String reason = args.length > 1 ? String.join(" ", Arrays.copyOfRange(args, 1, args.length)) : "Banned by an operator";
        TorvaTec.getInstance().getAntiCheatListener().banPlayer(args[0]);

        Player target = getPlayer(args[0]);
        if (target != null) {
            target.kickPlayer(ColorUtil.color("&cYou have been banned from this server!\n&cReason: " + reason));
        }
        sendMessage(sender, "&aBanned &e" + args[0] + "&a. Reason: &f" + reason);
        return true;
    }
}
