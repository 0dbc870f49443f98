/*
 * Entering a bed is cancelled, so the player never sleeps; instead the bed becomes their spawn
 * point, and the bed's world clock moves ahead 250 ticks, which the action bar reports, stacking
 * with each entry.
 */
package zenrorix.crashed.listener;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;

import zenrorix.crashed.api.API;

public class BedSpawnPoint implements Listener {

    @EventHandler
    public void on(PlayerBedEnterEvent e){
        Player p = e.getPlayer();
        e.setCancelled(true);
        p.setBedSpawnLocation(e.getBed().getLocation());
        World world = e.getBed().getWorld();
        world.setTime(world.getTime() + 250L);
        API.sendActionBar(p, "§a+§e250 §3Ticks");
    }
}
