// Stand-in for Minecraft 1.20.6: marks a block that bone meal can grow.
package net.minecraft.world.level.block;

public interface BonemealableBlock {
}
