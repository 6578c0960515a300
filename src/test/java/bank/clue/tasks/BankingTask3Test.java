/*
 * Starts with Defence 1, Attack and Strength 20 and no bank setting. It checks the exchange
 * purchases, some of the withdrawals and the tile the player ends on.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.PluginWorld;

import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import org.junit.jupiter.api.Test;

class BankingTask3Test {
    @Test
    void buysTheAdamantGearThenGoesToFightInTheFieldEastOfLumbridge() throws Exception {
        List<String> log = PluginWorld.run(80, PluginWorld.BANKS, "skill.DEFENCE=1", "skill.ATTACK=20",
            "skill.STRENGTH=20");

        // An exact ordered list of the "ge buy" entries. Each entry carries id, quantity, price
        // and "filled", so a change to any price, quantity or the order fails here.
        assertEquals(List.of("ge buy 8007 x40 @900 filled", "ge buy 8008 x5 @900 filled", "ge buy 11126 x1 @35000 filled",
            "ge buy 1704 x1 @25000 filled", "ge buy 379 x100 @500 filled", "ge buy 1161 x1 @15000 filled",
            "ge buy 1073 x1 @15000 filled", "ge buy 1199 x1 @15000 filled", "ge buy 1123 x1 @15000 filled",
            "ge buy 1331 x1 @15000 filled"), log.stream().filter(l -> l.startsWith("ge buy")).collect(Collectors.toList()));
        // containsAll checks only that these four withdrawals are present, in any order and with
        // other entries between them.
        assertTrue(log.containsAll(List.of("withdraw 1331 x1", "withdraw 1123 x1", "withdraw 11126 x1", "withdraw 379 x100")));
        assertEquals(new WorldPoint(3254, 3290, 0), Players.getLocal().getWorldLocation());
    }
}
