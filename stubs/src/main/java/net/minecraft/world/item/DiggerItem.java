// Stand-in for Minecraft 1.20.6: a tool that mines its blocks at its speed.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.world.level.block.Block;

public class DiggerItem extends Item {
    private final float speed;
    private final List<Block> mineable;

    public DiggerItem(int maxDamage, Item repairItem, float speed, Block... mineable) {
        super(maxDamage, repairItem);
        this.speed = speed;
        this.mineable = List.of(mineable);
    }

    @Override
    public float getDestroySpeed(ItemStack stack, Block state) {
        return mineable.contains(state) ? speed : 1.0f;
    }
}
