// Example host, a stand-in for the game: starts the mod as Forge would, then shows the tooltips
// of a few items, with advanced tooltips on, as the mod rewrites them.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.renmelor.insightful_tooltips.InsightfulTooltips;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModList;

public class ExampleHost {
    public static void main(String[] args) {
        start();

        Player player = new Player();
        player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 0));

        ItemStack pickaxe = new ItemStack(Items.DIAMOND_PICKAXE).setDamageValue(1000)
                .set(DataComponents.ENCHANTMENTS, new ItemEnchantments().set(Enchantments.EFFICIENCY, 3));
        print(tooltip(player, pickaxe, "Diamond Pickaxe", "Efficiency III", "", "When in Main Hand:", " 6 Attack Damage",
                " 1.2 Attack Speed", "Durability: 561 / 1561", "minecraft:diamond_pickaxe", "2 component(s)"));
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK)
                .set(DataComponents.STORED_ENCHANTMENTS, new ItemEnchantments().set(Enchantments.UNBREAKING, 3));
        print(tooltip(player, book, "Enchanted Book", "Unbreaking III", "minecraft:enchanted_book", "1 component(s)"));
    }

    // Starts the mod as Forge does: marks it loaded and constructs its @Mod class
    public static void start() {
        ModList.get().loadedIds.add("insightful_tooltips");
        new InsightfulTooltips();
    }

    // Posts a tooltip event with the lines the game shows and returns the lines that come back
    public static List<String> tooltip(Player player, ItemStack stack, String... lines) {
        List<Component> tooltip = new ArrayList<>();
        for (String line : lines) {
            tooltip.add(Component.literal(line));
        }
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, player, tooltip));
        return tooltip.stream().map(Component::getString).toList();
    }

    private static void print(List<String> lines) {
        lines.forEach(System.out::println);
        System.out.println();
    }
}
