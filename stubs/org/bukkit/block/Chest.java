// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public interface Chest extends BlockState {

	Inventory getInventory();
}
