// Stand-in for the game client: the items on the ground.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import clientstandin.Game;
import net.runelite.api.TileItem;

public final class TileItems {
    private TileItems() { }

    public static TileItem getNearest(int... ids) { return getNearest(i -> Game.idIn(i.getId(), ids)); }

    public static TileItem getNearest(String... names) {
        return getNearest(i -> Game.nameIn(Game.itemName(i.getId()), names));
    }

    public static TileItem getNearest(Predicate<TileItem> filter) {
        return Game.nearest(Game.groundItems(), Players.getLocal().getWorldLocation(), filter);
    }
}
