// Stand-in for Minecraft's Item: an item type; its id is where the registry holds it.
package net.minecraft.world.item;

public class Item {
}
