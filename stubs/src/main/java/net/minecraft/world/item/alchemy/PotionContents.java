// Stand-in for Minecraft 1.20.6: the effects a potion applies.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Only the listed effects, with no base potion.
 */
public class PotionContents {
    private final List<MobEffectInstance> effects;

    public PotionContents(MobEffectInstance... effects) {
        this.effects = List.of(effects);
    }

    public Iterable<MobEffectInstance> getAllEffects() {
        return effects;
    }
}
