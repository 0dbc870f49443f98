/*
 * The quest command opens a 27-slot menu that shows two quests as green (done) or red (open) glass
 * panes, using Data.hasQuest. One click handler locks the menu, and a second one completes a red
 * quest when the player carries the required item, records it through Data.setQuest and closes the
 * menu. The menu is recognised only by its title and the pane names, so the strings built in
 * onCommand must match those compared in onClick.
 */
package zenrorix.crashed.commands;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import zenrorix.crashed.api.API;
import zenrorix.crashed.data.Data;

public class Quest implements Listener, CommandExecutor {
	
	@EventHandler
	public void on(InventoryClickEvent e) {
		// The title is matched ignoring case, so any inventory with this title is locked, not only
		// the menu this command opens.
		if(e.getInventory().getName().equalsIgnoreCase("§6Quest")) {
			e.setCancelled(true);
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if(sender instanceof Player) {
			final Player p = (Player) sender;
			final Inventory inv = Bukkit.createInventory(null, 3*9, "§6Quest");
			
			if(Data.hasQuest(p, "ErstesHolz") == true) {
				// Data value 5 gives a green pane and 14 a red one; the red names here are the
				// exact strings onClick checks.
				inv.setItem(0, API.LoreItem(Material.STAINED_GLASS_PANE, 5, 1, "§7» §aErstes Holz §8[§2✔§8]", "§aDiese Quest hast du bereits abgeschlossen.", ""));
			}else {
				inv.setItem(0, API.LoreItem(Material.STAINED_GLASS_PANE, 14, 1, "§7» §cErstes Holz §8[§4✘§8]", "§cDiese Quest hast du noch nicht abgeschlossen.", ""));
			}
			
			if(Data.hasQuest(p, "Holzhammer") == true) {
				inv.setItem(1, API.LoreItem(Material.STAINED_GLASS_PANE, 5, 1, "§7» §aDie Suche beginnt §8[§2✔§8]", "§aDiese Quest hast du bereits abgeschlossen.", ""));
			}else {
				inv.setItem(1, API.LoreItem(Material.STAINED_GLASS_PANE, 14, 1, "§7» §cDie Suche beginnt §8[§4✘§8]", "§cDiese Quest hast du noch nicht abgeschlossen.", ""));
			}
			
			p.openInventory(inv);
		}
		return true;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if(e.getInventory().getName().equals("§6Quest")) {
			final Player p = (Player) e.getWhoClicked();
			final ItemStack i = e.getCurrentItem();
			// Empty slots and items without a display name are not quest entries
			if(i == null || !i.hasItemMeta() || !i.getItemMeta().hasDisplayName()) {
				return;
			}
			final String n = i.getItemMeta().getDisplayName();
			
			// Only the red, unfinished name starts completion, and Data.setQuest also skips quests
			// that are already true.
			if(n.equals("§7» §cErstes Holz §8[§4✘§8]")) {
				// Any planks in the inventory count, and they are not taken away.
				if(p.getInventory().contains(Material.WOOD) == true) {
					// No item reward is passed, so the reward message lists only the experience.
					Data.setQuest(p, "ErstesHolz", "Erstes Holz", "Baue deinen ersten Holzblock ab.", 10, null);
					p.closeInventory();
				}
			}
			
			if(n.equals("§7» §cDie Suche beginnt §8[§4✘§8]")) {
				// Matching a whole stack needs type, amount 1, durability 0 and the exact name, so
				// a used or stacked hoe does not count; the hoe is kept.
				if(p.getInventory().contains(API.NormalItem(Material.WOOD_HOE, 0, 1, "§fHolzhammer")) == true) {
					Data.setQuest(p, "Holzhammer", "Die Suche beginnt", "Stelle einen Holzhammer her", 10, API.NormalItem(Material.GRAVEL, 0, 16, ""));
					p.closeInventory();
				}
			}
		}
	}
	
}
