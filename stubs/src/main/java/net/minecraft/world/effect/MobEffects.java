// Stand-in for Minecraft 1.20.6: the status effects the mod names, compared by identity.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    /**
     * Each holder wraps a bare effect with no category, colour or attribute modifiers, unlike the
     * game's registered effects, so nothing here carries an effect's stats.
     */
    public static final Holder<MobEffect> DIG_SPEED = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> DIG_SLOWDOWN = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> HEAL = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> HARM = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> JUMP = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> CONFUSION = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> REGENERATION = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> FIRE_RESISTANCE = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> WATER_BREATHING = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> INVISIBILITY = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> BLINDNESS = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> NIGHT_VISION = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> HUNGER = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> POISON = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> WITHER = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> HEALTH_BOOST = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> ABSORPTION = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> SATURATION = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> GLOWING = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> LEVITATION = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> SLOW_FALLING = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> CONDUIT_POWER = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> DOLPHINS_GRACE = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> BAD_OMEN = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> HERO_OF_THE_VILLAGE = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> DARKNESS = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> DAMAGE_BOOST = new Holder<>(new MobEffect());
    public static final Holder<MobEffect> WEAKNESS = new Holder<>(new MobEffect());
}
