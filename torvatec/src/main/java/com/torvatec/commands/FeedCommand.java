package com.torvatec.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Op-only. Fills the food bar of the named player, or of the sender when no name is given.
 */
public class FeedCommand extends BaseCommand {

    public FeedCommand(JavaPlugin plugin) {
        super(plugin, "feed", true, false);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        Player target = HealCommand.findTarget(sender, args, "/feed [player]");
        if (target != null) {
            target.setFoodLevel(20);
            sendMessage(target, "&aYou have been fed!");
            sendMessage(sender, "&aFed &e" + target.getName());
        }
        return true;
    }
}
