/*
 * Bukkit plugin entry point that, on enable, builds the configuration and cooldown managers,
 * creates the anti-cheat, DDoS-protection and chat listeners, registers them with the plugin
 * manager, and binds each command label to its executor. The single instance is published through
 * a static accessor, so command and listener code can reach the shared managers without holding a
 * reference. Enable order matters: the instance and the cooldown manager must exist before any
 * command runs, because the command base class looks up the cooldown manager through that
 * accessor.
 */
package com.torvatec;

import com.torvatec.commands.BanCommand;
import com.torvatec.commands.BroadcastCommand;
import com.torvatec.commands.FeedCommand;
import com.torvatec.commands.GiveCommand;
import com.torvatec.commands.GodCommand;
import com.torvatec.commands.HealCommand;
import com.torvatec.commands.HomeCommand;
import com.torvatec.commands.InfoCommand;
import com.torvatec.commands.KickCommand;
import com.torvatec.commands.KitCommand;
import com.torvatec.commands.MuteCommand;
import com.torvatec.commands.StaffCommand;
import com.torvatec.commands.TPACommand;
import com.torvatec.commands.TPAcceptCommand;
import com.torvatec.commands.TPDenyCommand;
import com.torvatec.commands.TeleportCommand;
import com.torvatec.commands.UnbanCommand;
import com.torvatec.commands.WarpCommand;
import com.torvatec.config.ConfigManager;
import com.torvatec.listeners.AntiCheatListener;
import com.torvatec.listeners.ChatListener;
import com.torvatec.listeners.DDoSProtectionListener;
import com.torvatec.utils.CooldownManager;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class TorvaTec extends JavaPlugin {

    /**
     * Set at the start of onEnable and null until then, so getInstance called before enabling
     * returns null.
     */
    private static TorvaTec instance;
    private ConfigManager configManager;
    private CooldownManager cooldownManager;
    private AntiCheatListener antiCheatListener;
    private DDoSProtectionListener ddosListener;
    /**
     * Held only as a Listener because nothing here needs the chat listener's own methods, and no
     * getter exposes it.
     */
    private Listener chatListener;

    @Override
    public void onEnable() {
        // Assigned first so that listener and command constructors called below can already reach
        // the plugin through getInstance.
        instance = this;

        // Initialize configuration
        configManager = new ConfigManager(this);
        // Loaded before the listeners and commands are built, so any of them that reads
        // configuration while being constructed finds it loaded.
        configManager.loadConfig();

        // Initialize cooldown manager
        cooldownManager = new CooldownManager();

        getLogger().info("================================================");
        getLogger().info("       TorvaTec v" + getDescription().getVersion() + " Enabled");
        getLogger().info("================================================");
        getLogger().info("Loading anti-cheat system...");
        getLogger().info("Loading DDoS protection...");
        getLogger().info("Registering essential commands...");

        // Create and register listeners
        this.antiCheatListener = new AntiCheatListener(this);
        this.ddosListener = new DDoSProtectionListener(this);
        this.chatListener = new ChatListener(this);

        // Register all listeners
        Bukkit.getPluginManager().registerEvents(antiCheatListener, this);
        Bukkit.getPluginManager().registerEvents(ddosListener, this);
        Bukkit.getPluginManager().registerEvents(chatListener, this);

        // Register commands
        registerCommands();

        getLogger().info("================================================");
        getLogger().info("TorvaTec fully loaded and ready!");
        getLogger().info("================================================");
    }

    @Override
    public void onDisable() {
        getLogger().info("TorvaTec disabled!");
    }

    /**
     * Binds each command label to a new executor. getCommand returns null for a label that is not
     * declared in the plugin's descriptor, so every label here must be declared there or enabling
     * fails with a NullPointerException. Several executors keep their state in static fields, so
     * that state is shared across instances rather than held by these objects.
     */
    private void registerCommands() {
        // Essential Commands
        getCommand("home").setExecutor(new HomeCommand(this));
        getCommand("warp").setExecutor(new WarpCommand(this));
        getCommand("tpa").setExecutor(new TPACommand(this));
        getCommand("tpaccept").setExecutor(new TPAcceptCommand(this));
        getCommand("tpdeny").setExecutor(new TPDenyCommand(this));
        getCommand("kit").setExecutor(new KitCommand(this));
        getCommand("give").setExecutor(new GiveCommand(this));
        getCommand("tp").setExecutor(new TeleportCommand(this));
        getCommand("heal").setExecutor(new HealCommand(this));
        getCommand("feed").setExecutor(new FeedCommand(this));
        getCommand("god").setExecutor(new GodCommand(this));
        getCommand("mute").setExecutor(new MuteCommand(this));
        getCommand("kick").setExecutor(new KickCommand(this));
        getCommand("ban").setExecutor(new BanCommand(this));
        getCommand("unban").setExecutor(new UnbanCommand(this));
        getCommand("broadcast").setExecutor(new BroadcastCommand(this));
        getCommand("staff").setExecutor(new StaffCommand(this));
        getCommand("lbinfo").setExecutor(new InfoCommand(this));
    }

    /**
     * Returns the instance recorded by onEnable, or null if the plugin has not been enabled.
     */
    public static TorvaTec getInstance() {
        return instance;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public CooldownManager getCooldownManager() {
        return cooldownManager;
    }

    public AntiCheatListener getAntiCheatListener() {
        return antiCheatListener;
    }

    public DDoSProtectionListener getDDoSListener() {
        return ddosListener;
    }
}
