/*
 * Builds named item stacks for menus and rewards, sends action-bar text through the server's
 * internal packet classes, and draws a per-player sidebar. The sidebar reads thirst and
 * temperature from Data on each call and builds a brand-new scoreboard, so it has to be called
 * again whenever those values or the player's max health change.
 */
package zenrorix.crashed.api;

import java.util.ArrayList;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

import zenrorix.crashed.data.Data;

public class API {

	@SuppressWarnings("deprecation")
	public static ItemStack NormalItem(final Material Material, final int ID, final int Anzahl, final String Name) {
		// The ID is cast to short and passed as the data value, which picks the variant for
		// materials that have one, such as the colour of a glass pane.
		final ItemStack item = new ItemStack(Material, Anzahl, (short) ID);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(Name);
		item.setItemMeta(meta);
		return item;
	}
	
	@SuppressWarnings("deprecation")
	public static ItemStack DamageItem(final Material Material, final int ID, final int Anzahl, final short Durability, final String Name) {
		final ItemStack item = new ItemStack(Material, Anzahl, (short) ID);
		// Durability is the same damage field the constructor filled from ID, so setting it here
		// replaces that value.
		item.setDurability(Durability);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(Name);
		item.setItemMeta(meta);
		return item;
	}

	@SuppressWarnings("deprecation")
	public static ItemStack LoreItem(final Material Material, final int ID, final int Anzahl, final String Name, final String Line1, final String Line2) {
		final ItemStack item = new ItemStack(Material, Anzahl, (short) ID);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(Name);
		final ArrayList<String> Lore = new ArrayList<>();
		// Exactly two lore lines are always set; callers pass "" to get a blank second line.
		Lore.add(Line1); Lore.add(Line2); 
		meta.setLore(Lore);
		item.setItemMeta(meta);
		return item;
	}

	public static void sendActionBar(Player p, String msg) {
		// Wraps the message in a minimal JSON text component for the chat serializer.
		IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + msg + "\"}");
		// Chat position byte 2 shows the text in the action bar above the hotbar instead of the
		// chat window.
		PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte) 2);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(bar);
	}
	
	public static void setScoreboard(Player p) {
		final Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
		final Objective obj = sb.registerNewObjective("aaa", "dummy");
		obj.setDisplayName("   §lCRASHED   ");
		
		
		// Shown as hearts: a max health of 20.0 gives 10, and 7.0 gives 3 because the cast
		// truncates.
		int i = (int) (p.getMaxHealth() / 2);
		
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		// Scores 5 down to 0 order the sidebar top to bottom, so each heading sits directly above
		// its value line.
		obj.getScore("§b§lDurst"+"§7§l:").setScore(5);
		// Thirst bands are 0-49 green, 50-79 yellow, 80-89 red and 90-100 dark red; a value
		// outside 0-100 gets no value line at all.
		if(Data.getThurst(p) >= 0 && Data.getThurst(p) <= 49) {	
			obj.getScore("§l§7»§a "+Data.getThurst(p)+" §7(%)").setScore(4);
		}else if(Data.getThurst(p) >= 50 && Data.getThurst(p) <= 79) {	
			obj.getScore("§l§7»§e "+Data.getThurst(p)+" §7(%)").setScore(4);
		}else if(Data.getThurst(p) >= 80 && Data.getThurst(p) <= 89) {	
			obj.getScore("§l§7»§c "+Data.getThurst(p)+" §7(%)").setScore(4);
		}else if(Data.getThurst(p) >= 90 && Data.getThurst(p) <= 100) {	
			obj.getScore("§l§7»§4 "+Data.getThurst(p)+" §7(%)").setScore(4);
		}
		obj.getScore("§6§lKörpertempertatur"+"§7§l:").setScore(3);
		// Temperature bands are 34-38 green, 39-40 yellow, 41 red and 42 dark red; anything else,
		// such as 33 or 43, shows no value line.
		if(Data.getTemp(p) >= 34 && Data.getTemp(p) <= 38) {
			obj.getScore("§l§7»§a "+Data.getTemp(p)+" §7(C°)").setScore(2);
		}else if(Data.getTemp(p) >= 39 && Data.getTemp(p) <= 40) {
			obj.getScore("§l§7»§e "+Data.getTemp(p)+" §7(C°)").setScore(2);
		}else if(Data.getTemp(p) == 41) {
			obj.getScore("§l§7»§c "+Data.getTemp(p)+" §7(C°)").setScore(2);
		}else if(Data.getTemp(p) == 42) {
			obj.getScore("§l§7»§4 "+Data.getTemp(p)+" §7(C°)").setScore(2);
		}
		obj.getScore("§3§lLeben"+"§7§l:").setScore(1);
		// A heart count of 0 or less matches no branch and leaves the lives value out.
		if(i >= 6) {
			obj.getScore("§l§7»§a "+i).setScore(0);
		}else if(i >= 3 && i <= 5) {
			obj.getScore("§l§7»§e "+i).setScore(0);
		}else if(i == 2) {
			obj.getScore("§l§7»§c "+i).setScore(0);
		}else if(i == 1) {
			obj.getScore("§l§7»§4 "+i).setScore(0);
		}
		
		// Replaces whatever scoreboard the player was viewing.
		p.setScoreboard(sb);
	}
	
}
