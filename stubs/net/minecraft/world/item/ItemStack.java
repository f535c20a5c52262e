// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);

    private final Item item;
    private int count = 1;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() { return item; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public boolean isEmpty() {
        return item == Items.AIR || count <= 0;
    }
}
