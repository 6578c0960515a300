package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class FiremakingBankBotTest {
    @Test
    void tearsOfGuthixBelowFiremaking49BurnsTheLogsOfTheLevel() throws Exception {
        // in the Varrock west bank; every log type is banked
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, "varbit.QUEST_TEARS_OF_GUTHIX=0",
            "skill.FIREMAKING=30", "player=3183,3440,0", "bank=590,1511x50,1521x50,1519x50,1517x50");

        assertInstanceOf(TearsOfGuthixTask.class, AccBuilderEasyClues.currentTask);
        // a tinderbox and, at level 30-44, willow logs only; then the east end of the lane
        assertEquals(List.of("interact object 10355 ", "withdraw 590 x1", "withdraw 1519 x50", "walkTo 3199,3431,0"),
            log.subList(1, 5));
    }
}
