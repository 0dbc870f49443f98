/*
 * Turns breaking any sponge into a random outcome drawn from three static lists that cfgLuckBlock
 * fills. A first draw picks a category (item, mob or event), and a second draw picks an entry
 * within that category. getLuckyBlock builds the named sponge stacks handed out elsewhere.
 */
package zenrorix.crashed.listener;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import zenrorix.crashed.api.API;

public class LuckyBlock implements Listener {

    /**
     * Category names matched by the break handler. Each entry is equally likely, so with three
     * entries each category has a 1/3 chance.
     */
    private static ArrayList<String> type = new ArrayList<>();
    /**
     * Prepared drops. The same ItemStack objects are reused for every draw.
     */
    private static ArrayList<ItemStack> item = new ArrayList<>();
    /**
     * Event names that the break handler compares by string.
     */
    private static ArrayList<String> event = new ArrayList<>();
    /**
     * Mob types, one of which spawns at the broken block's position.
     */
    private static ArrayList<EntityType> mob = new ArrayList<>();

    @EventHandler
    public void on(BlockBreakEvent e) {
        // Only the block type is checked, so a plain sponge triggers this too, not just the named
        // one from getLuckyBlock.
        if (e.getBlock().getType() == Material.SPONGE) {
            Block b = e.getBlock();
            Player p = e.getPlayer();
            // Cancelling stops the sponge dropping as an item. The block is then cleared to air
            // here, so the break still removes it.
            e.setCancelled(true);
            b.setType(Material.AIR);

            // Every online player except the breaker hears the break sound.
            for (Player all : Bukkit.getOnlinePlayers()) {
                if (all != p) {
                    all.playSound(b.getLocation(), Sound.BLOCK_GRASS_BREAK, 1.0F, 0.8F);
                }
            }

            // If cfgLuckBlock has not run, the list is empty and nextInt(0) throws. Example odds:
            // with 23 items, one item has a 1/3 × 1/23 = 1/69 chance per break.
            String s = type.get(new Random().nextInt(type.size()));

            if (s.equals("item")) {
                ItemStack i = item.get(new Random().nextInt(item.size()));
                // The offset drops the item near the centre of the block space rather than at its
                // corner.
                b.getWorld().dropItemNaturally(b.getLocation().add(0.5, 0.4, 0.5), i);
                return;
            }
            if (s.equals("mob")) {
                EntityType en = mob.get(new Random().nextInt(mob.size()));
                b.getWorld().spawnEntity(b.getLocation(), en);
                return;
            }
            if (s.equals("event")) {
                String st = event.get(new Random().nextInt(event.size()));
                if (st.equals("explosion")) {
                    // Power 10 with fire on, centred on the block's corner position. It can
                    // destroy nearby blocks and hurt the breaker.
                    b.getWorld().createExplosion(b.getLocation(), 10f, true);
                    return;
                }
                if (st.equals("lavadrop")) {
                    // Lava fills the broken block's space.
                    b.setType(Material.STATIONARY_LAVA);
                    // The block above is read first, set to stone, and then set straight back to
                    // its old type, so only its type is kept.
                    Material mat = b.getWorld().getBlockAt(b.getLocation().add(0, 1, 0)).getType();
                    b.getWorld().getBlockAt(b.getLocation().add(0, 1, 0)).setType(Material.STONE);
                    b.getWorld().getBlockAt(b.getLocation().add(0, 1, 0)).setType(mat);
                    b.getWorld().playSound(b.getLocation(), Sound.BLOCK_LAVA_POP, 1f, 1f);
                    return;
                }
                if (st.equals("lavaplayer")) {
                    // Lava goes into the block at the player's own position, not the sponge's.
                    // With no return, control falls through the remaining string checks, none of
                    // which match, and the handler ends.
                    p.getWorld().getBlockAt(p.getLocation()).setType(Material.LAVA);
                    Material mat = p.getWorld().getBlockAt(p.getLocation().add(0, 1, 0)).getType();
                    p.getWorld().getBlockAt(p.getLocation().add(0, 1, 0)).setType(Material.STONE);
                    p.getWorld().getBlockAt(p.getLocation().add(0, 1, 0)).setType(mat);
                    p.getWorld().playSound(p.getLocation(), Sound.BLOCK_LAVA_POP, 1f, 1f);

                }
                if (st.equals("trollchest")) {
                    b.setType(Material.CHEST);
                    Chest chest = (Chest) b.getWorld().getBlockAt(b.getLocation()).getState();
                    // Slots 4 and 16 lie inside a single chest's 27 slots; the rest of the chest
                    // stays empty.
                    chest.getInventory().setItem(4, API.NormalItem(Material.PAPER, 0, 1, "Hier gibt es nichts zu gucken!"));
                    chest.getInventory().setItem(16, API.NormalItem(Material.PAPER, 0, 1, "Immer noch nicht's zu gucken!"));
                    return;
                }
                if (st.equals("luckychest")) {
                    b.setType(Material.CHEST);
                    Chest chest = (Chest) b.getWorld().getBlockAt(b.getLocation()).getState();
                    // Slots 4, 16 and 20 each get one ingot or diamond with an empty name.
                    chest.getInventory().setItem(4, API.NormalItem(Material.IRON_INGOT, 0, 1, ""));
                    chest.getInventory().setItem(16, API.NormalItem(Material.GOLD_INGOT, 0, 1, ""));
                    chest.getInventory().setItem(20, API.NormalItem(Material.DIAMOND, 0, 1, ""));
                    return;
                }
            }

        }
    }

    /**
     * Fills the shared lists and must run before any sponge is broken. Each call appends another
     * copy of every entry, which grows the lists but keeps the same odds.
     */
    public static void cfgLuckBlock() {

        type.add("event");
        type.add("item");
        type.add("mob");

        //Items
        item.add(API.NormalItem(Material.DIAMOND, 0, 1, ""));
        item.add(API.NormalItem(Material.GOLD_INGOT, 0, 1, ""));
        item.add(API.NormalItem(Material.IRON_INGOT, 0, 1, ""));
        item.add(API.NormalItem(Material.COAL, 1, 1, ""));
        item.add(API.NormalItem(Material.BONE, 0, 1, ""));
        item.add(API.NormalItem(Material.DIAMOND_BLOCK, 0, 1, ""));
        item.add(API.NormalItem(Material.GOLD_BLOCK, 0, 1, ""));
        item.add(API.NormalItem(Material.APPLE, 0, 1, ""));
        item.add(API.NormalItem(Material.GOLDEN_APPLE, 0, 1, ""));
        item.add(API.NormalItem(Material.COOKIE, 0, 1, ""));
        item.add(API.NormalItem(Material.BREAD, 0, 1, ""));
        item.add(API.NormalItem(Material.CAKE, 0, 1, ""));
        item.add(API.NormalItem(Material.SULPHUR, 0, 1, ""));
        item.add(API.NormalItem(Material.ARROW, 0, 1, ""));
        item.add(API.NormalItem(Material.BAKED_POTATO, 0, 1, ""));
        item.add(API.NormalItem(Material.WHEAT, 0, 1, ""));
        item.add(API.NormalItem(Material.BUCKET, 0, 1, ""));
        item.add(API.NormalItem(Material.CACTUS, 0, 1, ""));
        item.add(API.NormalItem(Material.COBBLESTONE, 0, 1, ""));
        item.add(API.NormalItem(Material.TNT, 0, 1, ""));
        item.add(API.NormalItem(Material.SUGAR_CANE, 0, 1, ""));
        item.add(API.NormalItem(Material.STICK, 0, 1, ""));
        // A lucky block can drop another single lucky block, which starts a new draw when placed
        // and broken.
        item.add(getLuckyBlock(1));

        //Events
        event.add("explosion");
        event.add("prison");
        event.add("lavadrop");
        event.add("lavaplayer");
        event.add("trollchest");
        event.add("luckychest");

        //Mobs
        mob.add(EntityType.ZOMBIE);
        mob.add(EntityType.MUSHROOM_COW);
        mob.add(EntityType.BAT);
        mob.add(EntityType.BLAZE);
        mob.add(EntityType.CREEPER);
        mob.add(EntityType.IRON_GOLEM);
        mob.add(EntityType.ENDERMAN);
        mob.add(EntityType.ENDERMITE);
        mob.add(EntityType.ZOMBIE_VILLAGER);
        mob.add(EntityType.ZOMBIE_HORSE);
        mob.add(EntityType.VILLAGER);
        mob.add(EntityType.SQUID);
        mob.add(EntityType.SPIDER);
        mob.add(EntityType.SNOWMAN);
        mob.add(EntityType.SKELETON);
        mob.add(EntityType.PIG);
        mob.add(EntityType.GHAST);
        mob.add(EntityType.GIANT);
        mob.add(EntityType.SHEEP);
        mob.add(EntityType.RABBIT);
        mob.add(EntityType.CHICKEN);
        mob.add(EntityType.COW);
        mob.add(EntityType.SLIME);
    }

    /**
     * Builds a sponge stack of the given amount carrying the lucky-block display name. The break
     * handler ignores this name.
     */
    public static ItemStack getLuckyBlock(int Anzahl){
        ItemStack item = new ItemStack(Material.SPONGE, Anzahl);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§6§lLucky-Block");
        item.setItemMeta(meta);
        return item;
    }
}
