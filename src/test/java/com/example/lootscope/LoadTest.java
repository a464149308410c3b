/*
 * Checks that loading the mod registers its four key mappings in this order, each shown as name,
 * default key code and category, and adds three overlay layers by id.
 */
package com.example.lootscope;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;


class LoadTest extends LoadedModTest {
    @Test
    void loadingRegistersTheFourKeysAndTheThreeLayers() {
        assertEquals(List.of("key.zoom 82 key.categories.lootscope", "key.brightness 66 key.categories.lootscope",
                        "key.death_overlay 71 key.categories.lootscope", "key.hide_preview 295 key.categories.lootscope"),
                mc.keyMappings.stream().map(String::valueOf).toList());
        // Compared as a set, so only the ids are checked here and not the order the layers render
        // in.
        assertEquals(Set.of("lootscope:preview", "lootscope:brightness", "lootscope:death_overlay"),
                mc.layeredDraw.layers.keySet().stream().map(String::valueOf).collect(Collectors.toSet()));
    }
}
