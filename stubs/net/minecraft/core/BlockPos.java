// Stand-in for Minecraft's class of the same name, for the plain host in stubs/.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos relative(Direction direction) {
        return new BlockPos(x + direction.stepX, y, z + direction.stepZ);
    }

    public double distToCenterSqr(double toX, double toY, double toZ) {
        double dx = x + 0.5 - toX;
        double dy = y + 0.5 - toY;
        double dz = z + 0.5 - toZ;
        return dx * dx + dy * dy + dz * dz;
    }
}
