/*
 * Checks the complete log after its first entry, so any added or reordered action fails.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class ClueBankTask4Test {
    @Test
    void afterWaterfallBanksThePriestInPerilKitAndGoesToTheKing() throws Exception {
        // varp 65 == 10 and varp 302 < 60: AnimalMagnetismScript runs ClueBankTask4 (Restless Ghost, varp 107, is done)
        List<String> log = PluginWorld.run(20, PluginWorld.BANKS, "varbit.QUEST_ANIMAL_MAGNETISM=0", "varp.65=10",
            "player=3182,3436,0", "bank=8007x20,1925,7936x50,12625x5,379x20,1331");

        assertInstanceOf(AnimalMagnetismScript.class, AccBuilderEasyClues.currentTask);
        // The counts are 10 of 20 for 8007, 4 of 5 for 12625 and 10 of 20 for 379. 7936 is banked
        // but never withdrawn.
        assertEquals(List.of("interact object 10355 ", "withdraw 8007 x10", "withdraw 1331 x1", "withdraw 1925 x1",
            "withdraw 12625 x4", "withdraw 379 x10", "walkTo 3222,3473,0"), log.subList(1, log.size()));
    }
}
