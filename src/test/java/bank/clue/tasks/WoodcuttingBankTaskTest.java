/*
 * Checks the woodcutting task at two levels on BEFORE, which places object 1276 at 3160,3380 and
 * object 10820 at 3205,3366. At level 1 it withdraws all five banked items, walks to 3157,3374 and
 * interacts with 1276. At level 20, carrying four of them, it walks to 3204,3365 and interacts
 * with 10820.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class WoodcuttingBankTaskTest {
    // Crafting 19 reached, Woodcutting < 35: AnimalMagnetismScript runs WoodcuttingBankTask
    private static final String BEFORE = String.join("\n", "varbit.QUEST_ANIMAL_MAGNETISM=0", "varp.65=10",
        "varp.302=60", "varp.307=5", "varp.32=3", "skill.CRAFTING=19", "object=1276,,3160,3380,0",
        "object=10820,,3205,3366,0");

    @Test
    void takesEveryAxeFromTheBankAndCutsTreesWestOfVarrockBelowLevel15() throws Exception {
        List<String> log = PluginWorld.run(20, BEFORE, PluginWorld.BANKS, "player=3182,3436,0",
            "bank=1351,1353,1355,1357,1359");

        assertEquals(List.of("interact object 10355 ", "withdraw 1351 x1", "withdraw 1353 x1", "withdraw 1355 x1",
            "withdraw 1357 x1", "withdraw 1359 x1", "walkTo 3157,3374,0", "interact object 1276 "),
            log.subList(1, 9));
    }

    @Test
    void cutsOaksSouthOfVarrockFromLevel15WithTheAxesItStillNeeds() throws Exception {
        // No BANKS line is given, so there is no booth. The run reaches 10820 without 1351 and
        // without banking.
        List<String> log = PluginWorld.run(8, BEFORE, "skill.WOODCUTTING=20", "inventory=1353,1355,1357,1359");

        assertEquals(List.of("walkTo 3204,3365,0", "interact object 10820 "), log.subList(1, 3));
    }
}
