// Stand-in for Minecraft 1.20.6: an item with a durability (0 for none) and a repair item.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class Item {
    final int maxDamage;
    private final Item repairItem;

    public Item() {
        this(0, null);
    }

    public Item(int maxDamage, Item repairItem) {
        this.maxDamage = maxDamage;
        this.repairItem = repairItem;
    }

    // A block stands for its own default state here
    public float getDestroySpeed(ItemStack stack, Block state) {
        return 1.0f;
    }

    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        return repairItem != null && repair.getItem() == repairItem;
    }
}
