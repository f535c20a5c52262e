// Stand-in for JEI's RecipeIngredientRole: what a slot holds for the recipe.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT,
    OUTPUT
}
