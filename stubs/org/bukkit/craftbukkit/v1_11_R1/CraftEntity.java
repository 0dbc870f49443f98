// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.craftbukkit.v1_11_R1;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;

public class CraftEntity implements Entity {

	private final UUID id;
	private Location location;

	public CraftEntity(Location location, UUID id) {
		this.location = location.clone();
		this.id = id;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/** A new location each call. */
	public Location getLocation() {
		return location.clone();
	}

	public UUID getUniqueId() {
		return id;
	}

	/**
	 * Always moves the entity and returns true here; CraftBukkit returns false for a dead entity
	 * or one carrying passengers.
	 */
	public boolean teleport(Location to) {
		location = to.clone();
		return true;
	}

	static class CraftZombie extends CraftEntity implements Zombie {

		CraftZombie(Location location) {
			super(location, UUID.randomUUID());
		}
	}

	static class CraftWitch extends CraftEntity implements Witch {

		CraftWitch(Location location) {
			super(location, UUID.randomUUID());
		}
	}

	static class CraftItem extends CraftEntity implements Item {

		private final ItemStack stack;

		CraftItem(Location location, ItemStack stack) {
			super(location, UUID.randomUUID());
			this.stack = new ItemStack(stack);
		}

		public ItemStack getItemStack() {
			return stack;
		}
	}
}
