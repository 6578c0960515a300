package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class PorcineTaskTest {
    /** Animal Magnetism not done, and its earlier steps (Waterfall .. museum and Hunter 9) done. */
    static final String AM = "varbit.QUEST_ANIMAL_MAGNETISM=0\nvarp.65=10\nvarp.302=60\nvarp.307=5\nvarp.32=3\n"
        + "skill.CRAFTING=19\nskill.WOODCUTTING=35\nskill.RANGED=50\nvarp.1010=2076\nskill.HUNTER=9";

    @Test
    void afterTheDwarfItBanksTheSuppliesAndWearsTheGloryToTheDraynorBoard() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, AM, "varbit.QUEST_RECIPE_FOR_DISASTER_DWARF=60",
            "bank=995x1000000,954,1331,8007x10,8008x10,8009x10,1712,12625x4,379x8");

        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "withdraw 954 x1", "withdraw 1331 x1",
            "withdraw 8007 x10", "withdraw 8008 x10", "withdraw 8009 x10", "withdraw 1712 x1", "withdraw 12625 x4",
            "withdraw 379 x8", "interact item 1712 ", "walkTo 3085,3251,0"), log.subList(1, 13));
    }
}
