// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** An item lying in the world. */
public interface Item extends Entity {

	ItemStack getItemStack();
}
