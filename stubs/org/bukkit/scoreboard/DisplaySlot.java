// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
