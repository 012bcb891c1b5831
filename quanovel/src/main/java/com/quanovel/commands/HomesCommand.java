package com.quanovel.commands;

import com.quanovel.QuanoVel;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HomesCommand extends BaseCommand {
    public HomesCommand(QuanoVel plugin) { super(plugin, "quanovel.default"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.default; returning true stops Bukkit from printing usage text.
        if (!isPlayer(sender)) {
            return true;
        }

        List<String> homes = plugin.getDatabaseManager().getHomes(((Player) sender).getUniqueId().toString());
        if (homes.isEmpty()) {
            sendMessage(sender, "§cYou have no homes. Set one with §e/sethome [name]§c.");
        } else {
            sendMessage(sender, "§aYour homes (" + homes.size() + "): §e" + String.join("§7, §e", homes));
        }
        return true;
    }
}
