// Stand-in for the game client: walking (the player arrives at once) and running.
package net.unethicalite.api.movement;

import clientstandin.Game;
import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public final class Movement {
    private Movement() { }

    public static void walkTo(WorldPoint point) {
        Game.moveTo(point);
        Game.log("walkTo " + point.getX() + "," + point.getY() + "," + point.getPlane());
    }

    public static void walkTo(int x, int y, int plane) { walkTo(new WorldPoint(x, y, plane)); }
    public static void walkTo(Locatable target) { walkTo(target.getWorldLocation()); }

    /** Walks to a tile inside the bank's area: its south-west corner + (1, 1). */
    public static void walkTo(BankLocation bank) {
        WorldPoint sw = bank.getArea().toWorldPoint();
        walkTo(new WorldPoint(sw.getX() + 1, sw.getY() + 1, sw.getPlane()));
    }

    public static int getRunEnergy() { return Game.runEnergy(); }
    public static boolean isRunEnabled() { return Game.runEnabled(); }

    public static void toggleRun() {
        Game.setRunEnabled(!Game.runEnabled());
        Game.log("run " + (Game.runEnabled() ? "on" : "off"));
    }
}
