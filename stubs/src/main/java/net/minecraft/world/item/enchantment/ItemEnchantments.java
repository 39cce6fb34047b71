// Stand-in for Minecraft 1.20.6: the enchantments on a stack, in the order they were set.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;

public class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments();

    private final Map<Enchantment, Integer> levels = new LinkedHashMap<>();

    /**
     * Minecraft's ItemEnchantments is immutable; here set changes this object in place.
     */
    public ItemEnchantments set(Enchantment enchantment, int level) {
        levels.put(enchantment, level);
        return this;
    }

    public int getLevel(Enchantment enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    public Set<Holder<Enchantment>> keySet() {
        Set<Holder<Enchantment>> holders = new LinkedHashSet<>();
        for (Enchantment enchantment : levels.keySet()) {
            holders.add(new Holder<>(enchantment));
        }
        return holders;
    }

    public boolean isEmpty() {
        return levels.isEmpty();
    }
}
