// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.command;

/**
 * A command that a plug-in declares in its plugin.yml.
 */
public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name, usage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    /** Runs the executor; without one, or when it returns false, the sender gets the usage. */
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        if (executor != null && executor.onCommand(sender, this, commandLabel, args)) {
            return true;
        }
        for (String line : getUsage().replace("<command>", commandLabel).split("\n")) {
            sender.sendMessage(line);
        }
        return false;
    }
}
