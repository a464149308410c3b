// Stand-in for Minecraft's class of the same name, for the plain host in stubs/.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class ChestMenu {
    private final Container container;

    public ChestMenu(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }
}
