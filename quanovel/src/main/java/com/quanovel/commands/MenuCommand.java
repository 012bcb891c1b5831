/*
 * Prints a fixed menu of commands grouped by purpose. Unlike /help it reads nothing from
 * plugin.yml, so these lines change only when they are edited here.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class MenuCommand extends BaseCommand {
    public MenuCommand(QuanoVel plugin) { super(plugin, "quanovel.default"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // The groups CommandManager.registerAllCommands registers the commands in.
        sendMessage(sender, "§6========== §eQuanoVel Menu §6==========");
        // Each group is one message, so a long group such as Moderation's eight commands stays on
        // a single chat line that the client may wrap.
        sendMessage(sender, "§eHomes: §f/home, /sethome, /delhome, /homes");
        sendMessage(sender, "§eWarps: §f/warp, /setwarp, /delwarp, /warps");
        sendMessage(sender, "§eTeleportation: §f/tpa, /tpaccept, /tpdeny, /tpcancel");
        sendMessage(sender, "§eUtility: §f/heal, /feed, /give, /tp, /god");
        sendMessage(sender, "§eKits: §f/kit, /createkit, /delkit, /kits");
        sendMessage(sender, "§eModeration: §f/mute, /unmute, /kick, /ban, /unban, /tempban, /muted, /banned");
        sendMessage(sender, "§eCommunication: §f/broadcast, /announce, /staff, /onlinestaff, /staffchat");
        sendMessage(sender, "§ePlugin info: §f/quanovel, /help, /menu, /info");
        sendMessage(sender, "§ePremium: §f/pro");
        sendMessage(sender, "§eServer: §f/guide, /rules, /motd");
        // Returns true for console senders as well, since nothing here needs a player.
        return true;
    }
}
