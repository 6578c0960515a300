// Stand-in for the game client: quest states.
package net.unethicalite.api.quests;

import clientstandin.Game;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;

public final class Quests {
    private Quests() { }

    public static QuestState getState(Quest quest) { return Game.quest(quest); }
}
