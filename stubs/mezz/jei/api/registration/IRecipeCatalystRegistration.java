// Stand-in for JEI's IRecipeCatalystRegistration: keeps the catalysts that a plugin registers, by recipe type.
package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.ItemStack;

public final class IRecipeCatalystRegistration {
    private final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();

    public void addRecipeCatalyst(ItemStack stack, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> recipeType : recipeTypes) {
            catalysts.computeIfAbsent(recipeType, type -> new ArrayList<>()).add(stack);
        }
    }

    /**
     * Only this stub offers this lookup; a type with no catalysts gives an empty list.
     */
    public List<ItemStack> getCatalysts(RecipeType<?> recipeType) {
        return catalysts.getOrDefault(recipeType, List.of());
    }
}
