// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

	World getWorld();

	Location getLocation();

	UUID getUniqueId();
}
