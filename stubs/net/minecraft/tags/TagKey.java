// Stand-in for Minecraft's TagKey: a tag of a registry, by id.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey(ResourceLocation registry, ResourceLocation location) {

    public static TagKey create(ResourceLocation registry, ResourceLocation location) {
        return new TagKey(registry, location);
    }
}
