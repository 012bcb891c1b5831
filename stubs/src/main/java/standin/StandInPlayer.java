// Stand-in for a Minecraft server's player (see README.md): it keeps what the plug-ins read and set.
package standin;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

/**
 * A player the server has seen; it keeps its state while offline, as the server's player files would.
 */
public class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final UUID uniqueId;
    private final PlayerInventory inventory = new PlayerInventory();
    final Set<String> permissions = new HashSet<>();
    boolean online;
    boolean op;
    boolean onGround = true;
    boolean invulnerable;
    InetSocketAddress address;
    String clientBrand;
    Location location;
    double health = 20;
    private int foodLevel = 20;
    private Scoreboard scoreboard;
    private String tabHeader;
    private String tabFooter;

    StandInPlayer(StandInServer server, String name) {
        this.server = server;
        this.name = name;
        // An offline-mode server derives the UUID from the name, so it stays the same across restarts.
        this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.location = new Location(server.world, 0, 64, 0);
    }

    void show() {
        server.out.println(name + (online ? "" : " (offline)") + " at " + location + ", health " + health + ", food " + foodLevel
                + ", " + getGameMode() + (onGround ? ", on the ground" : ", in the air") + ", inventory " + inventory);
        Objective sidebar = scoreboard == null ? null : scoreboard.getObjective(DisplaySlot.SIDEBAR);
        if (sidebar != null) {
            server.out.println("  sidebar: " + sidebar.getDisplayName());
            scoreboard.getEntries().stream().sorted(Comparator.comparingInt(entry -> -sidebar.getScore(entry).getScore()))
                    .forEach(entry -> server.out.println("    " + entry));
        }
        if (tabHeader != null) {
            server.out.println("  tab header: " + tabHeader + "\n  tab footer: " + tabFooter);
        }
    }

    @Override
    public void sendMessage(String message) {
        if (online) {
            server.out.println("[to " + name + "] " + message);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public boolean hasPermission(String node) {
        return permissions.contains(node) || server.holdsByDefault(node, op);
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public boolean teleport(Location destination) {
        // Always true here, and no teleport event is fired, unlike Bukkit, where a cancelled
        // PlayerTeleportEvent makes the call return false.
        location = destination;
        return true;
    }

    @Override
    public boolean teleport(Entity destination) {
        return teleport(destination.getLocation());
    }

    @Override
    public Vector getVelocity() {
        // Always a zero vector here; Bukkit gives the entity's actual motion.
        return new Vector(0, 0, 0);
    }

    @Override
    public boolean isOnGround() {
        return onGround;
    }

    @Override
    public boolean isInWater() {
        // Never true here, and isInLava below is the same; Bukkit checks the block the entity is
        // in.
        return false;
    }

    @Override
    public boolean isInLava() {
        return false;
    }

    @Override
    public void setInvulnerable(boolean flag) {
        invulnerable = flag;
    }

    @Override
    public void kickPlayer(String message) {
        server.leave(this, "was kicked: " + message);
    }

    @Override
    public String getClientBrandName() {
        return clientBrand;
    }

    @Override
    public InetSocketAddress getAddress() {
        return address;
    }

    @Override
    public GameMode getGameMode() {
        // Fixed at survival here, unlike Bukkit.
        return GameMode.SURVIVAL;
    }

    @Override
    public boolean isGliding() {
        return false;
    }

    @Override
    public void setHealth(double health) {
        // Any value is stored here; Bukkit throws IllegalArgumentException for health below zero
        // or above the maximum.
        this.health = health;
    }

    @Override
    public void setFoodLevel(int value) {
        foodLevel = value;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    @Override
    public void setPlayerListHeaderFooter(String header, String footer) {
        tabHeader = header;
        tabFooter = footer;
    }
}
