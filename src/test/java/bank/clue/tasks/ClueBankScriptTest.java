/*
 * Checks the exact class of the current task and the six actions that follow the overlay entry.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.util.List;

import org.junit.jupiter.api.Test;

class ClueBankScriptTest {
    @Test
    void takesFoodThenHeadsForTheBoatToKourend() throws Exception {
        List<String> log = PluginWorld.run(40, PluginWorld.BANKS, "bank=379x100,12625x4,8009x10");

        // Equality on getClass fails for a subclass, which assertInstanceOf would accept.
        assertEquals(ClueBankScript.class, AccBuilderEasyClues.currentTask.getClass());
        // 24 lobsters, a stamina, 10 Falador tablets; then the boat point at Port Sarim
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "withdraw 379 x24", "withdraw 12625 x1",
            "withdraw 8009 x10", "walkTo 3054,3246,0"), log.subList(1, 7));
    }
}
