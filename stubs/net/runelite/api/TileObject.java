// Stand-in for the game client: an object on a tile (door, bank booth, tree...).
package net.runelite.api;

public interface TileObject extends Locatable {
    String getName();
    boolean hasAction(String... actions);
    void interact(String action);
}
