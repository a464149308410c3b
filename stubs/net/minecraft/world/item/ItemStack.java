// Stand-in for Minecraft's class of the same name, for the plain host in stubs/: an item id and a count.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("minecraft:air", 0);

    private final String item;
    private final int count;

    public ItemStack(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return count <= 0;
    }

    public ItemStack copy() {
        return new ItemStack(item, count);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
