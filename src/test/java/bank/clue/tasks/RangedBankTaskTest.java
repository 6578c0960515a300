/*
 * Runs the plug-in on worlds where skill.RANGED=1 undoes ALL_DONE's Ranged 20, and checks the
 * ranged task's two paths. Carrying its supplies, it sets the second attack style, interacts with
 * item 841 but not with 843 or 849, and ends walking to 3031,3305. Carrying nothing, it banks and
 * queues the restock.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.PluginWorld;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RangedBankTaskTest {
    /**
     * running and bankRequests are static. Without this reset, entries queued by one test would
     * lengthen the exact list the other test compares.
     */
    @BeforeEach
    void notBuying() {
        RangedBankTask.running = false;
        RangedBankTask.bankRequests.clear();
    }

    @Test
    void belowFiveItWieldsTheShortbowAndFightsSouthOfFalador() throws Exception {
        List<String> log = PluginWorld.run(1, "skill.RANGED=1", "equipment=809x100",
            "inventory=1095,1129,1169,11126,882x500,841,843,849,379x10");
        assertEquals("attack style SECOND", log.get(1));
        assertTrue(log.contains("interact item 841 "));
        assertFalse(log.contains("interact item 843 ") || log.contains("interact item 849 "));
        assertEquals("walkTo 3031,3305,0", log.get(log.size() - 1));
    }

    @Test
    void withoutSuppliesItBanksAndQueuesTheRestock() throws Exception {
        List<String> log = PluginWorld.run(12, "skill.RANGED=1", "object=10355,,3271,3163,0,,bank");
        // Entries 1 to 3 are the walk to the tile beside the booth at 3271,3163, the booth
        // interaction, and the walk on to 3164,3487.
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "walkTo 3164,3487,0"), log.subList(1, 4));
        assertEquals(List.of(841, 843, 849, 882, 1169, 1129, 1095, 11126, 809, 2493, 2499, 12625, 379, 11980, 8007, 8009),
            RangedBankTask.bankRequests.stream().map(Triad::getItemId).collect(Collectors.toList()));
    }
}
