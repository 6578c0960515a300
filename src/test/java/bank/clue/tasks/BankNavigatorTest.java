/*
 * Calls BankNavigator's static helpers directly on a world loaded by Game.load, without starting
 * the plug-in. It then checks Bank.isOpen, the inventory and the game's log.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clientstandin.Game;

import java.util.List;

import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import org.junit.jupiter.api.Test;

class BankNavigatorTest {
    @Test
    void withdrawHelpersTakeWhatTheBankHolds() {
        Game.load("player=3164,3487,0\nbank=12627x3,12629x3,1933x5,1944x5,1927");
        BankNavigator.openNearestBank();
        assertTrue(Bank.isOpen());

        // Both 12627 and 12629 are in the bank, but the helper stops once one is held. So 12627
        // comes out and 12629 stays, as the asserts below show.
        BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, 1);
        // The bank holds no 1987, so this logs nothing. That is why the log shows four
        // withdrawals, not five.
        BankNavigator.withdrawIfPresent(1987, 1);
        BankNavigator.withdrawIfPresent(1933, 2);
        // Each id in the array comes out once, as x1.
        BankNavigator.withdrawItems(new int[]{1944, 1927});

        assertTrue(Inventory.contains(12627));
        assertFalse(Inventory.contains(12629));
        assertEquals(2, Inventory.getCount(1933));
        // subList(1, 5) skips the first log entry; the withdrawals must follow in call order.
        assertEquals(List.of("withdraw 12627 x1", "withdraw 1933 x2", "withdraw 1944 x1", "withdraw 1927 x1"),
            Game.log().subList(1, 5));
    }

    @Test
    void nearTheDenBankerWhoIsNotThereItOpensNothing() {
        // The world has no bank object, so openNearestBank finds nothing to open.
        Game.load("player=3044,4970,1");
        BankNavigator.openNearestBank();

        assertFalse(Bank.isOpen());
    }

    @Test
    void walksFromBesideTheExchangeToTheExchange() {
        Game.load("player=3140,3460,0");
        BankNavigator.walkToBank(BankLocation.getNearest());

        // walkToBank must end exactly on TaskRunner.bankDestination, not just near it.
        assertEquals(TaskRunner.bankDestination, Players.getLocal().getWorldLocation());
    }
}
