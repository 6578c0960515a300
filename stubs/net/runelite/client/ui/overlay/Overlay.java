// Stand-in for the game client: something drawn over the game view.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

public abstract class Overlay {
    private OverlayPosition position;

    public abstract Dimension render(Graphics2D graphics);
    public void setPosition(OverlayPosition position) { this.position = position; }
    public OverlayPosition getPosition() { return position; }
}
