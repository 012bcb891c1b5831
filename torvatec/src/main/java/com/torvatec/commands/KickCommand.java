/*
 * Kicks an online player with a reason made by joining every argument after the name with spaces,
 * or with a default text. The command is op-only, so BaseCommand applies no cooldown, and the
 * console may use it too.
 */
package com.torvatec.commands;

import com.torvatec.utils.ColorUtil;

import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Op-only. Kicks an online player; the reason is everything after the name.
 */
public class KickCommand extends BaseCommand {

    public KickCommand(JavaPlugin plugin) {
        super(plugin, "kick", true, false);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sendMessage(sender, "&cUsage: /kick <player> [reason]");
            return true;
        }

        // Unlike BanCommand, a name that is not online is refused, since there is nobody to kick.
        Player target = getPlayer(args[0]);
        if (target == null) {
            sendMessage(sender, "&cPlayer not found!");
            return true;
        }

        // For "/kick Steve spamming chat" the reason is "spamming chat".
        String reason = args.length > 1 ? String.join(" ", Arrays.copyOfRange(args, 1, args.length)) : "Kicked by an operator";
        target.kickPlayer(ColorUtil.color("&cYou have been kicked!\n&cReason: " + reason));
        sendMessage(sender, "&aKicked &e" + target.getName() + "&a. Reason: &f" + reason);
        return true;
    }
}
