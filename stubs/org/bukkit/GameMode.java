// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit;

public enum GameMode {
	/**
	 * Only two modes here; Bukkit also has ADVENTURE and SPECTATOR.
	 */
	SURVIVAL, CREATIVE
}
