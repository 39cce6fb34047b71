// Stand-in for Minecraft 1.20.6: a block, which also stands for its own default state.
package net.minecraft.world.level.block;

public class Block {
    public Block defaultBlockState() {
        return this;
    }
}
