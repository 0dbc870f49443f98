// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.entity;

public interface Zombie extends Entity {
}
