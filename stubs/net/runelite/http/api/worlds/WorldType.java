// Stand-in for the game client: world types of the world list (no constant is needed).
package net.runelite.http.api.worlds;

public enum WorldType {
}
