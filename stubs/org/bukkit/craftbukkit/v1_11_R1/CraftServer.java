// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.craftbukkit.v1_11_R1;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

/**
 * The server with one world: it loads the plugin from plugin.yml, lets players join and leave, runs commands, calls
 * event handlers and runs scheduled tasks as ticks pass.
 */
public class CraftServer implements Server, PluginManager, BukkitScheduler, ScoreboardManager {

	public final CraftWorld world = new CraftWorld();
	public final Map<Listener, List<Method>> listeners = new LinkedHashMap<>();
	public final List<Recipe> recipes = new ArrayList<>();
	public final Set<String> banned = new HashSet<>();
	private final List<CraftPlayer> players = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final List<Task> tasks = new ArrayList<>();
	private final ConsoleCommandSender console = message -> System.out.println("[Server] " + message);
	private long tick;

	private static class Task {

		final Runnable task;
		final long period;
		long next;

		Task(Runnable task, long next, long period) {
			this.task = task;
			this.next = next;
			this.period = period;
		}
	}

	public CraftServer() {
		Bukkit.setServer(this);
	}

	/** Reads plugin.yml from the class path, declares its commands, creates its main class and enables it. */
	public Plugin loadPlugin() throws ReflectiveOperationException {
		final Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand());
		}
		final Plugin plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		console.sendMessage("Enabling " + description.get("name") + " v" + description.get("version"));
		plugin.onEnable();
		return plugin;
	}

	/** Null for a banned name. */
	public CraftPlayer join(String name) {
		if (banned.contains(name)) {
			console.sendMessage(name + " is banned from this server");
			return null;
		}
		final CraftPlayer player = new CraftPlayer(this, new Location(world, 0.5, 64, 0.5), name);
		players.add(player);
		callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void leave(CraftPlayer player) {
		callEvent(new PlayerQuitEvent(player));
		players.remove(player);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public ScoreboardManager getScoreboardManager() {
		return this;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	/**
	 * Needs the whole name, ignoring case; Bukkit's getPlayer also accepts the start of a name and
	 * picks the closest match.
	 */
	public Player getPlayer(String name) {
		return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new CraftInventory(title, size);
	}

	public Scoreboard getNewScoreboard() {
		return new CraftScoreboard();
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Runs a command line without its slash; the console also has "ban <name> <reason>". */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		final String[] words = commandLine.trim().split(" +");
		if (sender == console && words[0].equals("ban") && words.length > 1) {
			banned.add(words[1]);
			console.sendMessage("Banned " + words[1]);
			return true;
		}
		final PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Collects only public methods marked as handlers and ignores the plugin; Bukkit also takes
	 * the listener's private handler methods and orders them by priority.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		final List<Method> handlers = new ArrayList<>();
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(method);
			}
		}
		listeners.put(listener, handlers);
	}

	/** Calls each handler that takes the event, in the order the listeners were registered. */
	public void callEvent(Event event) {
		// Cancelled events still reach every handler, in registration order alone; Bukkit orders
		// handlers by priority and skips those that ignore cancelled events.
		for (Map.Entry<Listener, List<Method>> listener : listeners.entrySet()) {
			for (Method handler : listener.getValue()) {
				if (handler.getParameterTypes()[0].isInstance(event)) {
					try {
						handler.invoke(listener.getKey(), event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler);
						e.printStackTrace();
					}
				}
			}
		}
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, tick + delay, period));
		// The id is the number of tasks now queued, so it can repeat after a delayed task has run;
		// Bukkit gives every task a new id.
		return tasks.size();
	}

	/** Lets the given number of ticks pass, running each task when it is due. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			for (Task task : new ArrayList<>(tasks)) {
				if (task.next <= tick) {
					if (task.period < 0) {
						tasks.remove(task);
					} else {
						task.next = tick + task.period;
					}
					task.task.run();
				}
			}
		}
	}
}
