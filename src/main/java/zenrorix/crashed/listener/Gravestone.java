/*
 * On a player's death, turns the block where they died and the block at +1 on x into chests and
 * moves the whole inventory into them. If either block is not air, the player is told and the
 * normal drops fall instead.
 */
package zenrorix.crashed.listener;

import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Gravestone implements Listener{

  @EventHandler
  public void on(PlayerDeathEvent e){
    Player p = e.getEntity();
    // Both positions must be air for a gravestone to be placed. The dead player's block position
    // is rebuilt from their location each time.
    if (p.getWorld().getBlockAt(p.getLocation().getBlock().getLocation()).getType() != Material.AIR || p.getWorld().getBlockAt(p.getLocation().getBlock().getLocation().add(1,0,0)).getType() != Material.AIR || p.getWorld().getBlockAt(p.getLocation().getBlock().getLocation()).getType() == Material.CHEST || p.getWorld().getBlockAt(p.getLocation().getBlock().getLocation().add(1,0,0)).getType() == Material.CHEST) {
      p.sendMessage("§cEs konnte kein Grabstein gesetzt werden! Deine Items wurden auf dem Boden fallen gelassen.");
    } else {
          p.getLocation().getBlock().setType(Material.CHEST);
          p.getLocation().getBlock().getLocation().add(1,0,0).getBlock().setType(Material.CHEST);
          // The state is read only after both blocks are set, so the cast finds a chest at the
          // death block.
          Chest c = (Chest) p.getWorld().getBlockAt(p.getLocation()).getState();
          c.getInventory().setContents(p.getInventory().getContents());
          // The drops are cleared so nothing falls to the ground, and the clear then empties the
          // inventory so the items exist only in the chest.
          e.setKeepInventory(true);
          e.getDrops().clear();
          p.getInventory().clear();
          p.sendMessage("§aEin Grabstein wurde erfolgreich gesetzt!");
    }
  }
}
