/*
 * Fills the hunger bar of the sender, or of the online player that args[0] names, as
 * BaseCommand.target resolves it.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommand extends BaseCommand {
    public FeedCommand(QuanoVel plugin) { super(plugin, "quanovel.feed"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.feed; returning true stops Bukkit from printing usage text.
        Player target = target(sender, args, "/feed [player]");
        if (target != null) {
            // 20 is a full food bar, the game's maximum.
            target.setFoodLevel(20);
            sendMessage(target, "§aYour hunger has been satisfied.");
            // A reference check, so feeding yourself sends one message rather than two.
            if (target != sender) {
                sendMessage(sender, "§aFed §e" + target.getName());
            }
        }
        return true;
    }
}
