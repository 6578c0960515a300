// Stand-in for the game client: something with a tile in the game world.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public interface Locatable {
    WorldPoint getWorldLocation();
    default int distanceTo(WorldPoint point) { return getWorldLocation().distanceTo(point); }
}
