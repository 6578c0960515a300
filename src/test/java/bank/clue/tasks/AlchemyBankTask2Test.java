/*
 * Drives the plug-in on a world built from lines and compares the game's action log with the
 * expected steps. The first test also checks that the loop stopped at AlchemyBankTask2. The two
 * tests cover a Magic level below 55 and one above it.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class AlchemyBankTask2Test {
    @Test
    void takesTheRunesThenCastsTheTeleportOfItsMagicLevel() throws Exception {
        // skill.MAGIC=50 overrides the 75 in ALL_DONE, so the task list stops here. BANKS supplies
        // a booth near the player.
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, "skill.MAGIC=50", "equipment=1381,1059,1704,2552",
            "bank=555x3000,557x3000,554x5000,563x2000,8009x10,12625x4");

        // log.subList(1, 10) skips the log's first entry and compares the next nine in order.
        assertEquals(AlchemyBankTask2.class, AccBuilderEasyClues.currentTask.getClass());
        // the kit stays worn; runes, a stamina and Falador tablets come out, then Magic 45-54 casts Camelot teleport
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "withdraw 555 x2500", "withdraw 557 x2500",
            "withdraw 554 x4500", "withdraw 563 x1500", "withdraw 12625 x1", "withdraw 8009 x5",
            "cast CAMELOT_TELEPORT"), log.subList(1, 10));
    }

    @Test
    void fromMagic55WalksToItsTileAndCastsHighAlchemy() throws Exception {
        // With no bank lines, the task does not bank.
        List<String> log = PluginWorld.run(3, "skill.MAGIC=60", "player=3160,3480,0", "equipment=1387",
            "item=1387,,wearable", "inventory=561x100,63x100");

        // the tile is 1-4 tiles east of 3162,3487, picked at random
        assertTrue(log.size() > 1 && log.get(1).matches("walkTo 316[3-6],3487,0"), String.join("\n", log));
        // After the walk, the single cast must be the whole rest of the log; any extra action
        // fails here.
        assertEquals(List.of("cast HIGH_LEVEL_ALCHEMY on 63"), log.subList(2, log.size()));
    }
}
