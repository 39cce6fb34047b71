// Stand-in for Forge 50: the ids of the loaded mods, as the host loads them.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    public final Set<String> loadedIds = new HashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loadedIds.contains(modId);
    }
}
