// Stand-in for the game client: a shop window.
package net.unethicalite.api.items;

import clientstandin.Game;

public final class Shop {
    private Shop() { }

    public static boolean isOpen() { return Game.isOpen("shop"); }

    /** Adds five of the item to the inventory (needs the shop open). */
    public static void buyFive(int itemId) {
        // No coins are taken for the items, unlike buying from a shop in the game.
        if (isOpen() && Game.add(Game.inventory(), itemId, 5)) { Game.log("shop buy " + itemId + " x5"); }
    }
}
