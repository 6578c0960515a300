/*
 * From 3094,3243 with varp 678 at 0 and no Cooking level given, the ring is withdrawn before all
 * 250 of 317. It is then used before the walk to 3272,3180.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class CookingTaskTest {
    @Test
    void belowCooking10ItTakesShrimpsAndTheDuelingRingToTheAlKharidRange() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, PluginWorld.ANIMAL_MAGNETISM_STEPS,
            "varp.678=0", "player=3094,3243,0",
            "bank=995x1000000,317x250,2552");

        assertEquals(List.of("interact object 10355 ", "withdraw 2552 x1", "withdraw 317 x250", "interact item 2552 ",
            "walkTo 3272,3180,0"), log.subList(1, 6));
    }
}
