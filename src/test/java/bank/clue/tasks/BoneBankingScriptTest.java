/*
 * Runs the plug-in at Prayer 1 so that BoneBankingScript is the active task. It covers three
 * cases: teleporting with the kit, banking when the bones are missing, and banking then queuing
 * bankTargets when nothing is carried. running and bankTargets are static, so they carry over
 * between tests unless reset.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.PluginWorld;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BoneBankingScriptTest {
    private static final String CARRIED = "inventory=995x10500,21166,537x200";

    @BeforeEach
    void notBuying() {
        BoneBankingScript.running = false;
        BoneBankingScript.bankTargets.clear();
    }

    @Test
    void teleportsWithTheBurningAmuletThenWalksToTheChaosAltar() throws Exception {
        List<String> log = PluginWorld.run(8, "skill.PRAYER=1", CARRIED);
        assertEquals(List.of("run on", "interact item 21166 "), log.subList(1, 3));

        // This run starts on the tile the teleport leads to, so its third entry is the walk to the
        // altar.
        log = PluginWorld.run(7, "skill.PRAYER=1", CARRIED, "player=3029,3844,0");
        assertEquals("walkTo 2959,3820,0", log.get(2));
    }

    @Test
    void withTheAmuletButNoBonesItBanksInsteadOfTeleporting() throws Exception {
        List<String> log = PluginWorld.run(3, "skill.PRAYER=1", "inventory=995x10500,21166", "object=10355,,3271,3163,0,,bank");
        // Math.min keeps subList in range when fewer entries are logged, so a short log fails as a
        // mismatch rather than an IndexOutOfBoundsException.
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 "), log.subList(1, Math.min(3, log.size())));
    }

    @Test
    void withoutSuppliesItBanksAndQueuesTheBonesForLevel45() throws Exception {
        // No inventory line is given, so nothing is carried.
        List<String> log = PluginWorld.run(12, "skill.PRAYER=1", "object=10355,,3271,3163,0,,bank");
        assertEquals(List.of("walkTo 3270,3162,0", "interact object 10355 ", "walkTo 3164,3487,0"), log.subList(1, 4));
        // Each queued target is rendered as "id xquantity". The comparison checks both the amounts
        // and the queue order.
        assertEquals(List.of("12625 x5", "536 x166", "21166 x2", "11980 x5", "8007 x40"), BoneBankingScript.bankTargets
            .stream().map(t -> t.getItemId() + " x" + t.getQuantity()).collect(Collectors.toList()));
    }
}
