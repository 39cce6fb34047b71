// Stand-in for Minecraft 1.20.6: a plain holder of one registered value.
package net.minecraft.core;

public record Holder<T>(T value) {
}
