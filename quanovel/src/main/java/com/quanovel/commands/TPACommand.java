package com.quanovel.commands;

import com.quanovel.QuanoVel;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPACommand extends BaseCommand {
    /** Target name to requester name; a newer request to the same player replaces the older one. */
    static final Map<String, String> requests = new HashMap<>();

    public TPACommand(QuanoVel plugin) {
        // All four tpa commands pass "quanovel.tpa", and no default rank lists it.
        super(plugin, "quanovel.tpa");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /tpa <player>");
            return true;
        }
        Player target = isPlayer(sender) ? target(sender, args, null) : null;
        if (target == sender) {
            sendMessage(sender, "§cYou cannot send a teleport request to yourself.");
        } else if (target != null) {
            requests.put(target.getName(), sender.getName());
            sendMessage(sender, "§aTeleport request sent to §e" + target.getName());
            sendMessage(target, "§e" + sender.getName() + " §awants to teleport to you: §e/tpaccept §aor §e/tpdeny");
        }
        return true;
    }
}
