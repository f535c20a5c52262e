// Stand-in for Minecraft's GuiGraphics: keeps what was drawn, with its position, instead of rendering it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public final class GuiGraphics {
    public record DrawnString(String text, int x, int y, int color) {}

    private final List<DrawnString> drawn = new ArrayList<>();

    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(new DrawnString(text, x, y, color));
    }

    public List<DrawnString> getDrawn() {
        return drawn;
    }
}
