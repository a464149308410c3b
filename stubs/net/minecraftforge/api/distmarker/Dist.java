// Stand-in for Forge's class of the same name, for the plain host in stubs/.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
