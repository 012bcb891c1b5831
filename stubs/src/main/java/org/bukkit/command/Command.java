// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.command;

public abstract class Command {
    private final String name;
    private final String usageMessage;

    protected Command(String name, String usageMessage) {
        this.name = name;
        this.usageMessage = usageMessage;
    }

    public String getName() {
        return name;
    }

    public String getUsage() {
        return usageMessage;
    }
}
