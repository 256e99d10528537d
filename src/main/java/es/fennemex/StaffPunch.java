/*
 * Lets a permitted player right-click another player who holds the fly permission to launch them
 * upward, with a firework, particles, sounds and a broadcast message, all taken from the config.
 * The interact handler fills two shared lists: punchers on cooldown, and launched players whose
 * next fall or block-explosion damage is cancelled by the damage handler. A scheduled task later
 * clears each cooldown entry. The command shows help text or reloads the config.
 */
package es.fennemex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class StaffPunch extends JavaPlugin implements Listener {

	/**
	 * Punchers who must wait before punching again; each entry is removed by a delayed task, or
	 * right away for players with the bypass permission.
	 */
	ArrayList<Player> cooldown = new ArrayList<Player>();
	/**
	 * Launched players whose next fall or block-explosion damage is cancelled; each entry lasts
	 * for one cancelled hit.
	 */
	ArrayList<Player> nofall = new ArrayList<Player>();

	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Defaults are merged into the live config before the default file is written, so keys
		// missing from an existing file still resolve.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		startMetrics();
	}

	public void startMetrics() {
		try {
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
			getLogger().log(Level.SEVERE, "Something went wrong while enabling Metrics");
		}
	}

	public void onDisable() {
		saveDefaultConfig();
		getLogger().log(Level.INFO, "Have been disabled.");
	}

	@EventHandler
	public void onPlayerInteractEvent(PlayerInteractEntityEvent e) {
		// Read as whole seconds and converted to server ticks when the cooldown task is scheduled.
		final int cooldowntime = getConfig().getInt("cooldowntime");
		// The world checked is the puncher's.
		if(!getConfig().getStringList("disabled-worlds").contains(e.getPlayer().getWorld().getName())) {
			if ((e.getPlayer() instanceof Player) && (e.getRightClicked() instanceof Player)) {
				final Player puncher = e.getPlayer();
				final Player punched = (Player)e.getRightClicked();

				if(!puncher.hasPermission("staffpunch.punch")) {
					return;
				}
				// Only targets holding the fly permission can be launched.
				if (!punched.hasPermission("staffpunch.fly")) {
					return;
				}
				if(cooldown.contains(puncher)) {
					puncher.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("cooldown-message")));
					return;
				}

				Firework firework = punched.getWorld().spawn(punched.getLocation(), Firework.class);
				FireworkMeta fireworkMeta = firework.getFireworkMeta();
				// The effect type, particle and sound names must match the enum constants exactly;
				// otherwise valueOf throws and the handler stops before the launch.
				fireworkMeta.addEffect(FireworkEffect.builder().flicker(false).trail(false).with(FireworkEffect.Type.valueOf(getConfig().getString("fireworktype"))).withColor(Color.ORANGE).withFade(Color.AQUA).build());
				fireworkMeta.setPower(1);
				firework.setFireworkMeta(fireworkMeta);

				punched.getWorld().playEffect(punched.getLocation(), Effect.valueOf(getConfig().getString("particle")), 4);
				punched.getWorld().playEffect(punched.getLocation(), Effect.valueOf(getConfig().getString("particle")), 4);
				puncher.getWorld().playEffect(punched.getLocation(), Effect.valueOf(getConfig().getString("particle")), 4);
				puncher.getWorld().playEffect(punched.getLocation(), Effect.valueOf(getConfig().getString("particle")), 4);

				// Lifting the target two blocks first means the upward velocity starts clear of
				// the ground; horizontal velocity is kept as it was.
				punched.teleport(punched.getLocation().add(0.0D, 2.0D, 0.0D));
				punched.setVelocity(new Vector(punched.getVelocity().getX(), 10.0D, punched.getVelocity().getZ()));

				punched.playSound(punched.getLocation(), Sound.valueOf(getConfig().getString("sound")), 1.0F, 0.0F);
				puncher.playSound(puncher.getLocation(), Sound.valueOf(getConfig().getString("sound")), 1.0F, 0.0F);
				Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("message")).replaceAll("%puncher%", puncher.getName()).replaceAll("%punched%", punched.getName()));
				// Adding and then removing for bypass holders means they are never blocked; the
				// scheduled removal still runs and then finds nothing.
				cooldown.add(puncher);
				if(puncher.hasPermission("staffpunch.bypasscooldown")) {
					cooldown.remove(puncher);
				}
				// The check keeps at most one entry per player, so repeated punches before landing
				// still cancel only one hit.
				if(!nofall.contains(punched)) {
					nofall.add(punched);
				}
				// Bukkit runs 20 ticks per second, so a cooldowntime of 3 gives a delay of 60
				// ticks.
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable()
                {
					public void run() {
						StaffPunch.this.cooldown.remove(puncher);
					}
				}, cooldowntime * 20);
			}
		} else if(e.getRightClicked() instanceof Player && e.getPlayer().hasPermission("staffpunch.punch")) {
			// The message is sent only when a player with punch permission targets another player.
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("world-disabled")));
		}
	}
	@EventHandler
	public void onEntityDamage(EntityDamageEvent e) {
		if((e.getEntity() instanceof Player) && (e.getCause() == EntityDamageEvent.DamageCause.FALL || e.getCause() == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION)) {
			Player flier = ((Player)e.getEntity());
			if(nofall.contains(flier)) {
				e.setCancelled(true);
				// Removing the entry means only the first matching damage after a launch is
				// cancelled.
				nofall.remove(flier);
			} 
		} 
	}
	/**
	 * Always returns true, so Bukkit never shows usage text; a reload without permission, or any
	 * other subcommand, does nothing.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("staffpunch")) {
			if(args.length == 0) {
				sender.sendMessage("        §7>>>>>>>>>§3[§bHelp§3]§7<<<<<<<<");
				sender.sendMessage("§cThanks for installing StaffPunch " + Bukkit.getServer().getPluginManager().getPlugin("StaffPunch").getDescription().getVersion());
				sender.sendMessage("§cPlease Set-Up the Perms and Messages");
				sender.sendMessage("§cUse /StaffPunch Reload to reload Config");
				sender.sendMessage("§cCreated by @exampleauthor for Spigot Forums");
			} else if(args[0].equalsIgnoreCase("reload")) {
				if(sender.hasPermission("staffpunch.reload")) {
					reloadConfig();
					getLogger().log(Level.INFO, "Config Reloaded.");
					sender.sendMessage("§3[§bSP§3] §7Config File Reloaded!");
				}
			}
		}
		return true;
	}
}
