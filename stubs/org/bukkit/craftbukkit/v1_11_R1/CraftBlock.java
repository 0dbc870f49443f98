// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.craftbukkit.v1_11_R1;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;

/** The block at whole coordinates of the world. */
public class CraftBlock implements Block {

	private final CraftWorld world;
	private final Location at;

	CraftBlock(CraftWorld world, Location at) {
		this.world = world;
		this.at = at;
	}

	public Material getType() {
		return world.blocks.getOrDefault(at, Material.AIR);
	}

	public void setType(Material type) {
		world.blocks.put(at, type);
		world.chests.remove(at);
	}

	public Location getLocation() {
		return at.clone();
	}

	public World getWorld() {
		return world;
	}

	/** A chest holds 54 slots where another chest stands beside it, else 27. */
	public BlockState getState() {
		if (getType() != Material.CHEST) {
			return new BlockState() {
			};
		}
		boolean beside = false;
		for (int[] d : new int[][] { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } }) {
			beside |= getLocation().add(d[0], 0, d[1]).getBlock().getType() == Material.CHEST;
		}
		final int size = beside ? 54 : 27;
		// Each half keeps its own slots here; Bukkit's double chest halves share one inventory.
		final Inventory inventory = world.chests.computeIfAbsent(at, key -> new CraftInventory("container.chest", size));
		return (Chest) () -> inventory;
	}
}
