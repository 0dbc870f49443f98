/*
 * Tests the plugin's world rules by firing block, interact, spawn and portal events at blocks
 * beside a player from PluginTest.join, then reading blocks, drops, held items and entity counts.
 * Tools are told apart by display name, built with API.NormalItem or API.DamageItem. The hammer
 * test uses diamond hoes for all four hammers, which shows that the name, not the material, sets
 * the break limit. breakBlock and rightClick return the fired event so that a test can check
 * whether the plugin cancelled it. Outcomes that depend on chance are checked against an allowed
 * set or an upper bound.
 */
package zenrorix.crashed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.Test;

import zenrorix.crashed.api.API;

public class WorldTest extends PluginTest {

	private static BlockBreakEvent breakBlock(CraftPlayer p, Block b) {
		final BlockBreakEvent event = new BlockBreakEvent(b, p);
		server.callEvent(event);
		return event;
	}

	/**
	 * Right-clicks a block; used for the sieve, composter and tilling checks.
	 */
	private static PlayerInteractEvent rightClick(CraftPlayer p, Block b) {
		final PlayerInteractEvent event = new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, b);
		server.callEvent(event);
		return event;
	}

	@Test
	public void hammersTurnSandIntoGravelAndGravelIntoClayAndTheCrookGetsString() {
		final CraftPlayer p = join();
		final Block b = p.getLocation().add(1, 0, 0).getBlock();
		p.setItemInHand(API.NormalItem(Material.WOOD_HOE, 0, 1, "§fHolzhammer"));
		b.setType(Material.SAND);
		// A hammer turns sand into a gravel drop and leaves air.
		breakBlock(p, b);
		assertEquals(Material.AIR, b.getType());
		assertEquals(Material.GRAVEL, lastDrop().getType());
		b.setType(Material.GRAVEL);
		breakBlock(p, b);
		assertEquals(Material.CLAY, lastDrop().getType());
		// Two hammer breaks raised durability from 0 to 2, one per block.
		assertEquals(2, p.getItemInHand().getDurability());

		// The crook drops string from leaves and wears by one.
		p.setItemInHand(API.NormalItem(Material.WOOD_HOE, 0, 1, "§fCrook"));
		b.setType(Material.LEAVES);
		breakBlock(p, b);
		assertEquals(Material.STRING, lastDrop().getType());
		assertEquals(1, p.getItemInHand().getDurability());
	}

	@Test
	public void eachHammerBreaksAtItsLimitAndCancelledBreaksAreLeftAlone() {
		final CraftPlayer p = join();
		final Block b = p.getLocation().add(1, 0, 0).getBlock();
		final String[] hammers = { "§fHolzhammer", "§fSteinhammer", "§fEisenhammer", "§fDiamanthammer" };
		// These are the vanilla maximum durabilities of wooden, stone, iron and diamond tools.
		final int[] limits = { 59, 131, 250, 1561 };
		for (int i = 0; i < hammers.length; i++) {
			// Each hammer starts one use short of its limit. For example, Holzhammer at 58 reaches
			// 59 on the sand break, then breaks on the gravel break, which still drops clay.
			p.setItemInHand(API.DamageItem(Material.DIAMOND_HOE, 0, 1, (short) (limits[i] - 1), hammers[i]));
			b.setType(Material.SAND);
			breakBlock(p, b);
			assertEquals(limits[i], p.getItemInHand().getDurability());
			b.setType(Material.GRAVEL);
			breakBlock(p, b);
			// Going past the limit leaves air in the hand.
			assertEquals(Material.AIR, p.getItemInHand().getType());
			assertEquals(Material.CLAY, lastDrop().getType());
		}

		p.setItemInHand(API.NormalItem(Material.WOOD_HOE, 0, 1, "§fHolzhammer"));
		b.setType(Material.SAND);
		// A break that arrives already cancelled must not drop anything, change the block or wear
		// the hammer.
		final BlockBreakEvent cancelled = new BlockBreakEvent(b, p);
		cancelled.setCancelled(true);
		server.callEvent(cancelled);
		assertEquals(Material.SAND, b.getType());
		assertEquals(0, p.getItemInHand().getDurability());
	}

	@Test
	public void theSieveUsesOneGravelOrClayPerLootAndTheComposterWantsEight() {
		final CraftPlayer p = join();
		// The field is a daylight detector whose mode comes from the block below it: cobweb makes
		// a sieve and glass makes a composter.
		final Block field = p.getLocation().add(2, 1, 0).getBlock();
		final Block below = p.getLocation().add(2, 0, 0).getBlock();
		field.setType(Material.DAYLIGHT_DETECTOR);
		below.setType(Material.WEB);
		p.setItemInHand(new ItemStack(Material.GRAVEL, 3));
		int drops = world.drops.size();
		assertTrue(rightClick(p, field).isCancelled());
		// One gravel per use: 3 becomes 2, and exactly one loot item drops from the listed set.
		assertEquals(2, p.getItemInHand().getAmount());
		assertEquals(drops + 1, world.drops.size());
		assertTrue(EnumSet.of(Material.SEEDS, Material.INK_SACK, Material.SAPLING, Material.ROTTEN_FLESH, Material.STRING, Material.STICK)
				.contains(lastDrop().getType()));
		p.setItemInHand(new ItemStack(Material.CLAY, 1));
		rightClick(p, field);
		// Clay works too, and using the last one empties the hand.
		assertEquals(Material.AIR, p.getItemInHand().getType());
		assertEquals(drops + 2, world.drops.size());

		below.setType(Material.GLASS);
		p.setItemInHand(new ItemStack(Material.SAPLING, 7));
		rightClick(p, field);
		// Fewer than 8 items in hand are refused with a message.
		assertTrue(saw(p, "action bar §c§lmin. 8 Items werden benötigt!"));
		// Nine wood chips: eight give one dirt with data 1 (coarse dirt), and one chip stays in
		// hand.
		p.setItemInHand(API.NormalItem(Material.WOOD_BUTTON, 0, 9, "§fHolzspäne"));
		drops = world.drops.size();
		rightClick(p, field);
		assertEquals(new ItemStack(Material.DIRT, 1, (short) 1), lastDrop());
		assertEquals(API.NormalItem(Material.WOOD_BUTTON, 0, 1, "§fHolzspäne"), p.getItemInHand());
		p.setItemInHand(new ItemStack(Material.STICK, 8));
		rightClick(p, field);
		// The count is still one above the mark taken before the chips, so eight sticks produce
		// nothing.
		assertEquals(drops + 1, world.drops.size());
		p.setItemInHand(new ItemStack(Material.SAPLING, 9, (short) 2));
		rightClick(p, field);
		// Nine saplings of data 2 are accepted and leave one of the same kind in hand.
		assertEquals(API.NormalItem(Material.SAPLING, 2, 1, null), p.getItemInHand());

		breakBlock(p, field);
		assertEquals(Material.AIR, field.getType());
		// Breaking the field drops it as the named item, not as a plain daylight detector.
		assertEquals(API.NormalItem(Material.DAYLIGHT_DETECTOR, 0, 1, "§fMultifunktionsfeld"), lastDrop());
	}

	@Test
	public void aLuckyBlockGivesAtMostOneOutcomeAndNeverItsSponge() {
		final CraftPlayer p = join();
		// Thirty breaks give the chance outcomes a spread; each sponge sits one block further
		// along z.
		for (int i = 0; i < 30; i++) {
			final Block b = p.getLocation().add(3, 0, i).getBlock();
			b.setType(Material.SPONGE);
			final int before = world.drops.size() + world.entities.size() + world.explosions.size();
			// The break is cancelled, yet the sponge is gone, so the plugin replaces the block
			// itself.
			assertTrue(breakBlock(p, b).isCancelled());
			assertNotEquals(Material.SPONGE, b.getType());
			// Drops, new entities and explosions together rise by at most one per block; zero is
			// also allowed.
			assertTrue(world.drops.size() + world.entities.size() + world.explosions.size() - before <= 1);
		}
	}

	@Test
	public void breakingALogDropsWoodChips() {
		final CraftPlayer p = join();
		final Block log = p.getLocation().add(1, 0, 0).getBlock();
		log.setType(Material.LOG);
		breakBlock(p, log);
		assertEquals(API.NormalItem(Material.WOOD_BUTTON, 0, 1, "§fHolzspäne"), lastDrop());
	}

	@Test
	public void aZombieAtNightBringsAnotherLaterButOneAtNoonDoesNot() {
		final Location at = join().getLocation().add(0, 0, 5);
		// Time 18000 is midnight.
		world.setTime(18000);
		world.spawnEntity(at, EntityType.ZOMBIE);
		server.tick(399);
		assertEquals(1, zombiesAt(at));
		server.tick(1);
		// The second zombie comes exactly 400 ticks after the first spawns, not at 399.
		assertEquals(2, zombiesAt(at));
		server.tick(800);
		// No further zombie appears in the next 800 ticks, so the zombie that was brought does not
		// bring another.
		assertEquals(2, zombiesAt(at));
		world.setTime(6000);
		world.spawnEntity(at, EntityType.ZOMBIE);
		server.tick(400);
		// At noon a spawned zombie brings none: the count is 3 only because of the direct spawn.
		assertEquals(3, zombiesAt(at));
	}

	private static long zombiesAt(Location at) {
		return world.entities.stream().filter(e -> e instanceof Zombie && e.getLocation().equals(at)).count();
	}

	@Test
	public void witchesPortalsWoodChipsAndTillingWithToolsAreBlocked() {
		final CraftPlayer p = join();
		final int entities = world.entities.size();
		world.spawnEntity(p.getLocation(), EntityType.WITCH);
		// Witch spawns are refused, so the entity count is unchanged.
		assertEquals(entities, world.entities.size());
		final PortalCreateEvent portal = new PortalCreateEvent();
		server.callEvent(portal);
		assertTrue(portal.isCancelled());

		final List<Boolean> placed = new ArrayList<>();
		for (String name : new String[] { "§fSteinklumpen", "§fHolzspäne", "§fStein" }) {
			p.setItemInHand(API.NormalItem(Material.STONE_BUTTON, 0, 1, name));
			final BlockPlaceEvent place = new BlockPlaceEvent(p);
			server.callEvent(place);
			placed.add(place.isCancelled());
		}
		// Buttons named Steinklumpen or Holzspäne cannot be placed, while one named Stein can.
		assertEquals(Arrays.asList(true, true, false), placed);

		final Block dirt = p.getLocation().add(1, -1, 0).getBlock();
		dirt.setType(Material.DIRT);
		p.setItemInHand(API.NormalItem(Material.WOOD_HOE, 0, 1, "§fCrook"));
		// A crook cannot till dirt, while a plain unnamed wooden hoe still can.
		assertTrue(rightClick(p, dirt).isCancelled());
		p.setItemInHand(new ItemStack(Material.WOOD_HOE));
		assertFalse(rightClick(p, dirt).isCancelled());
	}

	@Test
	public void theExtraRecipesAreRegistered() {
		final List<String> results = new ArrayList<>();
		for (Recipe r : server.recipes) {
			final ItemStack result = r.getResult();
			// Named results give their display name and the others their material name, so one
			// list covers both.
			results.add(result.hasItemMeta() ? result.getItemMeta().getDisplayName() : result.getType().name());
		}
		// The list follows the order in which recipes were added, and the crook appears four
		// times.
		assertEquals(Arrays.asList("§fHolzhammer", "§fSteinhammer", "§fEisenhammer", "§fDiamanthammer", "§fCrook", "§fCrook", "§fCrook",
				"§fCrook", "COBBLESTONE", "WEB", "WATER_BUCKET", "§fMultifunktionsfeld", "POTION", "§6§lLucky-Block"), results);
		// Index 8 in that order is the cobblestone recipe: nine stone buttons in a 3x3 grid.
		final ShapedRecipe cobblestone = (ShapedRecipe) server.recipes.get(8);
		assertArrayEquals(new String[] { "BBB", "BBB", "BBB" }, cobblestone.getShape());
		assertEquals(Material.STONE_BUTTON, cobblestone.getIngredientMap().get('B').getType());
	}
}
