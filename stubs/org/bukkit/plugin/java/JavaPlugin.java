// Stand-in for Bukkit's plug-in base; config in plugins/NAME/config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	final Path file = Path.of("plugins", getName(), "config.yml");
	FileConfiguration config;

	public record FileConfiguration(Map<String, Object> values) {
		/**
		 * Keys are looked up whole, with no dotted paths or defaults, so an absent key gives null,
		 * or an exception in getInt, where Bukkit returns 0.
		 */
		public int getInt(String path) { return (Integer) values.get(path); }
		public String getString(String path) { return (String) values.get(path); }
		public List<String> getStringList(String path) { return (List<String>) values.get(path); }
		public FileConfiguration options() { return this; }
		public void copyDefaults(boolean copy) {}
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		try (var in = Files.exists(file) ? Files.newInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			config = new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveDefaultConfig() {
		try (var in = getClass().getResourceAsStream("/config.yml")) {
			if (!Files.exists(file)) Files.copy(in, Files.createDirectories(file.getParent()).resolve("config.yml"));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public String getName() { return (String) description.get("name"); }
	public JavaPlugin getDescription() { return this; }
	public String getVersion() { return "" + description.get("version"); }
	public Logger getLogger() { return Logger.getLogger(getName()); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
