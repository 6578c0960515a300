// Stand-in for the game client: walking along a path (the player arrives at its end at once).
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

public final class Walker {
    private Walker() { }

    /**
     * The transports map is ignored here, unlike the real walker, which uses transports along the
     * path.
     */
    public static boolean walkAlong(List<WorldPoint> path, Map<?, ?> transports) { return stepAlong(path); }

    public static boolean stepAlong(List<WorldPoint> path) {
        if (path.isEmpty()) { return false; }
        Movement.walkTo(path.get(path.size() - 1));
        return true;
    }
}
