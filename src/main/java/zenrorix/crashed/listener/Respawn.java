/*
 * Uses maximum health as a life counter: each death takes away two points, one heart, and each
 * respawn shows max health halved as the number of lives left. A death at exactly 2 max health
 * kicks the player and bans them through a console command.
 */
package zenrorix.crashed.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class Respawn implements Listener {

	@EventHandler
	public void on(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		
		// The cast truncates; for example 18 max health after one death from 20 shows 9 lives.
		int i = (int) (p.getMaxHealth() / 2);
		
		// Title timing in ticks: fade in 0, stay 100, fade out 20.
		p.sendTitle("§4§lDU BIST GESTORBEN", "§cVerbleibende Leben: §e"+i, 0, 100, 20);

	}
	
	
	@EventHandler
	public void on(PlayerDeathEvent e) {
		Player p = e.getEntity();
		
		// Only a value of exactly 2 triggers the ban; for example 4 drops to 2, and the next death
		// bans.
		if(p.getMaxHealth() != 2) {
			p.setMaxHealth(p.getMaxHealth() - 2);
		}else {
			p.kickPlayer("§4§lDU BIST GESTORBEN!\n\n §cDeine Leben sind verbraucht! Du kannst daher nicht mehr Respawnen!");
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "ban "+p.getName()+" Deine Leben sind verbraucht! Du kannst daher nicht mehr Respawnen!");
		}
		
	}
	
}
