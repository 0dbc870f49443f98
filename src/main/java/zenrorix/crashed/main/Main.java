/*
 * Entry point of the plugin. When enabled, it saves itself in a static field, registers its event
 * listeners and two commands, and then runs one-time setup for recipes, sieve items, player
 * effects and the lucky-block config.
 */
package zenrorix.crashed.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import zenrorix.crashed.commands.Quest;
import zenrorix.crashed.commands.ResetPlayer;
import zenrorix.crashed.listener.BedSpawnPoint;
import zenrorix.crashed.listener.CancleEvents;
import zenrorix.crashed.listener.Gravestone;
import zenrorix.crashed.listener.Join;
import zenrorix.crashed.listener.LuckyBlock;
import zenrorix.crashed.listener.MobDublicator;
import zenrorix.crashed.listener.PlayerEffects;
import zenrorix.crashed.listener.Quit;
import zenrorix.crashed.listener.RecipeListener;
import zenrorix.crashed.listener.Respawn;
import zenrorix.crashed.listener.Sieve;
import zenrorix.crashed.listener.Tools;
import zenrorix.crashed.listener.TreeFeller;

public class Main extends JavaPlugin {

	/**
	 * Stays null until onEnable runs.
	 */
	public static Main main;

	@Override
	public void onEnable() {
		// Set first, so that any of the calls below that use getMain get this instance and not
		// null.
		main = this;
		
		Register();
		
		RecipeListener.CraftingRecipes();
		Sieve.addSieveItems();
		
		PlayerEffects.Thurst();
		PlayerEffects.Temperature();

		LuckyBlock.cfgLuckBlock();

	}

	private void Register() {
		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents(new Join(), this);
		pm.registerEvents(new CancleEvents(), this);
		pm.registerEvents(new Sieve(), this);
		pm.registerEvents(new Tools(), this);
		pm.registerEvents(new MobDublicator(), this);
		pm.registerEvents(new PlayerEffects(), this);
		// This listener is a different Quest instance from the command executor below, so the two
		// share no instance fields.
		pm.registerEvents(new Quest(), this);
		pm.registerEvents(new Respawn(), this);
		pm.registerEvents(new BedSpawnPoint(), this);
		pm.registerEvents(new Quit(), this);
		pm.registerEvents(new Gravestone(), this);
		pm.registerEvents(new LuckyBlock(), this);
		pm.registerEvents(new TreeFeller(), this);
		
		// getCommand returns null unless the command is declared in the plugin's descriptor.
		getCommand("quest").setExecutor(new Quest());
		getCommand("resetplayer").setExecutor(new ResetPlayer());
	}

	public static Main getMain() {
		return main;
	}
}
