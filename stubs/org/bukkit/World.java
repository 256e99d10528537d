// Stand-in for a Bukkit world; it prints the effects played in it.
package org.bukkit;

import org.bukkit.entity.Firework;
import org.bukkit.util.Vector;

public record World(String getName) {
	public Firework spawn(Vector at, Class<Firework> type) { return new Firework(); }
	public void playEffect(Vector at, Effect effect, int data) { System.out.println(effect + " plays at " + at); }
}
