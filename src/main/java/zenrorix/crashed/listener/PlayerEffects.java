/*
 * Tracks per-player thirst and temperature values held in Data and mirrors them on the scoreboard.
 * The scoreboard is redrawn on join, after respawn and after each change. Thurst and Temperature
 * start repeating main-thread tasks; each task acts only on living players in survival mode and
 * deals damage once a value passes its limit. Each call registers new tasks, so calling either one
 * twice doubles its rate.
 */
package zenrorix.crashed.listener;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

import zenrorix.crashed.api.API;
import zenrorix.crashed.data.Data;
import zenrorix.crashed.main.Main;

public class PlayerEffects implements Listener {

    @EventHandler
    public void on(PlayerJoinEvent e){
        Player p = e.getPlayer();
        API.setScoreboard(p);
    }

    @EventHandler
    public void on(PlayerItemConsumeEvent e){
        Player p = e.getPlayer();
        ItemStack i = e.getItem();
        if(i.getType() == Material.POTION){
            // Every consumed potion counts, whatever its effect. A value of 10 or more calls
            // ThurstDrink, and anything lower calls ResetThurst.
            if(Data.getThurst(p) >= 10){
                Data.ThurstDrink(p);
                API.setScoreboard(p);
            } else {
                Data.ResetThurst(p);
                API.setScoreboard(p);
            }
        }
    }

    @EventHandler
    public void on(PlayerRespawnEvent e){
        Player p = e.getPlayer();
        // Respawn resets both values, so a player who died of thirst or heat starts fresh.
        Data.ResetThurst(p);
        Data.ResetTemp(p);
        API.setScoreboard(p);
    }

    public static void Thurst(){
         // Runs every 300 ticks from the first tick.
         Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getMain(), new Runnable(){
             public void run(){
                 for(Player all : Bukkit.getOnlinePlayers()){
                     if(all.getGameMode() == GameMode.SURVIVAL) {
                         // At 99 or below the value is advanced through setThurst. Above 99 the
                         // player takes 5 damage every run until they drink. Example: a value of
                         // 100 fails this test and leads to damage.
                         if (Data.getThurst(all) <= 99 && all.isDead() == false) {
                             Data.setThurst(all);
                             API.setScoreboard(all);
                         } else {
                             if (all.isDead() == false) {
                                 all.damage(5.0);
                                 API.sendActionBar(all,"§4§lDu solltest etwas trinken!");
                             }
                         }
                     }
                 }
             }
         }, 0L, 300L );
    }

    public static void Temperature(){
        Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getMain(), new Runnable(){
            public void run(){
                for(Player all : Bukkit.getOnlinePlayers()) {
                    if(all.getGameMode() == GameMode.SURVIVAL) {
                        // Every 6000 ticks (5 minutes), if the value is below 42, it rises by
                        // daytime out of water, so it stops at 42.
                        if (Data.getTemp(all) < 42 && all.isDead() == false) {
                            if(all.getWorld().getTime() >= 0 && all.getWorld().getTime() <= 12500 ){
                                if(all.getWorld().getBlockAt(all.getLocation()).getType() != Material.WATER && all.getWorld().getBlockAt(all.getLocation()).getType() != Material.STATIONARY_WATER){
                                    Data.setPlusTemp(all);
                                    API.setScoreboard(all);
                                }
                            }
                        }
                    }
                }
            }
        }, 0L, 6000L );

        Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getMain(), new Runnable(){
            public void run(){
                for(Player all : Bukkit.getOnlinePlayers()){
                    if(all.getGameMode() == GameMode.SURVIVAL) {
                        // Cooling happens only in water and only while the value is between 36 and
                        // 42 inclusive. Below 36 nothing changes, so cooling stops there, and a
                        // value above 42 is not lowered by this task.
                        if (Data.getTemp(all) <= 42 && all.isDead() == false) {
                            if(all.getWorld().getBlockAt(all.getLocation()).getType() == Material.WATER || all.getWorld().getBlockAt(all.getLocation()).getType() == Material.STATIONARY_WATER) {
                                if (Data.getTemp(all) >= 36) {
                                    Data.setMinusTemp(all);
                                    API.setScoreboard(all);
                                    API.sendActionBar(all,"§a§lDie Temperatur sinkt!");
                                }
                            }
                        }
                    }
                }
            }
        }, 0L, 300L );

        Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getMain(), new Runnable(){
            public void run(){
                for(Player all : Bukkit.getOnlinePlayers()){
                    if(all.getGameMode() == GameMode.SURVIVAL) {
                        // At 42 or above, being out of water costs 5 damage every 300 ticks.
                        // Standing in water stops the damage but does not cool a value above 42.
                        if (Data.getTemp(all) >= 42 && all.isDead() == false) {
                            if (all.getWorld().getBlockAt(all.getLocation()).getType() != Material.WATER && all.getWorld().getBlockAt(all.getLocation()).getType() != Material.STATIONARY_WATER) {
                                all.damage(5.0);
                                API.sendActionBar(all,"§4§lDu solltest dich abkühlen!");
                            }
                        }
                    }
                }
            }
        }, 0L, 300L );
    }
}
