// Stand-in for JEI's IRecipeSlotBuilder: one slot of a recipe's layout and the item stacks it shows.
package mezz.jei.api.gui.builder;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike JEI's interface, this is a plain class that only records role, position and stacks for
 * tests.
 */
public final class IRecipeSlotBuilder {
    private final RecipeIngredientRole role;
    private final int x;
    private final int y;
    private final List<ItemStack> itemStacks = new ArrayList<>();

    IRecipeSlotBuilder(RecipeIngredientRole role, int x, int y) {
        this.role = role;
        this.x = x;
        this.y = y;
    }

    public IRecipeSlotBuilder addItemStacks(List<ItemStack> stacks) {
        itemStacks.addAll(stacks);
        return this;
    }

    public IRecipeSlotBuilder addItemStack(ItemStack stack) {
        itemStacks.add(stack);
        return this;
    }

    public RecipeIngredientRole getRole() { return role; }

    public int getX() { return x; }

    public int getY() { return y; }

    public List<ItemStack> getItemStacks() { return itemStacks; }
}
