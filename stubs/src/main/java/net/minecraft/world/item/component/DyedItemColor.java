// Stand-in for Minecraft 1.20.6: the colour a dyed item is dyed.
package net.minecraft.world.item.component;

public record DyedItemColor(int rgb) {
}
