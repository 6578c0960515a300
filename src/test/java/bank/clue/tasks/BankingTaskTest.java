/*
 * Starts at varp 111 = 0 with supplies carried and the ring of dueling worn. It checks the
 * teleport, the first walk and the tile the player ends on.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import net.unethicalite.api.entities.Players;
import org.junit.jupiter.api.Test;

class BankingTaskTest {
    @Test
    void withTheSuppliesTeleportsByTheRingOfDuelingAndTakesTheGnomeMazeRoute() throws Exception {
        List<String> log = PluginWorld.run(8, "varp.111=0", "inventory=8007x5,1511x6,2434x3", "equipment=2552");

        // Entries 1 and 2: the worn ring 2552 is interacted with (the trailing space is part of
        // the entry), then the walk to 2530,3156 follows.
        assertEquals(List.of("interact item 2552 ", "walkTo 2530,3156,0"), log.subList(1, 3));
        assertEquals(BankItemTasks.ladderPoint, Players.getLocal().getWorldLocation());
    }
}
