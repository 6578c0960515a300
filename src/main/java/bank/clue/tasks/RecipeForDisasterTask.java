/*
 * Runs one quest chain one pass at a time. Each call to runStep reads quest varps and varbits,
 * performs a few game actions, and returns, so the caller must call it repeatedly; getCount does
 * this. Earlier stages are passed to CookingQuestTask and FishingBankTask. The main stage banks,
 * queues missing supplies in pendingItems, and gives them to TaskRunner while the running flag is
 * set. All ids, tiles, tick counts and texts come from intConstants and stringConstants, which the
 * static initializer fills before anything reads them, and each branch writes its progress to
 * AccBuilderEasyClues.status.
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
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;

/*
 * Task that works through the Mountain Dwarf part of Recipe for Disaster,
 * driven by the quest's varbit. Missing supplies are queued in pendingItems
 * and handed to TaskRunner before the quest steps run.
 */

public class RecipeForDisasterTask implements Task
{
    /**
     * True while TaskRunner is working through pendingItems. runStep sets it after
     * collectMissingItems queues supplies and clears it once the list is empty; no banking or
     * quest step runs while it is true.
     */
    public static boolean running;
    /**
     * Numeric table filled by initIntConstants and always read by index. Entries serve as item
     * ids, varp or varbit ids, coordinates, tick counts, quantities, or indices into
     * stringConstants.
     */
    private static int[] intConstants;
    /**
     * Text table of intConstants[79] = 42 entries built by initStringConstants. runStep indexes it
     * for status messages, NPC and object names, and interaction options.
     */
    private static String[] stringConstants;
    /**
     * Reference tile (3207, 3222, plane 0). runStep measures its distance from the player to
     * decide whether to call CookingQuestTask.interactAtCookingTile.
     */
    static WorldPoint anchorPoint;
    /**
     * Walk targets on plane 0: waypointB (2957, 3372) for the varbit 10 stage, waypointC (2869,
     * 9877) for the varbit 10 and 20 stages, and waypointD (3009, 3473) for the varbit 50 stage.
     */
    static WorldPoint waypointB;
    static WorldPoint waypointC;
    static WorldPoint waypointD;
    static int threshold;
    /**
     * Three option texts, stringConstants[39], [40] and [41]. Every DialogHandler call in runStep
     * receives this same array.
     */
    static String[] dialogOptions;
    /**
     * Orders queued by collectMissingItems, each a Triad of item id, quantity and a third value.
     * It is public so TaskRunner.run can work through it, and runStep treats an empty list as
     * finished.
     */
    public static List<Triad> pendingItems;

    /**
     * Comparison wrappers used throughout in place of the bare operators. Each returns the result
     * of its single comparison; refEquals compares references, not equals().
     */
    private static boolean intEquals(int var0, int var1) {
        return var0 == var1;
    }

    private static boolean intNotEquals(int var0, int var1) {
        return var0 != var1;
    }

    private static boolean intGt(int var0, int var1) {
        return var0 > var1;
    }

    private static boolean intLt(int var0, int var1) {
        return var0 < var1;
    }

    private static boolean intGte(int var0, int var1) {
        return var0 >= var1;
    }

    private static boolean intLte(int var0, int var1) {
        return var0 <= var1;
    }

    private static boolean refEquals(Object var0, Object var1) {
        return var0 == var1;
    }

    private static boolean refIsNull(Object var0) {
        return var0 == null;
    }

    private static boolean refNotNull(Object var0) {
        return var0 != null;
    }

    // Lookup table of the item ids, varbits, coordinates, tick counts and string indices used below.
    private static void initIntConstants() {
        // Sized 80 for indices 0 to 79. The static initializer must call this before
        // initStringConstants, which takes its array length from entry 79 and whose DES helper
        // reads entry 21.
        intConstants = new int[80];
        intConstants[0] = 678;
        intConstants[1] = 3;
        intConstants[2] = 11;
        intConstants[3] = 5;
        intConstants[4] = 10;
        intConstants[5] = 1;
        intConstants[6] = 0;
        intConstants[7] = 5000;
        intConstants[8] = 2;
        intConstants[9] = 4;
        intConstants[10] = 1905;
        intConstants[11] = 12625;
        intConstants[12] = 8009;
        intConstants[13] = 8007;
        intConstants[14] = 8008;
        intConstants[15] = 1927;
        intConstants[16] = 1933;
        intConstants[17] = 1944;
        intConstants[18] = 6;
        intConstants[19] = 1921;
        intConstants[20] = 7;
        intConstants[21] = 8;
        intConstants[22] = 1059;
        intConstants[23] = 9;
        intConstants[24] = 379;
        intConstants[25] = 1331;
        intConstants[26] = 995;
        intConstants[27] = 50;
        intConstants[28] = 1891;
        intConstants[29] = 12;
        intConstants[30] = 13;
        intConstants[31] = 14;
        intConstants[32] = 15;
        intConstants[33] = 16;
        intConstants[34] = 20;
        intConstants[35] = 1983;
        intConstants[36] = 17;
        intConstants[37] = 18;
        intConstants[38] = 19;
        intConstants[39] = 21;
        intConstants[40] = 22;
        intConstants[41] = 30;
        intConstants[42] = 40;
        intConstants[43] = 23;
        intConstants[44] = 24;
        intConstants[45] = 25;
        intConstants[46] = 7509;
        intConstants[47] = 26;
        intConstants[48] = 27;
        intConstants[49] = 28;
        intConstants[50] = 29;
        intConstants[51] = 31;
        intConstants[52] = 7510;
        intConstants[53] = 3206;
        intConstants[54] = 3424;
        intConstants[55] = 32;
        intConstants[56] = 33;
        intConstants[57] = 34;
        intConstants[58] = 35;
        intConstants[59] = 36;
        intConstants[60] = 9000;
        intConstants[61] = 4000;
        intConstants[62] = 1900;
        intConstants[63] = 11980;
        intConstants[64] = 25000;
        intConstants[65] = 100;
        intConstants[66] = 37;
        intConstants[67] = 38;
        intConstants[68] = 3207;
        intConstants[69] = 3222;
        intConstants[70] = 2957;
        intConstants[71] = 3372;
        intConstants[72] = 2869;
        intConstants[73] = 9877;
        intConstants[74] = 3009;
        intConstants[75] = 3473;
        intConstants[76] = 39;
        intConstants[77] = 41;
        intConstants[78] = 681;
        intConstants[79] = 42;
    }

    private static void initStringConstants() {
        // intConstants[79] is 42, so this holds entries 0 to 41. Each entry comes from one of
        // three decoders, and a DES decoder that hits an exception leaves null in its slot.
        stringConstants = new String[intConstants[79]];
        stringConstants[0] = decryptDesWithEmptyKey("",
                "");
        stringConstants[1] = decryptDesWithDigestKey("", "");
        stringConstants[2] = decryptDesWithEmptyKey("", "");
        stringConstants[3] = decryptDesWithEmptyKey("",
                "");
        stringConstants[4] = decryptDesWithDigestKey("",
                "");
        stringConstants[5] = xorDecode("", "");
        stringConstants[6] = xorDecode("", "");
        stringConstants[7] = xorDecode("", "");
        stringConstants[8] = decryptDesWithDigestKey("", "");
        stringConstants[9] = decryptDesWithDigestKey("", "");
        stringConstants[10] = decryptDesWithDigestKey("", "");
        stringConstants[11] = decryptDesWithEmptyKey("", "");
        stringConstants[12] = xorDecode("", "");
        stringConstants[13] = xorDecode("", "");
        stringConstants[14] = decryptDesWithDigestKey("", "");
        stringConstants[15] = decryptDesWithDigestKey("", "");
        stringConstants[16] = decryptDesWithDigestKey("", "");
        stringConstants[17] = decryptDesWithEmptyKey("", "");
        stringConstants[18] = xorDecode("", "");
        stringConstants[19] = xorDecode("", "");
        stringConstants[20] = xorDecode("", "");
        stringConstants[21] = xorDecode("", "");
        stringConstants[22] = decryptDesWithDigestKey("", "");
        stringConstants[23] = decryptDesWithDigestKey("", "");
        stringConstants[24] = decryptDesWithEmptyKey("", "");
        stringConstants[25] = decryptDesWithDigestKey("", "");
        stringConstants[26] = decryptDesWithDigestKey("", "");
        stringConstants[27] = decryptDesWithEmptyKey("", "");
        stringConstants[28] = xorDecode("", "");
        stringConstants[29] = decryptDesWithDigestKey("", "");
        stringConstants[30] = xorDecode("", "");
        stringConstants[31] = xorDecode("", "");
        stringConstants[32] = decryptDesWithEmptyKey("", "");
        stringConstants[33] = decryptDesWithDigestKey("", "");
        stringConstants[34] = decryptDesWithDigestKey("", "");
        stringConstants[35] = decryptDesWithDigestKey("", "");
        stringConstants[36] = xorDecode("", "");
        stringConstants[37] = decryptDesWithDigestKey("", "");
        stringConstants[38] = decryptDesWithDigestKey("", "");
        stringConstants[39] = decryptDesWithEmptyKey("", "");
        stringConstants[40] = decryptDesWithDigestKey("",
                "");
        stringConstants[41] = decryptDesWithEmptyKey("",
                "");
    }

    static {
        // The order matters: the int table must exist before the string table and the tiles,
        // because both read it. pendingItems is created here so runStep and TaskRunner never see
        // null.
        initIntConstants();
        initStringConstants();
        pendingItems = new ArrayList<>();
        anchorPoint = new WorldPoint(intConstants[68], intConstants[69], intConstants[6]);
        waypointB = new WorldPoint(intConstants[70], intConstants[71], intConstants[6]);
        waypointC = new WorldPoint(intConstants[72], intConstants[73], intConstants[6]);
        waypointD = new WorldPoint(intConstants[74], intConstants[75], intConstants[6]);
        // Its length is intConstants[1] = 3, matching the three indices 39, 40 and 41 assigned
        // below.
        dialogOptions = new String[intConstants[1]];
        dialogOptions[0] = stringConstants[intConstants[76]];
        dialogOptions[1] = stringConstants[intConstants[42]];
        dialogOptions[2] = stringConstants[intConstants[77]];
        threshold = intConstants[78];
    }

    /**
     * Set to false (0 != 0) each time the varbit 50 stage sends its progress report.
     */
    static boolean resetPending;
    /**
     * Gates the report in the varbit 50 stage, which runs only while this is below 1. The varbit
     * 20 stage resets it to 0, so at most one report goes out per pass through that stage.
     */
    static int stepCounter;

    /**
     * Runs one pass and returns. Every block re-reads game state rather than using else-chains, so
     * a stage that finishes mid-pass can fall straight into the next stage's block in the same
     * call.
     */
    public static void runStep() {
        // Example: varp 678 at 2 is below intConstants[1] = 3, so the cooking loop runs and both
        // later gates fail this pass.
        if (intLt(GameStateReader.getVarp(intConstants[0]), intConstants[1])) {
            CookingQuestTask.runCookingLoop();
        }
        // The fishing stage runs when varp 678 is 3 or more and varp 11 is still below 5.
        if (intGte(GameStateReader.getVarp(intConstants[0]), intConstants[1])
                && intLt(GameStateReader.getVarp(intConstants[2]), intConstants[3])) {
            FishingBankTask.runFishingCycle();
        }
        // The main stage needs a cooking level of at least 10, varp 678 of at least 3, and varp 11
        // exactly 5.
        if (intGte(Skills.getLevel(Skill.COOKING), intConstants[4])
                && intGte(GameStateReader.getVarp(intConstants[0]), intConstants[1])
                && intEquals(GameStateReader.getVarp(intConstants[2]), intConstants[3])) {
            // While orders are queued, they go to TaskRunner first. Once the list size drops below
            // 1, the flag is cleared so the banking and quest blocks below can run in this same
            // pass.
            if (running) {
                TaskRunner.run(pendingItems);
                if (intLt(pendingItems.size(), intConstants[5])) {
                    System.out.println(stringConstants[intConstants[6]]);
                    running = false;
                }
            }
            if (!running) {
                // Banks only when not all recipe items are carried and the dwarf varbit is still
                // 0, so later stages never come back to the bank from here.
                if (!hasRecipeItems()
                        && intEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intConstants[6])) {
                    BankLocation nearestBank = BankLocation.getNearest();
                    if (refNotNull(nearestBank)
                            && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[5]];
                        BankNavigator.walkToBank(nearestBank);
                    }
                    // This re-checks the bank area instead of using else, so a walk that arrives
                    // during walkToBank can go straight on to opening the bank.
                    if (refNotNull(nearestBank)
                            && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        // Waits up to intConstants[7] = 5000 for the bank to open. If it is still
                        // closed, nothing below runs and a later pass tries again.
                        if (!Bank.isOpen()) {
                            BankNavigator.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), intConstants[7]);
                        }
                        if (Bank.isOpen()) {
                            AccBuilderEasyClues.status = stringConstants[intConstants[8]];
                            // Empties inventory and equipment first, so the withdrawals below
                            // start from nothing and hasRecipeItems reflects only what is taken
                            // out.
                            if (intGt(Inventory.getAll().size(), intConstants[6])) {
                                Bank.depositInventory();
                                // Waits intConstants[9] = 4 ticks after depositing the inventory
                                // and intConstants[8] = 2 ticks after depositing equipment.
                                Time.sleepTicks(intConstants[9]);
                            }
                            if (intGt(Equipment.getAll().size(), intConstants[6])) {
                                Bank.depositEquipment();
                                Time.sleepTicks(intConstants[8]);
                            }
                            // Three stock checks that fire only when an item is present but short:
                            // fewer than 4 of intConstants[10], fewer than 5 of [11], or fewer
                            // than 10 of [12]. Each one queues orders, sets running and returns,
                            // so TaskRunner takes over on the next pass.
                            if (Bank.contains(intConstants[10])
                                    && intLt(Bank.getFirst(intConstants[10]).getQuantity(), intConstants[9])) {
                                collectMissingItems();
                                System.out.println(stringConstants[intConstants[1]]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(intConstants[11])
                                    && intLt(Bank.getFirst(intConstants[11]).getQuantity(), intConstants[3])) {
                                collectMissingItems();
                                System.out.println(stringConstants[intConstants[1]]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(intConstants[12])
                                    && intLt(Bank.getFirst(intConstants[12]).getQuantity(), intConstants[4])) {
                                collectMissingItems();
                                System.out.println(stringConstants[intConstants[1]]);
                                running = true;
                                return;
                            }
                            // Catches items missing from the bank entirely, because the quantity
                            // checks above skip items that are absent. intConstants[11] and [26]
                            // are not in this list.
                            if (!GameStateReader.hasAllBanked(new int[] {intConstants[13], intConstants[14], intConstants[12], intConstants[15], intConstants[16], intConstants[17], intConstants[19], intConstants[10], intConstants[22], intConstants[24], intConstants[25]})) {
                                collectMissingItems();
                                System.out.println(stringConstants[intConstants[9]]);
                                running = true;
                                return;
                            }
                            if (GameStateReader.hasAllBanked(new int[] {intConstants[13], intConstants[14], intConstants[12], intConstants[15], intConstants[16], intConstants[17], intConstants[19], intConstants[10], intConstants[22], intConstants[24], intConstants[25]})) {
                                // Withdraws 10 each of intConstants[13], [14] and [12], 4 of [10],
                                // 5 of [24], 2 of [11], intConstants[7] = 5000 of [26], and 1 of
                                // every other item.
                                BankNavigator.withdrawIfPresent(intConstants[13], intConstants[4]);
                                BankNavigator.withdrawIfPresent(intConstants[14], intConstants[4]);
                                BankNavigator.withdrawIfPresent(intConstants[12], intConstants[4]);
                                BankNavigator.withdrawIfPresent(intConstants[15], intConstants[5]);
                                BankNavigator.withdrawIfPresent(intConstants[16], intConstants[5]);
                                BankNavigator.withdrawIfPresent(intConstants[17], intConstants[5]);
                                BankNavigator.withdrawIfPresent(intConstants[19], intConstants[5]);
                                BankNavigator.withdrawIfPresent(intConstants[10], intConstants[9]);
                                BankNavigator.withdrawIfPresent(intConstants[22], intConstants[5]);
                                BankNavigator.withdrawIfPresent(intConstants[25], intConstants[5]);
                                BankNavigator.withdrawIfPresent(intConstants[24], intConstants[3]);
                                BankNavigator.withdrawIfPresent(intConstants[11], intConstants[8]);
                                BankNavigator.withdrawIfPresent(intConstants[26], intConstants[7]);
                            }
                        }
                    }
                }
                // Runs in every stage, not only after banking. When run energy is under
                // intConstants[27] = 50, it uses the first stamina item with option
                // stringConstants[5] and waits one tick.
                if (Inventory.contains(ItemIds.staminaPotionIds)
                        && intLt(Movement.getRunEnergy(), intConstants[27])) {
                    Inventory.getFirst(ItemIds.staminaPotionIds).interact(stringConstants[intConstants[3]]);
                    Time.sleepTicks(intConstants[5]);
                }
                // Stage 0 with supplies carried. If the player is more than 4 tiles from
                // anchorPoint and NPC stringConstants[6] is not in view, it heads back through
                // interactAtCookingTile; once NPC stringConstants[8] is found, it starts and
                // answers the dialog.
                if (hasRecipeItems() && intEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intConstants[6])) {
                    if (intGt(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), intConstants[9])
                            && refIsNull(NPCs.getNearest(stringConstants[intConstants[18]]))) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[20]];
                        CookingQuestTask.interactAtCookingTile();
                    }
                    if (refNotNull(NPCs.getNearest(stringConstants[intConstants[21]]))) {
                        if (!Dialog.isOpen()) {
                            // Starts the conversation only when no dialog is open, so later passes
                            // feed answers through handleDialog instead of restarting it.
                            TileObjects.getNearest(stringConstants[intConstants[23]]).interact(stringConstants[intConstants[4]]);
                            Time.sleepTicks(intConstants[5]);
                        }
                        DialogHandler.handleDialog(dialogOptions);
                    }
                }
                // Varbit 10: until varbit 1891 reads 1, walk to waypointB and talk there. The two
                // distance tests are not else-linked, so arriving within 7 tiles after walkTo lets
                // the talk happen in the same pass.
                if (intEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intConstants[4])) {
                    if (intNotEquals(Vars.getBit(intConstants[28]), intConstants[5])) {
                        if (intGt(Players.getLocal().getWorldLocation().distanceTo(waypointB), intConstants[20])) {
                            AccBuilderEasyClues.status = stringConstants[intConstants[2]];
                            Movement.walkTo(waypointB);
                            Time.sleepTicks(intConstants[5]);
                        }
                        if (intLte(Players.getLocal().getWorldLocation().distanceTo(waypointB), intConstants[20])) {
                            AccBuilderEasyClues.status = stringConstants[intConstants[29]];
                            DialogHandler.talkToNpc(stringConstants[intConstants[30]], dialogOptions);
                        }
                    }
                    // Once varbit 1891 is 1, uses intConstants[26] on intConstants[10] once per
                    // pass, one tick apart. The inventory is checked again right after, so the
                    // walk to waypointC can start in the same pass as the last use.
                    if (intEquals(Vars.getBit(intConstants[28]), intConstants[5])) {
                        if (Inventory.contains(intConstants[10])) {
                            Inventory.getFirst(intConstants[26]).useOn(Inventory.getFirst(intConstants[10]));
                            Time.sleepTicks(intConstants[5]);
                        }
                        if (!Inventory.contains(intConstants[10])) {
                            if (intGt(Players.getLocal().getWorldLocation().distanceTo(waypointC), intConstants[20])) {
                                AccBuilderEasyClues.status = stringConstants[intConstants[31]];
                                Movement.walkTo(waypointC);
                                Time.sleepTicks(intConstants[5]);
                            }
                            if (intLte(Players.getLocal().getWorldLocation().distanceTo(waypointC), intConstants[20])) {
                                AccBuilderEasyClues.status = stringConstants[intConstants[32]];
                                DialogHandler.talkToNpc(stringConstants[intConstants[33]], dialogOptions);
                            }
                        }
                    }
                }
                // Varbit 20: stepCounter goes back to 0 here, which re-arms the single report in
                // the varbit 50 stage. Until varbit 1983 reaches 4, the two NPCs at waypointC are
                // talked to in turn; at 4, a third NPC is used without walking.
                if (intEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intConstants[34])) {
                    if (intNotEquals(Vars.getBit(intConstants[35]), intConstants[9])) {
                        stepCounter = intConstants[6];
                        if (intGt(Players.getLocal().getWorldLocation().distanceTo(waypointC), intConstants[20])) {
                            AccBuilderEasyClues.status = stringConstants[intConstants[36]];
                            Movement.walkTo(waypointC);
                            Time.sleepTicks(intConstants[5]);
                        }
                        if (intLte(Players.getLocal().getWorldLocation().distanceTo(waypointC), intConstants[20])) {
                            AccBuilderEasyClues.status = stringConstants[intConstants[37]];
                            DialogHandler.talkToNpc(stringConstants[intConstants[38]], dialogOptions);
                            DialogHandler.talkToNpc(stringConstants[intConstants[34]], dialogOptions);
                        }
                    }
                    if (intEquals(Vars.getBit(intConstants[35]), intConstants[9])) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[39]];
                        DialogHandler.talkToNpc(stringConstants[intConstants[40]], dialogOptions);
                    }
                }
                // Equivalent to the dwarf varbit being 30 or 40; both values use the same NPC and
                // options.
                if (!intNotEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intConstants[41])
                        || intEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intConstants[42])) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[43]];
                    DialogHandler.talkToNpc(stringConstants[intConstants[44]], dialogOptions);
                }
                // Varbit 50 runs as a chain where each step is guarded by what the previous one
                // produced: equip intConstants[22], pick up ground item [46], wear [25], walk to
                // waypointD, then use [52] once it is carried.
                if (intEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intConstants[27])) {
                    if (!Equipment.contains(intConstants[22])
                            && Inventory.contains(intConstants[22])) {
                        Inventory.getFirst(intConstants[22]).interact(stringConstants[intConstants[45]]);
                        Time.sleepTicks(intConstants[5]);
                    }
                    // Picks up the ground item only once intConstants[22] is worn, so within one
                    // pass the equip step above comes first.
                    if (Equipment.contains(intConstants[22])
                            && refNotNull(TileItems.getNearest(intConstants[46]))) {
                        TileItems.getNearest(intConstants[46]).interact(stringConstants[intConstants[47]]);
                        Time.sleepTicks(intConstants[5]);
                    }
                    if (Inventory.contains(intConstants[46])) {
                        if (Inventory.contains(intConstants[25])
                                && !Equipment.contains(intConstants[25])) {
                            Inventory.getFirst(intConstants[25]).interact(stringConstants[intConstants[48]]);
                            Time.sleepTicks(intConstants[5]);
                        }
                        // waypointD uses a 6-tile radius, tighter than the 7 tiles used for
                        // waypointB and waypointC.
                        if (intGt(Players.getLocal().getWorldLocation().distanceTo(waypointD), intConstants[18])) {
                            AccBuilderEasyClues.status = stringConstants[intConstants[49]];
                            Movement.walkTo(waypointD);
                            Time.sleepTicks(intConstants[5]);
                        }
                        if (intLte(Players.getLocal().getWorldLocation().distanceTo(waypointD), intConstants[18])) {
                            AccBuilderEasyClues.status = stringConstants[intConstants[50]];
                            // Starts a new interaction only when the player is not already
                            // interacting with anything, then waits intConstants[1] = 3 ticks.
                            if (refIsNull(Players.getLocal().getInteracting())) {
                                NPCs.getNearest(stringConstants[intConstants[41]]).interact(stringConstants[intConstants[51]]);
                                Time.sleepTicks(intConstants[1]);
                            }
                        }
                    }
                    if (Inventory.contains(intConstants[52])) {
                        // Second reference tile (3206, 3424, plane 0), built fresh on each pass.
                        WorldPoint diamondTile = new WorldPoint(intConstants[53], intConstants[54], intConstants[6]);
                        // Both legs lead to the same call: far from anchorPoint with NPC
                        // stringConstants[32] out of view, or within 30 tiles of diamondTile.
                        // Example: 10 tiles from anchorPoint with the NPC visible fails the first
                        // test, so the call then runs only if diamondTile is within 30 tiles.
                        if (intGt(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), intConstants[9])
                                && refIsNull(NPCs.getNearest(stringConstants[intConstants[55]]))) {
                            AccBuilderEasyClues.status = stringConstants[intConstants[56]];
                            CookingQuestTask.interactAtCookingTile();
                        } else if (intLte(Players.getLocal().getWorldLocation().distanceTo(diamondTile), intConstants[41])) {
                            AccBuilderEasyClues.status = stringConstants[intConstants[56]];
                            CookingQuestTask.interactAtCookingTile();
                        }
                        if (refNotNull(NPCs.getNearest(stringConstants[intConstants[57]]))) {
                            if (!Dialog.isOpen()) {
                                AccBuilderEasyClues.status = stringConstants[intConstants[58]];
                                // Reports once: with stepCounter at 0, it adds 1 to the report
                                // total, sends the report, sets stepCounter to 1 and sets the
                                // total back to 0. Later passes skip this until the varbit 20
                                // stage resets stepCounter.
                                if (intLt(stepCounter, intConstants[5])) {
                                    ReportSender.mountainDwarfReports += intConstants[5];
                                    ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                                    stepCounter = stepCounter + intConstants[5];
                                    ReportSender.mountainDwarfReports = intConstants[6];
                                    resetPending = intConstants[6] != 0;
                                }
                                // Uses the carried intConstants[52] on the object named
                                // stringConstants[36], which opens the dialog that handleDialog
                                // then answers.
                                Inventory.getFirst(intConstants[52]).useOn(TileObjects.getNearest(stringConstants[intConstants[59]]));
                                Time.sleepTicks(intConstants[5]);
                            }
                            DialogHandler.handleDialog(dialogOptions);
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when the inventory holds at least one each of intConstants[25], [16], [17], [19],
     * [10], [22] and [26]; each ternary compared with 0 is just the contains result. It checks
     * presence, not the withdrawal amounts, so one of [10] is enough.
     */
    private static boolean hasRecipeItems() {
        return (intGt(Inventory.getCount(intConstants[25]), intConstants[6])) && (intGt(Inventory.getCount(intConstants[16]), intConstants[6])) && (intNotEquals(((Inventory.contains(intConstants[17])) ? 1 : 0), 0))
                && (intNotEquals(((Inventory.contains(intConstants[19])) ? 1 : 0), 0)) && (intNotEquals(((Inventory.contains(intConstants[10])) ? 1 : 0), 0)) && (intNotEquals(((Inventory.contains(intConstants[22])) ? 1 : 0), 0))
                && (intNotEquals(((Inventory.contains(intConstants[26])) ? 1 : 0), 0));
    }

    /**
     * Appends an order for each missing or short item and does not clear the list. runStep calls
     * it only while running is false and sets running right after. The shortage threshold and the
     * ordered amount can differ: intConstants[14] is re-ordered when below 5 but ordered as 10.
     */
    private static void collectMissingItems() {
        if (!Bank.contains(intConstants[11])
                || Bank.contains(intConstants[11]) && intLt(Bank.getFirst(intConstants[11]).getQuantity(), intConstants[3])) {
            // Orders 5, with DialogConstants.staminaPotionPrice as the third value. The other
            // orders take their third value from intConstants: 9000 for single items, 4000 for
            // [10], and 1900 for [12], [13] and [14].
            pendingItems.add(new Triad(intConstants[11], intConstants[3], DialogConstants.staminaPotionPrice));
        }

        if (!Bank.contains(intConstants[25])) {
            pendingItems.add(new Triad(intConstants[25], intConstants[5], intConstants[60]));
        }

        if (!Bank.contains(intConstants[22])) {
            pendingItems.add(new Triad(intConstants[22], intConstants[5], intConstants[60]));
        }

        if (!Bank.contains(intConstants[10])
                || Bank.contains(intConstants[10]) && intLt(Bank.getFirst(intConstants[10]).getQuantity(), intConstants[9])) {
            pendingItems.add(new Triad(intConstants[10], intConstants[9], intConstants[61]));
        }

        if (!Bank.contains(intConstants[19])) {
            pendingItems.add(new Triad(intConstants[19], intConstants[5], intConstants[60]));
        }

        if (!Bank.contains(intConstants[17])) {
            pendingItems.add(new Triad(intConstants[17], intConstants[5], intConstants[60]));
        }

        if (!Bank.contains(intConstants[15])) {
            pendingItems.add(new Triad(intConstants[15], intConstants[5], intConstants[60]));
        }

        if (!Bank.contains(intConstants[16])) {
            pendingItems.add(new Triad(intConstants[16], intConstants[5], intConstants[60]));
        }

        if (!Bank.contains(intConstants[14])
                || Bank.contains(intConstants[14]) && intLt(Bank.getFirst(intConstants[14]).getQuantity(), intConstants[3])) {
            pendingItems.add(new Triad(intConstants[14], intConstants[4], intConstants[62]));
        }

        if (!Bank.contains(intConstants[12])
                || Bank.contains(intConstants[12]) && intLt(Bank.getFirst(intConstants[12]).getQuantity(), intConstants[4])) {
            pendingItems.add(new Triad(intConstants[12], intConstants[4], intConstants[62]));
        }

        // Matches any bank item whose lowercased name contains stringConstants[38], rather than
        // matching by id. If none matches, it orders 5 of id 11980 with third value 25000.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[67]]))) {
            pendingItems.add(new Triad(intConstants[63], intConstants[3], intConstants[64]));
        }

        if (!Bank.contains(intConstants[13])) {
            pendingItems.add(new Triad(intConstants[13], intConstants[42], intConstants[62]));
        }
    }

    @Override
    public boolean isValid() {
        // Enum constants are singletons, so == matches equals here. Returns true once the quest
        // reports FINISHED.
        return refEquals(Quests.getState(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF), QuestState.FINISHED);
    }

    @Override
    public String getLabel() {
        return stringConstants[intConstants[66]];
    }

    @Override
    public boolean isReady() {
        // 0 != 0 is false, so this always returns false.
        return intNotEquals(0, 0);
    }

    @Override
    public int getCount() {
        // Runs one pass of runStep as a side effect. Any Exception is swallowed, and 100 is
        // returned whether or not runStep threw.
        try {
            runStep();
        } catch (Exception exception) {
            return intConstants[65];
        }
        return intConstants[65];
    }

    /**
     * Hashes the key as UTF-8 with the named digest, uses the whole digest as the cipher key, and
     * decrypts the Base64 data in mode 2 (Cipher.DECRYPT_MODE). Any failure prints the stack trace
     * and returns null.
     */
    private static String decryptDesWithEmptyKey(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, keySpec);
            byte[] data = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptDesWithDigestKey(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            // Truncates the digest to intConstants[21] = 8 bytes, the key length DES requires.
            byte[] keyBytes = Arrays.copyOf(digest.digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[21]);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, keySpec);
            byte[] data = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input to UTF-8 text, then XORs each char with the key char at the same
     * position modulo the key length, so the key repeats over longer input. Exceptions are not
     * caught here.
     */
    private static String xorDecode(String encoded, String key) {
        byte[] decodedBytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
        encoded = new String(decodedBytes, StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[6];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        for (int i = intConstants[6]; intLt(i, length); i++) {
            char current = chars[i];
            // Example: with a two-char key, input chars 0, 1 and 2 use key chars 0, 1 and 0.
            builder.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
    }
}
