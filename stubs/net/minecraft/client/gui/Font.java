// Stand-in for Minecraft's class of the same name, for the plain host in stubs/: every glyph is
// 6 px wide.
package net.minecraft.client.gui;

public class Font {
    public int width(String text) {
        // Six pixels per character, where Minecraft's font measures each glyph.
        return text.length() * 6;
    }
}
