// Stand-in for the game client: prayer points and prayers.
package net.unethicalite.api.widgets;

import clientstandin.Game;
import net.runelite.api.Prayer;

public final class Prayers {
    private Prayers() { }

    public static int getPoints() { return Game.prayerPoints(); }
    public static boolean isEnabled(Prayer prayer) { return Game.prayers().contains(prayer); }

    /**
     * Flips a stored set instead of clicking the prayer.
     */
    public static void toggle(Prayer prayer) {
        boolean on = Game.prayers().add(prayer);
        if (!on) { Game.prayers().remove(prayer); }
        Game.log("prayer " + prayer + (on ? " on" : " off"));
    }
}
