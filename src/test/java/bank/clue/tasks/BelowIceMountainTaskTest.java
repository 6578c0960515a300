/*
 * Covers BelowIceMountainTask's start, where the quest points in varp 101 decide between stopping
 * and banking, and its handling of a player under ground. BelowIceMountainTask.running and
 * bankRequests are static and persist between tests, so each test resets them first.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BelowIceMountainTaskTest {
    private static final String NOT_STARTED = "varbit.QUEST_BELOW_ICE_MOUNTAIN=0";

    /**
     * Without this reset, requests queued by one test would still be in the list that the next
     * test inspects.
     */
    @BeforeEach
    void freshQuestState() {
        BelowIceMountainTask.running = false;
        BelowIceMountainTask.bankRequests.clear();
    }

    @Test
    void stopsBelowSixteenQuestPointsElseBanksAndQueuesTheSupplies() throws Exception {
        // At 15 quest points the whole log is the overlay entry and the plug-in is marked stopped.
        // The next run shows 16 is enough to go on.
        assertEquals(List.of("overlay add BuilderInfoBox"), PluginWorld.run(1, NOT_STARTED, "varp.101=15"));
        assertTrue(AccBuilderEasyClues.stopped);

        List<String> log = PluginWorld.run(12, NOT_STARTED, "varp.101=16", "object=10355,,3271,3163,0,,bank",
            "inventory=1351");
        assertFalse(AccBuilderEasyClues.stopped);
        // The player walks to the tile beside bank object 10355 at 3271,3163, opens it, deposits
        // the whole inventory (which holds 1351), then walks to 3164,3487.
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "deposit inventory", "walkTo 3164,3487,0"),
            log.subList(1, 5));
        List<Integer> queued = BelowIceMountainTask.bankRequests.stream().map(Triad::getItemId)
            .collect(Collectors.toList());
        // 1917 must be the first queued request; the other ids only need to be present, in any
        // order.
        assertEquals(1917, queued.get(0));
        assertTrue(queued.containsAll(List.of(1265, 946, 2142, 2309, 8009, 12625, 8007)));
    }

    @Test
    void finishedUnderGroundIsNotDoneAndBreaksTheVarrockTablet() throws Exception {
        // No quest varbit is given here. With the player at 3000,9800 the task must stay current,
        // and its first action after the overlay entry is interacting with the carried 8007.
        List<String> log = PluginWorld.run(1, "varp.101=16", "player=3000,9800,0", "inventory=8007");
        assertTrue(AccBuilderEasyClues.currentTask instanceof BelowIceMountainTask);
        assertEquals("interact item 8007 ", log.get(1));
    }
}
