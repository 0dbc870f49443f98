// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
