// Stand-in for Forge 50: loads a mod's config file with NightConfig when the mod registers it.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    // Reads config/<fileName> under the working directory, or starts it empty, then writes it
    // back with every option, its comment and, where a value is missing, its default
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        Path file = Path.of("config", fileName);
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Sections and options keep the order they were defined or read in
        Config.setInsertionOrderPreserved(true);
        CommentedFileConfig config = CommentedFileConfig.builder(file).sync().build();
        config.load();
        spec.setConfig(config);
        config.save();
    }
}
