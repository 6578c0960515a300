// Stand-in for the game client: prayers.
package net.runelite.api;

/**
 * Holds only one of RuneLite's prayers.
 */
public enum Prayer {
    PROTECT_FROM_MELEE
}
