// Stand-in for whoever sends a Bukkit command.
package org.bukkit.command;

public interface CommandSender {}
