/*
 * Runs Prince Ali Rescue from the start and checks both the tail of the withdrawals and, after the
 * run, the inventory.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.Collections;
import java.util.List;

import net.unethicalite.api.items.Inventory;
import org.junit.jupiter.api.Test;

class EasyClueBankTaskTest {
    /** Prince Ali Rescue (varp 273 = 0): every disguise and jail item from the bank, then Hassan in Al Kharid. */
    @Test
    void withdrawsTheQuestItemsThenWalksToHassan() throws Exception {
        List<String> log = PluginWorld.run(40, "varp.273=0", PluginWorld.BANKS,
            "bank=8007x10,1761,1759x3,1765,1951,592,1929,1933,2349,1013,1917x3,954,379x5,11978,12625x2");

        assertInstanceOf(EasyClueBankTask.class, AccBuilderEasyClues.currentTask);
        // Only the last withdrawals are pinned: 3 of 1917, 3 of 1759, both staminas and 1000 of
        // 995, directly followed by the walk to 3299,3161.
        assertTrue(Collections.indexOfSubList(log, List.of("withdraw 1917 x3", "withdraw 1759 x3", "withdraw 12625 x2",
            "withdraw 995 x1000", "walkTo 3299,3161,0")) > 0, log.toString());
        // Each of these ids must be in the inventory after the run. 11978 and 379 are banked but
        // not checked.
        for (int id : new int[] {8007, 1761, 1759, 1765, 1951, 592, 1929, 1933, 2349, 1013, 1917, 954}) {
            assertTrue(Inventory.contains(id), "item " + id);
        }
    }
}
