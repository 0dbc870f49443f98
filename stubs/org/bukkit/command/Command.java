// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.command;

public abstract class Command {
}
