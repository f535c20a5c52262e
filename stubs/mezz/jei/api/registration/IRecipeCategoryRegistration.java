// Stand-in for JEI's IRecipeCategoryRegistration: keeps the categories that a plugin registers.
package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;

public final class IRecipeCategoryRegistration {
    private final IJeiHelpers jeiHelpers = new IJeiHelpers();
    private final List<IRecipeCategory<?>> categories = new ArrayList<>();

    public IJeiHelpers getJeiHelpers() { return jeiHelpers; }

    public void addRecipeCategories(IRecipeCategory<?>... categories) {
        this.categories.addAll(List.of(categories));
    }

    /**
     * Only this stub offers this getter; categories keep the order they were added in.
     */
    public List<IRecipeCategory<?>> getCategories() { return categories; }
}
