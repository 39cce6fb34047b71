// Stand-in for Forge 50: the kinds of mod config.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        CLIENT
    }
}
