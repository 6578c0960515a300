// Stand-in for the game client: the mouse.
package net.unethicalite.api.input;

import clientstandin.Game;

public final class Mouse {
    private Mouse() { }

    /**
     * leftButton is ignored, and the click is only logged.
     */
    public static void click(int x, int y, boolean leftButton) { Game.log("click " + x + "," + y); }
}
