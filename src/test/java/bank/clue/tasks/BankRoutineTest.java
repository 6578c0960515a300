/*
 * A single run from Doric's Quest at varp 31 = 0. It is checked by which task is left current and
 * by one unbroken run of log entries.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class BankRoutineTest {
    /** Doric's Quest (varp 31 = 0): 4 copper, 2 iron, 6 clay and a Falador teleport from the bank, then Doric's house. */
    @Test
    void withdrawsTheOresThenWalksToDoric() throws Exception {
        List<String> log = PluginWorld.run(20, "varp.31=0", PluginWorld.BANKS, "bank=436x4,440x2,434x6,8009");

        assertInstanceOf(BankRoutine.class, AccBuilderEasyClues.currentTask);
        // indexOfSubList needs the six entries adjacent and in this order. Comparing with > 0
        // rather than >= 0 also needs at least one earlier entry. A failure prints the whole log.
        assertTrue(Collections.indexOfSubList(log, List.of("withdraw 436 x4", "withdraw 440 x2", "withdraw 434 x6",
            "withdraw 8009 x1", "bank close", "walkTo 2951,3451,0")) > 0, log.toString());
    }
}
