// Stand-in for Forge 50: values by id, iterated in registration order.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Never freezes, unlike Forge's registries, which refuse new entries once frozen.
 */
public class ForgeRegistry<V> implements Iterable<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public <T extends V> T register(ResourceLocation id, T value) {
        values.put(id, value);
        keys.put(value, id);
        return value;
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    public V getValue(ResourceLocation id) {
        return values.get(id);
    }

    @Override
    public Iterator<V> iterator() {
        return values.values().iterator();
    }
}
