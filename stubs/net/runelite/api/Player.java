// Stand-in for the game client: a player.
package net.runelite.api;

public interface Player extends Actor {
}
