/*
 * Checks TaskRunner.run on lists of Triad entries, where the third value acts as the highest price
 * offered. Against the world price of 150 for 1933, an offer at 200 fills and one at 100 stays
 * unfilled. The runner drops an entry once its quantity is held, so calling it until the list
 * empties shows a completed buy.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clientstandin.Game;

import java.util.ArrayList;
import java.util.List;

import net.unethicalite.api.items.Bank;
import org.junit.jupiter.api.Test;

class TaskRunnerTest {
    private static final String EXCHANGE = "bank=995x10000\nobject=10060,,3164,3489,0,,bank\nprice.1933=150\n";

    /**
     * Makes at most 12 calls and returns the same list, so the test can see which entries stayed.
     */
    private static List<Triad> runUntilEmpty(List<Triad> items) {
        for (int call = 0; call < 12 && !items.isEmpty(); call++) {
            TaskRunner.run(items);
        }
        return items;
    }

    @Test
    void walksToTheExchangeTakesTheCoinsBuysAndDropsTheEntryOnceHad() {
        Game.load(EXCHANGE + "player=3222,3218,0");
        List<Triad> items = runUntilEmpty(new ArrayList<>(List.of(new Triad(1933, 2, 200))));

        assertTrue(items.isEmpty());
        assertEquals(List.of("walkTo 3164,3487,0", "bank open", "withdraw 995 x10000", "bank close", "ge open",
            "ge buy 1933 x2 @200 filled", "ge collect bank"), Game.log().subList(0, 7));
        // The log's "ge collect bank" step put the 2 bought into the bank.
        assertEquals(2, Bank.getFirst(1933).getQuantity());
    }

    @Test
    void anItemPricedAboveItsMaxStaysOnTheList() {
        Game.load(EXCHANGE + "player=3164,3487,0\ninventory=995x1000");
        List<Triad> items = runUntilEmpty(new ArrayList<>(List.of(new Triad(1933, 2, 100))));

        assertEquals(1, items.size());
        assertTrue(Game.log().contains("ge buy 1933 x2 @100 unfilled"));
        assertFalse(Bank.contains(1933));
    }

    @Test
    void anItemAlreadyHadIsDroppedWithoutBuying() {
        // With 2 already carried, a single call drops the entry before any walk, bank or exchange
        // step, so the log stays empty.
        Game.load(EXCHANGE + "player=3222,3218,0\ninventory=1933x2");
        List<Triad> items = new ArrayList<>(List.of(new Triad(1933, 2, 200)));
        TaskRunner.run(items);

        assertTrue(items.isEmpty());
        assertTrue(Game.log().isEmpty());
    }
}
