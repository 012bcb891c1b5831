package com.quanovel.commands;

import com.quanovel.QuanoVel;

import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Checks the permission before any subclass logic runs.
 */
public abstract class BaseCommand implements CommandExecutor {
    
    protected final QuanoVel plugin;
    protected String permission;

    public BaseCommand(QuanoVel plugin, String permission) {
        this.plugin = plugin;
        this.permission = permission;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // A denied sender gets the configured message, and true is returned so Bukkit prints no
        // usage text.
        if (!sender.hasPermission(permission)) {
            sender.sendMessage(plugin.getConfigManager().getMessages().getString("no-permission"));
            return true;
        }

        // Then the switch that commands.yml sets for the command; a command not listed there is on.
        if (!plugin.getConfigManager().getConfig("commands").getBoolean("commands.enabled." + cmd.getName(), true)) {
            sendMessage(sender, "§cThis command is disabled.");
            return true;
        }

        // Then the cooldown that cooldowns.yml sets for the command. Only players wait, and the
        // cooldown starts before execute() runs, so a call that only prints usage counts as a use.
        int seconds = plugin.getConfigManager().getConfig("cooldowns").getInt("cooldowns." + cmd.getName(), 0);
        if (seconds > 0 && sender instanceof Player player) {
            UUID uuid = player.getUniqueId();
            if (plugin.getCooldownManager().hasCooldown(uuid, cmd.getName())) {
                long left = plugin.getCooldownManager().getCooldown(uuid, cmd.getName());
                sendMessage(sender, plugin.getConfigManager().getMessages().getString("on-cooldown").replace("{seconds}", String.valueOf(left)));
                return true;
            }
            plugin.getCooldownManager().addCooldown(uuid, cmd.getName(), seconds);
        }
        
        return execute(sender, cmd, label, args);
    }

    protected abstract boolean execute(CommandSender sender, Command cmd, String label, String[] args);

    protected void sendMessage(CommandSender sender, String message) {
        // Puts the configured prefix before every message.
        sender.sendMessage(plugin.getConfigManager().getMessages().getString("prefix") + message);
    }

    protected boolean isPlayer(CommandSender sender) {
        // Tells a non-player sender why and returns false; callers should stop when it returns
        // false.
        if (!(sender instanceof Player)) {
            sender.sendMessage("§cThis command can only be used by players.");
            return false;
        }
        return true;
    }

    /**
     * The online player args[0] names, or the sender when no name is given; null after telling the
     * sender why (a console that names nobody gets the usage).
     */
    protected Player target(CommandSender sender, String[] args, String usage) {
        if (args.length == 0 && !(sender instanceof Player)) {
            sender.sendMessage("§cUsage: " + usage);
            return null;
        }
        Player target = args.length == 0 ? (Player) sender : getPlayer(args[0]);
        if (target == null) {
            sendMessage(sender, "§cPlayer not found.");
        }
        return target;
    }

    protected Player getPlayer(String name) {
        // Returns only online players.
        return plugin.getServer().getPlayer(name);
    }
}
