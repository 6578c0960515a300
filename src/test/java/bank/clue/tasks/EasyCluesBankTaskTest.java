/*
 * Two runs with the same Priest in Peril state. The first banks for a spade and talks to Veronica;
 * the second, at varp 32 = 2, fetches the rubber tube behind a door.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class EasyCluesBankTaskTest {
    /**
     * Joined with newlines into one setting string shared by both tests.
     */
    private static final String AFTER_PRIEST_IN_PERIL = String.join("\n", "varbit.QUEST_ANIMAL_MAGNETISM=0",
        "varp.65=10", "varp.302=60", "varp.307=5");

    @Test
    void banksForASpadeThenTalksToVeronica() throws Exception {
        List<String> log = PluginWorld.run(12, AFTER_PRIEST_IN_PERIL, PluginWorld.BANKS,
            "player=3095,3243,0", "bank=952,12625x3", "npc=3561,Veronica,3110,3331,0");

        // The whole log after its first entry. The walk stops at 3110,3330, one tile off in y from
        // Veronica's 3110,3331, and only then is she interacted with.
        assertEquals(List.of("run on", "interact object 10355 ", "withdraw 952 x1", "withdraw 12625 x1", "bank close",
            "walkTo 3110,3330,0", "interact npc 3561 "), log.subList(1, log.size()));
    }

    @Test
    void withTheGaugeAndTheKeyFetchesTheRubberTubeThenGoesForTheOilCan() throws Exception {
        List<String> log = PluginWorld.run(12, AFTER_PRIEST_IN_PERIL, "varp.32=2",
            "inventory=952,271,275", "item=276,Rubber tube", "grounditem=276,3111,3368,0",
            "object=11450,Door,3110,3368,0");

        // Door 11450 is passed by using item 275 on it. The tube lying at 3111,3368 is then taken
        // before the walk to 3097,3359.
        assertEquals(List.of("run on", "walkTo 3110,3367,0", "use 275 on object 11450", "take 276 x1",
            "walkTo 3097,3359,0"), log.subList(1, 6));
    }
}
