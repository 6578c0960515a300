/*
 * Starts at 2200,2900 with Defence, Attack and Strength at 20, the melee set worn and 10 of 379
 * carried. Only the walks are checked.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** Runs through BankingRoutine (Defence 40), which hands it the fighting once Attack and Strength are 20. */
class EasyClueTaskTest {
    @Test
    void onTheIslandWalksToTheLogRoomThenAlongItsPath() throws Exception {
        List<String> log = PluginWorld.run(1, "skill.DEFENCE=20", "skill.ATTACK=20", "skill.STRENGTH=20",
            "equipment=1331,1123,1073,1161,1199,1704,11126", "inventory=379x10", "player=2200,2900,0");

        // Exactly two walks, in this order: first to 2135,2973, then to 2134,2993. All other
        // entries are filtered out.
        assertEquals(List.of("walkTo 2135,2973,0", "walkTo 2134,2993,0"),
            log.stream().filter(l -> l.startsWith("walkTo")).collect(Collectors.toList()));
    }
}
