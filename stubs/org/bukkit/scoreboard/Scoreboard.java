// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.scoreboard;

public interface Scoreboard {

	Objective registerNewObjective(String name, String criteria);
}
