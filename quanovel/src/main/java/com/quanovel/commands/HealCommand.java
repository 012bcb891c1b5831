/*
 * Sets the sender, or the online player that args[0] names, to 20 health through
 * BaseCommand.target, then tells the healed player and, if that is someone else, the sender too.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand extends BaseCommand {
    public HealCommand(QuanoVel plugin) { super(plugin, "quanovel.heal"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.heal; returning true stops Bukkit from printing usage text.
        Player target = target(sender, args, "/heal [player]");
        if (target != null) {
            // 20.0 is ten full hearts, at two points per heart.
            target.setHealth(20.0);
            sendMessage(target, "§aYou have been healed.");
            if (target != sender) {
                sendMessage(sender, "§aHealed §e" + target.getName());
            }
        }
        return true;
    }
}
