package com.torvatec.commands;

import com.torvatec.utils.ColorUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Op-only. Restores full health to the named player, or to the sender when no name is given. The
 * console has to name a player.
 */
public class HealCommand extends BaseCommand {

    public HealCommand(JavaPlugin plugin) {
        super(plugin, "heal", true, false);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        Player target = findTarget(sender, args, "/heal [player]");
        if (target != null) {
            target.setHealth(20.0);
            sendMessage(target, "&aYou have been healed!");
            sendMessage(sender, "&aHealed &e" + target.getName());
        }
        return true;
    }

    /**
     * The named online player, or the sender when no name is given. Returns null after telling the
     * sender why: the console named nobody, or the player is not online. FeedCommand shares it.
     */
    static Player findTarget(CommandSender sender, String[] args, String usage) {
        if (args.length == 0 && !(sender instanceof Player)) {
            sender.sendMessage(ColorUtil.color("&cUsage: " + usage));
            return null;
        }

        Player target = args.length == 0 ? (Player) sender : Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(ColorUtil.color("&cPlayer not found!"));
        }
        return target;
    }
}
