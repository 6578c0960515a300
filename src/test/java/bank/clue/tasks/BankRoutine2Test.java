/*
 * Checks BankRoutine2 with varp 178 at 0. At varp 65 of 10 it places eight exchange buys in a
 * fixed order, withdraws the supplies, and ends standing at 3098,3268. At varp 65 of 0 it runs the
 * waterfall step instead, which walks to 2521,3495.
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

class BankRoutine2Test {
    @Test
    void buysTheMissingSuppliesThenWithdrawsThemAndWalksToDraynor() throws Exception {
        List<String> log = PluginWorld.run(90, PluginWorld.BANKS, "varp.178=0", "varp.65=10");

        // Every expected buy is logged as filled at the listed price, one entry after another, as
        // TaskRunner buys only the head of the list.
        assertEquals(List.of("ge buy 1917 x1 @5900 filled", "ge buy 2347 x1 @5900 filled", "ge buy 1333 x1 @25900 filled",
            "ge buy 1550 x1 @5900 filled", "ge buy 11978 x1 @15900 filled", "ge buy 379 x10 @5900 filled",
            "ge buy 8007 x40 @1900 filled", "ge buy 12625 x5 @14000 filled"),
            log.stream().filter(l -> l.startsWith("ge buy")).collect(Collectors.toList()));
        assertTrue(log.containsAll(List.of("withdraw 1917 x1", "withdraw 1550 x1", "withdraw 2347 x1", "withdraw 8007 x5",
            "withdraw 1333 x1", "withdraw 379 x10")));
        assertEquals(new WorldPoint(3098, 3268, 0), Players.getLocal().getWorldLocation());
    }

    @Test
    void runsTheWaterfallQuestFirstWhileVarp65IsBelowTen() throws Exception {
        List<String> log = PluginWorld.run(1, "varp.178=0", "varp.65=0", "inventory=954,556x6,555x6,557x6");

        assertTrue(log.contains("walkTo 2521,3495,0"), log.toString());
    }
}
