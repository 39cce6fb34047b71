// Stand-in for Minecraft 1.20.6: the chance each compostable item fills the composter, as the host puts it in.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

public class ComposterBlock {
    public static final Map<Item, Float> COMPOSTABLES = new HashMap<>();
}
