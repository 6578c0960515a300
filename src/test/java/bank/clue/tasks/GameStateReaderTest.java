/*
 * Calls GameStateReader directly against a loaded game state. It checks hasAllBanked over several
 * ids and applies processItem twice to one wearable item.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clientstandin.Game;

import net.unethicalite.api.items.Equipment;
import org.junit.jupiter.api.Test;

class GameStateReaderTest {
    @Test
    void hasAllBankedNeedsEveryId() {
        Game.load("bank=1933,1944");

        assertTrue(GameStateReader.hasAllBanked(1933, 1944));
        // A single missing id, 1927, is enough to turn the result false.
        assertFalse(GameStateReader.hasAllBanked(1933, 1944, 1927));
    }

    @Test
    void processItemWearsAnItemOnceFromTheInventory() {
        Game.load("inventory=1381\nitem=1381,Staff of air,wearable");
        GameStateReader.processItem(1381);
        Game.advance(1);
        // The log size after the first equip and one advance. The second call must leave it
        // unchanged, because 1381 is already worn.
        int lines = Game.log().size();
        GameStateReader.processItem(1381);

        assertTrue(Equipment.contains(1381));
        assertEquals("equip 1381", Game.log().get(0));
        assertEquals(lines, Game.log().size());
    }
}
