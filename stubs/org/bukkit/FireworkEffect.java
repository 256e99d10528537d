// Stand-in for Bukkit's firework effect and its builder.
package org.bukkit;

public class FireworkEffect {
	public enum Type { BALL_LARGE }

	/**
	 * These builder calls ignore their arguments, unlike Bukkit's.
	 */
	public static FireworkEffect builder() { return new FireworkEffect(); }
	public FireworkEffect flicker(boolean b) { return this; }
	public FireworkEffect trail(boolean b) { return this; }
	public FireworkEffect with(Type t) { return this; }
	public FireworkEffect withColor(Color c) { return this; }
	public FireworkEffect withFade(Color c) { return this; }
	public FireworkEffect build() { return this; }
}
