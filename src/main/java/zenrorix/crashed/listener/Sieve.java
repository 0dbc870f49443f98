/*
 * Makes a daylight detector work as a sieve. Right-clicking one that stands on cobweb uses up one
 * held gravel or clay and drops a random entry from the matching static loot list. Right-clicking
 * one on glass turns eight plant items, or named wood chips, into one dirt with data 1. Breaking
 * the detector drops the named "§fMultifunktionsfeld" item. addSieveItems must fill the lists
 * before anyone sifts, because Random.nextInt throws on a size of 0.
 */
package zenrorix.crashed.listener;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

import zenrorix.crashed.api.API;

public class Sieve implements Listener {

	/**
	 * Each entry has equal odds, so repeats add weight: 12 entries, five of them rotten flesh,
	 * give a 5 in 12 chance of some flesh and 1 in 12 for each other entry.
	 */
	private static ArrayList<ItemStack> gravel = new ArrayList<ItemStack>();
	/**
	 * 24 entries, each drawn with a 1 in 24 chance, including the worn hammer and the lucky block.
	 */
	private static ArrayList<ItemStack> clay = new ArrayList<ItemStack>();
	
	@EventHandler
	public void on(PlayerInteractEvent e) {
		// Every exception is swallowed, including the NullPointerException from getClickedBlock()
		// on clicks into air, so those clicks simply do nothing.
		try {
			Player p = e.getPlayer();
			
			Block b = e.getClickedBlock();
		
		if(b.getType() == Material.DAYLIGHT_DETECTOR) {
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				
			// Cancelling stops the detector's own right-click behaviour for every right-click,
			// sieve or not.
			e.setCancelled(true);
			
			if(b.getWorld().getBlockAt(b.getLocation().add(0, -1, 0)).getType() == Material.WEB) {
				if(p.getItemInHand().getType() == Material.GRAVEL) {
					
					// The held stack is rebuilt with one item fewer, data 0 and no display name.
					p.setItemInHand(API.NormalItem(p.getItemInHand().getType(), 0, p.getItemInHand().getAmount()-1, ""));
					
					// A new Random is created on each click, and nextInt(size) picks a uniform
					// index into the list.
					ItemStack i = gravel.get(new Random().nextInt(gravel.size()));
					
					// Dropped at the block's horizontal centre, slightly above its base.
					b.getWorld().dropItemNaturally(b.getLocation().add(0.5, 0.4, 0.5), i);
					
				}
				// This is a separate if, not an else, so it checks the hand after the gravel
				// branch has already replaced it.
				if(p.getItemInHand().getType() == Material.CLAY) {
					
					p.setItemInHand(API.NormalItem(p.getItemInHand().getType(), 0, p.getItemInHand().getAmount()-1, ""));
					
					ItemStack i = clay.get(new Random().nextInt(clay.size()));
					
					b.getWorld().dropItemNaturally(b.getLocation().add(0.5, 0.4, 0.5), i);
					
				}
			}
			
			if(b.getWorld().getBlockAt(b.getLocation().add(0, -1, 0)).getType() == Material.GLASS) {
				// Any of four materials qualifies, or an item of any material whose display name
				// is "§fHolzspäne".
				if(p.getItemInHand().getType() == Material.SAPLING || p.getItemInHand().getType() == Material.LEAVES || p.getItemInHand().getType() == Material.CACTUS || p.getItemInHand().getType() == Material.SEEDS || p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§fHolzspäne")) {
					
					// Example: with 10 in hand, one dirt drops and 2 remain; with 7, only the
					// action-bar warning is shown.
					if(p.getItemInHand().getAmount() >= 8) {
						
						// dropItem places the dirt at the exact point, without the random offset
						// that dropItemNaturally adds.
						b.getWorld().dropItem(b.getLocation().add(0.5, 0.4, 0.5), API.NormalItem(Material.DIRT, 1, 1, ""));
						// The data value and display name are carried over so that saplings and
						// leaves keep their kind and named wood chips keep their name.
						p.setItemInHand(API.NormalItem(p.getItemInHand().getType(), p.getItemInHand().getDurability(), p.getItemInHand().getAmount()-8, p.getItemInHand().getItemMeta().getDisplayName()));
						
					}else {
						
						API.sendActionBar(p, "§c§lmin. 8 Items werden benötigt!");
						
					}
					
				}
			}
			
			}
		}
		}catch(Exception e1) {
			
		}
		
	}
	
	/**
	 * Clears a broken daylight detector directly and drops the named item in its place; the event
	 * itself is not cancelled.
	 */
	@EventHandler
	public void on(BlockBreakEvent e) {
		
		Block b = e.getBlock();
		Player p = e.getPlayer();
		
		if(b.getType() == Material.DAYLIGHT_DETECTOR) {
			b.setType(Material.AIR);
			
			b.getWorld().dropItemNaturally(b.getLocation(), API.NormalItem(Material.DAYLIGHT_DETECTOR, 0, 1, "§fMultifunktionsfeld"));
			
			// Everyone online except the breaker hears the wood-break sound, at volume 20 so it
			// carries further.
			for(Player all : Bukkit.getOnlinePlayers()) {
				if(all != p) {
					all.playSound(b.getLocation(), Sound.BLOCK_WOOD_BREAK, 20, 0.9f);
				}
			}
			
		}
		
	}
	
	
	/**
	 * Appends to the lists without clearing them, so a second call doubles every entry while
	 * keeping the same odds.
	 */
	public static void addSieveItems() {
		
		gravel.add(API.NormalItem(Material.SEEDS, 0, 1, ""));
		gravel.add(API.NormalItem(Material.INK_SACK, 15, 1, ""));
		gravel.add(API.NormalItem(Material.SAPLING, 0, 1, ""));
		
		gravel.add(API.NormalItem(Material.ROTTEN_FLESH, 0, 1, ""));
		gravel.add(API.NormalItem(Material.ROTTEN_FLESH, 0, 2, ""));
		gravel.add(API.NormalItem(Material.ROTTEN_FLESH, 0, 3, ""));
		gravel.add(API.NormalItem(Material.ROTTEN_FLESH, 0, 4, ""));
		gravel.add(API.NormalItem(Material.ROTTEN_FLESH, 0, 5, ""));
		
		gravel.add(API.NormalItem(Material.STRING, 0, 1, ""));
		
		gravel.add(API.NormalItem(Material.STICK, 0, 1, ""));
		gravel.add(API.NormalItem(Material.STICK, 0, 2, ""));
		gravel.add(API.NormalItem(Material.STICK, 0, 3, ""));
		
		
		
		
		
		// Starts the hammer at durability 1498, so Tools gives it 63 more wear steps and removes
		// it on the 64th use, at the 1561 limit.
		clay.add(API.DamageItem(Material.DIAMOND_HOE, 0, 1, (short) 1498, "§fDiamanthammer"));
		clay.add(API.DamageItem(Material.BOW, 0, 1, (short) 362, ""));
		
		clay.add(API.NormalItem(Material.COAL, 1, 1, ""));
		clay.add(API.NormalItem(Material.ARROW, 0, 1, ""));
		
		clay.add(API.NormalItem(Material.ROTTEN_FLESH, 0, 1, ""));
		clay.add(API.NormalItem(Material.ROTTEN_FLESH, 0, 2, ""));
		clay.add(API.NormalItem(Material.ROTTEN_FLESH, 0, 3, ""));
		
		clay.add(API.NormalItem(Material.IRON_NUGGET, 0, 1, ""));
		clay.add(API.NormalItem(Material.IRON_NUGGET, 0, 2, ""));
		
		clay.add(API.NormalItem(Material.RAW_FISH, 0, 2, ""));
		clay.add(API.NormalItem(Material.RAW_FISH, 3, 1, ""));
		
		clay.add(API.NormalItem(Material.APPLE, 0, 1, ""));
		
		clay.add(API.NormalItem(Material.BONE, 0, 1, ""));
		
		clay.add(API.NormalItem(Material.CACTUS, 0, 1, ""));
		
		clay.add(API.NormalItem(Material.GOLD_NUGGET, 0, 2, ""));
		
		clay.add(API.NormalItem(Material.SEEDS, 0, 1, ""));
		clay.add(API.NormalItem(Material.SAPLING, 0, 1, ""));
		clay.add(API.NormalItem(Material.SAPLING, 3, 1, ""));
		
		clay.add(API.NormalItem(Material.STONE_BUTTON, 0, 2, "§fSteinklumpen"));
		clay.add(API.NormalItem(Material.GLASS_BOTTLE, 0, 1, ""));
		clay.add(API.NormalItem(Material.WHEAT, 0, 1, ""));
		clay.add(API.NormalItem(Material.DIRT, 1, 1, ""));
		clay.add(API.NormalItem(Material.SULPHUR, 0, 1, ""));
		
		clay.add(LuckyBlock.getLuckyBlock(1));
		
	}
	
}
