// Stand-in for the game client: attack style and health.
package net.unethicalite.api.game;

import clientstandin.Game;
import net.runelite.api.Skill;

public final class Combat {
    private Combat() { }

    public enum AttackStyle {
        /**
         * Only two of the real enum's attack styles exist here.
         */
        SECOND,
        FOURTH
    }

    /** The style last set (null before any is set). */
    public static AttackStyle getAttackStyle() { return Game.attackStyle(); }

    public static void setAttackStyle(AttackStyle style) {
        Game.setAttackStyle(style);
        Game.log("attack style " + style);
    }

    public static int getMissingHealth() { return Game.level(Skill.HITPOINTS) - Game.boosted(Skill.HITPOINTS); }
}
