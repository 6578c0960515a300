// Stand-in for the game client: spell books.
package net.unethicalite.api.magic;

public final class SpellBook {
    private SpellBook() { }

    public enum Standard {
        CAMELOT_TELEPORT,
        EARTH_STRIKE,
        FALADOR_TELEPORT,
        FIRE_STRIKE,
        HIGH_LEVEL_ALCHEMY,
        LUMBRIDGE_TELEPORT,
        VARROCK_TELEPORT,
        WATER_STRIKE
    }
}
