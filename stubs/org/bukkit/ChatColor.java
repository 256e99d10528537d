// Stand-in for Bukkit's chat colour codes.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char code, String text) {
		return text.replaceAll(code + "(?i)([0-9a-fk-or])", "§$1");
	}
}
