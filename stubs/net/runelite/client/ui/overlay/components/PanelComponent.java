// Stand-in for the game client: the content of an overlay panel.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class PanelComponent {
    private final List<LayoutableRenderableEntity> children = new ArrayList<>();
    private Rectangle border = new Rectangle(4, 4, 4, 4);
    private Dimension preferredSize;

    public List<LayoutableRenderableEntity> getChildren() { return children; }

    /** Insets: x left, y top, width right, height bottom. */
    public void setBorder(Rectangle border) { this.border = border; }
    public Rectangle getBorder() { return border; }
    public void setPreferredSize(Dimension size) { this.preferredSize = size; }
    public Dimension getPreferredSize() { return preferredSize; }
}
