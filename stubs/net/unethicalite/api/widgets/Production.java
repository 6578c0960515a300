// Stand-in for the game client: the production (make-x) window.
package net.unethicalite.api.widgets;

import clientstandin.Game;

public final class Production {
    private Production() { }

    public static boolean isOpen() { return Game.isOpen("production"); }
    public static void chooseOption(int index) { choose(String.valueOf(index)); }
    public static void chooseOption(String option) { choose(option); }

    /** Logs the choice and closes the window (needs it open). */
    private static void choose(String option) {
        if (isOpen()) {
            Game.setOpen("production", false);
            Game.log("production option " + option);
        }
    }
}
