// Stand-in for the game client: the skills.
package net.runelite.api;

/**
 * Holds only some of RuneLite's skills.
 */
public enum Skill {
    ATTACK, DEFENCE, STRENGTH, HITPOINTS, RANGED, PRAYER, MAGIC, COOKING, WOODCUTTING, FISHING, FIREMAKING, CRAFTING,
    MINING, AGILITY, HUNTER, FARMING
}
