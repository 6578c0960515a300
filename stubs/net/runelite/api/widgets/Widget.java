// Stand-in for the game client: a widget (an element of the game's interface).
package net.runelite.api.widgets;

import net.runelite.api.Point;

public interface Widget {
    Widget getChild(int index);
    Widget[] getChildren();
    Point getClickPoint();
    String getText();
    int getTextColor();
    boolean isVisible();
    void interact(int actionIndex);
    void interact(String action);
}
