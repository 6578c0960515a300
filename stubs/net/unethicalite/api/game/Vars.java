// Stand-in for the game client: varbits.
package net.unethicalite.api.game;

import clientstandin.Game;

public final class Vars {
    private Vars() { }

    public static int getBit(int varbitId) { return Game.varbit(varbitId); }
}
