/*
 * Registers the server's custom crafting recipes: four named hoes used as hammers, four stick
 * layouts that each give a named crook, several block and item conversions, and a lucky block.
 * Each result is built by API.NormalItem from a material, two numbers and a display name, then
 * handed to Bukkit.addRecipe. The display names matter because the Tools listener recognises these
 * hoes only by name, never by material.
 */
package zenrorix.crashed.listener;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ShapedRecipe;

import zenrorix.crashed.api.API;

public class RecipeListener {

	/**
	 * In every shape, a letter that never gets setIngredient, such as 'A', is left as an empty
	 * slot in the crafting grid.
	 */
	public static void CraftingRecipes() {
		
		// The name "§fHolzhammer" must match the text Tools compares against, ignoring case; a
		// different name gives a plain hoe with no hammer behaviour.
		ShapedRecipe holzhammer = new ShapedRecipe(API.NormalItem(Material.WOOD_HOE, 0, 1, "§fHolzhammer"));
		holzhammer.shape("WWW","WSW","ASA");
		holzhammer.setIngredient('W', Material.WOOD);
		holzhammer.setIngredient('S', Material.STICK);
		Bukkit.addRecipe(holzhammer);
		

		ShapedRecipe steinhammer = new ShapedRecipe(API.NormalItem(Material.STONE_HOE, 0, 1, "§fSteinhammer"));
		steinhammer.shape("CCC","CSC","ASA");
		steinhammer.setIngredient('C', Material.COBBLESTONE);
		steinhammer.setIngredient('S', Material.STICK);
		Bukkit.addRecipe(steinhammer);
		

		ShapedRecipe eisenhammer = new ShapedRecipe(API.NormalItem(Material.IRON_HOE, 0, 1, "§fEisenhammer"));
		eisenhammer.shape("III","ISI","ASA");
		eisenhammer.setIngredient('I', Material.IRON_INGOT);
		eisenhammer.setIngredient('S', Material.STICK);
		Bukkit.addRecipe(eisenhammer);
		

		ShapedRecipe diamanthammer = new ShapedRecipe(API.NormalItem(Material.DIAMOND_HOE, 0, 1, "§fDiamanthammer"));
		diamanthammer.shape("III","ISI","ASA");
		diamanthammer.setIngredient('I', Material.DIAMOND);
		diamanthammer.setIngredient('S', Material.STICK);
		Bukkit.addRecipe(diamanthammer);
		

		// The four crook recipes place seven sticks in mirrored and shifted layouts, and each
		// gives the same named wooden hoe.
		ShapedRecipe crook = new ShapedRecipe(API.NormalItem(Material.WOOD_HOE, 0, 1, "§fCrook"));
		crook.shape("SSA","ASA","ASA");
		crook.setIngredient('S', Material.STICK);
		Bukkit.addRecipe(crook);
		

		ShapedRecipe crook1 = new ShapedRecipe(API.NormalItem(Material.WOOD_HOE, 0, 1, "§fCrook"));
		crook1.shape("ASS","AAS","AAS");
		crook1.setIngredient('S', Material.STICK);
		Bukkit.addRecipe(crook1);
		

		ShapedRecipe crook2 = new ShapedRecipe(API.NormalItem(Material.WOOD_HOE, 0, 1, "§fCrook"));
		crook2.shape("ASS","ASA","ASA");
		crook2.setIngredient('S', Material.STICK);
		Bukkit.addRecipe(crook2);
		

		ShapedRecipe crook3 = new ShapedRecipe(API.NormalItem(Material.WOOD_HOE, 0, 1, "§fCrook"));
		crook3.shape("SSA","SAA","SAA");
		crook3.setIngredient('S', Material.STICK);
		Bukkit.addRecipe(crook3);
		

		// Nine stone buttons make one cobblestone; the ingredient is checked by material only, so
		// the "§fSteinklumpen" buttons from the Sieve clay loot count as well.
		ShapedRecipe cobblestone = new ShapedRecipe(API.NormalItem(Material.COBBLESTONE, 0, 1, ""));
		cobblestone.shape("BBB","BBB","BBB");
		cobblestone.setIngredient('B', Material.STONE_BUTTON);
		Bukkit.addRecipe(cobblestone);

		ShapedRecipe cobweb = new ShapedRecipe(API.NormalItem(Material.WEB, 0, 1, ""));
		cobweb.shape("SSS","SSS","SSS");
		cobweb.setIngredient('S', Material.STRING);
		Bukkit.addRecipe(cobweb);

		ShapedRecipe waterbukket = new ShapedRecipe(API.NormalItem(Material.WATER_BUCKET, 0, 1, ""));
		waterbukket.shape("APA","PBP","APA");
		waterbukket.setIngredient('P', Material.POTION);
		waterbukket.setIngredient('B', Material.BUCKET);
		Bukkit.addRecipe(waterbukket);
		
		// The result is a daylight detector, the block that Sieve treats as a sieve and drops
		// again under this same name when it is broken.
		ShapedRecipe multifunktionsfeld = new ShapedRecipe(API.NormalItem(Material.DAYLIGHT_DETECTOR, 0, 1, "§fMultifunktionsfeld"));
		multifunktionsfeld.shape("SSS","WBW","BWB");
		multifunktionsfeld.setIngredient('S', Material.STRING);
		multifunktionsfeld.setIngredient('B', Material.SANDSTONE);
		multifunktionsfeld.setIngredient('W', Material.WOOD);
		Bukkit.addRecipe(multifunktionsfeld);
		
		// Four vines around a glass bottle give a potion built with data value 0.
		ShapedRecipe watervian = new ShapedRecipe(API.NormalItem(Material.POTION, 0, 1, ""));
		watervian.shape("AVA","VBV","AVA");
		watervian.setIngredient('V', Material.VINE);
		watervian.setIngredient('B', Material.GLASS_BOTTLE);
		Bukkit.addRecipe(watervian);
		
		// The result comes from LuckyBlock.getLuckyBlock(1), the same call that Sieve uses to add
		// the lucky block to its clay loot.
		ShapedRecipe luckyblock = new ShapedRecipe(LuckyBlock.getLuckyBlock(1));
		luckyblock.shape("AGA","GCG","AGA");
		luckyblock.setIngredient('G', Material.GOLD_INGOT);
		luckyblock.setIngredient('C', Material.COBBLESTONE);
		Bukkit.addRecipe(luckyblock);
		
		
	}
	
}
