/*
 * Uses a world with Animal Magnetism's earlier steps met and two later quest varbits at 60 and 40.
 * It checks that the task turns run on, banks at 3271,3163, withdraws its list, closes the bank
 * and walks to 3229,3240.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class XMarksTheSpotTaskTest {
    @Test
    void beforeClientOfKourendItBanksTheSuppliesAndWalksToTheLumbridgeStart() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, PluginWorld.ANIMAL_MAGNETISM_STEPS,
            "varbit.QUEST_RECIPE_FOR_DISASTER_DWARF=60",
            "varbit.QUEST_A_PORCINE_OF_INTEREST=40", "bank=995x1000000,11978,8008x10,12625x4,8007x5,379x10,952,8009x10,11980");

        // Every banked item except the coins comes out whole.
        assertEquals(List.of("run on", "walkTo 3270,3162,0", "interact object 10355 ", "withdraw 8008 x10",
            "withdraw 952 x1", "withdraw 8009 x10", "withdraw 8007 x5", "withdraw 11978 x1", "withdraw 12625 x4",
            "withdraw 379 x10", "withdraw 11980 x1", "bank close", "walkTo 3229,3240,0"), log.subList(1, 14));
    }
}
