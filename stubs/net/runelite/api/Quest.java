// Stand-in for the game client: quests.
package net.runelite.api;

/**
 * Holds only three of RuneLite's quests.
 */
public enum Quest {
    GOBLIN_DIPLOMACY,
    RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST,
    RECIPE_FOR_DISASTER__MOUNTAIN_DWARF
}
