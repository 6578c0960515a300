// Stand-in for the game client: a widget given by the world file.
package clientstandin;

import java.util.Map;
import java.util.TreeMap;

import net.runelite.api.Point;
import net.runelite.api.widgets.Widget;

final class WidgetImpl implements Widget {
    final int group;
    final int child;
    /** Index under its parent widget, or -1 for a top-level widget. */
    final int index;
    final String text;
    final int color;
    final Map<Integer, Widget> children = new TreeMap<>();

    WidgetImpl(int group, int child, int index, String text, int color) {
        this.group = group;
        this.child = child;
        this.index = index;
        this.text = text;
        this.color = color;
    }

    @Override
    public Widget getChild(int i) { return children.get(i); }

    @Override
    public Widget[] getChildren() {
        Widget[] out = new Widget[children.isEmpty() ? 0 : ((TreeMap<Integer, Widget>) children).lastKey() + 1];
        for (Map.Entry<Integer, Widget> e : children.entrySet()) {
            out[e.getKey()] = e.getValue();
        }
        return out;
    }

    /**
     * A made-up point from child and index, not the widget's bounds on screen as in the client.
     */
    @Override
    public Point getClickPoint() { return new Point(100 + 10 * child, 100 + 10 * Math.max(0, index)); }

    @Override
    public String getText() { return text; }

    @Override
    public int getTextColor() { return color; }

    /**
     * Always true here, unlike the client, where a hidden widget is not visible.
     */
    @Override
    public boolean isVisible() { return true; }

    @Override
    public void interact(String action) {
        Game.log("interact widget " + group + ":" + child + (index < 0 ? "" : ":" + index) + " "
                + (action == null ? "" : action));
    }

    @Override
    public void interact(int actionIndex) { interact(String.valueOf(actionIndex)); }
}
