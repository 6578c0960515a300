// Stand-in for the game client: the game worlds and world hopping.
package net.unethicalite.api.game;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import clientstandin.Game;
import net.runelite.api.World;

public final class Worlds {
    private Worlds() { }

    public static int getCurrentId() { return Game.world(); }

    /** A matching world of the world file (picked with a seed from the tick, so runs repeat), or null. */
    public static World getRandom(Predicate<World> filter) {
        List<World> matching = Game.filter(Game.worlds(), filter);
        return matching.isEmpty() ? null : matching.get(new Random(Game.tick()).nextInt(matching.size()));
    }

    public static void hopTo(World world) {
        if (world != null) {
            Game.setWorld(world.getId());
            Game.log("hop " + world.getId());
        }
    }
}
