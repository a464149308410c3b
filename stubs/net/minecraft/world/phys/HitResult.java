// Stand-in for Minecraft's class of the same name, for the plain host in stubs/.
package net.minecraft.world.phys;

public abstract class HitResult {
}
