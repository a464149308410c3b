/*
 * Records on the client where, and in which dimension, the player last died, for DeathOverlay's
 * getters. Each end-of-tick pass detects health reaching zero and holds that spot as a pending
 * candidate. On the first tick with health back above zero, it decides whether to publish the
 * candidate.
 */
package com.example.lootscope.client.death;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lootscope", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class DeathTracker {

    private static BlockPos deathPos = null;
    private static ResourceKey<Level> deathWorld = null;

    private static BlockPos candidatePos = null;
    private static ResourceKey<Level> candidateWorld = null;
    private static boolean pending = false;

    private static float lastHealth = 20.0f;
    private static final double MIN_DEATH_DISTANCE = 20.0;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in two phases; acting only at END runs the health comparison once per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.getInstance();
        Player player = mc.player;
        if (player == null) return;

        Level level = player.level();
        float health = player.getHealth();
        BlockPos currentPos = player.blockPosition();

        // Fires only on the alive-to-zero transition, so ticks spent on the death screen do not
        // re-record the spot.
        if (health == 0.0f && lastHealth > 0.0f) {
            candidatePos = currentPos;
            candidateWorld = level.dimension();
            pending = true;
            // The old marker is cleared at once, so nothing shows until the respawn check decides.
            deathPos = null;
            deathWorld = null;
        }

        // After respawn, the candidate is kept if it lies in another dimension or more than 20
        // blocks from the new position; a death near the respawn point leaves no marker.
        if (pending && health > 0.0f) {
            // Squared distance from the candidate block's centre, compared with 20² = 400; a
            // candidate 30 blocks away gives 900 and is kept.
            double dist = candidatePos.distToCenterSqr(currentPos.getX(), currentPos.getY(), currentPos.getZ());
            if (candidateWorld != level.dimension() || dist > MIN_DEATH_DISTANCE * MIN_DEATH_DISTANCE) {
                deathPos = candidatePos;
                deathWorld = candidateWorld;
            }
            pending = false;
            candidatePos = null;
            candidateWorld = null;
        }

        // Stored after both checks so the next tick can detect the next transition.
        lastHealth = health;
    }

    public static BlockPos getDeathPos() {
        return deathPos;
    }

    public static ResourceKey<Level> getDeathWorld() {
        return deathWorld;
    }

    public static boolean hasDeath() {
        return deathPos != null;
    }
}
