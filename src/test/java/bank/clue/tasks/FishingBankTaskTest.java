/*
 * With varp 678 at 3, varp 11 at 0 and Fishing 10, checks the eleven entries after the overlay,
 * ending at 2819,3488.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class FishingBankTaskTest {
    @Test
    void withFishing10ItBanksTheContestItemsAndWalksToTheDwarf() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, PluginWorld.ANIMAL_MAGNETISM_STEPS,
            "varp.678=3", "varp.11=0", "skill.FISHING=10",
            "bank=995x1000000,8007x10,8010x10,952,307,313x10,1550,12625x3");

        // All three staminas are taken, and 1000 of the million coins. The fishing items 307 and
        // 313 come before 1550.
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "withdraw 8007 x10", "withdraw 8010 x10",
            "withdraw 952 x1", "withdraw 307 x1", "withdraw 313 x10", "withdraw 1550 x1", "withdraw 12625 x3",
            "withdraw 995 x1000", "walkTo 2819,3488,0"), log.subList(1, 12));
    }
}
