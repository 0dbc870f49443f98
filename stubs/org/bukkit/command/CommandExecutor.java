// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
