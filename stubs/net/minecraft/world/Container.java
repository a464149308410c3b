// Stand-in for Minecraft's interface of the same name, for the plain host in stubs/.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);
}
