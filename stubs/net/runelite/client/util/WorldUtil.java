// Stand-in for the game client: world helpers.
package net.runelite.client.util;

import java.util.EnumSet;

public final class WorldUtil {
    private WorldUtil() { }

    /**
     * The stub's http WorldType has no constants, so the set passed in is always empty and so is
     * the result.
     */
    public static EnumSet<net.runelite.api.WorldType> toWorldTypes(EnumSet<net.runelite.http.api.worlds.WorldType> types) {
        EnumSet<net.runelite.api.WorldType> out = EnumSet.noneOf(net.runelite.api.WorldType.class);
        for (net.runelite.http.api.worlds.WorldType type : types) {
            out.add(net.runelite.api.WorldType.valueOf(type.name()));
        }
        return out;
    }
}
