// Stand-in for Minecraft 1.20.6: an armour piece with its toughness.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    private final float toughness;

    public ArmorItem(int maxDamage, Item repairItem, float toughness) {
        super(maxDamage, repairItem);
        this.toughness = toughness;
    }

    public float getToughness() {
        return toughness;
    }
}
