// Stand-in for the game client: the NPCs in view.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;

import clientstandin.Game;
import net.runelite.api.NPC;

public final class NPCs {
    private NPCs() { }

    public static List<NPC> getAll(String... names) { return getAll(n -> Game.nameIn(n.getName(), names)); }
    public static List<NPC> getAll(Predicate<NPC> filter) { return Game.filter(Game.npcs(), filter); }
    public static NPC getNearest(int... ids) { return getNearest(n -> Game.idIn(n.getId(), ids)); }
    public static NPC getNearest(String... names) { return getNearest(n -> Game.nameIn(n.getName(), names)); }

    public static NPC getNearest(Predicate<NPC> filter) {
        return Game.nearest(Game.npcs(), Players.getLocal().getWorldLocation(), filter);
    }
}
