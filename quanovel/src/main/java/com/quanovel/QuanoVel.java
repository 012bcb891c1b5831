/*
 * Plugin entry point that builds the shared services in a fixed order when the server enables it,
 * and closes the database when it disables it. onEnable stores the static instance, then loads
 * configuration, opens the database, loads ranks and creates the cooldown tracker. Only after
 * those are ready does it register listeners and commands, so handlers that reach services through
 * the getters find them set. Any exception along the way is logged, its stack trace printed and
 * the plugin disabled, which leaves every service after the failing step null.
 */
package com.quanovel;

import com.quanovel.core.ConfigManager;
import com.quanovel.core.PluginLogger;
import com.quanovel.database.DatabaseManager;
import com.quanovel.manager.CommandManager;
import com.quanovel.manager.ListenerManager;
import com.quanovel.manager.RankManager;
import com.quanovel.utils.CooldownManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class QuanoVel extends JavaPlugin {

    private static QuanoVel instance;
    private ConfigManager configManager;
    private DatabaseManager databaseManager;
    private CommandManager commandManager;
    private ListenerManager listenerManager;
    private RankManager rankManager;
    private CooldownManager cooldownManager;
    private PluginLogger pluginLogger;

    @Override
    public void onEnable() {
        // Set before anything else so getInstance() is already non-null while the managers below
        // are constructed.
        instance = this;
        // Created ahead of the try block because both the catch branch and onDisable write through
        // it.
        pluginLogger = new PluginLogger(this);
        
        pluginLogger.logHeader();
        pluginLogger.info("Initializing QuanoVel v" + this.getDescription().getVersion() + "...");
        
        try {
            this.configManager = new ConfigManager(this);
            configManager.loadAllConfigs();
            pluginLogger.info("✓ Configuration loaded");
            
            this.databaseManager = new DatabaseManager(this);
            databaseManager.initialize();
            pluginLogger.info("✓ Database initialized");
            
            this.rankManager = new RankManager(this);
            rankManager.loadRanks();
            pluginLogger.info("✓ Rank system initialized");
            
            this.cooldownManager = new CooldownManager();
            pluginLogger.info("✓ Cooldown manager initialized");
            
            this.listenerManager = new ListenerManager(this);
            listenerManager.registerAllListeners();
            pluginLogger.info("✓ All event listeners registered");
            
            // Commands come last: the shared command base reads the config and cooldown managers
            // on every call.
            this.commandManager = new CommandManager(this);
            commandManager.registerAllCommands();
            pluginLogger.info("✓ All commands registered");
            
            pluginLogger.logHeader();
            pluginLogger.success("QuanoVel is fully loaded and ready for action!");
            pluginLogger.logHeader();
            
        } catch (Exception e) {
            pluginLogger.error("Failed to initialize QuanoVel!");
            e.printStackTrace();
            Bukkit.getPluginManager().disablePlugin(this);
        }
    }

    @Override
    public void onDisable() {
        pluginLogger.info("Shutting down QuanoVel...");
        
        // Null when startup failed before the database step, since the catch in onEnable disables
        // the plugin and this method still runs.
        if (databaseManager != null) {
            databaseManager.close();
        }
        
        pluginLogger.info("QuanoVel disabled successfully!");
    }

    // Getters
    public static QuanoVel getInstance() { return instance; }
    /**
     * Each getter returns null for a service whose construction was not reached when onEnable
     * failed.
     */
    public ConfigManager getConfigManager() { return configManager; }
    public DatabaseManager getDatabaseManager() { return databaseManager; }
    public CommandManager getCommandManager() { return commandManager; }
    public ListenerManager getListenerManager() { return listenerManager; }
    public RankManager getRankManager() { return rankManager; }
    public CooldownManager getCooldownManager() { return cooldownManager; }
    public PluginLogger getPluginLogger() { return pluginLogger; }
}
