/*
 * Converts blocks according to the held item's display name, compared ignoring case, whatever its
 * material. The four hammer names turn broken sand into a gravel drop and broken gravel into a
 * clay drop; the crook adds a string drop when leaves are broken. Each use raises the tool's
 * durability by one until a limit is reached, and then removes it. The hammers differ only in that
 * limit: 59, 131, 250 and 1561. Together with Sieve this forms the chain sand, then gravel, then
 * clay, then sieve loot.
 */
package zenrorix.crashed.listener;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

import zenrorix.crashed.api.API;

public class Tools implements Listener {

	@EventHandler
	public void on(BlockBreakEvent e) {
		Player p = e.getPlayer();
		Block b = e.getBlock();
		
		
		
		// Does nothing if the break was already cancelled when this handler runs.
		if(!e.isCancelled()) {
			// This guard lets the getDisplayName calls below run only on items that have a name.
			if(p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasDisplayName()) {
		
				//HOLZHAMMER
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§fHolzhammer")) {
					
					//SAND
					if(b.getType() == Material.SAND) {
						// The block is cleared here; the gravel drop below takes its place.
						b.setType(Material.AIR);
						
						// Durability counts damage upward, and the tool is rebuilt with amount 1
						// and the same name so it stays recognised; a fresh tool at 0 lasts 59
						// increments and is removed on the 60th use.
						if(p.getItemInHand().getDurability() < 59) {
							p.setItemInHand(API.DamageItem(p.getItemInHand().getType(), 0, 1, (short) (p.getItemInHand().getDurability()+1), p.getItemInHand().getItemMeta().getDisplayName()));
						}else {
							// At the limit the hand is emptied and the item-break sound plays at
							// the player.
							p.setItemInHand(null);
							p.getWorld().playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
						}
						
						// The drop happens even on the use that destroys the tool.
						b.getWorld().dropItemNaturally(b.getLocation().add(.5, 0, .5), API.NormalItem(Material.GRAVEL, 0, 1, ""));
						
						// The breaker is skipped and gets no extra break sound.
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all != p) {
								all.playSound(b.getLocation(), Sound.BLOCK_SAND_BREAK, 1, 1);
							}
						}
						// Ending here stops the remaining name checks once a conversion has run.
						return;
						
					//GRAVEL
					}else if(b.getType() == Material.GRAVEL) {
						b.setType(Material.AIR);
						
						if(p.getItemInHand().getDurability() < 59) {
							p.setItemInHand(API.DamageItem(p.getItemInHand().getType(), 0, 1, (short) (p.getItemInHand().getDurability()+1), p.getItemInHand().getItemMeta().getDisplayName()));
						}else {
							p.setItemInHand(null);
							p.getWorld().playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
						}
						
						b.getWorld().dropItemNaturally(b.getLocation().add(.5, 0, .5), API.NormalItem(Material.CLAY, 0, 1, ""));
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all != p) {
								all.playSound(b.getLocation(), Sound.BLOCK_GRAVEL_BREAK, 1, 1);
							}
						}
						return;
					}
					
				}
				
				
				//STEINHAMMER
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§fSteinhammer")) {
					
					//SAND
					if(b.getType() == Material.SAND) {
						b.setType(Material.AIR);
						
						// The stone hammer's limit of 131 gives a fresh tool 132 uses.
						if(p.getItemInHand().getDurability() < 131) {
							p.setItemInHand(API.DamageItem(p.getItemInHand().getType(), 0, 1, (short) (p.getItemInHand().getDurability()+1), p.getItemInHand().getItemMeta().getDisplayName()));
						}else {
							p.setItemInHand(null);
							p.getWorld().playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
						}
						
						b.getWorld().dropItemNaturally(b.getLocation().add(.5, 0, .5), API.NormalItem(Material.GRAVEL, 0, 1, ""));
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all != p) {
								all.playSound(b.getLocation(), Sound.BLOCK_SAND_BREAK, 1, 1);
							}
						}
						return;
						
					//GRAVEL
					}else if(b.getType() == Material.GRAVEL) {
						b.setType(Material.AIR);
						
						if(p.getItemInHand().getDurability() < 131) {
							p.setItemInHand(API.DamageItem(p.getItemInHand().getType(), 0, 1, (short) (p.getItemInHand().getDurability()+1), p.getItemInHand().getItemMeta().getDisplayName()));
						}else {
							p.setItemInHand(null);
							p.getWorld().playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
						}
						
						b.getWorld().dropItemNaturally(b.getLocation().add(.5, 0, .5), API.NormalItem(Material.CLAY, 0, 1, ""));
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all != p) {
								all.playSound(b.getLocation(), Sound.BLOCK_GRAVEL_BREAK, 1, 1);
							}
						}
						return;
					}
					
				}
				
				
				//EISENHAMMER
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§fEisenhammer")) {
					
					//SAND
					if(b.getType() == Material.SAND) {
						b.setType(Material.AIR);
						
						// The iron hammer's limit of 250 gives a fresh tool 251 uses.
						if(p.getItemInHand().getDurability() < 250) {
							p.setItemInHand(API.DamageItem(p.getItemInHand().getType(), 0, 1, (short) (p.getItemInHand().getDurability()+1), p.getItemInHand().getItemMeta().getDisplayName()));
						}else {
							p.setItemInHand(null);
							p.getWorld().playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
						}
						
						b.getWorld().dropItemNaturally(b.getLocation().add(.5, 0, .5), API.NormalItem(Material.GRAVEL, 0, 1, ""));
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all != p) {
								all.playSound(b.getLocation(), Sound.BLOCK_SAND_BREAK, 1, 1);
							}
						}
						return;
						
					//GRAVEL
					}else if(b.getType() == Material.GRAVEL) {
						b.setType(Material.AIR);
						
						if(p.getItemInHand().getDurability() < 250) {
							p.setItemInHand(API.DamageItem(p.getItemInHand().getType(), 0, 1, (short) (p.getItemInHand().getDurability()+1), p.getItemInHand().getItemMeta().getDisplayName()));
						}else {
							p.setItemInHand(null);
							p.getWorld().playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
						}
						
						b.getWorld().dropItemNaturally(b.getLocation().add(.5, 0, .5), API.NormalItem(Material.CLAY, 0, 1, ""));
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all != p) {
								all.playSound(b.getLocation(), Sound.BLOCK_GRAVEL_BREAK, 1, 1);
							}
						}
						return;
					}
					
				}
				
				
				//DIAMANTHAMMER
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§fDiamanthammer")) {
					
					//SAND
					if(b.getType() == Material.SAND) {
						b.setType(Material.AIR);
						
						// The diamond hammer's limit of 1561 gives a fresh tool 1562 uses; the
						// worn one from the sieve gets 64.
						if(p.getItemInHand().getDurability() < 1561) {
							p.setItemInHand(API.DamageItem(p.getItemInHand().getType(), 0, 1, (short) (p.getItemInHand().getDurability()+1), p.getItemInHand().getItemMeta().getDisplayName()));
						}else {
							p.setItemInHand(null);
							p.getWorld().playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
						}
						
						b.getWorld().dropItemNaturally(b.getLocation().add(.5, 0, .5), API.NormalItem(Material.GRAVEL, 0, 1, ""));
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all != p) {
								all.playSound(b.getLocation(), Sound.BLOCK_SAND_BREAK, 1, 1);
							}
						}
						return;
						
					//GRAVEL
					}else if(b.getType() == Material.GRAVEL) {
						b.setType(Material.AIR);
						
						if(p.getItemInHand().getDurability() < 1561) {
							p.setItemInHand(API.DamageItem(p.getItemInHand().getType(), 0, 1, (short) (p.getItemInHand().getDurability()+1), p.getItemInHand().getItemMeta().getDisplayName()));
						}else {
							p.setItemInHand(null);
							p.getWorld().playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
						}
						
						b.getWorld().dropItemNaturally(b.getLocation().add(.5, 0, .5), API.NormalItem(Material.CLAY, 0, 1, ""));
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all != p) {
								all.playSound(b.getLocation(), Sound.BLOCK_GRAVEL_BREAK, 1, 1);
							}
						}
						return;
					}
					
				}
				
				//CROOK
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§fCrook")) {
					
					// Leaves are not cleared here, so the normal break goes ahead with one string
					// added; unlike the hammers there is no sound loop.
					if(b.getType() == Material.LEAVES) {
						if(p.getItemInHand().getDurability() < 59) {
							p.setItemInHand(API.DamageItem(p.getItemInHand().getType(), 0, 1, (short) (p.getItemInHand().getDurability()+1), p.getItemInHand().getItemMeta().getDisplayName()));
						}else {
							p.setItemInHand(null);
							p.getWorld().playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
						}
						
						b.getWorld().dropItemNaturally(b.getLocation().add(.5, 0, .5), API.NormalItem(Material.STRING, 0, 1, ""));
						
					}
					
				}
				
			}
		}
		
		
		
	}
	
}
