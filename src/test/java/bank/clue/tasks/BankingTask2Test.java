/*
 * Starts next to a bank object at 2945,3370 with the kit already worn. It then checks seven
 * consecutive entries beginning at the first 8009 withdrawal.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class BankingTask2Test {
    @Test
    void withdrawsTheStrikeSuppliesInTheKitThenWalksToTheBoy() throws Exception {
        List<String> log = PluginWorld.run(50, "varp.226=0", "player=2944,3369,0", "equipment=1381,1059,1704,2552",
            "item=1381,,wearable", "item=1059,,wearable", "item=1704,,wearable", "item=2552,,wearable",
            "object=10355,,2945,3370,0,,bank", "bank=8007x10,8009x10,1985x5,379x20,558x1000,555x1000,557x1000");

        // If the entry is missing, indexOf returns -1 and subList throws before the assertion
        // runs. The expected counts are 5 of 10 for 8009, 4 of 5 for 1985, 500 of each 1000 runes
        // and all 20 of 379.
        int from = log.indexOf("withdraw 8009 x5");
        assertEquals(List.of("withdraw 8009 x5", "withdraw 1985 x4", "withdraw 558 x500", "withdraw 555 x500",
            "withdraw 557 x500", "withdraw 379 x20", "walkTo 2927,3455,0"), log.subList(from, from + 7));
    }
}
