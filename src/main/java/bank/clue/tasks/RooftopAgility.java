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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class RooftopAgility implements Task {
    private static String[] strings;
    public static int tickCounter;
    private static int[] constants;

    @Override
    public String getLabel() {
        return strings[constants[203]];
    }

    @Override
    public boolean isReady() {
        return constants[0] != 0;
    }

    @Override
    public boolean isValid() {
        return Skills.getLevel(Skill.AGILITY) >= constants[2];
    }

    @Override
    public int getCount() {
        int delay = constants[186];

        try {
            runMainLoop();
        } catch (Exception e) {
            return delay;
        }

        return delay;
    }

    public static List<Triad> bankEntries;
    public static boolean banking;
    private static WorldPoint bankPoint;
    public static int primaryItemId;
    public static int secondaryItemId;
    static WorldArea courseAreaStart;
    static WorldArea courseAreaEnd;
    static WorldArea courseAreaMid;

    static {
        initConstants();
        initStrings();
        bankEntries = new ArrayList<>();
        primaryItemId = constants[27];
        secondaryItemId = constants[23];
        courseAreaStart = new WorldArea(constants[235], constants[52], constants[69], constants[72], constants[0]);
        courseAreaEnd = new WorldArea(constants[235], constants[52], constants[69], constants[72], constants[1]);
        courseAreaMid = new WorldArea(constants[235], constants[52], constants[69], constants[72], constants[3]);
        bankPoint = new WorldPoint(constants[236], constants[237], constants[0]);
    }

    public static void runMainLoop() {
        if (banking) {
            AccBuilderEasyClues.status = strings[constants[0]];
            TaskRunner.run(bankEntries);
            if (bankEntries.size() < constants[1]) {
                System.out.println(strings[constants[1]]);
                banking = constants[0] != 0;
            }
        }

        if (!banking && Skills.getLevel(Skill.AGILITY) < constants[2]) {
            if (!hasRequiredItems()) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[constants[3]];
                    if (new WorldArea(constants[4], constants[5], constants[6], constants[7], constants[0]).contains(Players.getLocal().getWorldLocation())) {
                        WorldPoint point = new WorldPoint(constants[8], constants[9], constants[0]);
                        if (Players.getLocal().getWorldLocation().distanceTo(point) > constants[10]) {
                            Movement.walkTo(point);
                            Time.sleepTicks(constants[1]);
                        }
                    }

                    BankNavigator.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[constants[10]];
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, constants[11]);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > constants[0]) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[1]);
                        }

                        if (Equipment.getAll().size() > constants[0]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                    }

                    boolean missing = !GameStateReader.hasAllBanked(
                            constants[13], constants[14], constants[15],
                            constants[16], constants[18], constants[19],
                            constants[21], constants[23], constants[25],
                            constants[27]
                    );
                    if (missing) {
                        scanBankItems();
                        System.out.println(strings[constants[17]]);
                        banking = constants[1] != 0;
                        return;
                    }

                    if (GameStateReader.hasAllBanked(
                            constants[13], constants[14], constants[15],
                            constants[16], constants[18], constants[19],
                            constants[21], constants[23], constants[25],
                            constants[27]
                    )) {
                        BankNavigator.withdrawIfPresent(constants[28], constants[1]);
                        BankNavigator.withdrawIfPresent(constants[29], constants[1]);
                        BankNavigator.withdrawIfPresent(constants[30], constants[1]);
                        BankNavigator.withdrawIfPresent(constants[31], constants[1]);
                        BankNavigator.withdrawIfPresent(constants[32], constants[1]);
                        BankNavigator.withdrawIfPresent(constants[33], constants[1]);
                        BankNavigator.withdrawIfPresent(constants[34], constants[1]);
                        if (!Inventory.contains(constants[28]) && !Equipment.contains(constants[28]) && !Bank.contains(constants[28])) {
                            BankNavigator.withdrawIfPresent(constants[35], constants[1]);
                        }

                        BankNavigator.withdrawIfPresent(constants[18], constants[1]);
                        GameStateReader.processItem(constants[28]);
                        GameStateReader.processItem(constants[29]);
                        GameStateReader.processItem(constants[30]);
                        GameStateReader.processItem(constants[31]);
                        GameStateReader.processItem(constants[32]);
                        Time.sleepTicks(constants[1]);
                        GameStateReader.processItem(constants[34]);
                        GameStateReader.processItem(constants[36]);
                        GameStateReader.processItem(constants[33]);
                        GameStateReader.processItem(constants[35]);
                        GameStateReader.processItem(constants[18]);
                        Time.sleepTicks(constants[10]);
                        if (!Bank.isOpen()) {
                            BankNavigator.openNearestBank();
                            Time.sleepTicks(constants[20]);
                        }

                        if (Bank.isOpen()) {
                            if (Skills.getLevel(Skill.AGILITY) < constants[37]) {
                                BankNavigator.withdrawIfPresent(constants[13], constants[12]);
                                BankNavigator.withdrawIfPresent(constants[14], constants[12]);
                                BankNavigator.withdrawIfPresent(constants[21], constants[12]);
                                BankNavigator.withdrawIfPresent(constants[15], constants[12]);
                                BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, constants[1]);
                                BankNavigator.withdrawIfPresent(constants[27], constants[1]);
                                BankNavigator.withdrawIfPresent(constants[19], constants[2]);
                                BankNavigator.withdrawIfPresent(constants[23], constants[38]);
                            }

                            if (Skills.getLevel(Skill.AGILITY) >= constants[37]) {
                                BankNavigator.withdrawIfPresent(constants[13], constants[12]);
                                BankNavigator.withdrawIfPresent(constants[21], constants[12]);
                                BankNavigator.withdrawIfPresent(constants[25], constants[12]);
                                BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, constants[1]);
                                BankNavigator.withdrawIfPresent(constants[27], constants[1]);
                                BankNavigator.withdrawIfPresent(constants[19], constants[24]);
                                BankNavigator.withdrawIfPresent(constants[23], constants[12]);
                            }
                        }
                    }
                }
            }

            if (hasRequiredItems()) {
                if (Inventory.contains(strings[constants[2]])) {
                    Inventory.getFirst(strings[constants[20]]).interact(strings[constants[22]]);
                }

                if (Inventory.contains(ItemIds.staminaPotionIds) && Movement.getRunEnergy() < constants[39]) {
                    Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[constants[24]]);
                    Time.sleepTicks(constants[1]);
                }

                if (Combat.getMissingHealth() > constants[40] && Inventory.contains(constants[23])) {
                    Inventory.getFirst(constants[23]).interact(strings[constants[26]]);
                    Time.sleepTicks(constants[3]);
                }

                if (Movement.getRunEnergy() > constants[41] && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }

                if (Skills.getLevel(Skill.AGILITY) < constants[42]) {
                    runRooftopObstacles();
                }

                if ((GameStateReader.getVarp(constants[43]) < constants[44] || GameStateReader.getVarp(constants[45]) < constants[2]) &&
                        Skills.getLevel(Skill.AGILITY) >= constants[42] &&
                        Skills.getLevel(Skill.AGILITY) < constants[44]) {
                    runLowLevelCourse();
                }

                if (GameStateReader.getVarp(constants[43]) >= constants[44] && GameStateReader.getVarp(constants[45]) >= constants[2]) {
                    if (Skills.getLevel(Skill.AGILITY) >= constants[42] && Skills.getLevel(Skill.AGILITY) < constants[37]) {
                        runLowLevelCourse();
                    }

                    if (Skills.getLevel(Skill.AGILITY) >= constants[37] && Skills.getLevel(Skill.AGILITY) < constants[44]) {
                        runAgilityCourse();
                    }
                }

                if (Skills.getLevel(Skill.AGILITY) >= constants[44]) {
                    runRoofCourse();
                }
            }
        }
    }

    private static boolean hasRequiredItems() {
        if (Skills.getBoostedLevel(Skill.AGILITY) >= constants[37]) {
            if (Inventory.contains(constants[13]) && Inventory.contains(constants[25]) && Inventory.contains(constants[23]) && (
                    Inventory.contains(item -> item.getName().contains(strings[constants[207]]))
                            || Equipment.contains(item -> item.getName().contains(strings[constants[206]]))
            ) && (
                    Inventory.contains(ItemIds.ringOfWealthIds)
                            || Equipment.contains(ItemIds.ringOfWealthIds)
            )) {
                return true;
            } else {
                return false;
            }
        } else if (Inventory.contains(constants[13]) && Inventory.contains(constants[15]) && Inventory.contains(constants[14]) && (
                Inventory.contains(item -> item.getName().contains(strings[constants[205]]))
                        || Equipment.contains(item -> item.getName().contains(strings[constants[204]]))
        ) && (
                Inventory.contains(ItemIds.ringOfWealthIds)
                        || Equipment.contains(ItemIds.ringOfWealthIds)
        )) {
            return true;
        } else {
            return false;
        }
    }

    private static void runRoofCourse() {
        WorldArea start = new WorldArea(constants[162], constants[163], constants[111], constants[111], constants[0]);
        WorldArea a1 = new WorldArea(constants[162], constants[163], constants[111], constants[111], constants[1]);
        WorldArea a2 = new WorldArea(constants[162], constants[163], constants[111], constants[111], constants[3]);
        WorldArea a3 = new WorldArea(constants[162], constants[163], constants[111], constants[111], constants[10]);
        WorldArea roof = new WorldArea(constants[164], constants[133], constants[64], constants[12], constants[10]);
        WorldArea air = new WorldArea(constants[165], constants[139], constants[38], constants[53], constants[3]);
        WorldArea labyrinth = new WorldArea(constants[166], constants[134], constants[49], constants[26], constants[3]);
        WorldArea gap = new WorldArea(constants[167], constants[136], constants[70], constants[64], constants[10]);
        WorldArea pickpoint = new WorldArea(constants[168], constants[169], constants[54], constants[63], constants[3]);
        WorldPoint entry = new WorldPoint(constants[170], constants[171], constants[0]);

        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!start.contains(Players.getLocal().getWorldLocation())
                && !a1.contains(Players.getLocal().getWorldLocation())
                && !a2.contains(Players.getLocal().getWorldLocation())
                && !a3.contains(Players.getLocal().getWorldLocation())) {

            AccBuilderEasyClues.status = strings[constants[172]];
            Movement.walkTo(entry);
            Time.sleepTicks(constants[1]);
        }

        if (start.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(entry) > constants[20]) {
                AccBuilderEasyClues.status = strings[constants[173]];
                Movement.walkTo(entry);
                Time.sleepTicks(constants[1]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(entry) <= constants[20]) {
                AccBuilderEasyClues.status = strings[constants[174]];
                int xp = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[constants[175]]).interact(strings[constants[35]]);
                Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                Time.sleepTicks(constants[1]);
            }
        }

        // Pick up the ground item when it lies in the player's course area
        TileItem xpDrop = TileItems.getNearest(strings[constants[176]]);
        if (xpDrop != null && isInCourseArea()) {
            AccBuilderEasyClues.status = strings[constants[177]];
            System.out.println(strings[constants[178]]);
            xpDrop.interact(strings[constants[179]]);
            Time.sleepTicks(constants[10]);
        }

        if (!isInCourseArea()) {
            if (roof.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj -> {
                    return obj.getName().contains(strings[constants[218]]) &&
                            obj.getWorldLocation().distanceTo(new WorldPoint(constants[219], constants[220], constants[10])) <= constants[3];
                });
                if (obstacle != null) {
                    int xp = Skills.getExperience(Skill.AGILITY);
                    AccBuilderEasyClues.status = strings[constants[180]];
                    obstacle.interact(strings[constants[79]]);
                    Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (!isInCourseArea()) {
                if (air.contains(Players.getLocal().getWorldLocation())) {
                    TileObject obstacle = TileObjects.getNearest(obj -> {
                        return obj.getName().contains(strings[constants[216]]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(constants[217], constants[128], constants[3])) <= constants[3];
                    });
                    if (obstacle != null) {
                        AccBuilderEasyClues.status = strings[constants[181]];
                        int xp = Skills.getExperience(Skill.AGILITY);
                        obstacle.interact(strings[constants[182]]);
                        Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                        Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                        Time.sleepTicks(constants[1]);
                    }
                }

                if (!isInCourseArea()) {
                    if (labyrinth.contains(Players.getLocal().getWorldLocation())) {
                        TileObject obstacle = TileObjects.getNearest(obj -> {
                            return obj.getName().contains(strings[constants[213]]) &&
                                    obj.getWorldLocation().distanceTo(new WorldPoint(constants[214], constants[215], constants[3])) <= constants[3];
                        });
                        if (obstacle != null) {
                            AccBuilderEasyClues.status = strings[constants[183]];
                            int xp = Skills.getExperience(Skill.AGILITY);
                            obstacle.interact(strings[constants[184]]);
                            Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                            Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                            Time.sleepTicks(constants[1]);
                        }
                    }

                    if (!isInCourseArea()) {
                        if (gap.contains(Players.getLocal().getWorldLocation())) {
                            TileObject obstacle = TileObjects.getNearest(obj -> {
                                return obj.getName().contains(strings[constants[211]]) &&
                                        obj.getWorldLocation().distanceTo(new WorldPoint(constants[209], constants[212], constants[10])) <= constants[3];
                            });
                            if (obstacle != null) {
                                AccBuilderEasyClues.status = strings[constants[185]];
                                int xp = Skills.getExperience(Skill.AGILITY);
                                obstacle.interact(strings[constants[186]]);
                                Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                                Time.sleepTicks(constants[1]);
                            }
                        }

                        if (!isInCourseArea()) {
                            if (pickpoint.contains(Players.getLocal().getWorldLocation())) {
                                TileObject obstacle = TileObjects.getNearest(obj -> {
                                    return obj.getName().contains(strings[constants[208]]) &&
                                            obj.getWorldLocation().distanceTo(new WorldPoint(constants[209], constants[210], constants[3])) <= constants[3];
                                });
                                if (obstacle != null) {
                                    AccBuilderEasyClues.status = strings[constants[187]];
                                    int xp = Skills.getExperience(Skill.AGILITY);
                                    obstacle.interact(strings[constants[188]]);
                                    Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                                    Time.sleepTicks(constants[1]);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private static String decodeXor(String encoded, String key) {
        String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();

        int keyIndex;
        keyIndex = constants[0];
        char[] chars = decoded.toCharArray();
        int length = chars.length;

        for (int i = constants[0]; i < length; ++i) {
            char c = chars[i];
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return result.toString();
    }

    private static String decryptDes(String encrypted, String passphrase) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] hashed = md.digest(passphrase.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = Arrays.copyOf(hashed, constants[24]);

            SecretKeySpec key = new SecretKeySpec(keyBytes, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], key);

            byte[] decoded = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decoded);

            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptString(String encrypted, String passphrase) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] hashed = md.digest(passphrase.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec key = new SecretKeySpec(hashed, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], key);

            byte[] decoded = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decoded);

            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // True when the nearest ground item and the player are in the same course area
    private static boolean isInCourseArea() {
        WorldArea a1 = new WorldArea(constants[80], constants[81], constants[69], constants[64], constants[0]);
        WorldArea a2 = new WorldArea(constants[82], constants[81], constants[12], constants[64], constants[10]);
        WorldArea a3 = new WorldArea(constants[83], constants[84], constants[63], constants[49], constants[10]);
        WorldArea a4 = new WorldArea(constants[189], constants[190], constants[24], constants[2], constants[1]);
        WorldArea a5 = new WorldArea(constants[85], constants[87], constants[12], constants[24], constants[10]);
        WorldArea a6 = new WorldArea(constants[191], constants[192], constants[73], constants[38], constants[10]);
        WorldArea a7 = new WorldArea(constants[90], constants[91], constants[66], constants[64], constants[10]);
        WorldArea a8 = new WorldArea(constants[92], constants[93], constants[22], constants[26], constants[10]);
        WorldArea a9 = new WorldArea(constants[92], constants[94], constants[12], constants[22], constants[10]);
        WorldArea a10 = new WorldArea(constants[127], constants[128], constants[49], constants[12], constants[3]);
        WorldArea a11 = new WorldArea(constants[129], constants[127], constants[49], constants[24], constants[3]);
        WorldArea a12 = new WorldArea(constants[130], constants[131], constants[63], constants[49], constants[3]);
        WorldArea a13 = new WorldArea(constants[132], constants[133], constants[12], constants[64], constants[10]);
        WorldArea a14 = new WorldArea(constants[134], constants[9], constants[49], constants[26], constants[3]);
        WorldArea a15 = new WorldArea(constants[135], constants[136], constants[68], constants[53], constants[10]);
        WorldArea a16 = new WorldArea(constants[137], constants[138], constants[63], constants[64], constants[3]);
        WorldArea a17 = new WorldArea(constants[164], constants[133], constants[64], constants[12], constants[10]);
        WorldArea a18 = new WorldArea(constants[165], constants[139], constants[38], constants[53], constants[3]);
        WorldArea a19 = new WorldArea(constants[166], constants[134], constants[49], constants[26], constants[3]);
        WorldArea a20 = new WorldArea(constants[167], constants[136], constants[70], constants[64], constants[10]);
        WorldArea a21 = new WorldArea(constants[168], constants[169], constants[54], constants[63], constants[3]);

        WorldArea[] areas = new WorldArea[]{a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21};

        TileItem xpDrop = TileItems.getNearest(constants[193]);
        if (xpDrop == null) return false;

        System.out.println(strings[constants[194]]);
        for (int i = constants[0]; i < areas.length; i++) {
            if (areas[i].contains(TileItems.getNearest(constants[193]).getWorldLocation())) {
                if (areas[i].contains(Players.getLocal().getWorldLocation())) {
                    return constants[1] != 0;
                }
            }
        }

        return false;

    }

    private static void runRooftopObstacles() {
        new WorldArea(constants[46], constants[47], constants[12], constants[20], constants[0]);
        WorldArea a1 = new WorldArea(constants[46], constants[48], constants[49], constants[24], constants[0]);
        WorldArea a2 = new WorldArea(constants[46], constants[50], constants[49], constants[24], constants[1]);
        WorldArea a3 = new WorldArea(constants[51], constants[52], constants[53], constants[54], constants[3]);
        WorldArea a4 = new WorldArea(constants[55], constants[56], constants[24], constants[12], constants[3]);
        WorldArea a5 = new WorldArea(constants[57], constants[58], constants[49], constants[12], constants[0]);
        WorldArea a6 = new WorldArea(constants[59], constants[60], constants[12], constants[20], constants[0]);
        WorldArea rooftopArea2 = new WorldArea(constants[46], constants[47], constants[61], constants[20], constants[0]);

        if (!courseAreaStart.contains(Players.getLocal().getWorldLocation()) &&
                !courseAreaEnd.contains(Players.getLocal().getWorldLocation()) &&
                !courseAreaMid.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[constants[12]];
            GameStateReader.handleAreaWalk(bankPoint);
            Time.sleepTicks(constants[1]);
        }

        if ((courseAreaStart.contains(Players.getLocal().getWorldLocation()) ||
                courseAreaEnd.contains(Players.getLocal().getWorldLocation()) ||
                courseAreaMid.contains(Players.getLocal().getWorldLocation())) &&
                Players.getLocal().getAnimation() == constants[62] &&
                !Players.getLocal().isMoving()) {
            if (rooftopArea2.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = strings[constants[49]];
                TileObjects.getNearest(strings[constants[63]]).interact(strings[constants[64]]);
                Time.sleepTicks(constants[3]);
            }

            if (a1.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = strings[constants[53]];
                TileObjects.getNearest(strings[constants[38]]).interact(strings[constants[65]]);
                Time.sleepTicks(constants[3]);
            }

            if (a2.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = strings[constants[66]];
                TileObjects.getNearest(strings[constants[54]]).interact(strings[constants[67]]);
                Time.sleepTicks(constants[3]);
            }

            if (a3.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = strings[constants[40]];
                TileObjects.getNearest(strings[constants[68]]).interact(strings[constants[61]]);
                Time.sleepTicks(constants[2]);
            }

            if (a4.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = strings[constants[69]];
                TileObjects.getNearest(strings[constants[70]]).interact(strings[constants[41]]);
                Time.sleepTicks(constants[17]);
            }

            if (a5.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = strings[constants[71]];
                TileObjects.getNearest(strings[constants[72]]).interact(strings[constants[73]]);
                Time.sleepTicks(constants[10]);
            }

            if (a6.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = strings[constants[74]];
                TileObjects.getNearest(strings[constants[42]]).interact(strings[constants[75]]);
                Time.sleepTicks(constants[17]);
            }
        }

    }

    public static void scanBankItems() {
        if (!Bank.contains(constants[16])) {
            Triad entry = new Triad(constants[16], constants[1], constants[195]);
            bankEntries.add(entry);
        }

        if (!Bank.contains(constants[18])) {
            Triad entry = new Triad(constants[18], constants[3], constants[196]);
            bankEntries.add(entry);
        }

        if (!Bank.contains(constants[27])) {
            Triad entry = new Triad(constants[27], constants[3], constants[196]);
            bankEntries.add(entry);
        }

        if (!Bank.contains(constants[13])) {
            Triad entry = new Triad(constants[13], constants[12], constants[197]);
            bankEntries.add(entry);
        }

        if (!Bank.contains(constants[21])) {
            Triad entry = new Triad(constants[21], constants[12], constants[198]);
            bankEntries.add(entry);
        }

        if (!Bank.contains(constants[15])) {
            Triad entry = new Triad(constants[15], constants[12], constants[198]);
            bankEntries.add(entry);
        }

        if (!Bank.contains(constants[14])) {
            Triad entry = new Triad(constants[14], constants[12], constants[198]);
            bankEntries.add(entry);
        }

        if (!Bank.contains(constants[23]) || Bank.contains(constants[23]) && Bank.getFirst(constants[23]).getQuantity() < constants[12]) {
            Triad entry = new Triad(secondaryItemId, constants[44], constants[199]);
            bankEntries.add(entry);
        }

        if (!Bank.contains(constants[25]) || Bank.contains(constants[25]) && Bank.getFirst(constants[25]).getQuantity() < constants[12]) {
            Triad entry = new Triad(constants[25], constants[12], constants[200]);
            bankEntries.add(entry);
        }

        if (!Bank.contains(constants[201])) {
            Triad entry = new Triad(constants[201], constants[1], constants[202]);
            bankEntries.add(entry);
        }

        if (!Bank.contains(constants[19])) {
            Triad entry = new Triad(constants[19], constants[40], DialogConstants.staminaPotionPrice);
            bankEntries.add(entry);
        }

    }

    private static void runAgilityCourse() {
        WorldArea a1 = new WorldArea(constants[125], constants[126], constants[112], constants[107], constants[0]);
        WorldArea a2 = new WorldArea(constants[125], constants[126], constants[112], constants[107], constants[1]);
        WorldArea a3 = new WorldArea(constants[125], constants[126], constants[112], constants[107], constants[3]);
        WorldArea a4 = new WorldArea(constants[125], constants[126], constants[112], constants[107], constants[10]);
        WorldArea labyrinth = new WorldArea(constants[127], constants[128], constants[49], constants[12], constants[3]);
        WorldArea a6 = new WorldArea(constants[129], constants[127], constants[49], constants[24], constants[3]);
        WorldArea a7 = new WorldArea(constants[130], constants[131], constants[63], constants[49], constants[3]);
        WorldArea a8 = new WorldArea(constants[132], constants[133], constants[12], constants[64], constants[10]);
        WorldArea a9 = new WorldArea(constants[134], constants[9], constants[49], constants[26], constants[3]);
        WorldArea a10 = new WorldArea(constants[135], constants[136], constants[68], constants[53], constants[10]);
        WorldArea a11 = new WorldArea(constants[137], constants[138], constants[63], constants[64], constants[3]);
        WorldPoint entry = new WorldPoint(constants[137], constants[139], constants[0]);

        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!a1.contains(Players.getLocal().getWorldLocation()) &&
                !a2.contains(Players.getLocal().getWorldLocation()) &&
                !a3.contains(Players.getLocal().getWorldLocation()) &&
                !a4.contains(Players.getLocal().getWorldLocation())) {

            AccBuilderEasyClues.status = strings[constants[140]];
            Movement.walkTo(entry);
            Time.sleepTicks(constants[1]);
        }

        if (a1.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(entry) > constants[20]) {
                AccBuilderEasyClues.status = strings[constants[6]];
                Movement.walkTo(entry);
                Time.sleepTicks(constants[1]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(entry) <= constants[20]) {
                AccBuilderEasyClues.status = strings[constants[141]];
                int xp = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[constants[142]]).interact(strings[constants[143]]);
                Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                Time.sleepTicks(constants[1]);
            }
        }

        // Pick up the ground item when it lies in the player's course area
        TileItem xpDrop = TileItems.getNearest(strings[constants[144]]);
        if (xpDrop != null && isInCourseArea()) {
            AccBuilderEasyClues.status = strings[constants[145]];
            System.out.println(strings[constants[146]]);
            xpDrop.interact(strings[constants[147]]);
            Time.sleepTicks(constants[10]);
        }

        if (!isInCourseArea()) {
            if (labyrinth.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj -> {
                    return obj.getName().contains(strings[constants[233]]) &&
                            obj.getWorldLocation().distanceTo(new WorldPoint(constants[234], constants[131], constants[3])) <= constants[3];
                });
                if (obstacle != null) {
                    int xp = Skills.getExperience(Skill.AGILITY);
                    AccBuilderEasyClues.status = strings[constants[148]];
                    obstacle.interact(strings[constants[149]]);
                    Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }
            if (isInCourseArea()) {
                return;
            }
            if (a6.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj -> {
                    return obj.getName().contains(strings[constants[232]]) &&
                            obj.getWorldLocation().distanceTo(new WorldPoint(constants[131], constants[225], constants[3])) <= constants[3];
                });
                if (obstacle != null) {
                    AccBuilderEasyClues.status = strings[constants[150]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[constants[151]]);
                    Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }
            if (isInCourseArea()) {
                return;
            }
            if (a7.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj -> {
                    return obj.getName().contains(strings[constants[230]]) &&
                            obj.getWorldLocation().distanceTo(new WorldPoint(constants[139], constants[231], constants[3])) <= constants[3];
                });
                if (obstacle != null) {
                    AccBuilderEasyClues.status = strings[constants[152]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[constants[153]]);
                    Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }
            if (isInCourseArea()) {
                return;
            }
            if (a8.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj -> {
                    return obj.getName().contains(strings[constants[227]]) &&
                            obj.getWorldLocation().distanceTo(new WorldPoint(constants[228], constants[229], constants[10])) <= constants[3];
                });
                if (obstacle != null) {
                    AccBuilderEasyClues.status = strings[constants[154]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[constants[155]]);
                    Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }
            if (isInCourseArea()) {
                return;
            }
            if (a9.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj -> {
                    return obj.getName().contains(strings[constants[226]]) &&
                            obj.getWorldLocation().distanceTo(new WorldPoint(constants[9], constants[130], constants[3])) <= constants[3];
                });
                if (obstacle != null) {
                    AccBuilderEasyClues.status = strings[constants[156]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[constants[157]]);
                    Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }
            if (isInCourseArea()) {
                return;
            }
            if (a10.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj -> {
                    return obj.getName().contains(strings[constants[224]]) &&
                            obj.getWorldLocation().distanceTo(new WorldPoint(constants[225], constants[215], constants[10])) <= constants[3];
                });
                if (obstacle != null) {
                    AccBuilderEasyClues.status = strings[constants[158]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[constants[159]]);
                    Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }
            if (isInCourseArea()) {
                return;
            }
            if (a11.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj -> {
                    return obj.getName().contains(strings[constants[221]]) &&
                            obj.getWorldLocation().distanceTo(new WorldPoint(constants[222], constants[223], constants[3])) <= constants[3];
                });
                if (obstacle != null) {
                    AccBuilderEasyClues.status = strings[constants[160]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[constants[161]]);
                    Time.sleepTicks(GameStateReader.randomBetween(constants[1], constants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }
        }
    }

    private static void runLowLevelCourse() {
        WorldArea start = new WorldArea(constants[76], constants[77], constants[78], constants[79], constants[1]);
        WorldArea a1 = new WorldArea(constants[76], constants[77], constants[78], constants[79], constants[3]);
        WorldArea a2 = new WorldArea(constants[76], constants[77], constants[78], constants[79], constants[10]);
        WorldArea a3 = new WorldArea(constants[80], constants[81], constants[69], constants[64], constants[0]);
        WorldArea a4 = new WorldArea(constants[82], constants[81], constants[12], constants[64], constants[10]);
        WorldArea a5 = new WorldArea(constants[83], constants[84], constants[63], constants[49], constants[10]);
        WorldArea a6 = new WorldArea(constants[85], constants[86], constants[26], constants[22], constants[1]);
        WorldArea a7 = new WorldArea(constants[85], constants[87], constants[12], constants[24], constants[10]);
        WorldArea a8 = new WorldArea(constants[88], constants[89], constants[75], constants[40], constants[10]);
        WorldArea a9 = new WorldArea(constants[90], constants[91], constants[66], constants[64], constants[10]);
        WorldArea a10 = new WorldArea(constants[92], constants[93], constants[22], constants[26], constants[10]);
        WorldArea a11 = new WorldArea(constants[92], constants[94], constants[12], constants[22], constants[10]);

        if (!a3.contains(Players.getLocal().getWorldLocation())
                && !start.contains(Players.getLocal().getWorldLocation())
                && !a1.contains(Players.getLocal().getWorldLocation())
                && !a2.contains(Players.getLocal().getWorldLocation())) {

            AccBuilderEasyClues.status = strings[constants[95]];
            if (Bank.isOpen()) Bank.close();
            if (Dialog.isOpen()) Dialog.close();

            Movement.walkTo(new WorldPoint(constants[96], constants[52], constants[0]));
            Time.sleepTicks(constants[1]);
        }

        if (Players.getLocal().getAnimation() == constants[62] && !Players.getLocal().isMoving()) {
            TileItem xpDrop = TileItems.getNearest(strings[constants[97]]);
            if (xpDrop != null && isInCourseArea()) {
                AccBuilderEasyClues.status = strings[constants[98]];
                System.out.println(strings[constants[99]]);
                xpDrop.interact(strings[constants[100]]);
                Time.sleepTicks(constants[10]);
            }

            if (!isInCourseArea()) {
                if (a3.contains(Players.getLocal().getWorldLocation()) && !isInCourseArea()) {
                    AccBuilderEasyClues.status = strings[constants[101]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[constants[102]]).interact(strings[constants[103]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
                if (a4.contains(Players.getLocal().getWorldLocation()) && !isInCourseArea()) {
                    AccBuilderEasyClues.status = strings[constants[37]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[constants[105]]).interact(strings[constants[106]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
                if (a5.contains(Players.getLocal().getWorldLocation()) && !isInCourseArea()) {
                    AccBuilderEasyClues.status = strings[constants[107]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[constants[108]]).interact(strings[constants[109]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
                if (a6.contains(Players.getLocal().getWorldLocation()) && !isInCourseArea()) {
                    AccBuilderEasyClues.status = strings[constants[110]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[constants[111]]).interact(strings[constants[112]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
                if (a7.contains(Players.getLocal().getWorldLocation()) && !isInCourseArea()) {
                    AccBuilderEasyClues.status = strings[constants[113]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[constants[39]]).interact(strings[constants[7]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
                if (a8.contains(Players.getLocal().getWorldLocation()) && !isInCourseArea()) {
                    AccBuilderEasyClues.status = strings[constants[114]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(constants[115]).interact(strings[constants[116]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
                if (a9.contains(Players.getLocal().getWorldLocation()) && !isInCourseArea()) {
                    AccBuilderEasyClues.status = strings[constants[117]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(constants[118]).interact(strings[constants[119]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
                if (a10.contains(Players.getLocal().getWorldLocation()) && !isInCourseArea()) {
                    AccBuilderEasyClues.status = strings[constants[120]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(constants[121]).interact(strings[constants[122]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
                if (a11.contains(Players.getLocal().getWorldLocation()) && !isInCourseArea()) {
                    AccBuilderEasyClues.status = strings[constants[123]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[constants[124]]).interact(strings[constants[44]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }
        }
    }

    private static void initConstants() {
        constants = new int[239];
        constants[0] = (0x49 ^ 0x16 ^ (0xda ^ 0x99)) & (0x3b ^ 0x2d ^ (0x82 ^ 0x88) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = 0x48 ^ 0x4d;
        constants[3] = "  ".length();
        constants[4] = ~0x1050 & 0x1dd7;
        constants[5] = -(~0x6488 & 0x66fb) & (~0x6000 & 0x6ff7);
        constants[6] = 0xd ^ 0x3e ^ (0xab ^ 0xa6);
        constants[7] = 0x72 ^ 0x41;
        constants[8] = ~0x4200 & 0x4fb8;
        constants[9] = -(~0x53a & 0x477f) & (~0x3003 & 0x7fdf);
        constants[10] = "   ".length();
        constants[11] = ~0x4405 & 0x578d;
        constants[12] = 0x6f ^ 0x65;
        constants[13] = ~0x20 & 0x1f67;
        constants[14] = -(~0x4248 & 0x62ff) & (~0x4001 & 0x7fff);
        constants[15] = -(~0xc0 & 0x40e7) & (~0 & 0x5f6f);
        constants[16] = -(97 + 20 - -44 + 32) & (~0x4002 & 0x4fcf);
        constants[17] = 0xa5 ^ 0xa1;
        constants[18] = ~0x133 & 0x2fff;
        constants[19] = -(~0x1438 & 0x5eb9) & (~0x400 & 0x7fd1);
        constants[20] = 97 + 39 - 82 + 95 ^ 87 + 133 - 170 + 97;
        constants[21] = -(~0x1466 & 0x74e7) & (~5 & 0x7fcf);
        constants[22] = 0x98 ^ 0x9f;
        constants[23] = -(~0x4882 & 0x7ccf) & (~0x4832 & 0x7dff);
        constants[24] = 0x81 ^ 0xb6 ^ (0x45 ^ 0x7a);
        constants[25] = -(~0x3d06 & 0x3f5f) & (~0x2004 & 0x6eff);
        constants[26] = 44 + 60 - 68 + 135 ^ 122 + 16 - 90 + 114;
        constants[27] = ~0x2964 & 0x7bfe;
        constants[28] = -(~0x3225 & 0x332f) & (~0x50a2 & 0x7fff);
        constants[29] = -(~0xe1c & 0x5e1f) & (~0x125 & 0x7f77);
        constants[30] = -(~0x644 & 0x17d6) & (~0x4020 & 0x7fff);
        constants[31] = -(~0x800 & 0x4921) & (~0x1003 & 0x7f6f);
        constants[32] = ~0x50ac & 0x7efe;
        constants[33] = -(~0x2252 & 0x3357) & (~0x4000 & 0x7f4e);
        constants[34] = -(~0x501 & 0x452b) & (~0x14 & 0x6efd);
        constants[35] = 23 + 62 - 77 + 217 ^ 64 + 111 - 84 + 94;
        constants[36] = -(0x41 ^ 0x50) & (~0x80 & 0x4f9b);
        constants[37] = 0xa8 ^ 0x9b ^ (0xae ^ 0xb5);
        constants[38] = 0x11 ^ 0x1e;
        constants[39] = 0x50 ^ 0x69 ^ (0xaa ^ 0xa1);
        constants[40] = 0x80 ^ 0x86 ^ (0x6c ^ 0x7e);
        constants[41] = 0x85 ^ 0x9c;
        constants[42] = 0x47 ^ 0x59;
        constants[43] = -(~0x148 & 0x6fd9) & (~0x1001 & 0x7fbf);
        constants[44] = 0x52 ^ 0x79 ^ (0x4a ^ 0x5d);
        constants[45] = -(~0x2830 & 0x3ebd) & (~0x6800 & 0x7fbf);
        constants[46] = ~0x301a & 0x39bf;
        constants[47] = ~0x204 & 0xf6f;
        constants[48] = -(~0x1c44 & 0x3e55) & (~0x4088 & 0x6ff8);
        constants[49] = 0xab ^ 0xa0;
        constants[50] = ~0x2280 & 0x2fdd;
        constants[51] = ~0x660e & 0x6faf;
        constants[52] = ~0x7080 & 0x7dd7;
        constants[53] = 0x71 ^ 0x57 ^ (0xeb ^ 0xc3);
        constants[54] = 0x1d ^ 0x29 ^ (0x7d ^ 0x5b);
        constants[55] = ~0x200 & 0xbb3;
        constants[56] = -(~0xf02 & 0x1fa6) & (~0x2000 & 0x3dfb);
        constants[57] = -(~0x4b50 & 0x6b59) & (~0x1401 & 0x3dbb);
        constants[58] = -(~0x2844 & 0x6ac7) & (~0 & 0x4fdb);
        constants[59] = -(~0x61b2 & 0x77ff) & (~0x4002 & 0x5fff);
        constants[60] = ~0x29c & 0xfff;
        constants[61] = 0x7f ^ 0x69;
        constants[62] = -" ".length();
        constants[63] = 0x29 ^ 0x10 ^ (0x60 ^ 0x55);
        constants[64] = 131 + 2 - 63 + 118 ^ 159 + 171 - 291 + 138;
        constants[65] = 0x26 ^ 0x13 ^ (0x35 ^ 0x10);
        constants[66] = 0x20 ^ 0x31;
        constants[67] = 68 + 27 - 46 + 108 ^ 50 + 88 - 30 + 34;
        constants[68] = 0x55 ^ 0x3b ^ (0xe7 ^ 0x9c);
        constants[69] = 0x7a ^ 0x23 ^ (0x77 ^ 0x39);
        constants[70] = 129 + 9 - 81 + 123 ^ 141 + 124 - 186 + 93;
        constants[71] = 0x83 ^ 0x99;
        constants[72] = 0x8b ^ 0xb3 ^ (0x86 ^ 0xa5);
        constants[73] = 115 + 31 - 49 + 38 ^ 94 + 46 - 108 + 123;
        constants[74] = 0x1c ^ 0x2a ^ (0x85 ^ 0xae);
        constants[75] = 0x66 ^ 0x79;
        constants[76] = ~0x5280 & 0x5edf;
        constants[77] = ~0x7268 & 0x7f7e;
        constants[78] = 82 + 95 - 135 + 95;
        constants[79] = 0x5e ^ 0x4a ^ (0xf6 ^ 0xbc);
        constants[80] = ~0x34c & 0xfdf;
        constants[81] = ~0x128a & 0x1fdb;
        constants[82] = -(~0x4e43 & 0x6f47) & (~0x5020 & 0x7daf);
        constants[83] = ~0x101 & 0xd7f;
        constants[84] = ~0x4283 & 0x4fd7;
        constants[85] = ~0x6101 & 0x6d77;
        constants[86] = -(~0x4644 & 0x764f) & (~0x20 & 0x3d7f);
        constants[87] = -(~0x1128 & 0x712f) & (~0x1280 & 0x7fcf);
        constants[88] = ~0x6010 & 0x6c7b;
        constants[89] = -(~0x1894 & 0x7a96) & (~0x1008 & 0x7f3f);
        constants[90] = ~0x2124 & 0x2db5;
        constants[91] = ~0x5237 & 0x5f77;
        constants[92] = -(~0x19a8 & 0x7bfe) & (~0x100 & 0x6ff7);
        constants[93] = -(~0x4055 & 0x72f7) & (~0x4004 & 0x7fef);
        constants[94] = -(41 + 38 - -30 + 29) & (~0x6200 & 0x6fdb);
        constants[95] = 0xbc ^ 0x9c;
        constants[96] = -(~0x808 & 0x4b6d) & (~0x2003 & 0x6fff);
        constants[97] = 2 ^ 0x74 ^ (0xfc ^ 0xab);
        constants[98] = 0xbd ^ 0x9f;
        constants[99] = 2 ^ 0x21;
        constants[100] = 0xa0 ^ 0x84;
        constants[101] = 0x21 ^ 0x65 ^ (0xe6 ^ 0x87);
        constants[102] = 0x64 ^ 0x42;
        constants[103] = 130 + 89 - 45 + 6 ^ 37 + 146 - 99 + 63;
        constants[104] = ~0x5602 & 0x7736;
        constants[105] = 65 + 32 - 34 + 73 ^ 12 + 120 - 83 + 112;
        constants[106] = 28 + 66 - 90 + 184 ^ 8 + 15 - -96 + 31;
        constants[107] = 0xb6 ^ 0x8e ^ (0xb ^ 0x18);
        constants[108] = 100 + 90 - 159 + 106 ^ 18 + 78 - 80 + 149;
        constants[109] = 0xbb ^ 0x96;
        constants[110] = 0xfd ^ 0x8b ^ (0x68 ^ 0x30);
        constants[111] = 0xac ^ 0x83;
        constants[112] = 90 + 86 - 146 + 98 ^ 61 + 25 - 0 + 90;
        constants[113] = 0xfa ^ 0xb0 ^ (0x10 ^ 0x6b);
        constants[114] = 0xf5 ^ 0xc1;
        constants[115] = ~0x4605 & 0x7ff7;
        constants[116] = 0x7c ^ 0x49;
        constants[117] = 0x86 ^ 0xb0;
        constants[118] = -(~0x5d42 & 0x5f47) & (~0x4400 & 0x7ff7);
        constants[119] = 0x92 ^ 0xa5;
        constants[120] = 0x56 ^ 1 ^ (0x21 ^ 0x4e);
        constants[121] = -(~0x38d8 & 0x3adb) & (~0x4400 & 0x7ff6);
        constants[122] = 0x74 ^ 0x4d;
        constants[123] = 0xbe ^ 0x84;
        constants[124] = 0x5a ^ 0x1a ^ (0x5e ^ 0x25);
        constants[125] = ~0x3210 & 0x3f9f;
        constants[126] = -(~0x7a9 & 0x77ef) & (~0x10 & 0x7ddf);
        constants[127] = ~0x3200 & 0x3fae;
        constants[128] = -(0xb6 ^ 0xa0) & (~0x3200 & 0x3fb7);
        constants[129] = ~0x7248 & 0x7fef;
        constants[130] = ~0x5040 & 0x5ddb;
        constants[131] = -(~0x780 & 0x27c7) & (~0x210 & 0x2fff);
        constants[132] = ~0x3063 & 0x3df3;
        constants[133] = -(~0x4a2 & 0x56ff) & (~0 & 0x5ffd);
        constants[134] = ~0x26c & 0xfff;
        constants[135] = -(~0x3550 & 0x3773) & (~0x4000 & 0x4fbf);
        constants[136] = -(~0x83a & 0x7a3b) & (~0x34 & 0x7fbf);
        constants[137] = ~0x5205 & 0x5fb7;
        constants[138] = ~0x306e & 0x3dff;
        constants[139] = ~0x4201 & 0x4f9f;
        constants[140] = 3 ^ 0x3e;
        constants[141] = 2 + 186 - 68 + 69 ^ 7 + 16 - -54 + 53;
        constants[142] = 0xde ^ 0x9e;
        constants[143] = 150 + 178 - 84 + 9 ^ 124 + 137 - 221 + 148;
        constants[144] = 157 + 104 - 24 + 1 ^ 140 + 144 - 125 + 13;
        constants[145] = 0x73 ^ 0x45 ^ (0xdb ^ 0xae);
        constants[146] = 0x46 ^ 2;
        constants[147] = 0xe8 ^ 0xad;
        constants[148] = 0x6e ^ 0x28;
        constants[149] = 0xd7 ^ 0x90;
        constants[150] = 0xf2 ^ 0xba;
        constants[151] = 0xcd ^ 0xb3 ^ (0x60 ^ 0x57);
        constants[152] = 0x25 ^ 0x6f;
        constants[153] = 0x99 ^ 0xbc ^ (0xf5 ^ 0x9b);
        constants[154] = 0xfd ^ 0xb1;
        constants[155] = 0x28 ^ 0x65;
        constants[156] = 0xe5 ^ 0xab;
        constants[157] = 87 + 142 - 159 + 178 ^ 159 + 53 - 111 + 82;
        constants[158] = 0x16 ^ 0x79 ^ (0xb ^ 0x34);
        constants[159] = 0x95 ^ 0xc4;
        constants[160] = 0x88 ^ 0x9b ^ (0xd4 ^ 0x95);
        constants[161] = 0x4b ^ 0x18;
        constants[162] = ~0x1100 & 0x1b7f;
        constants[163] = -(~0x4b41 & 0x5b43) & (~0x6000 & 0x7d7f);
        constants[164] = ~0x2100 & 0x2b9f;
        constants[165] = -(~0x1a44 & 0x5e77) & (~0x3000 & 0x7ebf);
        constants[166] = ~0x6408 & 0x6e9b;
        constants[167] = ~0x7166 & 0x7bef;
        constants[168] = -(~0x3440 & 0x354f) & (~0x6040 & 0x6bce);
        constants[169] = -(~0x4824 & 0x5a7f) & (~0x2024 & 0x3fff);
        constants[170] = ~0x2412 & 0x2ebb;
        constants[171] = -(~0xa85 & 0x6adf) & (~0x1004 & 0x7dfd);
        constants[172] = 0xda ^ 0x8b ^ (0xa6 ^ 0xa3);
        constants[173] = 53 + 97 - 23 + 19 ^ 96 + 131 - 195 + 167;
        constants[174] = 0x72 ^ 0x24;
        constants[175] = 0x2f ^ 0x20 ^ (0x3f ^ 0x67);
        constants[176] = 0xe8 ^ 0x96 ^ (0xb2 ^ 0x95);
        constants[177] = 0x82 ^ 0xa2 ^ (0x31 ^ 0x4b);
        constants[178] = 0x14 ^ 0x4f;
        constants[179] = 0xe ^ 0x52;
        constants[180] = 115 + 53 - 0 + 62 ^ 91 + 123 - 171 + 144;
        constants[181] = 0x29 ^ 0x18 ^ (0x1f ^ 0x71);
        constants[182] = 0x5d ^ 0x3d;
        constants[183] = 0x77 ^ 0x16;
        constants[184] = 5 ^ 0x7d ^ (0xdf ^ 0xc5);
        constants[185] = 0x2c ^ 0x23 ^ (0x41 ^ 0x2d);
        constants[186] = 0xa7 ^ 0xc3;
        constants[187] = 67 + 36 - 1 + 97 ^ 123 + 52 - 159 + 146;
        constants[188] = 0x88 ^ 0xad ^ (0x2a ^ 0x69);
        constants[189] = -(~0x4440 & 0x7441) & (~0x4300 & 0x7f77);
        constants[190] = ~0x3208 & 0x3f5e;
        constants[191] = -(~0x2878 & 0x3b7a) & (~0x4090 & 0x5fff);
        constants[192] = -(~0x6090 & 0x62d5) & (~0x1080 & 0x1fff);
        constants[193] = ~0x4130 & 0x6f79;
        constants[194] = 0xc1 ^ 0xa6;
        constants[195] = -(~0x5073 & 0x78f7) & (~0x4000 & 0x7dff);
        constants[196] = -(~0x21ea & 0x2fff) & (~0x1043 & 0x7fff);
        constants[197] = ~0xc01 & 0xf85;
        constants[198] = ~0x7840 & 0x7bf6;
        constants[199] = -(~0x461c & 0x663d) & (~0x5001 & 0x77bf);
        constants[200] = ~0x4900 & 0x6bf6;
        constants[201] = ~0x11 & 0x2edb;
        constants[202] = -(~0x65d9 & 0x6dfb) & (~0x1000 & 0x7d7f);
        constants[203] = 0x83 ^ 0x8a ^ (2 ^ 0x63);
        constants[204] = 67 + 79 - 136 + 117 ^ (0xaf ^ 0xb9);
        constants[205] = 0xe4 ^ 0x8e;
        constants[206] = 0xf9 ^ 0x92;
        constants[207] = 0x1d ^ 0x71;
        constants[208] = 0x92 ^ 0xba ^ (0xc0 ^ 0x85);
        constants[209] = ~0x3120 & 0x3baf;
        constants[210] = -(~0x110 & 0x7377) & (~0x10 & 0x7fff);
        constants[211] = 0xee ^ 0x80;
        constants[212] = -(~0xe0e & 0x6e5f) & (~0x220 & 0x6ffd);
        constants[213] = 0xc5 ^ 0xaa;
        constants[214] = -(~0x980 & 0x3de1) & (~0x100 & 0x3ff7);
        constants[215] = -(~0x41d & 0x241f) & (~0x22 & 0x2db7);
        constants[216] = 0x4e ^ 0x3e;
        constants[217] = -(~0x5a41 & 0x5f6b) & (~0x2040 & 0x2fff);
        constants[218] = 0xdd ^ 0xac;
        constants[219] = -(~0x884 & 0x5d85) & (~0x4e & 0x5fef);
        constants[220] = -(~0xa0 & 0x30b9) & (~0x4040 & 0x7dfd);
        constants[221] = 0x3c ^ 0x52 ^ (0x39 ^ 0x25);
        constants[222] = -(~0x6031 & 0x727b) & (~0x2000 & 0x3fff);
        constants[223] = -(~0x195d & 0x7b7f) & (~0x1000 & 0x7fbd);
        constants[224] = 75 + 141 - 117 + 112 ^ 3 + 145 - 59 + 71;
        constants[225] = -(~0x9a6 & 0x79b7) & (~0 & 0x7dbf);
        constants[226] = 0x15 ^ 0x11 ^ (0xb0 ^ 0xc0);
        constants[227] = 0x6b ^ 0x4b ^ (0x3a ^ 0x6f);
        constants[228] = ~0x7201 & 0x7f97;
        constants[229] = -(~0x2501 & 0x650d) & (~0x2240 & 0x6fef);
        constants[230] = 0xc8 ^ 0xbe;
        constants[231] = ~0x4004 & 0x4daf;
        constants[232] = 0x67 ^ 0x10;
        constants[233] = 16 + 71 - -32 + 135 ^ 119 + 107 - 128 + 36;
        constants[234] = ~0x6048 & 0x6df9;
        constants[235] = ~0x5200 & 0x5ba4;
        constants[236] = -(~0x911 & 0x7f13) & (~0x44 & 0x7fef);
        constants[237] = ~0x6092 & 0x6dff;
        constants[238] = 0xcf ^ 0xb6;
    }

    private static void initStrings() {
        strings = new String[constants[238]];
        strings[constants[0]] = decodeXor("", "");
        strings[constants[1]] = decryptString("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[10]] = decryptDes("", "");
        strings[constants[17]] = decryptString("", "");
        strings[constants[2]] = decodeXor("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[22]] = decryptDes("", "");
        strings[constants[24]] = decodeXor("", "");
        strings[constants[26]] = decryptString("", "");
        strings[constants[12]] = decodeXor("", "");
        strings[constants[49]] = decryptDes("", "");
        strings[constants[63]] = decryptString("", "");
        strings[constants[64]] = decodeXor("", "");
        strings[constants[53]] = decodeXor("", "");
        strings[constants[38]] = decryptString("", "");
        strings[constants[65]] = decodeXor("", "");
        strings[constants[66]] = decryptDes("", "");
        strings[constants[54]] = decryptString("", "");
        strings[constants[67]] = decryptString("", "");
        strings[constants[40]] = decryptDes("", "");
        strings[constants[68]] = decryptDes("", "");
        strings[constants[61]] = decryptString("", "");
        strings[constants[69]] = decryptString("", "");
        strings[constants[70]] = decryptString("", "");
        strings[constants[41]] = decodeXor("", "");
        strings[constants[71]] = decryptString("", "");
        strings[constants[72]] = decryptString("", "");
        strings[constants[73]] = decryptString("", "");
        strings[constants[74]] = decryptString("", "");
        strings[constants[42]] = decryptString("", "");
        strings[constants[75]] = decryptString("", "");
        strings[constants[95]] = decryptDes("", "");
        strings[constants[97]] = decodeXor("", "");
        strings[constants[98]] = decryptDes("", "");
        strings[constants[99]] = decryptString("", "");
        strings[constants[100]] = decryptString("", "");
        strings[constants[101]] = decryptString("", "");
        strings[constants[102]] = decryptString("", "");
        strings[constants[103]] = decryptDes("", "");
        strings[constants[37]] = decodeXor("", "");
        strings[constants[105]] = decodeXor("", "");
        strings[constants[106]] = decodeXor("", "");
        strings[constants[107]] = decodeXor("", "");
        strings[constants[108]] = decodeXor("", "");
        strings[constants[109]] = decryptDes("", "");
        strings[constants[110]] = decodeXor("", "");
        strings[constants[111]] = decryptDes("", "");
        strings[constants[112]] = decodeXor("", "");
        strings[constants[113]] = decryptString("", "");
        strings[constants[39]] = decodeXor("", "");
        strings[constants[7]] = decryptString("", "");
        strings[constants[114]] = decryptDes("", "");
        strings[constants[116]] = decodeXor("", "");
        strings[constants[117]] = decodeXor("", "");
        strings[constants[119]] = decodeXor("", "");
        strings[constants[120]] = decodeXor("", "");
        strings[constants[122]] = decodeXor("", "");
        strings[constants[123]] = decryptString("", "");
        strings[constants[124]] = decryptString("", "");
        strings[constants[44]] = decryptDes("", "");
        strings[constants[140]] = decryptString("", "");
        strings[constants[6]] = decodeXor("", "");
        strings[constants[141]] = decryptDes("", "");
        strings[constants[142]] = decodeXor("", "");
        strings[constants[143]] = decryptString("", "");
        strings[constants[144]] = decodeXor("", "");
        strings[constants[145]] = decryptDes("", "");
        strings[constants[146]] = decodeXor("", "");
        strings[constants[147]] = decryptString("", "");
        strings[constants[148]] = decodeXor("", "");
        strings[constants[149]] = decryptDes("", "");
        strings[constants[150]] = decryptDes("", "");
        strings[constants[151]] = decryptDes("", "");
        strings[constants[152]] = decryptDes("", "");
        strings[constants[153]] = decryptString("", "");
        strings[constants[154]] = decryptString("", "");
        strings[constants[155]] = decryptDes("", "");
        strings[constants[156]] = decodeXor("", "");
        strings[constants[157]] = decryptDes("", "");
        strings[constants[158]] = decodeXor("", "");
        strings[constants[159]] = decryptDes("", "");
        strings[constants[160]] = decodeXor("", "");
        strings[constants[161]] = decodeXor("", "");
        strings[constants[172]] = decryptString("", "");
        strings[constants[173]] = decodeXor("", "");
        strings[constants[174]] = decodeXor("", "");
        strings[constants[175]] = decryptString("", "");
        strings[constants[35]] = decryptString("", "");
        strings[constants[176]] = decryptString("", "");
        strings[constants[177]] = decryptString("", "");
        strings[constants[178]] = decryptDes("", "");
        strings[constants[179]] = decryptString("", "");
        strings[constants[180]] = decryptDes("", "");
        strings[constants[79]] = decryptDes("", "");
        strings[constants[181]] = decryptString("", "");
        strings[constants[182]] = decryptDes("", "");
        strings[constants[183]] = decryptString("", "");
        strings[constants[184]] = decodeXor("", "");
        strings[constants[185]] = decryptDes("", "");
        strings[constants[186]] = decryptDes("", "");
        strings[constants[187]] = decryptString("", "");
        strings[constants[188]] = decodeXor("", "");
        strings[constants[194]] = decryptString("", "");
        strings[constants[203]] = decodeXor("", "");
        strings[constants[204]] = decryptDes("", "");
        strings[constants[205]] = decodeXor("", "");
        strings[constants[206]] = decryptString("", "");
        strings[constants[207]] = decryptString("", "");
        strings[constants[208]] = decryptString("", "");
        strings[constants[211]] = decryptString("", "");
        strings[constants[213]] = decodeXor("", "");
        strings[constants[216]] = decryptString("", "");
        strings[constants[218]] = decryptString("", "");
        strings[constants[221]] = decryptString("", "");
        strings[constants[224]] = decodeXor("", "");
        strings[constants[226]] = decryptString("", "");
        strings[constants[227]] = decryptString("", "");
        strings[constants[230]] = decryptString("", "");
        strings[constants[232]] = decodeXor("", "");
        strings[constants[233]] = decryptString("", "");
    }
}
