// Stand-in for the metrics client; start() logs what it would send.
package es.fennemex;

import java.io.IOException;
import org.bukkit.plugin.java.JavaPlugin;

public record Metrics(JavaPlugin plugin) {
	public void start() throws IOException {
		plugin.getLogger().info("Would send: " + plugin.getName() + " " + plugin.getDescription().getVersion());
	}
}
