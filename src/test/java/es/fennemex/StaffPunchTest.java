/*
 * Runs the plugin end to end through the console stub: scripted join, punch, damage, command and
 * tick lines reach Bukkit.main on standard input, and the captured output is searched for required
 * strings and counted occurrences.
 */
package es.fennemex;

import static java.nio.file.Files.*;
import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.junit.Test;

public class StaffPunchTest {
	@Test
	public void jobsRunFromTheConsole() throws Exception {
		Path config = Path.of("plugins/StaffPunch/config.yml");
		deleteIfExists(config);
		// The second stream edits the config file on its first read, which comes after onEnable
		// and before any later command runs; the asserts then expect the old message before the
		// reload command and the edited one exactly once.
		System.setIn(new SequenceInputStream(new ByteArrayInputStream("join Ann w staffpunch.punch staffpunch.reload\njoin Bob w staffpunch.fly\njoin Eve w\njoin Dan world_nether staffpunch.punch\n".getBytes()), new InputStream() {
			InputStream rest = new ByteArrayInputStream("command Bob staffpunch reload\npunch Eve Bob\npunch Ann Eve\npunch Ann Bob\npunch Ann Bob\ndamage Bob FALL\ndamage Bob FALL\npunch Dan Bob\ncommand console staffpunch\ncommand Ann staffpunch reload\ntick 100\npunch Ann Bob\n".getBytes());
			int reads;
			public int read() throws IOException {
				if (reads++ == 0) writeString(config, readString(config).replace("7punched", "7sent"));
				return rest.read();
			}
		}));
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		String log = out.toString("UTF-8");
		deleteIfExists(config);
		for (String seen : new String[] {"getY=10.0", "§6Ann §7punched §6Bob", "Ann reads: §cWait.", "Dan reads: Not here.", "StaffPunch 1.0"})
			assertTrue(seen, log.contains(seen));
		assertFalse(log.contains("Eve"));
		// Splitting counts occurrences: two matches give three pieces.
		assertEquals(2, log.split("velocity").length - 1);
		assertEquals(1, log.split("cancelled").length - 1);
		assertEquals(1, log.split("§7sent").length - 1);
	}
}
