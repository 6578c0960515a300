/*
 * Starts Restless Ghost at varp 107 = 0 and checks the withdrawal order and that the walk to the
 * church comes after it.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class QuestStepTaskTest {
    /** Restless Ghost (varp 107 = 0): teleports, glory, stamina and lobsters from the bank, then Lumbridge church. */
    @Test
    void withdrawsTheSuppliesThenWalksToTheChurch() throws Exception {
        List<String> log = PluginWorld.run(40, "varp.107=0", PluginWorld.BANKS,
            "bank=11978,8008x10,12625,8007x5,379x10");

        assertInstanceOf(QuestStepTask.class, AccBuilderEasyClues.currentTask);
        // The order is not the bank order: 8008 and 8007 come before 11978, 12625 and 379.
        int withdrawn = Collections.indexOfSubList(log, List.of("withdraw 8008 x10", "withdraw 8007 x5",
            "withdraw 11978 x1", "withdraw 12625 x1", "withdraw 379 x10"));
        assertTrue(withdrawn > 0, log.toString());
        // indexOf finds the first walk to 3240,3210. It must come after the start of the five
        // adjacent withdrawals, which puts it after all of them.
        assertTrue(log.indexOf("walkTo 3240,3210,0") > withdrawn, log.toString());
    }
}
