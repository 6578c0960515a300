/*
 * Checks the branch below Fishing 5: after opening the bank at 3270,3162 it withdraws one 3853 and
 * one 8008, interacts with 3853, and walks to 2517,3572, in exactly that order.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class BankFishingTaskTest {
    @Test
    void belowFishing5ItTakesTheGearAndTeleportsToTheNetSpot() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, PluginWorld.ANIMAL_MAGNETISM_STEPS,
            "varp.678=3", "varp.11=0",
            "bank=995x1000000,303,307,309,314x100,313x1000,3853,8008");

        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 "), log.subList(1, 3));
        int i = log.indexOf("withdraw 3853 x1");
        assertEquals(List.of("withdraw 3853 x1", "withdraw 8008 x1", "interact item 3853 ", "walkTo 2517,3572,0"),
            log.subList(i, i + 4));
    }
}
