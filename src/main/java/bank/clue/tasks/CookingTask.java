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
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class CookingTask implements Task {
    private static String[] decodedStrings;
    private static int[] constants;
    // The constant and string tables must be filled before the fields below are initialized
    static {
        initConstants();
        initStringTable();
    }

    public static final WorldPoint cookingSpot = new WorldPoint(constants[39], constants[40], constants[0]);
    public static boolean running;

    @Override
    public String getLabel() {
        return decodedStrings[constants[13 + 21]];
    }

    // Item ids used per Cooking level range
    public static final int firstItemId = constants[6];   // Cooking level below 15
    public static final int secondItemId = constants[9]; // Cooking level 15 to 29
    public static final int thirdItemId = constants[11]; // Cooking level 30 and up

    public static final WorldPoint altSpot = new WorldPoint(constants[37], constants[38], constants[0]);

    private static void initConstants() {
        constants = new int[42];
        constants[0] = (0x3e ^ 0x6f) & ~(0x68 ^ 0x39);
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = ~0x450 & 0x17d8;
        constants[5] = 0x8f ^ 0x99 ^ (0x32 ^ 0x2b);
        constants[6] = ~0x2e82 & 0x2fbf;
        constants[7] = 0xa0 ^ 0xa4 ^ (0x4d ^ 0x76) & ~(0x48 ^ 0x73);
        constants[8] = 0x4c ^ 0x52;
        constants[9] = -(~0x1c0 & 0x51f1) & (~0x2880 & 0x79ff);
        constants[10] = 0x6d ^ 0x68;
        constants[11] = -(~0x297a & 0x7ffb) & (~0x810 & 0x5ff7);
        constants[12] = 6 ^ 0;
        constants[13] = ~0x2007 & 0x29ff;
        constants[14] = 0x54 ^ 0x4d;
        constants[15] = 0x6e ^ 0x77 ^ (0x1a ^ 4);
        constants[16] = 0x11 ^ 0x19;
        constants[17] = 0x10 ^ 0x19;
        constants[18] = 0x7d ^ 0x15 ^ (0x6b ^ 9);
        constants[19] = 0x41 ^ 0x4a;
        constants[20] = 15 + 127 - 72 + 98 ^ 105 + 77 - 55 + 37;
        constants[21] = -(0x9e ^ 0x8c) & (~0x202 & 0xfffb);
        constants[22] = 144 + 27 - -15 + 64;
        constants[23] = -(~0x332e & 0x73bf) & (~0x2003 & 0x61bf);
        constants[24] = -(~0x4860 & 0x7a62) & (~0x4c00 & 0x7ff5);
        constants[25] = 27 + 103 - -5 + 65;
        constants[26] = 0x3c ^ 0x50 ^ (0x39 ^ 0x41);
        constants[27] = -(~0x5518 & 0x7d3d) & (~0 & 0x2ff4);
        constants[28] = -(~0x6098 & 0x71bb) & (~0x4011 & 0x7fff);
        constants[29] = ~0x205 & 0x63ad;
        constants[30] = ~0x2098 & 0x3fdf;
        constants[31] = 0x68 ^ 0x4a ^ (0x4e ^ 0x44);
        constants[32] = ~0x2c49 & 0x2fcd;
        constants[33] = 0xe3 ^ 0x87;
        constants[34] = 0x6b ^ 0x6f ^ (0x41 ^ 0x48);
        constants[35] = 5 ^ 0x3d ^ (0x4a ^ 0x11);
        constants[36] = 70 + 124 - 80 + 35 ^ 141 + 51 - 170 + 133;
        constants[37] = -(~0x2e12 & 0x7f13) & (~0x38 & 0x5dfd);
        constants[38] = ~0x3188 & 0x3de8;
        constants[39] = ~0x6024 & 0x6cec;
        constants[40] = -(~0x1454 & 0x77d7) & (~1 & 0x6fef);
        constants[41] = 0xb ^ 0x1b;
    }


    private static boolean isFalse(int value) {
        return value == 0;
    }
    private static boolean isTrue(int value) {
        return value != 0;
    }

private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean greaterOrEqual(int value, int threshold) {
        return value >= threshold;
    }

    private static boolean greaterThan(int value, int threshold) {
        return value > threshold;
    }

    private static boolean lessThan(int value, int threshold) {
        return value < threshold;
    }

    private static boolean lessOrEqual(int value, int threshold) {
        return value <= threshold;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static List<Triad> options = new ArrayList<>();
    private static boolean hasIngredients() {
        if (greaterOrEqual(Skills.getLevel(Skill.COOKING), constants[8])) {
            return isPositive(Inventory.getCount(thirdItemId));
        } else if (greaterOrEqual(Skills.getLevel(Skill.COOKING), constants[5]) && lessThan(Skills.getLevel(Skill.COOKING), constants[8])) {
            return isPositive(Inventory.getCount(secondItemId));
        } else {
            return isPositive(Inventory.getCount(firstItemId));
        }
    }

    private static void addOptions() {
        if (lessThan(Skills.getLevel(Skill.COOKING), constants[5])) {
            options.add(new Triad(firstItemId, constants[22], constants[23]));
        }

        if (greaterOrEqual(Skills.getLevel(Skill.COOKING), constants[5]) && lessThan(Skills.getLevel(Skill.COOKING), constants[8])) {
            options.add(new Triad(secondItemId, constants[24], constants[25]));
        }

        if (greaterOrEqual(Skills.getLevel(Skill.COOKING), constants[8])) {
            options.add(new Triad(thirdItemId, constants[24], constants[25]));
        }

        if (isFalse(Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[constants[5]])) ? 1 : 0)) {
            options.add(new Triad(constants[13], constants[26], constants[27]));
        }

        if (isFalse(Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[constants[36]])) ? 1 : 0)) {
            options.add(new Triad(constants[28], constants[10], constants[29]));
        }

        if (isFalse(Bank.contains(constants[30]) ? 1 : 0)) {
            options.add(new Triad(constants[30], constants[31], constants[32]));
        }
    }
    public static void execute() {
        if (isTrue(running ? 1 : 0)) {
            AccBuilderEasyClues.status = decodedStrings[constants[0]];
            TaskRunner.run(options);
            if (lessThan(options.size(), constants[1])) {
                System.out.println(decodedStrings[constants[1]]);
                running = constants[0] != 0;
            }
        }
        if (isFalse(running ? 1 : 0)) {
            if (isFalse(hasIngredients() ? 1 : 0)) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isFalse(nearest.getArea().contains(Players.getLocal()
                        .getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[constants[2]];
                    BankNavigator.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isTrue(nearest.getArea().contains(Players.getLocal()
                        .getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[constants[3]];

                    if (isFalse(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, constants[4]);
                    }

                    if (isTrue(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[1]);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }
                    }

                    if (lessThan(Skills.getLevel(Skill.COOKING), constants[5])) {
                        if (isFalse(Bank.contains(firstItemId) ? 1 : 0)) {
                            addOptions();

                            System.out.println(decodedStrings[constants[7]]);
                            running = constants[1] != 0;
                            return;
                        }
                    }
                    if (greaterOrEqual(Skills.getLevel(Skill.COOKING), constants[5]) && lessThan(Skills.getLevel(Skill.COOKING), constants[8])) {
                        if (isFalse(Bank.contains(secondItemId) ? 1 : 0)) {
                            addOptions();

                            System.out.println(decodedStrings[constants[10]]);
                            running = constants[1] != 0;
                            return;
                        }
                    }
                    if (greaterOrEqual(Skills.getLevel(Skill.COOKING), constants[8])) {
                        if (isFalse(Bank.contains(thirdItemId) ? 1 : 0)) {
                            addOptions();
                            System.out.println(decodedStrings[constants[12]]);
                            running = constants[1] != 0;
                            return;
                        }
                    }

                    if (isFalse(Equipment.contains(constants[13]) ? 1 : 0) && greaterThan(Players.getLocal().getWorldLocation().distanceTo(cookingSpot), constants[14])) {
                        BankNavigator.withdrawIfPresent(ItemIds.RING, constants[1]);

                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[13])), constants[4]);
                    }
                    if (lessThan(Skills.getLevel(Skill.COOKING), constants[5])) {
                        Bank.withdrawAll(firstItemId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(firstItemId)), constants[4]);
                    }

                    if (greaterOrEqual(Skills.getLevel(Skill.COOKING), constants[5]) && lessThan(Skills.getLevel(Skill.COOKING), constants[8])) {
                        Bank.withdrawAll(secondItemId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(secondItemId)), constants[4]);
                    }

                    if (greaterOrEqual(Skills.getLevel(Skill.COOKING), constants[8])) {
                        Bank.withdrawAll(thirdItemId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(thirdItemId)), constants[4]);
                    }
                }
            }
            if (isTrue(hasIngredients() ? 1 : 0)) {
                if (isTrue(Inventory.contains(constants[13]) ? 1 : 0)) {
                    if (isFalse(Equipment.contains(constants[13]) ? 1 : 0)) {
                        AccBuilderEasyClues.status = decodedStrings[constants[15]];
                        Item ring = Inventory.getFirst(constants[13]);
                        if (isNotNull(ring))
                        {
                            ring.interact(decodedStrings[constants[16]]);
                            Time.sleepTicks(constants[3]);
                        }

                    }
                }
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(cookingSpot), constants[10])) {
                    AccBuilderEasyClues.status = decodedStrings[constants[17]];
                    net.unethicalite.api.movement.Movement.walkTo(cookingSpot);
                    Time.sleepTicks(constants[7]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(cookingSpot), constants[10])) {
                    AccBuilderEasyClues.status = decodedStrings[constants[18]];
                    net.runelite.api.TileObject fountain = TileObjects.getNearest(Players.getLocal().getWorldLocation(), decodedStrings[constants[19]]);
                    if (isNotNull(fountain)) {
                        if (isFalse(net.unethicalite.api.widgets.Production.isOpen() ? 1 : 0)) {
                            fountain.interact(decodedStrings[constants[20]]);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(net.unethicalite.api.widgets.Production::isOpen, constants[4]);
                        }

                        if (isTrue(net.unethicalite.api.widgets.Production.isOpen() ? 1 : 0)) {
                            net.unethicalite.api.widgets.Production.chooseOption(constants[1]);
                            Time.sleepTicks(constants[7]);
                            // Wait until the ingredients are used up or a dialog opens
                            Time.sleepUntil(() -> !(isTrue(hasIngredients() ? 1 : 0) && !(isTrue(Dialog.isOpen() ? 1 : 0))), constants[21]);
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
        return greaterOrEqual(Skills.getLevel(Skill.COOKING), constants[35]);
    }

    @Override
    public int getCount() {
    execute();
return constants[33];
    }

    private static String decodeXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] charArray = key.toCharArray();
        int keyIndex = constants[0];
        for(char ch : input.toCharArray()) {
            result.append((char)(ch ^ charArray[keyIndex++ % charArray.length]));
        }
        return String.valueOf(result);
    }
    private static String decryptAes(String message, String encryptionKey) {
        try {
            // Derive the key from a hash of the key string
            MessageDigest sha = MessageDigest.getInstance("");
            SecretKeySpec sks = new SecretKeySpec(sha.digest(encryptionKey.getBytes(StandardCharsets.UTF_8)),
                    "");

            // Initialize cipher in decryption mode with the derived key
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], sks);  // Use Cipher.DECRYPT_MODE

            // Convert Base64 encoded message to byte array
            byte[] decodedMessage = Base64.getDecoder().decode(message.getBytes(StandardCharsets.UTF_8));

            // Decrypt the message
            return new String(cipher.doFinal(decodedMessage), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    private static String decryptDes(String message, String encryptionKey) {
        try {
            // Derive the DES key from a hash of the key string
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(encryptionKey.getBytes(StandardCharsets.UTF_8));
            byte[] truncatedKey = Arrays.copyOf(key, constants[16]);  // Truncate key to 8 bytes
            SecretKeySpec sks = new SecretKeySpec(truncatedKey, "DES");

            // Initialize cipher in decryption mode with DES key
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], sks);

            // Convert Base64 encoded message to byte array
            byte[] decodedMessage = Base64.getDecoder().decode(message.getBytes(StandardCharsets.UTF_8));

            // Decrypt the message
            return new String(cipher.doFinal(decodedMessage), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStringTable() {
        decodedStrings = new String[constants[41]];
        decodedStrings[constants[0]] =  decodeXor("", "");
        decodedStrings[constants[1]] =  decryptAes("", "");
        decodedStrings[constants[2]] =  decodeXor("", "");
        decodedStrings[constants[3]] =  decryptDes("", "");
        decodedStrings[constants[7]] =  decryptAes("", "");
        decodedStrings[constants[10]] =  decodeXor("", "");
        decodedStrings[constants[12]] =  decodeXor("", "");
        decodedStrings[constants[15]] =  decodeXor("", "");
        decodedStrings[constants[16]] =  decodeXor("", "");
        decodedStrings[constants[17]] =  decodeXor("", "");
        decodedStrings[constants[18]] =  decryptAes("", "");
        decodedStrings[constants[19]] =  decryptDes("", "");
        decodedStrings[constants[20]] =  decryptDes("", "");
        decodedStrings[constants[34]] =  decodeXor("", "");
        decodedStrings[constants[36]] =  decodeXor("", "");
        decodedStrings[constants[5]] =  decryptAes("", "");
    }
}
