/*
 * Checks the ranged training step reached through AnimalMagnetismScript at Ranged 35 with the gear
 * carried: it walks to 3377,3150, or to 3370,3166 when the area is crowded.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class AreaNpcTaskTest {
    // Ranged 35 (30 to 50) with the gear carried: AnimalMagnetismScript -> RangedBanker -> AreaNpcTask
    private static final String GEARED = String.join("\n", "varbit.QUEST_ANIMAL_MAGNETISM=0", "varp.65=10",
        "varp.302=60", "varp.307=5", "varp.32=3", "skill.CRAFTING=19", "skill.WOODCUTTING=35", "skill.RANGED=35",
        "inventory=1095,1129,1169,11126,809x300,379x5");

    @Test
    void walksToTheFightingAreaEastOfAlKharid() throws Exception {
        List<String> log = PluginWorld.run(1, GEARED);

        assertEquals("walkTo 3377,3150,0", log.get(log.size() - 1));
    }

    @Test
    void movesAsideWhenSixPlayersAreInTheArea() throws Exception {
        // The local player plus five others at 3360 to 3364,3140 make six in the area, which sends
        // the walk to the other spot.
        List<String> log = PluginWorld.run(1, GEARED, "player=3377,3150,0", "otherplayer=3360,3140,0",
            "otherplayer=3361,3140,0", "otherplayer=3362,3140,0", "otherplayer=3363,3140,0",
            "otherplayer=3364,3140,0");

        assertEquals("walkTo 3370,3166,0", log.get(log.size() - 1));
        assertFalse(log.contains("walkTo 3377,3150,0"), log::toString);
    }
}
