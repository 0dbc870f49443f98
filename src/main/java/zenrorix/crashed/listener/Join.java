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
		// The existence check runs before cfgPlayer writes the defaults, so only a new player gets the lucky blocks.
		if(Data.playerExist(p) == false) {
			p.getInventory().addItem(LuckyBlock.getLuckyBlock(6));
		}
		Data.cfgPlayer(p);
	}
}
