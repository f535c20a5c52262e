// Stand-in for JEI's RecipeType: the uid of a recipe category, typed by the class of its recipes.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
    private final ResourceLocation uid;

    private RecipeType(ResourceLocation uid) {
        this.uid = uid;
    }

    /**
     * Unlike JEI, types here are equal only by identity; recipeClass is dropped.
     */
    public static <T> RecipeType<T> create(String namespace, String path, Class<? extends T> recipeClass) {
        return new RecipeType<>(ResourceLocation.fromNamespaceAndPath(namespace, path));
    }

    public ResourceLocation getUid() { return uid; }
}
