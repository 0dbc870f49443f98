// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/** The base of a plugin's main class, which the server creates from plugin.yml. */
public abstract class JavaPlugin implements Plugin {

	public void onEnable() {
	}

	/** Null for a name that plugin.yml does not declare. */
	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}
