// Stand-in for the game client: the worn equipment.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;

import clientstandin.Game;
import net.runelite.api.Item;

public final class Equipment {
    private Equipment() { }

    public static boolean contains(int... ids) { return getFirst(ids) != null; }
    public static boolean contains(String... names) { return contains(i -> Game.nameIn(i.getName(), names)); }
    public static boolean contains(Predicate<Item> filter) { return getFirst(filter) != null; }
    public static List<Item> getAll() { return Game.filter(Game.equipment(), i -> true); }
    public static Item getFirst(int... ids) { return getFirst(i -> Game.idIn(i.getId(), ids)); }
    public static Item getFirst(Predicate<Item> filter) { return Game.first(Game.equipment(), filter); }
}
