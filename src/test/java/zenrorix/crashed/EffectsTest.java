/*
 * Drives thirst and temperature by advancing the server clock in steps of 300 ticks and reading
 * the values back through Data. The expected numbers pin the rules: thirst rises by one per step
 * and stops at 100, where health starts to fall, and drinking lowers it by 10 down to 0.
 * Temperature starts at 35, climbs only in daytime up to 42, and water lowers it by one per step,
 * never below 35. Values are forced with PluginTest.set, which writes straight into Data.cfg.
 */
package zenrorix.crashed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

import zenrorix.crashed.data.Data;

public class EffectsTest extends PluginTest {

	/**
	 * Fires the consume event with a plain potion; the player's inventory is not touched.
	 */
	private static void drink(CraftPlayer p) {
		server.callEvent(new PlayerItemConsumeEvent(p, new ItemStack(Material.POTION)));
	}

	@Test
	public void thirstRisesHurtsAtHundredFallsByDrinkingAndResetsOnRespawn() {
		final CraftPlayer p = join();
		// A new player starts at 0 thirst, so one 300-tick step gives 1.
		server.tick(300);
		assertEquals(1, Data.getThurst(p));
		set(p, "Thurst", 99);
		// From 99 the next step reaches 100, and the step after that must not go past it.
		server.tick(300);
		assertEquals(100, Data.getThurst(p));
		server.tick(300);
		assertEquals(100, Data.getThurst(p));
		// Health has dropped from 20 to 15 while thirst stays at 100, and the warning appears on
		// the action bar.
		assertEquals(15, p.getHealth(), 0);
		assertTrue(saw(p, "action bar §4§lDu solltest etwas trinken!"));

		drink(p);
		// One drink lowers thirst by 10: 100 gives 90.
		assertEquals(90, Data.getThurst(p));
		set(p, "Thurst", 5);
		// From 5 a drink gives 0, not -5, so thirst cannot go below zero.
		drink(p);
		assertEquals(0, Data.getThurst(p));

		set(p, "Thurst", 50);
		set(p, "Temp", 40);
		// Death and respawn set thirst back to 0 and temperature to 35, here from 50 and 40.
		p.damage(20);
		p.respawn();
		assertEquals(0, Data.getThurst(p));
		assertEquals(35, Data.getTemp(p));
	}

	@Test
	public void thirstLeavesCreativeAndDeadPlayersAlone() {
		final CraftPlayer creative = join();
		creative.setGameMode(GameMode.CREATIVE);
		final CraftPlayer dead = join();
		set(dead, "Thurst", 100);
		// A dead player with thirst already at 100 must not get the thirst warning on the next
		// step.
		dead.damage(20);
		server.tick(300);
		// Creative mode keeps thirst at 0 through a full step.
		assertEquals(0, Data.getThurst(creative));
		assertFalse(saw(dead, "Du solltest etwas trinken!"));
	}

	@Test
	public void temperatureRisesByDayStopsAt42HurtsThereAndWaterCoolsIt() {
		world.setTime(6000);
		final CraftPlayer p = join();
		server.tick(6000);
		// 6000 ticks starting at midday lift temperature from 35 to 36.
		assertEquals(36, Data.getTemp(p));
		set(p, "Temp", 41);
		// Forty steps from 41; health is put back to 20 before each one, so the heat damage cannot
		// kill the player before the end.
		for (int i = 0; i < 40; i++) {
			p.setHealth(20);
			server.tick(300);
		}
		// Temperature stops at 42 however many steps pass.
		assertEquals(42, Data.getTemp(p));
		assertTrue(saw(p, "action bar §4§lDu solltest dich abkühlen!"));

		// Turning the player's own block into water cools by one per step: 42 gives 41, with a
		// message.
		p.getLocation().getBlock().setType(Material.WATER);
		server.tick(300);
		assertEquals(41, Data.getTemp(p));
		assertTrue(saw(p, "action bar §a§lDie Temperatur sinkt!"));
	}

	@Test
	public void noHeatAtNightAndWaterCoolsNoFurtherThan35() {
		// Time 13000 is after sunset, so no heat is added and temperature stays at its start of
		// 35.
		world.setTime(13000);
		final CraftPlayer p = join();
		server.tick(6000);
		assertEquals(35, Data.getTemp(p));
		// Still water at 35 gives no cooling and no message, since 35 is the floor.
		p.getLocation().getBlock().setType(Material.STATIONARY_WATER);
		server.tick(300);
		assertEquals(35, Data.getTemp(p));
		assertFalse(saw(p, "Die Temperatur sinkt!"));
	}
}
