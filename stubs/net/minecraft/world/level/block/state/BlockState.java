// Stand-in for Minecraft's class of the same name, for the plain host in stubs/: whether the block
// is single or one half of a double block, and where its other half lies.
package net.minecraft.world.level.block.state;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.DoubleBlockCombiner;

public record BlockState(DoubleBlockCombiner.BlockType blockType, Direction otherHalf) {
    public static final BlockState SINGLE = new BlockState(DoubleBlockCombiner.BlockType.SINGLE, null);
}
