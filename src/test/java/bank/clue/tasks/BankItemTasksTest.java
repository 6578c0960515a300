/*
 * Drives BankItemTasks through BankRoutine2 with varp 178 at 0. At varp 65 of 3 it walks to
 * 2530,3156 and climbs down ladder object 5. At 4, with gear worn, it deposits all equipment,
 * withdraws the supplies and item 294, and ends walking to 2557,3444.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.PluginWorld;

import java.util.List;

import net.unethicalite.api.items.Equipment;
import org.junit.jupiter.api.Test;

/** Runs through BankRoutine2 (Vampyre Slayer), which calls it while varp 65 < 10. */
class BankItemTasksTest {
    private static final String SUPPLIES = "inventory=954,556x6,555x6,557x6";

    @Test
    void walksTheGnomeMazeRouteThenClimbsDownToGolrie() throws Exception {
        List<String> log = PluginWorld.run(3, "varp.178=0", "varp.65=3", SUPPLIES,
            "object=5,Ladder,2533,3155,0,Climb-down");

        assertEquals(List.of("walkTo 2530,3156,0", "interact object 5 Climb-down"), log.subList(2, 4));
    }

    @Test
    void banksTheWornGearBeforeTakingThePebbleToGlarialsTomb() throws Exception {
        List<String> log = PluginWorld.run(22, PluginWorld.BANKS, "bank=379x10,12625x2", "varp.178=0", "varp.65=4",
            "player=3270,3162,0", SUPPLIES + ",294", "equipment=1333,1704");

        assertTrue(log.containsAll(List.of("deposit equipment", "withdraw 954 x1", "withdraw 556 x6", "withdraw 294 x1")));
        assertEquals("walkTo 2557,3444,0", log.get(log.size() - 1));
        // The worn 1333 is deposited and must not be withdrawn again, so the equipment ends empty.
        assertTrue(Equipment.getAll().isEmpty());
        assertFalse(log.contains("withdraw 1333 x1"));
    }
}
