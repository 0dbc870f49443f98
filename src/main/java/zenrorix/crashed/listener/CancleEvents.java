/*
 * Cancels several game actions: every witch spawn, every portal creation, placing an item whose
 * display name is one of two listed names, and right-clicking dirt while holding an item named as
 * one of the listed hammers or the crook.
 */
package zenrorix.crashed.listener;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Witch;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CancleEvents implements Listener{
	
	@EventHandler
	public void AntiSpawn(EntitySpawnEvent e) {
		Entity en = e.getEntity();
		if(en instanceof Witch) {
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void AntiPortalCreation(PortalCreateEvent e) {
		e.setCancelled(true);
	}
	@EventHandler
	public void AntiBuild(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		ItemStack i = p.getItemInHand();
		// Items without meta have no display name and place normally. The comparison ignores case,
		// but the colour codes are part of the name and must still match.
		if(i.hasItemMeta()) {
			if("§fSteinklumpen".equalsIgnoreCase(i.getItemMeta().getDisplayName())) {
				e.setCancelled(true);
			}
			
			if("§fHolzspäne".equalsIgnoreCase(i.getItemMeta().getDisplayName())) {
				e.setCancelled(true);
			}
		}
	}
	@EventHandler
	public void AntiInteract(PlayerInteractEvent e) {
		// Any exception inside this block is swallowed and leaves the event uncancelled, for
		// example one from an item whose meta has no display name.
		try{
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				// Only dirt is guarded. Right-clicking any other block with these tools goes ahead
				// as usual.
				if(e.getClickedBlock().getType() == Material.DIRT) {
					Player p = e.getPlayer();
					ItemStack i = p.getItemInHand();
					if(i.hasItemMeta()) {
						ItemMeta m = i.getItemMeta();
						if(m.getDisplayName().equals("§fHolzhammer") || m.getDisplayName().equals("§fSteinhammer")|| m.getDisplayName().equals("§fEisenhammer")
							|| m.getDisplayName().equals("§fDiamanthammer") || m.getDisplayName().equals("§fCrook")) {
							e.setCancelled(true);
						}
					}	
				}
			}
		}catch(Exception e1) {}
	}
}
