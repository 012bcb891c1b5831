/*
 * Shows a thank-you panel addressed by the sender's name. Reaching it at all means the sender
 * passed BaseCommand's quanovel.premium check, so the text takes an active membership for granted.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class PremiumCommand extends BaseCommand {
    // Anyone without quanovel.premium gets the no-permission text, which speaks of premium access.
    public PremiumCommand(QuanoVel plugin) { super(plugin, "quanovel.premium"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        sendMessage(sender, "§6========== §e§lPremium Members §6==========");
        // This also works for console senders, who are greeted by their sender name.
        sendMessage(sender, "§aThank you for supporting the server, §e" + sender.getName() + "§a!");
        sendMessage(sender, "§7Your premium membership is active.");
        sendMessage(sender, "§7Ask a staff member if a premium perk doesn't work for you.");
        return true;
    }
}
