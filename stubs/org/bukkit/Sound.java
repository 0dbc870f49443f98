// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit;

public enum Sound {
	BLOCK_GRASS_BREAK, BLOCK_GRAVEL_BREAK, BLOCK_LAVA_POP, BLOCK_SAND_BREAK, BLOCK_WOOD_BREAK, ENTITY_ITEM_BREAK,
	ENTITY_PLAYER_LEVELUP
}
