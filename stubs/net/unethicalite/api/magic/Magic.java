// Stand-in for the game client: casting spells (logged only).
package net.unethicalite.api.magic;

import clientstandin.Game;
import net.runelite.api.Item;
import net.runelite.api.NPC;

public final class Magic {
    private Magic() { }

    /**
     * Only logs; the real client actually casts the spell.
     */
    public static void cast(SpellBook.Standard spell) { Game.log("cast " + spell); }

    public static void cast(SpellBook.Standard spell, Item target) {
        Game.log("cast " + spell + " on " + target.getId());
    }

    public static void cast(SpellBook.Standard spell, NPC target) {
        Game.log("cast " + spell + " on " + target.getId());
    }
}
