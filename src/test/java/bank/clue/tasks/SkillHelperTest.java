package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Its caller is BankingTask (Tree Gnome Village). */
class SkillHelperTest {
    @Test
    void choosesFireStrikeForAutocastWhenFireRunesAreCarried() throws Exception {
        List<String> log = PluginWorld.run(1, "varp.111=7", "player=2458,3298,0", "inventory=554x100",
            "widget=201,1.3,", "widget=201,1.4,");

        assertEquals(List.of("interact widget 201:1:4 "), log.subList(1, log.size()));
    }

    // BankingTask trains Magic < 13 through it, but the list never reaches BankingTask below Magic 50
    // (AlchemyBankTask comes first), so BankingTask is called here directly.
    @Test
    void belowMagic13WalksToTheFieldSouthOfFaladorAndSetsUpAutocast() throws Exception {
        List<String> log = PluginWorld.runTask(new BankingTask(), 3, "varp.111=0", "skill.MAGIC=12", "equipment=1381",
            "widget=593,26,", "inventory=558x100,557x100,555x100,554x100,379x5");

        assertEquals(List.of("walkTo 3031,3305,0", "interact widget 593:26 "), log.subList(1, 3));
    }
}
