/*
 * Teleports a player to one of their saved homes, looked up by UUID string and home name in the
 * database that SetHomeCommand writes to.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HomeCommand extends BaseCommand {
    public HomeCommand(QuanoVel plugin) { super(plugin, "quanovel.default"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // The console is told the command is for players only and gets no usage text.
        if (!isPlayer(sender)) {
            return true;
        }

        // Without a name the home called "home" is used, as /sethome names it.
        Player player = (Player) sender;
        String name = args.length > 0 ? args[0] : "home";
        Location home = plugin.getDatabaseManager().getHome(player.getUniqueId().toString(), name);
        // A missing home names the exact /sethome call that would create it, so "/home base"
        // suggests "/sethome base".
        if (home == null) {
            sendMessage(player, "§cYou have no home called §e" + name + "§c. Set one with §e/sethome " + name + "§c.");
            return true;
        }

        player.teleport(home);
        sendMessage(player, "§aTeleported to your home §e" + name + "§a.");
        return true;
    }
}
