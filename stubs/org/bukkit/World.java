// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/**
 * Declares only a few of Bukkit's World calls.
 */
public interface World {

	Block getBlockAt(Location location);

	long getTime();

	void setTime(long time);

	Item dropItemNaturally(Location location, ItemStack item);

	Item dropItem(Location location, ItemStack item);

	Entity spawnEntity(Location location, EntityType type);

	boolean createExplosion(Location location, float power, boolean setFire);

	void playSound(Location location, Sound sound, float volume, float pitch);
}
