/*
 * Checks which step AnimalMagnetismScript chooses. With varp 65 below 10 it runs the waterfall
 * step, and with nothing carried it heads for the nearest bank. With every listed varp, varbit and
 * skill requirement met, it withdraws the listed supplies and walks to 3093,3358.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class AnimalMagnetismScriptTest {
    @Test
    void runsTheWaterfallStepFirstWhileVarp65IsBelowTen() throws Exception {
        List<String> log = PluginWorld.run(1, "varbit.QUEST_ANIMAL_MAGNETISM=0");

        assertInstanceOf(AnimalMagnetismScript.class, AccBuilderEasyClues.currentTask);
        // BankItemTasks, with no rope or runes, heads for the nearest bank (Al Kharid from Lumbridge)
        assertEquals("Waterfall Quest: walking to the bank", AccBuilderEasyClues.status);
        assertTrue(log.contains("walkTo 3270,3162,0"), log::toString);
    }

    @Test
    void withEveryPrerequisiteDoneTakesTheSuppliesAndGoesToDraynorManor() throws Exception {
        // The player starts at 3182,3436 with a bank holding every item the second branch
        // withdraws.
        List<String> log = PluginWorld.run(30, PluginWorld.BANKS, "varbit.QUEST_ANIMAL_MAGNETISM=0", "varp.65=10",
            "varp.302=60", "varp.307=5", "varp.32=3", "skill.CRAFTING=19", "skill.WOODCUTTING=35", "skill.RANGED=50",
            "varp.1010=2076", "skill.HUNTER=9", "varbit.QUEST_RECIPE_FOR_DISASTER_DWARF=60",
            "varbit.QUEST_A_PORCINE_OF_INTEREST=40", "varbit.QUEST_CLIENT_OF_KOUREND=9", "player=3182,3436,0",
            "bank=1931x5,19615x6,19621x15,526x4,2351x5,12625x4,8007x15,1355,2347,1743,1718,10496,8010,552");

        // Each expected line is asserted on its own, so a failure names the missing line and
        // prints the whole log.
        for (String line : List.of("withdraw 12625 x4", "withdraw 1355 x1", "withdraw 8007 x10", "withdraw 19615 x6",
                "withdraw 19621 x15", "withdraw 10496 x1", "walkTo 3093,3358,0")) {
            assertTrue(log.contains(line), line + " in " + log);
        }
        // Ordering check: the withdrawal of 995 x5000 has to come before the walk to 3093,3358.
        assertTrue(log.indexOf("withdraw 995 x5000") < log.indexOf("walkTo 3093,3358,0"));
    }
}
