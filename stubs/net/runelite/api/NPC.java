// Stand-in for the game client: a non-player character.
package net.runelite.api;

public interface NPC extends Actor {
    int getId();
    int getOrientation();
}
