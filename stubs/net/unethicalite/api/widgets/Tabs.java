// Stand-in for the game client: opening side-panel tabs.
package net.unethicalite.api.widgets;

import clientstandin.Game;

public final class Tabs {
    private Tabs() { }

    public static boolean isOpen(Tab tab) { return Game.tab() == tab; }

    public static void open(Tab tab) {
        Game.setTab(tab);
        Game.log("tab " + tab);
    }
}
