/*
 * Tests the /quest menu and the /resetplayer command by dispatching them for players made by
 * PluginTest.join, then firing inventory clicks on the open menu. Slot 0 of the menu is the plank
 * quest and slot 1 the hammer quest. A fulfilled click takes a new player's exp from 0 to 10,
 * plays the level-up sound and closes the menu. Text is checked with saw, which accepts any shown
 * line that contains the expected string, so a prefix such as "chat" or "sound" is added where the
 * kind of output matters.
 */
package zenrorix.crashed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

import zenrorix.crashed.api.API;

public class CommandsTest extends PluginTest {

	/**
	 * Reads the display name of the item in one slot of the player's open top inventory; it needs
	 * the menu open, as it is right after dispatching quest, and an empty slot would fail on
	 * getItemMeta.
	 */
	private static String entry(CraftPlayer p, int slot) {
		return p.getOpenInventory().getTopInventory().getItem(slot).getItemMeta().getDisplayName();
	}

	@Test
	public void questOpensTheMenuAndPlanksCompleteTheFirstQuest() {
		final CraftPlayer p = join();
		server.dispatchCommand(p, "quest");
		final Inventory menu = p.getOpenInventory().getTopInventory();
		assertEquals("§6Quest", menu.getName());
		// Open quests show in red with a cross; once done, the same slot shows green with a tick,
		// as the last check in this test proves.
		assertEquals("§7» §cErstes Holz §8[§4✘§8]", entry(p, 0));
		assertEquals("§7» §cDie Suche beginnt §8[§4✘§8]", entry(p, 1));

		// Puts three planks in the inventory before the click, so the quest's item check can pass.
		p.getInventory().addItem(new ItemStack(Material.WOOD, 3));
		final InventoryClickEvent click = new InventoryClickEvent(p.getOpenInventory(), 0);
		server.callEvent(click);
		// The click is cancelled, so the quest icon stays in the menu instead of being taken out.
		assertTrue(click.isCancelled());
		assertTrue(saw(p, "§aDu hast die Quest §eErstes Holz §aerfolgreich abgeschlossen!"));
		assertTrue(saw(p, "sound ENTITY_PLAYER_LEVELUP"));
		assertEquals(10, p.exp);
		// Completing the quest closes the menu, so quest has to be dispatched again before entry
		// can read a slot.
		assertNull(p.getOpenInventory());

		server.dispatchCommand(p, "quest");
		assertEquals("§7» §aErstes Holz §8[§2✔§8]", entry(p, 0));
	}

	@Test
	public void theHammerQuestWantsAnUnusedHammerAndEachQuestIsRewardedOnce() {
		final CraftPlayer p = join();
		server.dispatchCommand(p, "quest");
		final InventoryView menu = p.getOpenInventory();
		// The first click happens with nothing suitable in hand and must pay nothing.
		server.callEvent(new InventoryClickEvent(menu, 1));
		// A hammer with durability 1 counts as used, so this click pays nothing either; exp still
		// 0 afterwards covers both clicks.
		p.setItemInHand(API.DamageItem(Material.WOOD_HOE, 0, 1, (short) 1, "§fHolzhammer"));
		server.callEvent(new InventoryClickEvent(menu, 1));
		assertEquals(0, p.exp);

		// Only an unused hammer (durability 0) with this exact display name fulfils the quest.
		p.setItemInHand(API.NormalItem(Material.WOOD_HOE, 0, 1, "§fHolzhammer"));
		server.callEvent(new InventoryClickEvent(menu, 1));
		// A second click on the same view must not pay again: exp stays 10, not 20.
		server.callEvent(new InventoryClickEvent(menu, 1));
		assertEquals(10, p.exp);
		assertTrue(p.getInventory().contains(new ItemStack(Material.GRAVEL, 16)));

		server.dispatchCommand(p, "quest");
		assertEquals("§7» §aDie Suche beginnt §8[§2✔§8]", entry(p, 1));
		// Clicking the finished quest from a newly opened menu leaves exp at 10, so a finished
		// quest pays only once.
		server.callEvent(new InventoryClickEvent(p.getOpenInventory(), 1));
		assertEquals(10, p.exp);
	}

	@Test
	public void resetplayerGivesTheTargetTenLivesAndRedrawsTheTargetsSidebar() {
		final CraftPlayer admin = join();
		admin.setOp(true);
		final CraftPlayer target = join();
		// One death lowers the target's max health from 20 to 18, so the next check proves the
		// reset restored it.
		target.damage(20);
		target.respawn();
		server.dispatchCommand(admin, "resetplayer " + target.getName());
		// Ten lives are stored as 20 max health, two points per life.
		assertEquals(20, target.getMaxHealth(), 0);
		// The lives row key carries the count, so finding 10 in the target's own sidebar shows
		// that it was redrawn after the reset.
		assertTrue(target.scoreboard.scores.containsKey("§l§7»§a 10"));
		assertTrue(saw(admin, "chat §aDer Reset wurde erfolgreich ausgeführt."));
	}

	@Test
	public void resetplayerRefusesNonOpsAndWantsExactlyOneName() {
		final CraftPlayer p = join();
		final CraftPlayer target = join();
		// Max health 4 (two lives) marks the target; a refused reset must leave it unchanged.
		target.setMaxHealth(4);
		server.dispatchCommand(p, "resetplayer " + target.getName());
		assertTrue(saw(p, "chat §cKeine Rechte!"));
		assertEquals(4, target.getMaxHealth(), 0);

		p.setOp(true);
		// As op, a call with no name and a call with two names both only print the usage: the
		// count of 2 shows one usage line for each, and no confirmation appears.
		server.dispatchCommand(p, "resetplayer");
		server.dispatchCommand(p, "resetplayer " + target.getName() + " " + p.getName());
		assertEquals(2, p.shown.stream().filter(line -> line.equals("chat §c/resetplayer <Spieler>")).count());
		assertFalse(saw(p, "Der Reset"));
	}
}
