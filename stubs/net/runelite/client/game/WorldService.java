// Stand-in for the game client: the world list service.
package net.runelite.client.game;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import clientstandin.Game;
import net.runelite.http.api.worlds.World;
import net.runelite.http.api.worlds.WorldResult;
import net.runelite.http.api.worlds.WorldType;

public class WorldService {
    /** The worlds of the world file. */
    public WorldResult getWorlds() {
        List<World> worlds = new ArrayList<>();
        for (net.runelite.api.World w : Game.worlds()) {
            // Every world gets an empty address, location 0 and no types, whatever the real world
            // list would hold.
            worlds.add(new World(w.getId(), w.getPlayerCount(), w.getActivity(), "", 0, EnumSet.noneOf(WorldType.class)));
        }
        return new WorldResult(worlds);
    }
}
