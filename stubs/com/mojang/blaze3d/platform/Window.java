// Stand-in for Minecraft's game window, for the plain host in stubs/: a fixed GUI-scaled size.
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Fixed 320 by 240, unlike Minecraft, whose size follows the window.
     */
    public int getGuiScaledWidth() {
        return 320;
    }

    public int getGuiScaledHeight() {
        return 240;
    }
}
