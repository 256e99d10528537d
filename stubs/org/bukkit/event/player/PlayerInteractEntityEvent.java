// Stand-in for Bukkit's right-click on a player.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerInteractEntityEvent(Player getPlayer, Player getRightClicked) {}
