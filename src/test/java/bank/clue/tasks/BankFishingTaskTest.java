package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class BankFishingTaskTest {
    /** Animal Magnetism not done, and its earlier steps (Waterfall .. museum and Hunter 9) done. */
    static final String AM = "varbit.QUEST_ANIMAL_MAGNETISM=0\nvarp.65=10\nvarp.302=60\nvarp.307=5\nvarp.32=3\n"
        + "skill.CRAFTING=19\nskill.WOODCUTTING=35\nskill.RANGED=50\nvarp.1010=2076\nskill.HUNTER=9";

    @Test
    void belowFishing5ItTakesTheGearAndTeleportsToTheNetSpot() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, AM, "varp.678=3", "varp.11=0",
            "bank=995x1000000,303,307,309,314x100,313x1000,3853,8008");

        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 "), log.subList(1, 3));
        int i = log.indexOf("withdraw 3853 x1");
        assertEquals(List.of("withdraw 3853 x1", "withdraw 8008 x1", "interact item 3853 ", "walkTo 2517,3572,0"),
            log.subList(i, i + 4));
    }
}
