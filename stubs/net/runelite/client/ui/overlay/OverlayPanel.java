// Stand-in for the game client: an overlay drawn as a panel of text lines.
package net.runelite.client.ui.overlay;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.List;

import net.runelite.client.ui.overlay.components.LayoutableRenderableEntity;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.PanelComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

public abstract class OverlayPanel extends Overlay {
    protected final PanelComponent panelComponent = new PanelComponent();

    protected OverlayPanel() { }

    /** Draws the title and lines top to bottom, returns the size used, then clears the panel for the next frame. */
    @Override
    public Dimension render(Graphics2D graphics) {
        List<LayoutableRenderableEntity> children = panelComponent.getChildren();
        Rectangle border = panelComponent.getBorder();
        Dimension preferred = panelComponent.getPreferredSize();
        FontMetrics metrics = graphics.getFontMetrics();
        int lineHeight = metrics.getHeight();
        // With no preferred width the panel is 150 pixels wide, where RuneLite's standard panel
        // width is 129. Height is the top and bottom insets plus one font line per child: a
        // 4-pixel border with 16-pixel lines and three children gives 4 + 4 + 48 = 56.
        int width = preferred != null && preferred.width > 0 ? preferred.width : 150;
        int height = border.y + border.height + lineHeight * children.size();
        graphics.setColor(new Color(30, 30, 30, 220));
        graphics.fillRect(0, 0, width, height);
        int y = border.y;
        for (LayoutableRenderableEntity child : children) {
            y += lineHeight;
            int baseline = y - metrics.getDescent();
            if (child instanceof TitleComponent) {
                TitleComponent title = (TitleComponent) child;
                String text = text(title.getText());
                graphics.setColor(title.getColor() == null ? Color.WHITE : title.getColor());
                graphics.drawString(text, (width - metrics.stringWidth(text)) / 2, baseline);
            } else if (child instanceof LineComponent) {
                LineComponent line = (LineComponent) child;
                String right = text(line.getRight());
                graphics.setColor(Color.WHITE);
                graphics.drawString(text(line.getLeft()), border.x, baseline);
                graphics.drawString(right, width - border.width - metrics.stringWidth(right), baseline);
            }
        }
        children.clear();
        return new Dimension(width, height);
    }

    private static String text(String s) { return s == null ? "" : s; }
}
