/*
 * Two checks keyed on varp 80. At 0 it withdraws four single meats and supplies from a bank object
 * beside the player; at 2 it heads straight for 2892,9831.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class ClueBankTask3Test {
    @Test
    void beforeTheQuestItTakesTheFourRawMeatsFromTheBank() throws Exception {
        List<String> log = PluginWorld.run(20, "varp.80=0", "player=2944,3369,0", "object=10355,,2945,3370,0,,bank",
            "bank=2138,2132,2136,2134,379x20,8009x10");
        int from = log.indexOf("withdraw 2138 x1");
        // Half of each supply stack is taken: 5 of 10 for 8009 and 10 of 20 for 379.
        assertEquals(List.of("withdraw 2138 x1", "withdraw 2132 x1", "withdraw 2136 x1", "withdraw 2134 x1",
            "withdraw 8009 x5", "withdraw 379 x10"), log.subList(from, from + 6));
    }

    @Test
    void atStageTwoWithoutTheMeatsItGoesToTheCauldronInTheDungeon() throws Exception {
        List<String> log = PluginWorld.run(1, "varp.80=2");
        // With no bank or items given, run is switched on before the walk.
        assertEquals(List.of("run on", "walkTo 2892,9831,0"), log.subList(1, 3));
    }
}
