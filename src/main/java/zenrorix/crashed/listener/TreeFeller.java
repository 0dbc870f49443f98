/*
 * Gives an extra named wooden-button item, labelled as wood chips, whenever a log block is broken,
 * on top of the block's normal drops.
 */
package zenrorix.crashed.listener;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

import zenrorix.crashed.api.API;

public class TreeFeller implements Listener {

	@EventHandler
	public void on(BlockBreakEvent e) {
		Block b = e.getBlock();
		
		if(b.getType() == Material.LOG) {
			// The 0.5 offsets move the drop to the middle of the block's footprint.
			b.getWorld().dropItemNaturally(b.getLocation().add(0.5, 0, 0.5), API.NormalItem(Material.WOOD_BUTTON, 0, 1, "§fHolzspäne"));
		}
	}
}
