/*
 * Runs one pass of a repeating routine, driven through getCount: it restocks at the nearest bank,
 * travels into the wilderness along a fixed waypoint path to baseTile, and there uses an inventory
 * item on a named object or NPC, but only while prayer level is below ints[3]. State shared across
 * passes is static. When the bank lacks required items, collectBankTargets fills bankTargets and
 * sets running, and later passes hand that list to TaskRunner until it empties. Every numeric
 * constant and lookup string comes from the ints and strings tables, which the static initializer
 * builds before anything else reads them.
 */
package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BoneBankingScript implements Task {
    /**
     * Lookup strings, indexed through ints and filled once by initStrings; a slot stays null if
     * its decoder threw or if initStrings never assigns it.
     */
    private static String[] strings;
    /**
     * Constant table from which every numeric value in the class is read, so initIntConstants must
     * run before any other static code touches it.
     */
    private static int[] ints;
    public static final WorldPoint startTile;
    public static final WorldPoint bankTile;
    /**
     * Work-area anchor: runRoutine treats any position within ints[21] (13) tiles of it as having
     * arrived.
     */
    public static final WorldPoint baseTile;
    public static final WorldPoint altarTile;
    final static WorldPoint originTile;
    final static WorldPoint unsetTile;
    final static WorldPoint dropTile;
    /**
     * While true, runRoutine only feeds bankTargets to TaskRunner and skips the banking and travel
     * phase entirely.
     */
    public static boolean running = false;
    /**
     * Filled by collectBankTargets and consumed by TaskRunner.run; runRoutine clears running once
     * its size drops below ints[2] (1), that is, when it is empty.
     */
    public static List<Triad> bankTargets = new ArrayList<>();
    /**
     * Instance initializers run only after the class's static initializer has finished, so ints is
     * already populated here.
     */
    private final int boneItemId = ints[0];

    static {
        // Order matters: initStrings sizes its array and picks every slot through ints, both
        // decoders read ints[4] and ints[19], and the tiles below read their coordinates from
        // ints.
        initIntConstants();
        initStrings();
        // Every tile uses ints[1], which evaluates to 0, as its plane.
        startTile = new WorldPoint(ints[77], ints[78], ints[1]);
        bankTile = new WorldPoint(ints[79], ints[80], ints[1]);
        baseTile = new WorldPoint(ints[81], ints[82], ints[1]);
        altarTile = new WorldPoint(ints[83], ints[44], ints[1]);
        originTile = new WorldPoint(ints[1], ints[1], ints[1]);
        unsetTile = new WorldPoint(ints[1], ints[1], ints[1]);
        dropTile = new WorldPoint(ints[84], ints[85], ints[1]);
    }

    /**
     * Each step re-reads live game state (bank, inventory, position, dialog) instead of
     * remembering progress, so a pass cut short by an exception simply resumes from whatever state
     * the next call observes.
     */
    public static void runRoutine() {
        if (running) {
            AccBuilderEasyClues.status = strings[ints[1]];
            TaskRunner.run(bankTargets);
            // Once TaskRunner has emptied the list, running becomes ints[1] != 0, which is false,
            // so a later pass resumes banking.
            if (bankTargets.size() < ints[2]) {
                System.out.println(strings[ints[2]]);
                running = ints[1] != 0;
            }
        }

        if (!running && Skills.getLevel(Skill.PRAYER) < ints[3]) {
            // Banks only when the required-items check fails and the wilderness level is below 1,
            // meaning the player is outside the wilderness.
            if (!hasRequiredItems() && Game.getWildyLevel() < ints[2]) {
                BankLocation banker = BankLocation.getNearest();
                if (banker != null) {
                    if (!banker.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = strings[ints[4]];
                        BankNavigator.walkToBank(banker);
                    }
                    // This re-tests the area instead of using else, so a pass in which walkToBank
                    // already arrived can go on to bank straight away.
                    if (banker.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = strings[ints[5]];
                        if (!Bank.isOpen()) {
                            BankNavigator.openNearestBank();
                            // Waits up to ints[6] for the bank to open; if it is still closed, the
                            // block below is skipped and a later pass retries.
                            Time.sleepUntil(() -> Bank.isOpen(), ints[6]);
                        }
                        if (Bank.isOpen()) {
                            // Depositing everything first gives the withdrawals a known empty
                            // start and lets hasAllBanked see every owned copy of the three ids.
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(ints[7]);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(ints[4]);
                            }
                            // If any of the three ids is absent from the bank, entries are queued
                            // and running becomes ints[2] != 0, which is true; returning here
                            // leaves the queue to TaskRunner on later passes.
                            if (!GameStateReader.hasAllBanked(new int[]{ints[8], ints[0], ints[9]})) {
                                collectBankTargets();
                                System.out.println(strings[ints[7]]);
                                running = ints[2] != 0;
                                return;
                            }
                            if (GameStateReader.hasAllBanked(new int[]{ints[8], ints[0], ints[9]})) {
                                if (!Equipment.contains(ItemIds.burningAmuletIds)) {
                                    // The amulet is withdrawn only when none is worn; then
                                    // stamina, ints[11] of ints[10] if present, and ints[12] (200)
                                    // of ints[0] in noted form.
                                    BankNavigator.withdrawUntilInInventory(ItemIds.burningAmuletIds, ints[2]);
                                }
                                BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, ints[2]);
                                BankNavigator.withdrawIfPresent(ints[10], ints[11]);
                                BankNavigator.withdrawNoted(ints[0], ints[12]);
                            }
                        }
                    }
                }
            }
            if (hasRequiredItems()) {

                // Drinks stamina when run energy is below ints[13] (50), and enables run only when
                // energy is above ints[15] (20).
                if (Inventory.contains(ItemIds.staminaPotionIds) && Movement.getRunEnergy() < ints[13]) {
                    Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[ints[14]]);
                    Time.sleepTicks(ints[2]);
                }

                if (!Movement.isRunEnabled() && Movement.getRunEnergy() > ints[15]) {
                    Movement.toggleRun();
                    Time.sleepTicks(ints[14]);
                }

                if (Game.getWildyLevel() < ints[2]) {
                    AccBuilderEasyClues.status = strings[ints[16]];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    // The amulet is used only when no dialog is open and the player is idle
                    // (animation ints[17], which is -1); DialogHandler then answers the resulting
                    // prompt with the two given options.
                    if (!Dialog.isOpen() && Inventory.contains(ItemIds.burningAmuletIds) && Players.getLocal().getAnimation() == ints[17]) {
                        Inventory.getFirst(ItemIds.burningAmuletIds).interact(strings[ints[18]]);
                        Time.sleepTicks(ints[4]);
                    }
                    DialogHandler.handleDialog(new String[]{strings[ints[19]], strings[ints[20]]});
                }

                // Inside the wilderness there are two modes: carrying ints[0], or carrying only
                // ints[51].
                if (Game.getWildyLevel() > 0) {

                    if (Inventory.contains(ints[0])) {
                        // The same 13 waypoints are rebuilt in the second mode below, so any route
                        // change has to be made in both lists.
                        if (Players.getLocal().getWorldLocation().distanceTo(baseTile) > ints[21]) {
                            AccBuilderEasyClues.status = strings[ints[22]];
                            Walker.walkAlong(Arrays.asList(
                                new WorldPoint(ints[23], ints[24], ints[1]),
                                new WorldPoint(ints[25], ints[26], ints[1]),
                                new WorldPoint(ints[27], ints[28], ints[1]),
                                new WorldPoint(ints[29], ints[30], ints[1]),
                                new WorldPoint(ints[31], ints[32], ints[1]),
                                new WorldPoint(ints[33], ints[34], ints[1]),
                                new WorldPoint(ints[35], ints[36], ints[1]),
                                new WorldPoint(ints[37], ints[38], ints[1]),
                                new WorldPoint(ints[39], ints[38], ints[1]),
                                new WorldPoint(ints[40], ints[38], ints[1]),
                                new WorldPoint(ints[41], ints[38], ints[1]),
                                new WorldPoint(ints[43], ints[44], ints[1]),
                                new WorldPoint(ints[46], ints[44], ints[1])
                            ), new HashMap<>());
                            Time.sleepTicks(ints[2]);
                        }
                        // Distance is re-checked instead of using else, so work starts in the same
                        // pass the walk arrives.
                        if (Players.getLocal().getWorldLocation().distanceTo(baseTile) <= ints[21]) {
                            AccBuilderEasyClues.status = strings[ints[42]];
                            TileObject nearestObject = TileObjects.getNearest(strings[ints[45]]);
                            TileObject actionObject = TileObjects.getNearest(strings[ints[21]]);
                            // The object is first interacted with while it offers the strings[47]
                            // action, and the item is used only once it no longer offers
                            // strings[49].
                            if (actionObject.hasAction(strings[ints[47]])) {
                                actionObject.interact(strings[ints[48]]);
                            }
                            if (nearestObject != null) {
                                if (!actionObject.hasAction(strings[ints[49]])) {
                                    Skills.getExperience(Skill.PRAYER);
                                    // Uses the first ints[0] item on the nearest object named
                                    // strings[50]; one use per pass, then one tick of waiting.
                                    Inventory.getFirst(ints[0]).useOn(TileObjects.getNearest(strings[ints[50]]));
                                    Time.sleepTicks(ints[2]);
                                }
                            }
                        }
                    }

                    if (!Inventory.contains(ints[0]) && Inventory.contains(ints[51])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(baseTile) > ints[21]) {
                            AccBuilderEasyClues.status = strings[ints[52]];
                            Walker.walkAlong(Arrays.asList(
                                new WorldPoint(ints[23], ints[24], ints[1]),
                                new WorldPoint(ints[25], ints[26], ints[1]),
                                new WorldPoint(ints[27], ints[28], ints[1]),
                                new WorldPoint(ints[29], ints[30], ints[1]),
                                new WorldPoint(ints[31], ints[32], ints[1]),
                                new WorldPoint(ints[33], ints[34], ints[1]),
                                new WorldPoint(ints[35], ints[36], ints[1]),
                                new WorldPoint(ints[37], ints[38], ints[1]),
                                new WorldPoint(ints[39], ints[38], ints[1]),
                                new WorldPoint(ints[40], ints[38], ints[1]),
                                new WorldPoint(ints[41], ints[38], ints[1]),
                                new WorldPoint(ints[43], ints[44], ints[1]),
                                new WorldPoint(ints[46], ints[44], ints[1])
                            ), new HashMap<>());
                            Time.sleepTicks(ints[2]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(baseTile) <= ints[21]) {
                            AccBuilderEasyClues.status = strings[ints[53]];
                            // Clears a level-up or other open dialog before starting, so that the
                            // use below opens a fresh dialog.
                            if (Dialog.canLevelUpContinue() || Dialog.isOpen()) {
                                Dialog.close();
                            }
                            NPC targetNpc = NPCs.getNearest(strings[ints[15]]);
                            TileObject actionObject = TileObjects.getNearest(strings[ints[54]]);
                            if (actionObject.hasAction(strings[ints[55]])) {
                                actionObject.interact(strings[ints[56]]);
                            }
                            if (targetNpc != null) {
                                if (!actionObject.hasAction(strings[ints[57]])) {
                                    if (!Dialog.isOpen()) {
                                        // Using the item on the NPC opens a dialog, which the
                                        // block below answers in the same pass.
                                        Inventory.getFirst(ints[51]).useOn(targetNpc);
                                        Time.sleepTicks(ints[4]);
                                    }
                                    if (Dialog.isOpen()) {
                                        List<Widget> options = Dialog.getOptions();
                                        if (!options.isEmpty()) {
                                            // Walks the option list once; the choice depends on
                                            // the stack size of the first ints[51] item: quantity
                                            // 1 picks the option containing strings[58], quantity
                                            // ints[14] (5) picks strings[59], and an option
                                            // containing strings[60] is clicked regardless.
                                            // Passing true to Mouse.click comes from ints[2] != 0.
                                            for (int i = ints[1]; i < options.size(); i++) {
                                                if (Inventory.getAll(ints[51]).get(ints[1]).getQuantity() == ints[2] && options.get(i).getText().contains(strings[ints[58]])) {
                                                    Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), ints[2] != 0);
                                                    Time.sleepTicks(ints[4]);
                                                }
                                                if (Inventory.getAll(ints[51]).get(ints[1]).getQuantity() == ints[14] && options.get(i).getText().contains(strings[ints[59]])) {
                                                    Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), ints[2] != 0);
                                                    Time.sleepTicks(ints[4]);
                                                }
                                                if (options.get(i).getText().contains(strings[ints[60]])) {
                                                    Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), ints[2] != 0);
                                                    Time.sleepTicks(ints[4]);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Stops while ints[10] and either working item are still carried; otherwise the pass
            // falls through to the ground pickup below.
            if (Inventory.contains(ints[10])) {
                if (Inventory.contains(ints[0])) {
                    return;
                }
                if (Inventory.contains(ints[51])) {
                    return;
                }
            }
            // Near baseTile, interacts with the nearest ground item named strings[62] using action
            // strings[63].
            if (Players.getLocal().getWorldLocation().distanceTo(baseTile) <= ints[21]) {
                AccBuilderEasyClues.status = strings[ints[61]];
                TileItem groundItem = TileItems.getNearest(strings[ints[62]]);
                if (groundItem != null) {
                    groundItem.interact(strings[ints[63]]);
                }
            }
        }
    }

    private static boolean atLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Hashes key with MessageDigest and keeps the first ints[19] (8) bytes, the fixed DES key
     * size. The plain "DES" transformation uses the provider's default mode and padding. Mode
     * ints[4] is 2, which is Cipher.DECRYPT_MODE. The input is Base64 and the plaintext is read as
     * UTF-8. Any failure prints a stack trace and yields null.
     */
    private static String decryptWithKey(String encryptedData, String key) {
        try {
            byte[] hashBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] keyMaterial = Arrays.copyOf(hashBytes, ints[19]);
            SecretKeySpec keySpec = new SecretKeySpec(keyMaterial, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[4], keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            String decrypted = new String(decryptedBytes, StandardCharsets.UTF_8);
            return decrypted;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isReady() {
        // ints[1] is 0, so this always returns false.
        return ints[1] != 0;
    }

    @Override
    public int getCount() {
        // Runs one pass and swallows any exception, so a failure mid-pass never reaches the
        // caller; both paths return ints[74] (100).
        try {
            runRoutine();
        } catch (Exception ex) {
            return ints[74];
        }
        return ints[74];
    }

    /**
     * Called only from runRoutine, while running is false. It appends one Triad for each item the
     * bank lacks, across five checks. The fourth check matches by a case-insensitive name
     * substring (strings[76]) instead of by id, and queues ints[65] rather than the name it
     * tested.
     */
    private static void collectBankTargets() {
        if (!Bank.contains(ints[9])) {
            bankTargets.add(new Triad(ints[9], ints[14], DialogConstants.staminaPotionPrice));
        }
        if (!Bank.contains(ints[0])) {
            // The quantity is computed from current prayer experience at the moment of queuing,
            // not fixed.
            bankTargets.add(new Triad(ints[0], bonesNeeded(), ints[64]));
        }
        if (!Bank.contains(ints[8])) {
            bankTargets.add(new Triad(ints[8], ints[4], ints[6]));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[76]]))) {
            bankTargets.add(new Triad(ints[65], ints[14], ints[66]));
        }
        if (!Bank.contains(ints[67])) {
            bankTargets.add(new Triad(ints[67], ints[68], ints[69]));
        }
    }

    // Amount of items needed to reach the next prayer experience target
    private static int bonesNeeded() {
        int targetExperience = ints[70];
        // Between prayer levels ints[3] (45) and ints[71] (60), the gap to ints[70] (273742) is
        // divided by ints[72] (450), and ints[22] (10) is added; e.g. 200000 experience gives
        // 73742 / 450 = 163, plus 10 = 173. Otherwise the gap to ints[73] (61512) is used, plus
        // ints[63] (30). Integer division truncates.
        if (Skills.getLevel(Skill.PRAYER) < ints[71] && atLeast(Skills.getLevel(Skill.PRAYER), ints[3])) {
            return (targetExperience - Skills.getExperience(Skill.PRAYER)) / ints[72] + ints[22];
        }
        return (ints[73] - Skills.getExperience(Skill.PRAYER)) / ints[72] + ints[63];
    }

    private static void initStrings() {
        // The array has ints[86] (33) slots. Only the slots assigned below are filled, each by one
        // of three decoders; all other slots stay null.
        strings = new String[ints[86]];
        strings[ints[1]] = decryptWithKey("", "");
        strings[ints[2]] = decryptWithKey("", "");
        strings[ints[4]] = xorDecode("", "");
        strings[ints[5]] = decryptDefault("", "");
        strings[ints[7]] = decryptDefault("", "");
        strings[ints[14]] = xorDecode("", "");
        strings[ints[16]] = xorDecode("", "");
        strings[ints[18]] = decryptDefault("", "");
        strings[ints[19]] = decryptWithKey("", "");
        strings[ints[20]] = decryptWithKey("", "");
        strings[ints[22]] = xorDecode("", "");
        strings[ints[42]] = decryptWithKey("", "");
        strings[ints[45]] = decryptWithKey("", "");
        strings[ints[21]] = decryptWithKey("", "");
        strings[ints[47]] = decryptWithKey("", "");
        strings[ints[48]] = xorDecode("", "");
        strings[ints[49]] = decryptDefault("", "");
        strings[ints[50]] = xorDecode("", "");
        strings[ints[52]] = decryptDefault("", "");
        strings[ints[53]] = decryptWithKey("", "");
        strings[ints[15]] = decryptDefault("", "");
        strings[ints[54]] = xorDecode("", "");
        strings[ints[55]] = xorDecode("", "");
        strings[ints[56]] = xorDecode("", "");
        strings[ints[57]] = decryptDefault("", "");
        strings[ints[58]] = xorDecode("", "");
        strings[ints[59]] = decryptWithKey("", "");
        strings[ints[60]] = xorDecode("", "");
        strings[ints[61]] = decryptWithKey("", "");
        strings[ints[62]] = xorDecode("", "");
        strings[ints[63]] = decryptDefault("", "");
        strings[ints[75]] = xorDecode("", "");
        strings[ints[76]] = xorDecode("", "");
    }

    private static boolean isNotNull(Object reference) {
        return reference != null;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static String xorDecode(String encodedValue, String password) {
        // Base64-decodes to a UTF-8 string, then XORs each char with the password char at the
        // index modulo the password length; e.g. with a three-char password, char 4 uses password
        // char 1. Invalid UTF-8 bytes become U+FFFD before the XOR, so the encoded input must
        // decode cleanly.
        encodedValue = new String(Base64.getDecoder().decode(encodedValue.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedValue = new StringBuilder();
        char[] passwordArray = password.toCharArray();
        int passwordIndex = ints[1];
        for (char coded : encodedValue.toCharArray()) {
            decodedValue.append((char) (coded ^ passwordArray[passwordIndex % passwordArray.length]));
            passwordIndex++;
        }
        return String.valueOf(decodedValue);
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    @Override
    public boolean isValid() {
        // (1 & 1) != 0 is true and (0 & 1) != 0 is false, so this is true exactly when prayer
        // level is at least ints[3] (45).
        return atLeast(Skills.getLevel(Skill.PRAYER), ints[3]) ? ((ints[2]) & ints[2]) != 0 : ((ints[1]) & ints[2]) != 0;
    }

    @Override
    public String getLabel() {
        // ints[75] evaluates to 31, the slot filled by xorDecode in initStrings.
        return strings[ints[75]];
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * True only when all three hold: at least ints[13] (50) of ints[10] are in the first matching
     * inventory stack, the amulet is carried or worn, and ints[0] or ints[51] is in the inventory.
     * (ints[1] & ints[2]) is 0 & 1, so those returns are false.
     */
    private static boolean hasRequiredItems() {
        if (Inventory.contains(ints[10]) && atLeast(Inventory.getFirst(ints[10]).getQuantity(), ints[13])) {
            if (!Inventory.contains(ItemIds.burningAmuletIds)) {
                if (!Equipment.contains(ItemIds.burningAmuletIds)) {
                    return ((ints[1]) & ints[2]) != 0;
                }
                if (!Inventory.contains(ints[0]) && !Inventory.contains(ints[51])) {
                    return ((ints[1]) & ints[2]) != 0;
                }
            }
            return Inventory.contains(ints[0]) || Inventory.contains(ints[51]);
        }
        return ((ints[1]) & ints[2]) != 0;
    }

    /**
     * Same Base64, decrypt and UTF-8 shape as decryptWithKey, but it uses the whole digest as the
     * key with no truncation, and takes its algorithm names from its own literals; returns null on
     * failure.
     */
    private static String decryptDefault(String encodedData, String password) {
        try {
            byte[] passwordHash = MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(passwordHash, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[4], keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(encodedData.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            String decrypted = new String(decryptedBytes, StandardCharsets.UTF_8);
            return decrypted;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initIntConstants() {
        ints = new int[87];
        ints[0] = ~0x6441 & 0x6659;
        // 0x4d ^ 0x64 is 0x29, and ANDing with ~0x29 clears every bit, giving 0.
        ints[1] = (0x4d ^ 0x64) & ~(0x50 ^ 0x79);
        ints[2] = " ".length();
        ints[3] = 6 ^ 0x7b ^ (0xc1 ^ 0x91);
        ints[4] = "  ".length();
        ints[5] = "   ".length();
        // Here -x & y works because, in two's complement, -x equals ~(x - 1). For ints[72],
        // ~0x1940 & 0x7b7d is 0x623d, ~0x401 & 0x67ff is 0x63fe, and ~0x623c & 0x63fe is 0x1c2,
        // which is 450.
        ints[6] = -(~0x1380 & 0x7ff6) & (~0 & 0x7ffd);
        ints[7] = 0x8c ^ 0x88;
        ints[8] = ~0x2d00 & 0x7fae;
        ints[9] = -(~0x1150 & 0x5bf7) & (~8 & 0x7bff);
        ints[10] = ~0x2804 & 0x2be7;
        ints[11] = ~0x441 & 0x2d45;
        ints[12] = 40 + 178 - 89 + 71;
        // Here + binds tighter than ^, so this is (139+36-136+148) ^ (111+130-173+69) = 187 ^ 137
        // = 50.
        ints[13] = 139 + 36 - 136 + 148 ^ 111 + 130 - 173 + 69;
        ints[14] = 165 + 146 - 125 + 9 ^ 46 + 184 - 220 + 188;
        ints[15] = 150 + 162 - 304 + 174 ^ 22 + 69 - 34 + 105;
        ints[16] = 0xa6 ^ 0xa0;
        // Gives -1, the value compared against the player's animation.
        ints[17] = -" ".length();
        ints[18] = 0x1a ^ 0x1d;
        // Gives 8, the key length that decryptWithKey truncates the digest to.
        ints[19] = 0x53 ^ 0x5b;
        ints[20] = 27 + 47 - -61 + 26 ^ 19 + 61 - 1 + 89;
        // 6 ^ 2 is 4, 0x6c ^ 0x65 is 9, and 4 ^ 9 is 13, the arrival radius around baseTile.
        ints[21] = 6 ^ 2 ^ (0x6c ^ 0x65);
        ints[22] = 0x5d ^ 0x57;
        ints[23] = -(~0x4ad8 & 0x4edc) & (~0x5020 & 0x5ff7);
        ints[24] = ~0x409c & 0x4f9e;
        ints[25] = -(~0x4bfa & 0x6fff) & (~0x1029 & 0x3fff);
        ints[26] = ~0x3000 & 0x3efb;
        ints[27] = ~0x414 & 0xfdf;
        ints[28] = ~0x101 & 0xff9;
        ints[29] = -(~0xa00 & 0x5a31) & (~0x2408 & 0x7fff);
        ints[30] = ~0x500a & 0x5eff;
        ints[31] = -(~0x6802 & 0x7c3f) & (~0x6000 & 0x7ffe);
        ints[32] = ~0x7006 & 0x7ef7;
        ints[33] = ~0x442 & 0xfff;
        ints[34] = ~0x5011 & 0x5eff;
        ints[35] = -" ".length() & (~0x4440 & 0x4ff7);
        ints[36] = -(~0x122a & 0x322f) & (~0x1001 & 0x3eef);
        ints[37] = -(~0x2702 & 0x3753) & (~0x2400 & 0x3fff);
        ints[38] = ~0x1114 & 0x1fff;
        ints[39] = -(~0x8a2 & 0x58eb) & (~0x2400 & 0x7fef);
        ints[40] = -(~0x1782 & 0x37cb) & (~7 & 0x2bef);
        ints[41] = ~0x1064 & 0x1bfe;
        ints[42] = 0x7c ^ 0x74 ^ "   ".length();
        ints[43] = -(~0x852 & 0x287f) & (~0x1000 & 0x3bbf);
        ints[44] = -(~0x6aea & 0x6bfb) & (~0x1003 & 0x1fff);
        ints[45] = 0x24 ^ 0xa ^ (0xe2 ^ 0xc0);
        ints[46] = -(~0xa80 & 0x3ef1) & (~0x4000 & 0x7fff);
        ints[47] = 0x4b ^ 0x73 ^ (0x1a ^ 0x2c);
        ints[48] = 45 + 147 - 26 + 0 ^ 73 + 1 - -13 + 82;
        ints[49] = 34 + 47 - 10 + 107 ^ 92 + 126 - 61 + 5;
        ints[50] = 204 + 144 - 166 + 31 ^ 7 + 174 - 47 + 62;
        ints[51] = ~0x1064 & 0x127d;
        ints[52] = 0x29 ^ 0x13 ^ (0x8d ^ 0xa5);
        ints[53] = 0x64 ^ 0x77;
        ints[54] = 130 + 55 - 158 + 108 ^ 20 + 95 - -19 + 12;
        ints[55] = 0x95 ^ 0x83;
        ints[56] = 0x83 ^ 0x94;
        ints[57] = 0xa6 ^ 0xbe;
        ints[58] = 0x86 ^ 0x81 ^ (0xa9 ^ 0xb7);
        ints[59] = 0x68 ^ 0x20 ^ (0x4b ^ 0x19);
        ints[60] = 129 + 13 - 42 + 75 ^ 71 + 16 - -85 + 8;
        ints[61] = 0x62 ^ 0x78 ^ (0x4a ^ 0x4c);
        ints[62] = 0xac ^ 0xb1;
        ints[63] = 0x15 ^ 0xb;
        ints[64] = -(~0x40d4 & 0x71de) & (~0x4002 & 0x7bfb);
        ints[65] = -(~0x26ae & 0x37af) & (~0x4001 & 0x7fcd);
        ints[66] = -(~0x1880 & 0x1e91) & (~0x41 & 0x67f9);
        ints[67] = ~0x2030 & 0x3f77;
        ints[68] = 0x1e ^ 0x36;
        ints[69] = ~0x1423 & 0x17a7;
        // Evaluates to 0x42d4e, which is 273742. The mask 0x47fef is five hex digits wide, so bit
        // 18 survives.
        ints[70] = -(~0x6341 & 0x73e3) & (~0x4200 & 0x47fef);
        ints[71] = 0x25 ^ 0x19;
        ints[72] = -(~0x1940 & 0x7b7d) & (~0x401 & 0x67ff);
        ints[73] = ~0xc35 & 0xfc7d;
        ints[74] = 9 ^ 0x6d;
        ints[75] = 0x1e ^ 0x78 ^ (0x20 ^ 0x59);
        ints[76] = 0x66 ^ 0x27 ^ (0x5c ^ 0x3d);
        ints[77] = ~0x500a & 0x5bdf;
        ints[78] = ~0x70bb & 0x7fbf;
        ints[79] = -(~0x1390 & 0x779d) & (~0x41 & 0x6fff);
        ints[80] = -(~0x464 & 0x6467) & (~0x1010 & 0x7efb);
        ints[81] = -(0xe8 ^ 0xc1) & (~0x7410 & 0x7fbe);
        ints[82] = ~0x7012 & 0x7eff;
        ints[83] = -(~0x5815 & 0x5c57) & (~0x7018 & 0x7fdd);
        ints[84] = -(~0x4a01 & 0x5b63) & (~0x6288 & 0x7fff);
        ints[85] = ~0x1240 & 0x1fe3;
        ints[86] = 0xaf ^ 0x8e;
    }

}
