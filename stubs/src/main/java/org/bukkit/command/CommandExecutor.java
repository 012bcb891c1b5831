// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.command;

public interface CommandExecutor {
    /** Returning false makes the server show the command's usage. */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
