// Stand-in for Minecraft's class of the same name, for the plain host in stubs/: it draws nothing
// and records each call as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> calls = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color));
    }

    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        // Font and shadow flag go unrecorded.
        calls.add(String.format("text %d %d %08x %s", x, y, color, text));
    }

    public void renderItem(ItemStack stack, int x, int y) {
        calls.add(String.format("item %d %d %s", x, y, stack));
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        calls.add(String.format("decorations %d %d %s", x, y, stack));
    }

    @Override
    public String toString() {
        return String.join("\n", calls);
    }
}
