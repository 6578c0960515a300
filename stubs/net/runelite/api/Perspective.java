// Stand-in for the game client: scene-to-screen projection (a fixed, simple mapping).
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public final class Perspective {
    private Perspective() { }

    public static Point localToCanvas(Client client, LocalPoint point, int plane) {
        // Ignores the client and plane and only shifts the scene coordinates right by 4, unlike
        // RuneLite, which projects through the camera and can return null off screen.
        return new Point(point.getX() >> 4, point.getY() >> 4);
    }
}
