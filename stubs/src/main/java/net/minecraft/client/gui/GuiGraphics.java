// Stand-in for Minecraft's GuiGraphics: records each fill instead of drawing it.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
    private final List<String> fills = new ArrayList<>();
    private final int width, height;

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The size is fixed here; Minecraft's GuiGraphics reads it from the window.
     */
    public int guiWidth() { return width; }
    public int guiHeight() { return height; }
    public void fill(int x1, int y1, int x2, int y2, int color) { fills.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, color)); }
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { fill(x1, y1, x2, y2, color); }

    @Override
    public String toString() { return fills.isEmpty() ? "nothing drawn" : String.join("\n", fills); }
}
