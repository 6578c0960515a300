// Stand-in for the game client: an item stack in the inventory, equipment or bank.
package net.runelite.api;

public interface Item {
    int getId();
    String getName();
    int getQuantity();
    boolean hasAction(String... actions);
    void interact(String action);
    void drop();
    void useOn(Item target);
    void useOn(NPC target);
    void useOn(TileObject target);
}
