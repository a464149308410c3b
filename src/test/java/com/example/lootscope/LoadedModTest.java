package com.example.lootscope;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod once per test class (each runs in a JVM of its own) and gives each test a new world. */
abstract class LoadedModTest {
    protected final Minecraft mc = Minecraft.getInstance();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @BeforeEach
    void enterWorld() {
        // A fresh level empties block entities, but static mod state such as PreviewCache is not
        // reset here.
        mc.level = new Level(Level.OVERWORLD);
        mc.player = new Player(mc.level);
    }
}
