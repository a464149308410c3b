package com.example.lootscope.client.preview;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

/**
 * The stacks last seen in each chest, by chest position; kept on the client until logout.
 */
public final class PreviewCache {
    /**
     * Keyed by position alone, so the same position in another dimension reads the same entry
     * until remove or clear runs.
     */
    private static final Map<BlockPos, List<ItemStack>> ITEMS = new HashMap<>();

    private PreviewCache() {
    }

    public static void put(BlockPos pos, List<ItemStack> items) {
        // Stores the given list itself, so later changes to that list show in the cache.
        ITEMS.put(pos, items);
    }

    /**
     * Returns null when nothing is recorded for the position.
     */
    public static List<ItemStack> get(BlockPos pos) {
        return ITEMS.get(pos);
    }

    public static void remove(BlockPos pos) {
        ITEMS.remove(pos);
    }

    public static void clear() {
        ITEMS.clear();
    }
}
