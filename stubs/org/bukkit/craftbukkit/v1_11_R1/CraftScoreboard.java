// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.craftbukkit.v1_11_R1;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

/** A scoreboard with its one objective: display name, slot and the score of each entry. */
public class CraftScoreboard implements Scoreboard, Objective {

	public String objective;
	public String displayName;
	public DisplaySlot slot;
	public final Map<String, Integer> scores = new LinkedHashMap<>();

	public Objective registerNewObjective(String name, String criteria) {
		// A repeated name overwrites here; Bukkit throws IllegalArgumentException.
		objective = name;
		return this;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public Score getScore(String entry) {
		return score -> scores.put(entry, score);
	}
}
