// Stand-in for Minecraft 1.20.6: the key of one kind of item stack component.
package net.minecraft.core.component;

public class DataComponentType<T> {
}
