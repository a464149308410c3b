// Stand-in for Minecraft's class of the same name, for the plain host in stubs/: a dimension and
// the block entities placed in it.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = dimensionKey("overworld");
    public static final ResourceKey<Level> NETHER = dimensionKey("the_nether");
    public static final ResourceKey<Level> END = dimensionKey("the_end");

    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final ResourceKey<Level> dimension;

    public Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    private static ResourceKey<Level> dimensionKey(String path) {
        return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public BlockState getBlockState(BlockPos pos) {
        BlockEntity blockEntity = getBlockEntity(pos);
        // A position without a block entity reads as a single block here, where the game's level
        // gives the state actually placed there.
        return blockEntity == null ? BlockState.SINGLE : blockEntity.getBlockState();
    }
}
