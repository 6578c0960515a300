package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class CookingQuestTaskTest {
    /** Animal Magnetism not done, and its earlier steps (Waterfall .. museum and Hunter 9) done. */
    static final String AM = "varbit.QUEST_ANIMAL_MAGNETISM=0\nvarp.65=10\nvarp.302=60\nvarp.307=5\nvarp.32=3\n"
        + "skill.CRAFTING=19\nskill.WOODCUTTING=35\nskill.RANGED=50\nvarp.1010=2076\nskill.HUNTER=9";

    @Test
    void withCooking10ItBanksTheQuestItemsAndWalksToTheLumbridgeCook() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, AM, "varp.678=0", "skill.COOKING=10",
            "bank=995x1000000,8007x10,8008x10,2552,221,1909,2084,592,12625x3");

        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "withdraw 8007 x10", "withdraw 8008 x10",
            "withdraw 2552 x1", "withdraw 221 x1", "withdraw 1909 x1", "withdraw 2084 x1", "withdraw 592 x1",
            "withdraw 12625 x2", "withdraw 995 x5000", "walkTo 3207,3214,0"), log.subList(1, 13));
    }
}
