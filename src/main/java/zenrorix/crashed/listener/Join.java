package zenrorix.crashed.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import zenrorix.crashed.data.Data;

/**
 * On join, sets up the player's config entry and checks whether the player is new.
 */
public class Join implements Listener{
	
	@EventHandler
	public void on(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// This call runs before the existence check, so the order decides what that check sees.
		Data.cfgPlayer(p);
		
		if(Data.playerExist(p) == false) {
			// The stack of 6 built here is not stored or given to anyone.
			LuckyBlock.getLuckyBlock(6);
		}
	}
}
