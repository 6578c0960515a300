// Stand-in for the game client: interface colours.
package net.runelite.client.ui;

import java.awt.Color;

public final class ColorScheme {
    /**
     * Only this one colour is defined, unlike RuneLite's ColorScheme, which has many.
     */
    public static final Color BRAND_ORANGE = new Color(220, 138, 0);

    private ColorScheme() { }
}
