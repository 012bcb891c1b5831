/*
 * Player-only command that prints a fixed block of plugin details to the sender, reading the
 * version from the plugin description at call time. It runs through the base class, so it is
 * subject to the per-player cooldown like other non-op commands.
 */
package com.torvatec.commands;

import com.torvatec.TorvaTec;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class InfoCommand extends BaseCommand {

    public InfoCommand(JavaPlugin plugin) {
        super(plugin, "lbinfo", false, true);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        Player player = (Player) sender;
        sendMessage(player, "&a========== &eTorvaTec Plugin &a==========");
        sendMessage(player, "&eVersion: &f" + TorvaTec.getInstance().getDescription().getVersion());
        sendMessage(player, "&eAuthor: &fJaneDoe");
        // An empty message sends a blank line as a visual separator.
        sendMessage(player, "");
        sendMessage(player, "&aFeatures:");
        sendMessage(player, "&e• &fAnti-Cheat Protection");
        sendMessage(player, "&e• &fDDoS Protection");
        sendMessage(player, "&e• &fEssentials Commands");
        sendMessage(player, "&e• &f3-Second Cooldown");
        sendMessage(player, "");
        sendMessage(player, "&aUse &e/help &afor commands list");
        sendMessage(player, "&a===============================");
        return true;
    }
}
