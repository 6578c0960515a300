/*
 * Runs one step of a banking cycle. The step either works through a pending restock, or walks to
 * and opens the nearest bank, deposits everything, withdraws four specific items and then uses
 * them from the inventory. Static state links the steps. collectMissingItems appends Triad entries
 * to missingItems and runBankTask sets restockNeeded; later calls hand that list to TaskRunner
 * until it is empty. The static initializer builds the int table before the string table, because
 * initStrings and the decoders index into constants. runBankTask is meant to be called repeatedly,
 * since several branches return early or advance only one step.
 */
package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankClueTask2
{
    /**
     * Work list that collectMissingItems fills and runBankTask passes to TaskRunner.run.
     * collectMissingItems never checks for existing entries, so calling it again before the list
     * empties appends duplicates.
     */
    public static List<Triad> missingItems = new ArrayList<>();

    /**
     * Set true when a required item is in neither bank nor inventory. It is cleared once
     * missingItems has fewer than one entry. While it is true, runBankTask skips the whole banking
     * branch.
     */
    public static boolean restockNeeded = false;

    /**
     * Lookup table of 20 entries (constants[43]), always read as strings[constants[k]], so the
     * slot used is the value stored at constants[k].
     */
    private static String[] strings;

    /**
     * Holds the four ids built in the static block: primary, secondary, constants[8] (1704),
     * constants[7] (2552). runBankTask walks it in that order when using items from the inventory.
     */
    private static int[] itemIds;

    /**
     * Holds mixed values: slots 0 to 4 contain their own index, while others hold string-table
     * slots, item ids, quantities, thresholds and sleepUntil timeouts.
     */
    private static int[] constants;
    /**
     * Set to constants[41] (1381) in the static block.
     */
    private static int primaryItemId;
    /**
     * Set to constants[42] (1059) in the static block.
     */
    private static int secondaryItemId;

    static {
        // initConstants must run first. initStrings sizes its array from constants[43], and the
        // decoders read constants[2] and constants[11].
        initConstants();
        initStrings();
        primaryItemId = constants[41];
        secondaryItemId = constants[42];
        // Length is constants[4] = 4, and slots 0 to 3 are filled through constants[0] to
        // constants[3], which equal 0 to 3.
        int[] array = new int[constants[4]];
        array[constants[0]] = primaryItemId;
        array[constants[1]] = secondaryItemId;
        array[constants[2]] = constants[8];
        array[constants[3]] = constants[7];
        itemIds = array;
    }

    /**
     * Used with a boolean converted by ?1:0, so isNonZero(x ? 1 : 0) is just x and isZero(x ? 1 :
     * 0) is !x.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Hashes the key, keeps the first constants[11] = 8 bytes as a DES key, and Base64-decodes the
     * input before decrypting. It returns UTF-8 text, or prints the stack trace and returns null
     * on any exception.
     */
    private static String desDecrypt(String ciphertext, String key) {
        try {
            final byte[] digestOfPassword = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            final byte[] keyBytes = Arrays.copyOf(digestOfPassword, constants[11]);
            final SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Checks each of the two id groups separately. If the inventory holds one of the ids and
     * equipment holds none, it interacts with the first inventory match using action strings[17]
     * (ring group) or strings[18] (amulet group). It then waits one tick. Groups already equipped
     * are left untouched.
     */
    public static void wearItems() {
        if (isNonZero(Inventory.contains(ItemIds.ringOfWealthIds) ? 1 : 0) && isZero(Equipment.contains(ItemIds.ringOfWealthIds) ? 1 : 0)) {
            Inventory.getFirst(ItemIds.ringOfWealthIds).interact(strings[constants[38]]);
            Time.sleepTicks(constants[1]);
        }
        if (isNonZero(Inventory.contains(ItemIds.amuletOfGloryIds) ? 1 : 0) && isZero(Equipment.contains(ItemIds.amuletOfGloryIds) ? 1 : 0)) {
            Inventory.getFirst(ItemIds.amuletOfGloryIds).interact(strings[constants[39]]);
            Time.sleepTicks(constants[1]);
        }
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Builds Triad(id, quantity, third value) entries for anything to acquire. Four single items
     * (quantity constants[1] = 1) are added only when absent from the bank. Four stackable ids
     * (558, 555, 557, 554) are added when absent or when banked below constants[32] = 500. A name
     * match and id 8007 are checked last.
     */
    public static void collectMissingItems() {
        if (isZero(Bank.contains(new int[] { primaryItemId }) ? 1 : 0)) {
            missingItems.add(new Triad(primaryItemId, constants[1], constants[21]));
        }
        if (isZero(Bank.contains(new int[] { secondaryItemId }) ? 1 : 0)) {
            missingItems.add(new Triad(secondaryItemId, constants[1], constants[22]));
        }
        if (isZero(Bank.contains(new int[] { constants[8] }) ? 1 : 0)) {
            missingItems.add(new Triad(constants[8], constants[1], constants[23]));
        }
        if (isZero(Bank.contains(new int[] { constants[7] }) ? 1 : 0)) {
            missingItems.add(new Triad(constants[7], constants[1], constants[24]));
        }
        // This absence check and the below-threshold check further down need opposite results from
        // Bank.contains, so each of these ids gets at most one entry per call.
        if (isZero(Bank.contains(new int[] { constants[25] }) ? 1 : 0)) {
            // Quantity constants[5] = 5000 with third value constants[13] = 10. The other three
            // stackable ids use 3000, 4000 and 8000.
            missingItems.add(new Triad(constants[25], constants[5], constants[13]));
        }
        if (isZero(Bank.contains(new int[] { constants[26] }) ? 1 : 0)) {
            missingItems.add(new Triad(constants[26], constants[27], constants[13]));
        }
        if (isZero(Bank.contains(new int[] { constants[28] }) ? 1 : 0)) {
            missingItems.add(new Triad(constants[28], constants[29], constants[13]));
        }
        if (isZero(Bank.contains(new int[] { constants[30] }) ? 1 : 0)) {
            missingItems.add(new Triad(constants[30], constants[31], constants[13]));
        }
        // Items that are banked but below the restock threshold
        if (isNonZero(Bank.contains(new int[] { constants[25] }) ? 1 : 0) && isLessThan(Bank.getFirst(new int[] { constants[25] }).getQuantity(), constants[32])) {
            missingItems.add(new Triad(constants[25], constants[5], constants[13]));
        }
        // Example: with 300 of id 555 banked, contains is true and 300 < 500, so Triad(555, 3000,
        // 10) is added.
        if (isNonZero(Bank.contains(new int[] { constants[26] }) ? 1 : 0) && isLessThan(Bank.getFirst(new int[] { constants[26] }).getQuantity(), constants[32])) {
            missingItems.add(new Triad(constants[26], constants[27], constants[13]));
        }
        if (isNonZero(Bank.contains(new int[] { constants[28] }) ? 1 : 0) && isLessThan(Bank.getFirst(new int[] { constants[28] }).getQuantity(), constants[32])) {
            missingItems.add(new Triad(constants[28], constants[29], constants[13]));
        }
        if (isNonZero(Bank.contains(new int[] { constants[30] }) ? 1 : 0) && isLessThan(Bank.getFirst(new int[] { constants[30] }).getQuantity(), constants[32])) {
            missingItems.add(new Triad(constants[30], constants[31], constants[13]));
        }
        // Matches any bank item whose lowercased name contains strings[19]. That slot therefore
        // only matches if it holds lowercase text. When nothing matches, it requests id
        // constants[33] (11980), quantity constants[6] (5), third value 25000.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[40]])) ? 1 : 0)) {
            missingItems.add(new Triad(constants[33], constants[6], constants[34]));
        }
        if (isZero(Bank.contains(new int[] { constants[35] }) ? 1 : 0)) {
            // Requests quantity 400 of id 8007 with third value 900 whenever none is banked. This
            // id has no below-threshold check.
            missingItems.add(new Triad(constants[35], constants[36], constants[37]));
        }
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Returns true only when all four are present: the item named strings[13], id constants[8],
     * the item named strings[14], and any id in ringOfDuelingIds. runBankTask uses it to choose
     * between banking and using items.
     */
    private static boolean hasInventorySupplies() {
        return isNonZero(Inventory.contains(strings[constants[17]]) ? 1 : 0) && isNonZero(Inventory.contains(new int[] { constants[8] }) ? 1 : 0) && isNonZero(Inventory.contains(strings[constants[18]]) ? 1 : 0) && isNonZero(Inventory.contains(ItemIds.ringOfDuelingIds) ? 1 : 0);
    }

    /**
     * Uses the full digest as key material. It Base64-decodes the input and decrypts in mode
     * constants[2] (DECRYPT_MODE). It returns UTF-8 text, or prints the stack trace and returns
     * null on any exception.
     */
    private static String decryptWithKey(final String encryptedBase64, final String key) {
        try {
            final MessageDigest sha1 = MessageDigest.getInstance("");
            final SecretKeySpec keySpec = new SecretKeySpec(sha1.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes to a UTF-8 string, then XORs each char with the key char at position n modulo
     * key length, with n starting at constants[0] = 0. Example: with a 3-char key, input chars 0,
     * 1, 2, 3 use key chars 0, 1, 2, 0.
     */
    private static String xorDecode(String base64, final String key) {
        base64 = new String(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] array = key.toCharArray();
        int n = constants[0];
        for (final char ch : base64.toCharArray()) {
            sb.append((char)(ch ^ array[n % array.length]));
            ++n;
        }
        return String.valueOf(sb);
    }

    // Fills the encoded string table used for statuses, actions and item names
    private static void initStrings() {
        // Each of the 20 slots is assigned exactly once below, through the slot values stored in
        // constants.
        strings = new String[constants[43]];
        strings[constants[0]] = desDecrypt("", "");
        strings[constants[1]] = xorDecode("", "");
        strings[constants[2]] = xorDecode("", "");
        strings[constants[3]] = desDecrypt("", "");
        strings[constants[4]] = xorDecode("", "");
        strings[constants[6]] = decryptWithKey("", "");
        strings[constants[9]] = decryptWithKey("", "");
        strings[constants[10]] = decryptWithKey("", "");
        strings[constants[11]] = decryptWithKey("", "");
        strings[constants[12]] = xorDecode("", "");
        strings[constants[13]] = desDecrypt("", "");
        strings[constants[14]] = decryptWithKey("", "");
        strings[constants[15]] = decryptWithKey("", "");
        strings[constants[17]] = decryptWithKey("", "");
        strings[constants[18]] = desDecrypt("", "");
        strings[constants[19]] = xorDecode("", "");
        strings[constants[20]] = desDecrypt("", "");
        strings[constants[38]] = xorDecode("", "");
        strings[constants[39]] = desDecrypt("", "");
        strings[constants[40]] = xorDecode("", "");
    }

    /**
     * Returns true only when all four are worn: the item named strings[15], ids constants[8] and
     * constants[7], and the item named strings[16]. One missing piece makes it false, which
     * triggers banking.
     */
    public static boolean equipmentHasKit() {
        return isNonZero(Equipment.contains(strings[constants[19]]) ? 1 : 0) && isNonZero(Equipment.contains(new int[] { constants[8] }) ? 1 : 0) && isNonZero(Equipment.contains(new int[] { constants[7] }) ? 1 : 0) && isNonZero(Equipment.contains(strings[constants[20]]) ? 1 : 0);
    }

    /**
     * Works in two phases per call. First it works through a pending restock. Then, when no
     * restock is pending and the kit is not fully equipped, it banks, withdraws and uses items.
     * Status text goes to AccBuilderEasyClues.status at each stage.
     */
    public static void runBankTask() {
        if (isNonZero(restockNeeded ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[constants[0]];
            TaskRunner.run(missingItems);
            // A size below constants[1] = 1 means the list is empty. restockNeeded is then
            // cleared, so the banking branch below can run in this same call.
            if (isLessThan(missingItems.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                restockNeeded = (constants[0] != 0);
            }
        }
        if (isZero(restockNeeded ? 1 : 0) && isZero(equipmentHasKit() ? 1 : 0)) {
            System.out.println(strings[constants[2]]);
            if (isZero(hasInventorySupplies() ? 1 : 0)) {
                // When nearest is null, neither of the following branches runs, and control falls
                // through to the hasInventorySupplies check.
                final BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[3]];
                    BankNavigator.walkToBank(nearest);
                }
                // The location is read again after walkToBank, so if the player arrives during
                // that call, the bank is opened in the same call.
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[4]];
                        BankNavigator.openNearestBank();
                        // Waits up to constants[5] = 5000 for the bank to open. The next check
                        // still guards against it staying closed.
                        Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[6]];
                        // Deposits the whole inventory, waits three ticks, and deposits equipment
                        // only when the kit is incomplete, so a full kit stays worn.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[3]);
                        }
                        if (isPositive(Equipment.getAll().size()) && isZero(equipmentHasKit() ? 1 : 0)) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }
                        // Any required item missing from both bank and inventory triggers a restock
                        if (isZero(Bank.contains(new int[] { secondaryItemId }) ? 1 : 0) && !isAtLeast(Inventory.getCount(new int[] { secondaryItemId }), constants[1])) {
                            // These four checks run in the order secondary, primary, constants[7],
                            // constants[8]. The first item missing from both bank and inventory
                            // calls collectMissingItems, which scans every required item. The
                            // method then returns, leaving restockNeeded set for the next call.
                            collectMissingItems();
                            System.out.println(strings[constants[9]]);
                            restockNeeded = (constants[1] != 0);
                            return;
                        }
                        if (isZero(Bank.contains(new int[] { primaryItemId }) ? 1 : 0) && !isNonZero(Inventory.contains(new int[] { primaryItemId }) ? 1 : 0)) {
                            collectMissingItems();
                            System.out.println(strings[constants[9]]);
                            restockNeeded = (constants[1] != 0);
                            return;
                        }
                        if (isZero(Bank.contains(new int[] { constants[7] }) ? 1 : 0) && !isAtLeast(Inventory.getCount(new int[] { constants[7] }), constants[1])) {
                            collectMissingItems();
                            System.out.println(strings[constants[9]]);
                            restockNeeded = (constants[1] != 0);
                            return;
                        }
                        // isLessThan(count, 1) is the same test as the !isAtLeast(count, 1) used
                        // in the checks above.
                        if (isZero(Bank.contains(new int[] { constants[8] }) ? 1 : 0) && isLessThan(Inventory.getCount(new int[] { constants[8] }), constants[1])) {
                            collectMissingItems();
                            System.out.println(strings[constants[9]]);
                            restockNeeded = (constants[1] != 0);
                            return;
                        }
                        // For each of the four items that is banked but not in the inventory, it
                        // withdraws one, waits one tick, then waits up to 5000 for the count to
                        // become positive.
                        if (isNonZero(Bank.contains(new int[] { primaryItemId }) ? 1 : 0) && isLessThan(Inventory.getCount(new int[] { primaryItemId }), constants[1])) {
                            Bank.withdraw(primaryItemId, constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { primaryItemId })), constants[5]);
                        }
                        if (isNonZero(Bank.contains(new int[] { secondaryItemId }) ? 1 : 0) && isLessThan(Inventory.getCount(new int[] { secondaryItemId }), constants[1])) {
                            Bank.withdraw(secondaryItemId, constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { secondaryItemId })), constants[5]);
                        }
                        if (isNonZero(Bank.contains(new int[] { constants[7] }) ? 1 : 0) && isLessThan(Inventory.getCount(new int[] { constants[7] }), constants[1])) {
                            Bank.withdraw(constants[7], constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { constants[7] })), constants[5]);
                        }
                        if (isNonZero(Bank.contains(new int[] { constants[8] }) ? 1 : 0) && isLessThan(Inventory.getCount(new int[] { constants[8] }), constants[1])) {
                            Bank.withdraw(constants[8], constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { constants[8] })), constants[5]);
                        }
                    }
                }
            }
            // Reached either after banking or directly when supplies were already carried. Nothing
            // below runs unless all four supplies are present.
            if (isNonZero(hasInventorySupplies() ? 1 : 0)) {
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                }
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    // When the Grand Exchange interface is open, openNearestBank is called and one
                    // tick passes before items are used.
                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepTicks(constants[1]);
                    }
                    // Loops over the four itemIds. For each one carried, it tries up to three
                    // actions: it tests hasAction on slots 7, 9 and 11 and interacts with slots 8,
                    // 10 and 12. Each action costs one tick, plus one extra tick per item.
                    for (int i = constants[0]; isLessThan(i, itemIds.length); ++i) {
                        final Item item = Inventory.getFirst(new int[] { itemIds[i] });
                        if (isNotNull(item) && isNonZero(Inventory.contains(new int[] { item.getId() }) ? 1 : 0)) {
                            if (isNonZero(item.hasAction(strings[constants[10]]) ? 1 : 0)) {
                                item.interact(strings[constants[11]]);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isNonZero(item.hasAction(strings[constants[12]]) ? 1 : 0)) {
                                item.interact(strings[constants[13]]);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isNonZero(item.hasAction(strings[constants[14]]) ? 1 : 0)) {
                                item.interact(strings[constants[15]]);
                                Time.sleepTicks(constants[1]);
                            }
                            Time.sleepTicks(constants[1]);
                        }
                    }
                    // Once the kit is complete and the bank is closed, it opens the nearest bank
                    // and waits up to constants[16] = 6500.
                    if (isNonZero(equipmentHasKit() ? 1 : 0) && isZero(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[16]);
                    }
                }
            }
        }
    }

    /**
     * Strict comparison, so equal values return false. For example, isLessThan(0, 1) is how an
     * empty list or a zero count is detected.
     */
    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    // Table of indices, item ids, quantities and timeouts used throughout this class
    private static void initConstants() {
        (constants = new int[44])[0] = 0;
        // Slots 0 to 4 hold their own index, so constants[k] used as an index equals k for these.
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        // 5000 is the usual sleepUntil timeout; slot 16 (6500) is used only for the final bank
        // opening.
        constants[5] = 5000;
        constants[6] = 5;
        constants[7] = 2552;
        constants[8] = 1704;
        // Slots 6, 9 to 15, 17 to 20, 38 to 40 and 43 hold string-table slots or its size. Slot 6
        // also serves as a quantity (5).
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 8;
        constants[12] = 9;
        constants[13] = 10;
        constants[14] = 11;
        constants[15] = 12;
        constants[16] = 6500;
        constants[17] = 13;
        constants[18] = 14;
        constants[19] = 15;
        constants[20] = 16;
        // Slots 21 to 24 are the third Triad values for the four single items, in the order
        // primary, secondary, constants[8], constants[7].
        constants[21] = 8410;
        constants[22] = 1510;
        constants[23] = 28510;
        constants[24] = 5450;
        constants[25] = 558;
        constants[26] = 555;
        constants[27] = 3000;
        constants[28] = 557;
        constants[29] = 4000;
        constants[30] = 554;
        constants[31] = 8000;
        // Restock threshold: a banked stack of the four stackable ids below this count is
        // requested again.
        constants[32] = 500;
        constants[33] = 11980;
        constants[34] = 25000;
        constants[35] = 8007;
        constants[36] = 400;
        constants[37] = 900;
        constants[38] = 17;
        constants[39] = 18;
        constants[40] = 19;
        constants[41] = 1381;
        constants[42] = 1059;
        constants[43] = 20;
    }
}
