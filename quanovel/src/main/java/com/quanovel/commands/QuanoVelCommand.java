/*
 * Handles the plugin's main command. The "reload" subcommand, matched without regard to case,
 * reloads the configuration and ranks, and anything else prints the name, version, authors and a
 * reload hint.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public class QuanoVelCommand extends BaseCommand {
    public QuanoVelCommand(QuanoVel plugin) { super(plugin, "quanovel.admin"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Only the first argument is checked, so "/quanovel RELOAD" and "/quanovel reload now"
        // both reload.
        if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
            // Every config file is read again (a deleted one is written anew), then the ranks.
            plugin.getConfigManager().reloadAll();
            plugin.getRankManager().loadRanks();
            plugin.getPluginLogger().debug("Configuration and ranks reloaded by " + sender.getName());
            sendMessage(sender, "§aConfiguration and ranks reloaded.");
            return true;
        }

        PluginDescriptionFile description = plugin.getDescription();
        sendMessage(sender, "§6" + description.getName() + " §7v§e" + description.getVersion());
        sendMessage(sender, "§7Authors: §e" + String.join(", ", description.getAuthors()));
        // The hint uses label, the name the sender typed, so an alias shows up in the hint just as
        // it was typed.
        sendMessage(sender, "§7Use §e/" + label + " reload §7to reload the configuration.");
        return true;
    }
}
