// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.command;

/** A command declared in plugin.yml; the plugin binds its executor. */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// Calls the executor directly. Bukkit also checks enabled state and permission, and sends
		// usage on false.
		return executor.onCommand(sender, this, label, args);
	}
}
