package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeleportCommand extends BaseCommand {
    public TeleportCommand(QuanoVel plugin) {
        // Passes "quanovel.teleport", which is separate from the "quanovel.tpa" node of the request
        // commands.
        super(plugin, "quanovel.teleport");
    }

    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /tp <player> [player]");
            return true;
        }
        if (args.length == 1 && !isPlayer(sender)) {
            return true;
        }
        // One name moves the sender to that player; two move the first to the second.
        Player mover = args.length > 1 ? getPlayer(args[0]) : (Player) sender;
        Player destination = getPlayer(args[args.length - 1]);
        if (mover == null || destination == null) {
            sendMessage(sender, "§cPlayer not found.");
            return true;
        }
        mover.teleport(destination);
        sendMessage(sender, "§aTeleported §e" + mover.getName() + " §ato §e" + destination.getName());
        if (mover != sender) {
            sendMessage(mover, "§aYou have been teleported to §e" + destination.getName());
        }
        return true;
    }
}
