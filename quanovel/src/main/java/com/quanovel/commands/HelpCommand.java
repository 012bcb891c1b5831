/*
 * Builds the command list anew on each call from the loaded plugin description, for anyone with
 * quanovel.default.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class HelpCommand extends BaseCommand {
    public HelpCommand(QuanoVel plugin) { super(plugin, "quanovel.default"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Every command plugin.yml declares, with its description from there.
        sendMessage(sender, "§6QuanoVel commands:");
        plugin.getDescription().getCommands().forEach((name, entries) ->
                sendMessage(sender, "§e/" + name + " §7- " + entries.get("description")));
        return true;
    }
}
