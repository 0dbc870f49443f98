// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.entity;

public enum EntityType {
	BAT, BLAZE, CHICKEN, COW, CREEPER, ENDERMAN, ENDERMITE, GHAST, GIANT, IRON_GOLEM, MUSHROOM_COW, PIG, RABBIT, SHEEP,
	SKELETON, SLIME, SNOWMAN, SPIDER, SQUID, VILLAGER, WITCH, ZOMBIE, ZOMBIE_HORSE, ZOMBIE_VILLAGER
}
