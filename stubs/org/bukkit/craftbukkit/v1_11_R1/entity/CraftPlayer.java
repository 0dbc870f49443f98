// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.craftbukkit.v1_11_R1.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_11_R1.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_11_R1.CraftEntity;
import org.bukkit.craftbukkit.v1_11_R1.CraftInventory;
import org.bukkit.craftbukkit.v1_11_R1.CraftScoreboard;
import org.bukkit.craftbukkit.v1_11_R1.CraftServer;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

/**
 * An online player. What reaches the player (chat, titles, action bars, sounds, opened inventories, a kick) is kept
 * in shown and printed as a line with the player's name.
 */
public class CraftPlayer extends CraftEntity implements org.bukkit.entity.Player {

	public final List<String> shown = new ArrayList<>();
	public int exp;
	public Location bedSpawn;
	public CraftScoreboard scoreboard;
	private final CraftServer server;
	private final String name;
	private final CraftInventory inventory = new CraftInventory("container.inventory", 36);
	private final EntityPlayer handle = new EntityPlayer(this);
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20, maxHealth = 20;
	private boolean op;
	private InventoryView open;

	/** The UUID follows from the name, as on a server in offline mode. */
	public CraftPlayer(CraftServer server, Location spawn, String name) {
		super(spawn, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
		this.server = server;
		this.name = name;
	}

	public void show(String kind, String text) {
		shown.add(kind + " " + text);
		System.out.println("[" + name + "] " + kind + " " + text);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		show("chat", message);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		show("title", title + " " + subtitle);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("sound", sound.name());
	}

	public void kickPlayer(String message) {
		show("kick", message);
		server.leave(this);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** No permission is set here, so each one falls back to its default: granted to operators. */
	public boolean hasPermission(String name) {
		return op;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double health) {
		maxHealth = health;
		this.health = Math.min(this.health, health);
	}

	public boolean isDead() {
		return health <= 0;
	}

	/** At 0 health the player dies; what the inventory held then drops unless a death handler takes it off the drops. */
	public void damage(double amount) {
		if (isDead()) {
			return;
		}
		// Fires no EntityDamageEvent here, unlike Bukkit.
		health = Math.max(0, health - amount);
		if (isDead()) {
			final List<ItemStack> drops = new ArrayList<>();
			for (ItemStack item : inventory.getContents()) {
				if (item != null) {
					drops.add(item);
				}
			}
			final PlayerDeathEvent event = new PlayerDeathEvent(this, drops);
			server.callEvent(event);
			for (ItemStack item : event.getDrops()) {
				getWorld().dropItemNaturally(getLocation(), item);
			}
			if (!event.getKeepInventory()) {
				inventory.clear();
			}
		}
	}

	public void respawn() {
		health = maxHealth;
		server.callEvent(new PlayerRespawnEvent(this));
	}

	public void giveExp(int amount) {
		exp += amount;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The first hotbar slot; an air stack when it is empty. */
	public ItemStack getItemInHand() {
		// Always slot 0; Bukkit uses the held hotbar slot.
		final ItemStack item = inventory.getItem(0);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItem(0, item);
	}

	public InventoryView openInventory(Inventory inventory) {
		// Fires no InventoryOpenEvent, unlike Bukkit.
		open = new InventoryView(this, inventory);
		final List<String> names = new ArrayList<>();
		for (ItemStack item : inventory.getContents()) {
			if (item != null) {
				names.add(item.hasItemMeta() ? item.getItemMeta().getDisplayName() : item.getType().name());
			}
		}
		show("inventory", inventory.getName() + " " + names);
		return open;
	}

	/** Null when no inventory is open. */
	public InventoryView getOpenInventory() {
		// Bukkit never gives null; it returns the player's own inventory view.
		return open;
	}

	public void closeInventory() {
		// Fires no InventoryCloseEvent, unlike Bukkit.
		open = null;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = (CraftScoreboard) scoreboard;
	}

	public void setBedSpawnLocation(Location location) {
		bedSpawn = location;
	}
}
