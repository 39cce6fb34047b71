// Stand-in for Minecraft 1.20.6: the kind of furnace a fuel value is asked for.
package net.minecraft.world.item.crafting;

public class RecipeType {
    public static final RecipeType SMELTING = new RecipeType();
}
