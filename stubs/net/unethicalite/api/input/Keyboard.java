// Stand-in for the game client: the keyboard.
package net.unethicalite.api.input;

import clientstandin.Game;

public final class Keyboard {
    private Keyboard() { }

    /**
     * The text is only logged; nothing is typed.
     */
    public static void type(String text) { Game.log("type " + text); }
}
