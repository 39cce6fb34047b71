package com.renmelor.insightful_tooltips;

import java.io.File;

import com.renmelor.insightful_tooltips.config.MyConfig;
import net.minecraft.client.ExampleHost;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Starts the mod once for the tests, through the example host, from no config file. Tests run in
 * target/, so the config file is written there.
 */
class TestHost {
    static final File CONFIG_FILE = new File("config/insightful_tooltips-client.toml");

    static {
        CONFIG_FILE.delete();
        ExampleHost.start();
    }

    // Loads the config file again, as on the next start
    static void reloadConfig() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, MyConfig.CLIENT_CONFIG, CONFIG_FILE.getName());
    }
}
