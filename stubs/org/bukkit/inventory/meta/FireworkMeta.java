// Stand-in for Bukkit's firework meta.
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
	public void addEffect(FireworkEffect effect) {}
	public void setPower(int power) {}
}
