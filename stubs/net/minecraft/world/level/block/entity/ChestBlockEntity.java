// Stand-in for Minecraft's class of the same name, for the plain host in stubs/.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BlockEntity {
    public ChestBlockEntity() {
    }

    public ChestBlockEntity(BlockState blockState) {
        super(blockState);
    }
}
