/*
 * With varp 678 at 0 and Cooking 10, checks the twelve entries after the overlay, from the walk to
 * the bank at 3270,3162 to the walk to 3207,3214.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class CookingQuestTaskTest {
    @Test
    void withCooking10ItBanksTheQuestItemsAndWalksToTheLumbridgeCook() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, PluginWorld.ANIMAL_MAGNETISM_STEPS,
            "varp.678=0", "skill.COOKING=10",
            "bank=995x1000000,8007x10,8008x10,2552,221,1909,2084,592,12625x3");

        // The counts are 2 of the 3 staminas and 5000 of the million coins; every other item comes
        // out as its full banked stack.
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "withdraw 8007 x10", "withdraw 8008 x10",
            "withdraw 2552 x1", "withdraw 221 x1", "withdraw 1909 x1", "withdraw 2084 x1", "withdraw 592 x1",
            "withdraw 12625 x2", "withdraw 995 x5000", "walkTo 3207,3214,0"), log.subList(1, 13));
    }
}
