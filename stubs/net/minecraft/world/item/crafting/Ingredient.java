// Stand-in for Minecraft's Ingredient: one item, or the items bound to an item tag.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class Ingredient {
    private final Supplier<List<Item>> items;

    private Ingredient(Supplier<List<Item>> items) {
        this.items = items;
    }

    public static Ingredient of(Item item) {
        return new Ingredient(() -> List.of(item));
    }

    /** The tag is read when the items are asked for, as the game binds tags after recipes are read. */
    public static Ingredient of(TagKey tag) {
        return new Ingredient(() -> BuiltInRegistries.ITEM.getTag(tag));
    }

    public ItemStack[] getItems() {
        return items.get().stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }
}
