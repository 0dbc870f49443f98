// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
