/*
 * Restocks a shopping list of Triad entries, acting on the first entry only and returning after a
 * single action, so callers repeat the call each loop until the list is empty. An entry is removed
 * once the inventory plus the bank hold its quantity. Until then the player walks to the exchange,
 * fetches coins from a bank if short, opens the exchange and places a buy offer, which later calls
 * collect. The offered set is shared across calls, so a second offer is never placed while one is
 * waiting.
 */
package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

/**
 * Restocks a task's shopping list at the Grand Exchange, one step a call: the callers call it again each tick until
 * the list is empty.
 */
public class TaskRunner {
    /** The Grand Exchange, where the purchases are made. */
    public static final WorldPoint bankDestination = new WorldPoint(3164, 3487, 0);
    /**
     * Covers 22 by 22 tiles from 3154,3478, so it contains bankDestination at 3164,3487.
     */
    private static final WorldArea exchangeArea = new WorldArea(3154, 3478, 22, 22, 0);
    private static final int COINS = 995;
    /** Items whose offer is placed and not yet collected. */
    private static final Set<Integer> offered = new HashSet<>();

    public static void run(List<Triad> items) {
        if (items.isEmpty()) {
            return;
        }
        Triad item = items.get(0);
        // Stock counts the inventory plus the bank stack. The list is changed in place, so callers
        // must pass a modifiable list.
        int had = Inventory.getCount(item.getItemId())
            + (Bank.contains(item.getItemId()) ? Bank.getFirst(item.getItemId()).getQuantity() : 0);
        if (had >= item.getQuantity()) {
            offered.remove(item.getItemId());
            items.remove(0);
            return;
        }
        AccBuilderEasyClues.status = "Buying " + item.getQuantity() + " x " + item.getItemId();
        if (!exchangeArea.contains(Players.getLocal().getWorldLocation())) {
            Movement.walkTo(bankDestination);
            return;
        }
        if (offered.contains(item.getItemId())) {
            if (!GrandExchange.isOpen()) {
                GrandExchange.open();
            }
            GrandExchange.collect(true);
            return;
        }
        // Widened to long before multiplying; for example, 1850 items at 110 each is 203500, and
        // larger lots can exceed the int range.
        long cost = (long) item.getQuantity() * item.getPrice();
        // When short of coins it leaves the exchange and withdraws every coin from a bank; the
        // next call checks again.
        if (Inventory.getCount(COINS) < cost) {
            closeGrandExchange();
            if (!Bank.isOpen()) {
                BankNavigator.openNearestBank();
            }
            if (Bank.isOpen()) {
                Bank.withdrawAll(COINS, Bank.WithdrawMode.DEFAULT);
            }
            return;
        }
        if (Bank.isOpen()) {
            Bank.close();
        }
        if (!GrandExchange.isOpen()) {
            GrandExchange.open();
            return;
        }
        if (GrandExchange.buy(item.getItemId(), item.getQuantity(), item.getPrice())) {
            offered.add(item.getItemId());
        }
    }

    public static void closeGrandExchange() {
        if (GrandExchange.isOpen()) {
            GrandExchange.close();
        }
    }
}
