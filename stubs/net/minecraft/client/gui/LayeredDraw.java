// Stand-in for Minecraft's class of the same name, with Forge's add by id, for the plain host in
// stubs/: the layers render in the order they were added.
package net.minecraft.client.gui;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class LayeredDraw {
    public interface Layer {
        void render(GuiGraphics guiGraphics, float partialTick);
    }

    public final Map<ResourceLocation, Layer> layers = new LinkedHashMap<>();

    public LayeredDraw add(ResourceLocation id, Layer layer) {
        layers.put(id, layer);
        return this;
    }

    public void render(GuiGraphics guiGraphics, float partialTick) {
        layers.values().forEach(layer -> layer.render(guiGraphics, partialTick));
    }
}
