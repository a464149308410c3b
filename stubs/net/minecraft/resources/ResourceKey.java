// Stand-in for Minecraft's class of the same name, for the plain host in stubs/.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
