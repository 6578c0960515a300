// Stand-in for the game client: access to the client object and services.
package net.unethicalite.client;

import clientstandin.ClientImpl;
import net.runelite.api.Client;
import net.runelite.client.game.WorldService;

public final class Static {
    private static final WorldService WORLD_SERVICE = new WorldService();

    private Static() { }

    public static Client getClient() { return ClientImpl.INSTANCE; }
    public static WorldService getWorldService() { return WORLD_SERVICE; }
}
