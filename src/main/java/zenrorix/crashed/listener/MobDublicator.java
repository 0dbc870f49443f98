/*
 * Doubles zombies that spawn while the world time is between 13000 and 22000 inclusive: each spawn
 * schedules one extra zombie at the same spot 400 ticks later. The static flag is set around the
 * copy's spawn, so its own spawn event schedules nothing more.
 */
package zenrorix.crashed.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;

import zenrorix.crashed.main.Main;

public class MobDublicator implements Listener {

    // True while the copy spawns, so that its own spawn event brings no further zombie.
    private static boolean copying = false;

    @EventHandler
    public void on(EntitySpawnEvent e){
        Entity en = e.getEntity();
        if(en instanceof Zombie && !copying){
            if(e.getLocation().getWorld().getTime() >= 13000 && e.getLocation().getWorld().getTime() <= 22000) {
                Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getMain(), new Runnable() {
                    @Override
                    public void run(){
                        copying = true;
                        // The copy uses the original event's location even if the first zombie has
                        // moved or died, and it is scheduled whether or not that spawn was later
                        // cancelled.
                        en.getWorld().spawnEntity(e.getLocation(), EntityType.ZOMBIE);
                        copying = false;
                    }
                }, 400L);
            }
        }
    }
}
