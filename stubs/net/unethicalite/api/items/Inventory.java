// Stand-in for the game client: the inventory (28 slots, one stack a slot).
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;

import clientstandin.Game;
import net.runelite.api.Item;

public final class Inventory {
    private Inventory() { }

    public static boolean contains(int... ids) { return getFirst(ids) != null; }
    public static boolean contains(String... names) { return getFirst(names) != null; }
    public static boolean contains(Predicate<Item> filter) { return getFirst(filter) != null; }
    public static List<Item> getAll() { return Game.filter(Game.inventory(), i -> true); }

    public static List<Item> getAll(int... ids) {
        return Game.filter(Game.inventory(), i -> Game.idIn(i.getId(), ids));
    }

    public static int getCount(int... ids) { return Game.count(Game.inventory(), i -> Game.idIn(i.getId(), ids)); }

    public static int getCount(String... names) {
        return Game.count(Game.inventory(), i -> Game.nameIn(i.getName(), names));
    }

    public static Item getFirst(int... ids) { return getFirst(i -> Game.idIn(i.getId(), ids)); }
    public static Item getFirst(String... names) { return getFirst(i -> Game.nameIn(i.getName(), names)); }
    public static Item getFirst(Predicate<Item> filter) { return Game.first(Game.inventory(), filter); }
    public static int getFreeSlots() { return Game.INVENTORY_SIZE - Game.inventory().size(); }
    public static boolean isFull() { return getFreeSlots() <= 0; }
}
