/*
 * Checks that the agility task chooses its supplies by Agility level, using a bank that holds
 * every supply so the run only withdraws. At 35 it expects ten each of 8008 and 8009, five of
 * 12625 and fifteen of 385, and not 19619. At 42 it expects 8007, 8010 and 19619 tablets, eight of
 * 12625 and ten of 385, and none of the lower-level tablets.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class AgilityBankCourseScriptTest {
    /** Every supply the task checks for is banked, so it withdraws instead of restocking. */
    private static final String SUPPLIES =
        "bank=3853,11980x2,21146x2,8007x10,8010x10,8009x10,8008x10,385x60,19619x10,12625x20";

    @Test
    void withdrawsTheSuppliesOfTheCourseThatItsLevelChooses() throws Exception {
        // below 40 (gnome or Varrock rooftop): the Lumbridge and Falador tablets, 5 staminas, 15 sharks
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, SUPPLIES, "skill.AGILITY=35");
        assertEquals(AgilityBankCourseScript.class, AccBuilderEasyClues.currentTask.getClass());
        // Before any withdrawal the run walks to 3270,3162 and interacts with object 10355, the
        // same opening seen in the other bank tests.
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 "), log.subList(1, 3));
        assertTrue(log.containsAll(List.of("withdraw 8008 x10", "withdraw 8009 x10", "withdraw 12625 x5",
            "withdraw 385 x15")), log.toString());
        assertFalse(log.contains("withdraw 19619 x10"), log.toString());

        // from 40 (Canifis): the Salve graveyard tablets instead, 8 staminas, 10 sharks
        log = PluginWorld.run(40, PluginWorld.BANKS, SUPPLIES, "skill.AGILITY=42");
        assertTrue(log.containsAll(List.of("withdraw 8007 x10", "withdraw 8010 x10", "withdraw 19619 x10",
            "withdraw 12625 x8", "withdraw 385 x10")), log.toString());
        assertFalse(log.contains("withdraw 8008 x10") || log.contains("withdraw 8009 x10"), log.toString());
    }
}
