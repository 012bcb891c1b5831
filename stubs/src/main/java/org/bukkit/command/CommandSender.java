// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean isOp();

    boolean hasPermission(String name);

    Server getServer();
}
