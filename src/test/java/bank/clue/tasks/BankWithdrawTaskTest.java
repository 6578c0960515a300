/*
 * Runs Imp Catcher from the start, then checks three things. BankWithdrawTask must still be
 * current, the staff, amulet and ring must be worn, and the withdrawals, bank close and walk must
 * form one unbroken sequence.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.Collections;
import java.util.List;

import net.unethicalite.api.items.Equipment;
import org.junit.jupiter.api.Test;

class BankWithdrawTaskTest {
    /** Imp Catcher (varp 160 = 0): wears the magic kit, takes the four beads and supplies, then goes up to Mizgog. */
    @Test
    void wearsTheKitWithdrawsTheBeadsThenWalksToMizgog() throws Exception {
        // Each "item=id,,wearable" setting marks an id that the Equipment check below expects to
        // be worn. 1059 is marked too but is not checked.
        List<String> log = PluginWorld.run(80, "varp.160=0", PluginWorld.BANKS,
            "bank=1470,1472,1474,1476,8007x20,8009x10,1985x5,379x20,558x1000,555x1000,557x1000,12625,1381,1059,1704,2552",
            "item=1381,,wearable", "item=1059,,wearable", "item=1704,,wearable", "item=2552,,wearable");

        assertInstanceOf(BankWithdrawTask.class, AccBuilderEasyClues.currentTask);
        assertTrue(Equipment.contains(1381) && Equipment.contains(1704) && Equipment.contains(2552));
        // The beads come out in the order 1472, 1474, 1470, 1476, not in bank order. The counts
        // are 5 of 10 for 8009, 4 of 5 for 1985, 500 of each 1000 runes and 1 stamina.
        assertTrue(Collections.indexOfSubList(log, List.of("withdraw 1472 x1", "withdraw 1474 x1", "withdraw 1470 x1",
            "withdraw 1476 x1", "withdraw 8009 x5", "withdraw 1985 x4", "withdraw 558 x500", "withdraw 555 x500",
            "withdraw 557 x500", "withdraw 12625 x1", "withdraw 379 x20", "bank close", "walkTo 3104,3163,2")) > 0,
            log.toString());
    }
}
