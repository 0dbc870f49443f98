// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
