/*
 * Prints a fixed six-step guide for new players, each line behind the configured prefix. It needs
 * only quanovel.default and also works for console senders, since nothing here checks for a
 * player.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class GuideCommand extends BaseCommand {
    public GuideCommand(QuanoVel plugin) { super(plugin, "quanovel.default"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // The command names in these lines are fixed text, so renaming a command leaves them
        // unchanged.
        sendMessage(sender, "§6========== §eNew Player Guide §6==========");
        sendMessage(sender, "§e1. §fSet a home where you build: §e/sethome [name]");
        sendMessage(sender, "§e2. §fGo back to it any time: §e/home [name]");
        sendMessage(sender, "§e3. §fSee the server's warps: §e/warps");
        sendMessage(sender, "§e4. §fSee the kits you can take: §e/kits");
        sendMessage(sender, "§e5. §fAsk to teleport to a friend: §e/tpa <player>");
        sendMessage(sender, "§e6. §fRead the rules before you play: §e/rules");
        return true;
    }
}
