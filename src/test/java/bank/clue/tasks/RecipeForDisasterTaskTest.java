/*
 * Uses a world with Animal Magnetism's earlier steps met, varp 678 at 3, varp 11 at 5 and Cooking
 * 10. It checks that the task banks at the booth at 3271,3163, withdraws its list in order and
 * walks to 3207,3214.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class RecipeForDisasterTaskTest {
    @Test
    void afterTheCookAndFishingQuestsItBanksTheDwarfSuppliesAndGoesToTheLumbridgeKitchen() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, PluginWorld.ANIMAL_MAGNETISM_STEPS,
            "varp.678=3", "varp.11=5", "skill.COOKING=10",
            "bank=995x1000000,8007x10,8008x10,8009x10,1927,1933,1944,1921,1905x4,1059,379x5,1331,12625x5");

        // Only 2 of the 5 of 12625 and 5000 of the coins are taken; every other item comes out
        // whole.
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "withdraw 8007 x10", "withdraw 8008 x10",
            "withdraw 8009 x10", "withdraw 1927 x1", "withdraw 1933 x1", "withdraw 1944 x1", "withdraw 1921 x1",
            "withdraw 1905 x4", "withdraw 1059 x1", "withdraw 1331 x1", "withdraw 379 x5", "withdraw 12625 x2",
            "withdraw 995 x5000", "walkTo 3207,3214,0"), log.subList(1, 17));
    }
}
