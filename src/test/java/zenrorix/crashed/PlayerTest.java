/*
 * Checks the per-player state the plugin keeps: the data written on first join, the sidebar, lives
 * held as max health, gravestone chests, beds and mob-kill counts. Several tests read the plugin's
 * YAML file back from disk to prove that each change is saved at once and not only held in
 * Data.cfg. Lives are two max-health points each, so 20 means ten lives and 2 means the last one.
 * Deaths come from damage(20), and outcomes are observed through saw and world.drops.
 */
package zenrorix.crashed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.Test;

import zenrorix.crashed.api.API;
import zenrorix.crashed.data.Data;
import zenrorix.crashed.listener.LuckyBlock;

public class PlayerTest extends PluginTest {

	@Test
	public void aNewPlayerGetsDefaultsAndSixLuckyBlocksAReturningOneKeepsValuesAndGetsNone() {
		final CraftPlayer p = join();
		final String id = p.getUniqueId().toString();
		// Reads the file from disk, so these values must have been saved during join.
		final FileConfiguration data = YamlConfiguration.loadConfiguration(Data.file);
		assertEquals(0, data.getInt(id + ".Thurst"));
		assertEquals(35, data.getInt(id + ".Temp"));
		// The key must exist and be false, which tells an unstarted quest apart from a missing
		// entry.
		assertTrue(data.isSet(id + ".Quest.ErstesHolz") && !data.getBoolean(id + ".Quest.ErstesHolz"));
		assertTrue(p.getInventory().contains(LuckyBlock.getLuckyBlock(6)));

		// Raises thirst by one before leaving, so reading 1 after rejoining shows that the value
		// was kept.
		Data.setThurst(p);
		server.leave(p);
		final CraftPlayer back = server.join(p.getName());
		assertEquals(1, Data.getThurst(back));
		// Lucky blocks are sponges, so having none means a returning player gets no second batch.
		assertFalse(back.getInventory().contains(Material.SPONGE));
	}

	@Test
	public void theSidebarShowsThirstTemperatureAndLivesOnJoin() {
		final CraftPlayer p = join();
		assertEquals("   §lCRASHED   ", p.scoreboard.displayName);
		assertEquals(DisplaySlot.SIDEBAR, p.scoreboard.slot);
		// Row keys join the value and its unit: thirst in %, temperature in C°, lives with no
		// unit.
		assertTrue(p.scoreboard.scores.keySet().containsAll(Arrays.asList("§l§7»§a 0 §7(%)", "§l§7»§a 35 §7(C°)", "§l§7»§a 10")));
	}

	@Test
	public void theSidebarColoursEachBandOfThirstTemperatureAndLives() {
		final CraftPlayer p = join();
		// Each row holds thirst, temperature and lives that should share one colour; row r expects
		// the code at position r of "aec4". For example, row 1 (50, 39, 5) must show §e, and row 3
		// (90, 42, 1) must show §4.
		final int[][] rows = { { 49, 38, 6 }, { 50, 39, 5 }, { 89, 41, 2 }, { 90, 42, 1 } };
		for (int r = 0; r < rows.length; r++) {
			set(p, "Thurst", rows[r][0]);
			set(p, "Temp", rows[r][1]);
			// Lives are set as max health, two points per life.
			p.setMaxHealth(2 * rows[r][2]);
			// The values went straight into Data.cfg, so the sidebar is rebuilt with setScoreboard
			// before the checks.
			API.setScoreboard(p);
			final String colour = "§" + "aec4".charAt(r) + " ";
			assertTrue(p.scoreboard.scores.containsKey("§l§7»" + colour + rows[r][0] + " §7(%)"));
			assertTrue(p.scoreboard.scores.containsKey("§l§7»" + colour + rows[r][1] + " §7(C°)"));
			assertTrue(p.scoreboard.scores.containsKey("§l§7»" + colour + rows[r][2]));
		}
	}

	@Test
	public void eachDeathTakesALifeAndTheLastOneKicksAndBans() {
		final CraftPlayer p = join();
		p.damage(20);
		// A life is taken at death, before respawn: max health 20 becomes 18.
		assertEquals(18, p.getMaxHealth(), 0);
		p.respawn();
		assertTrue(saw(p, "title §4§lDU BIST GESTORBEN §cVerbleibende Leben: §e9"));

		// Max health 2 is the last life; dying now kicks the player, who leaves the online list,
		// and a later join gives null because of the ban.
		p.setMaxHealth(2);
		p.damage(20);
		assertTrue(saw(p, "kick §4§lDU BIST GESTORBEN!"));
		assertFalse(server.getOnlinePlayers().contains(p));
		assertNull(server.join(p.getName()));
	}

	@Test
	public void aGravestoneDoubleChestTakesTheInventory() {
		final CraftPlayer p = join();
		p.getInventory().addItem(new ItemStack(Material.DIAMOND, 5));
		// Remembers the drop count, so the test can prove that no items were dropped.
		final int drops = world.drops.size();
		p.damage(20);
		final Block feet = p.getLocation().getBlock();
		// The grave is a double chest: its second half stands one block east of the feet.
		assertEquals(Material.CHEST, feet.getLocation().add(1, 0, 0).getBlock().getType());
		assertTrue(((Chest) feet.getState()).getInventory().contains(new ItemStack(Material.DIAMOND, 5)));
		assertFalse(p.getInventory().contains(Material.DIAMOND));
		// Items moved into the chest are not also dropped on the ground.
		assertEquals(drops, world.drops.size());
		assertTrue(saw(p, "§aEin Grabstein wurde erfolgreich gesetzt!"));
	}

	@Test
	public void aBlockedGravestoneSpotLeavesTheItemsToDrop() {
		final CraftPlayer p = join();
		// Stone where the chest's second half would go blocks the gravestone.
		p.getLocation().add(1, 0, 0).getBlock().setType(Material.STONE);
		p.getInventory().addItem(new ItemStack(Material.DIAMOND, 5));
		p.damage(20);
		// No chest appears at the feet either, and the diamonds drop as one stack of 5.
		assertEquals(Material.AIR, p.getLocation().getBlock().getType());
		assertEquals(new ItemStack(Material.DIAMOND, 5), lastDrop());
		assertTrue(saw(p, "§cEs konnte kein Grabstein gesetzt werden!"));
	}

	@Test
	public void enteringABedSetsTheSpawnPointAndMovesTheTimeOn() {
		final CraftPlayer p = join();
		world.setTime(1000);
		final Block bed = p.getLocation().add(2, 0, 0).getBlock();
		final PlayerBedEnterEvent enter = new PlayerBedEnterEvent(p, bed);
		server.callEvent(enter);
		// The event is cancelled, so the player does not sleep, yet the spawn point moves to the
		// bed and time jumps 250 ticks, from 1000 to 1250.
		assertTrue(enter.isCancelled());
		assertEquals(bed.getLocation(), p.bedSpawn);
		assertEquals(1250, world.getTime());
		assertTrue(saw(p, "action bar §a+§e250 §3Ticks"));
	}

	@Test
	public void playerDataIsSavedAtEachChangeAndCountsMobKillsByName() {
		final CraftPlayer p = join();
		// Two zombie kills and one spider kill are counted apart by name.
		Data.setMobKills(p, "Zombie");
		Data.setMobKills(p, "Zombie");
		Data.setMobKills(p, "Spider");
		assertEquals(2, Data.getMobKills(p, "Zombie"));
		// A fresh read of the file sees both counts, so each setMobKills call saved the file.
		final FileConfiguration restarted = YamlConfiguration.loadConfiguration(Data.file);
		assertEquals(2, restarted.getInt(p.getUniqueId() + ".MobKills.Zombie"));
		assertEquals(1, restarted.getInt(p.getUniqueId() + ".MobKills.Spider"));
	}
}
