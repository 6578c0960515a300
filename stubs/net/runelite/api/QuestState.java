// Stand-in for the game client: the state of a quest.
package net.runelite.api;

public enum QuestState {
    NOT_STARTED,
    IN_PROGRESS,
    FINISHED
}
