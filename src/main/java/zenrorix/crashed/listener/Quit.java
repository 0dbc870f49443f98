/*
 * A player quitting triggers an empty handler, so nothing here runs on quit.
 */
package zenrorix.crashed.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit implements Listener{
	
	@EventHandler 
	public void on(PlayerQuitEvent e) {
	}

}
