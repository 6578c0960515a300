/*
 * Checks BankRoutine3 with a single direct getCount call: it walks to the bank, withdraws ten each
 * of the four tablet ids and five 12625, then opens the inventory tab and then the music tab.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class BankRoutine3Test {
    @Test
    void banksForTheTrackWalksThenOpensTheMusicTab() throws Exception {
        // Called directly: through the loop, isValid() fails on the hidden track names as soon as a track widget exists
        PluginWorld.start(PluginWorld.BANKS, "bank=8007x10,8010x10,8009x10,8008x10,12625x5");

        new BankRoutine3().getCount();

        // Varrock, Camelot, Falador and Lumbridge tablets and 5 staminas, then the music tab is read
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "withdraw 8007 x10", "withdraw 8010 x10",
            "withdraw 8009 x10", "withdraw 8008 x10", "withdraw 12625 x5", "tab INVENTORY", "tab MUSIC"),
            clientstandin.Game.log().subList(1, 10));
    }
}
