/*
 * Checks the agility task at level 4. Standing at 2474,3437 beside object 23145 while carrying
 * 8007, 8008, 8009 and 11980, it turns run on and interacts with that object. Carrying nothing, it
 * banks at 3271,3163, walks to 3164,3487, queues eleven items and sets its banking flag.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.PluginWorld;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RooftopAgilityTest {
    /**
     * banking and bankEntries are static. Clearing them stops an earlier run from changing the
     * second test's exact queue or its flag check.
     */
    @BeforeEach
    void notBanking() {
        RooftopAgility.banking = false;
        RooftopAgility.bankEntries.clear();
    }

    @Test
    void belowFiveRunsAndTakesTheFirstGnomeCourseObstacle() throws Exception {
        List<String> log = PluginWorld.run(3, "skill.AGILITY=4", "player=2474,3437,0",
            "inventory=8007,8008,8009,11980", "object=23145,,2474,3436,0");
        assertEquals(List.of("run on", "interact object 23145 "), log.subList(2, 4));
    }

    @Test
    void withoutTheTabletsItBanksAndQueuesTheRestock() throws Exception {
        List<String> log = PluginWorld.run(12, "skill.AGILITY=4", "object=10355,,3271,3163,0,,bank");
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "walkTo 3164,3487,0"), log.subList(1, 4));
        List<Integer> queued = RooftopAgility.bankEntries.stream().map(Triad::getItemId).collect(Collectors.toList());
        assertEquals(List.of(3853, 11980, 21146, 8007, 8010, 8009, 8008, 385, 19619, 11978, 12625), queued);
        assertTrue(RooftopAgility.banking);
    }
}
