// Stand-in for Minecraft's class of the same name, for the plain host in stubs/.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.ChestMenu;

public class ContainerScreen extends Screen {
    private final ChestMenu menu;

    /**
     * Takes the menu alone; Minecraft's also takes the player's inventory and a title.
     */
    public ContainerScreen(ChestMenu menu) {
        this.menu = menu;
    }

    public ChestMenu getMenu() {
        return menu;
    }
}
