// Stand-in for Forge's class of the same name, for the plain host in stubs/.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.LayeredDraw;
import net.minecraftforge.eventbus.api.Event;

public class AddGuiOverlayLayersEvent extends Event {
    private final LayeredDraw layeredDraw;

    public AddGuiOverlayLayersEvent(LayeredDraw layeredDraw) {
        this.layeredDraw = layeredDraw;
    }

    public LayeredDraw getLayeredDraw() {
        return layeredDraw;
    }
}
