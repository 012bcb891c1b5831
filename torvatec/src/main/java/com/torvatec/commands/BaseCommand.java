/*
 * Shared front end for the plugin's command executors: Bukkit calls onCommand, which screens the
 * sender before handing off to the subclass's execute. The checks run in a fixed order:
 * player-only first, then operator, then cooldown. Each rejection sends a colored message and
 * returns true, so Bukkit prints no usage text. Cooldowns are keyed by player UUID and lowercased
 * command name in the plugin's shared cooldown manager.
 */
package com.torvatec.commands;

import com.torvatec.TorvaTec;
import com.torvatec.utils.ColorUtil;
import com.torvatec.utils.CooldownManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BaseCommand implements CommandExecutor {

    protected JavaPlugin plugin;
    protected String commandName;
    protected boolean requiresOp;
    protected boolean playerOnly;

    public BaseCommand(JavaPlugin plugin, String commandName, boolean requiresOp, boolean playerOnly) {
        this.plugin = plugin;
        this.commandName = commandName;
        this.requiresOp = requiresOp;
        this.playerOnly = playerOnly;
    }

    /**
     * Called only after the sender has passed the checks in onCommand. When playerOnly is true the
     * sender is a Player and can be cast directly, and the return value goes back to Bukkit
     * unchanged.
     */
    public abstract boolean execute(CommandSender sender, Command cmd, String label, String[] args);

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Check if player only
        if (playerOnly && !(sender instanceof Player)) {
            sender.sendMessage(ColorUtil.color("&cThis command can only be used by players!"));
            return true;
        }

        // Check if op required
        if (requiresOp && !sender.isOp()) {
            sender.sendMessage(ColorUtil.color("&cYou do not have permission to use this command!"));
            return true;
        }

        // Check cooldown for players on commands that do not require op
        Player player = sender instanceof Player ? (Player) sender : null;
        if (player != null && !requiresOp) {
            CooldownManager cooldown = TorvaTec.getInstance().getCooldownManager();
            if (cooldown.isCooldown(player.getUniqueId(), commandName.toLowerCase())) {
                long remaining = cooldown.getCooldownRemaining(player.getUniqueId(), commandName.toLowerCase());
                // For example, 2500 ms remaining gives 2500 / 1000 + 1 = 3 seconds shown. Integer
                // division rounds down, so adding one keeps a partial second from being shown as
                // zero.
                sender.sendMessage(ColorUtil.color("&cPlease wait &e" + (remaining / 1000 + 1) + "s &cbefore using this command again!"));
                return true;
            }
            // The cooldown is set before execute runs, so a call that only ends in a usage message
            // still counts against the player.
            cooldown.setCooldown(player.getUniqueId(), commandName.toLowerCase());
        }

        return execute(sender, cmd, label, args);
    }

    /**
     * Binds this executor using commandName, so that name must match a declared command.
     */
    public void register() {
        plugin.getCommand(commandName).setExecutor(this);
    }

    protected Player getPlayer(String playerName) {
        return Bukkit.getPlayer(playerName);
    }

    protected void sendMessage(CommandSender sender, String message) {
        sender.sendMessage(ColorUtil.color(message));
    }
}
