// Stand-in for Minecraft's BuiltInRegistries: the item registry, filled by the host.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class BuiltInRegistries {
    public static final DefaultedRegistry<Item> ITEM =
            new DefaultedRegistry<>(ResourceLocation.fromNamespaceAndPath("minecraft", "air"), Items.AIR);

    private BuiltInRegistries() {}
}
