// Stand-in for Minecraft 1.20.6: an item with its components and damage.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft, a stack has no count or item default components, and is empty only when its
 * item is null.
 */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public boolean isEmpty() {
        return item == null;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    public <T> T getOrDefault(DataComponentType<T> type, T defaultValue) {
        return has(type) ? get(type) : defaultValue;
    }

    public boolean has(DataComponentType<?> type) {
        return components.containsKey(type);
    }

    public <T> ItemStack set(DataComponentType<T> type, T value) {
        components.put(type, value);
        return this;
    }

    public boolean isDamageableItem() {
        return item.maxDamage > 0;
    }

    public int getMaxDamage() {
        return item.maxDamage;
    }

    public int getDamageValue() {
        return damage;
    }

    public ItemStack setDamageValue(int damage) {
        this.damage = damage;
        return this;
    }

    // Only food is used here, for as many ticks as it takes to eat
    public int getUseDuration() {
        FoodProperties food = get(DataComponents.FOOD);
        return food == null ? 0 : food.eatDurationTicks();
    }

    public boolean isEnchanted() {
        return !getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).isEmpty();
    }

    // The registry path in words: "iron_ingot" reads "Iron Ingot"
    public Component getHoverName() {
        // Minecraft shows a custom or translated name; this always builds it from the registry
        // path.
        StringBuilder name = new StringBuilder();
        for (String word : ForgeRegistries.ITEMS.getKey(item).path().split("_")) {
            name.append(name.isEmpty() ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return Component.literal(name.toString());
    }

    public Component getDisplayName() {
        return Component.literal("[" + getHoverName().getString() + "]");
    }
}
