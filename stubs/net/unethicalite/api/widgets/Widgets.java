// Stand-in for the game client: looking up widgets (those of the world file).
package net.unethicalite.api.widgets;

import java.util.List;
import java.util.function.Predicate;

import clientstandin.Game;
import net.runelite.api.widgets.Widget;

public final class Widgets {
    private Widgets() { }

    /**
     * Searches only the world file's listed widgets, not the live client interface.
     */
    public static List<Widget> get(int group) { return Game.filter(Game.widgets(), w -> Game.widgetId(w)[0] == group); }

    public static Widget get(int group, int child) {
        return Game.first(Game.widgets(), w -> Game.widgetId(w)[0] == group && Game.widgetId(w)[1] == child);
    }

    public static Widget get(int group, int child, int subChild) {
        Widget parent = get(group, child);
        return parent == null ? null : parent.getChild(subChild);
    }

    public static Widget get(int group, Predicate<Widget> filter) { return Game.first(get(group), filter); }
}
