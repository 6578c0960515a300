package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class FishingBankTaskTest {
    /** Animal Magnetism not done, and its earlier steps (Waterfall .. museum and Hunter 9) done. */
    static final String AM = "varbit.QUEST_ANIMAL_MAGNETISM=0\nvarp.65=10\nvarp.302=60\nvarp.307=5\nvarp.32=3\n"
        + "skill.CRAFTING=19\nskill.WOODCUTTING=35\nskill.RANGED=50\nvarp.1010=2076\nskill.HUNTER=9";

    @Test
    void withFishing10ItBanksTheContestItemsAndWalksToTheDwarf() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, AM, "varp.678=3", "varp.11=0", "skill.FISHING=10",
            "bank=995x1000000,8007x10,8010x10,952,307,313x10,1550,12625x3");

        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "withdraw 8007 x10", "withdraw 8010 x10",
            "withdraw 952 x1", "withdraw 307 x1", "withdraw 313 x10", "withdraw 1550 x1", "withdraw 12625 x3",
            "withdraw 995 x1000", "walkTo 2819,3488,0"), log.subList(1, 12));
    }
}
