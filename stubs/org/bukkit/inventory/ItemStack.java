// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_11_R1.CraftMetaItem;
import org.bukkit.inventory.meta.ItemMeta;

/** Type, amount, damage and meta; a meta with no name and no lore counts as none. */
public class ItemStack {

	private final Material type;
	private final int amount;
	private short durability;
	private CraftMetaItem meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount, stack.durability);
		setItemMeta(stack.meta);
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : new CraftMetaItem(meta);
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		final CraftMetaItem copy = new CraftMetaItem((CraftMetaItem) itemMeta);
		meta = copy.isEmpty() ? null : copy;
		// Always reports success; Bukkit returns false when the given meta cannot be applied to
		// this item type.
		return true;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) {
			return false;
		}
		final ItemStack other = (ItemStack) o;
		return type == other.type && amount == other.amount && durability == other.durability && Objects.equals(meta, other.meta);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, meta);
	}

	@Override
	public String toString() {
		return amount + " " + type + (meta == null ? "" : " " + meta.getDisplayName());
	}
}
