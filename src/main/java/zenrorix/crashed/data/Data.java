/*
 * Keeps per-player survival state (thirst, body temperature, quest flags and mob kill counts) in
 * one YAML file keyed by the player's UUID. The configuration is loaded once when the class is
 * first used and held in a static field shared by every caller. Each setter changes it in memory
 * and then saves the whole file at once. Missing paths read as 0 or false, so cfgPlayer should run
 * before values such as temperature mean anything.
 */
package zenrorix.crashed.data;

import java.io.File;

import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Data {

	/**
	 * A relative path, resolved against the server's working directory.
	 */
	public static File file = new File("plugins/MinecraftCrashed", "data.yml");
	/**
	 * Loaded during class initialisation; if the file does not exist yet, this starts as an empty
	 * configuration.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	
	public static void saveCFG() {
		try {
			cfg.save(file);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public static void cfgPlayer(final Player p) {
		// Defaults are written only the first time, so a returning player keeps their values;
		// thirst 0 and temperature 35 both fall in the sidebar's green bands.
		if(playerExist(p) == false) {
			cfg.set(p.getUniqueId()+".Thurst", 0);
			cfg.set(p.getUniqueId()+".Temp", 35);
			
			cfg.set(p.getUniqueId()+".Quest.ErstesHolz", false);
			cfg.set(p.getUniqueId()+".Quest.Holzhammer", false);
			cfg.set(p.getUniqueId()+".Quest.Kies", false);
			cfg.set(p.getUniqueId()+".Quest.Clay", false);
			cfg.set(p.getUniqueId()+".Quest.none1", false);
			cfg.set(p.getUniqueId()+".Quest.none2", false);
			cfg.set(p.getUniqueId()+".Quest.none3", false);
			cfg.set(p.getUniqueId()+".Quest.none4", false);
			cfg.set(p.getUniqueId()+".Quest.none5", false);
			cfg.set(p.getUniqueId()+".Quest.none6", false);
			cfg.set(p.getUniqueId()+".Quest.none7", false);
			saveCFG();
		}
	}
	
	public static boolean playerExist(final Player p) {
		// Any setter called before cfgPlayer also creates this UUID section, after which cfgPlayer
		// skips the defaults.
		return cfg.isSet(p.getUniqueId()+"");
	}
	
	public static int getMobKills(final Player p, final String mob) {
		return cfg.getInt(p.getUniqueId()+".MobKills."+mob);
	}
	
	public static void setMobKills(final Player p, final String mob) {
		// A mob with no count yet reads as 0, so its first kill stores 1.
		int i = cfg.getInt(p.getUniqueId()+".MobKills."+mob);
		cfg.set(p.getUniqueId()+".MobKills."+mob, i + 1);
		saveCFG();
	}
	
	//Values
	public static int getThurst(final Player p) {
		return cfg.getInt(p.getUniqueId()+".Thurst");
	}
	
	public static void setThurst(final Player p) {
		// Raises thirst by one per call with no cap in this method.
		int i = cfg.getInt(p.getUniqueId()+".Thurst");
		cfg.set(p.getUniqueId()+".Thurst", i + 1);
		saveCFG();
	}
	
	public static void ThurstDrink(final Player p) {
		int i = cfg.getInt(p.getUniqueId()+".Thurst");
		// Lowers thirst by 10 with no floor here, so 5 becomes -5.
		cfg.set(p.getUniqueId()+".Thurst", i - 10);
		saveCFG();
	}
	
	public static void ResetThurst(final Player p) {
		cfg.set(p.getUniqueId()+".Thurst", 0);
		saveCFG();
	}
	
	public static void ResetTemp(final Player p) {
		cfg.set(p.getUniqueId()+".Temp", 35);
		saveCFG();
	}
	public static int getTemp(final Player p) {
		return cfg.getInt(p.getUniqueId()+".Temp");
	}
	
	public static void setPlusTemp(final Player p) {
		// Temperature moves one degree per call in either direction, with no bounds here.
		int i = cfg.getInt(p.getUniqueId()+".Temp");
		cfg.set(p.getUniqueId()+".Temp", i + 1);
		saveCFG();
	}
	public static void setMinusTemp(final Player p) {
		int i = cfg.getInt(p.getUniqueId()+".Temp");
		cfg.set(p.getUniqueId()+".Temp", i - 1);
		saveCFG();
	}
	
	
	//Quests
	public static boolean hasQuest(final Player p, final String questname) {
		// A quest name that was never set reads as false.
		return cfg.getBoolean(p.getUniqueId()+".Quest."+questname);
	}
	
	public static void setQuest(final Player p, final String questname, final String questdisplayname, final String message, final int exp, final ItemStack item) {
		try {
			// The flag check makes each quest complete only once; the flag is saved before any
			// message or reward.
			if(hasQuest(p, questname) == false) {
				cfg.set(p.getUniqueId()+".Quest."+questname, true);
				saveCFG();
				
				p.sendMessage("§7§l§m------------------------------");
				p.sendMessage("§7§l» §aDu hast die Quest §e"+questdisplayname+" §aerfolgreich abgeschlossen!");
				p.sendMessage("§7§l» §7"+message);
				p.sendMessage("§a§l+§e"+exp+" §6Level");
				if(item != null) {
					// Shows the item's material name only, not its amount.
					p.sendMessage("§a§l+§e"+item.getType()+" §6Item");
				}
				p.sendMessage("§7§l§m------------------------------");
				p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1.0F, 0.1F);
				
				p.giveExp(exp);
				p.getInventory().addItem(item);
			}
		}catch(Exception e) {}
	}
	
}
