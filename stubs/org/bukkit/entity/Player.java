// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender {

	boolean isOp();

	boolean isDead();

	boolean hasPermission(String name);

	double getMaxHealth();

	void setMaxHealth(double health);

	void damage(double amount);

	void giveExp(int amount);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);

	void kickPlayer(String message);

	void setScoreboard(Scoreboard scoreboard);

	void setBedSpawnLocation(Location location);
}
