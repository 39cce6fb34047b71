// Stand-in for Forge 50: the furnace burn time of each fuel, as the host puts it in.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public class ForgeHooks {
    public static final Map<Item, Integer> BURN_TIMES = new HashMap<>();

    // Ticks the stack burns for; 0 for an item that is no fuel
    public static int getBurnTime(ItemStack stack, RecipeType recipeType) {
        return BURN_TIMES.getOrDefault(stack.getItem(), 0);
    }
}
