// Stand-in for Forge 50: posted when the game builds an item's tooltip lines; listeners edit the list.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemTooltipEvent {
    private final ItemStack itemStack;
    private final Player entity;
    private final List<Component> toolTip;

    public ItemTooltipEvent(ItemStack itemStack, Player entity, List<Component> toolTip) {
        this.itemStack = itemStack;
        this.entity = entity;
        this.toolTip = toolTip;
    }

    public Player getEntity() {
        return entity;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public List<Component> getToolTip() {
        return toolTip;
    }
}
