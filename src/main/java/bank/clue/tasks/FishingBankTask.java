/*
 * Runs one step of a staged account routine each time it is called, and works only through static
 * state that the static block sets up once. When the fishing level is below table entry 0, it
 * hands off to BankFishingTask.runBankCycle. Otherwise the varp read through questVarpId picks the
 * stage: preparing a kit at the bank, talking to NPCs, using items on objects, and finally
 * reporting through ReportSender. While the banking flag is set, the flow pauses:
 * populateBankRequests fills bankRequests and TaskRunner.run works through it. The Task methods
 * wrap this, and getCount is the call that runs the cycle.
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

import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Every field is static, so all instances share one set of progress flags and one request list.
 * The static initializer fills them once, when the class loads.
 */
public class FishingBankTask implements Task {

    // Fields for state tracking
    static boolean bankDone = false;
    /**
     * Varp index whose value selects the stage. Below entry 1 the kit is prepared, equal to entry
     * 1 or entry 5 selects the middle branches, and isValid requires at least entry 13.
     */
    private static int questVarpId;
    /**
     * Latches once the NPC's dialog text contains string entry 39. Nothing in this class resets
     * it, so that talk step is skipped from then on.
     */
    static boolean dialogSeen = false;

    // Location constants
    private static WorldPoint fishingSpotTile;
    /**
     * Option strings passed to every DialogHandler call in this class. The array is sized by entry
     * 22 and each slot is filled in the static block.
     */
    static String[] dialogOptions;
    /**
     * Guards the one-time report near the bank. The item stage resets it to entry 2, and a report
     * bumps it by entry 1, so repeated calls at the bank don't report again until the next reset.
     */
    static int cycleCount;
    private static WorldPoint secondSpotTile;
    private static WorldPoint spareTile;
    /**
     * Triad requests that populateBankRequests appends and TaskRunner.run consumes while banking
     * is set. Banking is reassigned only when the size falls below entry 1, so the list must
     * shrink between calls for the routine to leave that mode.
     */
    public static List<Triad> bankRequests;

    // Int constants table
    private static int[] intConstants;

    // Region and item name constants
    private static WorldPoint bankTile;
    /**
     * Area tested twice in the item stage: outside it the player walks and answers dialog, inside
     * it the item is used on the object.
     */
    static WorldArea fishingArea;
    // More location constants
    private static WorldPoint walkTargetTile;

    // String constants table
    private static String[] stringConstants;

    /**
     * While true, the whole stage logic below the request run is skipped. It is set from entry 1
     * right after requests are queued, and reassigned from entry 2 once the list empties.
     */
    public static boolean banking = false;

    private static WorldPoint reserveTile;
    /** Check if two numbers are equal. */
    private static boolean equalsInt(int a, int b) {
        return a == b;
    }

    static {
        // The int table must be built first, because the string table's size and every slot index,
        // as well as every field below, are read through getIntLegacy. Before it exists,
        // intConstants is null and any lookup throws.
        initIntConstants();
        initStringConstants();
        bankRequests = new ArrayList<>();
        // RuneLite's WorldArea takes x, y, width, height and plane, which are taken here from
        // entries 65, 66, 24, 25 and 2.
        fishingArea = new WorldArea(getIntLegacy(65), getIntLegacy(66), getIntLegacy(24), getIntLegacy(25), getIntLegacy(2));
        // Each slot index written below must be smaller than entry 22, or class loading fails with
        // an index error.
        dialogOptions = new String[getIntLegacy(22)];
        dialogOptions[getIntLegacy(2)] = stringConstants[getIntLegacy(67)];
        dialogOptions[getIntLegacy(1)] = stringConstants[getIntLegacy(68)];
        dialogOptions[getIntLegacy(3)] = stringConstants[getIntLegacy(69)];
        dialogOptions[getIntLegacy(5)] = stringConstants[getIntLegacy(19)];
        dialogOptions[getIntLegacy(6)] = stringConstants[getIntLegacy(70)];
        dialogOptions[getIntLegacy(13)] = stringConstants[getIntLegacy(71)];
        dialogOptions[getIntLegacy(15)] = stringConstants[getIntLegacy(72)];
        dialogOptions[getIntLegacy(7)] = stringConstants[getIntLegacy(73)];
        // Each tile is a WorldPoint built from an x entry, a y entry and the shared plane entry 2.
        bankTile = new WorldPoint(getIntLegacy(74), getIntLegacy(75), getIntLegacy(2));
        secondSpotTile = new WorldPoint(getIntLegacy(76), getIntLegacy(77), getIntLegacy(2));
        fishingSpotTile = new WorldPoint(getIntLegacy(78), getIntLegacy(79), getIntLegacy(2));
        reserveTile = new WorldPoint(getIntLegacy(80), getIntLegacy(81), getIntLegacy(2));
        spareTile = new WorldPoint(getIntLegacy(82), getIntLegacy(83), getIntLegacy(2));
        walkTargetTile = new WorldPoint(getIntLegacy(84), getIntLegacy(85), getIntLegacy(2));
        // Taken from entry 24, the same entry used as the area's width above.
        questVarpId = getIntLegacy(24);
    }

    /**
     * Main method to execute the easy-clue fishing/banking loop.
     */
    public static void runFishingCycle() {
        // Entry 0 is the fishing-level threshold. Below it the bank-based cycle runs instead. The
        // atLeast check on the same entry makes the two branches exclusive for one level reading,
        // although the level is read again.
        if (lessThan(Skills.getLevel(Skill.FISHING), getIntLegacy(0))) {
            BankFishingTask.runBankCycle();
        }
        if (atLeast(Skills.getLevel(Skill.FISHING), getIntLegacy(0))) {
            // In banking mode, each call first runs the queued requests. When the list drops below
            // entry 1 in size, a message prints and banking is reassigned, and the check that
            // follows can then fall through in this same call.
            if (isNonZero(banking ? 1 : 0)) {
                TaskRunner.run(bankRequests);
                if (lessThan(bankRequests.size(), getIntLegacy(1))) {
                    System.out.println(stringConstants[getIntLegacy(2)]);
                    banking = getIntLegacy(2) != 0;
                }
            }
            if (isZero(banking ? 1 : 0)) {
                // Preparation runs only while the kit is incomplete, the varp is below entry 1,
                // and no item named by string entry 1 is carried.
                if (isZero(hasRequiredItems() ? 1 : 0)) {
                    if (lessThan(GameStateReader.getVarp(questVarpId), getIntLegacy(1))) {
                        if (isZero(Inventory.contains(new String[] {
                                stringConstants[getIntLegacy(1)] }) ? 1 : 0)) {
                            // BankLocation.getNearest can return null, so both steps test for it.
                            // Walking and working are separate checks on fresh position reads, so
                            // one call may walk and then work if the walk ends inside the area.
                            BankLocation closestBank = BankLocation.getNearest();
                            if (isNotNull(closestBank) && isZero(closestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                AccBuilderEasyClues.status = stringConstants[getIntLegacy(3)];
                                BankNavigator.walkToBank(closestBank);
                            }
                            if (isNotNull(closestBank) && isNonZero(closestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                // Time.sleepUntil waits up to entry 4 milliseconds for the bank
                                // interface. If it is still closed, the block below is skipped and
                                // the next call tries again.
                                if (isZero(Bank.isOpen() ? 1 : 0)) {
                                    BankNavigator.openNearestBank();
                                    Time.sleepUntil(() -> Bank.isOpen(), getIntLegacy(4));
                                }
                                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                                    AccBuilderEasyClues.status = stringConstants[getIntLegacy(5)];
                                    // Inventory and worn equipment are deposited in full before
                                    // stock is checked, so the withdrawals below start from empty
                                    // slots.
                                    if (isPositive(Inventory.getAll().size())) {
                                        Bank.depositInventory();
                                        Time.sleepTicks(getIntLegacy(6));
                                    }
                                    if (isPositive(Equipment.getAll().size())) {
                                        Bank.depositEquipment();
                                        Time.sleepTicks(getIntLegacy(3));
                                    }
                                    // This check includes id entry 16, which the check below
                                    // omits. When hasAllBanked reports false here, missing items
                                    // are queued, banking is set from entry 1, and the method
                                    // returns, skipping everything later in this call.
                                    if (isZero(GameStateReader.hasAllBanked(new int[] {
                                            getIntLegacy(8),
                                            getIntLegacy(9),
                                            getIntLegacy(10),
                                            getIntLegacy(11),
                                            getIntLegacy(12),
                                            getIntLegacy(14),
                                            getIntLegacy(16) }) ? 1 : 0)) {
                                        populateBankRequests();
                                        System.out.println(stringConstants[getIntLegacy(6)]);
                                        banking = getIntLegacy(1) != 0;
                                        return;
                                    }
                                    // Each withdrawIfPresent call pairs an id entry with a second
                                    // table entry. Id entry 17 is withdrawn with entry 18,
                                    // although it appears in neither stock check.
                                    if (isNonZero(GameStateReader.hasAllBanked(new int[] {
                                            getIntLegacy(8),
                                            getIntLegacy(9),
                                            getIntLegacy(10),
                                            getIntLegacy(11),
                                            getIntLegacy(12),
                                            getIntLegacy(14) }) ? 1 : 0)) {
                                        BankNavigator.withdrawIfPresent(getIntLegacy(8), getIntLegacy(0));
                                        BankNavigator.withdrawIfPresent(getIntLegacy(14), getIntLegacy(0));
                                        BankNavigator.withdrawIfPresent(getIntLegacy(9), getIntLegacy(1));
                                        BankNavigator.withdrawIfPresent(getIntLegacy(10), getIntLegacy(1));
                                        BankNavigator.withdrawIfPresent(getIntLegacy(11), getIntLegacy(0));
                                        BankNavigator.withdrawIfPresent(getIntLegacy(12), getIntLegacy(1));
                                        BankNavigator.withdrawIfPresent(getIntLegacy(16), getIntLegacy(5));
                                        BankNavigator.withdrawIfPresent(getIntLegacy(17), getIntLegacy(18));
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs on every call outside banking mode, whatever the stage. A stamina potion is
                // drunk with the action in string entry 13 whenever run energy is below entry 19,
                // then the call waits entry 1 ticks.
                if (isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0) && lessThan(Movement.getRunEnergy(), getIntLegacy(19))) {
                    Inventory.getFirst(ItemIds.staminaPotionIds).interact(stringConstants[getIntLegacy(13)]);
                    Time.sleepTicks(getIntLegacy(1));
                }
                // With the full kit, the varp below entry 1 and no item id entry 20, the player
                // walks to bankTile when farther than entry 0 tiles, closing any open dialog
                // first. Talking needs a distance of at most entry 21, so both steps can happen in
                // one call.
                if (isNonZero(hasRequiredItems() ? 1 : 0) && lessThan(GameStateReader.getVarp(questVarpId), getIntLegacy(1))) {
                    if (isZero(Inventory.contains(new int[] { getIntLegacy(20) }) ? 1 : 0)) {
                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankTile), getIntLegacy(0))) {
                            AccBuilderEasyClues.status = stringConstants[getIntLegacy(15)];
                            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                Dialog.close();
                            }
                            Movement.walkTo(bankTile);
                            Time.sleepTicks(getIntLegacy(1));
                        }
                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), getIntLegacy(21))) {
                            AccBuilderEasyClues.status = stringConstants[getIntLegacy(7)];
                            DialogHandler.talkToNpc(stringConstants[getIntLegacy(22)], dialogOptions);
                        }
                    }
                }
                // Middle stage: it runs only while item id entry 20 is held and the item named by
                // string entry 23 is not.
                if (equalsInt(GameStateReader.getVarp(questVarpId), getIntLegacy(1))) {
                    if (isNonZero(Inventory.contains(new int[] { getIntLegacy(20) }) ? 1 : 0)) {
                        if (isZero(Inventory.contains(new String[] { stringConstants[getIntLegacy(23)] }) ? 1 : 0)) {
                            // Reset on every call in this stage, which re-arms the one-time report
                            // further down.
                            cycleCount = getIntLegacy(2);
                            if (isZero(Inventory.contains(new String[] { stringConstants[getIntLegacy(0)] }) ? 1 : 0)) {
                                // Entry 6 is the arrival radius for fishingSpotTile, used both to
                                // decide whether to walk and whether to act there.
                                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(fishingSpotTile), getIntLegacy(6))) {
                                    AccBuilderEasyClues.status = stringConstants[getIntLegacy(24)];
                                    Movement.walkTo(fishingSpotTile);
                                }
                                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(fishingSpotTile), getIntLegacy(6))) {
                                    AccBuilderEasyClues.status = stringConstants[getIntLegacy(21)];
                                    if (isZero(Inventory.contains(new String[] { stringConstants[getIntLegacy(25)] }) ? 1 : 0)) {
                                        // The object is first looked up by string entry 26 as an
                                        // existence check. It is then fetched again by string
                                        // entry 27 and given the action in string entry 28, but
                                        // only when the item in string entry 25 is missing.
                                        if (isNotNull(TileObjects.getNearest(new String[] { stringConstants[getIntLegacy(26)] }))) {
                                            TileObjects.getNearest(new String[] { stringConstants[getIntLegacy(27)] }).interact(stringConstants[getIntLegacy(28)]);
                                            Time.sleepTicks(getIntLegacy(3));
                                        }
                                    }
                                }
                            }
                            if (isNonZero(Inventory.contains(new String[] { stringConstants[getIntLegacy(29)] }) ? 1 : 0)) {
                                // Outside fishingArea, the walk is issued only when no dialog is
                                // open, so an open dialog is answered by handleDialog instead of
                                // being interrupted.
                                if (isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    AccBuilderEasyClues.status = stringConstants[getIntLegacy(30)];
                                    if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                        Movement.walkTo(walkTargetTile);
                                        Time.sleepTicks(getIntLegacy(1));
                                    }
                                    DialogHandler.handleDialog(dialogOptions);
                                }
                                if (isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    if (isNonZero(Inventory.contains(new String[] { stringConstants[getIntLegacy(31)] }) ? 1 : 0)) {
                                        AccBuilderEasyClues.status = stringConstants[getIntLegacy(32)];
                                        // The nearest matching object is looked up afresh for each
                                        // use. The player walks to it when farther than entry 3
                                        // tiles, then waits entry 6 ticks.
                                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(new String[] {
                                                stringConstants[getIntLegacy(33)] }).getWorldLocation()), getIntLegacy(3))) {
                                            Movement.walkTo(TileObjects.getNearest(new String[] {
                                                    stringConstants[getIntLegacy(34)] }).getWorldLocation());
                                            Time.sleepTicks(getIntLegacy(6));
                                        }
                                        // The item is used on the object only when no dialog is
                                        // open. Otherwise this call just advances the pending
                                        // dialog below.
                                        if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                            Inventory.getFirst(new String[] {
                                                    stringConstants[getIntLegacy(35)] })
                                                .useOn(TileObjects.getNearest(new String[] {
                                                    stringConstants[getIntLegacy(36)] }));
                                            Time.sleepTicks(getIntLegacy(3));
                                        }
                                        DialogHandler.handleDialog(dialogOptions);
                                    }
                                    // Without the item in string entry 37, the NPC is talked to on
                                    // each call until its dialog text contains string entry 39,
                                    // which latches dialogSeen.
                                    if (isZero(Inventory.contains(new String[] { stringConstants[getIntLegacy(37)] }) ? 1 : 0)) {
                                        if (isZero(dialogSeen ? 1 : 0)) {
                                            AccBuilderEasyClues.status = stringConstants[getIntLegacy(38)];
                                            DialogHandler.talkToNpc(stringConstants[getIntLegacy(20)], dialogOptions);
                                            if (isNonZero(Dialog.getText().contains(stringConstants[getIntLegacy(39)]) ? 1 : 0)) {
                                                dialogSeen = getIntLegacy(1) != 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Later stage, at varp entry 5. When neither item is held, the NPC with id entry
                // 44... is interacted with by the action in string entry 44 and the call waits
                // entry 13 ticks. Holding the item in string entry 45 leads to talking instead.
                if (equalsInt(GameStateReader.getVarp(questVarpId), getIntLegacy(5))) {
                    if (isZero(Inventory.contains(new String[] { stringConstants[getIntLegacy(40)] }) ? 1 : 0)) {
                        if (isZero(Inventory.contains(new String[] { stringConstants[getIntLegacy(41)] }) ? 1 : 0)) {
                            AccBuilderEasyClues.status = stringConstants[getIntLegacy(42)];
                            NPCs.getNearest(new int[] { getIntLegacy(43) })
                                .interact(stringConstants[getIntLegacy(44)]);
                            Time.sleepTicks(getIntLegacy(13));
                        }
                    }
                    if (isNonZero(Inventory.contains(new String[] { stringConstants[getIntLegacy(45)] }) ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[getIntLegacy(46)];
                        DialogHandler.talkToNpc(stringConstants[getIntLegacy(47)], dialogOptions);
                    }
                }
                // Final step: while the item in string entry 48 is held, the player walks to
                // bankTile when farther than entry 13 tiles. Within that range, the report and
                // talk happen.
                if (isNonZero(Inventory.contains(new String[] { stringConstants[getIntLegacy(48)] }) ? 1 : 0)) {
                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankTile), getIntLegacy(13))) {
                        AccBuilderEasyClues.status = stringConstants[getIntLegacy(49)];
                        Movement.walkTo(bankTile);
                        Time.sleepTicks(getIntLegacy(1));
                    }
                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), getIntLegacy(13))) {
                        AccBuilderEasyClues.status = stringConstants[getIntLegacy(50)];
                        // The report runs only while cycleCount is below entry 1. reportCounter is
                        // raised before reportMessage is sent with the configured id, and reset to
                        // entry 2 afterwards. cycleCount is then raised, so standing here on later
                        // calls does not report again.
                        if (lessThan(cycleCount, getIntLegacy(1))) {
                            ReportSender.reportCounter += getIntLegacy(1);
                            ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                            cycleCount += getIntLegacy(1);
                            ReportSender.reportCounter = getIntLegacy(2);
                            // Assigned here, but no code in this class reads it.
                            bankDone = getIntLegacy(2) != 0;
                        }
                        DialogHandler.talkToNpc(stringConstants[getIntLegacy(51)], dialogOptions);
                    }
                }
            }
        }
    }

    /** Check if first int is less than second. */
    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    /** Check if number is greater than zero. */
    private static boolean isPositive(int a) {
        return a > 0;
    }

    /** Check if first int is greater than second. */
    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    // ===================== Task methods =====================
    @Override
    public String getLabel() {
        // Returns the label string stored at entry 63 of the string table.
        return stringConstants[getIntLegacy(63)];
    }

    /**
     * Runs one full cycle as a side effect of being asked for a count. Any exception thrown by the
     * cycle is caught and entry 62 is returned, the same value as the normal path's last return.
     */
    @Override
    public int getCount() {
        try {
            runFishingCycle();
        } catch (Exception ex) {
            return getIntLegacy(62);
        }
        if (((0x3e ^ 0x71) & ~(0x33 ^ 0x7c)) != 0) {
            return (0x65 ^ 0x34) & ~(0xc7 ^ 0x96);
        }
        return getIntLegacy(62);
    }

    /** Compare if first int is >= second. */
    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    /**
     * The task counts as valid once the varp reaches entry 13 or higher.
     */
    @Override
    public boolean isValid() {
        return atLeast(GameStateReader.getVarp(questVarpId), getIntLegacy(13));
    }

    /** Decrypts a Base64 DES string with a key derived from the digest of the given key. */
    private static String decryptDesString(String cipherText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(digest.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // The cipher mode comes from entry 3 of the table. The text is Base64-decoded,
            // decrypted, and read as UTF-8, in that order.
            cipher.init(getIntLegacy(3), keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns whether entry 2 is non-zero. The table is never written after initialization, so the
     * answer stays the same for the life of the process.
     */
    @Override
    public boolean isReady() {
        return getIntLegacy(2) != 0;
    }

    /** Looks up an entry of the int constant table. */
    private static int getIntLegacy(int idx) {
        // Does no bounds check. An index outside 0 to 86 throws, and a call made before
        // initIntConstants has run throws because the array is still null.
        return intConstants[idx];
    }

    /** Check if integer is not zero. */
    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    /** Check if integer is zero. */
    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * The && chain short-circuits, so the first missing item stops further inventory queries. It
     * requires id entry 8, the five names at string entries 52 to 56, id entry 17 and any stamina
     * potion. A false result gates preparation, and a true result gates the first talk step.
     */
    private static boolean hasRequiredItems() {
        return isPositive(Inventory.getCount(new int[] { getIntLegacy(8) })) && isPositive(Inventory.getCount(new String[] { stringConstants[getIntLegacy(52)] })) && isPositive(Inventory.getCount(new String[] { stringConstants[getIntLegacy(53)] })) && isPositive(Inventory.getCount(new String[] { stringConstants[getIntLegacy(54)] })) && isPositive(Inventory.getCount(new String[] { stringConstants[getIntLegacy(55)] })) && isPositive(Inventory.getCount(new String[] { stringConstants[getIntLegacy(56)] })) && isPositive(Inventory.getCount(new int[] { getIntLegacy(17) })) && isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0);
    }

    /** Check if reference is not null. */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /** Decrypts a Base64 string with a key made from the full digest of the given key. */
    private static String decryptDesAlt(String cipherText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            // Unlike decryptDesString, the whole digest becomes the key, so the key length is
            // whatever the digest algorithm produces.
            byte[] hash = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(hash, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(getIntLegacy(3), keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /** Base64-decodes the text and XORs it with the repeating key. */
    private static String xorDecode(String cipherText, String key) {
        // The Base64 bytes are first read as UTF-8 text, so the XOR below works on chars, not raw
        // bytes.
        cipherText = new String(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // Starting at index s (entry 2), character i is XORed with keyChars[(s + i) % length].
        // With a three-char key and s equal to 0, characters 0 to 5 use key positions 0, 1, 2, 0,
        // 1, 2.
        int keyIndex = getIntLegacy(2);
        for (char c : cipherText.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(sb);
    }

    /**
     * The array is sized by entry 86. Each listed slot is filled by one of the three decoders, and
     * any index not listed stays null. This must run after initIntConstants, since every index
     * comes from that table.
     */
    private static void initStringConstants() {
        stringConstants = new String[getIntLegacy(86)];
        stringConstants[getIntLegacy(2)] = decryptDesString("", "");
        stringConstants[getIntLegacy(1)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(3)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(5)] = xorDecode("", "");
        stringConstants[getIntLegacy(6)] = xorDecode("", "");
        stringConstants[getIntLegacy(13)] = xorDecode("", "");
        stringConstants[getIntLegacy(15)] = decryptDesString("", "");
        stringConstants[getIntLegacy(7)] = xorDecode("", "");
        stringConstants[getIntLegacy(22)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(23)] = xorDecode("", "");
        stringConstants[getIntLegacy(0)] = xorDecode("", "");
        stringConstants[getIntLegacy(24)] = decryptDesString("", "");
        stringConstants[getIntLegacy(21)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(25)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(26)] = decryptDesString("", "");
        stringConstants[getIntLegacy(27)] = decryptDesString("", "");
        stringConstants[getIntLegacy(28)] = decryptDesString("", "");
        stringConstants[getIntLegacy(29)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(30)] = decryptDesString("", "");
        stringConstants[getIntLegacy(31)] = xorDecode("", "");
        stringConstants[getIntLegacy(32)] = decryptDesString("", "");
        stringConstants[getIntLegacy(33)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(34)] = xorDecode("", "");
        stringConstants[getIntLegacy(35)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(36)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(37)] = decryptDesString("", "");
        stringConstants[getIntLegacy(38)] = xorDecode("", "");
        stringConstants[getIntLegacy(20)] = decryptDesString("", "");
        stringConstants[getIntLegacy(39)] = decryptDesString("", "");
        stringConstants[getIntLegacy(40)] = xorDecode("", "");
        stringConstants[getIntLegacy(41)] = decryptDesString("", "");
        stringConstants[getIntLegacy(42)] = decryptDesString("", "");
        stringConstants[getIntLegacy(44)] = decryptDesString("", "");
        stringConstants[getIntLegacy(45)] = xorDecode("", "");
        stringConstants[getIntLegacy(46)] = xorDecode("", "");
        stringConstants[getIntLegacy(47)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(48)] = decryptDesString("", "");
        stringConstants[getIntLegacy(49)] = xorDecode("", "");
        stringConstants[getIntLegacy(50)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(51)] = decryptDesString("", "");
        stringConstants[getIntLegacy(52)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(53)] = decryptDesString("", "");
        stringConstants[getIntLegacy(54)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(55)] = decryptDesString("", "");
        stringConstants[getIntLegacy(56)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(63)] = xorDecode("", "");
        stringConstants[getIntLegacy(64)] = decryptDesString("", "");
        stringConstants[getIntLegacy(67)] = xorDecode("", "");
        stringConstants[getIntLegacy(68)] = xorDecode("", "");
        stringConstants[getIntLegacy(69)] = xorDecode("", "");
        stringConstants[getIntLegacy(19)] = xorDecode("", "");
        stringConstants[getIntLegacy(70)] = decryptDesString("", "");
        stringConstants[getIntLegacy(71)] = decryptDesAlt("", "");
        stringConstants[getIntLegacy(72)] = decryptDesString("", "");
        stringConstants[getIntLegacy(73)] = xorDecode("", "");
    }

    /**
     * The array holds 87 entries, indices 0 to 86, and 86 is the largest index the class looks up.
     * The entries are computed once at class load and never changed.
     */
    private static void initIntConstants() {
        intConstants = new int[87];
        intConstants[0] = 106 + 21 - -35 + 9 ^ 159 + 25 - 153 + 130;
        intConstants[1] = " ".length();
        intConstants[2] = (0x6f ^ 0x35) & ~(0x6a ^ 0x30);
        intConstants[3] = "  ".length();
        intConstants[4] = -(0x47 ^ 5) & (~0x4400 & 0x57c9);
        intConstants[5] = "   ".length();
        intConstants[6] = 0xf4 ^ 0x82 ^ (0xd5 ^ 0xa7);
        intConstants[7] = 0x1f ^ 0x5f ^ (0x41 ^ 6);
        intConstants[8] = -(~0x40d6 & 0x60f7) & (~8 & 0x3f6f);
        intConstants[9] = ~0x5407 & 0x57bf;
        intConstants[10] = ~0x1404 & 0x1537;
        intConstants[11] = ~0x6c00 & 0x6d39;
        intConstants[12] = ~0x3971 & 0x3f7f;
        intConstants[13] = 0xa0 ^ 0xa5;
        intConstants[14] = -(~0xfc2 & 0x6fc7) & (~0x11 & 0x7f5f);
        intConstants[15] = 0xd6 ^ 0xa0 ^ (0x3c ^ 0x4c);
        intConstants[16] = -(0x2f ^ 0x24) & (~0x4e20 & 0x7f7b);
        intConstants[17] = ~0x1c10 & 0x1ff3;
        intConstants[18] = ~0x6017 & 0x63ff;
        intConstants[19] = 0x13 ^ 0x21;
        intConstants[20] = 0x67 ^ 0x7c;
        intConstants[21] = 157 + 72 - 72 + 17 ^ 7 + 112 - 51 + 94;
        intConstants[22] = 0xaa ^ 0xc1 ^ (5 ^ 0x66);
        intConstants[23] = 0x1a ^ 0x76 ^ (0x40 ^ 0x25);
        intConstants[24] = 0xbf ^ 0xb4;
        intConstants[25] = 0x76 ^ 0x7b;
        intConstants[26] = 0xbf ^ 0xb1;
        intConstants[27] = 0x9a ^ 0x95;
        intConstants[28] = 110 + 54 - 74 + 63 ^ 54 + 113 - 120 + 90;
        intConstants[29] = 0x38 ^ 0x29;
        intConstants[30] = 64 + 138 - 186 + 158 ^ 154 + 50 - 159 + 143;
        intConstants[31] = 0x9d ^ 0x8e;
        intConstants[32] = "  ".length() ^ (0x5e ^ 0x48);
        intConstants[33] = 0x92 ^ 0x87;
        intConstants[34] = 6 ^ 0x10;
        intConstants[35] = 0xd3 ^ 0xc4;
        intConstants[36] = 0x7e ^ 0x34 ^ (0xf6 ^ 0xa4);
        intConstants[37] = 0x3b ^ 0x22;
        intConstants[38] = 0x62 ^ 0x10 ^ (0xc1 ^ 0xa9);
        intConstants[39] = 0x67 ^ 4 ^ 105 + 40 - 93 + 75;
        intConstants[40] = 0x6a ^ 0x77;
        intConstants[41] = 0x37 ^ 0x29;
        intConstants[42] = 0xb8 ^ 0x9a ^ (6 ^ 0x3b);
        intConstants[43] = ~0x500d & 0x5ffd;
        intConstants[44] = 0xa2 ^ 0x88 ^ (0x4c ^ 0x46);
        intConstants[45] = 0x85 ^ 0xb9 ^ (0x50 ^ 0x4d);
        intConstants[46] = 0x15 ^ 0x37;
        intConstants[47] = 0x29 ^ 0xa;
        intConstants[48] = 0x59 ^ 0x7d;
        intConstants[49] = 0x22 ^ 0x66 ^ (0x1d ^ 0x7c);
        intConstants[50] = 0x9f ^ 0x8a ^ (3 ^ 0x30);
        intConstants[51] = 151 + 42 - 105 + 68 ^ 129 + 129 - 122 + 51;
        intConstants[52] = 65 + 101 - 123 + 85 ^ 66 + 62 - -23 + 17;
        intConstants[53] = 0x72 ^ 0x5b;
        intConstants[54] = 178 + 206 - 341 + 193 ^ 119 + 187 - 202 + 94;
        intConstants[55] = 57 + 131 - 38 + 23 ^ 76 + 2 - 60 + 116;
        intConstants[56] = 5 ^ 0x29;
        intConstants[57] = ~0xc2 & 0x23ea;
        intConstants[58] = -(~0x1d19 & 0x5f1d) & (~0xc00 & 0x4ff7);
        intConstants[59] = -(~0x405 & 0x4537) & (~0 & 0x6ffd);
        intConstants[60] = ~0x1417 & 0x75bf;
        intConstants[61] = -(~0x132c & 0x733e) & (~0x468 & 0x67fd);
        intConstants[62] = 0xca ^ 0xae;
        intConstants[63] = 96 + 113 - 178 + 147 ^ 68 + 76 - 37 + 52;
        intConstants[64] = 0xb7 ^ 0x99;
        intConstants[65] = -(~0x1948 & 0x3dfb) & (~4 & 0x2efe);
        intConstants[66] = -(~0x401 & 0x7417) & (~0x280 & 0x7fff);
        intConstants[67] = 0xf6 ^ 0xa6 ^ 17 + 1 - -29 + 80;
        intConstants[68] = 0x95 ^ 0xa5;
        intConstants[69] = 0xf6 ^ 0xc7;
        intConstants[70] = 0x52 ^ 0x61;
        intConstants[71] = 0x28 ^ 0x2c ^ (0x45 ^ 0x75);
        intConstants[72] = 0x13 ^ 0x26;
        intConstants[73] = 0x42 ^ 0x35 ^ (0x74 ^ 0x35);
        intConstants[74] = -(~0x800 & 0xc75) & (~0x4000 & 0x4f77);
        intConstants[75] = -(~0x2d65 & 0x3f7f) & (~0x2042 & 0x3ffb);
        intConstants[76] = -(~0x3e5e & 0x3f5f) & (~0x14 & 0xb77);
        intConstants[77] = -(~0x1129 & 0x332d) & (~0x5000 & 0x7faf);
        intConstants[78] = -(~0x2c4 & 0x37fd) & (~0x80 & 0x3fff);
        intConstants[79] = -(~0x1402 & 0x164b) & (~0x7011 & 0x7fff);
        intConstants[80] = ~0x50ab & 0x5aff;
        intConstants[81] = ~0x2080 & 0x2df2;
        intConstants[82] = ~0x5091 & 0x5adf;
        intConstants[83] = ~0x1202 & 0x1f77;
        intConstants[84] = -(~0x840 & 0x1ce3) & (~0x4008 & 0x5efb);
        intConstants[85] = ~0x2010 & 0x2d7f;
        intConstants[86] = 0xb9 ^ 0x8e;
    }

    /** Populate the bank task list based on missing items. */
    private static void populateBankRequests() {
        if (isZero(Bank.contains(new int[] { getIntLegacy(12) }) ? 1 : 0)) {
            bankRequests.add(new Triad(getIntLegacy(12), getIntLegacy(1), getIntLegacy(57)));
        }
        if (isZero(Bank.contains(new int[] { getIntLegacy(10) }) ? 1 : 0)) {
            bankRequests.add(new Triad(getIntLegacy(10), getIntLegacy(1), getIntLegacy(4)));
        }
        if (isZero(Bank.contains(new int[] { getIntLegacy(9) }) ? 1 : 0)) {
            bankRequests.add(new Triad(getIntLegacy(9), getIntLegacy(1), getIntLegacy(4)));
        }
        if (isZero(Bank.contains(new int[] { getIntLegacy(14) }) ? 1 : 0)) {
            bankRequests.add(new Triad(getIntLegacy(14), getIntLegacy(24), getIntLegacy(4)));
        }
        if (isZero(Bank.contains(new int[] { getIntLegacy(16) }) ? 1 : 0)) {
            // The third value comes from DialogConstants.staminaPotionPrice rather than the table,
            // unlike every other request.
            bankRequests.add(new Triad(getIntLegacy(16), getIntLegacy(24), DialogConstants.staminaPotionPrice));
        }
        if (isZero(Bank.contains(new int[] { getIntLegacy(11) }) ? 1 : 0)) {
            bankRequests.add(new Triad(getIntLegacy(11), getIntLegacy(0), getIntLegacy(58)));
        }
        // This item is checked by name, not id. Any bank item whose lowercased name contains
        // string entry 64 counts as present, while the request that gets queued uses id entry 59.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[getIntLegacy(64)])) ? 1 : 0)) {
            bankRequests.add(new Triad(getIntLegacy(59), getIntLegacy(13), getIntLegacy(60)));
        }
        if (isZero(Bank.contains(new int[] { getIntLegacy(8) }) ? 1 : 0)) {
            bankRequests.add(new Triad(getIntLegacy(8), getIntLegacy(52), getIntLegacy(61)));
        }
    }

}
