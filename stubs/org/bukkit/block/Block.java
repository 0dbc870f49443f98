// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public interface Block {

	Material getType();

	void setType(Material type);

	Location getLocation();

	World getWorld();

	BlockState getState();
}
