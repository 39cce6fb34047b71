// Stand-in for Minecraft 1.20.6: a text style, here only its colour name.
package net.minecraft.network.chat;

public record Style(String colour) {
    public static final Style EMPTY = new Style(null);
}
