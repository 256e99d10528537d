// Stand-in for Bukkit's vector, also a location.
package org.bukkit.util;

public record Vector(double getX, double getY, double getZ) {
	public Vector add(double x, double y, double z) { return new Vector(getX + x, getY + y, getZ + z); }
}
