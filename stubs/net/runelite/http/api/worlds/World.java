// Stand-in for the game client: a world of the world list.
package net.runelite.http.api.worlds;

import java.util.EnumSet;

public class World {
    private final int id;
    private final int players;
    private final String activity;
    private final String address;
    private final int location;
    private final EnumSet<WorldType> types;

    public World(int id, int players, String activity, String address, int location, EnumSet<WorldType> types) {
        this.id = id;
        this.players = players;
        this.activity = activity;
        this.address = address;
        this.location = location;
        this.types = types;
    }

    public int getId() { return id; }
    public int getPlayers() { return players; }
    public String getActivity() { return activity; }
    public String getAddress() { return address; }
    public int getLocation() { return location; }
    public EnumSet<WorldType> getTypes() { return types; }
}
