// Stand-in for the game client: an NPC or a player.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public interface Actor extends Locatable {
    String getName();
    Actor getInteracting();
    int getAnimation();
    boolean isAnimating();
    boolean isMoving();
    int getHealthRatio();
    LocalPoint getLocalLocation();
    boolean isDead();
    void interact(String action);
    void interact(int actionIndex);
    boolean hasAction(String... actions);
}
