// Stand-in for Minecraft's DefaultedRegistry: values under their ids, a default value for an unknown id, and tags.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public final class DefaultedRegistry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    private final Map<TagKey, List<T>> tags = new HashMap<>();
    private final T defaultValue;

    public DefaultedRegistry(ResourceLocation defaultId, T defaultValue) {
        this.defaultValue = defaultValue;
        register(defaultId, defaultValue);
    }

    public T register(ResourceLocation id, T value) {
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    /** The value registered under id, or the default value when nothing is. */
    public T get(ResourceLocation id) {
        return byId.getOrDefault(id, defaultValue);
    }

    public ResourceLocation getKey(T value) {
        return ids.get(value);
    }

    public void bindTag(TagKey tag, List<T> values) {
        tags.put(tag, List.copyOf(values));
    }

    /** The values bound to the tag; none when it is not bound. */
    public List<T> getTag(TagKey tag) {
        return tags.getOrDefault(tag, List.of());
    }
}
