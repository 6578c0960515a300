/*
 * Checks that BankRouteTask, chosen with varp 144 at 0, withdraws one 753, two 12625 and ten 8007,
 * closes the bank, and walks to 3212,3424, all as one consecutive run of log lines.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class BankRouteTaskTest {
    /** Romeo & Juliet (varp 144 = 0): cadava berries, stamina and Varrock teleports from the bank, then Varrock square. */
    @Test
    void withdrawsTheCadavaBerriesThenWalksToVarrockSquare() throws Exception {
        List<String> log = PluginWorld.run(20, "varp.144=0", PluginWorld.BANKS, "bank=753,12625x2,8007x10");

        assertInstanceOf(BankRouteTask.class, AccBuilderEasyClues.currentTask);
        assertTrue(Collections.indexOfSubList(log, List.of("withdraw 753 x1", "withdraw 12625 x2", "withdraw 8007 x10",
            "bank close", "walkTo 3212,3424,0")) > 0, log.toString());
    }
}
