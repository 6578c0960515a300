package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Its caller is BankingTask (Tree Gnome Village), below Prayer 45. The list never reaches BankingTask below Prayer 45
 * (BoneBankingScript comes first), so BankingTask is called here directly.
 */
class WildyBankTaskTest {
    @Test
    void inTheWildernessWithNotedBonesWalksToTheChaosAltar() throws Exception {
        List<String> log = PluginWorld.runTask(new BankingTask(), 12, "varp.111=0", "skill.MAGIC=13", "skill.PRAYER=44",
            "player=3028,3842,0", "equipment=21166", "inventory=995x10500,537x200");

        assertEquals(List.of("run on", "walkTo 2959,3820,0"), log.subList(1, 3));
    }

    @Test
    void withTheAmuletButNoBonesItBanksInsteadOfTeleporting() throws Exception {
        List<String> log = PluginWorld.runTask(new BankingTask(), 3, "varp.111=0", "skill.MAGIC=13", "skill.PRAYER=44",
            "inventory=995x10500,21166", "object=10355,,3271,3163,0,,bank");

        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 "), log.subList(1, Math.min(3, log.size())));
    }
}
