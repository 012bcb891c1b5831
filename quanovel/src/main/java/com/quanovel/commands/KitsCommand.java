/*
 * Shows the sender every kit name from the database manager as one comma-separated line.
 */
package com.quanovel.commands;

import com.quanovel.QuanoVel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class KitsCommand extends BaseCommand {
    public KitsCommand(QuanoVel plugin) { super(plugin, "quanovel.kit"); }
    @Override
    protected boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires quanovel.kit; returning true stops Bukkit from printing usage text.
        String kits = String.join(", ", plugin.getDatabaseManager().getKits());
        // An empty list joins to "", so the emptiness check on the joined string picks the no-kits
        // reply.
        sendMessage(sender, kits.isEmpty() ? "§cThere are no kits." : "§aKits: §e" + kits);
        return true;
    }
}
