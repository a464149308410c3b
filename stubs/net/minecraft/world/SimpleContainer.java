// Stand-in for Minecraft's class of the same name, for the plain host in stubs/: the client's copy
// of an open container's slots.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(ItemStack... items) {
        this.items = items;
    }

    @Override
    public int getContainerSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int slot) {
        // An out-of-range slot throws here; Minecraft's returns an empty stack.
        return items[slot];
    }
}
