/*
 * With the quest varbit at 0 and Firemaking 49, Crafting 20 and Mining 20, TearsOfGuthixTask must
 * become current. It banks at 3271,3163, withdrawing its list in order, then uses 1607 on 4548 and
 * walks to 3169,3171.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class TearsOfGuthixTaskTest {
    @Test
    void banksForTheQuestThenMakesTheLanternAndGoesToTheSwampCave() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, "varbit.QUEST_TEARS_OF_GUTHIX=0",
            "skill.FIREMAKING=49", "skill.CRAFTING=20", "skill.MINING=20",
            "bank=1607,4548,8008x10,8007x10,1755,590,954,1265,12625x4,385x20");

        assertEquals(TearsOfGuthixTask.class, AccBuilderEasyClues.currentTask.getClass());
        // The bank holds 4 of 12625 and 20 of 385, but only 3 and 5 are taken.
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "withdraw 12625 x3", "withdraw 8007 x10",
            "withdraw 8008 x10", "withdraw 1755 x1", "withdraw 1607 x1", "withdraw 4548 x1", "withdraw 590 x1",
            "withdraw 954 x1", "withdraw 1265 x1", "withdraw 385 x5",
            // sapphire on the lantern frame, then the Lumbridge swamp cave entrance
            "use 1607 on item 4548", "walkTo 3169,3171,0"), log.subList(1, 15));
    }
}
