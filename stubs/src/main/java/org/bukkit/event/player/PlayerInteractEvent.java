// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEvent extends PlayerEvent {
    public PlayerInteractEvent(Player who) {
        super(who);
    }
}
