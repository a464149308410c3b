/*
 * Checks that the field of view read after each rendered frame is 70 before the zoom key is held,
 * lower while it is held, and 70 again after release.
 */
package com.example.lootscope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.example.lootscope.client.keybind.ClientModEvents;

class ZoomTest extends LoadedModTest {
    @Test
    void holdingRNarrowsTheFieldOfView() {
        mc.renderFrame();
        assertEquals(70.0, mc.fov);
        ClientModEvents.ZOOM_KEY.press();
        mc.renderFrame();
        // ZoomHandler multiplies by 0.25, giving 17.5 here, but the test only asks for less than
        // 70.
        assertTrue(mc.fov < 70.0, "fov " + mc.fov);
        ClientModEvents.ZOOM_KEY.release();
        mc.renderFrame();
        assertEquals(70.0, mc.fov);
    }
}
