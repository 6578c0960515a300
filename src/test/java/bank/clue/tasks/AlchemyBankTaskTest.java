/*
 * Covers both branches of AlchemyBankTask. With runes carried, it walks to 3031,3305 and picks the
 * autocast widget child that matches the Magic level: child 1 at level 1, child 4 at level 13.
 * With no runes, it visits the bank, queues a restock list, and walks to the exchange.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AlchemyBankTaskTest {
    private static final String RUNES = "inventory=558x100,557x100,555x100,554x100,379x5";

    /**
     * alchRunning and bankNeeds are static, so they are reset before each test to keep one test's
     * queued list out of the next.
     */
    @BeforeEach
    void notBuying() {
        AlchemyBankTask.alchRunning = false;
        AlchemyBankTask.bankNeeds.clear();
    }

    @Test
    void walksSouthOfFaladorAndAutocastsTheStrikeOfItsLevel() throws Exception {
        List<String> log = PluginWorld.run(2, "skill.MAGIC=1", RUNES, "equipment=1381", "widget=201,1.1,");
        assertEquals(List.of("walkTo 3031,3305,0", "interact widget 201:1:1 "), log.subList(1, 3));

        log = PluginWorld.run(2, "skill.MAGIC=13", RUNES, "equipment=1381", "widget=201,1.4,");
        assertEquals("interact widget 201:1:4 ", log.get(2));
    }

    @Test
    void withoutRunesItBanksInTheKitAndQueuesThem() throws Exception {
        List<String> log = PluginWorld.run(12, "skill.MAGIC=1", "equipment=1381,1059,1704,2552",
            "object=10355,,3271,3163,0,,bank");
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "walkTo 3164,3487,0"), log.subList(1, 4));
        // The first five queued entries must be these ids in this order, since TaskRunner buys
        // only the head entry at a time.
        assertEquals(List.of(563, 558, 555, 557, 554), AlchemyBankTask.bankNeeds.stream().limit(5)
            .map(Triad::getItemId).collect(Collectors.toList()));
    }
}
