// Stand-in for JEI's IRecipeRegistration: keeps the recipes that a plugin registers, by recipe type.
package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.recipe.RecipeType;

public final class IRecipeRegistration {
    private final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();

    public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
        this.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
    }

    public List<Object> getRecipes(RecipeType<?> recipeType) {
        return recipes.getOrDefault(recipeType, List.of());
    }
}
