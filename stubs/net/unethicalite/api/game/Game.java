// Stand-in for the game client: game-wide facts.
package net.unethicalite.api.game;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public final class Game {
    private Game() { }

    /** 0 outside the wilderness (y 3520..3967 on plane 0), else (y - 3520) / 8 + 1. */
    public static int getWildyLevel() {
        WorldPoint p = Players.getLocal().getWorldLocation();
        if (p.getPlane() != 0 || p.getY() < 3520 || p.getY() > 3967) {
            return 0;
        }
        return (p.getY() - 3520) / 8 + 1;
    }
}
