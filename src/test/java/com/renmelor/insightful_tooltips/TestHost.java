package com.renmelor.insightful_tooltips;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.renmelor.insightful_tooltips.config.MyConfig;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Plays the game's part in the tests: starts the mod once, as Forge does, from no config file,
 * and shows tooltips through it. Tests run in target/, so the config file is written there.
 */
class TestHost {
    static final File CONFIG_FILE = new File("config/insightful_tooltips-client.toml");

    static {
        CONFIG_FILE.delete();
        ModList.get().loadedIds.add("insightful_tooltips");
        new InsightfulTooltips();
    }

    // Loads the config file again, as on the next start
    static void reloadConfig() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, MyConfig.CLIENT_CONFIG, CONFIG_FILE.getName());
    }

    // Posts a tooltip event with the lines the game shows and returns the lines that come back
    static List<String> tooltip(Player player, ItemStack stack, String... lines) {
        List<Component> tooltip = new ArrayList<>();
        for (String line : lines) {
            tooltip.add(Component.literal(line));
        }
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, player, tooltip));
        return tooltip.stream().map(Component::getString).toList();
    }
}
