// Stand-in for Minecraft's class of the same name, for the plain host in stubs/: the host presses
// and releases it, and each press counts one click.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final int key;
    private final String category;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public void press() {
        isDown = true;
        clickCount++;
    }

    public void release() {
        isDown = false;
    }

    public boolean isDown() {
        return isDown;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    @Override
    public String toString() {
        return name + " " + key + " " + category;
    }
}
