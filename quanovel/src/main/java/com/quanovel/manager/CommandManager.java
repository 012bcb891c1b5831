/*
 * Binds each command name the plugin declares to a new executor that receives the main plugin
 * instance. registerAllCommands builds every executor and passes it with its name to
 * registerCommand. registerCommand looks the name up through the plugin and attaches the executor.
 * A name the lookup cannot find is logged as a warning and skipped, so the remaining commands
 * still register. The class keeps no state beyond the plugin reference.
 */
package com.quanovel.manager;

import com.quanovel.QuanoVel;
import com.quanovel.commands.AnnounceCommand;
import com.quanovel.commands.BanCommand;
import com.quanovel.commands.BannedCommand;
import com.quanovel.commands.BroadcastCommand;
import com.quanovel.commands.CreateKitCommand;
import com.quanovel.commands.DeleteHomeCommand;
import com.quanovel.commands.DeleteKitCommand;
import com.quanovel.commands.DeleteWarpCommand;
import com.quanovel.commands.FeedCommand;
import com.quanovel.commands.GiveCommand;
import com.quanovel.commands.GodCommand;
import com.quanovel.commands.GuideCommand;
import com.quanovel.commands.HealCommand;
import com.quanovel.commands.HelpCommand;
import com.quanovel.commands.HomeCommand;
import com.quanovel.commands.HomesCommand;
import com.quanovel.commands.InfoCommand;
import com.quanovel.commands.KickCommand;
import com.quanovel.commands.KitCommand;
import com.quanovel.commands.KitsCommand;
import com.quanovel.commands.QuanoVelCommand;
import com.quanovel.commands.MenuCommand;
import com.quanovel.commands.MotdCommand;
import com.quanovel.commands.MuteCommand;
import com.quanovel.commands.MutedCommand;
import com.quanovel.commands.OnlineStaffCommand;
import com.quanovel.commands.PremiumCommand;
import com.quanovel.commands.RulesCommand;
import com.quanovel.commands.SetHomeCommand;
import com.quanovel.commands.SetWarpCommand;
import com.quanovel.commands.StaffChatCommand;
import com.quanovel.commands.StaffCommand;
import com.quanovel.commands.TPACommand;
import com.quanovel.commands.TPAcceptCommand;
import com.quanovel.commands.TPCancelCommand;
import com.quanovel.commands.TPDenyCommand;
import com.quanovel.commands.TeleportCommand;
import com.quanovel.commands.TempbanCommand;
import com.quanovel.commands.UnbanCommand;
import com.quanovel.commands.UnmuteCommand;
import com.quanovel.commands.WarpCommand;
import com.quanovel.commands.WarpsCommand;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;

public class CommandManager {
    /**
     * Passed to every executor built here, and used for the command lookup and for logging.
     */
    private final QuanoVel plugin;
    
    /**
     * Only stores the reference; nothing is registered until registerAllCommands runs.
     */
    public CommandManager(QuanoVel plugin) {
        this.plugin = plugin;
    }
    
    /**
     * Each executor is constructed before registerCommand is entered, so registerCommand's try
     * block does not catch an exception thrown by a constructor. Such an exception ends this
     * method and leaves every later name in the list without an executor. Calling this method
     * again builds new executor objects, and these replace the earlier ones on every command that
     * is found.
     */
    public void registerAllCommands() {
        // Home commands
        registerCommand("home", new HomeCommand(plugin));
        registerCommand("sethome", new SetHomeCommand(plugin));
        registerCommand("delhome", new DeleteHomeCommand(plugin));
        registerCommand("homes", new HomesCommand(plugin));
        
        // Warp commands
        registerCommand("warp", new WarpCommand(plugin));
        registerCommand("setwarp", new SetWarpCommand(plugin));
        registerCommand("delwarp", new DeleteWarpCommand(plugin));
        registerCommand("warps", new WarpsCommand(plugin));
        
        // Teleportation
        registerCommand("tpa", new TPACommand(plugin));
        registerCommand("tpaccept", new TPAcceptCommand(plugin));
        registerCommand("tpdeny", new TPDenyCommand(plugin));
        registerCommand("tpcancel", new TPCancelCommand(plugin));
        
        // Utility
        registerCommand("heal", new HealCommand(plugin));
        registerCommand("feed", new FeedCommand(plugin));
        registerCommand("give", new GiveCommand(plugin));
        registerCommand("tp", new TeleportCommand(plugin));
        registerCommand("god", new GodCommand(plugin));
        
        // Kits
        registerCommand("kit", new KitCommand(plugin));
        registerCommand("createkit", new CreateKitCommand(plugin));
        registerCommand("delkit", new DeleteKitCommand(plugin));
        registerCommand("kits", new KitsCommand(plugin));
        
        // Moderation
        registerCommand("mute", new MuteCommand(plugin));
        registerCommand("unmute", new UnmuteCommand(plugin));
        registerCommand("kick", new KickCommand(plugin));
        registerCommand("ban", new BanCommand(plugin));
        registerCommand("unban", new UnbanCommand(plugin));
        registerCommand("tempban", new TempbanCommand(plugin));
        registerCommand("muted", new MutedCommand(plugin));
        registerCommand("banned", new BannedCommand(plugin));
        
        // Communication
        registerCommand("broadcast", new BroadcastCommand(plugin));
        registerCommand("announce", new AnnounceCommand(plugin));
        registerCommand("staff", new StaffCommand(plugin));
        registerCommand("onlinestaff", new OnlineStaffCommand(plugin));
        registerCommand("staffchat", new StaffChatCommand(plugin));
        
        // Plugin info
        registerCommand("quanovel", new QuanoVelCommand(plugin));
        // quanovel, lbu and lb each get their own QuanoVelCommand instance, so any state kept in one
        // is not shared with the others.
        registerCommand("lbu", new QuanoVelCommand(plugin));
        registerCommand("lb", new QuanoVelCommand(plugin));
        registerCommand("help", new HelpCommand(plugin));
        registerCommand("menu", new MenuCommand(plugin));
        
        // Premium
        registerCommand("pro", new PremiumCommand(plugin));
        
        registerCommand("info", new InfoCommand(plugin));
        
        // Server info
        registerCommand("guide", new GuideCommand(plugin));
        registerCommand("rules", new RulesCommand(plugin));
        registerCommand("motd", new MotdCommand(plugin));
    }
    
    private void registerCommand(String name, CommandExecutor executor) {
        try {
            // A null result means the plugin has no command under this exact name; the warning
            // below attributes that to plugin.yml, where command names are declared.
            PluginCommand cmd = plugin.getCommand(name);
            if (cmd != null) {
                // Replaces any executor already set on this command.
                cmd.setExecutor(executor);
            } else {
                plugin.getPluginLogger().warning("Command '" + name + "' not found in plugin.yml");
            }
        } catch (Exception e) {
            plugin.getPluginLogger().error("Failed to register command: " + name);
            e.printStackTrace();
        }
    }
}
