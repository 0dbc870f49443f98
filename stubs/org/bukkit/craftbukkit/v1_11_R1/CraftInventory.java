// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.craftbukkit.v1_11_R1;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A fixed number of slots; an empty slot holds null. */
public class CraftInventory implements PlayerInventory {

	private final String name;
	private final ItemStack[] items;

	public CraftInventory(String name, int size) {
		this.name = name;
		items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item;
	}

	/** Puts each item into the first free slot; what finds none is handed back by its index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		final HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			// Never stacks onto a matching stack, unlike Bukkit, which fills those first.
			final int free = Arrays.asList(items).indexOf(null);
			if (free < 0) {
				left.put(i, add[i]);
			} else {
				setItem(free, add[i]);
			}
		}
		return left;
	}

	public boolean contains(Material material) {
		return Arrays.stream(items).anyMatch(item -> item != null && item.getType() == material);
	}

	public boolean contains(ItemStack item) {
		return item != null && Arrays.asList(items).contains(item);
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void setContents(ItemStack[] contents) {
		if (contents.length > items.length) {
			throw new IllegalArgumentException("Invalid inventory size; expected " + items.length + " or less");
		}
		clear();
		for (int i = 0; i < contents.length; i++) {
			setItem(i, contents[i]);
		}
	}
}
