// Stand-in for Minecraft 1.20.6: a status effect, known by its holder in MobEffects.
package net.minecraft.world.effect;

public class MobEffect {
}
