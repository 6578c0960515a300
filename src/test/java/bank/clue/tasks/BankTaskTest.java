/*
 * Two checks on BankTask. At varp 223 = 0 it checks the exact withdrawals and the tile the player
 * ends on. At varp 223 = 9 it checks that the task stays current or not depending only on where
 * the player stands.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import org.junit.jupiter.api.Test;

class BankTaskTest {
    @Test
    void withdrawsTheSuppliesThenWalksToArdougne() throws Exception {
        List<String> log = PluginWorld.run(12, PluginWorld.BANKS, "varp.223=0",
            "bank=8007x15,8010x10,8011x10,12625x4,2434x4,1331");

        // Only entries starting with "withdraw" are compared, as an exact ordered list, so any
        // extra withdrawal fails. 12625 is taken as 4 of 4, but 2434 only as 2 of the 4 banked.
        assertEquals(List.of("withdraw 12625 x4", "withdraw 2434 x2", "withdraw 8007 x10", "withdraw 8010 x10",
            "withdraw 8011 x10", "withdraw 1331 x1"),
            log.stream().filter(l -> l.startsWith("withdraw")).collect(Collectors.toList()));
        // The final position must equal 2568,3271 on plane 0 exactly, not merely lie near it.
        assertEquals(new WorldPoint(2568, 3271, 0), Players.getLocal().getWorldLocation());
    }

    @Test
    void theQuestIsDoneOnlyOnceThePlayerIsOutOfTheHouse() throws Exception {
        PluginWorld.run(1, "varp.223=9", "player=2570,3270,0");
        assertInstanceOf(BankTask.class, AccBuilderEasyClues.currentTask);

        // The quest value is the same and only y changes, from 3270 to 3250. At the second
        // position the current task must no longer be BankTask.
        PluginWorld.run(1, "varp.223=9", "player=2570,3250,0");
        assertFalse(AccBuilderEasyClues.currentTask instanceof BankTask);
    }
}
