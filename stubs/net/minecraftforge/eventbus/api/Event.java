// Stand-in for Forge's class of the same name, for the plain host in stubs/.
package net.minecraftforge.eventbus.api;

/**
 * Unlike Forge's Event, this has no cancellation or result.
 */
public class Event {
}
