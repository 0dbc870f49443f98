package zenrorix.crashed;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.CraftServer;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;

import zenrorix.crashed.data.Data;

/**
 * The shared set-up: one stand-in server with the plugin enabled from plugin.yml, and new players each on a spot of
 * their own.
 */
public abstract class PluginTest {

	protected static CraftServer server;
	protected static CraftWorld world;
	private static int spots;

	@BeforeClass
	public static void start() throws ReflectiveOperationException {
		// The server is static, so the plugin loads once and every test class shares its
		// listeners, recipes and data.
		if (server == null) {
			server = new CraftServer();
			server.loadPlugin();
			world = server.world;
		}
	}

	/** A player who has never joined before. */
	protected static CraftPlayer join() {
		// A random name makes every call a new player, never a returning one.
		final CraftPlayer p = server.join("T" + UUID.randomUUID().toString().substring(0, 12));
		// Each player stands 10 blocks further along x at a block centre (10.5, 20.5, ...), so
		// nearby blocks never overlap.
		p.teleport(new Location(world, 10 * ++spots + 0.5, 64, 0.5));
		return p;
	}

	/** Sets one of the player's values in the plugin's data, such as "Thurst" or "Temp". */
	protected static void set(CraftPlayer p, String key, int value) {
		Data.cfg.set(p.getUniqueId() + "." + key, value);
	}

	protected static boolean saw(CraftPlayer p, String text) {
		// Matches part of a line, so a prefix such as "chat " may be left off.
		return p.shown.stream().anyMatch(line -> line.contains(text));
	}

	protected static ItemStack lastDrop() {
		return world.drops.get(world.drops.size() - 1).getItemStack();
	}
}
