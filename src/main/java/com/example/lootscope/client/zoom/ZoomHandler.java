package com.example.lootscope.client.zoom;

import com.example.lootscope.client.keybind.ClientModEvents;

import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Registered as an instance on the Forge bus by LootScope; narrows the field of view while the
 * zoom key is held and leaves it alone otherwise.
 */
public class ZoomHandler {
    private static final double ZOOM_FACTOR = 0.25;

    @SubscribeEvent
    public void onComputeFov(ViewportEvent.ComputeFov event) {
        // Read on every FOV computation, so zoom ends on the first frame after release.
        if (ClientModEvents.ZOOM_KEY.isDown()) {
            // Scales whatever FOV reached this handler: at 0.25, 70 degrees becomes 17.5.
            event.setFOV(event.getFOV() * ZOOM_FACTOR);
        }
    }
}
