/*
 * Checks that with nothing banked the crafting step buys 1850 of 1775, one 1785 and forty 8007,
 * withdraws both items, and uses 1785 on 1775. The filter keeps only purchases, these withdrawals
 * and uses, with duplicates removed, so lines repeated over several loops count once.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class BankCraftTaskTest {
    @Test
    void buysGlassAndAPipeWhenNoneIsBankedThenBlowsGlass() throws Exception {
        // Ernest the Chicken done (varp 32 == 3) and Crafting 1 < 19: AnimalMagnetismScript runs BankCraftTask
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, "varbit.QUEST_ANIMAL_MAGNETISM=0", "varp.65=10",
            "varp.302=60", "varp.307=5", "varp.32=3", "player=3182,3436,0");

        assertEquals(List.of("ge buy 1775 x1850 @110 filled", "ge buy 1785 x1 @5610 filled",
            "ge buy 8007 x40 @900 filled", "withdraw 1785 x1", "withdraw 1775 x1850", "use 1785 on item 1775"),
            log.stream().filter(l -> l.startsWith("ge buy") || l.startsWith("withdraw 17") || l.startsWith("use"))
                .distinct().collect(Collectors.toList()));
    }
}
