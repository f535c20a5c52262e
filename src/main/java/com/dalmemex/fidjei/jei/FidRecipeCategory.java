/*
 * Holds one machine's recipe type, title, background, icon and slot positions, then lays out and
 * draws a FidDisplayRecipe for that machine. setRecipe passes the stored input and output
 * positions to JeiReflection.setRecipeSlots, and draw paints a gray arrow between the inputs and
 * the output.
 */
package com.dalmemex.fidjei.jei;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class FidRecipeCategory {
    private final Object recipeType;
    private final Object title;
    private final Object background;
    private final Object icon;
    private final List<SlotPos> inputSlots;
    private final List<SlotPos> outputSlots;
    public record SlotPos(int x, int y) {}
    public FidRecipeCategory(
            Object recipeType,
            Object title,
            Object background,
            Object icon,
            List<SlotPos> inputSlots,
            List<SlotPos> outputSlots) {
        this.recipeType = recipeType;
        this.title = title;
        this.background = background;
        this.icon = icon;
        this.inputSlots = inputSlots;
        this.outputSlots = outputSlots;
    }
    public Object getRecipeType() { return recipeType; }
    public Object getTitle() { return title; }
    public Object getBackground() { return background; }
    public Object getIcon() { return icon; }


    /**
     * The focuses argument is ignored, so slot placement depends only on the lists given at
     * construction.
     */
    public void setRecipe(Object builder, FidDisplayRecipe recipe, Object focuses) {
        JeiReflection.setRecipeSlots(builder, recipe, inputSlots, outputSlots);
    }

    public void draw(FidDisplayRecipe recipe, Object recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Draws the arrow at (72,20) in opaque gray 0xFF808080 with no shadow, which places it
        // between the input columns and the output at x 118.
        guiGraphics.drawString(Minecraft.getInstance().font, "→", 72, 20, 0xFF808080, false);
    }
}
