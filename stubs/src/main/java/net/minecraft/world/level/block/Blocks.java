// Stand-in for Minecraft 1.20.6: the blocks the mod names.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block STONE = new Block();
    public static final Block OAK_LOG = new Block();
    public static final Block DIRT = new Block();
    public static final Block NETHER_WART_BLOCK = new Block();
}
