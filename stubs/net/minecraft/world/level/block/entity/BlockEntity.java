// Stand-in for Minecraft's class of the same name, for the plain host in stubs/.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockState blockState;

    public BlockEntity() {
        this(BlockState.SINGLE);
    }

    public BlockEntity(BlockState blockState) {
        this.blockState = blockState;
    }

    public BlockState getBlockState() {
        return blockState;
    }
}
