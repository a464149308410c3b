/*
 * Keeps a client-side on/off flag for the brightness tint, flipped on each press of the bound key;
 * BrightnessOverlay reads it every frame through isBrightnessActive.
 */
package com.example.lootscope.client.brightness;

import com.example.lootscope.client.keybind.ClientModEvents;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lootscope", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BrightnessHandler {

    private static boolean brightnessActive = false;

    public static boolean isBrightnessActive() {
        return brightnessActive;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent.Post event) {
        // consumeClick takes at most one queued press per tick, so each press flips the flag
        // exactly once.
        if (ClientModEvents.BRIGHTNESS_KEY.consumeClick()) {
            brightnessActive = !brightnessActive;
        }
    }
}
