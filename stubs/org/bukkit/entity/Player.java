// Stand-in for a Bukkit player; it prints what it is sent and how it moves.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public record Player(String getName, World getWorld, List<String> permissions) implements CommandSender {
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println(getName + " reads: " + message); }
	/**
	 * Location and velocity are fixed values here, whatever the player did; Bukkit reports real
	 * ones.
	 */
	public Vector getLocation() { return new Vector(0, 64, 0); }
	public Vector getVelocity() { return new Vector(0, 0, 0); }
	public void teleport(Vector to) { System.out.println(getName + " is moved to " + to); }
	public void setVelocity(Vector velocity) { System.out.println(getName + " gets velocity " + velocity); }
	public void playSound(Vector at, Sound sound, float volume, float pitch) { System.out.println(getName + " hears " + sound); }
}
