// Stand-in for the game client: the players in view.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import clientstandin.Game;
import net.runelite.api.Player;

public final class Players {
    private Players() { }

    public static Player getLocal() { return Game.player(); }

    public static List<Player> getAll() {
        List<Player> all = new ArrayList<>();
        all.add(Game.player());
        all.addAll(Game.others());
        return all;
    }

    public static List<Player> getAll(Predicate<Player> filter) { return Game.filter(getAll(), filter); }
}
