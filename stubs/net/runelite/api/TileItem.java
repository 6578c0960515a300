// Stand-in for the game client: an item lying on the ground.
package net.runelite.api;

public interface TileItem extends Locatable {
    int getId();
    int getQuantity();
    void interact(String action);
}
