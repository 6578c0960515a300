/*
 * With the dwarf varbit at 60, checks the twelve entries after the overlay.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class PorcineTaskTest {
    @Test
    void afterTheDwarfItBanksTheSuppliesAndWearsTheGloryToTheDraynorBoard() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, PluginWorld.ANIMAL_MAGNETISM_STEPS,
            "varbit.QUEST_RECIPE_FOR_DISASTER_DWARF=60",
            "bank=995x1000000,954,1331,8007x10,8008x10,8009x10,1712,12625x4,379x8");

        // Each banked stack but the coins is taken whole. 1712 is then interacted with before the
        // walk to 3085,3251.
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "withdraw 954 x1", "withdraw 1331 x1",
            "withdraw 8007 x10", "withdraw 8008 x10", "withdraw 8009 x10", "withdraw 1712 x1", "withdraw 12625 x4",
            "withdraw 379 x8", "interact item 1712 ", "walkTo 3085,3251,0"), log.subList(1, 13));
    }
}
