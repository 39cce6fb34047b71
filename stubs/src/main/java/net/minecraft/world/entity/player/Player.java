// Stand-in for Minecraft 1.20.6: a player with the effects and worn armour the host gives it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    // Feet, legs, chest and head; the host sets a slot with set(index, stack)
    private final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));

    public void addEffect(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return effects.get(effect);
    }

    public List<ItemStack> getArmorSlots() {
        return armor;
    }
}
