/*
 * Runs a repeating bank, travel and item-use routine for an account builder, driven through the
 * Task interface by getCount. The static flag routineActive switches between two phases. While it
 * is set, the queued bankEntries are handed to TaskRunner until the list is empty. While it is
 * clear, the player banks everything, withdraws an amulet, a stamina potion, item 995 and noted
 * item 536, then in the Wilderness walks a fixed path to hubPoint, uses item 536 on an object and
 * trades item 537 through an NPC's dialog. Every status, action and name text comes from the
 * strings array, which the static initializer fills before any method reads it.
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

import net.runelite.api.Item;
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

public class WildyBankTask implements Task {

    // Encoded texts, decoded once when the class loads
    private static String[] strings;

    static {
        // Runs before the static field initializers below, and strings has no initializer of its
        // own, so the decoded array is not overwritten after this block.
        initStrings();
    }

    /**
     * Phase flag shared by every call of runBankingRoutine: set only after addBankTargets has
     * queued entries, and cleared once TaskRunner has emptied bankEntries.
     */
    public static boolean routineActive = false;
    private final int startIndex = 536;
    public static final WorldPoint northPoint = new WorldPoint(3029, 3844, 0);
    public static final WorldPoint southPoint = new WorldPoint(2994, 3817, 0);
    /**
     * Anchor for the Wilderness stages: every proximity test uses a radius of 13 tiles around it,
     * measured on one plane as the larger of the x and y gaps.
     */
    public static final WorldPoint hubPoint = new WorldPoint(2950, 3821, 0);
    public static final WorldPoint eastPoint = new WorldPoint(2948, 3820, 0);
    static final WorldPoint originPointA = new WorldPoint(0, 0, 0);
    static final WorldPoint originPointB = new WorldPoint(0, 0, 0);
    static final WorldPoint westPoint = new WorldPoint(3094, 3491, 0);
    /**
     * Queue of Triad entries, each built from an item id, a quantity and a price value;
     * addBankTargets appends to it and TaskRunner.run consumes it.
     */
    public static List<Triad> bankEntries = new ArrayList<>();


    // Prayer XP calc
    private static int getBonesNeeded() {
        // Splits the remaining Prayer experience by 450 per item and adds a margin; for example,
        // level 50 with 110000 xp gives (273742 - 110000) / 450 = 363, plus 10 = 373.
        int level = Skills.getLevel(Skill.PRAYER);
        int currentXp = Skills.getExperience(Skill.PRAYER);
        // Only levels 45 to 59 use the larger target; every other level, above or below that
        // range, falls through to the second formula, where 20000 xp gives 41512 / 450 = 92, plus
        // 30 = 122.
        if (level < 60 && level >= 45) {
            return (273742 - currentXp) / 450 + 10;
        }
        return (61512 - currentXp) / 450 + 30;
    }

    /**
     * Called only with the bank open. It queues an entry just for each item the bank lacks, so
     * items already banked are not bought again, and it appends without clearing, adding at most
     * five entries.
     */
    private static void addBankTargets() {
        if (!Bank.contains(12625)) {
            bankEntries.add(new Triad(12625, 5, DialogConstants.staminaPotionPrice));
        }

        if (!Bank.contains(536)) {
            bankEntries.add(new Triad(536, getBonesNeeded(), 2800));
        }

        if (!Bank.contains(21166)) {
            bankEntries.add(new Triad(21166, 2, 5000));
        }

        // Matches on a lowercased substring of the item name rather than one id, so any bank item
        // whose name contains strings[32] counts as present.
        if (!Bank.contains((Item i) -> i.getName().toLowerCase().contains(strings[32]))) {
            bankEntries.add(new Triad(11980, 5, 25000));
        }

        if (!Bank.contains(8007)) {
            bankEntries.add(new Triad(8007, 40, 900));
        }
    }

    /**
     * Carries out one stage of work per call and depends on being called again, so state is
     * rebuilt from the inventory, the bank and the player's position each time.
     */
    public static void runBankingRoutine() {
        if (routineActive) {
            AccBuilderEasyClues.status = strings[0];
            TaskRunner.run(bankEntries);
            // Emptiness is rechecked right after TaskRunner.run, and the flag is cleared here, so
            // the !routineActive branch below can start banking in this same call.
            if (bankEntries.size() < 1) {
                System.out.println(strings[1]);
                routineActive = false;
            }
        }
        if (!routineActive) {
            // Banking only happens outside the Wilderness (level below 1) and only while
            // hasRequiredItems fails, so a player who is already supplied goes straight to the
            // travel stage.
            if (!hasRequiredItems() && Game.getWildyLevel() < 1) {
                BankLocation bankLocation = BankLocation.getNearest();
                if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[2];
                    BankNavigator.walkToBank(bankLocation);
                }
                // A separate test rather than an else, so a player who reaches the bank area
                // during this call can start banking without waiting for another call.
                if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[3];
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        // Waits up to 5000 ms for the bank interface before checking it again on
                        // the next line.
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen()) {
                        // Emptying the inventory and equipment first means the later withdrawals
                        // start from a known state; the tick sleeps give each deposit time to
                        // register.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        int[] itemsToCheck = {21166, 536, 12625};
                        // If any of the three ids is missing from the bank, purchases are queued
                        // and the method returns, so the next call runs TaskRunner instead of
                        // withdrawing.
                        if (!GameStateReader.hasAllBanked(itemsToCheck)) {
                            addBankTargets();
                            System.out.println(strings[4]);
                            routineActive = true;
                            return;
                        } else if (GameStateReader.hasAllBanked(itemsToCheck)) {
                            // The amulet is withdrawn only when none is worn; hasRequiredItems
                            // accepts it either in the inventory or in the equipment.
                            if (!Equipment.contains(ItemIds.burningAmuletIds)) {
                                BankNavigator.withdrawUntilInInventory(ItemIds.burningAmuletIds, 1);
                            }
                            BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, 1);
                            // The 10500 requested here stays well above the minimum of 50 that
                            // hasRequiredItems checks.
                            BankNavigator.withdrawIfPresent(995, 10500);
                            BankNavigator.withdrawNoted(536, 200);
                        }

                    }
                }
            }
            // Travel and item-use stage, entered only while item 995 (at least 50), an amulet and
            // item 536 or 537 are all held.
            if (hasRequiredItems()) {
                // Drinks below 50 run energy, and turns run on only above 20 energy, so run is not
                // switched on when almost no energy is left.
                if (Inventory.contains(ItemIds.staminaPotionIds) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[5]);
                    Time.sleepTicks(1);
                }
                if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 20) {
                    Movement.toggleRun();
                    Time.sleepTicks(5);
                }
                if (Game.getWildyLevel() < 1) {
                    AccBuilderEasyClues.status = strings[6];

                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    // An animation of -1 means the player is idle, so the amulet is not used again
                    // while a previous use is still animating; the dialog answers follow on the
                    // next lines.
                    if (!Dialog.isOpen() && Inventory.contains(ItemIds.burningAmuletIds) && Players.getLocal().getAnimation() == -1) {
                        Inventory.getFirst(ItemIds.burningAmuletIds).interact(strings[7]);
                        Time.sleepTicks(2);
                    }
                    String[] options = {strings[8], strings[9]};
                    DialogHandler.handleDialog(options);
                }
                if (Game.getWildyLevel() > 0) {
                    if (Inventory.contains(536)) {
                        // The path starts at (3028, 3842), next to northPoint, and ends at (2959,
                        // 3820), which is 9 tiles from hubPoint, so the radius check below passes
                        // once it is walked.
                        if (Players.getLocal().getWorldLocation().distanceTo(hubPoint) > 13) {
                            AccBuilderEasyClues.status = strings[10];
                            WorldPoint[] pathA = new WorldPoint[]{
                                    new WorldPoint(3028, 3842, 0),
                                    new WorldPoint(3026, 3835, 0),
                                    new WorldPoint(3019, 3832, 0),
                                    new WorldPoint(3015, 3829, 0),
                                    new WorldPoint(3010, 3825, 0),
                                    new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0),
                                    new WorldPoint(2991, 3819, 0),
                                    new WorldPoint(2983, 3819, 0),
                                    new WorldPoint(2976, 3819, 0),
                                    new WorldPoint(2970, 3819, 0),
                                    new WorldPoint(2963, 3820, 0),
                                    new WorldPoint(2959, 3820, 0)
                            };

                            Walker.walkAlong(Arrays.asList(pathA), new HashMap<>());
                            Time.sleepTicks(1);
                        }
                        // Checked again after walking, so arriving in this call leads straight
                        // into the gate and item-use steps.
                        if (Players.getLocal().getWorldLocation().distanceTo(hubPoint) <= 13) {
                            AccBuilderEasyClues.status = strings[11];
                            TileObject chickens = TileObjects.getNearest(strings[12]);
                            TileObject gate = TileObjects.getNearest(strings[13]);
                            // The gate is opened when it offers strings[14], and an item is used
                            // only once it no longer offers strings[16], so nothing is attempted
                            // through a closed gate.
                            if (gate.hasAction(strings[14])) {
                                gate.interact(strings[15]);
                            }
                            if (chickens != null) {
                                if (!gate.hasAction(strings[16])) {
                                    Skills.getExperience(Skill.PRAYER);
                                    // Uses one item 536 per call on the nearest object named
                                    // strings[17], then waits a tick before the next call repeats
                                    // it.
                                    Inventory.getFirst(536).useOn(TileObjects.getNearest(strings[17]));
                                    Time.sleepTicks(1);
                                }
                            }
                        }
                    }

                    // Reached once item 536 is used up while item 537 remains; the same path and
                    // radius logic as above bring the player back to hubPoint.
                    if (!Inventory.contains(536)) {
                        if (Inventory.contains(537)) {
                            if (Players.getLocal().getWorldLocation().distanceTo(hubPoint) > 13) {
                                AccBuilderEasyClues.status = strings[18];
                                WorldPoint[] pathA = new WorldPoint[]{
                                        new WorldPoint(3028, 3842, 0),
                                        new WorldPoint(3026, 3835, 0),
                                        new WorldPoint(3019, 3832, 0),
                                        new WorldPoint(3015, 3829, 0),
                                        new WorldPoint(3010, 3825, 0),
                                        new WorldPoint(3005, 3822, 0),
                                        new WorldPoint(2999, 3818, 0),
                                        new WorldPoint(2991, 3819, 0),
                                        new WorldPoint(2983, 3819, 0),
                                        new WorldPoint(2976, 3819, 0),
                                        new WorldPoint(2970, 3819, 0),
                                        new WorldPoint(2963, 3820, 0),
                                        new WorldPoint(2959, 3820, 0)
                                };
                                Walker.walkAlong(Arrays.asList(pathA), new HashMap<>());
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(hubPoint) <= 13) {
                                AccBuilderEasyClues.status = strings[19];
                                // A level-up or other open dialog is closed first so that it does
                                // not block the NPC interaction below.
                                if (Dialog.canLevelUpContinue() || Dialog.isOpen()) {
                                    Dialog.close();
                                }
                                NPC unnotingNpc = NPCs.getNearest(strings[20]);
                                TileObject gate = TileObjects.getNearest(strings[21]);
                                if (gate.hasAction(strings[22])) {
                                    gate.interact(strings[23]);
                                }
                                if (unnotingNpc != null) {
                                    if (!gate.hasAction(strings[24])) {
                                        if (!Dialog.isOpen()) {
                                            Item notedBones = Inventory.getFirst(537);
                                            // Using item 537 on the NPC opens the dialog that the
                                            // block below answers on a later pass.
                                            notedBones.useOn(unnotingNpc);
                                            Time.sleepTicks(2);
                                        }
                                        if (Dialog.isOpen()) {
                                            List<Widget> options = Dialog.getOptions();
                                            if (!options.isEmpty()) {
                                                // The option is chosen by stack size: exactly 1 item
                                                // matches strings[25] and exactly 5 match
                                                // strings[26], while strings[27] is clicked at any
                                                // count. The quantity is read again for each option,
                                                // so a click that changes the stack affects the
                                                // options after it.
                                                for (int i = 0; i < options.size(); i++) {
                                                    if (Inventory.getAll(537).get(0).getQuantity() == 1 && options.get(i).getText().contains(strings[25])) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), true);
                                                        Time.sleepTicks(2);
                                                    }
                                                    if (Inventory.getAll(537).get(0).getQuantity() == 5 && options.get(i).getText().contains(strings[26])) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), true);
                                                        Time.sleepTicks(2);
                                                    }
                                                    if (options.get(i).getText().contains(strings[27])) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), true);
                                                        Time.sleepTicks(2);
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


            }
            // While item 995 is held together with item 536 or 537, the call ends here; the ground
            // pickup runs only when item 995 is missing or both 536 and 537 are gone.
            if (Inventory.contains(995)) {
                if (Inventory.contains(536)) {
                    return;
                }
                if (Inventory.contains(537)) {
                    return;
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(hubPoint) <= 13) {
                AccBuilderEasyClues.status = strings[28];
                // Picks up the nearest ground item named strings[29], but only within the same
                // 13-tile radius of hubPoint.
                TileItem clue = TileItems.getNearest(strings[29]);
                if (clue != null) {
                    clue.interact(strings[30]);
                }
            }
        }
    }

    @Override
    public boolean isValid() {
        // The task stays valid only once Prayer reaches level 99.
        return Skills.getLevel(Skill.PRAYER) >= 99;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public String getLabel() {
        return strings[31];
    }

    @Override
    public int getCount() {
        // Running the routine is a side effect of asking for the count: each getCount call
        // advances one stage, any exception is swallowed, and 100 is returned either way.
        try {
            runBankingRoutine();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    private static boolean hasRequiredItems() {
        // Only the first stack of item 995 is measured, and it must hold at least 50; with 40, the
        // method returns false whatever else is held.
        if (Inventory.contains(995) && Inventory.getFirst(995).getQuantity() >= 50) {
            if (Inventory.contains(ItemIds.burningAmuletIds)) {
                return Inventory.contains(536) || Inventory.contains(537);
            } else {
                return Equipment.contains(ItemIds.burningAmuletIds)
                        && (Inventory.contains(536)
                        || Inventory.contains(537));
            }
        }
        return false;
    }

    private static void initStrings() {
        // Sized 33 for indices 0 to 32, the highest index read (in addBankTargets). aesLayer and
        // desLayer give null on failure, while an exception from xorLayer leaves the static
        // initializer and fails class loading.
        strings = new String[33];
        strings[0] = xorLayer("", "");
        strings[1] = xorLayer("", "");
        strings[2] = desLayer("", "");
        strings[3] = xorLayer("", "");
        strings[4] = aesLayer("", "");
        strings[5] = desLayer("", "");
        strings[6] = desLayer("", "");
        strings[7] = xorLayer("", "");
        strings[8] = xorLayer("", "");
        strings[9] = aesLayer("", "");
        strings[10] = desLayer("", "");
        strings[11] = xorLayer("", "");
        strings[12] = xorLayer("", "");
        strings[13] = aesLayer("", "");
        strings[14] = xorLayer("", "");
        strings[15] = desLayer("", "");
        strings[16] = desLayer("", "");
        strings[17] = aesLayer("", "");
        strings[18] = desLayer("", "");
        strings[19] = aesLayer("", "");
        strings[20] = xorLayer("", "");
        strings[21] = desLayer("", "");
        strings[22] = aesLayer("", "");
        strings[23] = desLayer("", "");
        strings[24] = xorLayer("", "");
        strings[25] = xorLayer("", "");
        strings[26] = xorLayer("", "");
        strings[27] = desLayer("", "");
        strings[28] = desLayer("", "");
        strings[29] = desLayer("", "");
        strings[30] = desLayer("", "");
        strings[31] = aesLayer("", "");
        strings[32] = desLayer("", "");
    }

    /**
     * Base64-decodes the input to UTF-8 text, then XORs each character with the key character at
     * the same position modulo the key length, so the key repeats.
     */
    private static String xorLayer(String encoded, String key) {
        // First layer: Base64 decode
        String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        // Second layer: XOR decrypt
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        for (char c : decoded.toCharArray()) {
            // With a 3-character key, the character at index 4 uses keyChars[1], since 4 % 3 = 1;
            // XOR is its own inverse, so applying the same key again gives back the input.
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return sb.toString();
    }

    private static String aesLayer(String encoded, String password) {
        try {
            // The password's digest becomes the raw key bytes, so the same password always yields
            // the same key.
            byte[] keyBytes = MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec key = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);

            // The input is Base64-decoded before decryption and the result is read as UTF-8; any
            // failure prints the stack trace and returns null instead of throwing.
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String desLayer(String encoded, String password) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("")
                    .digest(password.getBytes(StandardCharsets.UTF_8));
            // Only the first 8 digest bytes are kept, because a DES key is exactly 8 bytes long.
            SecretKeySpec key = new SecretKeySpec(
                    Arrays.copyOf(keyBytes, 0x08), "DES");

            // A bare "DES" name leaves mode and padding to the provider's defaults, so the data
            // has to match them for doFinal to succeed.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] decoded = Base64.getDecoder().decode(
                    encoded.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decoded);

            return new String(decrypted, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            // Returns null after printing the stack trace, so a failed slot in strings holds null
            // rather than stopping class loading.
            return null;
        }
    }


}
