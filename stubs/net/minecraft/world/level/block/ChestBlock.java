// Stand-in for Minecraft's class of the same name, for the plain host in stubs/.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlock {
    public static DoubleBlockCombiner.BlockType getBlockType(BlockState state) {
        return state.blockType();
    }

    public static Direction getConnectedDirection(BlockState state) {
        return state.otherHalf();
    }
}
