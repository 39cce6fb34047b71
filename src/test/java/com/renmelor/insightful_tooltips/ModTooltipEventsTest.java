/*
 * Drives the tooltip handler through ExampleHost.tooltip, which posts an ItemTooltipEvent carrying
 * the lines the game would show and returns the rewritten strings, so each assertion pairs the
 * game's lines with the lines expected after the handler. The static fields register the items the
 * tests need into ForgeRegistries, and the nested GrassBlock gives one of them a bonemealable
 * block. Before each test the config is read again from the file TestHost wrote. Mod ids added to
 * the shared ModList are removed again in the same test, so later tests see those mods as not
 * loaded.
 */
package com.renmelor.insightful_tooltips;

import static net.minecraft.client.ExampleHost.tooltip;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.renmelor.insightful_tooltips.config.MyConfig;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each rewrite of the tooltip handler, through the started mod, and the faults mended in it. */
class ModTooltipEventsTest {
    // Items and an enchantment the tests need that the mod does not name, as the game registers them
    static final Item GOLDEN_CARROT = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:golden_carrot"), new Item());
    static final Item GOLD_BLOCK = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:gold_block"), new BlockItem(new Block()));
    static final Item BOW = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:bow"), new BowItem(384, null));
    static final Item CROSSBOW = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:crossbow"), new CrossbowItem(465, null));
    static final Item BLOWGUN = ForgeRegistries.ITEMS.register(new ResourceLocation("mowziesmobs:blowgun"), new Item());
    static final Item ANCIENT_TOME = ForgeRegistries.ITEMS.register(new ResourceLocation("quark:ancient_tome"), new Item());
    static final Item STONE_PICKAXE = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:stone_pickaxe"), new DiggerItem(131, Items.COBBLESTONE, 4.0f, Blocks.STONE));
    static final Item NETHERITE_HELMET = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:netherite_helmet"), new ArmorItem(407, null, 3.0f));
    static final Item DRIED_KELP = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:dried_kelp"), new Item());
    static final Item BREAD = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:bread"), new Item());
    static final Item COAL = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:coal"), new Item());
    static final Item STICK = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:stick"), new Item());
    static final Item WHEAT_SEEDS = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:wheat_seeds"), new Item());
    /**
     * GRASS_BLOCK wraps the nested GrassBlock so that it carries BonemealableBlock, while STONE
     * wraps Blocks.STONE, giving bonemealableBlocksSaySo one case with the line and one without.
     */
    static final Item GRASS_BLOCK = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:grass_block"), new BlockItem(new GrassBlock()));
    static final Item STONE = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:stone"), new BlockItem(Blocks.STONE));
    static final Item LEATHER_CHESTPLATE = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:leather_chestplate"), new Item());
    static final Item POTION = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft:potion"), new Item());
    /**
     * Made here rather than taken from Enchantments; enchantmentLinesAreColouredByLevel expects
     * its line to come back with no colour code, on a sword and on a book alike.
     */
    static final Enchantment VANISHING_CURSE = new Enchantment("Curse of Vanishing", 1, true);

    /**
     * Has no body, because implementing BonemealableBlock is all that bonemealableBlocksSaySo
     * needs for the "Can be bonemealed" line to appear.
     */
    static class GrassBlock extends Block implements BonemealableBlock {
    }

    /**
     * JUnit builds a new test instance for each test method, so this player starts every test with
     * no effects and empty armour slots, and effects added in one test never reach another.
     */
    private final Player player = new Player();

    @BeforeEach
    void loadDefaultConfig() {
        // The first call also initialises TestHost, whose static block deletes any old config file
        // and starts the mod once, so the handler is registered before any test posts an event.
        TestHost.reloadConfig();
    }

    @Test
    void rarityColoursTheNameLine() {
        // The expected prefixes are §e, §b and §d, and an item expected without a prefix keeps its
        // name line exactly as given.
        assertEquals(List.of("§eGolden Carrot"), tooltip(player, new ItemStack(GOLDEN_CARROT), "Golden Carrot"));
        assertEquals(List.of("Gold Nugget"), tooltip(player, new ItemStack(Items.GOLD_NUGGET), "Gold Nugget"));
        assertEquals(List.of("Block of Gold"), tooltip(player, new ItemStack(GOLD_BLOCK), "Block of Gold"));
        assertEquals(List.of("§bDiamond Sword"), tooltip(player, new ItemStack(Items.DIAMOND_SWORD), "Diamond Sword"));
        assertEquals(List.of("§dNether Star"), tooltip(player, new ItemStack(Items.NETHER_STAR), "Nether Star"));
    }

    @Test
    void rangedWeaponsGetDamageAndChargeSpeed() {
        // A Charge Speed of 1 matches a bow's 20 ticks of full draw at 20 ticks per second, 20 /
        // 20 = 1.
        ItemStack bow = new ItemStack(BOW).set(DataComponents.ENCHANTMENTS, new ItemEnchantments().set(Enchantments.POWER, 2));
        assertEquals(List.of("Bow", "§dPower II", "", "§7When in any hand:", "§2 17.5 Max Damage", "§2 1 Charge Speed"),
                tooltip(player, bow, "Bow", "Power II"));
        // Quick Charge II shortens the crossbow's charge from 25 ticks by 5 per level to 15, and
        // 20 / 15 ≈ 1.33 is shown as 1.3.
        ItemStack crossbow = new ItemStack(CROSSBOW).set(DataComponents.ENCHANTMENTS, new ItemEnchantments().set(Enchantments.QUICK_CHARGE, 2));
        assertEquals(List.of("Crossbow", "§dQuick Charge II", "", "§7When in any hand:", "§2 11 Max Damage", "§2 1.3 Charge Speed"),
                tooltip(player, crossbow, "Crossbow", "Quick Charge II"));
        // The game's own attack lines stay as given and only a green Charge Speed line is
        // appended; the trident charges in 10 ticks, so 20 / 10 = 2.
        assertEquals(List.of("§bTrident", "", "When in Main Hand:", " 9 Attack Damage", " 1.1 Attack Speed", "§2 2 Charge Speed"),
                tooltip(player, new ItemStack(Items.TRIDENT), "Trident", "", "When in Main Hand:", " 9 Attack Damage", " 1.1 Attack Speed"));

        // Without mowziesmobs among the loaded ids the blowgun is left alone, description line
        // included.
        assertEquals(List.of("Blowgun", "Shoots darts"), tooltip(player, new ItemStack(BLOWGUN), "Blowgun", "Shoots darts"));
        // ModList is shared by every test, so the id is removed again right after the assertion
        // that needs it.
        ModList.get().loadedIds.add("mowziesmobs");
        // Once the mod is loaded, the "Shoots darts" line is expected to be replaced by the stats
        // block, and its values carry two spaces before them.
        assertEquals(List.of("Blowgun", "", "§7When in any hand:", "§2  4 Max Damage", "§2  2 Charge Speed"),
                tooltip(player, new ItemStack(BLOWGUN), "Blowgun", "Shoots darts"));
        ModList.get().loadedIds.remove("mowziesmobs");
    }

    @Test
    void toolsGetMiningSpeedWithTheirEffects() {
        player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 0));
        player.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 0));
        assertEquals(List.of("§bDiamond Pickaxe", "", "When in Main Hand:", " 6 Attack Damage", " 1.2 Attack Speed", "§2 2.9 Mining Speed"),
                tooltip(player, new ItemStack(Items.DIAMOND_PICKAXE), "Diamond Pickaxe", "", "When in Main Hand:", " 6 Attack Damage", " 1.2 Attack Speed"));
    }

    @Test
    void durabilityShowsPercentBandAndRepairItem() {
        // Damage 500 taken from the diamond pickaxe's 1561 leaves the 1061 that the game's line
        // shows.
        ItemStack pickaxe = new ItemStack(Items.DIAMOND_PICKAXE).setDamageValue(500)
                .set(DataComponents.ENCHANTMENTS, new ItemEnchantments().set(Enchantments.UNBREAKING, 3));
        // At Unbreaking III both figures are expected four times larger, 1061 × 4 = 4244 and 1561
        // × 4 = 6244; 4244 / 6244 ≈ 67.97% is shown as 67%, so the percentage is rounded down, and
        // this band is §e.
        assertEquals(List.of("§bDiamond Pickaxe", "§5Unbreaking III", "§8Durability: 4244/6244§e (67%)", "§8Repair with Diamonds"),
                tooltip(player, pickaxe, "Diamond Pickaxe", "Unbreaking III", "Durability: 1061 / 1561"));
        // 561 / 1561 ≈ 35.9% is shown as 35%, in the §6 band.
        assertEquals(List.of("§bDiamond Sword", "§8Durability: 561/1561§6 (35%)", "§8Repair with Diamonds"),
                tooltip(player, new ItemStack(Items.DIAMOND_SWORD).setDamageValue(1000), "Diamond Sword", "Durability: 561 / 1561"));
        // 11 / 131 ≈ 8.4% is shown as 8%, in the §c band, and the repair line names cobblestone,
        // the repair item given to the pickaxe's constructor.
        assertEquals(List.of("Stone Pickaxe", "§8Durability: 11/131§c (8%)", "§8Repair with Cobblestone"),
                tooltip(player, new ItemStack(STONE_PICKAXE).setDamageValue(120), "Stone Pickaxe", "Durability: 11 / 131"));
        // A trident at full durability is in the §a band and has no repair item, so a line saying
        // so takes the repair line's place.
        assertEquals(List.of("§bTrident", "§8Durability: 250/250§a (100%)", "§8No anvil repair item"),
                tooltip(player, new ItemStack(Items.TRIDENT), "Trident", "Durability: 250 / 250"));
        // With hideMissingRepairItem on, that line is dropped and the durability line is kept.
        MyConfig.hideMissingRepairItem.set(true);
        assertEquals(List.of("§bTrident", "§8Durability: 250/250§a (100%)"),
                tooltip(player, new ItemStack(Items.TRIDENT), "Trident", "Durability: 250 / 250"));
    }

    @Test
    void foodShowsEatSpeed() {
        // The expected figures give eat speed as 32 over the given value: 32 / 16 = 2 shows 200%,
        // and bread at 32 / 32 = 100% gets no line unless alwaysShowFoodSpeed is on.
        ItemStack kelp = new ItemStack(DRIED_KELP).set(DataComponents.FOOD, new FoodProperties(16));
        ItemStack bread = new ItemStack(BREAD).set(DataComponents.FOOD, new FoodProperties(32));
        assertEquals(List.of("Dried Kelp", "§8Eat Speed: 200%"), tooltip(player, kelp, "Dried Kelp"));
        assertEquals(List.of("Bread"), tooltip(player, bread, "Bread"));
        MyConfig.alwaysShowFoodSpeed.set(true);
        assertEquals(List.of("Bread", "§8Eat Speed: 100%"), tooltip(player, bread, "Bread"));
    }

    @Test
    void enchantmentLinesAreColouredByLevel() {
        // The expectations show an enchantment at its maximum level in §5 (Efficiency V, and
        // Unbreaking III in the durability test) and a lower level in §d (Unbreaking II,
        // Efficiency IV, Power II).
        ItemStack sword = new ItemStack(Items.DIAMOND_SWORD).set(DataComponents.ENCHANTMENTS,
                new ItemEnchantments().set(Enchantments.UNBREAKING, 2).set(Enchantments.EFFICIENCY, 5).set(VANISHING_CURSE, 1));
        assertEquals(List.of("§bDiamond Sword", "§dUnbreaking II", "§5Efficiency V", "Curse of Vanishing"),
                tooltip(player, sword, "Diamond Sword", "Unbreaking II", "Efficiency V", "Curse of Vanishing"));
        ItemEnchantments stored = new ItemEnchantments().set(Enchantments.EFFICIENCY, 4).set(VANISHING_CURSE, 1);
        assertEquals(List.of("§fEnchanted Book", "§dEfficiency IV", "Curse of Vanishing"),
                tooltip(player, new ItemStack(Items.ENCHANTED_BOOK).set(DataComponents.STORED_ENCHANTMENTS, stored), "Enchanted Book", "Efficiency IV", "Curse of Vanishing"));

        // Stored enchantments on the ancient tome are coloured only while quark is among the
        // loaded ids; the enchanted book below gets them without it.
        ItemStack tome = new ItemStack(ANCIENT_TOME).set(DataComponents.STORED_ENCHANTMENTS, new ItemEnchantments().set(Enchantments.EFFICIENCY, 5));
        assertEquals(List.of("Ancient Tome", "Efficiency V"), tooltip(player, tome, "Ancient Tome", "Efficiency V"));
        ModList.get().loadedIds.add("quark");
        assertEquals(List.of("Ancient Tome", "§5Efficiency V"), tooltip(player, tome, "Ancient Tome", "Efficiency V"));
        ModList.get().loadedIds.remove("quark");
    }

    @Test
    void fuelShowsItemsSmelted() {
        // Fuel lines are off by default, so this test turns them on first.
        MyConfig.showFuelValue.set(true);
        ForgeHooks.BURN_TIMES.put(COAL, 1600);
        ForgeHooks.BURN_TIMES.put(STICK, 100);
        // Expected smelt counts come to burn time over 200: 1600 / 200 = 8 and 100 / 200 = 0.5,
        // while bread, which has no BURN_TIMES entry, gets no line.
        assertEquals(List.of("Coal", "§8Smelts 8 items"), tooltip(player, new ItemStack(COAL), "Coal"));
        assertEquals(List.of("Stick", "§8Smelts 0.5 items"), tooltip(player, new ItemStack(STICK), "Stick"));
        assertEquals(List.of("Bread"), tooltip(player, new ItemStack(BREAD), "Bread"));
    }

    @Test
    void compostableItemsShowCompostValue() {
        ComposterBlock.COMPOSTABLES.put(WHEAT_SEEDS, 0.3f);
        // A composter chance of 0.3 is expected as 30%, and coal, with no COMPOSTABLES entry, gets
        // no line.
        assertEquals(List.of("Wheat Seeds", "§8Compost Value: 30%"), tooltip(player, new ItemStack(WHEAT_SEEDS), "Wheat Seeds"));
        assertEquals(List.of("Coal"), tooltip(player, new ItemStack(COAL), "Coal"));
    }

    @Test
    void bonemealableBlocksSaySo() {
        assertEquals(List.of("Grass Block", "§8Can be bonemealed"), tooltip(player, new ItemStack(GRASS_BLOCK), "Grass Block"));
        assertEquals(List.of("Stone"), tooltip(player, new ItemStack(STONE), "Stone"));
    }

    @Test
    void dyedItemsShowTheirHexColour() {
        ItemStack tunic = new ItemStack(LEATHER_CHESTPLATE).set(DataComponents.DYED_COLOR, new DyedItemColor(0xFF));
        // 0xFF is written as six hex digits, #0000FF, and the game's "Dyed" and colour lines are
        // replaced by one grey colour line.
        assertEquals(List.of("Leather Tunic", "§8Color: #0000FF"), tooltip(player, tunic, "Leather Tunic", "Dyed", "Color: #0000FF"));
    }

    @Test
    void attackStatsFollowTheEffects() {
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 1));
        player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 0));
        player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 1));
        String[] sword = {"Diamond Sword", "", "When in Main Hand:", " 7 Attack Damage", " 1.6 Attack Speed"};
        assertEquals(List.of("§bDiamond Sword", "", "When in Main Hand:", "§2 9 Attack Damage", "§2 1.9 Attack Speed"),
                tooltip(player, new ItemStack(Items.DIAMOND_SWORD), sword));
        Player weakened = new Player();
        weakened.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 1));
        // Weakness II takes 8, and 7 − 8 = −1 is expected as 0 and still green; with no Haste the
        // attack speed line is left uncoloured.
        assertEquals(List.of("§bDiamond Sword", "", "When in Main Hand:", "§2 0 Attack Damage", " 1.6 Attack Speed"),
                tooltip(weakened, new ItemStack(Items.DIAMOND_SWORD), sword));
    }

    @Test
    void protectionEnchantmentsAddResistanceLines() {
        // Turns the shortened armour names off, so the full names such as "Damage Resistance" are
        // expected.
        MyConfig.altArmourTooltip.set(false);
        ItemStack chestplate = new ItemStack(Items.DIAMOND_CHESTPLATE).set(DataComponents.ENCHANTMENTS, new ItemEnchantments()
                .set(Enchantments.PROTECTION, 4).set(Enchantments.FIRE_PROTECTION, 2).set(Enchantments.BLAST_PROTECTION, 1)
                .set(Enchantments.PROJECTILE_PROTECTION, 3).set(Enchantments.FEATHER_FALLING, 4));
        assertEquals(List.of("§bDiamond Chestplate", "", "When on Body:", "+8 Armor", "§9-48% Fall Damage", "§9+24% Projectile Resistance",
                        "§9+8% Blast Resistance", "§9+16% Fire Resistance", "§9-30% Burning Duration", "§9+16% Damage Resistance", "+2 Armor Toughness"),
                tooltip(player, chestplate, "Diamond Chestplate", "", "When on Body:", "+8 Armor", "+2 Armor Toughness"));
    }

    @Test
    void armourLinesAreShortened() {
        ItemStack helmet = new ItemStack(NETHERITE_HELMET).set(DataComponents.ENCHANTMENTS, new ItemEnchantments().set(Enchantments.FIRE_PROTECTION, 4));
        // Each line is given a style so the test can check that a renamed line keeps it;
        // ExampleHost.tooltip returns only strings and could not show this.
        Style blue = new Style("blue");
        List<Component> lines = new ArrayList<>();
        for (String line : List.of("Netherite Helmet", "", "When on Head:", "+3 Armor", "+3 Armor Toughness", "+1 Knockback Resistance")) {
            lines.add(Component.literal(line).setStyle(blue));
        }
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(helmet, player, lines));
        // With the shortened names, Fire Protection IV gives 4 × 2 × 4% = 32% and 4 × 15% = 60%
        // burn time, and Armor Toughness and Knockback Resistance are renamed.
        assertEquals(List.of("Netherite Helmet", "", "When on Head:", "+3 Armor", "§9+3 Toughness", "§9+32% Fire Resist", "§9-60% Burn Time", "+1 Knockback Resist"),
                lines.stream().map(Component::getString).toList());
        // Index 7 is the renamed knockback line, which must still carry the style it came with.
        assertEquals(blue, lines.get(7).getStyle());
    }

    @Test
    void loadedCrossbowNamesItsProjectile() {
        // With the bow stat lines off, only the projectile line is rewritten, once for each of
        // three projectiles.
        MyConfig.betterBowStatTooltips.set(false);
        for (String projectile : List.of("Arrow", "Spectral Arrow", "Firework Rocket")) {
            assertEquals(List.of("Crossbow", "§7Loaded: " + projectile), tooltip(player, new ItemStack(CROSSBOW), "Crossbow", "Projectile: [" + projectile + "]"));
        }
    }

    @Test
    void advancedTooltipClutterIsRemoved() {
        // The id, NBT, UUID and component count lines are all expected to be removed, leaving the
        // name.
        assertEquals(List.of("Diamond"), tooltip(player, new ItemStack(Items.DIAMOND), "Diamond", "minecraft:diamond", "NBT: 2 tag(s)", "UUID: 1F2E-3D4C", "3 component(s)"));
    }

    @Test
    void potionsGetWhenAppliedLines() {
        ItemStack waterBreathing = new ItemStack(POTION).set(DataComponents.POTION_CONTENTS, new PotionContents(new MobEffectInstance(MobEffects.WATER_BREATHING, 0)));
        // By default water breathing is given as oxygen loss; with better_water_breathing loaded
        // the line names the effect instead.
        assertEquals(List.of("Potion of Water Breathing", "Water Breathing (3:00)", "", "§5When Applied:", "§9-100% Oxygen Loss"),
                tooltip(player, waterBreathing, "Potion of Water Breathing", "Water Breathing (3:00)"));
        ModList.get().loadedIds.add("better_water_breathing");
        assertEquals(List.of("Potion of Water Breathing", "Water Breathing (3:00)", "", "§5When Applied:", "§9+Water Breathing"),
                tooltip(player, waterBreathing, "Potion of Water Breathing", "Water Breathing (3:00)"));
        ModList.get().loadedIds.remove("better_water_breathing");

        // Invisibility counts the worn armour
        ItemStack invisibility = new ItemStack(POTION).set(DataComponents.POTION_CONTENTS, new PotionContents(new MobEffectInstance(MobEffects.INVISIBILITY, 0)));
        assertEquals(List.of("Potion of Invisibility", "", "§5When Applied:", "§9-92.5% Detection Range"), tooltip(player, invisibility, "Potion of Invisibility"));
        // The four armour slots are filled in two steps so the detection range can be checked at
        // two of four and at four of four pieces.
        player.getArmorSlots().set(0, new ItemStack(Items.DIAMOND_BOOTS));
        player.getArmorSlots().set(1, new ItemStack(Items.DIAMOND_LEGGINGS));
        // With two of four slots filled the expected range is 0.7 × 2 / 4 = 0.35 of normal, so
        // −65%; with all four it is 0.7, so −30%.
        assertEquals(List.of("Potion of Invisibility", "", "§5When Applied:", "§9-65.0% Detection Range"), tooltip(player, invisibility, "Potion of Invisibility"));
        player.getArmorSlots().set(2, new ItemStack(Items.DIAMOND_CHESTPLATE));
        player.getArmorSlots().set(3, new ItemStack(Items.DIAMOND_HELMET));
        assertEquals(List.of("Potion of Invisibility", "", "§5When Applied:", "§9-30% Detection Range"), tooltip(player, invisibility, "Potion of Invisibility"));
    }

    // Faults mended in the handler

    @Test
    void hungerDrainsSaturationPerLevel() {
        ItemStack hunger = new ItemStack(POTION).set(DataComponents.POTION_CONTENTS, new PotionContents(new MobEffectInstance(MobEffects.HUNGER, 0)));
        assertEquals(List.of("Potion", "", "§5When Applied:", "§c-0.025 Saturation Per Second"), tooltip(player, hunger, "Potion"));
        hunger.set(DataComponents.POTION_CONTENTS, new PotionContents(new MobEffectInstance(MobEffects.HUNGER, 1)));
        assertEquals(List.of("Potion", "", "§5When Applied:", "§c-0.05 Saturation Per Second"), tooltip(player, hunger, "Potion"));
    }

    @Test
    void efficiencyIsReadFromTheHoveredTool() {
        // A diamond pickaxe mines at 8 and Efficiency V adds 5² + 1 = 26, so 34, read from this
        // stack's own enchantments.
        ItemStack pickaxe = new ItemStack(Items.DIAMOND_PICKAXE).set(DataComponents.ENCHANTMENTS, new ItemEnchantments().set(Enchantments.EFFICIENCY, 5));
        assertEquals(List.of("§bDiamond Pickaxe", "§5Efficiency V", "", "When in Main Hand:", " 6 Attack Damage", " 1.2 Attack Speed", "§2 34 Mining Speed"),
                tooltip(player, pickaxe, "Diamond Pickaxe", "Efficiency V", "", "When in Main Hand:", " 6 Attack Damage", " 1.2 Attack Speed"));
    }

    @Test
    void potionAttackLinesAreLeftAsTheyAre() {
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 0));
        ItemStack strength = new ItemStack(POTION).set(DataComponents.POTION_CONTENTS, new PotionContents(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 0)));
        // The player's own Strength must not change the potion's existing lines, so they come back
        // exactly as given.
        assertEquals(List.of("Potion of Strength", "Strength (3:00)", "", "When Applied:", "+3 Attack Damage"),
                tooltip(player, strength, "Potion of Strength", "Strength (3:00)", "", "When Applied:", "+3 Attack Damage"));
        player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 0));
        ItemStack haste = new ItemStack(POTION).set(DataComponents.POTION_CONTENTS, new PotionContents(new MobEffectInstance(MobEffects.DIG_SPEED, 0)));
        // The game's haste line stays uncoloured, and the two effect lines are appended after it.
        assertEquals(List.of("Potion of Haste", "Haste (3:00)", "", "When Applied:", "+10% Attack Speed", "§9+20% Mining Speed", "§9+10% Attack Speed"),
                tooltip(player, haste, "Potion of Haste", "Haste (3:00)", "", "When Applied:", "+10% Attack Speed"));
    }

    @Test
    void effectsShareOneWhenAppliedHeader() {
        ItemStack potion = new ItemStack(POTION).set(DataComponents.POTION_CONTENTS,
                new PotionContents(new MobEffectInstance(MobEffects.REGENERATION, 0), new MobEffectInstance(MobEffects.POISON, 0)));
        assertEquals(List.of("Potion", "", "§5When Applied:", "§9+0.4 Health Per Second", "§c-0.8 Health Per Second"), tooltip(player, potion, "Potion"));
    }
}
