// Stand-in for Minecraft 1.20.6: the mod tells this weapon by its class.
package net.minecraft.world.item;

public class TridentItem extends Item {
    public TridentItem(int maxDamage, Item repairItem) {
        super(maxDamage, repairItem);
    }
}
