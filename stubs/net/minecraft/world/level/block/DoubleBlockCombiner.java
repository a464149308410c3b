// Stand-in for Minecraft's type of the same name, for the plain host in stubs/.
package net.minecraft.world.level.block;

public interface DoubleBlockCombiner {
    enum BlockType { SINGLE, FIRST, SECOND }
}
