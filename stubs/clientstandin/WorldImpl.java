// Stand-in for the game client: a game world (from the world file or Client.createWorld()).
package clientstandin;

import java.util.EnumSet;

import net.runelite.api.World;
import net.runelite.api.WorldType;

final class WorldImpl implements World {
    int id;
    int players;
    String activity = "";
    String address = "";
    int location;
    EnumSet<WorldType> types = EnumSet.noneOf(WorldType.class);

    WorldImpl(int id, int players) {
        this.id = id;
        this.players = players;
    }

    @Override
    public String getActivity() { return activity; }

    @Override
    public int getId() { return id; }

    @Override
    public int getPlayerCount() { return players; }

    /**
     * Always true here, even for a world whose types lack MEMBERS; the client answers from the
     * world's types.
     */
    @Override
    public boolean isMembers() { return true; }

    @Override
    public void setActivity(String activity) { this.activity = activity; }

    @Override
    public void setAddress(String address) { this.address = address; }

    @Override
    public void setId(int id) { this.id = id; }

    @Override
    public void setLocation(int location) { this.location = location; }

    @Override
    public void setPlayerCount(int playerCount) { this.players = playerCount; }

    @Override
    public void setTypes(EnumSet<WorldType> types) { this.types = types; }
}
