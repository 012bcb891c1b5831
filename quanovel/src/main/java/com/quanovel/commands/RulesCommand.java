/*
 * Prints a fixed five-line list of server rules to whoever runs the command, player or console,
 * reading no arguments and touching no state.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class RulesCommand extends BaseCommand {
    public RulesCommand(QuanoVel plugin) {
        // Passes "quanovel.default", which every rank in the default ranks file lists.
        super(plugin, "quanovel.default");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // The § codes set chat colours: the header is gold and yellow, each rule number yellow and
        // its text white.
        sendMessage(sender, "§6========== §eServer Rules §6==========");
        sendMessage(sender, "§e1. §fBe respectful to everyone.");
        sendMessage(sender, "§e2. §fNo cheating, hacked clients or exploits.");
        sendMessage(sender, "§e3. §fNo griefing or stealing.");
        sendMessage(sender, "§e4. §fNo spamming or advertising.");
        sendMessage(sender, "§e5. §fListen to the staff.");
        return true;
    }
}
