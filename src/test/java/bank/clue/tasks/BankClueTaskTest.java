/*
 * Checks that BankClueTask, chosen with varp 29 at 0, withdraws one each of 1933, 1944, 1927 and
 * 8008 in that order, then walks to 3207,3214, and that the three ingredients end up in the
 * inventory.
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

class BankClueTaskTest {
    /** Cook's Assistant (varp 29 < 2): flour, egg and milk (and a Lumbridge teleport) from the bank, then the kitchen. */
    @Test
    void withdrawsTheIngredientsThenWalksToTheLumbridgeKitchen() throws Exception {
        List<String> log = PluginWorld.run(20, "varp.29=0", PluginWorld.BANKS, "bank=1933,1944,1927,8008");

        assertInstanceOf(BankClueTask.class, AccBuilderEasyClues.currentTask);
        // indexOfSubList requires the lines to be consecutive, and a result above 0 also requires
        // something to be logged before them.
        assertTrue(Collections.indexOfSubList(log, List.of("withdraw 1933 x1", "withdraw 1944 x1", "withdraw 1927 x1",
            "withdraw 8008 x1", "walkTo 3207,3214,0")) > 0, log.toString());
        assertTrue(Inventory.contains(1933) && Inventory.contains(1944) && Inventory.contains(1927));
    }
}
