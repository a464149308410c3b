// Stand-in for Forge's class of the same name, for the plain host in stubs/.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    /**
     * Concrete here; Forge's Init is split into Pre and Post.
     */
    public static class Init extends ScreenEvent {
        public Init(Screen screen) {
            super(screen);
        }
    }

    public static class Closing extends ScreenEvent {
        public Closing(Screen screen) {
            super(screen);
        }
    }
}
