/*
 * Tests how FidRecipeData reads item texts into stacks, and how it drops a recipe whose items the
 * game lacks. Each test first registers the items it needs in the static stub item registry.
 */
package com.dalmemex.fidjei.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class FidRecipeDataTest {

    @Test
    void stackReadsItsCountAndIsEmptyForAnItemTheGameLacks() {
        Item salt = register("flavor_immersed_daily:salt");
        // The text after "*" is the count, so "salt*3" gives a count of 3. A count that is not a
        // number, as in "*many", is expected to give 1.
        ItemStack three = FidRecipeData.stack("flavor_immersed_daily:salt*3");
        assertSame(salt, three.getItem());
        assertEquals(3, three.getCount());
        assertEquals(1, FidRecipeData.stack("flavor_immersed_daily:salt*many").getCount());
        // An unregistered id, or one that tryParse rejects for its capitals and space, is expected
        // to give an empty stack.
        assertTrue(FidRecipeData.stack("flavor_immersed_daily:no_such_item").isEmpty());
        assertTrue(FidRecipeData.stack("Flavor Immersed:Salt").isEmpty());
    }

    @Test
    void recipeIsDroppedWhenTheGameLacksAllItsInputsOrItsOutput() {
        register("flavor_immersed_daily:rawpie");
        register("flavor_immersed_daily:mooncake");
        // With only rawpie and mooncake registered no dryer recipe is kept; registering pie as
        // well brings exactly one back.
        assertEquals(List.of(), FidRecipeData.dryerRecipes());

        register("flavor_immersed_daily:pie");
        assertEquals(1, FidRecipeData.dryerRecipes().size());
    }

    private static Item register(String id) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.tryParse(id), new Item());
    }
}
