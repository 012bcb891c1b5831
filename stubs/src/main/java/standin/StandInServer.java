// Stand-in for a Minecraft server (see README.md): it does the host's part for the plug-ins and no more.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Loads plug-ins, then takes one line at a time: a console command, or what a game client does
 * (see README.md). Everything it and the plug-ins print goes to one stream.
 */
public class StandInServer implements Server, PluginManager, BukkitScheduler, ConsoleCommandSender {
    final PrintStream out;
    final World world = () -> "world";
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<EventHandlerMethod> handlers = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    private record EventHandlerMethod(JavaPlugin plugin, Listener listener, Method method) {
    }

    private static final class Task {
        final JavaPlugin plugin;
        final Runnable runnable;
        final long period;
        long nextRun;

        Task(JavaPlugin plugin, Runnable runnable, long nextRun, long period) {
            this.plugin = plugin;
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }
    }

    public StandInServer(PrintStream out) {
        this.out = out;
        Bukkit.setServer(this);
    }

    /** java -jar standin-server.jar plugin.jar...: loads each jar, then reads standard input. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new PrintStream(System.out, true, StandardCharsets.UTF_8));
        for (String jar : args) {
            server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, StandInServer.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && server.line(line)) {
            // each line has run
        }
        server.stop();
    }

    /** Loads the plug-in whose plugin.yml the class loader holds and enables it. */
    public JavaPlugin load(ClassLoader loader) throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        Logger logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                out.println("[" + record.getLevel() + "] [" + description.getName() + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        plugin.init(this, description, logger);
        plugins.add(plugin);
        out.println("Enabling " + description.getName() + " v" + description.getVersion());
        try {
            plugin.onEnable();
        } catch (RuntimeException e) {
            e.printStackTrace(out);
            disablePlugin(plugin);
        }
        return plugin;
    }

    /** Runs one line; false once the line is stop. */
    public boolean line(String line) {
        String[] words = line.trim().split(" +", 3);
        String rest = words.length > 2 ? words[2] : "";
        try {
            switch (words[0]) {
                case "stop" -> {
                    return false;
                }
                case "" -> {
                }
                case "join" -> join(words[1], rest);
                case "op" -> known(words[1]).op = true;
                case "perm" -> known(words[1]).permissions.add(rest);
                case "show" -> known(words[1]).show();
                case "wait" -> waitTicks(Long.parseLong(words[1]));
                case "quit", "chat", "cmd", "move", "damage", "food" -> {
                    StandInPlayer player = (StandInPlayer) getPlayer(words[1]);
                    if (player == null) {
                        out.println(words[1] + " is not online");
                    } else {
                        act(player, words[0], rest);
                    }
                }
                default -> dispatchCommand(this, line.trim());
            }
        } catch (Exception e) {
            out.println("Cannot run '" + line + "': " + e);
        }
        return true;
    }

    private void act(StandInPlayer player, String verb, String rest) {
        switch (verb) {
            case "quit" -> leave(player, "left");
            case "chat" -> chat(player, rest);
            case "cmd" -> {
                out.println(player.getName() + " issued server command: /" + rest);
                dispatchCommand(player, rest);
            }
            case "move" -> move(player, rest.split(" +"));
            case "food" -> {
                player.setFoodLevel(Integer.parseInt(rest));
                out.println(player.getName() + "'s food level is " + rest);
            }
            default -> damage(player, Double.parseDouble(rest));
        }
    }

    /** Calls onDisable on each enabled plug-in, the last loaded first. */
    public void stop() {
        for (int i = plugins.size() - 1; i >= 0; i--) {
            disablePlugin(plugins.get(i));
        }
    }

    private StandInPlayer known(String name) {
        return players.computeIfAbsent(name.toLowerCase(), key -> new StandInPlayer(this, name));
    }

    private void join(String name, String rest) throws Exception {
        StandInPlayer player = known(name);
        if (player.online) {
            out.println(name + " is already online");
            return;
        }
        String[] client = rest.isEmpty() ? new String[0] : rest.split(" ", 2);
        // The port is fixed at 25565 here, whereas on a real server getAddress gives the client's
        // own port.
        player.address = new InetSocketAddress(InetAddress.getByName(client.length > 0 ? client[0] : "127.0.0.1"), 25565);
        player.clientBrand = client.length > 1 ? client[1] : "vanilla";
        PlayerLoginEvent login = callEvent(new PlayerLoginEvent(player, player.address.getAddress()));
        if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            out.println(name + "'s login was refused: " + login.getKickMessage());
            return;
        }
        player.online = true;
        out.println(name + " logged in from " + player.address.getAddress().getHostAddress());
        PlayerJoinEvent join = callEvent(new PlayerJoinEvent(player, "§e" + name + " joined the game"));
        if (player.online && join.getJoinMessage() != null) {
            broadcastMessage(join.getJoinMessage());
        }
    }

    /** Takes the player offline; why is printed after its name. */
    void leave(StandInPlayer player, String why) {
        if (!player.online) {
            return;
        }
        player.online = false;
        out.println(player.getName() + " " + why);
        PlayerQuitEvent quit = callEvent(new PlayerQuitEvent(player, "§e" + player.getName() + " left the game"));
        if (quit.getQuitMessage() != null) {
            broadcastMessage(quit.getQuitMessage());
        }
    }

    private void chat(StandInPlayer player, String text) {
        // Fired on the calling thread here, and the line is printed in a fixed "<name> message"
        // form; Bukkit usually fires this event off the main thread and formats it with the
        // event's format string.
        AsyncPlayerChatEvent chat = callEvent(new AsyncPlayerChatEvent(player, text, new LinkedHashSet<>(getOnlinePlayers())));
        if (chat.isCancelled()) {
            out.println(player.getName() + "'s chat message was cancelled");
            return;
        }
        String message = "<" + player.getName() + "> " + chat.getMessage();
        chat.getRecipients().forEach(recipient -> recipient.sendMessage(message));
        sendMessage(message);
    }

    private void move(StandInPlayer player, String[] args) {
        Location from = player.location;
        Location to = new Location(world, Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]),
                from.getYaw(), from.getPitch());
        player.onGround = !(args.length > 3 && args[3].equals("air"));
        if (callEvent(new PlayerMoveEvent(player, from, to)).isCancelled()) {
            out.println(player.getName() + "'s move was cancelled");
        } else {
            player.location = to;
        }
    }

    private void damage(StandInPlayer player, double amount) {
        if (player.invulnerable) {
            out.println(player.getName() + " is invulnerable");
        } else if (callEvent(new EntityDamageEvent(player)).isCancelled()) {
            out.println(player.getName() + "'s damage was cancelled");
        } else {
            player.health = Math.max(0, player.health - amount);
            out.println(player.getName() + " took " + amount + " damage, health " + player.health);
        }
    }

    private void waitTicks(long ticks) throws InterruptedException {
        // Ticks pass only while a wait line runs, at 50 milliseconds each, and tasks run on the
        // thread reading the input; a Bukkit server ticks on its own.
        for (long i = 0; i < ticks; i++) {
            Thread.sleep(50);
            currentTick++;
            for (Task task : new ArrayList<>(tasks)) {
                if (task.nextRun <= currentTick) {
                    task.nextRun += task.period;
                    try {
                        task.runnable.run();
                    } catch (RuntimeException e) {
                        e.printStackTrace(out);
                    }
                }
            }
        }
    }

    /** Calls every registered handler that takes this event's type, in the order they were registered. */
    public <T extends Event> T callEvent(T event) {
        // Handlers run in registration order only; Bukkit orders them by the annotation's priority
        // and can skip cancelled events for ignoreCancelled handlers, and neither exists here.
        for (EventHandlerMethod handler : new ArrayList<>(handlers)) {
            if (handler.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.plugin().getDescription().getName());
                    (e.getCause() == null ? e : e.getCause()).printStackTrace(out);
                }
            }
        }
        return event;
    }

    /** Held by everyone when plugin.yml declares the node default: true; undeclared or op: by operators. */
    boolean holdsByDefault(String node, boolean op) {
        for (JavaPlugin plugin : plugins) {
            Map<String, Object> entries = plugin.getDescription().getPermissions().get(node);
            if (entries != null && entries.get("default") != null) {
                String value = String.valueOf(entries.get("default"));
                return value.equals("true") || value.equals("op") && op || value.equals("not op") && !op;
            }
        }
        return op;
    }

    @Override
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // getMethods finds only public methods, while Bukkit also registers non-public handler
        // methods that the listener class declares itself.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(new EventHandlerMethod(plugin, listener, method));
            }
        }
    }

    @Override
    public void disablePlugin(JavaPlugin plugin) {
        if (plugins.remove(plugin)) {
            out.println("Disabling " + plugin.getDescription().getName());
            plugin.onDisable();
            handlers.removeIf(handler -> handler.plugin() == plugin);
            tasks.removeIf(task -> task.plugin == plugin);
        }
    }

    @Override
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(plugin, task, currentTick + delay, period));
        // The returned id is the list's size, so ids can repeat once a disabled plug-in's tasks
        // are removed; Bukkit gives each task a fresh id.
        return tasks.size();
    }

    @Override
    public Player getPlayer(String name) {
        StandInPlayer player = players.get(name.toLowerCase());
        return player != null && player.online ? player : null;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players.values().stream().filter(player -> player.online).toList();
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        String label = words[0].toLowerCase();
        PluginCommand command = plugins.stream().map(plugin -> plugin.getCommand(label)).filter(Objects::nonNull).findFirst().orElse(null);
        if (command == null) {
            sender.sendMessage("Unknown command: " + label);
            return false;
        }
        try {
            return command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            e.printStackTrace(out);
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            return false;
        }
    }

    @Override
    public int broadcastMessage(String message) {
        Collection<? extends Player> online = getOnlinePlayers();
        online.forEach(player -> player.sendMessage(message));
        sendMessage(message);
        return online.size();
    }

    @Override
    public World getWorld(String name) {
        // Only the one world named world exists here.
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public String getMotd() {
        // This value and the player limit below are fixed here; Bukkit takes both from the
        // server's settings.
        return "A Minecraft Server";
    }

    @Override
    public int getMaxPlayers() {
        return 20;
    }

    @Override
    public ScoreboardManager getScoreboardManager() {
        return new ScoreboardManager();
    }

    @Override
    public void sendMessage(String message) {
        out.println("[console] " + message);
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }

    @Override
    public boolean isOp() {
        return true;
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }

    @Override
    public Server getServer() {
        return this;
    }
}
