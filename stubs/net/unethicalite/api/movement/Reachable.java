// Stand-in for the game client: whether something can be reached.
package net.unethicalite.api.movement;

import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public final class Reachable {
    private Reachable() { }

    /** Same plane as the player and at most 30 tiles away. */
    public static boolean isInteractable(Locatable target) {
        WorldPoint p = Players.getLocal().getWorldLocation();
        // Unlike the real client, this check ignores walls and collision and looks only at plane
        // and distance.
        return target.getWorldLocation().getPlane() == p.getPlane() && p.distanceTo(target.getWorldLocation()) <= 30;
    }
}
