// Stand-in for Bukkit's damage event; it prints when a handler cancels it.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public record EntityDamageEvent(Player getEntity, DamageCause getCause) {
	public enum DamageCause { FALL, BLOCK_EXPLOSION, LAVA }

	public void setCancelled(boolean cancel) { if (cancel) System.out.println(getEntity.getName() + ": " + getCause + " damage cancelled"); }
}
