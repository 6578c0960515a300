package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class MiningBankTaskTest {
    @Test
    void tearsOfGuthixBelowMining20MinesTheRockOfTheLevel() throws Exception {
        // the pickaxes up to steel are carried; a copper and an iron rock in the Rimmington mine
        List<String> log = PluginWorld.run(10, "varbit.QUEST_TEARS_OF_GUTHIX=0", "skill.FIREMAKING=49",
            "skill.CRAFTING=20", "skill.MINING=15", "inventory=1275,1271,1273,1269", "object=10943,,2976,3243,0",
            "object=11365,,2978,3244,0");

        assertInstanceOf(TearsOfGuthixTask.class, AccBuilderEasyClues.currentTask);
        // from level 15 the iron rock, not the nearer copper one
        assertEquals(List.of("run on", "walkTo 2975,3242,0", "interact object 11365 "), log.subList(1, 4));
    }
}
