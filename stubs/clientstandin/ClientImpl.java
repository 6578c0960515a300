// Stand-in for the game client: the Client object over the in-memory game state.
package clientstandin;

import net.runelite.api.Client;
import net.runelite.api.Player;
import net.runelite.api.World;

public final class ClientImpl implements Client {
    public static final ClientImpl INSTANCE = new ClientImpl();

    private ClientImpl() { }

    @Override
    public World createWorld() { return new WorldImpl(0, 0); }

    /**
     * This stub recomputes the base from the player's tile on every call, so 3222 gives (402-6)*8
     * = 3168. RuneLite changes it only when a scene loads.
     */
    @Override
    public int getBaseX() { return ((Game.local.tile.getX() >> 3) - 6) << 3; }

    @Override
    public int getBaseY() { return ((Game.local.tile.getY() >> 3) - 6) << 3; }

    @Override
    public Player getLocalPlayer() { return Game.local; }

    @Override
    public int getPlane() { return Game.local.tile.getPlane(); }

    @Override
    public int getVar(int varbit) { return Game.varbit(varbit); }

    @Override
    public int getVarbitValue(int varbit) { return Game.varbit(varbit); }

    @Override
    public int getVarpValue(int varp) { return Game.varp(varp); }

    @Override
    public int getWorld() { return Game.world(); }

    @Override
    public void interact(int identifier, int opcode, int param0, int param1, int screenX, int screenY) {
        Game.log("client interact " + identifier + " " + opcode + " " + param0 + "," + param1);
    }

    @Override
    public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1) {
        Game.log("menu " + option + " " + target + " " + identifier + " " + opcode + " " + param0 + "," + param1);
    }
}
