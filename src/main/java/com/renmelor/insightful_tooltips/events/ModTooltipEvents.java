/*
 * Rewrites a player's item tooltip each time a tooltip event fires, through one static handler
 * that runs a fixed series of sections over the event's mutable list of lines. Most sections are
 * switched on and off by flags in MyConfig. They cover rarity colours, bow and tool stats,
 * durability and repair items, food, fuel, compost, dye, effect-adjusted attack stats, armour
 * enchantments, crossbow loads, hiding of debug lines and potion effect text. Many sections find
 * lines by their English text and insert new lines at index 1 or just after a match, so each
 * section sees what earlier sections added or rewrote. Two helpers add a shared potion header once
 * and look up an anvil repair material.
 */
package com.renmelor.insightful_tooltips.events;

import com.renmelor.insightful_tooltips.config.MyConfig;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no state and only static members, so every tooltip is built from the event, the config
 * values and game data alone.
 */
public class ModTooltipEvents {

    // Main event hook
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {

        // Later sections read the viewing entity's active effects and armour slots, so without an
        // entity the tooltip is left exactly as the game built it.
        if (event.getEntity() == null) return;

        ItemStack itemStack = event.getItemStack();
        Item item = itemStack.getItem();
        // This is the event's own list, so every set, add and remove below changes what is
        // displayed. Later code also reaches the same list through event.getToolTip().
        List<Component> tooltip = event.getToolTip();

        // Better item rarities
        if (MyConfig.betterItemRarities.get()) {
            // Because && binds tighter than ||, this reads as any of the five named items, or else
            // a registry key containing "gold_" or "golden_" that is not a block item, has no
            // "enchanted_" and is not the nugget or ingot. For example, "minecraft:golden_apple"
            // passes and turns yellow, "minecraft:enchanted_golden_apple" is excluded by
            // "enchanted_", and the gold block is excluded as a BlockItem.
            if (itemStack.getItem() == Items.GLOBE_BANNER_PATTERN || itemStack.getItem() == Items.PIGLIN_BANNER_PATTERN || itemStack.getItem() == Items.SPECTRAL_ARROW || itemStack.getItem() == Items.CLOCK || itemStack.getItem() == Items.GLISTERING_MELON_SLICE || (ForgeRegistries.ITEMS.getKey(item).toString().contains("gold_") || ForgeRegistries.ITEMS.getKey(item).toString().contains("golden_")) && !(item instanceof BlockItem) && !ForgeRegistries.ITEMS.getKey(item).toString().contains("enchanted_") && itemStack.getItem() != Items.GOLD_NUGGET && itemStack.getItem() != Items.GOLD_INGOT) {
                // The name line becomes a plain literal of its text with a yellow code in front,
                // so any styling the original component carried is dropped and the colour code
                // decides its colour.
                tooltip.set(0, Component.literal("§e" + tooltip.get(0).getString()));
            } else if (itemStack.getItem() == Items.RECOVERY_COMPASS || itemStack.getItem() == Items.HEART_OF_THE_SEA || itemStack.getItem() == Items.TRIDENT || itemStack.getItem() == Items.DIAMOND_SWORD || itemStack.getItem() == Items.DIAMOND_SHOVEL || itemStack.getItem() == Items.DIAMOND_PICKAXE || itemStack.getItem() == Items.DIAMOND_AXE || itemStack.getItem() == Items.DIAMOND_HOE || itemStack.getItem() == Items.DIAMOND_HELMET || itemStack.getItem() == Items.DIAMOND_CHESTPLATE || itemStack.getItem() == Items.DIAMOND_LEGGINGS || itemStack.getItem() == Items.DIAMOND_BOOTS || itemStack.getItem() == Items.DIAMOND_HORSE_ARMOR) {
                // The aqua tier is a fixed list of items matched by identity. Nothing here is
                // derived from the registry key.
                tooltip.set(0, Component.literal("§b" + tooltip.get(0).getString()));
            } else if (itemStack.getItem() == Items.ENDER_CHEST || itemStack.getItem() == Items.ELYTRA || itemStack.getItem() == Items.END_PORTAL_FRAME || itemStack.getItem() == Items.ENCHANTING_TABLE || itemStack.getItem() == Items.NETHER_STAR) {
                // The light purple tier, and the last. Items in none of the three lists keep their
                // name line untouched.
                tooltip.set(0, Component.literal("§d" + tooltip.get(0).getString()));
            }
        }

        // Better bow stat tooltips
        if (MyConfig.betterBowStatTooltips.get()) {
            if (item instanceof BowItem || item instanceof CrossbowItem) {
                // Starting figures are 10 damage and a 20-tick draw for a bow, and 11 damage and a
                // 25-tick load for a crossbow. Enchantments then change at most one of the two.
                float baseDamage = (item instanceof BowItem ? 10.0f : 11.0f);
                float chargeTicks = (item instanceof BowItem ? 20f : 25f);
                ItemEnchantments enchantments = EnchantmentHelper.getEnchantmentsForCrafting(itemStack);
                if (item instanceof BowItem && enchantments.getLevel(Enchantments.POWER) > 0) {
                    baseDamage *= 1.0d + 0.25d * (1 + enchantments.getLevel(Enchantments.POWER)); //Power
                } else if (item instanceof CrossbowItem && enchantments.getLevel(Enchantments.QUICK_CHARGE) > 0) {
                    // Each Quick Charge level takes 5 ticks off, floored at 1 tick. Quick Charge
                    // III gives 25 − 15 = 10 ticks.
                    chargeTicks = Math.max(1f, chargeTicks - (5 * enchantments.getLevel(Enchantments.QUICK_CHARGE))); //Quick Charge
                }

                // The blank line and the gray header go at the end of the tooltip, so the two stat
                // lines follow them directly.
                tooltip.add(Component.literal(""));
                tooltip.add(Component.literal("§7When in any hand:"));
                // Whole values print without decimals and others print with one. For example, 15.0
                // shows as "15" and 12.5 shows as "12.5".
                tooltip.add(Component.literal("§2 " + ((baseDamage == (int) baseDamage) ? String.format("%d", (int) (baseDamage)) : String.format("%.1f", baseDamage)) + " Max Damage"));
                // Charge speed is 20 divided by the charge ticks. A plain bow gives 20/20 = 1,
                // shown as "1". A plain crossbow gives 20/25 = 0.8, and Quick Charge III gives
                // 20/10 = 2.
                tooltip.add(Component.literal("§2 " + ((20f / chargeTicks == (int) (20f / chargeTicks)) ? String.format("%d", (int) (20f / chargeTicks)) : String.format("%.1f", 20f / chargeTicks)) + " Charge Speed"));

            } else if (item instanceof TridentItem) {
                // The charge line is appended once, and only when an "Attack Speed" line already
                // exists. The loop stops right after the add, so the for-each iterator never steps
                // on past a list it has just changed.
                for (Component line : tooltip) {
                    if (line.getString().contains("Attack Speed")) {
                        tooltip.add(Component.literal("§2 2 Charge Speed"));
                        break;
                    }
                }
            } else if (ModList.get().isLoaded("mowziesmobs") && itemStack.getItem() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("mowziesmobs:blowgun"))) {
                // Everything below the name line is cleared so that the fixed blowgun lines
                // replace whatever the tooltip held before.
                if (event.getToolTip().size() > 1)
                    event.getToolTip().subList(1, event.getToolTip().size()).clear();
                // Each of the four inserts goes to index 1 and pushes the earlier ones down, so
                // the final order under the name is the blank line, "When in any hand:", "4 Max
                // Damage", then "2 Charge Speed".
                tooltip.add(1, Component.literal("§2  2 Charge Speed"));
                tooltip.add(1, Component.literal("§2  4 Max Damage"));
                tooltip.add(1, Component.literal("§7When in any hand:"));
                tooltip.add(1, Component.literal(""));
            }
        }

        // Better tool stat tooltips
        if (MyConfig.betterToolStatTooltips.get()) {
            if (itemStack.getItem() instanceof DiggerItem) {
                // The size is read again on every pass because a mining-speed line may be
                // inserted. The inserted line contains "Mining Speed" rather than "Attack Speed",
                // so the next pass skips it and no line is added twice.
                for (int i = 0; i < event.getToolTip().size(); ++i) {
                    String currentLine = event.getToolTip().get(i).getString();
                    if (currentLine.contains("Attack Speed")) {

                        //Get tool speed (normally not included in Attack Speed tooltip)
                        float miningSpeed = (event.getItemStack().getItem() instanceof DiggerItem) ? Math.max(event.getItemStack().getItem().getDestroySpeed(event.getItemStack(), Blocks.STONE.defaultBlockState()),
                                Math.max(event.getItemStack().getItem().getDestroySpeed(event.getItemStack(), Blocks.OAK_LOG.defaultBlockState()),
                                        Math.max(event.getItemStack().getItem().getDestroySpeed(event.getItemStack(), Blocks.DIRT.defaultBlockState()),
                                                event.getItemStack().getItem().getDestroySpeed(event.getItemStack(), Blocks.NETHER_WART_BLOCK.defaultBlockState())))) : 1.0f;
                        // The speed is the best of the tool's destroy speeds on stone, oak log,
                        // dirt and nether wart block, so one figure covers pickaxes, axes, shovels
                        // and hoes. A line is added only when that best speed is above 1. For
                        // example, a base of 6 with Efficiency II becomes 6 + 5 = 11.
                        if (miningSpeed > 1.0f) {
                            //Efficiency
                            int efficiencyLevel = EnchantmentHelper.getEnchantmentsForCrafting(itemStack).getLevel(Enchantments.EFFICIENCY);
                            if (efficiencyLevel > 0) {
                                // Efficiency adds level squared plus 1, so level 3 adds 10.
                                miningSpeed += 1 + (efficiencyLevel * efficiencyLevel);
                            }

                            // Calculate mining speed with effects
                            if (MyConfig.betterStatCalculation.get()) {
                                // Starts neutral at 1 so that a player with neither effect leaves
                                // the speed unchanged.
                                float miningSpeedModifier = 1.0f;
                                if (event.getEntity().hasEffect(MobEffects.DIG_SPEED)) { // Haste
                                    // Haste adds 20% per level. Haste II (amplifier 1) gives 1 +
                                    // 0.2 × 2 = 1.4, so 11 becomes 15.4.
                                    miningSpeedModifier += 0.2 * (1 + event.getEntity().getEffect(MobEffects.DIG_SPEED).getAmplifier());
                                }
                                if (event.getEntity().hasEffect(MobEffects.DIG_SLOWDOWN)) { // Mining Fatigue
                                    miningSpeedModifier *= Math.pow(0.3, (1 + event.getEntity().getEffect(MobEffects.DIG_SLOWDOWN).getAmplifier()));
                                }
                                miningSpeed *= miningSpeedModifier;
                            }

                            String newTooltip = String.format("§2 %.1f Mining Speed", miningSpeed);
                            // A whole number such as 8.0 is printed as "8" in place of the
                            // one-decimal form.
                            if (miningSpeed == (int) miningSpeed) {
                                newTooltip = String.format("§2 %d Mining Speed", (int) miningSpeed);
                            }
                            // Placed just below the matched Attack Speed line so the mining figure
                            // sits with the other hand stats.
                            event.getToolTip().add(i + 1, Component.literal(newTooltip));
                        }
                    }
                }
            }
        }

        // Custom durability tooltip
        if (itemStack.isDamageableItem()) {
            int maxDurability = itemStack.getMaxDamage();
            // Remaining durability is the maximum minus the damage taken. For example, maximum 250
            // with 150 damage leaves 100.
            int remainingDurability = maxDurability - itemStack.getDamageValue();

            // The game's own durability line is found by its "/ max" text. It is removed, and the
            // replacement lines are appended at the end of the tooltip.
            for (int i = 0; i < tooltip.size(); ++i) {
                Component line = tooltip.get(i);
                String lineText = line.getString();

                if (lineText.contains("/ " + maxDurability)) {
                    // Remove default durability tooltip
                    tooltip.remove(line);

                    // Calculate with enchantments
                    if (MyConfig.unbreakingDurability.get()) {
                        // Each Unbreaking level scales both numbers by level + 1, giving the
                        // effective number of uses. Unbreaking III turns 100/250 into 400/1000.
                        ItemEnchantments enchantments = itemStack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
                        if (enchantments.getLevel(Enchantments.UNBREAKING) > 0) {
                            remainingDurability = remainingDurability * (1 + enchantments.getLevel(Enchantments.UNBREAKING));
                            maxDurability = maxDurability * (1 + enchantments.getLevel(Enchantments.UNBREAKING));
                        }
                    }

                    // Add custom durability tooltip
                    if (MyConfig.showDurabilityPercent.get()) {
                        // The percentage is truncated toward zero, so 400/1000 gives 40 and
                        // 999/1000 gives 99.
                        int durabilityPercentage = (int) (((double) remainingDurability / maxDurability) * 100);
                        // The colour bands are green from 75%, yellow from 50%, gold from 25% and
                        // red below that. The 40% example falls in the gold band.
                        if (durabilityPercentage >= 75) {
                            tooltip.add(Component.literal("§8Durability: " + remainingDurability + "/" + maxDurability + "§a (" + durabilityPercentage + "%)"));
                        } else if (durabilityPercentage >= 50) {
                            tooltip.add(Component.literal("§8Durability: " + remainingDurability + "/" + maxDurability + "§e (" + durabilityPercentage + "%)"));
                        } else if (durabilityPercentage >= 25) {
                            tooltip.add(Component.literal("§8Durability: " + remainingDurability + "/" + maxDurability + "§6 (" + durabilityPercentage + "%)"));
                        } else {
                            tooltip.add(Component.literal("§8Durability: " + remainingDurability + "/" + maxDurability + "§c (" + durabilityPercentage + "%)"));
                        }
                    } else {
                        // Without the percent option, only the raw counts appear in dark gray.
                        tooltip.add(Component.literal("§8Durability: " + remainingDurability + "/" + maxDurability));
                    }

                    // Show repair item
                    if (MyConfig.showRepairItem.get()) {
                        // An empty stack means no repair material was found, and the missing-item
                        // line further down depends on that.
                        ItemStack repairItem = findRepairMaterial(itemStack);
                        if (!repairItem.isEmpty()) {
                            // Names that already read as plural or as a material get no extra "s"
                            if (repairItem.getHoverName().getString().startsWith("Block of ") || repairItem.getHoverName().getString().endsWith("s") || repairItem.getHoverName().getString().endsWith("stone") || repairItem.getHoverName().getString().endsWith(" Hide") || repairItem.getHoverName().getString().endsWith("Leather") || repairItem.getHoverName().getString().endsWith("Membrane") || repairItem.getHoverName().getString().endsWith("Plating")) {
                                // The display name arrives wrapped in square brackets, which are
                                // stripped. "Leather" therefore reads "Repair with Leather".
                                tooltip.add(Component.literal("§8Repair with " + repairItem.getDisplayName().getString().replace("[", "").replace("]", "")));
                            } else {
                                // Other names get a plural "s", so "Iron Ingot" becomes "Repair
                                // with Iron Ingots".
                                tooltip.add(Component.literal("§8Repair with " + repairItem.getDisplayName().getString().replace("[", "").replace("]", "") + "s"));
                            }
                        } else if (!MyConfig.hideMissingRepairItem.get()) {
                            // When no material is found and hiding is off, this line says so. With
                            // hiding on, nothing is added.
                            tooltip.add(Component.literal("§8No anvil repair item"));
                        }
                    }
                    // Only the first matching line is handled. Stopping here also keeps the index
                    // loop from running on after the list was changed.
                    break;
                }
            }
        }

        // Food eating speed
        if (MyConfig.showFoodSpeed.get() && itemStack.has(DataComponents.FOOD)) {
            // Speed is given relative to a 32-tick use and truncated. A 16-tick food shows 200%,
            // and a 40-tick food shows 80%.
            int eatSpeedPercentage = (int) (32.0 / itemStack.getUseDuration() * 100);
            if (eatSpeedPercentage != 100 || MyConfig.alwaysShowFoodSpeed.get()) {
                // The line goes directly under the name. Fuel, compost, bonemeal and dye lines
                // added later also insert at index 1, so they appear above it.
                tooltip.add(1, Component.literal("§8Eat Speed: " + eatSpeedPercentage + "%"));
            }
        }

        // Better enchant tooltip
        if (MyConfig.betterEnchantTooltip.get() && itemStack.isEnchanted()) {
            // Only the item's applied enchantments are read here. Stored book enchantments are
            // handled in the next section.
            ItemEnchantments enchantments = itemStack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);

            for (int i = 0; i < tooltip.size(); ++i) {
                for (Holder<Enchantment> holder : enchantments.keySet()) {
                    Enchantment enchantment = holder.value();
                    int level = enchantments.getLevel(enchantment);

                    // A line is matched by containing the enchantment's full name with its level,
                    // such as "Sharpness V". The inner loop stops at the first match, so a line is
                    // recoloured at most once.
                    if (tooltip.get(i).getString().contains(enchantment.getFullname(level).getString())) {
                        if (!enchantment.isCurse()) {
                            // Enchantments at or above their maximum level turn dark purple and
                            // lower levels turn light purple. Curses match and stop the search,
                            // but their line keeps its colour.
                            if (level >= enchantment.getMaxLevel()) {
                                tooltip.set(i, Component.literal("§5" + tooltip.get(i).getString()));
                            } else {
                                tooltip.set(i, Component.literal("§d" + tooltip.get(i).getString()));
                            }
                        }
                        break;
                    }
                }
            }
        }

        // Better enchanted books tooltip
        if (MyConfig.betterEnchantTooltip.get() && (itemStack.getItem() == Items.ENCHANTED_BOOK || (ModList.get().isLoaded("quark") && itemStack.getItem() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("quark:ancient_tome"))))) {
            // Books keep their enchantments in the stored-enchantments component, so that
            // component is read here in place of the applied one.
            ItemEnchantments enchantments = itemStack.getOrDefault(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY);

            for (int i = 0; i < tooltip.size(); i++) {
                String rawLine = tooltip.get(i).getString();

                for (Holder<Enchantment> holder : enchantments.keySet()) {
                    Enchantment enchantment = holder.value();
                    int level = enchantments.getLevel(enchantment);

                    if (rawLine.contains(enchantment.getFullname(level).getString())) {
                        if (enchantment.isCurse()) {
                            if (MyConfig.betterItemRarities.get()) {
                                // A matched curse recolours the name line (index 0) white, and
                                // only when rarity colours are enabled. The curse line itself is
                                // left alone.
                                tooltip.set(0, Component.literal("§f" + tooltip.get(0).getString()));
                            }
                        } else if (level >= enchantment.getMaxLevel()) {
                            // rawLine was read before the inner loop, and each line is set at most
                            // once because of the break below.
                            tooltip.set(i, Component.literal("§5" + rawLine));
                        } else {
                            tooltip.set(i, Component.literal("§d" + rawLine));
                        }
                        break;
                    }
                }
            }
        }

        // Furnace fuel value
        if (MyConfig.showFuelValue.get() && ForgeHooks.getBurnTime(itemStack, RecipeType.SMELTING) > 0) {
            // Get how many items the item can smelt
            float smeltableItems = (float) ForgeHooks.getBurnTime(itemStack, RecipeType.SMELTING) / 200;
            // The burn time divided by 200 counts how many 200-tick smelts the fuel covers. A burn
            // time of 1600 gives 8, shown as "8". A burn time of 300 gives 1.5 and keeps its
            // decimals.
            if (smeltableItems == (int) smeltableItems) {
                tooltip.add(1, Component.literal("§8Smelts " + (int) smeltableItems + " items"));
            } else {
                tooltip.add(1, Component.literal("§8Smelts " + smeltableItems + " items"));
            }
        }

        // Composter value
        if (MyConfig.showComposterValue.get()) {
            // The composter table gives a chance between 0 and 1, or null for items that cannot be
            // composted. For example, 0.65 is shown as "65%".
            Float compostValue = ComposterBlock.COMPOSTABLES.get(itemStack.getItem());
            if (compostValue != null) {
                tooltip.add(1, Component.literal("§8Compost Value: " + (int) (compostValue * 100) + "%"));
            }
        }

        // Bonemealable
        if (MyConfig.showBonemealable.get() && event.getItemStack().getItem() instanceof BlockItem blockItem && blockItem.getBlock() instanceof BonemealableBlock) {
            // Only block items whose block implements BonemealableBlock get this line, under the
            // name.
            event.getToolTip().add(1, Component.literal("§8Can be bonemealed"));
        }

        // Better dyed item colour
        if (MyConfig.betterDyeTooltip.get() && itemStack.has(DataComponents.DYED_COLOR)) {
            // Any dye-related lines already present are removed first, so the item ends up with
            // exactly one colour line.
            tooltip.removeIf(line -> line.getString().contains("Dyed"));
            tooltip.removeIf(line -> line.getString().contains("Color: #"));
            tooltip.removeIf(line -> line.getString().contains("Colour: #"));
            // The RGB value prints as six upper-case hex digits with zero padding, so 0x0000FF
            // reads "#0000FF".
            event.getToolTip().add(1, Component.literal("§8Color: " + String.format("#%06X", itemStack.get(DataComponents.DYED_COLOR).rgb())));
        }

        // Better stats calculation with effects
        if (MyConfig.betterStatCalculation.get()) {
            // Damage is adjusted by addition and speed by multiplication, so the starting points
            // are 0 and 1 and each means no change.
            int attackDamageModifier = 0;
            float attackSpeedModifier = 1.0f;
            if (event.getEntity() != null) {
                // Strength
                if (event.getEntity().hasEffect(MobEffects.DAMAGE_BOOST)) {
                    // Strength adds 3 damage per level, so Strength II (amplifier 1) gives +6.
                    attackDamageModifier += 3 * (1 + event.getEntity().getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());
                }
                // Weakness
                if (event.getEntity().hasEffect(MobEffects.WEAKNESS)) {
                    attackDamageModifier -= 4 * (1 + event.getEntity().getEffect(MobEffects.WEAKNESS).getAmplifier());
                }

                // Haste
                if (event.getEntity().hasEffect(MobEffects.DIG_SPEED)) {
                    // Haste raises attack speed by 10% per level. Haste II gives a modifier of
                    // 1.2.
                    attackSpeedModifier += 0.1 * (1 + event.getEntity().getEffect(MobEffects.DIG_SPEED).getAmplifier());
                }
                // Mining Fatigue
                if (event.getEntity().hasEffect(MobEffects.DIG_SLOWDOWN)) {
                    // Mining Fatigue lowers attack speed by 10% per level. Amplifier 9 brings the
                    // modifier to 0, and anything stronger goes negative and is clamped to 0
                    // below.
                    attackSpeedModifier -= 0.1 * (1 + event.getEntity().getEffect(MobEffects.DIG_SLOWDOWN).getAmplifier());
                }
            }

            //Attack Damage
            if (attackDamageModifier != 0) {
                for (int i = 0; i < event.getToolTip().size(); ++i) {
                    String currentLine = event.getToolTip().get(i).getString();
                    // Only lines starting with a space are rewritten. A rewritten line starts with
                    // a colour code instead, so it is never matched again.
                    if (currentLine.startsWith(" ") && currentLine.contains("Attack Damage")) {
                        // Splitting " 7 Attack Damage" on spaces gives "", "7", "Attack",
                        // "Damage", so the number sits at index 1. With Strength II, 7 becomes 13.
                        String[] splitText = currentLine.split(" ");
                        // Only lines shaped " N Attack Damage" are rewritten, where the second
                        // space-split token is the number. Others, such as a potion's
                        // "+3 Attack Damage", stay as they are. The result is floored at 0.
                        float newDamage = Math.max(0, Float.parseFloat(splitText[1]) + attackDamageModifier);

                        // This uses the same whole-number versus one-decimal format as the other
                        // stat lines.
                        String newTooltip = String.format("§2 %.1f Attack Damage", newDamage);
                        if (newDamage == (int) newDamage) {
                            newTooltip = String.format("§2 %d Attack Damage", (int) newDamage);
                        }
                        event.getToolTip().set(i, Component.literal(newTooltip));
                    }
                }
            }

            //Attack Speed
            if (attackSpeedModifier != 1.0f) {
                for (int i = 0; i < event.getToolTip().size(); ++i) {
                    String currentLine = event.getToolTip().get(i).getString();
                    if (currentLine.startsWith(" ") && currentLine.contains("Attack Speed")) {
                        String[] splitText = currentLine.split(" ");
                        // Speed is scaled and floored at 0. " 1.6 Attack Speed" with Haste II
                        // becomes 1.6 × 1.2 = 1.92, shown as "1.9".
                        float newSpeed = Math.max(0, Float.parseFloat(splitText[1]) * attackSpeedModifier);
                        String newTooltip = String.format("§2 %.1f Attack Speed", newSpeed);
                        if (newSpeed == (int) newSpeed) {
                            newTooltip = String.format("§2 %d Attack Speed", (int) newSpeed);
                        }
                        event.getToolTip().set(i, Component.literal(newTooltip));
                    }
                }
            }
        }

        // Armour enchantments converted to resistance
        if (MyConfig.armourEnchantStats.get()) {
            if (itemStack.getItem() instanceof ArmorItem) {
                for (int i = 0; i < event.getToolTip().size(); ++i) {
                    String currentLine = event.getToolTip().get(i).getString();
                    // Lines mentioning armour but not toughness act as anchors. The lines inserted
                    // here contain neither word, so they do not become anchors in later passes.
                    if ((currentLine.contains("Armor") || currentLine.contains("Armour")) && !currentLine.contains("Toughness")) {
                        ItemEnchantments enchantments = itemStack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);

                        for (Holder<Enchantment> holder : enchantments.keySet()) {
                            Enchantment enchantment = holder.value();
                            int level = enchantments.getLevel(enchantment);

                            // Fire Protection
                            if (enchantment == Enchantments.FIRE_PROTECTION) {
                                if (MyConfig.altArmourTooltip.get()) {
                                    event.getToolTip().add(i + 1, Component.literal("§9-" + (15 * level) + "% Burn Time"));
                                } else {
                                    event.getToolTip().add(i + 1, Component.literal("§9-" + (15 * level) + "% Burning Duration"));
                                }
                                // Inserted at the same index after the burn line, so it ends up
                                // above it. Fire Protection II shows "+16% Fire Resistance", then
                                // "-30% Burn Time" or "-30% Burning Duration", depending on the
                                // alternative armour option.
                                event.getToolTip().add(i + 1, Component.literal("§9+" + (8 * level) + "% Fire Resistance"));
                            }
                            // Blast Protection
                            if (enchantment == Enchantments.BLAST_PROTECTION) {
                                // Blast and projectile protection give 8% per level, so Blast
                                // Protection IV shows +32%.
                                event.getToolTip().add(i + 1, Component.literal("§9+" + (8 * level) + "% Blast Resistance"));
                            }
                            // Projectile Protection
                            if (enchantment == Enchantments.PROJECTILE_PROTECTION) {
                                event.getToolTip().add(i + 1, Component.literal("§9+" + (8 * level) + "% Projectile Resistance"));
                            }
                            // Protection
                            if (enchantment == Enchantments.PROTECTION) {
                                // Protection gives 4% per level, so Protection IV shows +16%
                                // Damage Resistance.
                                event.getToolTip().add(i + 1, Component.literal("§9+" + (4 * level) + "% Damage Resistance"));
                            }
                            // Feather Falling
                            if (enchantment == Enchantments.FEATHER_FALLING) {
                                // Feather Falling takes 12% per level off fall damage, so level IV
                                // shows -48%.
                                event.getToolTip().add(i + 1, Component.literal("§9-" + (12 * level) + "% Fall Damage"));
                            }
                        }
                    }
                }
            }
        }

        // Alternative armour tooltip
        if (MyConfig.altArmourTooltip.get() && itemStack.getItem() instanceof ArmorItem) {
            // Toughness is read from the item type rather than parsed from the tooltip. This lets
            // the game's toughness line be removed first and rebuilt in the shorter form.
            float armorToughness = ((ArmorItem) itemStack.getItem()).getToughness();
            // Toughness
            if (armorToughness > 0) {
                event.getToolTip().removeIf(line -> line.getString().contains("Armor Toughness") || line.getString().contains("Armour Toughness"));
                for (int i = 0; i < event.getToolTip().size(); ++i) {
                    String currentLine = event.getToolTip().get(i).getString();
                    // Index 0 is skipped so the item name is never used as an anchor, even when
                    // the name contains "Armor". The inserted "Toughness" line does not match, so
                    // the loop moves past it.
                    if (i > 0 && (currentLine.contains("Armor") || currentLine.contains("Armour"))) {
                        if (armorToughness == (int) armorToughness) {
                            // Whole toughness prints without decimals, so 2.0 shows as "+2
                            // Toughness" and 1.5 stays "+1.5 Toughness".
                            event.getToolTip().add(i + 1, Component.literal(String.format("§9+" + (int) armorToughness + " Toughness")));
                        } else {
                            event.getToolTip().add(i + 1, Component.literal(String.format("§9+" + armorToughness + " Toughness")));
                        }
                    }
                }
            }

            // Resistance
            for (int i = 0; i < event.getToolTip().size(); ++i) {
                Component line = event.getToolTip().get(i);
                String text = line.getString();
                if (text.contains("Resistance")) {
                    // "Resistance" is shortened to "Resist" while the line's style is kept. This
                    // also shortens the resistance lines the armour enchantment section added.
                    event.getToolTip().set(i, Component.literal(text.replace("Resistance", "Resist")).setStyle(line.getStyle()));
                }
            }
        }

        // Better loaded tooltip
        if (MyConfig.betterLoadedTooltip.get()) {
            if (itemStack.getItem() instanceof CrossbowItem) {
                for (int i = 0; i < tooltip.size(); i++) {
                    String text = tooltip.get(i).getString();
                    int cutIndex = -1;
                    // A loaded projectile line is recognised by a bracketed name. From the match
                    // point, the text up to the closing bracket is kept.
                    if (text.contains("[Spectral Arrow")) {
                        cutIndex = text.indexOf("Spectral Arrow");
                    } else if (text.contains("[Arrow")) {
                        cutIndex = text.indexOf("Arrow");
                    } else if (text.contains("[Firework")) {
                        cutIndex = text.indexOf("Firework");
                    }
                    if (cutIndex != -1) {
                        // A line such as "Projectile: [Arrow]" is cut to "Arrow]", loses its
                        // trailing bracket and becomes "Loaded: Arrow" in gray.
                        tooltip.set(i, Component.literal("§7Loaded: " + (text.substring(cutIndex).endsWith("]") ? (text.substring(cutIndex, text.length() - 1)) : text.substring(cutIndex))));
                    }
                }
            }
        }

        // Hide item IDs
        if (MyConfig.hideItemIDs.get()) {
            tooltip.removeIf(line -> {
                String lineText = line.getString();
                // A line is dropped when it has a colon but no upper-case letter and no space, so
                // "minecraft:diamond_sword" goes while "Durability: 5/10" stays.
                return lineText.contains(":") && !lineText.matches(".*[A-Z ].*");
            });
        }

        // The NBT, UUID and component-count lines are each removed by a plain substring match, and
        // each has its own flag.
        if (MyConfig.hideItemNBT.get()) {
            tooltip.removeIf(line -> line.getString().contains("NBT:"));
        }

        if (MyConfig.hideItemUUID.get()) {
            tooltip.removeIf(line -> line.getString().contains("UUID:"));
        }

        if (MyConfig.hideComponents.get()) {
            tooltip.removeIf(line -> line.getString().contains("component(s)"));
        }

        // Potion effects
        PotionContents contents = itemStack.get(DataComponents.POTION_CONTENTS);
        // Items without potion contents skip this whole part. Each effect is checked against every
        // enabled tooltip rule, and matching text is appended at the end.
        if (contents != null) {
            for (MobEffectInstance effect : contents.getAllEffects()) {
                // Haste
                if (MyConfig.hasteTooltip.get() && effect.getEffect() == MobEffects.DIG_SPEED) {
                    // Every effect calls the helper first, so the "When Applied:" header appears
                    // once, before the first effect line.
                    addGenericPotionDesc(tooltip);
                    // Haste shows 20% mining and 10% attack speed per level. Amplifier 1 gives
                    // +40% and +20%.
                    tooltip.add(Component.literal("§9+" + 20 * (effect.getAmplifier() + 1) + "% Mining Speed"));
                    tooltip.add(Component.literal("§9+" + 10 * (effect.getAmplifier() + 1) + "% Attack Speed"));
                }
                // Mining Fatigue
                if (MyConfig.miningFatigueTooltip.get() && effect.getEffect() == MobEffects.DIG_SLOWDOWN) {
                    addGenericPotionDesc(tooltip);
                    if (effect.getAmplifier() == 0) {
                        tooltip.add(Component.literal("§c-70% Mining Speed"));
                    } else if (effect.getAmplifier() == 1) {
                        tooltip.add(Component.literal("§c-91% Mining Speed"));
                    } else {
                        tooltip.add(Component.literal("§c-99% Mining Speed"));
                    }
                    // The attack speed penalty grows by 10% per level, matching the calculation in
                    // the stats section.
                    tooltip.add(Component.literal("§c-" + 10 * (effect.getAmplifier() + 1) + "% Attack Speed"));
                }
                // Instant Health
                if (MyConfig.instantHealthTooltip.get() && effect.getEffect() == MobEffects.HEAL) {
                    addGenericPotionDesc(tooltip);
                    // Healing is 2 × 2^(amplifier + 1). Amplifier 0 gives 4 and amplifier 1 gives
                    // 8.
                    tooltip.add(Component.literal("§9+" + (int) (2 * Math.pow(2, (effect.getAmplifier() + 1))) + " Health"));
                }
                // Instant Damage
                if (MyConfig.instantDamageTooltip.get() && effect.getEffect() == MobEffects.HARM) {
                    addGenericPotionDesc(tooltip);
                    // Damage is 3 × 2^(amplifier + 1). Amplifier 0 gives 6 and amplifier 1 gives
                    // 12.
                    tooltip.add(Component.literal("§c-" + (int) (3 * Math.pow(2, (effect.getAmplifier() + 1))) + " Health"));
                }
                // Jump Boost
                if (MyConfig.jumpBoostTooltip.get() && effect.getEffect() == MobEffects.JUMP) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§9+" + 50 * (effect.getAmplifier() + 1) + "% Jump Height"));
                }
                // Nausea
                if (MyConfig.nauseaTooltip.get() && effect.getEffect() == MobEffects.CONFUSION) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§c+Nausea"));
                }
                // Regen
                if (MyConfig.regenerationTooltip.get() && effect.getEffect() == MobEffects.REGENERATION) {
                    addGenericPotionDesc(tooltip);
                    // Regeneration is 0.4 health per second per level, always shown with one
                    // decimal. Amplifier 1 gives "0.8".
                    tooltip.add(Component.literal("§9+" + String.format("%.1f", 0.4 * (effect.getAmplifier() + 1)) + " Health Per Second"));
                }
                // Resistance
                if (MyConfig.resistanceTooltip.get() && effect.getEffect() == MobEffects.DAMAGE_RESISTANCE) {
                    addGenericPotionDesc(tooltip);
                    // 20% per level, so amplifier 4 reads -100%.
                    tooltip.add(Component.literal("§9-" + 20 * (effect.getAmplifier() + 1) + "% Damage Taken"));
                }
                // Fire Resistance
                if (MyConfig.fireResistanceTooltip.get() && effect.getEffect() == MobEffects.FIRE_RESISTANCE) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§9-100% Fire Damage Taken"));
                }
                // Water Breathing
                if (MyConfig.waterBreathingTooltip.get() && effect.getEffect() == MobEffects.WATER_BREATHING) {
                    addGenericPotionDesc(tooltip);
                    // When the named mod is loaded, a generic line is shown in place of the oxygen
                    // figure.
                    if (ModList.get().isLoaded("better_water_breathing")) {
                        tooltip.add(Component.literal("§9+Water Breathing"));
                    } else {
                        tooltip.add(Component.literal("§9-100% Oxygen Loss"));
                    }
                }
                // Invisibility
                if (MyConfig.invisibilityTooltip.get() && effect.getEffect() == MobEffects.INVISIBILITY) {
                    addGenericPotionDesc(tooltip);
                    // The range starts at 100 and each worn armour piece takes 17.5 off. One piece
                    // leaves 82.5, and four leave 30.
                    double detectionRange = 100;
                    for (ItemStack armorPiece : event.getEntity().getArmorSlots()) {
                        if (!armorPiece.isEmpty()) {
                            detectionRange -= 17.5;
                        }
                    }
                    // With no armour at all, 7.5 is taken off, giving 92.5.
                    if (detectionRange == 100) {
                        detectionRange -= 7.5;
                    }
                    // Exactly four pieces give 30, which is printed as a whole "30%" rather than
                    // the double's "30.0".
                    if (detectionRange == 30) {
                        tooltip.add(Component.literal("§9-30% Detection Range"));
                    } else {
                        tooltip.add(Component.literal("§9-" + detectionRange + "% Detection Range"));
                    }
                }
                // Blindness
                if (MyConfig.blindnessTooltip.get() && effect.getEffect() == MobEffects.BLINDNESS) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§c+Blindness"));
                    tooltip.add(Component.literal("§c+No Sprinting"));
                    tooltip.add(Component.literal("§c+No Critical Hits"));
                }
                // Night Vision
                if (MyConfig.nightVisionTooltip.get() && effect.getEffect() == MobEffects.NIGHT_VISION) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§9+12 Brightness"));
                }
                // Hunger
                if (MyConfig.hungerTooltip.get() && effect.getEffect() == MobEffects.HUNGER) {
                    addGenericPotionDesc(tooltip);
                    // This works out to (amplifier + 1) / 40, so amplifier 0 prints "0.025" and
                    // amplifier 1 prints "0.05".
                    tooltip.add(Component.literal("§c-" + 1 / (40.0 / (effect.getAmplifier() + 1)) + " Saturation Per Second"));
                }
                // Poison
                if (MyConfig.poisonTooltip.get() && effect.getEffect() == MobEffects.POISON) {
                    addGenericPotionDesc(tooltip);
                    // Poison is 0.8 per level, capped at 2.0. Amplifier 1 gives 1.6, and amplifier
                    // 2 would give 2.4 but shows 2.0.
                    tooltip.add(Component.literal("§c-" + Math.min((0.8 * (effect.getAmplifier() + 1)), 2.0) + " Health Per Second"));
                }
                // Wither
                if (MyConfig.witherTooltip.get() && effect.getEffect() == MobEffects.WITHER) {
                    addGenericPotionDesc(tooltip);
                    // Wither is 0.5 per level with the same cap of 2.0. Amplifier 3 reaches
                    // exactly 2.0.
                    tooltip.add(Component.literal("§c-" + Math.min((0.5 * (effect.getAmplifier() + 1)), 2.0) + " Health Per Second"));
                }
                // Health Boost
                if (MyConfig.healthBoostTooltip.get() && effect.getEffect() == MobEffects.HEALTH_BOOST) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§9+" + 4 * (effect.getAmplifier() + 1) + " Max Health"));
                }
                // Absorption
                if (MyConfig.absorptionTooltip.get() && effect.getEffect() == MobEffects.ABSORPTION) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§9+" + 4 * (effect.getAmplifier() + 1) + " Extra Health"));
                }
                // Saturation
                if (MyConfig.saturationTooltip.get() && effect.getEffect() == MobEffects.SATURATION) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§9+" + (effect.getAmplifier() + 1) + " Saturation"));
                }
                // Glowing
                if (MyConfig.glowingTooltip.get() && effect.getEffect() == MobEffects.GLOWING) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§c+Glowing"));
                }
                // Levitation
                if (MyConfig.levitationTooltip.get() && effect.getEffect() == MobEffects.LEVITATION) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§c+Levitation"));
                }
                // Slow Falling
                if (MyConfig.slowFallingTooltip.get() && effect.getEffect() == MobEffects.SLOW_FALLING) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§9-87.5% Fall Speed"));
                }
                // Conduit Power
                if (MyConfig.conduitPowerTooltip.get() && effect.getEffect() == MobEffects.CONDUIT_POWER) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§9+Conduit Power"));
                }
                // Dolphin's Grace
                if (MyConfig.dolphinsGraceTooltip.get() && effect.getEffect() == MobEffects.DOLPHINS_GRACE) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§9+150% Swim Speed"));
                }
                // Bad Omen
                if (MyConfig.badOmenTooltip.get() && effect.getEffect() == MobEffects.BAD_OMEN) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§c+Bad Omen"));
                }
                // Hero of the Village
                // 30% discount for amplifier 0
                if (MyConfig.heroOfTheVillage.get() && effect.getEffect() == MobEffects.HERO_OF_THE_VILLAGE) {
                    addGenericPotionDesc(tooltip);
                    // The discount grows by 6.25 per amplifier step and prints as a double, so
                    // amplifier 1 shows "+36.25% Discount".
                    tooltip.add(Component.literal("§9+" + (30 + (6.25 * effect.getAmplifier())) + "% Discount"));
                }
                // Darkness
                if (MyConfig.darknessTooltip.get() && effect.getEffect() == MobEffects.DARKNESS) {
                    addGenericPotionDesc(tooltip);
                    tooltip.add(Component.literal("§c+Darkness"));
                }
            }
        }
    }

    /**
     * Adds the blank line and header only when no line reads "When Applied:", with or without the
     * "§5" this method adds. This lets several effects share one header.
     */
    private static void addGenericPotionDesc(List<Component> tooltip) {
        // Matches the exact header text, with or without the dark purple code, so a header added
        // by an earlier effect is found and not repeated.
        for (Component component : tooltip) {
            if (component.getString().matches("(§5)?When Applied:")) {
                return;
            }
        }

        // The blank line and header are appended at the end, so the effect lines the caller adds
        // next sit right under them.
        tooltip.add(Component.literal(""));
        tooltip.add(Component.literal("§5When Applied:"));
    }

    private static ItemStack findRepairMaterial(ItemStack toRepair) {
        // Items that take no damage have nothing to repair, so they return empty before any scan.
        if (!toRepair.isDamageableItem()) return ItemStack.EMPTY;

        // Cobblestone is checked before scanning the whole item registry
        ItemStack cobbleStack = new ItemStack(Items.COBBLESTONE);
        if (toRepair.getItem().isValidRepairItem(toRepair, cobbleStack)) {
            return cobbleStack;
        }

        // The scan returns the first item in registry iteration order that the tool accepts. When
        // several materials are valid, the one shown depends on that order.
        for (Item item : ForgeRegistries.ITEMS) {
            // Each candidate is a fresh one-item stack, built only to ask the tool whether it
            // accepts it.
            ItemStack repairCandidate = new ItemStack(item);
            if (toRepair.getItem().isValidRepairItem(toRepair, repairCandidate)) {
                return repairCandidate;
            }
        }
        // An empty stack signals that nothing matched. The caller then shows the missing-repair
        // line or nothing, depending on config.
        return ItemStack.EMPTY;
    }
}
