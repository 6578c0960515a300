/*
 * With the dwarf, porcine and X Marks the Spot varbits set as given, checks eight entries after
 * the overlay, ending at 3054,3246.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class KourendQuestTaskTest {
    @Test
    void afterXMarksTheSpotItBanksTheSuppliesAndWalksToVeos() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, PluginWorld.ANIMAL_MAGNETISM_STEPS,
            "varbit.QUEST_RECIPE_FOR_DISASTER_DWARF=60",
            "varbit.QUEST_A_PORCINE_OF_INTEREST=40", "varbit.QUEST_X_MARKS_THE_SPOT=8",
            "bank=995x1000000,8007x10,8009x10,314,12625x5,379x5");

        // Every banked stack is taken whole except the coins, which are not withdrawn within these
        // entries.
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "withdraw 8007 x10", "withdraw 8009 x10",
            "withdraw 314 x1", "withdraw 12625 x5", "withdraw 379 x5", "walkTo 3054,3246,0"), log.subList(1, 9));
    }
}
