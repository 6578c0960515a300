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
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Bank.WithdrawMode;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class MiningBankTask implements Task {
    public static boolean running = false;
    public static final int[] junkItemIds = new int[9];
    public static final int firstItemId;
    public static List<Triad> bankPlan = new ArrayList<>();
    public static int[] copperRockIds = new int[2];
    public static int[] tinRockIds = new int[2];
    public static final int secondItemId;
    public static final int thirdItemId;
    public static final int fourthItemId;
    public static final int fifthItemId;
    public static final int sixthItemId;
    public static WorldArea mineArea;
    public static WorldPoint mineTarget;

    private static int[] constants;
    private static String[] strings;

    // Lookup table of the numeric values used throughout the class
    private static void initConstants() {
        constants = new int[64];
        constants[0] = (0x39 ^ 0x8) & ~(0x89 ^ 0xb8);
        constants[1] = 0x1;
        constants[2] = 0x2;
        constants[3] = 0x3;
        constants[4] = -(~0x4029 & 0x687b) & (~0x426 & 0x3fff);
        constants[5] = 0xb3 ^ 0xb7;
        constants[6] = ~0x680a & 0x6cfb;
        constants[7] = -(~0x7c4 & 0x6fcf) & (~0x1200 & 0x7eff);
        constants[8] = ~0x5906 & 0x5dff;
        constants[9] = ~0x7808 & 0x7cff;
        constants[10] = ~0x6300 & 0x67fb;
        constants[11] = -(~0x2033 & 0x61bf) & (~0x20 & 0x6fff);
        constants[12] = ~0x4006 & 0x6e56;
        constants[13] = ~0x10a0 & 0x3eee;
        constants[14] = ~0x41b0 & 0x6ffc;
        constants[15] = -(~0x90a & 0x59ab) & (~0 & 0x7ef2);
        constants[16] = -(~0x1c3a & 0x1d3f) & (~0x5080 & 0x7fce);
        constants[17] = -(0x23 ^ 0x1a) & (~0x107 & 0x2fff);
        constants[18] = 0xc1 ^ 0x99;
        constants[19] = ~0x5030 & 0x7efc;
        constants[20] = ~0x10f0 & 0x5ffb;
        constants[21] = 0x21 ^ 0x2d ^ (0x6c ^ 0x66);
        constants[22] = 0x95 ^ 0x82 ^ "   ".length();
        constants[23] = 0x79 ^ 0x37 ^ (0x6f ^ 0x24);
        constants[24] = 0x99 ^ 0x96;
        constants[25] = 0x9f ^ 0x85 ^ (0x67 ^ 0x7a);
        constants[26] = 0x98 ^ 0x90;
        constants[27] = 0x21 ^ 0x28;
        constants[28] = 0x1d ^ 0x17;
        constants[29] = 0x2 ^ 0x1d ^ (0x88 ^ 0x9c);
        constants[30] = 0x1e ^ 0x37;
        constants[31] = 46 + 21 - 38 + 133 ^ 113 + 51 - 2 + 27;
        constants[32] = 0x83 ^ 0x96;
        constants[33] = ~0x6400 & 0xecb8;
        constants[34] = -(~0x720b & 0x764f) & (~0x5014 & 0x777f);
        constants[35] = ~0x127 & 0x3bbf;
        constants[36] = ~0x1200 & 0x73a8;
        constants[37] = ~0x10 & 0x1f57;
        constants[38] = 103 + 150 - 197 + 104 ^ 21 + 88 - 17 + 44;
        constants[39] = -(~0x8a2 & 0x1cee) & (~0x6820 & 0x7fef);
        constants[40] = 0xd5 ^ 0xb0 ^ " ".length();
        constants[41] = 0x82 ^ 0x8e;
        constants[42] = 0x14 ^ 0x49 ^ (0xf9 ^ 0xc7);
        constants[43] = 65 + 61 - 26 + 34 ^ 11 + 51 - -50 + 27;
        constants[44] = ~0x4642 & 0x47f6;
        constants[45] = -(~0x922 & 0x7d2a) & (~0x240 & 0x77ff);
        constants[46] = ~0x29a6 & 0x2ff7;
        constants[47] = ~0x382a & 0x3e7f;
        constants[48] = ~0x30a0 & 0x36f3;
        constants[49] = -(~0x1708 & 0x3f29) & (~0x4008 & 0x6e7f);
        constants[50] = ~0x244c & 0x7fde;
        constants[51] = ~0x2045 & 0x6fcd;
        constants[52] = ~0x1018 & 0x5f9e;
        constants[53] = -(~0x2c44 & 0x7ec5) & (~0x11a & 0x7fff);
        constants[54] = -(~0x2d44 & 0x7fdf) & (~0 & 0x7efe);
        constants[55] = -(~0x898 & 0x5cdd) & (~0x2 & 0x7fdf);
        constants[56] = ~0x4100 & 0x6bbf;
        constants[57] = ~0x3428 & 0x3fb9;
        constants[58] = ~0x5303 & 0x5f9f;
        constants[59] = 0x68 ^ 0x74;
        constants[60] = 0x24 ^ 0x3f;
        constants[61] = ~0x4400 & 0x4f9f;
        constants[62] = -(~0x4181 & 0x7397) & (~0x4140 & 0x7fff);
        constants[63] = 0x46 ^ 0x51 ^ (0x45 ^ 0x5c);
    }

    private static void initStrings() {
        strings = new String[constants[63]];
        strings[constants[0]] = xorDecode(
                "",
                ""
        );
        strings[constants[1]] = xorDecode(
                "",
                ""
        );
        strings[constants[2]] = decryptCipher(
                "",
                ""
        );
        strings[constants[3]] = decryptCipher(
                "",
                ""
        );
        strings[constants[5]] = xorDecode(
                "",
                ""
        );
        strings[constants[23]] = decryptDes(
                "",
                ""
        );
        strings[constants[21]] = decryptCipher(
                "",
                ""
        );
        strings[constants[25]] = decryptCipher(
                "",
                ""
        );
        strings[constants[26]] = decryptCipher(
                "",
                ""
        );
        strings[constants[27]] = decryptCipher(
                "",
                ""
        );
        strings[constants[28]] = xorDecode(
                "",
                ""
        );
        strings[constants[29]] = xorDecode(
                "",
                ""
        );
        strings[constants[41]] = decryptCipher(
                "",
                ""
        );
        strings[constants[43]] = decryptDes(
                "",
                ""
        );
    }

    static {
        initConstants();
        initStrings();
        secondItemId = constants[8];
        fifthItemId = constants[10];
        fourthItemId = constants[17];
        sixthItemId = constants[7];
        firstItemId = constants[6];
        thirdItemId = constants[9];
        junkItemIds[constants[0]] = constants[44];
        junkItemIds[constants[1]] = constants[45];
        junkItemIds[constants[2]] = constants[46];
        junkItemIds[constants[3]] = constants[47];
        junkItemIds[constants[5]] = constants[48];
        junkItemIds[constants[23]] = constants[49];
        junkItemIds[constants[21]] = constants[50];
        junkItemIds[constants[25]] = constants[51];
        junkItemIds[constants[26]] = constants[52];
        copperRockIds[constants[0]] = constants[53];
        copperRockIds[constants[1]] = constants[54];
        tinRockIds[constants[0]] = constants[55];
        tinRockIds[constants[1]] = constants[56];
        mineArea = new WorldArea(constants[57], constants[58], constants[59], constants[60], constants[0]);
        mineTarget = new WorldPoint(constants[61], constants[62], constants[0]);
    }

    // Queues the first entry always, then every other item that is missing from the bank
    public static void fillBankPlan() {
        Triad pickaxe = new Triad(constants[17], constants[1], constants[33]);
        bankPlan.add(pickaxe);

        if (isZero((Bank.contains(constants[6]) ? 1 : 0))) {
            Triad bronzeOre = new Triad(constants[6], constants[1], constants[4]);
            bankPlan.add(bronzeOre);
        }

        if (isZero((Bank.contains(constants[7]) ? 1 : 0))) {
            Triad ironOre = new Triad(constants[7], constants[1], constants[4]);
            bankPlan.add(ironOre);
        }

        if (isZero((Bank.contains(constants[8]) ? 1 : 0))) {
            Triad coalOre = new Triad(constants[8], constants[1], constants[34]);
            bankPlan.add(coalOre);
        }

        if (isZero((Bank.contains(constants[9]) ? 1 : 0))) {
            Triad goldOre = new Triad(constants[9], constants[1], constants[35]);
            bankPlan.add(goldOre);
        }

        if (isZero((Bank.contains(constants[10]) ? 1 : 0))) {
            Triad mithrilOre = new Triad(constants[10], constants[1], constants[36]);
            bankPlan.add(mithrilOre);
        }

        if (isZero((Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[43]])) ? 1 : 0))) {
            Triad adamantOre = new Triad(constants[19], constants[23], constants[36]);
            bankPlan.add(adamantOre);
        }

        if (isZero((Bank.contains(constants[37]) ? 1 : 0))) {
            Triad teleportToPirateCove = new Triad(constants[37], constants[38], constants[39]);
            bankPlan.add(teleportToPirateCove);
        }
    }

    // The items required in the inventory depend on the current Mining level
    public static boolean hasRequiredOres() {
        if (isAtLeast(Skills.getLevel(Skill.MINING), constants[30])) {
            return isPositive(Inventory.getCount(constants[10]));
        }
        if (isAtLeast(Skills.getLevel(Skill.MINING), constants[31]) && isLessThan(Skills.getLevel(Skill.MINING), constants[30])) {
            return isPositive(Inventory.getCount(constants[10]))
                    && isPositive(Inventory.getCount(constants[9]));
        }
        if (isAtLeast(Skills.getLevel(Skill.MINING), constants[32]) && isLessThan(Skills.getLevel(Skill.MINING), constants[31])) {
            return isPositive(Inventory.getCount(constants[10]))
                    && isPositive(Inventory.getCount(constants[9]))
                    && isPositive(Inventory.getCount(constants[8]));
        }
        if (isAtLeast(Skills.getLevel(Skill.MINING), constants[21]) && isLessThan(Skills.getLevel(Skill.MINING), constants[32])) {
            return isPositive(Inventory.getCount(constants[10]))
                    && isPositive(Inventory.getCount(constants[9]))
                    && isPositive(Inventory.getCount(constants[8]))
                    && isPositive(Inventory.getCount(constants[7]));
        }

        return isPositive(Inventory.getCount(constants[10]))
                && isPositive(Inventory.getCount(constants[9]))
                && isPositive(Inventory.getCount(constants[8]))
                && isPositive(Inventory.getCount(constants[7]))
                && isPositive(Inventory.getCount(constants[6]));
    }

    public static void runTask() {
        if (!isZero((running ? 1 : 0))) {
            AccBuilderEasyClues.status = strings[constants[0]];
            TaskRunner.run(MiningBankTask.bankPlan);

            if (isLessThan(MiningBankTask.bankPlan.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                running = constants[0] != 0;
            }
        }

        if (isZero((running ? 1 : 0))) {
            if (!(hasRequiredOres())) {
                BankLocation nearestBank = BankLocation.getNearest();

                if (isNotNull(nearestBank)
                        && isZero((nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                    AccBuilderEasyClues.status = strings[constants[2]];
                    BankNavigator.walkToBank(nearestBank);
                }

                if (isNotNull(nearestBank)
                        && !(isZero((nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)))) {
                    AccBuilderEasyClues.status = strings[constants[3]];

                    if (isZero((Bank.isOpen() ? 1 : 0))) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                    }

                    if (!(isZero((Bank.isOpen() ? 1 : 0)))) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[5]);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }

                        if (isZero((Bank.contains(constants[6]) ? 1 : 0))
                                && !(isAtLeast(Inventory.getCount(constants[6]), constants[1]))) {
                            fillBankPlan();
                            System.out.println(strings[constants[5]]);
                            running = constants[1] != 0;
                            return;
                        }

                        if (isZero((Bank.contains(constants[7]) ? 1 : 0))
                                && !(isAtLeast(Inventory.getCount(constants[7]), constants[1]))) {
                            fillBankPlan();
                            System.out.println(strings[constants[5]]);
                            running = constants[1] != 0;
                            return;
                        }

                        if (isZero((Bank.contains(constants[8]) ? 1 : 0))
                                && !(isAtLeast(Inventory.getCount(constants[8]), constants[1]))) {
                            fillBankPlan();
                            System.out.println(strings[constants[5]]);
                            running = constants[1] != 0;
                            return;
                        }

                        if (isZero((Bank.contains(constants[9]) ? 1 : 0))
                                && !(isAtLeast(Inventory.getCount(constants[9]), constants[1]))) {
                            fillBankPlan();
                            System.out.println(strings[constants[5]]);
                            running = constants[1] != 0;
                            return;
                        }

                        if (isZero((Bank.contains(constants[10]) ? 1 : 0))
                                && isLessThan(Inventory.getCount(constants[10]), constants[1])) {
                            fillBankPlan();
                            System.out.println(strings[constants[5]]);
                            running = constants[1] != 0;
                            return;
                        }

                        BankNavigator.withdrawIfPresent(constants[11], constants[1]);

                        BankNavigator.withdrawIfPresent(constants[12], constants[1]);

                        BankNavigator.withdrawIfPresent(constants[13], constants[1]);

                        BankNavigator.withdrawIfPresent(constants[14], constants[1]);

                        BankNavigator.withdrawIfPresent(constants[15], constants[1]);

                        BankNavigator.withdrawIfPresent(constants[16], constants[1]);

                        BankNavigator.withdrawIfPresent(constants[17], constants[1]);

                        if (isZero((Inventory.contains(constants[11]) ? 1 : 0))
                                && (isZero((Equipment.contains(constants[11]) ? 1 : 0))
                                && isZero((Bank.contains(constants[11]) ? 1 : 0)))) {
                            BankNavigator.withdrawIfPresent(constants[18], constants[1]);
                        }

                        BankNavigator.withdrawIfPresent(constants[19], constants[1]);

                        GameStateReader.processItem(constants[11]);
                        GameStateReader.processItem(constants[12]);
                        GameStateReader.processItem(constants[13]);
                        GameStateReader.processItem(constants[14]);
                        GameStateReader.processItem(constants[15]);
                        Time.sleepTicks(constants[1]);
                        GameStateReader.processItem(constants[17]);
                        GameStateReader.processItem(constants[20]);
                        GameStateReader.processItem(constants[16]);
                        GameStateReader.processItem(constants[18]);
                        GameStateReader.processItem(constants[19]);
                        Time.sleepTicks(constants[3]);

                        if (isZero((Bank.isOpen() ? 1 : 0))) {
                            BankNavigator.openNearestBank();
                            Time.sleepTicks(constants[21]);
                        }

                        if (!(isZero((Bank.isOpen() ? 1 : 0)))) {
                            if (!(isZero((Bank.contains(constants[6]) ? 1 : 0)))) {
                                Bank.withdraw(constants[6], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[2]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[6])), constants[4]);
                            }

                            if (!(isZero((Bank.contains(constants[7]) ? 1 : 0)))) {
                                Bank.withdraw(constants[7], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[2]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[7])), constants[4]);
                            }

                            if (!(isZero((Bank.contains(constants[8]) ? 1 : 0)))) {
                                Bank.withdraw(constants[8], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[2]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[8])), constants[4]);
                            }

                            if (!(isZero((Bank.contains(constants[9]) ? 1 : 0)))) {
                                Bank.withdraw(constants[9], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[2]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[9])), constants[4]);
                            }

                            if (!(isZero((Bank.contains(constants[10]) ? 1 : 0)))) {
                                Bank.withdraw(constants[10], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[2]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[10])), constants[4]);
                            }

                            if (!(isZero((Bank.contains(constants[17]) ? 1 : 0)))) {
                                Bank.withdraw(constants[17], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[2]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[17])), constants[4]);
                            }
                        }
                    }
                }
            }

            if (!(isZero((hasRequiredOres() ? 1 : 0)))) {
                if (isZero((Movement.isRunEnabled() ? 1 : 0))
                        && isGreaterThan(Movement.getRunEnergy(), constants[22])) {
                    Movement.toggleRun();
                    Time.sleepTicks(constants[23]);
                }

                if (!(isZero((Inventory.isFull() ? 1 : 0)))) {
                    AccBuilderEasyClues.status = strings[constants[23]];
                    Inventory.getAll(junkItemIds).stream().forEach(Item::drop);
                }

                if (isZero((Inventory.isFull() ? 1 : 0))) {
                    if (isLessThan(Skills.getLevel(Skill.MINING), constants[24])) {
                        if (isZero((mineArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                            AccBuilderEasyClues.status = strings[constants[21]];
                            Movement.walkTo(mineTarget);
                            Time.sleepTicks(constants[5]);
                        }

                        if (!(isZero((mineArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)))) {
                            AccBuilderEasyClues.status = strings[constants[25]];
                            TileObject tinRock = TileObjects.getNearest(Players.getLocal().getWorldLocation(), tinRockIds);

                            if (isZero((Players.getLocal().isAnimating() ? 1 : 0))
                                    && (isZero((Players.getLocal().isMoving() ? 1 : 0)) && isNotNull(tinRock))) {
                                tinRock.interact(strings[constants[26]]);
                                Time.sleepTicks(constants[2]);
                            }
                        }
                    }

                    if (isAtLeast(Skills.getLevel(Skill.MINING), constants[24])) {
                        if (isZero((mineArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                            AccBuilderEasyClues.status = strings[constants[27]];
                            Movement.walkTo(mineTarget);
                            Time.sleepTicks(constants[5]);
                        }

                        if (!(isZero((mineArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)))) {
                            AccBuilderEasyClues.status = strings[constants[28]];
                            TileObject copperRock = TileObjects.getNearest(Players.getLocal().getWorldLocation(), copperRockIds);

                            if (isZero((Players.getLocal().isAnimating() ? 1 : 0))
                                    && (isZero((Players.getLocal().isMoving() ? 1 : 0)) && isNotNull(copperRock))) {
                                copperRock.interact(strings[constants[29]]);
                                Time.sleepTicks(constants[2]);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean isReady() {
        return constants[0] != 0;
    }

    @Override
    public boolean isValid() {
        return (isAtLeast(Skills.getLevel(Skill.MINING), constants[42])) ? (constants[1] != 0) : (constants[0] != 0);
    }

    @Override
    public int getCount() {
        runTask();
        return constants[40];
    }

    @Override
    public String getLabel() {
        return strings[constants[41]];
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static String decryptDes(String input, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digest = md.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] desKey = Arrays.copyOf(digest, constants[26]);

            SecretKeySpec secretKey = new SecretKeySpec(desKey, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKey);
            byte[] decoded = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decoded);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String xorDecode(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyLength = keyChars.length;

        int j = constants[0];
        for (char inputChar : input.toCharArray()) {
            char keyChar = keyChars[j % keyLength];
            output.append((char) (inputChar ^ keyChar));
            j++;
        }

        return String.valueOf(output);
    }

    private static String decryptCipher(String input, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], secretKey);

            byte[] decryptedBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decryptedBytes);

            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
