// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public interface Inventory {

	String getName();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	boolean contains(Material material);

	boolean contains(ItemStack item);

	void clear();

	ItemStack[] getContents();

	void setContents(ItemStack[] items);
}
