// Stand-in for Minecraft's class of the same name, for the plain host in stubs/.
package net.minecraft.client.gui.screens;

/**
 * Plain and titleless here; Minecraft's Screen is abstract and needs a title.
 */
public class Screen {
}
