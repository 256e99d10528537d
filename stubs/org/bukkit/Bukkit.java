// Stand-in for the Bukkit server, and its console: the start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static List<Listener> listeners = new ArrayList<>();
	static Map<String, Player> players = new HashMap<>();
	static Map<Long, List<Runnable>> tasks = new HashMap<>();
	static JavaPlugin plugin;
	static long tick;

	public static Bukkit getServer() { return new Bukkit(); }
	public Bukkit getPluginManager() { return this; }
	public Bukkit getScheduler() { return this; }
	public JavaPlugin getPlugin(String name) { return plugin; }
	/**
	 * The owning plug-in is ignored here, while Bukkit tracks it.
	 */
	public void registerEvents(Listener listener, JavaPlugin owner) { listeners.add(listener); }
	/**
	 * Broadcasts only print to standard output instead of reaching players.
	 */
	public void broadcastMessage(String message) { System.out.println("Broadcast: " + message); }

	public void scheduleSyncDelayedTask(JavaPlugin owner, Runnable task, long delay) {
		tasks.computeIfAbsent(tick + Math.max(1, delay), due -> new ArrayList<>()).add(task);
	}

	/**
	 * Handlers run in listener order with no priority sorting or cancellation checks, unlike
	 * Bukkit, which orders them by EventPriority.
	 */
	static void call(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		plugin = (JavaPlugin) Class.forName(new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		var in = new Scanner(System.in);
		while (in.hasNext()) {
			String verb = in.next(), a[] = in.nextLine().trim().split(" +");
			Player player = players.get(a[0]);
			switch (verb) {
				case "join" -> players.put(a[0], new Player(a[0], new World(a[1]), List.of(a).subList(2, a.length)));
				case "punch" -> call(new PlayerInteractEntityEvent(player, players.get(a[1])));
				case "damage" -> call(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(a[1])));
				case "tick" -> { for (long end = tick + Long.parseLong(a[0]); tick < end; ) tasks.getOrDefault(++tick, List.of()).forEach(Runnable::run); }
				case "command" -> plugin.onCommand(player != null ? player : m -> System.out.println("Console reads: " + m), new Command(a[1]), a[1], Arrays.copyOfRange(a, 2, a.length));
			}
		}
		plugin.onDisable();
	}
}
