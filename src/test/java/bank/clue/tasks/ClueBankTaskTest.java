/*
 * Three checks on the museum quiz. It banks from the west bank, walks to the display for the
 * current step once the quiz has started, and calls runClueRoutine directly from partway along the
 * route.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class ClueBankTaskTest {
    // Ranged 50 reached, varp 1010 < 2076: AnimalMagnetismScript runs the museum quiz (ClueBankTask)
    private static final String BEFORE = String.join("\n", "varbit.QUEST_ANIMAL_MAGNETISM=0", "varp.65=10",
        "varp.302=60", "varp.307=5", "varp.32=3", "skill.CRAFTING=19", "skill.WOODCUTTING=35", "skill.RANGED=50");

    @Test
    void banksTeleportsAndStaminaThenGoesToTheMuseumBasement() throws Exception {
        List<String> log = PluginWorld.run(12, BEFORE, PluginWorld.BANKS, "player=3182,3436,0",
            "bank=8007x20,12625x10");

        // Half of each banked stack is taken: 10 of 20 for 8007 and 5 of 10 for 12625.
        assertEquals(List.of("run on", "interact object 10355 ", "withdraw 8007 x10", "withdraw 12625 x5",
            "walkTo 1758,4955,0"), log.subList(1, 6));
    }

    @Test
    void onceStartedGoesToTheDisplayOfTheCurrentStep() throws Exception {
        // varp 1014 > 0: the quiz is running; varp 1010 == 2052 is the third display
        List<String> log = PluginWorld.run(1, BEFORE, "varp.1014=1", "varp.1010=2052", "object=24615,,1776,4958,0",
            "object=24617,,1757,4940,0");

        // The walk ends at 1777,4959, next to object 24615 at 1776,4958. Object 24617 is present
        // but is not used at step 2052.
        assertEquals(List.of("run on", "walkTo 1777,4959,0", "interact object 24615 "), log.subList(1, log.size()));
    }

    @Test
    void walksOnToTheStartFromPartWayThere() {
        // Loads the game state directly instead of through PluginWorld.run, so the log has no
        // overlay entry and is compared whole. 1757,4939 lies partway to the start.
        clientstandin.Game.load("player=1757,4939,0\ninventory=8007,12625");
        ClueBankTask.runClueRoutine();

        assertEquals(List.of("run on", "walkTo 1758,4955,0"), clientstandin.Game.log());
    }
}
