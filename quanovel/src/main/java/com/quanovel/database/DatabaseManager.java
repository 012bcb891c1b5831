package com.quanovel.database;

import com.quanovel.QuanoVel;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * SQLite storage at the path that config.yml's database.sqlite.file names, relative to the
 * server's working directory. Every value goes into the SQL as a parameter; a failing statement
 * throws IllegalStateException.
 */
public class DatabaseManager {
    // Bans and mutes hold while permanent or until they expire; the current time is the parameter.
    private static final String IN_FORCE = " (permanent = 1 OR expires > ?)";

    private final QuanoVel plugin;
    private Connection connection;

    public DatabaseManager(QuanoVel plugin) {
        this.plugin = plugin;
    }

    /**
     * Opens the database file, creating it and its folder when absent, and creates the tables.
     */
    public void initialize() throws SQLException {
        File file = new File(plugin.getConfigManager().getMainConfig().getString("database.sqlite.file"));
        file.getAbsoluteFile().getParentFile().mkdirs();
        connection = DriverManager.getConnection("jdbc:sqlite:" + file.getPath());
        try (Statement statement = connection.createStatement()) {
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS players (uuid TEXT PRIMARY KEY, name TEXT NOT NULL)");
            for (String table : new String[] {"bans", "mutes"}) {
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + table + " (uuid TEXT NOT NULL, name TEXT NOT NULL,"
                        + " by_name TEXT NOT NULL, reason TEXT NOT NULL, permanent INTEGER NOT NULL, expires INTEGER NOT NULL)");
            }
            // Warps belong to the server, so their owner is empty; homes belong to a player's UUID.
            for (String table : new String[] {"homes", "warps"}) {
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + table + " (owner TEXT NOT NULL, name TEXT NOT NULL,"
                        + " world TEXT NOT NULL, x REAL, y REAL, z REAL, yaw REAL, pitch REAL, PRIMARY KEY (owner, name))");
            }
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS kits (name TEXT NOT NULL, slot INTEGER NOT NULL,"
                    + " material TEXT NOT NULL, amount INTEGER NOT NULL)");
        }
    }

    public void close() {
        try {
            if (connection != null) {
                connection.close();
                plugin.getPluginLogger().info("Database closed");
            }
        } catch (SQLException e) {
            plugin.getPluginLogger().error("Could not close the database: " + e.getMessage());
        }
    }

    public Connection getConnection() {
        return connection;
    }

    /** Records the player, or updates the name it has under that UUID. */
    public void addPlayer(String uuid, String name) {
        update("INSERT OR REPLACE INTO players (uuid, name) VALUES (?, ?)", uuid, name);
    }

    public void recordBan(String uuid, String name, String bannedBy, String reason, boolean permanent, long durationMs) {
        record("bans", uuid, name, bannedBy, reason, permanent, durationMs);
    }

    public boolean isBanned(String uuid) {
        return inForce("bans", uuid);
    }

    public void recordMute(String uuid, String name, String mutedBy, String reason, boolean permanent, long durationMs) {
        record("mutes", uuid, name, mutedBy, reason, permanent, durationMs);
    }

    public boolean isMuted(String uuid) {
        return inForce("mutes", uuid);
    }

    /** Lifts the bans in force on that name, in any case; false when there were none. */
    public boolean removeBan(String name) {
        return lift("bans", name);
    }

    public boolean removeMute(String name) {
        return lift("mutes", name);
    }

    /** The bans in force, by name. */
    public List<Punishment> getActiveBans() {
        return active("bans");
    }

    public List<Punishment> getActiveMutes() {
        return active("mutes");
    }

    /** Replaces the player's home of that name. */
    public void setHome(String uuid, String name, Location location) {
        putLocation("homes", uuid, name, location);
    }

    /** The player's home of that name, or null. */
    public Location getHome(String uuid, String name) {
        return getLocation("homes", uuid, name);
    }

    /** False when the player had no home of that name. */
    public boolean deleteHome(String uuid, String name) {
        return deleteLocation("homes", uuid, name);
    }

    /** The names of the player's homes, sorted. */
    public List<String> getHomes(String uuid) {
        return locationNames("homes", uuid);
    }

    /** Replaces the warp of that name; warp names are kept in lower case, so lookups ignore case. */
    public void setWarp(String name, Location location) {
        putLocation("warps", "", name.toLowerCase(), location);
    }

    public Location getWarp(String name) {
        return getLocation("warps", "", name.toLowerCase());
    }

    public boolean deleteWarp(String name) {
        return deleteLocation("warps", "", name.toLowerCase());
    }

    public List<String> getWarps() {
        return locationNames("warps", "");
    }

    /**
     * Saves the stacks (nulls skipped) as the kit of that name, replacing it, and returns how many
     * there were; with none, an existing kit is left alone. Kit names are kept in lower case.
     */
    public int saveKit(String name, ItemStack[] contents) {
        List<ItemStack> items = Arrays.stream(contents).filter(Objects::nonNull).toList();
        if (!items.isEmpty()) {
            deleteKit(name);
            for (int slot = 0; slot < items.size(); slot++) {
                update("INSERT INTO kits (name, slot, material, amount) VALUES (?, ?, ?, ?)",
                        name.toLowerCase(), slot, items.get(slot).getType().name(), items.get(slot).getAmount());
            }
        }
        return items.size();
    }

    /** New stacks of the kit's items; an empty array when there is no such kit. */
    public ItemStack[] getKit(String name) {
        return query("SELECT material, amount FROM kits WHERE name = ? ORDER BY slot", rows -> {
            List<ItemStack> items = new ArrayList<>();
            while (rows.next()) {
                items.add(new ItemStack(Material.valueOf(rows.getString(1)), rows.getInt(2)));
            }
            return items.toArray(new ItemStack[0]);
        }, name.toLowerCase());
    }

    public boolean deleteKit(String name) {
        return update("DELETE FROM kits WHERE name = ?", name.toLowerCase()) > 0;
    }

    public List<String> getKits() {
        return query("SELECT DISTINCT name FROM kits ORDER BY name", DatabaseManager::firstColumn);
    }

    private void record(String table, String uuid, String name, String by, String reason, boolean permanent, long durationMs) {
        update("INSERT INTO " + table + " (uuid, name, by_name, reason, permanent, expires) VALUES (?, ?, ?, ?, ?, ?)",
                uuid, name, by, reason, permanent ? 1 : 0, permanent ? 0 : System.currentTimeMillis() + durationMs);
    }

    private boolean inForce(String table, String uuid) {
        return query("SELECT 1 FROM " + table + " WHERE uuid = ? AND" + IN_FORCE, ResultSet::next, uuid, System.currentTimeMillis());
    }

    private boolean lift(String table, String name) {
        return update("DELETE FROM " + table + " WHERE name = ? COLLATE NOCASE AND" + IN_FORCE, name, System.currentTimeMillis()) > 0;
    }

    private List<Punishment> active(String table) {
        return query("SELECT name, by_name, reason, permanent, expires FROM " + table + " WHERE" + IN_FORCE + " ORDER BY name", rows -> {
            List<Punishment> list = new ArrayList<>();
            while (rows.next()) {
                list.add(new Punishment(rows.getString(1), rows.getString(2), rows.getString(3), rows.getBoolean(4), rows.getLong(5)));
            }
            return list;
        }, System.currentTimeMillis());
    }

    private void putLocation(String table, String owner, String name, Location location) {
        update("INSERT OR REPLACE INTO " + table + " (owner, name, world, x, y, z, yaw, pitch) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                owner, name, location.getWorld().getName(), location.getX(), location.getY(), location.getZ(),
                location.getYaw(), location.getPitch());
    }

    private Location getLocation(String table, String owner, String name) {
        return query("SELECT world, x, y, z, yaw, pitch FROM " + table + " WHERE owner = ? AND name = ?", rows -> rows.next()
                ? new Location(Bukkit.getWorld(rows.getString(1)), rows.getDouble(2), rows.getDouble(3), rows.getDouble(4),
                        rows.getFloat(5), rows.getFloat(6))
                : null, owner, name);
    }

    private boolean deleteLocation(String table, String owner, String name) {
        return update("DELETE FROM " + table + " WHERE owner = ? AND name = ?", owner, name) > 0;
    }

    private List<String> locationNames(String table, String owner) {
        return query("SELECT name FROM " + table + " WHERE owner = ? ORDER BY name", DatabaseManager::firstColumn, owner);
    }

    private static List<String> firstColumn(ResultSet rows) throws SQLException {
        List<String> values = new ArrayList<>();
        while (rows.next()) {
            values.add(rows.getString(1));
        }
        return values;
    }

    /** A ban or mute in force; expires is in epoch milliseconds and means nothing when permanent. */
    public record Punishment(String name, String by, String reason, boolean permanent, long expires) {
        /** Name, by whom, reason, and "permanent" or the time left, e.g. "9m 59s". */
        public String describe() {
            long seconds = Math.max(0, expires - System.currentTimeMillis()) / 1000;
            return "§e" + name + " §7by §e" + by + "§7: " + reason + " §8(" + (permanent ? "permanent" : seconds / 60 + "m " + seconds % 60 + "s") + ")";
        }
    }

    @FunctionalInterface
    private interface RowReader<T> {
        T read(ResultSet rows) throws SQLException;
    }

    private <T> T query(String sql, RowReader<T> reader, Object... values) {
        try (PreparedStatement statement = prepare(sql, values); ResultSet rows = statement.executeQuery()) {
            return reader.read(rows);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    private int update(String sql, Object... values) {
        try (PreparedStatement statement = prepare(sql, values)) {
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    private PreparedStatement prepare(String sql, Object... values) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            statement.setObject(i + 1, values[i]);
        }
        return statement;
    }
}
