/*
 * Display-only recipe that pairs input Ingredients, each of which may match several items, with
 * concrete output ItemStacks.
 */
package com.dalmemex.fidjei.jei;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public record FidDisplayRecipe(List<Ingredient> inputs, List<ItemStack> outputs) {
}
