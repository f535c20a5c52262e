// Stand-in for JEI's IDrawable: its size, and the item stack that it shows, if any.
package mezz.jei.api.gui.drawable;

import net.minecraft.world.item.ItemStack;

public final class IDrawable {
    private final int width;
    private final int height;
    private final ItemStack itemStack;

    public IDrawable(int width, int height, ItemStack itemStack) {
        this.width = width;
        this.height = height;
        this.itemStack = itemStack;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public ItemStack getItemStack() { return itemStack; }
}
