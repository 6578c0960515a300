// Stand-in for the game client: the Grand Exchange (buy offers fill at once when priced and paid for).
package net.unethicalite.api.items;

import java.util.Iterator;

import clientstandin.Game;

public final class GrandExchange {
    private GrandExchange() { }

    public static boolean isOpen() { return Game.isOpen("ge"); }

    public static void open() {
        Game.setOpen("ge", true);
        Game.log("ge open");
    }

    public static void close() {
        if (isOpen()) {
            Game.setOpen("ge", false);
            Game.log("ge close");
        }
    }

    public static void openBank() {
        Game.setOpen("bank", true);
        Game.log("bank open");
    }

    /**
     * Places a buy offer (needs the window open). It fills at once when the world price is at most price and the
     * inventory holds quantity * world price coins, which are then taken; the items wait for collect().
     */
    public static boolean buy(int itemId, int quantity, int price) {
        if (!isOpen()) { return false; }
        // The coins charged are the quantity times the world price, not the offered price. For
        // example, buying 10 of an item with a world price of 100 and an offer of 120 needs and
        // takes 1000 coins.
        long cost = (long) quantity * Game.price(itemId);
        boolean filled = Game.price(itemId) <= price
                && Game.count(Game.inventory(), i -> i.getId() == Game.COINS) >= cost;
        if (filled) { Game.take(Game.inventory(), Game.COINS, (int) cost); }
        Game.offers().add(new int[] {itemId, quantity, price, filled ? 1 : 0});
        Game.log("ge buy " + itemId + " x" + quantity + " @" + price + (filled ? " filled" : " unfilled"));
        return true;
    }

    /** Moves the items of every filled offer into the bank or the inventory and removes those offers. */
    public static void collect(boolean toBank) {
        for (Iterator<int[]> it = Game.offers().iterator(); it.hasNext();) {
            int[] offer = it.next();
            if (offer[3] == 1 && Game.add(toBank ? Game.bank() : Game.inventory(), offer[0], offer[1])) {
                it.remove();
            }
        }
        Game.log("ge collect " + (toBank ? "bank" : "inventory"));
    }
}
