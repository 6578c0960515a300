/*
 * Runs the same geared account twice, with Strength 19 and then 20. This pins the point where the
 * walk to 3081,3475 starts being logged.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class BankingRoutineTest {
    /**
     * The array holds one setting per string and is joined with newlines into a single run
     * argument.
     */
    private static final String[] GEARED = {"skill.DEFENCE=20", "skill.ATTACK=20", "inventory=379x10",
        "equipment=1331,1123,1073,1161,1199,1704,11126"};

    @Test
    void leavesTheFightingToEasyClueTaskOnlyOnceAttackAndStrengthAre20() throws Exception {
        List<String> log = PluginWorld.run(1, String.join("\n", GEARED), "skill.STRENGTH=19");

        assertInstanceOf(BankingRoutine.class, AccBuilderEasyClues.currentTask);
        // Attack style FOURTH is set at Strength 19 as well; only the walk depends on reaching 20.
        assertTrue(log.contains("attack style FOURTH"));
        assertFalse(log.contains("walkTo 3081,3475,0"));

        log = PluginWorld.run(1, String.join("\n", GEARED), "skill.STRENGTH=20");
        assertTrue(log.containsAll(List.of("attack style FOURTH", "walkTo 3081,3475,0")));
    }
}
