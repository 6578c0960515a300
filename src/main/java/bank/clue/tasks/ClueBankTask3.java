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
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class ClueBankTask3 implements Task {

    static int walkAttempts = 0;
    public static final WorldPoint bankTile = new WorldPoint(2927, 3484, 0);
    public static final WorldPoint altarTile = new WorldPoint(2898, 3427, 1);
    public static final WorldPoint rockTile = new WorldPoint(2892, 9831, 0);
    public static List<Triad> bankItems = new ArrayList<>();
    static boolean idle;
    static int stage = 0;
    public static boolean taskDone = false;
    private static int[] intTable;
    private static String[] stringTable;
    private static final String[] dialogOptions;

    static {
        initIntTable();
        initStrings();
        dialogOptions = new String[]{stringTable[35], stringTable[36], stringTable[37], stringTable[38], stringTable[39]};
    }

    @Override
    public int getCount() {
        try {
            runBankRoutine();
        } catch (Exception e) {
            return intTable[51];
        }
        return intTable[51];
    }


    public static boolean hasSetupItems() {
        return isPositive(Inventory.getCount(stringTable[25])) && isPositive(Inventory.getCount(stringTable[26])) && isPositive(Inventory.getCount(stringTable[27])) && isPositive(Inventory.getCount(stringTable[28]));
    }


    public static void runBankRoutine() {
        if (isNonZero(taskDone ? 1 : 0)) {
            AccBuilderEasyClues.status = stringTable[0];
            TaskRunner.run(bankItems);
            if (isLessThan(bankItems.size(), intTable[1])) {
                System.out.println(stringTable[1]);
                taskDone = intTable[0] != 0;
            }
        }
        if (isZero(taskDone ? 1 : 0)) {
            if (isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), intTable[2])) {
                Inventory.getFirst(ItemIds.staminaPotionIds).interact(stringTable[2]);
                Time.sleepTicks(intTable[1]);
            }
            if (isNegative(compareDoubles(GameStateReader.getHitpointsPercent(), 70.0))) {
                if (isNonZero(Inventory.contains(379) ? 1 : 0)) {
                    Inventory.getFirst(379).interact(stringTable[3]);
                }
            }
            if (isZero(Movement.isRunEnabled() ? 1 : 0) && isPositive(Movement.getRunEnergy())) {
                Movement.toggleRun();
            }

            // Restock at the nearest bank while the progress value is still below 1
            bankRestock:
            {
                if (isNonZero(hasSecondSetupItems() ? 1 : 0) && !isPositive(Inventory.getCount(995))) break bankRestock;
                    if (isLessThan(GameStateReader.getVarp(80), intTable[1])) {
                        BankLocation nearest = BankLocation.getNearest();
                        if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderEasyClues.status = stringTable[4];
                            BankNavigator.walkToBank(nearest);
                            Time.sleepTicks(intTable[3]);
                        }
                        if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderEasyClues.status = stringTable[5];
                            if (isZero(Bank.isOpen() ? 1 : 0)) {
                                BankNavigator.openNearestBank();
                                Time.sleepUntil(() -> Bank.isOpen(), intTable[10]);
                            }
                            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                                if (isPositive(Inventory.getAll().size())) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(intTable[8]);
                                }
                                if (isPositive(Equipment.getAll().size())) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(intTable[3]);
                                }
                                if (isZero(GameStateReader.hasAllBanked(new int[]{2138, 2132, 2136, 2134, 379}) ? 1 : 0)) {
                                    buildItemList();
                                    System.out.println(stringTable[6]);
                                    taskDone = intTable[1] != 0;
                                    return;
                                }
                                if (isNonZero(GameStateReader.hasAllBanked(new int[]{2138, 2132, 2136, 2134, 379}) ? 1 : 0)) {
                                    Bank.withdraw(2138, intTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(intTable[1]);
                                    Bank.withdraw(2132, intTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(intTable[1]);
                                    Bank.withdraw(2136, intTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(intTable[1]);
                                    Bank.withdraw(2134, intTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(intTable[1]);
                                    BankNavigator.withdrawIfPresent(8009, intTable[9]);
                                    BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, intTable[9]);
                                    BankNavigator.withdrawIfPresent(379, intTable[17]);
                                    BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, intTable[1]);
                                }
                            }
                        }
                    }
                }
                if (isNonZero(hasSecondSetupItems() ? 1 : 0)) {
                    if (isLessThan(GameStateReader.getVarp(80), intTable[1])) {
                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankTile), intTable[5])) {
                            AccBuilderEasyClues.status = stringTable[7];
                            if (isLessThan(walkAttempts, intTable[1])) {
                                GameStateReader.closeInterfacesAndHop();
                                walkAttempts += intTable[1];
                            }
                            Movement.walkTo(bankTile);
                            Time.sleepTicks(intTable[1]);
                        }
                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), intTable[5])) {
                            AccBuilderEasyClues.status = stringTable[8];
                            DialogHandler.talkToNpc(stringTable[9], dialogOptions);
                        }
                    }
                }
                if (intEquals(GameStateReader.getVarp(80), intTable[1])) {
                    stage = intTable[0];
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(altarTile), intTable[5])) {
                    AccBuilderEasyClues.status = stringTable[10];
                    Movement.walkTo(altarTile);
                    Time.sleepTicks(intTable[1]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(altarTile), intTable[5])) {
                    AccBuilderEasyClues.status = stringTable[11];
                    DialogHandler.talkToNpc(stringTable[12], dialogOptions);
                }
            }
            if (intEquals(GameStateReader.getVarp(80), intTable[3])) {
                if (isZero(hasSetupItems() ? 1 : 0)) {
                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(rockTile), intTable[5])) {
                        AccBuilderEasyClues.status = stringTable[13];
                        Movement.walkTo(rockTile);
                        Time.sleepTicks(intTable[1]);
                    }
                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(rockTile), intTable[5])) {
                        AccBuilderEasyClues.status = stringTable[14];
                        TileObject nearest = TileObjects.getNearest(2142);
                        if (isNotNull(nearest)) {
                            Item first = Inventory.getFirst(stringTable[15]);
                            Item first1 = Inventory.getFirst(stringTable[16]);
                            Item first2 = Inventory.getFirst(stringTable[17]);
                            Item first3 = Inventory.getFirst(stringTable[18]);

                            if (isNotNull(first)) {
                                first.useOn(nearest);
                                Time.sleepTicks(intTable[1]);
                            }
                            if (isNotNull(first1)) {
                                first1.useOn(nearest);
                                Time.sleepTicks(intTable[1]);
                            }
                            if (isNotNull(first2)) {
                                first2.useOn(nearest);
                                Time.sleepTicks(intTable[1]);
                            }
                            if (isNotNull(first3)) {
                                first3.useOn(nearest);
                                Time.sleepTicks(intTable[1]);
                            }
                        }
                    }
                }
            }
            if (intEquals(GameStateReader.getVarp(80), intTable[3]) && isNonZero(hasSetupItems() ? 1 : 0)) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(altarTile), intTable[5])) {
                    AccBuilderEasyClues.status = stringTable[19];
                    Movement.walkTo(altarTile);
                    Time.sleepTicks(intTable[1]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(altarTile), intTable[5])) {
                    AccBuilderEasyClues.status = stringTable[20];
                    DialogHandler.talkToNpc(stringTable[21], dialogOptions);
                }
            }
            if (intEquals(GameStateReader.getVarp(80), intTable[5])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankTile), intTable[5])) {
                    AccBuilderEasyClues.status = stringTable[22];
                    Movement.walkTo(bankTile);
                    Time.sleepTicks(intTable[1]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), intTable[5])) {
                    AccBuilderEasyClues.status = stringTable[23];
                    if (isLessThan(stage, intTable[1])) {
                        ReportSender.druidicRitualReports += intTable[1];
                        ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                        stage += intTable[1];
                        ReportSender.druidicRitualReports = intTable[0];
                    }
                    DialogHandler.talkToNpc(stringTable[24], dialogOptions);
                }
            }

            DialogHandler.handleDialog(dialogOptions);
        }
    }

   
    @Override
    public boolean isValid() {
        return greaterOrEqual(GameStateReader.getVarp(80), intTable[8]);
    }


    @Override
    public boolean isReady() {
        return intTable[0] != 0;
    }

    @Override
    public String getLabel() {
        return stringTable[33];
    }

    private static boolean hasSecondSetupItems() {
        return isPositive(Inventory.getCount(stringTable[29])) && isPositive(Inventory.getCount(stringTable[30])) && isPositive(Inventory.getCount(stringTable[31])) && isPositive(Inventory.getCount(stringTable[32]));
    }


    private static void buildItemList() {


        if (isZero(Bank.contains(12625) ? 1 : 0)) {
            bankItems.add(new Triad(12625, intTable[9], DialogConstants.staminaPotionPrice));
        }
        if (isZero(Bank.contains(intTable[11]) ? 1 : 0)) {
            bankItems.add(new Triad(intTable[11], intTable[1], intTable[45]));
        }
        if (isZero(Bank.contains(intTable[12]) ? 1 : 0)) {
            bankItems.add(new Triad(intTable[12], intTable[1], intTable[45]));
        }
        if (isZero(Bank.contains(intTable[14]) ? 1 : 0)) {
            bankItems.add(new Triad(intTable[14], intTable[1], intTable[45]));
        }
        if (isZero(Bank.contains(intTable[13]) ? 1 : 0)) {
            bankItems.add(new Triad(intTable[13], intTable[1], intTable[45]));
        }
        if (isZero(Bank.contains(intTable[4]) ? 1 : 0)) {
            bankItems.add(new Triad(intTable[4], intTable[17], intTable[45]));
        }
        if (isZero(Bank.contains(item -> {
            if (!item.getName().toLowerCase().contains(stringTable[34])) {
                return false;
            }
            return true;
        }) ? 1 : 0)) {
            bankItems.add(new Triad(intTable[46], intTable[9], intTable[47]));
        }
        if (isZero(Bank.contains(8007) ? 1 : 0)) {
            bankItems.add(new Triad(intTable[48], intTable[49], intTable[50]));
        }

    }


    private static String decodeXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[0];
        for (char c : input.toCharArray()) {
            char decodedChar = (char) (c ^ keyChars[keyIndex % keyChars.length]);
            result.append(decodedChar);
            keyIndex++;
        }
        return String.valueOf(result);
    }


    private static String decryptDes(String encrypted, String key) {
        try {
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intTable[19]);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], secretKeySpec);
            byte[] original = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptWithDigestKey(String encrypted, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[3], secretKeySpec);
            byte[] original = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initIntTable() {
        intTable = new int[65];
       
        intTable[0] = 0;
        intTable[1] = 1;
        intTable[2] = 50;
        intTable[3] = 2;
        intTable[4] = 379;
        intTable[5] = 3;
        intTable[6] = 995;
        intTable[7] = 80;

        intTable[8] = 4;

        
        intTable[9] = 0x38 ^ 0x3d;
        intTable[10] = 5000;
        intTable[11] = 2138;
        intTable[12] = 2132;
        intTable[13] = 2136;
        intTable[14] = 2134;
        intTable[15] = 6;
        intTable[16] = 8009;
        intTable[17] = 10;
        intTable[18] = 7;
        intTable[19] = 8;
        intTable[20] = 9;
        intTable[21] = 11;
        intTable[22] = 12;
        intTable[23] = 13;
        intTable[24] = 14;
        intTable[25] = 2142;
        intTable[26] = 15;
        intTable[27] = 16;
        intTable[28] = 17;
        intTable[29] = 18;
        intTable[30] = 19;
        intTable[31] = 20;
        intTable[32] = 21;
        intTable[33] = 22;
        intTable[34] = 0x4E ^ 0x58 ^ " ".length();
        intTable[35] = 24;
        intTable[36] = 25;
        intTable[37] = 26;
        intTable[38] = 27;
        intTable[39] = 28;
        intTable[40] = 29;
        intTable[41] = 30;
        intTable[42] = 31;
        intTable[43] = 32;
        intTable[44] = -(~0x3892 & 0x7EBB) & (~0x882 & 0x7FFB);
        intTable[45] = -(~0x1104 & 0x59F7) & (~0 & 0x5FFE);
        intTable[46] = ~0x4122 & 0x6FEE;
        intTable[47] = -(~0x2F28 & 0x3F6F) & (~0xA10 & 0x7BFE);
        intTable[48] = -(~8 & 0x40A9) & (~0x2018 & 0x7FFF);
        intTable[49] = 40;
        intTable[50] = ~0x2C33 & 0x2FB7;
        intTable[51] = 100;
        intTable[52] = 33;
        intTable[53] = 34;
        intTable[54] = -(~0x1300 & 0x3711) & (~0x4080 & 0x6FFF);
        intTable[55] = -(~0x1C08 & 0x7E6C) & (~0x1000 & 0x7FFF);
        intTable[56] = -(~0xB50 & 0x3F59) & (~0x85 & 0x3FDF);
        intTable[57] = -(~0xA60 & 0x7AED) & (~0x210 & 0x7FFF);
        intTable[58] = -(~0x2844 & 0x6CC6) & (~0x22 & 0x4FEF);
        intTable[59] = ~0x4888 & 0x6EEF;
        intTable[60] = 0xB3 ^ 0x92 ^ "  ".length();
        intTable[61] = 38 + 41 - 59 + 108 ^ 52 + 30 - -49 + 33;
        intTable[62] = 0x90 ^ 0xB5;
        intTable[63] = 0x46 ^ 0x60;
        intTable[64] = 0x7C ^ 0x3E ^ (0xEF ^ 0x8A);
    }

    private static void initStrings() {
        stringTable = new String[intTable[49]];
       
        stringTable[0] = decryptDes("", "");
        stringTable[1] = decodeXor("", "");
        stringTable[2] = decodeXor("", "");
        stringTable[3] = decodeXor("", "");
        stringTable[4] = decryptDes("", "");
        stringTable[5] = decryptWithDigestKey("", "");
        stringTable[6] = decodeXor("", "");
        stringTable[7] = decodeXor("", "");
        stringTable[8] = decryptDes("", "");
        stringTable[9] = decodeXor("", "");
        stringTable[10] = decodeXor("", "");
        stringTable[11] = decodeXor("", "");
        stringTable[12] = decryptWithDigestKey("", "");
        stringTable[13] = decryptDes("", "");
        stringTable[14] = decryptWithDigestKey("", "");
        stringTable[15] = decodeXor("", "");
        stringTable[16] = decryptWithDigestKey("", "");
        stringTable[17] = decryptWithDigestKey("", "");
        stringTable[18] = decodeXor("", "");
        stringTable[19] = decryptDes("", "");
        stringTable[20] = decodeXor("", "");
        stringTable[21] = decryptWithDigestKey("", "");
        stringTable[22] = decryptWithDigestKey("", "");
        stringTable[23] = decodeXor("", "");
        stringTable[24] = decryptWithDigestKey("", "");
        stringTable[25] = decodeXor("", "");
        stringTable[26] = decodeXor("", "");
        stringTable[27] = decodeXor("", "");
        stringTable[28] = decryptDes("", "");
        stringTable[29] = decryptDes("", "");
        stringTable[30] = decodeXor("", "");
        stringTable[31] = decryptDes("", "");
        stringTable[32] = decryptWithDigestKey("", "");
        stringTable[33] = decryptWithDigestKey("", "");
        stringTable[34] = decryptDes("", "");
        stringTable[35] = decryptDes("", "");
        stringTable[36] = decryptWithDigestKey("", "");
        stringTable[37] = decodeXor("", "");
        stringTable[38] = decryptDes("", "");
        stringTable[39] = decryptWithDigestKey("", "");
    }


    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static int compareDoubles(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
}
