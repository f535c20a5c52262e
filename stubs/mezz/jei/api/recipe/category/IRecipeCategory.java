// Stand-in for JEI's IRecipeCategory: what JEI asks of a recipe category. The focus group and the slots view,
// which the mod only hands on, are plain objects here.
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public interface IRecipeCategory<T> {
    RecipeType<T> getRecipeType();

    Component getTitle();

    IDrawable getBackground();

    IDrawable getIcon();

    void setRecipe(IRecipeLayoutBuilder builder, T recipe, Object focuses);

    void draw(T recipe, Object recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY);
}
