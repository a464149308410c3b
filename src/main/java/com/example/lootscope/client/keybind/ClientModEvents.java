/*
 * Declares four client key mappings, R, B, G and F6, all under the lootscope category, and
 * registers them on the mod bus when the game asks for key mappings on the client. Other code
 * reads these same static instances; for example, the preview handler polls HIDE_PREVIEW_KEY with
 * consumeClick.
 */
package com.example.lootscope.client.keybind;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "lootscope", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    public static final KeyMapping ZOOM_KEY = new KeyMapping("key.zoom", GLFW.GLFW_KEY_R, "key.categories.lootscope");
    public static final KeyMapping BRIGHTNESS_KEY = new KeyMapping("key.brightness", GLFW.GLFW_KEY_B, "key.categories.lootscope");
    public static final KeyMapping HIDE_DEATH_OVERLAY_KEY = new KeyMapping("key.death_overlay", GLFW.GLFW_KEY_G, "key.categories.lootscope");
    public static final KeyMapping HIDE_PREVIEW_KEY = new KeyMapping("key.hide_preview", GLFW.GLFW_KEY_F6, "key.categories.lootscope");

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(ZOOM_KEY);
        event.register(BRIGHTNESS_KEY);
        event.register(HIDE_DEATH_OVERLAY_KEY);
        event.register(HIDE_PREVIEW_KEY);
    }
}
