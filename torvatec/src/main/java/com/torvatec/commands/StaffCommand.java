/*
 * Player-only command that sends the sender a list of online operators between a header and a
 * footer line. Only players who are online and have op status appear; if there are none, only the
 * frame and the blank lines are sent.
 */
package com.torvatec.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StaffCommand extends BaseCommand {

    public StaffCommand(JavaPlugin plugin) {
        super(plugin, "staff", false, true);
    }

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        Player player = (Player) sender;
        sendMessage(player, "&a========== &eServer Staff &a==========");
        sendMessage(player, "");
        
        for (Player p : Bukkit.getOnlinePlayers()) {
            if (p.isOp()) {
                sendMessage(player, "&e" + p.getName() + " &a- &cOperator");
            }
        }
        
        sendMessage(player, "");
        sendMessage(player, "&a===============================");
        return true;
    }
}
