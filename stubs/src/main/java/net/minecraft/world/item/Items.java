// Stand-in for Minecraft 1.20.6: the items the mod names, each registered as minecraft:<name>,
// with only the durability, tool speed, toughness and repair item that the mod reads of them.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Cobblestone, the ender chest, the end portal frame and the enchanting table are plain items
     * here, not block items as in Minecraft, so a BlockItem check fails for them.
     */
    public static final Item COBBLESTONE = register("cobblestone", new Item());
    public static final Item ENDER_CHEST = register("ender_chest", new Item());
    public static final Item END_PORTAL_FRAME = register("end_portal_frame", new Item());
    public static final Item ENCHANTING_TABLE = register("enchanting_table", new Item());
    public static final Item DIAMOND = register("diamond", new Item());
    public static final Item GOLD_INGOT = register("gold_ingot", new Item());
    public static final Item GOLD_NUGGET = register("gold_nugget", new Item());
    public static final Item DIAMOND_SWORD = register("diamond_sword", new Item(1561, DIAMOND));
    public static final Item DIAMOND_SHOVEL = register("diamond_shovel", new DiggerItem(1561, DIAMOND, 8.0f, Blocks.DIRT));
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new DiggerItem(1561, DIAMOND, 8.0f, Blocks.STONE));
    public static final Item DIAMOND_AXE = register("diamond_axe", new DiggerItem(1561, DIAMOND, 8.0f, Blocks.OAK_LOG));
    public static final Item DIAMOND_HOE = register("diamond_hoe", new DiggerItem(1561, DIAMOND, 8.0f, Blocks.NETHER_WART_BLOCK));
    public static final Item DIAMOND_HELMET = register("diamond_helmet", new ArmorItem(363, DIAMOND, 2.0f));
    public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", new ArmorItem(528, DIAMOND, 2.0f));
    public static final Item DIAMOND_LEGGINGS = register("diamond_leggings", new ArmorItem(495, DIAMOND, 2.0f));
    public static final Item DIAMOND_BOOTS = register("diamond_boots", new ArmorItem(429, DIAMOND, 2.0f));
    public static final Item CLOCK = register("clock", new Item());
    public static final Item GLISTERING_MELON_SLICE = register("glistering_melon_slice", new Item());
    public static final Item SPECTRAL_ARROW = register("spectral_arrow", new Item());
    /**
     * Minecraft's elytra has durability 432 and is mended with phantom membrane; here it has
     * neither.
     */
    public static final Item ELYTRA = register("elytra", new Item());
    public static final Item ENCHANTED_BOOK = register("enchanted_book", new Item());
    public static final Item NETHER_STAR = register("nether_star", new Item());
    public static final Item DIAMOND_HORSE_ARMOR = register("diamond_horse_armor", new Item());
    public static final Item GLOBE_BANNER_PATTERN = register("globe_banner_pattern", new Item());
    public static final Item PIGLIN_BANNER_PATTERN = register("piglin_banner_pattern", new Item());
    public static final Item TRIDENT = register("trident", new TridentItem(250, null));
    public static final Item HEART_OF_THE_SEA = register("heart_of_the_sea", new Item());
    public static final Item RECOVERY_COMPASS = register("recovery_compass", new Item());

    private static Item register(String name, Item item) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
    }
}
