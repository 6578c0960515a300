// Stand-in for the game client: skill levels and experience.
package net.unethicalite.api.game;

import clientstandin.Game;
import net.runelite.api.Skill;

public final class Skills {
    private Skills() { }

    public static int getLevel(Skill skill) { return Game.level(skill); }
    public static int getBoostedLevel(Skill skill) { return Game.boosted(skill); }
    public static int getExperience(Skill skill) { return Game.experience(skill); }
}
