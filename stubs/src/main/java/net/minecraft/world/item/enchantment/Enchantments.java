// Stand-in for Minecraft 1.20.6: the enchantments the mod names.
package net.minecraft.world.item.enchantment;

/**
 * Unlike Minecraft, these are in no registry; names and maximum levels match the game's.
 */
public class Enchantments {
    public static final Enchantment POWER = new Enchantment("Power", 5, false);
    public static final Enchantment QUICK_CHARGE = new Enchantment("Quick Charge", 3, false);
    public static final Enchantment EFFICIENCY = new Enchantment("Efficiency", 5, false);
    public static final Enchantment UNBREAKING = new Enchantment("Unbreaking", 3, false);
    public static final Enchantment PROTECTION = new Enchantment("Protection", 4, false);
    public static final Enchantment FIRE_PROTECTION = new Enchantment("Fire Protection", 4, false);
    public static final Enchantment FEATHER_FALLING = new Enchantment("Feather Falling", 4, false);
    public static final Enchantment BLAST_PROTECTION = new Enchantment("Blast Protection", 4, false);
    public static final Enchantment PROJECTILE_PROTECTION = new Enchantment("Projectile Protection", 4, false);
}
