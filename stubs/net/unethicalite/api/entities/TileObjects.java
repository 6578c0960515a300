// Stand-in for the game client: the objects in view.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;

import clientstandin.Game;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;

public final class TileObjects {
    private TileObjects() { }

    public static List<TileObject> getAt(WorldPoint tile, String... names) {
        return Game.filter(Game.objects(), o -> o.getWorldLocation().equals(tile) && Game.nameIn(o.getName(), names));
    }

    public static TileObject getNearest(int... ids) { return getNearest(Players.getLocal().getWorldLocation(), ids); }

    public static TileObject getNearest(String... names) {
        return getNearest(Players.getLocal().getWorldLocation(), names);
    }

    public static TileObject getNearest(Predicate<TileObject> filter) {
        return Game.nearest(Game.objects(), Players.getLocal().getWorldLocation(), filter);
    }

    public static TileObject getNearest(WorldPoint from, int... ids) {
        return Game.nearest(Game.objects(), from, o -> Game.idIn(Game.objectId(o), ids));
    }

    public static TileObject getNearest(WorldPoint from, String... names) {
        return Game.nearest(Game.objects(), from, o -> Game.nameIn(o.getName(), names));
    }
}
