/*
 * Runs one step of a banking and travel routine each time execute is called, driven through
 * getCount. While active is set it hands bankQueue to TaskRunner. Otherwise it banks for five
 * required item ids when they are not all carried, then drinks or eats on thresholds. When the
 * items are held, it reads the children of widget (ints[18], ints[15]) and walks to one of four
 * destinations, picked by which text entry shows in targetTextColor. The static initializer must
 * fill ints and strings first, because every other member indexes them.
 */
package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;

public class BankRoutine3 implements Task
{

    /**
     * Numeric constants indexed throughout the class, such as ints[0] = 1 and ints[1] = 0; filled
     * once by initIntConstants before any other static field is set.
     */
    private static int[] ints;
    /**
     * Twenty-seven text entries, each produced by one of the three decoding helpers below; used
     * for status labels, log lines, item and object names, interaction actions and widget-text
     * matches.
     */
    private static String[] strings;
    static int startIndex;
    /**
     * Set to (0, 0, 0) by the static block, since all three coordinates come from ints[1].
     */
    static WorldPoint homePoint;
    /**
     * Returned by getLabel; the static block builds it from labelText.
     */
    static String status;
    static String labelText;

    /**
     * Counts passes through the first tab toggle in execute; once it reaches ints[0] (1), that
     * toggle is skipped on every later call.
     */
    static int tabCycle;
    /**
     * Restock entries added by queueBankTasks and handed to TaskRunner.run while active is true;
     * execute clears active once the size drops below 1.
     */
    public static List<Triad> bankQueue;
    /**
     * True selects queue mode in execute, where only TaskRunner runs; false selects the banking
     * and travel routine.
     */
    public static boolean active;
    public static boolean paused;
    /**
     * Widget children match only when their text colour equals this value exactly (ints[52],
     * 0xFF0000).
     */
    private static int targetTextColor;
    private static int secondaryValue;
    private static String[] extraNames;

    /**
     * The two init calls must come first, because every assignment after them reads ints or
     * strings.
     */
    static
    {
        initIntConstants();
        initStringConstants();
        bankQueue = new ArrayList<>();
        homePoint = new WorldPoint(ints[1], ints[1], ints[1]);
        startIndex = ints[1];
        String[] names = new String[1];
        names[0] = strings[25];
        extraNames = names;
        secondaryValue = ints[51];
        targetTextColor = ints[52];
        labelText = strings[26];
        status = "" + labelText;
    }

    /**
     * Stores each constant at a fixed index; callers depend on these exact positions, so
     * reordering entries changes behaviour across the class.
     */
    private static void initIntConstants()
    {
        /* ints */
        ints = new int[55];
        ints[0] = 1;
        ints[1] = 0;
        ints[2] = 5000;
        ints[3] = 2;
        ints[4] = 4;
        ints[5] = 5;
        ints[6] = 8007;
        ints[7] = 8010;
        ints[8] = 8009;
        ints[9] = 3;
        ints[10] = 8008;
        ints[11] = 12625;
        ints[12] = 10;
        ints[13] = 50;
        ints[14] = 24;
        ints[15] = 6;
        ints[16] = 7;
        ints[17] = 8;
        ints[18] = 239;
        ints[19] = 3116;
        ints[20] = 3356;
        ints[21] = 3077;
        ints[22] = 9771;
        ints[23] = 9;
        ints[24] = 11;
        ints[25] = 12;
        ints[26] = 3113;
        ints[27] = 3185;
        ints[28] = 13;
        ints[29] = 1570;
        ints[30] = 3676;
        ints[31] = 14;
        ints[32] = 1830;
        ints[33] = 3526;
        ints[34] = 15;
        ints[35] = 1020;
        ints[36] = 11980;
        ints[37] = 25000;
        ints[38] = 385;
        ints[39] = 20;
        ints[40] = 40;
        ints[41] = 900;
        ints[42] = 100;
        ints[43] = 16;
        ints[44] = 17;
        ints[45] = 18;
        ints[46] = 19;
        ints[47] = 21;
        ints[48] = 22;
        ints[49] = 23;
        ints[50] = 25;
        ints[51] = 901389;
        ints[52] = 0xFF0000;
        ints[53] = 26;
        ints[54] = 27;
    }

    /**
     * Fills each entry through decryptDesWithDigestKey, decodeBase64Xor or decryptWithDigestKey.
     * Any entry whose decryption fails is left null, because those two helpers return null on an
     * exception.
     */
    private static void initStringConstants()
    {
        strings = new String[27];
        strings[0] = decryptDesWithDigestKey("", "");
        strings[1] = decodeBase64Xor("", "");
        strings[2] = decryptWithDigestKey("", "");
        strings[3] = decodeBase64Xor("", "");
        strings[4] = decryptDesWithDigestKey("", "");
        strings[5] = decryptDesWithDigestKey("", "");
        strings[6] = decryptWithDigestKey("", "");
        strings[7] = decryptDesWithDigestKey("", "");
        strings[8] = decryptDesWithDigestKey("", "");
        strings[9] = decryptDesWithDigestKey("", "");
        strings[10] = decodeBase64Xor("", "");
        strings[11] = decryptWithDigestKey("", "");
        strings[12] = decryptDesWithDigestKey("", "");
        strings[13] = decodeBase64Xor("", "");
        strings[14] = decryptDesWithDigestKey("", "");
        strings[15] = decodeBase64Xor("", "");
        strings[16] = decryptDesWithDigestKey("", "");
        strings[17] = decryptWithDigestKey("", "");
        strings[18] = decodeBase64Xor("", "");
        strings[19] = decryptDesWithDigestKey("", "");
        strings[20] = decryptWithDigestKey("", "");
        strings[21] = decodeBase64Xor("", "");
        strings[22] = decodeBase64Xor("", "");
        strings[23] = decryptWithDigestKey("", "");
        strings[24] = decryptDesWithDigestKey("", "");
        strings[25] = decodeBase64Xor("", "");
        strings[26] = decryptWithDigestKey("", "");
    }

    /**
     * Queue mode runs first. If it clears active, the routine below runs in the same call, because
     * the second check reads the updated flag.
     */
    public static void execute()
    {
        if (isTrue(active))
        {
            TaskRunner.run(bankQueue);
            // An empty queue, with size below ints[0] (1), ends queue mode.
            if (isLess(bankQueue.size(), ints[0]))
            {
                System.out.println(strings[0]);
                active = false;
            }
        }

        if (isFalse(active))
        {
            if (isFalse(hasRequiredItems()))
            {
                BankLocation bank = BankLocation.getNearest();

                // Two separate checks rather than an else: after walkToBank, the location is read
                // again, so banking can start in the same call if the walk ended inside the bank
                // area.
                if (isNotNull(bank) && isFalse(bank.getArea().contains(Players.getLocal().getWorldLocation())))
                {
                    AccBuilderEasyClues.status = strings[1];
                    BankNavigator.walkToBank(bank);
                }

                if (isNotNull(bank) && isTrue(bank.getArea().contains(Players.getLocal().getWorldLocation())))
                {
                    if (isFalse(Bank.isOpen()))
                    {
                        BankNavigator.openNearestBank();
                        // Waits up to ints[2] (5000) for the bank interface to open before the
                        // next check.
                        Time.sleepUntil(() -> Bank.isOpen(), ints[2]);
                    }

                    if (isTrue(Bank.isOpen()))
                    {
                        AccBuilderEasyClues.status = strings[2];
                        // Deposits only when something is held, then pauses ints[4] (4) ticks, or
                        // ints[3] (2) ticks for equipment, so the next read sees the emptied
                        // containers.
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[4]);
                        }

                        if (isPositive(Equipment.getAll().size()))
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[3]);
                        }

                        // Not every required item is banked: queue restock tasks instead
                        if (isFalse(GameStateReader.hasAllBanked(new int[]{ints[6], ints[7], ints[8], ints[10], ints[11]})))
                        {
                            // Returning here skips the potion and travel steps, so nothing else
                            // runs until the queue has been worked off.
                            queueBankTasks();
                            System.out.println(strings[3]);
                            active = true;
                            return;
                        }

                        if (isTrue(GameStateReader.hasAllBanked(new int[]{ints[6], ints[7], ints[8], ints[10], ints[11]})))
                        {
                            // Withdraws ints[12] (10) of each of the first four ids and ints[5]
                            // (5) of the last id.
                            BankNavigator.withdrawIfPresent(ints[6], ints[12]);
                            BankNavigator.withdrawIfPresent(ints[7], ints[12]);
                            BankNavigator.withdrawIfPresent(ints[8], ints[12]);
                            BankNavigator.withdrawIfPresent(ints[10], ints[12]);
                            BankNavigator.withdrawIfPresent(ints[11], ints[5]);
                        }
                    }

                }
            }
            // Drinks a stamina dose only when run energy is below ints[13] (50), then waits one
            // tick.
            if (isTrue(Inventory.contains(ItemIds.staminaPotionIds)) && isLess(Movement.getRunEnergy(), ints[13]))
            {
                Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[4]);
                Time.sleepTicks(ints[0]);
            }

            // Drinks a prayer dose when prayer points fall below ints[14] (24).
            if (isTrue(Inventory.contains(ItemIds.prayerPotionIds)) && isLess(Prayers.getPoints(), ints[14]))
            {
                Inventory.getFirst(ItemIds.prayerPotionIds).interact(strings[5]);
            }

            // Hitpoints below 60%
            if (isNegative(compare(GameStateReader.getHitpointsPercent(), 60.0)))
            {
                // The presence check uses strings[6], while the item taken and the action come
                // from strings[7] and strings[8].
                if (isTrue(Inventory.contains(strings[6])))
                {
                    Inventory.getFirst(strings[7]).interact(strings[8]);
                    Time.sleepTicks(ints[3]);
                }
            }

            // The travel logic runs only while all five required ids are in the inventory.
            if (isTrue(hasRequiredItems()))
            {
                if (isLess(tabCycle, ints[0]))
                {
                    Tabs.open(Tab.INVENTORY);
                    Time.sleepTicks(ints[0]);
                    Tabs.open(Tab.MUSIC);
                    Time.sleepTicks(ints[0]);
                    tabCycle += ints[0];
                }

                // The same widget, group ints[18] (239) and child ints[15] (6), is scanned by
                // isValid for a different set of four entries.
                Widget dialogWidget = Widgets.get(ints[18], ints[15]);
                Widget[] dialogWidgetOptions = dialogWidget.getChildren();
                // Children whose text contains the entry and whose colour equals targetTextColor
                List<Widget> firstMatches = Arrays.stream(dialogWidgetOptions).filter(widget -> isTrue(widget.getText().contains(strings[24])) && isEqual(widget.getTextColor(), targetTextColor)).collect(Collectors.toList());
                List<Widget> secondMatches = Arrays.stream(dialogWidgetOptions).filter(widget -> isTrue(widget.getText().contains(strings[23])) && isEqual(widget.getTextColor(), targetTextColor)).collect(Collectors.toList());
                List<Widget> thirdMatches = Arrays.stream(dialogWidgetOptions).filter(widget -> isTrue(widget.getText().contains(strings[22])) && isEqual(widget.getTextColor(), targetTextColor)).collect(Collectors.toList());
                List<Widget> fourthMatches = Arrays.stream(dialogWidgetOptions).filter(widget -> isTrue(widget.getText().contains(strings[21])) && isEqual(widget.getTextColor(), targetTextColor)).collect(Collectors.toList());

                // Priority order is fourth, third, first, second. Each later branch requires every
                // earlier list to be empty, so at most one destination is chosen per call.
                if (isFalse(fourthMatches.isEmpty()))
                {
                    WorldPoint objectPoint = new WorldPoint(ints[19], ints[20], ints[1]);
                    WorldPoint destinationPoint = new WorldPoint(ints[21], ints[22], ints[1]);
                    // Beyond ints[5] (5) tiles from the destination, the player moves toward
                    // objectPoint. For example, at 7 tiles from it the player walks, waits a tick,
                    // and is measured again; if now 3 tiles away (at most ints[4]), the nearest
                    // strings[11] object is used in the same call.
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(destinationPoint), ints[5]))
                    {
                        AccBuilderEasyClues.status = strings[9];
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(objectPoint), ints[4]))
                        {
                            Movement.walkTo(objectPoint);
                            Time.sleepTicks(ints[0]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(objectPoint), ints[4]))
                        {
                            AccBuilderEasyClues.status = strings[10];
                            TileObjects.getNearest(strings[11]).interact(strings[12]);
                            Time.sleepTicks(ints[9]);
                        }

                    }

                    // Within 5 tiles of the destination the tab pair is toggled, the same step
                    // used on arrival in the other three branches.
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(destinationPoint), ints[5]))
                    {
                        Tabs.open(Tab.INVENTORY);
                        Time.sleepTicks(ints[0]);
                        Tabs.open(Tab.MUSIC);
                        Time.sleepTicks(ints[0]);
                    }
                }

                if (isTrue(fourthMatches.isEmpty()) && isFalse(thirdMatches.isEmpty()))
                {
                    // Reached on foot with Movement.walkTo, unlike the next two branches, which
                    // travel through GameStateReader.travelViaNpc.
                    WorldPoint targetPoint = new WorldPoint(ints[26], ints[27], ints[1]);
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(targetPoint), ints[5]))
                    {
                        AccBuilderEasyClues.status = strings[13];
                        Movement.walkTo(targetPoint);
                        Time.sleepTicks(ints[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(targetPoint), ints[5]))
                    {
                        Tabs.open(Tab.INVENTORY);
                        Time.sleepTicks(ints[0]);
                        Tabs.open(Tab.MUSIC);
                        Time.sleepTicks(ints[0]);
                    }
                }

                if (isTrue(fourthMatches.isEmpty()) && isTrue(thirdMatches.isEmpty()) && isFalse(firstMatches.isEmpty()))
                {
                    // Chosen only when the fourth and third entries are absent but the first is
                    // shown.
                    WorldPoint targetPoint = new WorldPoint(ints[29], ints[30], ints[1]);
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(targetPoint), ints[5]))
                    {
                        AccBuilderEasyClues.status = strings[14];
                        GameStateReader.travelViaNpc(targetPoint);
                        Time.sleepTicks(ints[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(targetPoint), ints[5]))
                    {
                        Tabs.open(Tab.INVENTORY);
                        Time.sleepTicks(ints[0]);
                        Tabs.open(Tab.MUSIC);
                        Time.sleepTicks(ints[0]);
                    }
                }

                if (isTrue(fourthMatches.isEmpty()) && isTrue(thirdMatches.isEmpty()) && isTrue(firstMatches.isEmpty()) && isFalse(secondMatches.isEmpty()))
                {
                    // Lowest priority: taken only when the second entry is the only one of the
                    // four shown.
                    WorldPoint targetPoint = new WorldPoint(ints[32], ints[33], ints[1]);
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(targetPoint), ints[5]))
                    {
                        AccBuilderEasyClues.status = strings[15];
                        GameStateReader.travelViaNpc(targetPoint);
                        Time.sleepTicks(ints[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(targetPoint), ints[5]))
                    {
                        Tabs.open(Tab.INVENTORY);
                        Time.sleepTicks(ints[0]);
                        Tabs.open(Tab.MUSIC);
                        Time.sleepTicks(ints[0]);
                    }
                }
            }
        }
    }

    // Queues a restock for each item that is missing from the bank or below its amount
    private static void queueBankTasks()
    {
        // && binds tighter than ||, so each test reads "missing, or present with fewer than the
        // threshold". Here an id with 7 in the bank is below ints[12] (10), so an entry for 10 is
        // queued.
        if (isFalse(Bank.contains(ints[7])) || isTrue(Bank.contains(ints[7])) && isLess(Bank.getFirst(ints[7]).getQuantity(), ints[12]))
        {
            bankQueue.add(new Triad(ints[7], ints[12], ints[35]));
        }

        if (isFalse(Bank.contains(ints[10])) || isTrue(Bank.contains(ints[10])) && isLess(Bank.getFirst(ints[10]).getQuantity(), ints[12]))
        {
            bankQueue.add(new Triad(ints[10], ints[12], ints[35]));
        }

        if (isFalse(Bank.contains(ints[8])) || isTrue(Bank.contains(ints[8])) && isLess(Bank.getFirst(ints[8]).getQuantity(), ints[12]))
        {
            bankQueue.add(new Triad(ints[8], ints[12], ints[35]));
        }

        // Matches by lower-cased name containing strings[20] instead of by id, and queues id
        // ints[36] with amount ints[5] (5) and value ints[37].
        if (isFalse(Bank.contains(item -> item.getName().toLowerCase().contains(strings[20]))))
        {
            bankQueue.add(new Triad(ints[36], ints[5], ints[37]));
        }

        // The threshold here is ints[4] (4), and the third Triad value comes from
        // DialogConstants.staminaPotionPrice instead of ints[35].
        if (isFalse(Bank.contains(ints[11])) || isTrue(Bank.contains(ints[11])) && isLess(Bank.getFirst(ints[11]).getQuantity(), ints[4]))
        {
            bankQueue.add(new Triad(ints[11], ints[4], DialogConstants.staminaPotionPrice));
        }

        if (isFalse(Bank.contains(ints[38])) || isTrue(Bank.contains(ints[38])) && isLess(Bank.getFirst(ints[38]).getQuantity(), ints[39]))
        {
            bankQueue.add(new Triad(ints[38], ints[39], ints[35]));
        }

        // Tested against ints[34] (15) but queued with amount ints[40] (40) and value ints[41]
        // (900). A bank holding 12 therefore gets an entry for 40.
        if (isFalse(Bank.contains(ints[6])) || isTrue(Bank.contains(ints[6])) && isLess(Bank.getFirst(ints[6]).getQuantity(), ints[34]))
        {
            bankQueue.add(new Triad(ints[6], ints[40], ints[41]));
        }
    }

    /**
     * Checks only presence, not quantity, of the same five ids that execute checks in the bank; it
     * returns false at the first id not found.
     */
    private static boolean hasRequiredItems()
    {
        int[] requiredItems = new int[5];
        requiredItems[0] = ints[6];
        requiredItems[1] = ints[7];
        requiredItems[2] = ints[8];
        requiredItems[3] = ints[10];
        requiredItems[4] = ints[11];

        for (int itemId : requiredItems) {
            if (isFalse(Inventory.contains(itemId))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getLabel() {
        // Reports status, which the static block sets from labelText.
        return status;
    }

    @Override
    public boolean isReady() {
        // Always false in the shown code.
        return false;
    }

    @Override
    public boolean isValid()
    {
        // Returns true only when none of the entries strings[16] to strings[19] appears among the
        // children in targetTextColor; a single coloured match makes it false.
        Widget resourceDisplayParent = Widgets.get(ints[18], ints[15]);
        Widget[] resourceDisplayChildren = resourceDisplayParent.getChildren();
        List<Widget> firstMatches = Arrays.stream(resourceDisplayChildren).filter((widget) -> isTrue(widget.getText().contains(strings[19])) && isEqual(widget.getTextColor(), targetTextColor)).collect(Collectors.toList());
        List<Widget> secondMatches = Arrays.stream(resourceDisplayChildren).filter((widget) -> isTrue(widget.getText().contains(strings[18])) && isEqual(widget.getTextColor(), targetTextColor)).collect(Collectors.toList());
        List<Widget> thirdMatches = Arrays.stream(resourceDisplayChildren).filter((widget) -> isTrue(widget.getText().contains(strings[17])) && isEqual(widget.getTextColor(), targetTextColor)).collect(Collectors.toList());
        List<Widget> fourthMatches = Arrays.stream(resourceDisplayChildren).filter((widget) -> isTrue(widget.getText().contains(strings[16])) && isEqual(widget.getTextColor(), targetTextColor)).collect(Collectors.toList());

        if (isTrue(firstMatches.isEmpty()) && isTrue(secondMatches.isEmpty()) && isTrue(thirdMatches.isEmpty()) && isTrue(fourthMatches.isEmpty()))
        {
            return true;
        }

        return false;
    }

    /**
     * Hashes the key text as UTF-8 with MessageDigest and uses the whole digest as the secret key.
     * It then initialises the cipher with ints[3] (2, Cipher.DECRYPT_MODE), Base64-decodes the
     * input and decrypts it, returning UTF-8 text. Any exception prints a stack trace and yields
     * null.
     */
    private static String decryptWithDigestKey(String encryptedText, String inputKey) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(md.digest(inputKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64-decodes the input, reads it as UTF-8 characters, and XORs each character with the key
     * character at the same position modulo the key length. With a three-character key, the fifth
     * character (index 4) uses keyChars[1].
     */
    private static String decodeBase64Xor(String base64, String password)
    {
        // Decode the Base64 string into plain text
        byte[] decodedBytes = Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8));
        base64 = new String(decodedBytes, StandardCharsets.UTF_8);

        StringBuilder sb = new StringBuilder();

        char[] keyChars = password.toCharArray();
        int keyLoopCounter = 0;

        for (char c : base64.toCharArray()) {
            sb.append((char) ((int) c ^ keyChars[keyLoopCounter % keyChars.length]));
            keyLoopCounter++;
        }
        return String.valueOf(sb);
    }

    private static String decryptDesWithDigestKey(String encryptedText, String inputKey) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            // The digest is cut to its first ints[17] (8) bytes, because DES keys are 8 bytes
            // long; the rest matches decryptWithDigestKey.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(md.digest(inputKey.getBytes(StandardCharsets.UTF_8)), ints[17]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs one execute step and returns ints[42] (100) whether or not that step throws, so an
     * exception in execute never reaches the caller.
     */
    @Override
    public int getCount() {
        try {
            execute();
        } catch (Exception se) {
            return ints[42];
        }
        return ints[42];
    }

    private static boolean isTrue(boolean arg)
    {
        return arg;
    }

    private static boolean isFalse(boolean arg)
    {
        return !arg;
    }

    private static boolean isLess(int arg0, int arg1)
    {
        return (arg0 < arg1);
    }

    private static boolean isEqual(int arg0, int arg1)
    {
        return (arg0 == arg1);
    }

    private static boolean isNegative(int arg)
    {
        return (arg < 0);
    }

    private static boolean isNotNull(Object arg)
    {
        return ((arg != null));
    }

    /**
     * Returns -1, 0 or 1. For example, compare(45.0, 60.0) gives -1, so the hitpoints branch runs;
     * a NaN argument fails both tests and gives 1.
     */
    private static int compare(double arg0, double arg1)
    {
        return arg0 < arg1 ? -1 : arg0 == arg1 ? 0 : 1;
    }

    private static boolean isPositive(int arg)
    {
        return ((arg > 0));
    }

    private static boolean isAtMost(int arg0, int arg1)
    {
        return (arg0 <= arg1);
    }

    private static boolean isGreater(int arg0, int arg1)
    {
        return (arg0 > arg1);
    }
}
