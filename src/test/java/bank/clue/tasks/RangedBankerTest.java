/*
 * Starts beside the booth at 3182,3435 with Woodcutting 35 and Ranged 20. It checks that the
 * banker opens that booth and withdraws its gear in a fixed order before going to fight.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class RangedBankerTest {
    @Test
    void below30TakesBowsArrowsAndDartsThenFightsSouthOfFalador() throws Exception {
        // Woodcutting 35 reached, Ranged 20 < 50: AnimalMagnetismScript runs RangedBanker
        List<String> log = PluginWorld.run(20, PluginWorld.BANKS, "varbit.QUEST_ANIMAL_MAGNETISM=0", "varp.65=10",
            "varp.302=60", "varp.307=5", "varp.32=3", "skill.CRAFTING=19", "skill.WOODCUTTING=35",
            "player=3182,3436,0", "bank=1095,1129,1169,11126,841,843,849,882x2000,809x500,8009x10,379x50");

        assertEquals(List.of("interact object 10355 ", "withdraw 841 x1", "withdraw 843 x1", "withdraw 849 x1",
            "withdraw 882 x2000", "withdraw 809 x500", "withdraw 1095 x1", "withdraw 1169 x1", "withdraw 1129 x1",
            "withdraw 11126 x1"), log.subList(1, 11));
        // Only 18 of the 50 banked 379 are taken, and this withdrawal's place in the log is not
        // pinned. log::toString prints the whole log if the check fails.
        assertTrue(log.contains("withdraw 379 x18"), log::toString);
        // SkillHelper (called AlchemyTask) walks to the field south of Falador
        assertTrue(log.contains("walkTo 3031,3305,0"), log::toString);
    }
}
