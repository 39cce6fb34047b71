/*
 * Declares the client-side options as one Forge config spec, built in a single static initializer.
 * Each boolean option is registered with a comment, a file key and a default, and push/pop pairs
 * group the options into named sections. The finished spec is stored in CLIENT_CONFIG, and other
 * code reads each option through its public BooleanValue handle. Every handle is assigned when the
 * class is initialised, but it only reflects the user's file once Forge has registered and loaded
 * the spec.
 */
package com.renmelor.insightful_tooltips.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Holds only static state and has no instance members, so it is used through its static fields.
 */
public class MyConfig {

    /**
     * This is final and assigned exactly once, as the last step of the static block, after every
     * option has been defined, so the spec it holds contains all of them.
     */
    public static final ForgeConfigSpec CLIENT_CONFIG;

    /**
     * The handles are not final, but the static block assigns each one exactly once. Their order
     * here does not match the order they are registered in, and that registration order decides
     * where each option appears in the file.
     */
    public static ForgeConfigSpec.BooleanValue hideItemIDs;
    public static ForgeConfigSpec.BooleanValue hideItemNBT;
    public static ForgeConfigSpec.BooleanValue hideItemUUID;
    public static ForgeConfigSpec.BooleanValue hideComponents;
    public static ForgeConfigSpec.BooleanValue showDurabilityPercent;
    public static ForgeConfigSpec.BooleanValue showRepairItem;
    public static ForgeConfigSpec.BooleanValue hideMissingRepairItem;
    public static ForgeConfigSpec.BooleanValue betterBowStatTooltips;
    public static ForgeConfigSpec.BooleanValue betterToolStatTooltips;
    public static ForgeConfigSpec.BooleanValue betterStatCalculation;
    public static ForgeConfigSpec.BooleanValue altArmourTooltip;
    public static ForgeConfigSpec.BooleanValue showFoodSpeed;
    public static ForgeConfigSpec.BooleanValue alwaysShowFoodSpeed;
    public static ForgeConfigSpec.BooleanValue showComposterValue;
    public static ForgeConfigSpec.BooleanValue showFuelValue;
    public static ForgeConfigSpec.BooleanValue showBonemealable;
    public static ForgeConfigSpec.BooleanValue betterDyeTooltip;
    public static ForgeConfigSpec.BooleanValue unbreakingDurability;
    public static ForgeConfigSpec.BooleanValue betterLoadedTooltip;
    public static ForgeConfigSpec.BooleanValue betterEnchantTooltip;
    public static ForgeConfigSpec.BooleanValue armourEnchantStats;
    public static ForgeConfigSpec.BooleanValue betterItemRarities;

    /**
     * One flag for each potion effect; every one is registered in the potion section below with a
     * default of true.
     */
    public static ForgeConfigSpec.BooleanValue hasteTooltip;
    public static ForgeConfigSpec.BooleanValue miningFatigueTooltip;
    public static ForgeConfigSpec.BooleanValue instantHealthTooltip;
    public static ForgeConfigSpec.BooleanValue instantDamageTooltip;
    public static ForgeConfigSpec.BooleanValue jumpBoostTooltip;
    public static ForgeConfigSpec.BooleanValue nauseaTooltip;
    public static ForgeConfigSpec.BooleanValue regenerationTooltip;
    public static ForgeConfigSpec.BooleanValue resistanceTooltip;
    public static ForgeConfigSpec.BooleanValue fireResistanceTooltip;
    public static ForgeConfigSpec.BooleanValue waterBreathingTooltip;
    public static ForgeConfigSpec.BooleanValue invisibilityTooltip;
    public static ForgeConfigSpec.BooleanValue blindnessTooltip;
    public static ForgeConfigSpec.BooleanValue nightVisionTooltip;
    public static ForgeConfigSpec.BooleanValue hungerTooltip;
    public static ForgeConfigSpec.BooleanValue poisonTooltip;
    public static ForgeConfigSpec.BooleanValue witherTooltip;
    public static ForgeConfigSpec.BooleanValue healthBoostTooltip;
    public static ForgeConfigSpec.BooleanValue absorptionTooltip;
    public static ForgeConfigSpec.BooleanValue saturationTooltip;
    public static ForgeConfigSpec.BooleanValue glowingTooltip;
    public static ForgeConfigSpec.BooleanValue levitationTooltip;
    public static ForgeConfigSpec.BooleanValue slowFallingTooltip;
    public static ForgeConfigSpec.BooleanValue conduitPowerTooltip;
    public static ForgeConfigSpec.BooleanValue dolphinsGraceTooltip;
    public static ForgeConfigSpec.BooleanValue badOmenTooltip;
    public static ForgeConfigSpec.BooleanValue heroOfTheVillage;
    public static ForgeConfigSpec.BooleanValue darknessTooltip;

    static {
        // A local builder that collects option definitions. Every push must be matched by a pop
        // before build is called, or later options end up nested inside the section still open.
        ForgeConfigSpec.Builder CLIENT_BUILDER = new ForgeConfigSpec.Builder();

        // The comment placed before push is attached to the section, not to an option. The push
        // text becomes the section's path in the file, and push splits its argument on periods, so
        // adding a period to any of these section names would create nested sections.
        CLIENT_BUILDER.comment(" More Tool/Weapon Stats").push("Tools, Bows, Crossbows, Tridents & Horse Armour");
        // define returns the handle and fixes the key and the default. When the key is absent from
        // the file or holds a non-boolean value, Forge falls back to the default given here. The
        // leading space in each comment string leaves a gap after the comment marker in the
        // written file.
        betterBowStatTooltips = CLIENT_BUILDER.comment(" Show weapon stats for ranged weapons? (default: true)")
                .define("betterBowStatTooltips", true);
        betterToolStatTooltips = CLIENT_BUILDER.comment(" Show mining speed for all tools? (default: true)")
                .define("betterToolStatTooltips", true);
        // Closes the tools section so that the next push opens a sibling section at the top level
        // rather than a child of this one.
        CLIENT_BUILDER.pop();

        // The section path is this full sentence, not the short comment. Editing the text moves
        // the options to a new table, so values users had saved under the old name fall back to
        // their defaults.
        CLIENT_BUILDER.comment(" Better Durability Tooltips")
                .push("Only visible if F3+H 'advanced tooltips' are enabled");
        showDurabilityPercent = CLIENT_BUILDER.comment(" Show durability % in advanced tooltips? (default: true)")
                .define("showDurabilityPercent", true);
        showRepairItem = CLIENT_BUILDER.comment(" Show repair item in advanced tooltips? (default: true)")
                .define("showRepairItem", true);
        // One of the few options that defaults to false, so out of the box a missing repair item
        // still gets its section.
        hideMissingRepairItem = CLIENT_BUILDER.comment(" Leave section blank if no repair item exists? (default: false)")
                .define("hideMissingRepairItem", false);
        unbreakingDurability = CLIENT_BUILDER.comment(" Display effective durability on unbreaking tools? (default: true)")
                .define("unbreakingDurability", true);

        // Closes the durability section before the food options are defined.
        CLIENT_BUILDER.pop();

        // Here the section name is the descriptive sentence and the comment is the short label,
        // the same pattern as the durability section.
        CLIENT_BUILDER.comment(" Food").push("Show more info for food items");
        showFoodSpeed = CLIENT_BUILDER.comment(" Show if food is fast / slow to eat? (default: true)")
                .define("showFoodSpeed", true);
        // Defaults to false, so out of the box only food that is faster or slower than normal gets
        // a speed line.
        alwaysShowFoodSpeed = CLIENT_BUILDER.comment(" Show food speed even if normal? (default: false)")
                .define("alwaysShowFoodSpeed", false);
        CLIENT_BUILDER.pop();

        // The only section whose name and comment label carry the same word.
        CLIENT_BUILDER.comment(" Miscellaneous").push("Miscellaneous");
        betterEnchantTooltip = CLIENT_BUILDER.comment(" Colour-code enchantments based on level? (default: true)")
                .define("betterEnchantTooltip", true);
        armourEnchantStats = CLIENT_BUILDER.comment(" Show the effect of protection-type enchantments? (default: true)")
                .define("armourEnchantStats", true);
        showBonemealable = CLIENT_BUILDER.comment(" Add 'Can be bonemealed' tooltips? (default: true)")
                .define("showBonemealable", true);
        showComposterValue = CLIENT_BUILDER.comment(" Add 'Composter Value' tooltips? (default: true)")
                .define("showComposterValue", true);
        // This is the only option in the miscellaneous section that defaults to false.
        showFuelValue = CLIENT_BUILDER.comment(" Add 'Fuel Value' tooltips? (default: false)")
                .define("showFuelValue", false);
        betterDyeTooltip = CLIENT_BUILDER.comment(" Always display item dye values? (default: true)")
                .define("betterDyeTooltip", true);

        // Closes the miscellaneous section before the potion options begin.
        CLIENT_BUILDER.pop();

        // Opens the largest section: 27 options, one for each effect, all defaulting to true. Its
        // path contains a quote and a colon, which the file has to store as a quoted key.
        CLIENT_BUILDER.comment(" Potion Tooltips").push("'When Applied:' tooltips to all potions missing them");
        hasteTooltip = CLIENT_BUILDER.comment(" Tooltip for Haste Potions? (default: true)")
                .define("hasteTooltip", true);
        miningFatigueTooltip = CLIENT_BUILDER.comment(" Tooltip for Mining Fatigue Potions? (default: true)")
                .define("miningFatigueTooltip", true);
        instantHealthTooltip = CLIENT_BUILDER.comment(" Tooltip for Instant Health Potions? (default: true)")
                .define("instantHealthTooltip", true);
        instantDamageTooltip = CLIENT_BUILDER.comment(" Tooltip for Instant Damage Potions? (default: true)")
                .define("instantDamageTooltip", true);
        jumpBoostTooltip = CLIENT_BUILDER.comment(" Tooltip for Jump Boost Potions? (default: true)")
                .define("jumpBoostTooltip", true);
        nauseaTooltip = CLIENT_BUILDER.comment(" Tooltip for Nausea Potions? (default: true)")
                .define("nauseaTooltip", true);
        regenerationTooltip = CLIENT_BUILDER.comment(" Tooltip for Regeneration Potions? (default: true)")
                .define("regenerationTooltip", true);
        // A single flag that, per its comment, covers both Resistance and Turtle Master potions.
        resistanceTooltip = CLIENT_BUILDER.comment(" Tooltip for Resistance / Turtle Master Potions? (default: true)")
                .define("resistanceTooltip", true);
        fireResistanceTooltip = CLIENT_BUILDER.comment(" Tooltip for Fire Resistance Potions? (default: true)")
                .define("fireResistanceTooltip", true);
        waterBreathingTooltip = CLIENT_BUILDER.comment(" Tooltip for Water Breathing Potions? (default: true)")
                .define("waterBreathingTooltip", true);
        invisibilityTooltip = CLIENT_BUILDER.comment(" Tooltip for Invisibility Potions? (default: true)")
                .define("invisibilityTooltip", true);
        blindnessTooltip = CLIENT_BUILDER.comment(" Tooltip for Blindness Potions? (default: true)")
                .define("blindnessTooltip", true);
        nightVisionTooltip = CLIENT_BUILDER.comment(" Tooltip for Night Vision Potions? (default: true)")
                .define("nightVisionTooltip", true);
        hungerTooltip = CLIENT_BUILDER.comment(" Tooltip for Hunger Potions? (default: true)")
                .define("hungerTooltip", true);
        poisonTooltip = CLIENT_BUILDER.comment(" Tooltip for Poison Potions? (default: true)")
                .define("poisonTooltip", true);
        witherTooltip = CLIENT_BUILDER.comment(" Tooltip for Wither Potions? (default: true)")
                .define("witherTooltip", true);
        healthBoostTooltip = CLIENT_BUILDER.comment(" Tooltip for Health Boost Potions? (default: true)")
                .define("healthBoostTooltip", true);
        absorptionTooltip = CLIENT_BUILDER.comment(" Tooltip for Absorption Potions? (default: true)")
                .define("absorptionTooltip", true);
        saturationTooltip = CLIENT_BUILDER.comment(" Tooltip for Saturation Potions? (default: true)")
                .define("saturationTooltip", true);
        glowingTooltip = CLIENT_BUILDER.comment(" Tooltip for Glowing Potions? (default: true)")
                .define("glowingTooltip", true);
        levitationTooltip = CLIENT_BUILDER.comment(" Tooltip for Levitation Potions? (default: true)")
                .define("levitationTooltip", true);
        slowFallingTooltip = CLIENT_BUILDER.comment(" Tooltip for Slow Falling Potions? (default: true)")
                .define("slowFallingTooltip", true);
        conduitPowerTooltip = CLIENT_BUILDER.comment(" Tooltip for Conduit Power Potions? (default: true)")
                .define("conduitPowerTooltip", true);
        dolphinsGraceTooltip = CLIENT_BUILDER.comment(" Tooltip for Dolphin's Grace Potions? (default: true)")
                .define("dolphinsGraceTooltip", true);
        badOmenTooltip = CLIENT_BUILDER.comment(" Tooltip for Bad Omen Potions? (default: true)")
                .define("badOmenTooltip", true);
        // The key and the field both lack the "Tooltip" suffix the other potion options use. The
        // key string is what users' files store, so changing it would drop their saved value.
        heroOfTheVillage = CLIENT_BUILDER.comment(" Tooltip for Hero of the Village Potions? (default: true)")
                .define("heroOfTheVillage", true);
        darknessTooltip = CLIENT_BUILDER.comment(" Tooltip for Darkness Potions? (default: true)")
                .define("darknessTooltip", true);

        // Closes the potion section; without this, the tweak options below would be nested under
        // it.
        CLIENT_BUILDER.pop();

        // Groups the options that adjust existing weapon and armour tooltips rather than adding
        // new lines.
        CLIENT_BUILDER.comment(" Tweaks").push("Minor tweaks to weapon/armour tooltips");
        // Decides whether status effects are counted when tool stats are calculated; it defaults
        // to true like the rest of this section.
        betterStatCalculation = CLIENT_BUILDER.comment(" Include status effects when calculating tool stats? (default: true)")
                .define("betterStatCalculation", true);
        altArmourTooltip = CLIENT_BUILDER.comment(" Shorten 'armor toughness' and 'resistance'? (default: true)")
                .define("altArmourTooltip", true);
        betterLoadedTooltip = CLIENT_BUILDER.comment(" Slightly shortens tooltip of loaded crossbows? (default: true)")
                .define("betterLoadedTooltip", true);
        // Per its comment, this only changes how rarities are shown and has no gameplay effect.
        betterItemRarities = CLIENT_BUILDER.comment(" Tweak a bunch of item rarities? (no effect on gameplay) (default: true)")
                .define("betterItemRarities", true);
        CLIENT_BUILDER.pop();

        // A second advanced-tooltips section with a different path from the durability one. Giving
        // both the same text would merge them into one table.
        CLIENT_BUILDER.comment(" Reduced NBT Clutter").push("Also only visible if F3+H 'advanced tooltips' are enabled");
        hideItemIDs = CLIENT_BUILDER.comment(" Remove item IDs from advanced tooltips? (default: true)")
                .define("hideItemIDs", true);
        hideItemNBT = CLIENT_BUILDER.comment(" Remove NBT tags from advanced tooltips? (default: true)")
                .define("hideItemNBT", true);
        hideItemUUID = CLIENT_BUILDER.comment(" Remove UUID tags from advanced tooltips? (default: true)")
                .define("hideItemUUID", true);
        hideComponents = CLIENT_BUILDER.comment(" Remove components tag from advanced tooltips? (default: true)")
                .define("hideComponents", true);
        // Returns the builder to the top level, so every push in the block is now matched before
        // the spec is built.
        CLIENT_BUILDER.pop();
        // build fixes the set of options. Any define placed after this line would not be part of
        // CLIENT_CONFIG, so new options must be added above it inside a push/pop pair.
        CLIENT_CONFIG = CLIENT_BUILDER.build();
    }
}
