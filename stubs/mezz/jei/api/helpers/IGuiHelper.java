// Stand-in for JEI's IGuiHelper: makes drawables.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.world.item.ItemStack;

public final class IGuiHelper {
    public IDrawable createBlankDrawable(int width, int height) {
        return new IDrawable(width, height, ItemStack.EMPTY);
    }

    public IDrawable createDrawableItemStack(ItemStack stack) {
        return new IDrawable(16, 16, stack);
    }
}
