/*
 * Mod entry point: constructing the mod registers a PreviewHandler and a ZoomHandler instance on
 * the Forge event bus so their listeners receive game events.
 */
package com.example.lootscope;

import com.example.lootscope.client.preview.PreviewHandler;
import com.example.lootscope.client.zoom.ZoomHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod(LootScope.MOD_ID)
public class LootScope {
    public static final String MOD_ID = "lootscope";

    public LootScope() {
        MinecraftForge.EVENT_BUS.register(new PreviewHandler());
        MinecraftForge.EVENT_BUS.register(new ZoomHandler());
    }
}
