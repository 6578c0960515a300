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

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankClueTask implements Task {
    private static String[] strings;
    private static int[] constants;
    private static final String[] menuOptions;

    private static boolean isPositive(int value) {
        return value > 0;
    }

    static {
        initConstants();
        initStrings();

        trowelId = constants[8];
        lockpickId = constants[9];
        spadeId = constants[7];
        bankPoint = new WorldPoint(constants[24], constants[25], constants[0]);

        menuOptions = new String[constants[11]];
        menuOptions[constants[0]] = strings[constants[14]];
        menuOptions[constants[1]] = strings[constants[26]];
        menuOptions[constants[4]] = strings[constants[27]];
        menuOptions[constants[5]] = strings[constants[28]];
        menuOptions[constants[2]] = strings[constants[29]];

        startPoint = new WorldPoint(constants[30], constants[31], constants[4]);
        bankRequirements = new ArrayList<>();
        stepCount = constants[0];
    }

    public static final int spadeId;
    public static final WorldPoint bankPoint;
    public static final int trowelId;
    public static final int lockpickId;

    public static boolean running;
    static int stepCount;
    static boolean pathReset;
    static int walkStep;
    public static WorldPoint startPoint;
    public static List<Triad> bankRequirements;

    private static void initConstants() {
        constants = new int[33];
        constants[0] = (0xa7 ^ 0x8b) & ~(0x83 ^ 0xaf);
        constants[1] = " ".length();
        constants[2] = 0x20 ^ 0x28 ^ (0x60 ^ 0x6c);
        constants[3] = 102 + 109 - 165 + 119 ^ 154 + 11 - 112 + 131;
        constants[4] = "  ".length();
        constants[5] = "   ".length();
        constants[6] = -(0xb6 ^ 0xb2) & (~0x30 & 0x13bb);
        constants[7] = ~0x5842 & 0x5fcf;
        constants[8] = -(~0x555 & 0x5d7d) & (~0x2040 & 0x7fff);
        constants[9] = -(~0x230a & 0x737b) & (~0x808 & 0x5fff);
        constants[10] = -(~0x1a68 & 0x5afd) & (~0 & 0x5fdc);
        constants[11] = 0x89 ^ 0x8c;
        constants[12] = 7 ^ 1;
        constants[13] = 0x4b ^ 0x4c;
        constants[14] = 0x21 ^ 0x6c ^ (0x11 ^ 0x56);
        constants[15] = -(~0x1442 & 0x5c6f) & (~1 & 0x4ffd);
        constants[16] = -(~0x5660 & 0x5762) & (~0x5022 & 0x7fef);
        constants[17] = ~0x1847 & 0x79ef;
        constants[18] = ~0x2028 & 0x3f6f;
        constants[19] = 0xbf ^ 0x99 ^ (0x69 ^ 0x67);
        constants[20] = -(~0x523a & 0x7a3e) & (~0x80 & 0x2fef);
        constants[21] = 0x17 ^ 0x4b ^ (0x80 ^ 0xb8);
        constants[22] = 0xbd ^ 0xb5;
        constants[23] = 0x1c ^ 0x15;
        constants[24] = -(~0x7aa6 & 0x7bbf) & (~0x6000 & 0x6d9f);
        constants[25] = ~0x7201 & 0x7e8f;
        constants[26] = 145 + 10 - 4 + 38 ^ 10 + 70 - 37 + 139;
        constants[27] = 0xac ^ 0xa0;
        constants[28] = 0xc ^ 0x27 ^ (0x2a ^ 0xc);
        constants[29] = 0x76 ^ 0x32 ^ (0xc5 ^ 0x8f);
        constants[30] = -(~0xd28 & 0x7f3f) & (~0x140 & 0x7fdf);
        constants[31] = ~4 & 0xc97;
        constants[32] = 0x79 ^ 0x17 ^ (0x6a ^ 0xb);
    }

    @Override
    public int getCount() {
        try {
            runTask();
        } catch (Exception e) {
            e.printStackTrace();
            return constants[21];
        }
        return constants[21];
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void runTask() {
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[constants[0]];
            TaskRunner.run(bankRequirements);
            if (isLessThan(bankRequirements.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                running = constants[0] != 0;
            }
        }

        if (isZero(running ? 1 : 0)) {
            if (isZero(hasDigTools() ? 1 : 0) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[2]) && isLessThan(GameStateReader.getVarp(constants[3]), constants[4])) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[4]];
                    BankNavigator.walkToBank(nearest);
                }

                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[5]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[6]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive( Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[2]);
                        }

                        if (isPositive( Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[4]);
                        }

                        if (isZero(GameStateReader.hasAllBanked(constants[7], constants[8], constants[9], constants[10]) ? 1 : 0)) {
                            planWithdrawals();
                            System.out.println(strings[constants[2]]);
                            running = constants[1] != 0;
                            return;
                        }

                        if (isNonZero(AccBuilderEasyClues.unusedFlag ? 1 : 0)) {
                            BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, constants[1]);
                        }

                        if (isNonZero(GameStateReader.hasAllBanked(constants[7], constants[8], constants[9], constants[10]) ? 1 : 0)) {
                            BankNavigator.withdrawItems(new int[]{constants[7], constants[8], constants[9], constants[10]});
                        }
                    }
                }
            }

            if ((!isZero(hasDigTools() ? 1 : 0) || isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[2])) && isLessThan(GameStateReader.getVarp(constants[3]), constants[4])) {
                AccBuilderEasyClues.status = strings[constants[11]];
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[5])) {
                    walkStep = constants[0];
                    Movement.walkTo(bankPoint);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[5])) {
                    // Report once on arrival
                    if (isLessThan(walkStep, constants[1])) {
                        ReportSender.cooksAssistantReports += constants[1];
                        ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                        walkStep = walkStep + constants[1];
                        ReportSender.cooksAssistantReports = constants[0];
                        pathReset = constants[0] != 0;
                    }

                    AccBuilderEasyClues.status = strings[constants[12]];
                    if (isLessThan(stepCount, constants[1])) {
                        GameStateReader.closeInterfacesAndHop();
                        stepCount = stepCount + constants[1];
                    }

                    DialogHandler.talkToNpc(strings[constants[13]], menuOptions);
                }
            }

            DialogHandler.handleDialog(new String[constants[0]]);
        }
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String decodeXor(String encodedData, String key) {
        encodedData = new String(Base64.getDecoder().decode(encodedData.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] characters = encodedData.toCharArray();
        int characterCount = characters.length;

        for (int i = constants[0]; isLessThan(i, characterCount); ++i) {
            char character = characters[i];
            result.append((char) (character ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(result);
    }

    private static void initStrings() {
        strings = new String[constants[32]];
        strings[constants[0]] = decryptAes("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[4]] = decodeXor("", "");
        strings[constants[5]] = decodeXor("", "");
        strings[constants[2]] = decryptDes("", "");
        strings[constants[11]] = decryptDes("", "");
        strings[constants[12]] = decodeXor("", "");
        strings[constants[13]] = decryptAes("", "");
        strings[constants[22]] =  decodeXor("", "");
        strings[constants[23]] = decryptAes("", "");
        strings[constants[14]] = decryptAes("", "");
        strings[constants[26]] = decodeXor("", "");
        strings[constants[27]] = decryptDes("", "");
        strings[constants[28]] = decodeXor("", "");
        strings[constants[29]] = decodeXor("", "");
    }

    private static boolean isGreaterThan(int distance, int threshold) {
        return distance > threshold;
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    @Override
    public String getLabel() {
        return strings[constants[22]];
    }

    private static boolean hasDigTools() {
        return isPositive( Inventory.getCount(constants[7])) && isPositive( Inventory.getCount(constants[9])) && isPositive( Inventory.getCount(constants[8]));
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    @Override
    public boolean isReady() {
        return constants[0] != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLessThan(int value, int threshold) {
        return value < threshold;
    }

    private static boolean isAtMost(int value, int threshold) {
        return value <= threshold;
    }

    private static String decryptAes(String encryptedData, String secretKey) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(sha.digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encryptedData, String secretKey) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec desKey = new SecretKeySpec(Arrays.copyOf(key, constants[22]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[4], desKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void planWithdrawals() {
        if (isZero(Bank.contains(constants[9]) ? 1 : 0)) {
            bankRequirements.add(new Triad(constants[9], constants[1], constants[6]));
        }

        if (isZero(Bank.contains(constants[8]) ? 1 : 0)) {
            bankRequirements.add(new Triad(constants[8], constants[1], constants[6]));
        }

        if (isZero(Bank.contains(constants[7]) ? 1 : 0)) {
            bankRequirements.add(new Triad(constants[7], constants[1], constants[6]));
        }

        if (isZero(Bank.contains(constants[10]) ? 1 : 0)) {
            bankRequirements.add(new Triad(constants[10], constants[14], constants[15]));
        }

        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[23]])) ? 1 : 0)) {
            bankRequirements.add(new Triad(constants[16], constants[11], constants[17]));
        }

        if (isZero(Bank.contains(constants[18]) ? 1 : 0)) {
            bankRequirements.add(new Triad(constants[18], constants[19], constants[20]));
        }

    }

    @Override
    public boolean isValid() {
        return isAtLeast(GameStateReader.getVarp(constants[3]), constants[4]);
    }
}
