// Stand-in for a Bukkit command.
package org.bukkit.command;

public record Command(String getName) {}
