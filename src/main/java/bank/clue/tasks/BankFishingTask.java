/*
 * Runs a fishing-training routine for the local player through the unethicalite client API, with
 * two step functions: runBankCycle for a larger set of gear and runAltBankCycle for a smaller one.
 * Each call does one step of a state machine. While the shared running flag is set, the step hands
 * bankItems to TaskRunner. Otherwise it banks to fetch what the inventory check wants, sets
 * running and fills bankItems through buildBankList when the bank lacks an item, and once the
 * check passes it walks to a spot, fishes and drops catches. Every id, count, coordinate and text
 * comes from the constants and strings tables, which the static initializer must build before
 * anything reads them.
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
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Implements Task so a scheduler can poll isValid and isReady and call getCount, which advances
 * runBankCycle by one step; all fields are static, so every instance shares the same state.
 */
public class BankFishingTask implements Task {
    /**
     * Mode switch shared by both cycles: true routes each step to TaskRunner with bankItems, is
     * set when a needed item is absent from the bank, and is cleared once bankItems has fewer than
     * constants[1] entries.
     */
    public static boolean running;
    /**
     * Text table filled by initStrings and always indexed through a constants entry, so a string's
     * slot is constants[k], not k itself.
     */
    private static String[] strings;
    /**
     * Walk target for the highest level band; being within constants[22] tiles of it counts as
     * arrived, and fishing NPCs are only picked within that same radius.
     */
    private static WorldPoint nearPoint;
    /**
     * Triad entries appended by buildBankList, one per item it finds missing from the bank;
     * TaskRunner consumes the list, and its size falling below constants[1] is what ends the
     * running mode.
     */
    public static List<Triad> bankItems;
    /**
     * Rectangle used to test both the player's tile and the fishing spot's tile before fishing;
     * built once in the static block from constants 83 and 84 as origin and constants 29 and 39 as
     * size.
     */
    public static WorldArea fishingArea;
    /**
     * Walk target for the two lower level bands and for the alternate cycle; the player walks only
     * when outside fishingArea and more than constants[7] tiles away from it.
     */
    private static WorldPoint fishingPoint;
    /**
     * Source of every numeric literal in the class, including the indexes into strings and
     * dropIds, so initConstants has to run before any other static code.
     */
    private static int[] constants;
    /**
     * Item ids dropped whenever the inventory is full, in runBankCycle and in dropAndFish.
     */
    private static int[] dropIds;

    static {
        // Order matters: initStrings sizes and indexes its array through constants, and the
        // decoders read constants themselves, so the constants table must exist first.
        initConstants();
        initStrings();
        // Built after both tables exist because every argument is read from constants.
        fishingArea = new WorldArea(constants[83], constants[84], constants[29], constants[39], constants[0]);
        bankItems = new ArrayList<>();
        // The array length comes from constants[17], and the eleven writes below take their
        // indexes from constants too, so the length and the indexes must stay in step if either
        // changes.
        int[] ids = new int[constants[17]];
        ids[constants[0]] = constants[89];
        ids[constants[1]] = constants[90];
        ids[constants[2]] = constants[91];
        ids[constants[3]] = constants[92];
        ids[constants[5]] = constants[93];
        ids[constants[7]] = constants[94];
        ids[constants[9]] = constants[95];
        ids[constants[11]] = constants[96];
        ids[constants[13]] = constants[97];
        ids[constants[15]] = constants[98];
        ids[constants[16]] = constants[99];
        dropIds = ids;
        // Both walk targets sit on plane constants[0], the same plane as fishingArea.
        fishingPoint = new WorldPoint(constants[85], constants[86], constants[0]);
        nearPoint = new WorldPoint(constants[87], constants[88], constants[0]);
    }

    /**
     * Like the other small helpers, wraps a single comparison; callers turn booleans into 1 or 0
     * and pass them to isZero or isNonZero, so isZero(x ? 1 : 0) reads as !x.
     */
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Each poll runs exactly one runBankCycle step and then returns the fixed constants[72],
     * whatever the step did.
     */
    @Override
    public int getCount() {
        runBankCycle();
        return constants[72];
    }

    @Override
    public boolean isValid() {
        // n takes constants[1] (" ".length(), so 1) or constants[0] (0), so the low-bit test
        // reduces to whether the fishing level is at least constants[74].
        int n;
        if (isAtLeast(Skills.getLevel(Skill.FISHING), constants[74])) {
            n = constants[1];
        } else {
            n = constants[0];
        }
        return (n & 1) != 0;
    }

    /**
     * Checks nine items in turn and appends a Triad of the item id and two further constants for
     * each one the bank lacks. It is only called while the bank is open in the cycles below.
     * Nothing here removes entries or checks for duplicates, so each call appends again for every
     * item still missing.
     */
    public static void buildBankList() {
        if (isZero(Bank.contains(new int[]{constants[6]}) ? 1 : 0)) {
            bankItems.add(new Triad(constants[6], constants[1], constants[4]));
        }
        if (isZero(Bank.contains(new int[]{constants[8]}) ? 1 : 0)) {
            bankItems.add(new Triad(constants[8], constants[1], constants[4]));
        }
        if (isZero(Bank.contains(new int[]{constants[10]}) ? 1 : 0)) {
            bankItems.add(new Triad(constants[10], constants[1], constants[63]));
        }
        if (isZero(Bank.contains(new int[]{constants[14]}) ? 1 : 0)) {
            bankItems.add(new Triad(constants[14], constants[64], constants[65]));
        }
        if (isZero(Bank.contains(new int[]{constants[12]}) ? 1 : 0)) {
            bankItems.add(new Triad(constants[12], constants[66], constants[7]));
        }
        if (isZero(Bank.contains(new int[]{constants[67]}) ? 1 : 0)) {
            bankItems.add(new Triad(constants[67], constants[1], constants[4]));
        }
        if (isZero(Bank.contains(new int[]{constants[24]}) ? 1 : 0)) {
            bankItems.add(new Triad(constants[24], constants[16], constants[4]));
        }
        // The only check by name rather than id: any bank item whose lowercased name contains
        // strings[constants[75]] counts, and when none does the entry added uses id constants[68].
        // Only the item name is lowercased, not the stored string.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[75]])) ? 1 : 0)) {
            bankItems.add(new Triad(constants[68], constants[7], constants[69]));
        }
        if (isZero(Bank.contains(new int[]{constants[70]}) ? 1 : 0)) {
            bankItems.add(new Triad(constants[70], constants[54], constants[71]));
        }
    }

    /**
     * Drops every dropIds item when the inventory is full. Then, if it is no longer full, the
     * player's animation equals constants[30] (-1, the idle value in RuneLite) and an NPC named
     * strings[constants[40]] is nearby, it uses action strings[constants[41]] on that NPC and
     * waits constants[2] ticks.
     */
    public static void dropAndFish() {
        if (isNonZero(Inventory.isFull() ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[constants[38]];
            System.out.println(strings[constants[39]]);
            Inventory.getAll(dropIds).stream().forEach(Item::drop);
        }
        // Inventory.isFull is read again here rather than reusing the first result, because the
        // drops above can change it within the same call.
        if (isZero(Inventory.isFull() ? 1 : 0) && intEquals(Players.getLocal().getAnimation(), constants[30])
                && BankFishingTask.isNotNull(NPCs.getNearest(new String[]{strings[constants[40]]}))) {
            NPCs.getNearest(new String[]{strings[constants[40]]}).interact(strings[constants[41]]);
            Time.sleepTicks(constants[2]);
        }
    }

    public static void runBankCycle() {
        // While running, each step only feeds bankItems to TaskRunner; when the list has fewer
        // than constants[1] entries, running is cleared.
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[constants[0]];
            TaskRunner.run(bankItems);
            if (isLess(bankItems.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                running = constants[0] != 0;
            }
        }
        // running is read again rather than using an else, so the step that clears running above
        // falls straight through into banking in the same call.
        if (isZero(running ? 1 : 0)) {
            // Banking happens only when hasAllBankItems fails; otherwise the step goes straight to
            // the fishing phase at the bottom.
            if (isZero(BankFishingTask.hasAllBankItems() ? 1 : 0)) {
                BankLocation bankLocation = BankLocation.getNearest();
                // The walk test and the inside test are separate checks that each read the
                // location again, so the bank is opened in the same call only if the player
                // already stands in the nearest bank's area after walkToBank returns.
                if (isNotNull(bankLocation) && isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[2]];
                    BankNavigator.walkToBank(bankLocation);
                }
                if (isNotNull(bankLocation) && isNonZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    // Opens the bank and waits until Bank.isOpen holds, up to the constants[4]
                    // timeout, so the isOpen check below can pass in the same call.
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[3]];
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[5]];
                        // Deposits the whole inventory and then all worn equipment, so the
                        // withdrawals below start from empty slots.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[5]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }
                        // Each guard pairs a bank id with an inventory name: constants[6] with
                        // strings[7], [8] with [9], [10] with [11], [12] with [13] and [14] with
                        // [15]. For example, if the bank lacks constants[6] and the inventory
                        // holds 0 of strings[constants[7]], then 0 < constants[1], so the step
                        // builds bankItems, sets running and returns, and the later guards and
                        // withdrawals are skipped.
                        if (isZero(Bank.contains(new int[]{constants[6]}) ? 1 : 0) && !isAtLeast(Inventory.getCount(new String[]{strings[constants[7]]}), constants[1])) {
                            BankFishingTask.buildBankList();
                            System.out.println(strings[constants[16]]);
                            running = constants[1] != 0;
                            return;
                        }
                        if (isZero(Bank.contains(new int[]{constants[8]}) ? 1 : 0) && !isAtLeast(Inventory.getCount(new String[]{strings[constants[9]]}), constants[1])) {
                            BankFishingTask.buildBankList();
                            System.out.println(strings[constants[16]]);
                            running = constants[1] != 0;
                            return;
                        }
                        if (isZero(Bank.contains(new int[]{constants[10]}) ? 1 : 0) && !isAtLeast(Inventory.getCount(new String[]{strings[constants[11]]}), constants[1])) {
                            BankFishingTask.buildBankList();
                            System.out.println(strings[constants[16]]);
                            running = constants[1] != 0;
                            return;
                        }
                        if (isZero(Bank.contains(new int[]{constants[12]}) ? 1 : 0) && !isAtLeast(Inventory.getCount(new String[]{strings[constants[13]]}), constants[1])) {
                            BankFishingTask.buildBankList();
                            System.out.println(strings[constants[16]]);
                            running = constants[1] != 0;
                            return;
                        }
                        if (isZero(Bank.contains(new int[]{constants[14]}) ? 1 : 0) && !isAtLeast(Inventory.getCount(new String[]{strings[constants[15]]}), constants[1])) {
                            BankFishingTask.buildBankList();
                            System.out.println(strings[constants[16]]);
                            running = constants[1] != 0;
                            return;
                        }
                        // && binds tighter than ||, so this reads (bank and inventory both lack a
                        // games necklace) || a games necklace is worn; a worn necklace alone is
                        // enough to build bankItems and return.
                        if (isZero(Bank.contains(ItemIds.gamesNecklaceIds) ? 1 : 0) && !isAtLeast(Inventory.getCount(ItemIds.gamesNecklaceIds), constants[1]) || isNonZero(Equipment.contains(ItemIds.gamesNecklaceIds) ? 1 : 0)) {
                            BankFishingTask.buildBankList();
                            System.out.println(strings[constants[16]]);
                            running = constants[1] != 0;
                            return;
                        }
                        // Each withdrawal asks for an item by name and amount, waits constants[2]
                        // ticks, then waits up to constants[4] for a count of a second name to
                        // turn positive: strings 17 with 82, 18 with 81, 19 with 80, 20 with 79
                        // (amount constants[21]) and 22 with 78 (amount constants[23]).
                        if (isNonZero(Bank.contains(new int[]{constants[6]}) ? 1 : 0)) {
                            Bank.withdraw(strings[constants[17]], constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new String[]{strings[constants[82]]})), constants[4]);
                        }
                        if (isNonZero(Bank.contains(new int[]{constants[8]}) ? 1 : 0)) {
                            Bank.withdraw(strings[constants[18]], constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new String[]{strings[constants[81]]})), constants[4]);
                        }
                        if (isNonZero(Bank.contains(new int[]{constants[10]}) ? 1 : 0)) {
                            Bank.withdraw(strings[constants[19]], constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new String[]{strings[constants[80]]})), constants[4]);
                        }
                        if (isNonZero(Bank.contains(new int[]{constants[12]}) ? 1 : 0)) {
                            Bank.withdraw(strings[constants[20]], constants[21], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new String[]{strings[constants[79]]})), constants[4]);
                        }
                        if (isNonZero(Bank.contains(new int[]{constants[14]}) ? 1 : 0)) {
                            Bank.withdraw(strings[constants[22]], constants[23], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new String[]{strings[constants[78]]})), constants[4]);
                        }
                        // The necklace and constants[24] go through BankNavigator helpers instead
                        // of a direct withdraw with a wait.
                        if (isNonZero(Bank.contains(ItemIds.gamesNecklaceIds) ? 1 : 0)) {
                            BankNavigator.withdrawUntilInInventory(ItemIds.gamesNecklaceIds, constants[1]);
                        }
                        if (isNonZero(Bank.contains(new int[]{constants[24]}) ? 1 : 0)) {
                            BankNavigator.withdrawIfPresent(constants[24], constants[1]);
                        }
                    }
                }
            }
            // The item check is run again, so a step that just finished withdrawing can move on to
            // fishing at once; any open dialog is closed first.
            if (isNonZero(hasAllBankItems() ? 1 : 0)) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[25]];
                    System.out.println(strings[constants[26]]);
                    Inventory.getAll(dropIds).stream().forEach(Item::drop);
                }
                if (isZero(Inventory.isFull() ? 1 : 0)) {
                    // The fishing level picks one of three disjoint bands: below constants[7]; at
                    // least constants[7] but below constants[27]; and at least constants[27]. A
                    // level L with constants[7] ≤ L < constants[27] runs only the second band.
                    if (isLess(Skills.getLevel(Skill.FISHING), constants[27])) {
                        if (isLess(Skills.getLevel(Skill.FISHING), constants[7])) {
                            // In the lowest band the player travels only when outside fishingArea
                            // and farther than constants[7] tiles from fishingPoint, and first
                            // uses action strings[constants[29]] on a necklace in the inventory if
                            // there is one.
                            if (isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isGreater(Players.getLocal().getWorldLocation().distanceTo(fishingPoint), constants[7])) {
                                AccBuilderEasyClues.status = strings[constants[28]];
                                if (isNonZero(Inventory.contains(ItemIds.gamesNecklaceIds) ? 1 : 0)) {
                                    Inventory.getFirst(ItemIds.gamesNecklaceIds).interact(strings[constants[29]]);
                                }
                                Movement.walkTo(fishingPoint);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                AccBuilderEasyClues.status = strings[constants[27]];
                                // Acts only when the animation equals constants[30], so a player
                                // still in an action is left alone; the spot must have id
                                // constants[31], lie inside fishingArea and is clicked by action
                                // index constants[0].
                                if (intEquals(Players.getLocal().getAnimation(), constants[30])) {
                                    NPC fishingSpot = NPCs.getNearest(new int[]{constants[31]});
                                    if (isNotNull(fishingSpot) && isNonZero(fishingArea.contains(fishingSpot) ? 1 : 0)) {
                                        NPCs.getNearest(new int[]{constants[31]}).interact(constants[0]);
                                        Time.sleepTicks(constants[2]);
                                    }
                                }
                            }
                        }
                        // The middle band walks whenever the player is outside fishingArea,
                        // without the distance test or necklace, and clicks the spot by the action
                        // name strings[constants[34]].
                        if (isAtLeast(Skills.getLevel(Skill.FISHING), constants[7]) && isLess(Skills.getLevel(Skill.FISHING), constants[27])) {
                            if (isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                AccBuilderEasyClues.status = strings[constants[32]];
                                Movement.walkTo(fishingPoint);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                AccBuilderEasyClues.status = strings[constants[33]];
                                if (intEquals(Players.getLocal().getAnimation(), constants[30])) {
                                    NPC fishingSpot = NPCs.getNearest(new int[]{constants[31]});
                                    if (isNotNull(fishingSpot) && isNonZero(fishingArea.contains(fishingSpot) ? 1 : 0)) {
                                        NPCs.getNearest(new int[]{constants[31]}).interact(strings[constants[34]]);
                                        Time.sleepTicks(constants[2]);
                                    }
                                }
                            }
                        }
                    }
                    if (isAtLeast(Skills.getLevel(Skill.FISHING), constants[27])) {
                        // The > and <= distance tests are complements, so once the walk returns
                        // the second test re-reads the location and can start fishing in the same
                        // call.
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(nearPoint), constants[22])) {
                            AccBuilderEasyClues.status = strings[constants[35]];
                            Movement.walkTo(nearPoint);
                            Time.sleepTicks(constants[1]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(nearPoint), constants[22])) {
                            AccBuilderEasyClues.status = strings[constants[36]];
                            // The target NPC must have id constants[77] and stand within
                            // constants[22] tiles of nearPoint, which keeps the search tied to
                            // that spot.
                            if (intEquals(Players.getLocal().getAnimation(), constants[30]) && BankFishingTask.isNotNull(NPCs.getNearest(npc -> intEquals(npc.getId(), constants[77])
                                    && isAtMost(npc.getWorldLocation().distanceTo(nearPoint), constants[22])))) {
                                NPCs.getNearest(npc -> intEquals(npc.getId(), constants[77])
                                        && isAtMost(npc.getWorldLocation().distanceTo(nearPoint), constants[22])).interact(strings[constants[37]]);
                                Time.sleepTicks(constants[2]);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getLabel() {
        // The label is looked up as strings[constants[73]], filled by initStrings.
        return strings[constants[73]];
    }

    @Override
    public boolean isReady() {
        // Returns constants[0] != 0, a fixed result that does not depend on game state.
        return constants[0] != 0;
    }

    /**
     * Follows the runBankCycle pattern with a smaller check, hasRequiredItems. It deposits only
     * the inventory, applies two guards and withdraws one item plus a necklace. In the fishing
     * phase it deposits a full inventory at a fixed bank tile when no constants[50] item is held,
     * and drops those items when one is.
     */
    public static void runAltBankCycle() {
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[constants[42]];
            TaskRunner.run(bankItems);
            if (isLess(bankItems.size(), constants[1])) {
                System.out.println(strings[constants[43]]);
                running = constants[0] != 0;
            }
        }
        if (isZero(running ? 1 : 0)) {
            // Banks only while hasRequiredItems fails; unlike runBankCycle, worn equipment is left
            // on.
            if (isZero(BankFishingTask.hasRequiredItems() ? 1 : 0)) {
                BankLocation bankLocation = BankLocation.getNearest();
                if (isNotNull(bankLocation) && isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[44]];
                    BankNavigator.walkToBank(bankLocation);
                }
                if (isNotNull(bankLocation) && isNonZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[45]];
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[46]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[5]);
                        }
                        // The same guard as the main cycle: the bank lacks constants[6] and the
                        // inventory holds fewer than constants[1] of strings[constants[47]], so it
                        // builds bankItems, sets running and returns.
                        if (isZero(Bank.contains(new int[]{constants[6]}) ? 1 : 0) && !isAtLeast(Inventory.getCount(new String[]{strings[constants[47]]}), constants[1])) {
                            BankFishingTask.buildBankList();
                            System.out.println(strings[constants[48]]);
                            running = constants[1] != 0;
                            return;
                        }
                        // Unlike the main cycle, a worn necklace satisfies this guard; bankItems
                        // is built only when the necklace is absent from bank, inventory and
                        // equipment alike.
                        if (isZero(Bank.contains(ItemIds.gamesNecklaceIds) ? 1 : 0) && isZero(Inventory.contains(ItemIds.gamesNecklaceIds) ? 1 : 0) && isZero(Equipment.contains(ItemIds.gamesNecklaceIds) ? 1 : 0)) {
                            BankFishingTask.buildBankList();
                            System.out.println(strings[constants[48]]);
                            running = constants[1] != 0;
                            return;
                        }
                        if (isNonZero(Bank.contains(new int[]{constants[6]}) ? 1 : 0)) {
                            Bank.withdraw(strings[constants[49]], constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new String[]{strings[constants[76]]})), constants[4]);
                        }
                        if (isNonZero(Bank.contains(ItemIds.gamesNecklaceIds) ? 1 : 0)) {
                            BankNavigator.withdrawUntilInInventory(ItemIds.gamesNecklaceIds, constants[1]);
                        }
                    }
                }
            }
            // Fishing phase of the alternate cycle, entered on the same call once hasRequiredItems
            // passes.
            if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                // A full inventory with no constants[50] item is banked at the fixed tile
                // (constants[51], constants[52]) instead of dropped.
                if (isNonZero(Inventory.isFull() ? 1 : 0) && isZero(Inventory.contains(new int[]{constants[50]}) ? 1 : 0)) {
                    WorldPoint bankPoint = new WorldPoint(constants[51], constants[52], constants[0]);
                    // Walking starts beyond constants[9] tiles and banking is allowed within
                    // constants[13] tiles; the two thresholds are separate values, so changing one
                    // does not move the other.
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[9])) {
                        AccBuilderEasyClues.status = strings[constants[53]];
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(constants[1]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[13])) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankNavigator.openNearestBank();
                        }
                        // The deposit empties the whole inventory, so constants[6] is withdrawn
                        // again right after it, with a tick pause on each side.
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            Time.sleepTicks(constants[2]);
                            Bank.depositInventory();
                            Time.sleepTicks(constants[2]);
                            BankNavigator.withdrawIfPresent(constants[6], constants[1]);
                        }
                    }
                }
                // Unlike the main cycle there is no level split here, and the spot is not tested
                // against fishingArea before the click; the wait afterwards is constants[7] ticks.
                if (isZero(Inventory.isFull() ? 1 : 0)) {
                    if (isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isGreater(Players.getLocal().getWorldLocation().distanceTo(fishingPoint), constants[7])) {
                        AccBuilderEasyClues.status = strings[constants[54]];
                        if (isNonZero(Inventory.contains(ItemIds.gamesNecklaceIds) ? 1 : 0)) {
                            Inventory.getFirst(ItemIds.gamesNecklaceIds).interact(strings[constants[55]]);
                        }
                        Movement.walkTo(fishingPoint);
                        Time.sleepTicks(constants[1]);
                    }
                    if (isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[56]];
                        if (intEquals(Players.getLocal().getAnimation(), constants[30]) && BankFishingTask.isNotNull(NPCs.getNearest(new int[]{constants[31]}))) {
                            NPCs.getNearest(new int[]{constants[31]}).interact(constants[0]);
                            Time.sleepTicks(constants[7]);
                        }
                    }
                }
                // Runs on the opposite case to the banking test above: a full inventory that does
                // contain constants[50] has every item with that id dropped.
                if (isNonZero(Inventory.isFull() ? 1 : 0) && isNonZero(Inventory.contains(new int[]{constants[50]}) ? 1 : 0)) {
                    Inventory.getAll(new int[]{constants[50]}).stream().forEach(Item::drop);
                }
            }
        }
    }

    public static boolean hasRequiredItems() {
        int n;
        // Needs the item named strings[constants[57]] in the inventory and a games necklace either
        // carried or worn; !isZero(...) is just the boolean itself.
        if (isNonZero(Inventory.contains(new String[]{strings[constants[57]]}) ? 1 : 0) && (!isZero(Inventory.contains(ItemIds.gamesNecklaceIds) ? 1 : 0) || isNonZero(Equipment.contains(ItemIds.gamesNecklaceIds) ? 1 : 0))) {
            n = constants[1];
        } else {
            n = constants[0];
        }
        return (n & 1) != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Stricter than hasRequiredItems: all five names strings[constants[58]] through
     * strings[constants[62]] must be in the inventory, plus a necklace carried or worn, with the
     * same low-bit pattern deciding the result.
     */
    public static boolean hasAllBankItems() {
        int n;
        if (isNonZero(Inventory.contains(new String[]{strings[constants[58]]}) ? 1 : 0) && isNonZero(Inventory.contains(new String[]{strings[constants[59]]}) ? 1 : 0) && isNonZero(Inventory.contains(new String[]{strings[constants[60]]}) ? 1 : 0) && isNonZero(Inventory.contains(new String[]{strings[constants[61]]}) ? 1 : 0) && isNonZero(Inventory.contains(new String[]{strings[constants[62]]}) ? 1 : 0) && (!isZero(Inventory.contains(ItemIds.gamesNecklaceIds) ? 1 : 0) || isNonZero(Equipment.contains(ItemIds.gamesNecklaceIds) ? 1 : 0))) {
            n = constants[1];
        } else {
            n = constants[0];
        }
        return (n & 1) != 0;
    }

    private static String decryptAes(String encoded, String key) {
        try {
            // The key string's UTF-8 bytes are hashed, and the whole digest becomes the secret key
            // bytes.
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // constants[2] is "  ".length(), so 2, which is the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[2], secretKeySpec);
            // The input is Base64 text; its decoded bytes are decrypted and read back as UTF-8.
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            // Any failure prints the stack trace and returns null, so the matching strings slot
            // stays null.
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static void initStrings() {
        // The array length comes from constants[100]; slots not assigned below keep Java's default
        // null.
        strings = new String[constants[100]];
        // Each slot is filled by one of three decoders (decryptAes, decodeXor or decryptDes) and
        // then read through the same constants index elsewhere in the class.
        BankFishingTask.strings[constants[0]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[1]] = BankFishingTask.decodeXor("", "");
        BankFishingTask.strings[constants[2]] = BankFishingTask.decodeXor("", "");
        BankFishingTask.strings[constants[3]] = BankFishingTask.decodeXor("", "");
        BankFishingTask.strings[constants[5]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[7]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[9]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[11]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[13]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[15]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[16]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[17]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[18]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[19]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[20]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[22]] = BankFishingTask.decodeXor("", "");
        BankFishingTask.strings[constants[25]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[26]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[28]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[29]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[27]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[32]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[33]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[34]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[35]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[36]] = BankFishingTask.decodeXor("", "");
        BankFishingTask.strings[constants[37]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[38]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[39]] = BankFishingTask.decodeXor("", "");
        BankFishingTask.strings[constants[40]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[41]] = BankFishingTask.decodeXor("", "");
        BankFishingTask.strings[constants[42]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[43]] = BankFishingTask.decodeXor("", "");
        BankFishingTask.strings[constants[44]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[45]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[46]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[47]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[48]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[49]] = BankFishingTask.decodeXor("", "");
        BankFishingTask.strings[constants[53]] = BankFishingTask.decodeXor("", "");
        BankFishingTask.strings[constants[54]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[55]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[56]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[57]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[58]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[59]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[60]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[61]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[62]] = BankFishingTask.decryptAes("", "");
        BankFishingTask.strings[constants[73]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[75]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[76]] = BankFishingTask.decodeXor("", "");
        BankFishingTask.strings[constants[78]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[79]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[80]] = BankFishingTask.decodeXor("", "");
        BankFishingTask.strings[constants[81]] = BankFishingTask.decryptDes("", "");
        BankFishingTask.strings[constants[82]] = BankFishingTask.decryptDes("", "");
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean intEquals(int n, int n2) {
        return n == n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    // Base64-decodes the input, then XORs each char with the repeating key
    private static String decodeXor(String string, String string2) {
        // The decoded bytes are turned into a UTF-8 String first, so the XOR works on chars, not
        // on raw bytes.
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] cArray = string2.toCharArray();
        // n indexes the key and n3 the text; both start at constants[0] (0) and advance together,
        // so n % cArray.length wraps the key. With a 3-char key, text position 4 uses key char 4 %
        // 3 = 1.
        int n = BankFishingTask.constants[0];
        char[] cArray2 = string.toCharArray();
        int n2 = cArray2.length;
        int n3 = BankFishingTask.constants[0];
        while (BankFishingTask.isLess(n3, n2)) {
            char c = cArray2[n3];
            stringBuilder.append((char)(c ^ cArray[n % cArray.length]));
            ++n;
            ++n3;
        }
        return String.valueOf(stringBuilder);
    }

    private static void initConstants() {
        // Every value is built from literal expressions with XOR, AND-NOT or string lengths. Java
        // gives + and - higher precedence than ^, so "a + b - c + d ^ e + f - g + h" is (a+b-c+d)
        // ^ (e+f-g+h). For constants[5] that is 165 ^ 161 = 4.
        constants = new int[101];
        // Both XOR pairs give 0x45, so this is 0x45 & ~0x45, which is 0; it is the false value and
        // the zero index used throughout.
        BankFishingTask.constants[0] = (0x16 ^ 0x53) & ~(0x26 ^ 0x63);
        // Lengths of one, two and three spaces give 1, 2 and 3.
        BankFishingTask.constants[1] = " ".length();
        BankFishingTask.constants[2] = "  ".length();
        BankFishingTask.constants[3] = "   ".length();
        BankFishingTask.constants[4] = ~0x435 & 0x17bd;
        BankFishingTask.constants[5] = 34 + 84 - 106 + 153 ^ 89 + 114 - 122 + 80;
        BankFishingTask.constants[6] = ~0xac0 & 0xbef;
        BankFishingTask.constants[7] = 0xe9 ^ 0xb3 ^ (0x1e ^ 0x41);
        BankFishingTask.constants[8] = ~0x84c & 0x97f;
        BankFishingTask.constants[9] = 0x75 ^ 0x73;
        BankFishingTask.constants[10] = ~0x4ec2 & 0x4ff7;
        BankFishingTask.constants[11] = 8 + 72 - -54 + 39 ^ 164 + 36 - 81 + 51;
        BankFishingTask.constants[12] = ~0x12c4 & 0x13fe;
        BankFishingTask.constants[13] = 0xc2 ^ 0x9a ^ (0xf2 ^ 0xa2);
        // -(a) & b form: the result keeps only those bits of b that are also set in the
        // two's-complement negation of a.
        BankFishingTask.constants[14] = -(~0x1510 & 0x3dd3) & (~0x4404 & 0x6dff);
        BankFishingTask.constants[15] = 168 + 166 - 157 + 23 ^ 172 + 152 - 180 + 49;
        BankFishingTask.constants[16] = 0x2e ^ 0x24;
        BankFishingTask.constants[17] = 0x1f ^ 0x14;
        BankFishingTask.constants[18] = 0x7a ^ 0x76;
        BankFishingTask.constants[19] = 0x7a ^ 0x6b ^ (0xac ^ 0xb0);
        BankFishingTask.constants[20] = 0x93 ^ 0x9d;
        BankFishingTask.constants[21] = -(~0x2421 & 0x2c3d) & (~0x4004 & 0x1cebf);
        BankFishingTask.constants[22] = 0x63 ^ 0x6c;
        BankFishingTask.constants[23] = -(~0x1283 & 0x7a87) & (~0x14 & 0x6bff);
        BankFishingTask.constants[24] = -(62 + 15 - 67 + 156) & (~0x6012 & 0x7fff);
        BankFishingTask.constants[25] = 0xc ^ 0x1c;
        BankFishingTask.constants[26] = 0xd4 ^ 0xc5;
        BankFishingTask.constants[27] = 67 + 48 - 47 + 67 ^ 1 + 125 - 76 + 97;
        BankFishingTask.constants[28] = 0x8f ^ 0xa4 ^ (9 ^ 0x30);
        BankFishingTask.constants[29] = 0xa5 ^ 0xb6;
        // The negated length of one space gives -1, the value the cycles compare against
        // Players.getLocal().getAnimation() to detect an idle player.
        BankFishingTask.constants[30] = -" ".length();
        BankFishingTask.constants[31] = ~0x60f6 & 0x66fe;
        BankFishingTask.constants[32] = 0x72 ^ 4 ^ (0x70 ^ 0x13);
        BankFishingTask.constants[33] = 22 + 83 - 96 + 158 ^ 48 + 16 - -45 + 68;
        BankFishingTask.constants[34] = 0x78 ^ 0x52 ^ (0x79 ^ 0x44);
        BankFishingTask.constants[35] = 130 + 99 - 179 + 136 ^ 89 + 128 - 74 + 19;
        BankFishingTask.constants[36] = 0x87 ^ 0x9e;
        BankFishingTask.constants[37] = 0x3c ^ 0x26;
        BankFishingTask.constants[38] = 0x11 ^ 0x3a ^ (0xb8 ^ 0x88);
        BankFishingTask.constants[39] = 0x77 ^ 0x6b;
        BankFishingTask.constants[40] = 0xea ^ 0xb4 ^ (0xc2 ^ 0x81);
        BankFishingTask.constants[41] = 0x70 ^ 0x7a ^ (0x3e ^ 0x2a);
        BankFishingTask.constants[42] = 0x16 ^ 9;
        BankFishingTask.constants[43] = 0x3d ^ 0x1d;
        BankFishingTask.constants[44] = 0x67 ^ 0x46;
        BankFishingTask.constants[45] = 56 + 90 - 86 + 101 ^ 42 + 38 - 32 + 83;
        BankFishingTask.constants[46] = 0xa ^ 0x7b ^ (0x76 ^ 0x24);
        BankFishingTask.constants[47] = 11 + 24 - -103 + 0 ^ 20 + 134 - -3 + 17;
        BankFishingTask.constants[48] = 0x8c ^ 0xc6 ^ (0x38 ^ 0x57);
        BankFishingTask.constants[49] = 95 + 69 - 87 + 65 ^ 167 + 5 - 153 + 149;
        BankFishingTask.constants[50] = -(~0x950 & 0x7df7) & (~0x218 & 0x77ff);
        BankFishingTask.constants[51] = ~0x7000 & 0x79e7;
        BankFishingTask.constants[52] = ~0x6202 & 0x6ff7;
        BankFishingTask.constants[53] = 0x81 ^ 0xab ^ (0x8a ^ 0x87);
        BankFishingTask.constants[54] = 0x6a ^ 0x42;
        BankFishingTask.constants[55] = 0xea ^ 0xc3;
        BankFishingTask.constants[56] = 0x3a ^ 0x10;
        BankFishingTask.constants[57] = 0x73 ^ 0x5a ^ "  ".length();
        BankFishingTask.constants[58] = 0x90 ^ 0xbc;
        BankFishingTask.constants[59] = 0x9b ^ 0xb6;
        BankFishingTask.constants[60] = 0x61 ^ 0x4f;
        BankFishingTask.constants[61] = 0x35 ^ 0x12 ^ (0x34 ^ 0x3c);
        BankFishingTask.constants[62] = 0xf2 ^ 0xc2;
        BankFishingTask.constants[63] = -(~0x4d8 & 0x4cdf) & (~0x11 & 0x6b3f);
        BankFishingTask.constants[64] = ~0x6493 & 0x65bf;
        BankFishingTask.constants[65] = ~0x4001 & 0x41f5;
        BankFishingTask.constants[66] = ~1 & 0x32c9;
        BankFishingTask.constants[67] = -(~0xb24 & 0x5ba5) & (~0x40 & 0x5fcd);
        BankFishingTask.constants[68] = ~0x1122 & 0x3fee;
        BankFishingTask.constants[69] = -(~0x2c21 & 0x3c37) & (~0x602 & 0x77bf);
        BankFishingTask.constants[70] = ~0x18 & 0x1f5f;
        BankFishingTask.constants[71] = ~0x801 & 0xb85;
        BankFishingTask.constants[72] = 0x31 ^ 0x55;
        BankFishingTask.constants[73] = 0xc ^ 0x3d;
        BankFishingTask.constants[74] = 0xb4 ^ 0xa1 ^ (0x2e ^ 0x58);
        BankFishingTask.constants[75] = 3 ^ 0x31;
        BankFishingTask.constants[76] = 0x2f ^ 0x1c;
        BankFishingTask.constants[77] = ~0x3018 & 0x35fc;
        BankFishingTask.constants[78] = 0x4d ^ 0x79;
        BankFishingTask.constants[79] = 0x9c ^ 0xa4 ^ (0xa3 ^ 0xae);
        BankFishingTask.constants[80] = 0xec ^ 0x9d ^ (0x3f ^ 0x78);
        BankFishingTask.constants[81] = 79 + 108 - 164 + 131 ^ 97 + 87 - 157 + 146;
        BankFishingTask.constants[82] = 0x42 ^ 0x7a;
        BankFishingTask.constants[83] = -(~0x18a & 0x47bf) & (~0x3001 & 0x7fff);
        BankFishingTask.constants[84] = -(~0x10b5 & 0x12bf) & (~0x6000 & 0x6fed);
        BankFishingTask.constants[85] = ~0x102a & 0x19ff;
        BankFishingTask.constants[86] = ~0x4008 & 0x4dfc;
        BankFishingTask.constants[87] = ~0x600a & 0x69ee;
        BankFishingTask.constants[88] = -(~0x38 & 0x723a) & (~0x28 & 0x7f7d);
        BankFishingTask.constants[89] = -(~0x28a & 0xa9b) & (~0x5008 & 0x5dff);
        BankFishingTask.constants[90] = ~0x2004 & 0x25f5;
        BankFishingTask.constants[91] = ~0x6000 & 0x65ef;
        BankFishingTask.constants[92] = -(~0x2b2a & 0x7feb) & (~0x202 & 0x57ff);
        BankFishingTask.constants[93] = ~0x6a8 & 0x7ef;
        BankFishingTask.constants[94] = ~0x7800 & 0x794b;
        BankFishingTask.constants[95] = -(~0x1c8 & 0x3feb) & (~0x84 & 0x3fff);
        BankFishingTask.constants[96] = -(~0x4344 & 0x7f45) & (~0x2b0 & 0x3fff);
        BankFishingTask.constants[97] = ~0x109c & 0x3cde;
        BankFishingTask.constants[98] = ~0x118 & 0x2d5c;
        BankFishingTask.constants[99] = ~0x519a & 0x7dda;
        BankFishingTask.constants[100] = 18 + 103 - -33 + 14 ^ 18 + 143 - 112 + 96;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static String decryptDes(String encoded, String key) {
        try {
            // Same scheme as decryptAes, but the digest is cut to its first constants[13] bytes
            // (0x58 ^ 0x50 = 8), the key length DES takes.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), BankFishingTask.constants[13]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // The same mode value as in decryptAes, constants[2], which is Cipher.DECRYPT_MODE; a
            // failure likewise prints the trace and returns null.
            cipher.init(BankFishingTask.constants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
}
