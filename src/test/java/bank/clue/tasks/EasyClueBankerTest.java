/*
 * With Farming 1 and the banks present, checks the exact class of the current task and the first
 * five entries after the overlay.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class EasyClueBankerTest {
    @Test
    void banksForTheGardenOncePrinceAliIsRescued() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, "skill.FARMING=1", "bank=8007x40,12625x60,2552");

        // Equality on getClass fails for a subclass.
        assertEquals(EasyClueBanker.class, AccBuilderEasyClues.currentTask.getClass());
        // nearest bank, then 10 Varrock teleports, 23 staminas and a ring of dueling
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "withdraw 8007 x10", "withdraw 12625 x23",
            "withdraw 2552 x1"), log.subList(1, 6));
    }
}
