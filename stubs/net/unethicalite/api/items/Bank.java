// Stand-in for the game client: the bank (open only after a bank interaction or GrandExchange.openBank()).
package net.unethicalite.api.items;

import java.util.function.Predicate;

import clientstandin.Game;
import net.runelite.api.Item;

public final class Bank {
    private Bank() { }

    public enum WithdrawMode {
        DEFAULT,
        ITEM,
        NOTED
    }

    public static boolean isOpen() { return Game.isOpen("bank"); }

    public static void close() {
        if (isOpen()) {
            Game.setOpen("bank", false);
            Game.log("bank close");
        }
    }

    public static boolean contains(int... ids) { return getFirst(ids) != null; }
    public static boolean contains(String... names) { return getFirst(names) != null; }
    public static boolean contains(Predicate<Item> filter) { return Game.first(Game.bank(), filter) != null; }
    public static Item getFirst(int... ids) { return Game.first(Game.bank(), i -> Game.idIn(i.getId(), ids)); }

    public static Item getFirst(String... names) {
        return Game.first(Game.bank(), i -> Game.nameIn(i.getName(), names));
    }

    /** Moves min(amount, banked) of id into the inventory (needs the bank open and room in the inventory). */
    public static void withdraw(int id, int amount, WithdrawMode mode) {
        int n = Math.min(amount, Game.count(Game.bank(), i -> i.getId() == id));
        // a noted item has the next id, as in the game
        if (isOpen() && n > 0 && Game.add(Game.inventory(), mode == WithdrawMode.NOTED ? Game.note(id) : id, n)) {
            Game.take(Game.bank(), id, n);
            Game.log("withdraw " + id + " x" + n);
        }
    }

    public static void withdraw(String name, int amount, WithdrawMode mode) {
        Item item = getFirst(name);
        if (item != null) {
            withdraw(item.getId(), amount, mode);
        }
    }

    public static void withdrawAll(int id, WithdrawMode mode) { withdraw(id, Integer.MAX_VALUE, mode); }

    public static void depositInventory() {
        if (isOpen()) {
            Game.moveAll(Game.inventory(), Game.bank());
            Game.log("deposit inventory");
        }
    }

    public static void depositEquipment() {
        if (isOpen()) {
            Game.moveAll(Game.equipment(), Game.bank());
            Game.log("deposit equipment");
        }
    }
}
