/*
 * Repeats the Imp Catcher banking setup with the player starting on plane 2 at 3208,3218. It
 * checks only that the walk to Mizgog's tile still gets logged.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class BankWithdrawTaskPlaneTest {
    /** Banking at Lumbridge's top floor (plane 2) must not keep it from walking to Mizgog. */
    @Test
    void walksToMizgogAfterBankingOnAnotherTopFloor() throws Exception {
        List<String> log = PluginWorld.run(80, "varp.160=0", "player=3208,3218,2", PluginWorld.BANKS,
            "bank=1470,1472,1474,1476,8007x20,8009x10,1985x5,379x20,558x1000,555x1000,557x1000,12625,1381,1059,1704,2552",
            "item=1381,,wearable", "item=1059,,wearable", "item=1704,,wearable", "item=2552,,wearable");

        // contains rather than an ordered sublist: whatever comes before it, the walk to 3104,3163
        // on plane 2 must appear.
        assertTrue(log.contains("walkTo 3104,3163,2"), log.toString());
    }
}
