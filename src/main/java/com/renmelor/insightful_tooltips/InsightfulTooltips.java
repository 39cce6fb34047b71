package com.renmelor.insightful_tooltips;

import com.renmelor.insightful_tooltips.config.MyConfig;
import com.renmelor.insightful_tooltips.events.ModTooltipEvents;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The mod's main class, constructed by Forge. It registers the client options and the tooltip
 * handler.
 */
@Mod("insightful_tooltips")
public class InsightfulTooltips {

    public InsightfulTooltips() {
        // The options are read from config/insightful_tooltips-client.toml
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, MyConfig.CLIENT_CONFIG, "insightful_tooltips-client.toml");
        // The handler is static, so the class itself is registered
        MinecraftForge.EVENT_BUS.register(ModTooltipEvents.class);
    }
}
