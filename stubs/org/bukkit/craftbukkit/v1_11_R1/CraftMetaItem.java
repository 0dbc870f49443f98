// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.craftbukkit.v1_11_R1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.inventory.meta.ItemMeta;

/** The display name and lore of an item. */
public class CraftMetaItem implements ItemMeta {

	private String displayName;
	private List<String> lore;

	/** A copy of the given meta, or an empty one for null. */
	public CraftMetaItem(CraftMetaItem meta) {
		if (meta != null) {
			displayName = meta.displayName;
			lore = meta.lore == null ? null : new ArrayList<>(meta.lore);
		}
	}

	public boolean hasDisplayName() {
		return displayName != null && !displayName.isEmpty();
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	public boolean isEmpty() {
		return !hasDisplayName() && lore == null;
	}

	@Override
	public boolean equals(Object o) {
		// Compares only name and lore; Bukkit also compares enchantments and more.
		return o instanceof CraftMetaItem && Objects.equals(displayName, ((CraftMetaItem) o).displayName)
				&& Objects.equals(lore, ((CraftMetaItem) o).lore);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore);
	}
}
