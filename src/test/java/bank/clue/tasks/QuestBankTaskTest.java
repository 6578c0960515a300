/*
 * Starts Goblin Diplomacy through a quest setting rather than a varp. It checks that QuestBankTask
 * stays current and that the withdrawals, bank close and walk form one unbroken run.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class QuestBankTaskTest {
    /** Goblin Diplomacy not started: dyes, three goblin mails, stamina and teleports from the bank, then the village. */
    @Test
    void withdrawsDyesAndGoblinMailThenWalksToTheGoblinVillage() throws Exception {
        List<String> log = PluginWorld.run(40, "quest.GOBLIN_DIPLOMACY=NOT_STARTED", PluginWorld.BANKS,
            "bank=1767,1769,288x3,12625,8009x3");

        assertInstanceOf(QuestBankTask.class, AccBuilderEasyClues.currentTask);
        // Each banked stack is taken whole, in the order 1767, 1769, 288, 12625, 8009. Comparing
        // with > 0 also needs an earlier entry.
        assertTrue(Collections.indexOfSubList(log, List.of("withdraw 1767 x1", "withdraw 1769 x1", "withdraw 288 x3",
            "withdraw 12625 x1", "withdraw 8009 x3", "bank close", "walkTo 2957,3512,0")) > 0, log.toString());
    }
}
