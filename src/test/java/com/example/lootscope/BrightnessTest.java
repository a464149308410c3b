/*
 * Checks that the brightness key toggles a tint over the whole 320 by 240 GUI, that an open screen
 * hides it, and that a second press turns it off.
 */
package com.example.lootscope;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.example.lootscope.client.keybind.ClientModEvents;

import net.minecraft.client.gui.screens.Screen;

class BrightnessTest extends LoadedModTest {
    @Test
    void bTogglesAFullScreenTintThatAnOpenScreenHides() {
        ClientModEvents.BRIGHTNESS_KEY.press();
        ClientModEvents.BRIGHTNESS_KEY.release();
        // The stub key only counts the click, so the tick that posts the client tick events has to
        // run before the tint can appear.
        mc.tick();
        assertEquals("fill 0 0 320 240 229fff81", mc.renderFrame().toString());
        mc.setScreen(new Screen());
        // With any screen open, the frame records no draw calls at all.
        assertEquals("", mc.renderFrame().toString());
        mc.setScreen(null);
        ClientModEvents.BRIGHTNESS_KEY.press();
        ClientModEvents.BRIGHTNESS_KEY.release();
        mc.tick();
        assertEquals("", mc.renderFrame().toString());
    }
}
