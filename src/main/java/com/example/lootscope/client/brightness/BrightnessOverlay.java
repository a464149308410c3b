/*
 * Adds a GUI overlay layer that tints the whole screen while BrightnessHandler's flag is on. The
 * layer is registered once on the mod bus during AddGuiOverlayLayersEvent, then runs on every GUI
 * render and returns early when there is no player, a screen is open or the flag is off.
 */
package com.example.lootscope.client.brightness;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lootscope", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BrightnessOverlay {

    /**
     * ARGB colour whose low alpha byte keeps the tint faint so the world stays visible.
     */
    private static final int OVERLAY_COLOR = 0x229FFF81;

    // Полупрозрачная заливка всего экрана, пока включена подсветка
    private static final LayeredDraw.Layer BRIGHTNESS_LAYER = (guiGraphics, partialTick) -> {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.screen != null) return;

        if (!BrightnessHandler.isBrightnessActive()) return;

        // GUI-scaled size matches fill's coordinate space, so the rectangle covers the window at
        // any GUI scale.
        int width = mc.getWindow().getGuiScaledWidth();
        int height = mc.getWindow().getGuiScaledHeight();
        guiGraphics.fill(0, 0, width, height, OVERLAY_COLOR);
    };

    @SubscribeEvent
    public static void addOverlayLayers(AddGuiOverlayLayersEvent event) {
        event.getLayeredDraw().add(
                ResourceLocation.fromNamespaceAndPath("lootscope", "brightness"),
                BRIGHTNESS_LAYER
        );
    }
}
