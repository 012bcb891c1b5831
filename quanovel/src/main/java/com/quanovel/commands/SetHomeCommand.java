/*
 * Saves the player's current location as a named home under their UUID string, for HomeCommand to
 * read back by the same name.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetHomeCommand extends BaseCommand {
    public SetHomeCommand(QuanoVel plugin) { super(plugin, "quanovel.default"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // This check has to come before the cast to Player below, which would throw for a console
        // sender.
        if (!isPlayer(sender)) {
            return true;
        }

        // Without a name the home is called "home"; a home of the same name is replaced.
        Player player = (Player) sender;
        String name = args.length > 0 ? args[0] : "home";
        plugin.getDatabaseManager().setHome(player.getUniqueId().toString(), name, player.getLocation());
        sendMessage(player, "§aHome §e" + name + "§a set to your current location.");
        return true;
    }
}
