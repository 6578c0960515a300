/*
 * Runs Black Knights' Fortress from varp 130 = 0 twice with the same bank, changing only varp 101.
 * This checks both sides of the 12 quest point threshold.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class ClueBankTask2Test {
    /**
     * Shared by both tests so that only the quest-point value differs. Each stack is written as id
     * or idxN, and the expected log shows a bare id withdrawn as x1.
     */
    private static final String BANK = "bank=8007x10,8009x10,1965,1101,1139,12625,379x15";

    /** Black Knights' Fortress (varp 130 = 0) with 12 quest points: cabbage and disguise, then Sir Amik in Falador. */
    @Test
    void withdrawsTheDisguiseThenWalksToFaladorCastle() throws Exception {
        List<String> log = PluginWorld.run(20, "varp.130=0", "varp.101=12", PluginWorld.BANKS, BANK);

        assertFalse(AccBuilderEasyClues.stopped);
        // Every banked stack is taken whole and in bank order, then the walk goes to 2958,3340 on
        // plane 2.
        assertTrue(Collections.indexOfSubList(log, List.of("withdraw 8007 x10", "withdraw 8009 x10", "withdraw 1965 x1",
            "withdraw 1101 x1", "withdraw 1139 x1", "withdraw 12625 x1", "withdraw 379 x15", "walkTo 2958,3340,2")) > 0,
            log.toString());
    }

    /** Below 12 quest points (varp 101) it stops the plug-in and touches nothing. */
    @Test
    void stopsThePluginBelowTwelveQuestPoints() throws Exception {
        List<String> log = PluginWorld.run(5, "varp.130=0", "varp.101=11", PluginWorld.BANKS, BANK);

        assertTrue(AccBuilderEasyClues.stopped);
        // The whole log must be just the overlay entry, so nothing is withdrawn or walked before
        // the stop.
        assertEquals(List.of("overlay add BuilderInfoBox"), log);
    }
}
