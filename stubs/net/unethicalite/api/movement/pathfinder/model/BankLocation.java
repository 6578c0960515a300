// Stand-in for the game client: banks and where they are.
package net.unethicalite.api.movement.pathfinder.model;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public enum BankLocation {
    VARROCK_WEST_BANK(3180, 3433, 6, 15, 0),
    VARROCK_EAST_BANK(3250, 3419, 8, 6, 0),
    GRAND_EXCHANGE_BANK(3160, 3483, 11, 11, 0),
    LUMBRIDGE_BANK(3207, 3215, 4, 8, 2),
    DRAYNOR_BANK(3092, 3240, 6, 7, 0),
    AL_KHARID_BANK(3269, 3161, 4, 13, 0),
    EDGEVILLE_BANK(3091, 3488, 8, 12, 0),
    FALADOR_EAST_BANK(3009, 3353, 10, 6, 0),
    FALADOR_WEST_BANK(2943, 3368, 7, 6, 0),
    CASTLE_WARS_BANK(2435, 3081, 10, 18, 0),
    BARBARIAN_OUTPOST_BANK(2532, 3570, 6, 6, 0),
    SHANTAY_PASS_BANK(3304, 3119, 8, 7, 0);

    private final WorldArea area;

    BankLocation(int x, int y, int width, int height, int plane) {
        this.area = new WorldArea(x, y, width, height, plane);
    }

    public WorldArea getArea() { return area; }

    /** The bank whose south-west corner is closest to the player, on the player's plane (any plane if none is on it). */
    public static BankLocation getNearest() {
        WorldPoint p = Players.getLocal().getWorldLocation();
        BankLocation best = null;
        long bestScore = Long.MAX_VALUE;
        for (BankLocation bank : values()) {
            WorldPoint sw = bank.area.toWorldPoint();
            long score = Math.max(Math.abs(sw.getX() - p.getX()), Math.abs(sw.getY() - p.getY()))
                    + (sw.getPlane() == p.getPlane() ? 0L : 1L << 32);
            if (score < bestScore) {
                best = bank;
                bestScore = score;
            }
        }
        return best;
    }
}
