package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clientstandin.ClientMain;
import clientstandin.Game;
import gg.normetro.account.PluginWorld;

import java.util.List;

import net.unethicalite.api.plugins.LoopedPlugin;
import org.junit.jupiter.api.Test;

/**
 * Its caller is BankingTask (Tree Gnome Village), below Prayer 45. The list never reaches BankingTask below Prayer 45
 * (BoneBankingScript comes first), so BankingTask is called here directly.
 */
class WildyBankTaskTest {
    @Test
    void inTheWildernessWithNotedBonesWalksToTheChaosAltar() throws Exception {
        PluginWorld.start("varp.111=0", "skill.MAGIC=13", "skill.PRAYER=44", "player=3028,3842,0", "equipment=21166",
            "inventory=995x10500,537x200");
        BankingTask caller = new BankingTask();
        ClientMain.drive(new LoopedPlugin() {
            @Override
            public int loop() {
                return caller.getCount();
            }
        }, 12);

        assertEquals(List.of("run on", "walkTo 2959,3820,0"), Game.log().subList(1, 3));
    }

    @Test
    void withTheAmuletButNoBonesItBanksInsteadOfTeleporting() throws Exception {
        PluginWorld.start("varp.111=0", "skill.MAGIC=13", "skill.PRAYER=44", "inventory=995x10500,21166",
            "object=10355,,3271,3163,0,,bank");
        BankingTask caller = new BankingTask();
        ClientMain.drive(new LoopedPlugin() {
            @Override
            public int loop() {
                return caller.getCount();
            }
        }, 3);

        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 "), Game.log().subList(1, Math.min(3, Game.log().size())));
    }
}
