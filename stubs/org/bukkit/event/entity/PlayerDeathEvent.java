// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** Unless a handler keeps the inventory, the server drops it where the player died. */
public class PlayerDeathEvent extends Event {

	private final Player player;
	private boolean keepInventory;

	public PlayerDeathEvent(Player player) {
		this.player = player;
	}

	public Player getEntity() {
		return player;
	}

	public boolean getKeepInventory() {
		return keepInventory;
	}

	public void setKeepInventory(boolean keepInventory) {
		this.keepInventory = keepInventory;
	}
}
