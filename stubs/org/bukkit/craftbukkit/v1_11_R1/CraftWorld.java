// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.craftbukkit.v1_11_R1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Blocks by whole coordinates (air where none was set), the time, and what lies and lives in the world. */
public class CraftWorld implements World {

	final Map<Location, Material> blocks = new HashMap<>();
	final Map<Location, Inventory> chests = new HashMap<>();
	public final List<Item> drops = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Location> explosions = new ArrayList<>();
	private long time;

	public Block getBlockAt(Location location) {
		return new CraftBlock(this, new Location(this, location.getBlockX(), location.getBlockY(), location.getBlockZ()));
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public Item dropItemNaturally(Location location, ItemStack item) {
		// No random offset here, unlike Bukkit, which scatters a natural drop around the location.
		return dropItem(location, item);
	}

	public Item dropItem(Location location, ItemStack item) {
		final Item drop = new CraftEntity.CraftItem(location, item);
		drops.add(drop);
		return drop;
	}

	/** The entity stays in the world unless a listener cancels its spawn. */
	public Entity spawnEntity(Location location, EntityType type) {
		// Only zombies and witches get their own type; any other type gives a plain entity, unlike
		// Bukkit.
		final Entity entity = type == EntityType.ZOMBIE ? new CraftEntity.CraftZombie(location)
				: type == EntityType.WITCH ? new CraftEntity.CraftWitch(location) : new CraftEntity(location, UUID.randomUUID());
		final EntitySpawnEvent event = new EntitySpawnEvent(entity);
		Bukkit.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			entities.add(entity);
		}
		return entity;
	}

	public boolean createExplosion(Location location, float power, boolean setFire) {
		explosions.add(location.clone());
		return true;
	}

	/**
	 * No player hears anything here, unlike Bukkit.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}
}
