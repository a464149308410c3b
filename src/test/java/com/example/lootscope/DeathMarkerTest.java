/*
 * Kills the player at a spot and respawns them at the origin over two ticks, then moves them and
 * checks each frame's draw calls. The checks cover the dimension indicator, a compass-bar marker
 * whose colour and distance text change on the way, the arrival text, the G key, and what a near
 * respawn draws.
 */
package com.example.lootscope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.example.lootscope.client.keybind.ClientModEvents;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

class DeathMarkerTest extends LoadedModTest {
    private static final String OVERWORLD_INDICATOR = "fill 308 4 316 12 ff00ff00\ntext 300 5 00ffffff O";

    /** Dies at (x, 64, z), then respawns at the origin of the given level, facing +Z. */
    private void dieAndRespawn(double x, double z, Level respawnLevel) {
        mc.player.pos = new Vec3(x, 64, z);
        // The death happens on a tick taken with zero health at this position.
        mc.player.health = 0;
        mc.tick();
        mc.level = respawnLevel;
        mc.player.level = respawnLevel;
        mc.player.pos = new Vec3(0, 64, 0);
        mc.player.health = 20;
        mc.tick();
    }

    private String frameAt(double x, double z) {
        mc.player.pos = new Vec3(x, 64, z);
        return mc.renderFrame().toString();
    }

    @Test
    void compassLeadsToTheDeathSpotAndGHidesIt() {
        dieAndRespawn(100, 100, mc.level);
        // Facing +Z, the spot at +X +Z lies 45° to the left: the marker sits half-way left of the
        // bar's centre at 160.
        String far = frameAt(0, 0);
        assertTrue(far.startsWith(OVERWORLD_INDICATOR), far);
        // Glyphs are 6 px wide, so the four-character distance, 24 px, is centred on 160 by
        // starting at 148.
        assertTrue(far.contains("fill 109 10 115 16 ffff0000\ntext 148 20 00ffffff 142м"), far);
        String near = frameAt(80, 80);
        // The bearing from (80, 80) is still 45°, so the marker stays at 109 while its colour
        // changes and the three-character text starts at 160 - 9 = 151.
        assertTrue(near.contains("fill 109 10 115 16 ffffff00\ntext 151 20 00ffffff 28м"), near);
        String arrived = frameAt(100, 100);
        assertTrue(arrived.contains("fill 109 10 115 16 ff55ff55"), arrived);
        assertTrue(arrived.endsWith("text 124 80 0055ff55 Вы на месте!"), arrived);

        KeyMapping g = ClientModEvents.HIDE_DEATH_OVERLAY_KEY;
        // G acts without a tick: a press hides everything, release keeps it hidden, and the next
        // press restores the arrival frame.
        g.press();
        assertEquals("", frameAt(100, 100));
        g.release();
        assertEquals("", frameAt(100, 100));
        g.press();
        assertEquals(arrived, frameAt(100, 100));
        g.release();
    }

    @Test
    void nearRespawnLeavesNoMarkerButNearRespawnInAnotherDimensionShowsTheMessage() {
        dieAndRespawn(10, 10, mc.level);
        assertEquals("", frameAt(0, 0));
        dieAndRespawn(10, 10, new Level(Level.NETHER));
        // The death spot is as near as before, but the respawn is in another dimension, so the
        // 25-character message, 150 px wide, starts at 160 - 75 = 85.
        assertEquals(OVERWORLD_INDICATOR + "\ntext 85 100 00ffffaa Смерть в другом измерении", frameAt(0, 0));
    }
}
