// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.plugin;

public interface Plugin {

	void onEnable();
}
