// Stand-in for the game client: world types (no constant is needed).
package net.runelite.api;

/**
 * Empty here, while RuneLite defines world types.
 */
public enum WorldType {
}
