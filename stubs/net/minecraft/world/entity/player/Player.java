// Stand-in for Minecraft's class of the same name, for the plain host in stubs/: the host sets the
// public fields; yRot is the yaw in degrees, 0 facing +Z, and the pitch stays level.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player {
    public Level level;
    public Vec3 pos = new Vec3(0, 64, 0);
    public float yRot;
    public float health = 20.0f;

    public Player(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public Vec3 position() {
        return pos;
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(pos.x), (int) Math.floor(pos.y), (int) Math.floor(pos.z));
    }

    public float getHealth() {
        return health;
    }

    public Vec3 getViewVector(float partialTick) {
        double yaw = Math.toRadians(yRot);
        // Ignores pitch and partialTick, unlike the game.
        return new Vec3(-Math.sin(yaw), 0, Math.cos(yaw));
    }
}
