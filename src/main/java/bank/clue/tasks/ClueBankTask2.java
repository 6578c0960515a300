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
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class ClueBankTask2 implements Task {
    public static boolean queueBuilt;
    public static List<Triad> taskQueue;

    static boolean resetFlag;
    private static int[] intConstants;
    private static String[] stringConstants;
    static int clueStage;
    static WorldPoint bankTile;
    static String[] menuOptions;
    static WorldPoint eastTile;
    static int sequenceIndex;

    static {
        initIntConstants();
        initStringConstants();
        taskQueue = new ArrayList();
        clueStage = intConstants[154];
        bankTile = new WorldPoint(intConstants[155], intConstants[156], intConstants[3]);
        eastTile = new WorldPoint(intConstants[108], intConstants[157], intConstants[1]);
        String[] names = new String[intConstants[6]];
        names[intConstants[1]] = stringConstants[intConstants[158]];
        names[intConstants[0]] = stringConstants[intConstants[159]];
        names[intConstants[3]] = stringConstants[intConstants[160]];
        names[intConstants[5]] = stringConstants[intConstants[161]];
        menuOptions = names;
    }

    private static boolean isGreater(int a, int b) { return a > b; }

    private static boolean isNotEqual(int a, int b) { return a != b; }

    private static boolean isLess(int a, int b) { return a < b; }

    private static boolean isNonZero(int a) { return a != 0; }

    private static boolean isLessOrEqual(int a, int b) { return a <= b; }

    @Override
    public boolean isReady() {
        return intConstants[1] != 0;
    }

    private static boolean isZero(int a) { return a == 0; }

    // Decrypts a Base64 string with a key taken from the digest of the secret
    private static String decryptDesDefault(String cipherText, String secret) {
        try {
            String hashAlg = "";
            String cipherAlg = "";
            MessageDigest digest = MessageDigest.getInstance(hashAlg);
            byte[] hashed = digest.digest(secret.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec key = new SecretKeySpec(hashed, cipherAlg);
            Cipher cipher = Cipher.getInstance(cipherAlg);
            cipher.init(intConstants[3], key);
            byte[] raw = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the text and XORs it with the repeating secret
    private static String decodeXor(String cipherText, String secret) {
        char[] secretChars;
        char[] textChars;
        cipherText = new String(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        secretChars = secret.toCharArray();
        int loopCounter = intConstants[1];
        textChars = cipherText.toCharArray();
        int index = intConstants[1];
        int length = textChars.length;

        while (isLess(index, length)) {
            char c = textChars[index];
            result.append((char) (c ^ secretChars[loopCounter % secretChars.length]));
            "".length();
            loopCounter++;
            index++;
            "".length();
            if (null != null) {
                return null;
            }
        }

        return String.valueOf(result);
    }

    private static void queueBankItems() {

        int[] qIds;
        qIds = new int[intConstants[0]];
        qIds[intConstants[1]] = intConstants[11];
        if (isZero(Bank.contains(qIds) ? 1 : 0)) {
            taskQueue.add(new Triad(intConstants[11], intConstants[0], intConstants[134]));
            "".length();
        }

        qIds = new int[intConstants[0]];
        qIds[intConstants[1]] = intConstants[10];
        if (isZero(Bank.contains(qIds) ? 1 : 0)) {
            taskQueue.add(new Triad(intConstants[10], intConstants[0], intConstants[134]));
            "".length();
        }

        qIds = new int[intConstants[0]];
        qIds[intConstants[1]] = intConstants[12];
        if (isZero(Bank.contains(qIds) ? 1 : 0)) {
            taskQueue.add(new Triad(intConstants[12], intConstants[0], intConstants[134]));
            "".length();
        }

        qIds = new int[intConstants[0]];
        qIds[intConstants[1]] = intConstants[9];
        if (isZero(Bank.contains(qIds) ? 1 : 0) || (isNonZero(Bank.contains(qIds) ? 1 : 0) && isLess(Bank.getFirst(qIds).getQuantity(), intConstants[7]))) {
            taskQueue.add(new Triad(intConstants[9], intConstants[13], intConstants[135]));
            "".length();
        }

        qIds = new int[intConstants[0]];
        qIds[intConstants[1]] = intConstants[15];
        if (isZero(Bank.contains(qIds) ? 1 : 0) || (isNonZero(Bank.contains(qIds) ? 1 : 0) && isLess(Bank.getFirst(qIds).getQuantity(), intConstants[7]))) {
            taskQueue.add(new Triad(intConstants[15], intConstants[13], intConstants[136]));
            "".length();
        }

        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[142]])) ? 1 : 0)) {
            taskQueue.add(new Triad(intConstants[137], intConstants[7], intConstants[138]));
            "".length();
        }

        qIds = new int[intConstants[0]];
        qIds[intConstants[1]] = intConstants[14];
        if (isZero(Bank.contains(qIds) ? 1 : 0)) {
            taskQueue.add(new Triad(intConstants[14], intConstants[6], DialogConstants.staminaPotionPrice));
            "".length();
        }

        qIds = new int[intConstants[0]];
        qIds[intConstants[1]] = intConstants[8];
        if (isZero(Bank.contains(qIds) ? 1 : 0) || (isNonZero(Bank.contains(qIds) ? 1 : 0) && isLess(Bank.getFirst(qIds).getQuantity(), intConstants[16]))) {
            taskQueue.add(new Triad(intConstants[8], intConstants[66], intConstants[139]));
            "".length();
        }
    }

    private static int compareDoubles(double a, double b) { return a < b ? -1 : (a == b ? 0 : 1); }

    @Override
    public int getCount() {
        try {
            runCycle();
        } catch (Exception ignored) {
            return intConstants[140];
        }
        "".length();
        if (" ".length() <= 0) return (0xe0 ^ 0xa9) & ~(0xca ^ 0x83);
        return intConstants[140];
    }

    @Override
    public boolean isValid() {
        int flag;
        if (isGreaterOrEqual(GameStateReader.getVarp(clueStage), intConstants[6])) {
            flag = intConstants[0];
            "".length();
            if (((0x40 ^ 0x65 ^ (0x2b ^ 0x18)) & (0x86 ^ 0x83 ^ (0x16 ^ 5) ^ -" ".length())) >= "  ".length())
                return ((0x20 ^ 0x59 ^ (0x19 ^ 0x56)) & (8 + 10 - -21 + 133 ^ 63 + 52 - 2 + 41 ^ -" ".length()) & 1)
                        != 0;
        } else {
            flag = intConstants[1];
        }
        return (flag & 1) != 0;
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[162]];
        stringConstants[intConstants[1]] = decryptDesDefault("", "");
        stringConstants[intConstants[0]] = decodeXor("", "");
        stringConstants[intConstants[3]] = decryptDes("", "");
        stringConstants[intConstants[5]] = decryptDesDefault("", "");
        stringConstants[intConstants[6]] = decodeXor("", "");
        stringConstants[intConstants[7]] = decryptDes("", "");
        stringConstants[intConstants[18]] = decodeXor("", "");
        stringConstants[intConstants[19]] = decodeXor("", "");
        stringConstants[intConstants[20]] = decryptDes("", "");
        stringConstants[intConstants[34]] = decryptDes("", "");
        stringConstants[intConstants[13]] = decodeXor("", "");
        stringConstants[intConstants[38]] = decryptDesDefault("", "");
        stringConstants[intConstants[2]] = decryptDes("", "");
        stringConstants[intConstants[35]] = decodeXor("", "");
        stringConstants[intConstants[39]] = decryptDes("", "");
        stringConstants[intConstants[16]] = decryptDesDefault("", "");
        stringConstants[intConstants[40]] = decryptDesDefault("", "");
        stringConstants[intConstants[41]] = decryptDes("", "");
        stringConstants[intConstants[42]] = decryptDes("", "");
        stringConstants[intConstants[29]] = decryptDesDefault("", "");
        stringConstants[intConstants[26]] = decryptDes("", "");
        stringConstants[intConstants[43]] = decryptDesDefault("", "");
        stringConstants[intConstants[44]] = decryptDes("", "");
        stringConstants[intConstants[45]] = decodeXor("", "");
        stringConstants[intConstants[31]] = decryptDes("", "");
        stringConstants[intConstants[46]] = decryptDes("", "");
        stringConstants[intConstants[49]] = decryptDesDefault("", "");
        stringConstants[intConstants[50]] = decryptDes("", "");
        stringConstants[intConstants[51]] = decryptDes("", "");
        stringConstants[intConstants[28]] = decodeXor("", "");
        stringConstants[intConstants[25]] = decodeXor("", "");
        stringConstants[intConstants[54]] = decodeXor("", "");
        stringConstants[intConstants[57]] = decryptDesDefault("", "");
        stringConstants[intConstants[58]] = decryptDesDefault("", "");
        stringConstants[intConstants[59]] = decryptDes("", "");
        stringConstants[intConstants[60]] = decryptDes("", "");
        stringConstants[intConstants[61]] = decryptDesDefault("", "");
        stringConstants[intConstants[62]] = decryptDesDefault("", "");
        stringConstants[intConstants[63]] = decryptDes("", "");
        stringConstants[intConstants[65]] = decryptDesDefault("", "");
        stringConstants[intConstants[66]] = decryptDes("", "");
        stringConstants[intConstants[68]] = decodeXor("", "");
        stringConstants[intConstants[69]] = decryptDesDefault("", "");
        stringConstants[intConstants[70]] = decodeXor("", "");
        stringConstants[intConstants[73]] = decodeXor("", "");
        stringConstants[intConstants[74]] = decodeXor("", "");
        stringConstants[intConstants[75]] = decodeXor("", "");
        stringConstants[intConstants[76]] = decryptDesDefault("", "");
        stringConstants[intConstants[77]] = decodeXor("", "");
        stringConstants[intConstants[78]] = decodeXor("", "");
        stringConstants[intConstants[17]] = decryptDes("", "");
        stringConstants[intConstants[79]] = decodeXor("", "");
        stringConstants[intConstants[80]] = decryptDes("", "");
        stringConstants[intConstants[81]] = decryptDesDefault("", "");
        stringConstants[intConstants[82]] = decryptDesDefault("", "");
        stringConstants[intConstants[85]] = decryptDesDefault("", "");
        stringConstants[intConstants[86]] = decodeXor("", "");
        stringConstants[intConstants[87]] = decryptDesDefault("", "");
        stringConstants[intConstants[90]] = decryptDesDefault("", "");
        stringConstants[intConstants[91]] = decryptDes("", "");
        stringConstants[intConstants[92]] = decryptDes("", "");
        stringConstants[intConstants[93]] = decryptDesDefault("", "");
        stringConstants[intConstants[94]] = decryptDes("", "");
        stringConstants[intConstants[95]] = decryptDes("", "");
        stringConstants[intConstants[96]] = decryptDesDefault("", "");
        stringConstants[intConstants[97]] = decryptDesDefault("", "");
        stringConstants[intConstants[98]] = decryptDes("", "");
        stringConstants[intConstants[99]] = decryptDes("", "");
        stringConstants[intConstants[100]] = decodeXor("", "");
        stringConstants[intConstants[101]] = decryptDesDefault("", "");
        stringConstants[intConstants[102]] = decryptDes("", "");
        stringConstants[intConstants[103]] = decryptDes("", "");
        stringConstants[intConstants[104]] = decryptDesDefault("", "");
        stringConstants[intConstants[105]] = decryptDes("", "");
        stringConstants[intConstants[106]] = decodeXor("", "");
        stringConstants[intConstants[107]] = decodeXor("", "");
        stringConstants[intConstants[110]] = decryptDes("", "");
        stringConstants[intConstants[111]] = decryptDes("", "");
        stringConstants[intConstants[112]] = decryptDesDefault("", "");
        stringConstants[intConstants[113]] = decryptDes("", "");
        stringConstants[intConstants[114]] = decryptDes("", "");
        stringConstants[intConstants[116]] = decryptDes("", "");
        stringConstants[intConstants[117]] = decodeXor("", "");
        stringConstants[intConstants[118]] = decryptDes("", "");
        stringConstants[intConstants[120]] = decryptDes("", "");
        stringConstants[intConstants[121]] = decryptDesDefault("", "");
        stringConstants[intConstants[122]] = decodeXor("", "");
        stringConstants[intConstants[123]] = decryptDesDefault("", "");
        stringConstants[intConstants[125]] = decodeXor("", "");
        stringConstants[intConstants[126]] = decodeXor("", "");
        stringConstants[intConstants[127]] = decodeXor("", "");
        stringConstants[intConstants[128]] = decryptDesDefault("", "");
        stringConstants[intConstants[129]] = decryptDesDefault("", "");
        stringConstants[intConstants[130]] = decryptDes("", "");
        stringConstants[intConstants[131]] = decryptDesDefault("", "");
        stringConstants[intConstants[132]] = decryptDesDefault("", "");
        stringConstants[intConstants[133]] = decryptDesDefault("", "");
        stringConstants[intConstants[141]] = decodeXor("", "");
        stringConstants[intConstants[142]] = decryptDes("", "");
        stringConstants[intConstants[143]] = decryptDesDefault("", "");
        stringConstants[intConstants[140]] = decryptDesDefault("", "");
        stringConstants[intConstants[144]] = decodeXor("", "");
        stringConstants[intConstants[145]] = decryptDesDefault("", "");
        stringConstants[intConstants[146]] = decodeXor("", "");
        stringConstants[intConstants[147]] = decodeXor("", "");
        stringConstants[intConstants[148]] = decryptDesDefault("", "");
        stringConstants[intConstants[149]] = decodeXor("", "");
        stringConstants[intConstants[150]] = decryptDesDefault("", "");
        stringConstants[intConstants[151]] = decryptDesDefault("", "");
        stringConstants[intConstants[152]] = decryptDes("", "");
        stringConstants[intConstants[153]] = decryptDes("", "");
        stringConstants[intConstants[158]] = decryptDes("", "");
        stringConstants[intConstants[159]] = decryptDesDefault("", "");
        stringConstants[intConstants[160]] = decryptDes("", "");
        stringConstants[intConstants[161]] = decodeXor("", "");
    }

    private static boolean isEqual(int a, int b) { return a == b; }

    private static boolean isPositive(int a) { return a > 0; }

    // DES-decrypts a Base64 string; the key is the first 8 bytes of the secret's digest
    private static String decryptDes(String cipherText, String secret) {
        try {
            String hashAlg = "";
            String cipherAlg = "DES";
            MessageDigest digest = MessageDigest.getInstance(hashAlg);
            byte[] hashed = digest.digest(secret.getBytes(StandardCharsets.UTF_8));
            byte[] trimmed = Arrays.copyOf(hashed, intConstants[20]);
            SecretKeySpec key = new SecretKeySpec(trimmed, cipherAlg);
            Cipher cipher = Cipher.getInstance(cipherAlg);
            cipher.init(intConstants[3], key);
            byte[] raw = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNegative(int a) { return a < 0; }

    public static void runCycle() {

        if (isNonZero(queueBuilt ? 1 : 0)) {
            TaskRunner.run(taskQueue);
            if (isLess(taskQueue.size(), intConstants[0])) {
                System.out.println(stringConstants[intConstants[1]]);
                queueBuilt = intConstants[1] != 0;
            }
        }

        if (isZero(queueBuilt ? 1 : 0)) {

            if (isLess(GameStateReader.getSpecialVarp(), intConstants[2])) {
                System.out.println(stringConstants[intConstants[0]]);
                AccBuilderEasyClues.stopped = intConstants[0] != 0;
                return;
            }

            if (isZero(inventoryHasClueItems() ? 1 : 0) && isLess(GameStateReader.getVarp(clueStage), intConstants[0]) && isGreaterOrEqual(GameStateReader.getSpecialVarp(), intConstants[2])) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[3]];
                    BankNavigator.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[4]);
                        "".length();
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[5]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[6]);
                            "".length();
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                            "".length();
                        }
                        int[] ids = new int[intConstants[7]];
                        ids[intConstants[1]] = intConstants[8];
                        ids[intConstants[0]] = intConstants[9];
                        ids[intConstants[3]] = intConstants[10];
                        ids[intConstants[5]] = intConstants[11];
                        ids[intConstants[6]] = intConstants[12];
                        if (isZero(GameStateReader.hasAllBanked(ids) ? 1 : 0)) {
                            queueBankItems();
                            System.out.println(stringConstants[intConstants[6]]);
                            queueBuilt = intConstants[0] != 0;
                            return;
                        }

                        int[] ids1 = new int[intConstants[7]];
                        ids1[intConstants[1]] = intConstants[8];
                        ids1[intConstants[0]] = intConstants[9];
                        ids1[intConstants[3]] = intConstants[10];
                        ids1[intConstants[5]] = intConstants[11];
                        ids1[intConstants[6]] = intConstants[12];
                        if (isNonZero(GameStateReader.hasAllBanked(ids1) ? 1 : 0)) {
                            BankNavigator.withdrawIfPresent(intConstants[8], intConstants[13]);
                            BankNavigator.withdrawIfPresent(intConstants[9], intConstants[13]);
                            BankNavigator.withdrawIfPresent(intConstants[10], intConstants[0]);
                            BankNavigator.withdrawIfPresent(intConstants[11], intConstants[0]);
                            BankNavigator.withdrawIfPresent(intConstants[12], intConstants[0]);
                            BankNavigator.withdrawIfPresent(intConstants[14], intConstants[0]);
                            BankNavigator.withdrawIfPresent(intConstants[15], intConstants[16]);
                        }
                    }
                }
            }

            if (isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0) && isLess(Movement.getRunEnergy(), intConstants[17])) {
                Inventory.getFirst(ItemIds.staminaPotionIds).interact(stringConstants[intConstants[7]]);
                Time.sleepTicks(intConstants[0]);
                "".length();
            }

            int[] ids = new int[intConstants[0]];
            ids[intConstants[1]] = intConstants[15];
            if (isNonZero(Inventory.contains(ids) ? 1 : 0) && isNegative(compareDoubles(GameStateReader.getHitpointsPercent(), 50.0))) {
                int[] ids1 = new int[intConstants[0]];
                ids1[intConstants[1]] = intConstants[15];
                Inventory.getFirst(ids1).interact(stringConstants[intConstants[18]]);
                Time.sleepTicks(intConstants[3]);
                "".length();
            }

            if (isNonZero(inventoryHasClueItems() ? 1 : 0) && isZero(GameStateReader.getVarp(clueStage))) {

                if (!isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), intConstants[7]) || isNotEqual(Players.getLocal().getWorldLocation().getPlane(), intConstants[3])) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[19]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    Movement.walkTo(bankTile);
                    "".length();
                    Time.sleepTicks(intConstants[0]);
                    "".length();
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), intConstants[7])) {
                    DialogHandler.talkToNpc(stringConstants[intConstants[20]], menuOptions);
                }
            }

            if (isEqual(GameStateReader.getVarp(clueStage), intConstants[0])) {
                sequenceIndex = intConstants[1];
                WorldArea area = new WorldArea(intConstants[21], intConstants[22], intConstants[18], intConstants[3], intConstants[1]);
                WorldArea area1 = new WorldArea(intConstants[23], intConstants[24], intConstants[25], intConstants[26], intConstants[0]);
                WorldArea area2 = new WorldArea(intConstants[23], intConstants[27], intConstants[28], intConstants[29], intConstants[3]);
                WorldArea area3 = new WorldArea(intConstants[30], intConstants[22], intConstants[31], intConstants[18], intConstants[1]);
                WorldArea area4 = new WorldArea(intConstants[32], intConstants[33], intConstants[34], intConstants[35], intConstants[1]);
                WorldArea area5 = new WorldArea(intConstants[36], intConstants[37], intConstants[38], intConstants[34], intConstants[1]);
                if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(area1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(area2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(area3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(area4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(area5.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(eastTile), intConstants[3])) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[34]];
                        GameStateReader.ensureCombatTabOff();
                        Movement.walkTo(eastTile);
                        "".length();
                        Time.sleepTicks(intConstants[0]);
                        "".length();
                    }
                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(eastTile), intConstants[3])) {
                        String[] names;
                        names = new String[intConstants[0]];
                        names[intConstants[1]] = stringConstants[intConstants[13]];
                        String[] secondNames = new String[intConstants[0]];
                        secondNames[intConstants[1]] = stringConstants[intConstants[38]];
                        if (isZero(Equipment.contains(names) ? 1 : 0) || isZero(Equipment.contains(secondNames) ? 1 : 0)) {
                            names = new String[intConstants[0]];
                            names[intConstants[1]] = stringConstants[intConstants[2]];
                            if (isNonZero(Inventory.contains(names) ? 1 : 0)) {
                                String[] names1 = new String[intConstants[0]];
                                names1[intConstants[1]] = stringConstants[intConstants[35]];
                                Inventory.getFirst(names1).interact(stringConstants[intConstants[39]]);
                            }
                            names = new String[intConstants[0]];
                            names[intConstants[1]] = stringConstants[intConstants[16]];
                            if (isNonZero(Inventory.contains(names) ? 1 : 0)) {
                                String[] names1 = new String[intConstants[0]];
                                names1[intConstants[1]] = stringConstants[intConstants[40]];
                                Inventory.getFirst(names1).interact(stringConstants[intConstants[41]]);
                            }
                        }
                        if (isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0)) {
                            Inventory.getFirst(ItemIds.staminaPotionIds).interact(stringConstants[intConstants[42]]);
                        }
                        names = new String[intConstants[0]];
                        names[intConstants[1]] = stringConstants[intConstants[29]];
                        if (isNonZero(Equipment.contains(names) ? 1 : 0)) {
                            names = new String[intConstants[0]];
                            names[intConstants[1]] = stringConstants[intConstants[26]];
                            if (isNonZero(Equipment.contains(names) ? 1 : 0)) {
                                names = new String[intConstants[0]];
                                names[intConstants[1]] = stringConstants[intConstants[43]];
                                TileObjects.getNearest(names).interact(stringConstants[intConstants[44]]);
                                Time.sleepTicks(intConstants[6]);
                                "".length();
                            }
                        }
                    }
                }
                if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[45]];
                    String[] names = new String[intConstants[0]];
                    names[intConstants[1]] = stringConstants[intConstants[31]];
                    TileObjects.getNearest(names).interact(stringConstants[intConstants[46]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                WorldArea area6 = new WorldArea(intConstants[47], intConstants[48], intConstants[6], intConstants[5], intConstants[1]);
                WorldArea area7 = new WorldArea(intConstants[47], intConstants[48], intConstants[6], intConstants[5], intConstants[0]);
                if (isNonZero(area6.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[49]];
                    TileObjects.getNearest(object -> {
                        int flag;
                        if (isNonZero(object.getName().equalsIgnoreCase(stringConstants[intConstants[152]]) ? 1 : 0)) {
                            String[] actions = new String[intConstants[0]];
                            actions[intConstants[1]] = stringConstants[intConstants[153]];
                            if (isNonZero(object.hasAction(actions) ? 1 : 0)) {
                                flag = intConstants[0];
                                "".length();
                                if (((0xa9 ^ 0xb7) & ~(0xb5 ^ 0xab)) != 0) {
                                    return ((0x65 ^ 0x6a) & ~(0x20 ^ 0x2f) & 1) != 0;
                                }
                                return (flag & 1) != 0;
                            }
                        }
                        flag = intConstants[1];
                        return (flag & 1) != 0;
                    }).interact(stringConstants[intConstants[50]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isNonZero(area7.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[51]];
                    TileObjects.getNearest(object -> {
                        int flag;
                        if (isNonZero(object.getName().equalsIgnoreCase(stringConstants[intConstants[150]]) ? 1 : 0)) {
                            String[] actions = new String[intConstants[0]];
                            actions[intConstants[1]] = stringConstants[intConstants[151]];
                            if (isNonZero(object.hasAction(actions) ? 1 : 0)) {
                                flag = intConstants[0];
                                "".length();
                                if ("   ".length() < 0) {
                                    return ("   ".length() & ~"   ".length() & 1) != 0;
                                }
                                return (flag & 1) != 0;
                            }
                        }
                        flag = intConstants[1];
                        return (flag & 1) != 0;
                    }).interact(stringConstants[intConstants[28]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                WorldArea area8 = new WorldArea(intConstants[21], intConstants[52], intConstants[18], intConstants[18], intConstants[3]);
                WorldPoint point = new WorldPoint(intConstants[53], intConstants[22], intConstants[3]);
                if (isNonZero(area8.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[25]];
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(point), intConstants[0])) {
                        Movement.walkTo(point);
                        "".length();
                        Time.sleepTicks(intConstants[0]);
                        "".length();
                    }
                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(point), intConstants[0])) {
                        TileObjects.getNearest(object -> {
                            int flag;
                            if (isNonZero(object.getName().equalsIgnoreCase(stringConstants[intConstants[148]]) ? 1 : 0)) {
                                String[] actions = new String[intConstants[0]];
                                actions[intConstants[1]] = stringConstants[intConstants[149]];
                                if (isNonZero(object.hasAction(actions) ? 1 : 0)) {
                                    flag = intConstants[0];
                                    "".length();
                                    if ((0x4f ^ 0x4a) == 0) {
                                        return ((0x84 ^ 0x9a) & ~(0x4b ^ 0x55) & 1) != 0;
                                    }
                                    return (flag & 1) != 0;
                                }
                            }
                            flag = intConstants[1];
                            return (flag & 1) != 0;
                        }).interact(stringConstants[intConstants[54]]);
                        Time.sleepTicks(intConstants[3]);
                        "".length();
                    }
                }
                WorldArea area9 = new WorldArea(intConstants[55], intConstants[56], intConstants[13], intConstants[7], intConstants[0]);
                if (isNonZero(area9.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[57]];
                    String[] names2 = new String[intConstants[0]];
                    names2[intConstants[1]] = stringConstants[intConstants[58]];
                    TileObject nearest = TileObjects.getNearest(names2);
                    String[] names3 = new String[intConstants[0]];
                    names3[intConstants[1]] = stringConstants[intConstants[59]];
                    if (isNonZero(nearest.hasAction(names3) ? 1 : 0)) {
                        String[] targetNames = new String[intConstants[0]];
                        targetNames[intConstants[1]] = stringConstants[intConstants[60]];
                        TileObjects.getNearest(targetNames).interact(stringConstants[intConstants[61]]);
                        Time.sleepTicks(intConstants[5]);
                        "".length();
                    }
                    String[] names4 = new String[intConstants[0]];
                    names4[intConstants[1]] = stringConstants[intConstants[62]];
                    TileObject nearest2 = TileObjects.getNearest(names4);
                    String[] names5 = new String[intConstants[0]];
                    names5[intConstants[1]] = stringConstants[intConstants[63]];
                    if (isZero(nearest2.hasAction(names5) ? 1 : 0)) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intConstants[64], intConstants[52], intConstants[0])), intConstants[3])) {
                            Movement.walkTo(new WorldPoint(intConstants[64], intConstants[52], intConstants[0]));
                            "".length();
                            Time.sleepTicks(intConstants[0]);
                            "".length();
                        }
                        if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intConstants[64], intConstants[52], intConstants[0])), intConstants[3])) {
                            String[] names6 = new String[intConstants[0]];
                            names6[intConstants[1]] = stringConstants[intConstants[65]];
                            TileObjects.getNearest(names6).interact(stringConstants[intConstants[66]]);
                            Time.sleepTicks(intConstants[3]);
                            "".length();
                        }
                    }
                }
                WorldArea area10 = new WorldArea(intConstants[36], intConstants[67], intConstants[19], intConstants[18], intConstants[3]);
                if (isNonZero(area10.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[68]];
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intConstants[32], intConstants[52], intConstants[3])), intConstants[0])) {
                        Movement.walkTo(new WorldPoint(intConstants[32], intConstants[52], intConstants[3]));
                        "".length();
                        Time.sleepTicks(intConstants[0]);
                        "".length();
                    }
                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intConstants[32], intConstants[52], intConstants[3])), intConstants[0])) {
                        String[] names7 = new String[intConstants[0]];
                        names7[intConstants[1]] = stringConstants[intConstants[69]];
                        TileObjects.getNearest(names7).interact(stringConstants[intConstants[70]]);
                        Time.sleepTicks(intConstants[5]);
                        "".length();
                    }
                }
                WorldArea area11 = new WorldArea(intConstants[32], intConstants[37], intConstants[7], intConstants[19], intConstants[0]);
                WorldArea area12 = new WorldArea(intConstants[71], intConstants[72], intConstants[19], intConstants[6], intConstants[0]);
                WorldArea area13 = new WorldArea(intConstants[71], intConstants[33], intConstants[18], intConstants[19], intConstants[0]);
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[32], intConstants[52], intConstants[0])) ? 1 : 0)) {
                    String[] names8 = new String[intConstants[0]];
                    names8[intConstants[1]] = stringConstants[intConstants[73]];
                    TileObject nearest3 = TileObjects.getNearest(names8);
                    String[] names9 = new String[intConstants[0]];
                    names9[intConstants[1]] = stringConstants[intConstants[74]];
                    if (isNonZero(nearest3.hasAction(names9) ? 1 : 0)) {
                        String[] names2 = new String[intConstants[0]];
                        names2[intConstants[1]] = stringConstants[intConstants[75]];
                        TileObjects.getNearest(names2).interact(stringConstants[intConstants[76]]);
                        Time.sleepTicks(intConstants[5]);
                        "".length();
                    }
                }
                if (!isZero(area12.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(area11.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isNonZero(area12.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        String[] names10 = new String[intConstants[0]];
                        names10[intConstants[1]] = stringConstants[intConstants[77]];
                        TileObject nearest4 = TileObjects.getNearest(names10);
                        String[] names5 = new String[intConstants[0]];
                        names5[intConstants[1]] = stringConstants[intConstants[78]];
                        if (isNonZero(nearest4.hasAction(names5) ? 1 : 0)) {
                            String[] names11 = new String[intConstants[0]];
                            names11[intConstants[1]] = stringConstants[intConstants[17]];
                            TileObjects.getNearest(names11).interact(stringConstants[intConstants[79]]);
                            Time.sleepTicks(intConstants[5]);
                            "".length();
                        }
                    }
                    if (isNonZero(area13.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        TileObjects.getNearest(object -> {
                            int flag;
                            if (isNonZero(object.getName().equalsIgnoreCase(stringConstants[intConstants[146]]) ? 1 : 0)) {
                                String[] actions = new String[intConstants[0]];
                                actions[intConstants[1]] = stringConstants[intConstants[147]];
                                if (isNonZero(object.hasAction(actions) ? 1 : 0)) {
                                    flag = intConstants[0];
                                    "".length();
                                    if ("   ".length() > "   ".length()) {
                                        return ((0x16 ^ 0xc) & ~(0xb5 ^ 0xaf) & 1) != 0;
                                    }
                                    return (flag & 1) != 0;
                                }
                            }
                            flag = intConstants[1];
                            return (flag & 1) != 0;
                        }).interact(stringConstants[intConstants[80]]);
                        Time.sleepTicks(intConstants[5]);
                        "".length();
                    }
                }

                WorldArea area14 = new WorldArea(intConstants[71], intConstants[37], intConstants[19], intConstants[0], intConstants[1]);
                WorldArea area15 = new WorldArea(intConstants[32], intConstants[33], intConstants[3], intConstants[7], intConstants[1]);
                if (!isZero(area14.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(area15.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Dialog.isOpen() ? 1 : 0)) {
                        String[] names10 = new String[intConstants[0]];
                        names10[intConstants[1]] = stringConstants[intConstants[81]];
                        TileObjects.getNearest(names10).interact(stringConstants[intConstants[82]]);
                        Time.sleepTicks(intConstants[5]);
                        "".length();
                    }
                    DialogHandler.handleDialog(menuOptions);
                }
            }

            if (isEqual(GameStateReader.getVarp(clueStage), intConstants[3])) {
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[83], intConstants[84], intConstants[1])) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[85]];
                    String[] names11 = new String[intConstants[0]];
                    names11[intConstants[1]] = stringConstants[intConstants[86]];
                    TileObjects.getNearest(names11).interact(stringConstants[intConstants[87]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                WorldArea area16 = new WorldArea(intConstants[88], intConstants[72], intConstants[18], intConstants[6], intConstants[0]);
                WorldPoint point1 = new WorldPoint(intConstants[32], intConstants[67], intConstants[0]);
                WorldPoint point2 = new WorldPoint(intConstants[32], intConstants[37], intConstants[0]);
                WorldPoint point3 = new WorldPoint(intConstants[32], intConstants[56], intConstants[0]);
                if (!isZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[89], intConstants[37], intConstants[0])) ? 1 : 0) || !isZero(area16.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || !isZero(Players.getLocal().getWorldLocation().equals(point1) ? 1 : 0) || !isZero(Players.getLocal().getWorldLocation().equals(point2) ? 1 : 0) || isNonZero(Players.getLocal().getWorldLocation().equals(point3) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[90]];
                    String[] names12 = new String[intConstants[0]];
                    names12[intConstants[1]] = stringConstants[intConstants[91]];

                    TileObjects.getNearest(names12).interact(stringConstants[intConstants[92]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[83], intConstants[67], intConstants[0])) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[93]];
                    Time.sleepTicks(intConstants[5]);
                    "".length();

                    String[] names19 = new String[intConstants[0]];
                    names19[intConstants[1]] = stringConstants[intConstants[94]];
                    TileObjects.getNearest(names19).interact(stringConstants[intConstants[95]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[32], intConstants[52], intConstants[3])) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[96]];
                    Movement.walkTo(new WorldPoint(intConstants[64], intConstants[52], intConstants[3]));
                    "".length();
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[64], intConstants[52], intConstants[3])) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[97]];

                    String[] names20 = new String[intConstants[0]];
                    names20[intConstants[1]] = stringConstants[intConstants[98]];
                    TileObjects.getNearest(names20).interact(stringConstants[intConstants[99]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                WorldArea area17 = new WorldArea(intConstants[55], intConstants[56], intConstants[13], intConstants[7], intConstants[0]);
                if (isNonZero(area17.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    String[] names13 = new String[intConstants[0]];
                    names13[intConstants[1]] = stringConstants[intConstants[100]];
                    TileObject nearest5 = TileObjects.getNearest(names13);
                    String[] names14 = new String[intConstants[0]];
                    names14[intConstants[1]] = stringConstants[intConstants[101]];
                    if (isNonZero(nearest5.hasAction(names14) ? 1 : 0)) {
                        String[] names15 = new String[intConstants[0]];
                        names15[intConstants[1]] = stringConstants[intConstants[102]];
                        TileObjects.getNearest(names15).interact(stringConstants[intConstants[103]]);
                        Time.sleepTicks(intConstants[3]);
                        "".length();
                    }
                    String[] names7 = new String[intConstants[0]];
                    names7[intConstants[1]] = stringConstants[intConstants[104]];
                    TileObject nearest6 = TileObjects.getNearest(names7);
                    String[] names16 = new String[intConstants[0]];
                    names16[intConstants[1]] = stringConstants[intConstants[105]];
                    if (isZero(nearest6.hasAction(names16) ? 1 : 0)) {
                        if (isZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[53], intConstants[22], intConstants[0])) ? 1 : 0)) {
                            Movement.walkTo(new WorldPoint(intConstants[53], intConstants[22], intConstants[0]));
                            "".length();
                            Time.sleepTicks(intConstants[0]);
                            "".length();
                        }
                        if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[53], intConstants[22], intConstants[0])) ? 1 : 0)) {
                            String[] names17 = new String[intConstants[0]];
                            names17[intConstants[1]] = stringConstants[intConstants[106]];
                            TileObjects.getNearest(names17).interact(stringConstants[intConstants[107]]);
                            Time.sleepTicks(intConstants[3]);
                            "".length();
                        }
                    }
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[53], intConstants[22], intConstants[3])) ? 1 : 0)) {
                    Movement.walkTo(intConstants[108], intConstants[109], intConstants[3]);
                    "".length();
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[108], intConstants[109], intConstants[3])) ? 1 : 0)) {
                    String[] names18 = new String[intConstants[0]];
                    names18[intConstants[1]] = stringConstants[intConstants[110]];
                    TileObjects.getNearest(names18).interact(stringConstants[intConstants[111]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[108], intConstants[109], intConstants[0])) ? 1 : 0)) {
                    Time.sleepTicks(intConstants[3]);
                    "".length();

                    TileObjects.getNearest(object -> {
                        int flag;
                        if (isNonZero(object.getName().equalsIgnoreCase(stringConstants[intConstants[144]]) ? 1 : 0)) {
                            String[] actions = new String[intConstants[0]];
                            actions[intConstants[1]] = stringConstants[intConstants[145]];
                            if (isNonZero(object.hasAction(actions) ? 1 : 0)) {
                                flag = intConstants[0];
                                "".length();
                                if ("  ".length() <= ((0x41 ^ 0x24 ^ (0x1f ^ 0x76))
                                        & (139 + 84 - 173 + 102 ^ 110 + 133 - 127 + 32 ^ -" ".length()))) {
                                    return ((167 + 76 - 204 + 134 ^ 147 + 1 - -17 + 19)
                                            & (1 ^ 0x1a ^ (0xb7 ^ 0xb9) ^ -" ".length()) & 1) != 0;
                                }
                                return (flag & 1) != 0;
                            }
                        }
                        flag = intConstants[1];
                        return (flag & 1) != 0;
                    }).interact(stringConstants[intConstants[112]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }

                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[55], intConstants[109], intConstants[1])) ? 1 : 0)) {
                    Time.sleepTicks(intConstants[3]);
                    "".length();

                    String[] names21 = new String[intConstants[0]];
                    names21[intConstants[1]] = stringConstants[intConstants[113]];
                    TileObjects.getNearest(names21).interact(stringConstants[intConstants[114]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[108], intConstants[115], intConstants[1])) ? 1 : 0)) {
                    Time.sleepTicks(intConstants[3]);
                    "".length();

                    String[] names22 = new String[intConstants[0]];
                    names22[intConstants[1]] = stringConstants[intConstants[116]];
                    TileObjects.getNearest(names22).interact(stringConstants[intConstants[117]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }

                WorldArea area18 = new WorldArea(intConstants[30], intConstants[22], intConstants[35], intConstants[3], intConstants[1]);
                NPC nearest = NPCs.getNearest(npc -> {
                    int flag;
                    if (isNonZero(npc.getName().contains(stringConstants[intConstants[140]]) ? 1 : 0)
                            && isLessOrEqual(npc.getWorldLocation()
                            .distanceTo(new WorldPoint(intConstants[88], intConstants[22], intConstants[1])), intConstants[0])
                            && isSameRef(npc.getInteracting(), Players.getLocal())) {
                        flag = intConstants[0];
                        "".length();
                        if (((0xbc ^ 0x96) & ~(0x52 ^ 0x78)) != 0) {
                            return ((0x76 ^ 0x36) & ~(0x58 ^ 0x18) & 1) != 0;
                        }
                    } else {
                        flag = intConstants[1];
                    }
                    return (flag & 1) != 0;
                });

                if (isNonZero(area18.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(nearest)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[118]];
                    GameStateReader.clickWorldPoint(new WorldPoint(intConstants[119], intConstants[22], intConstants[1]));
                    Time.sleepTicks(intConstants[34]);
                    "".length();
                }
                if (!isZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[88], intConstants[22], intConstants[1])) ? 1 : 0) || isNonZero(area18.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    NPC nearest7 = NPCs.getNearest(npc -> {
                        int flag;
                        if (isNonZero(npc.getName().contains(stringConstants[intConstants[143]]) ? 1 : 0)
                                && isLessOrEqual(npc.getWorldLocation()
                                .distanceTo(new WorldPoint(intConstants[88], intConstants[22], intConstants[1])), intConstants[3])
                                && isSameRef(npc.getInteracting(), Players.getLocal())) {
                            flag = intConstants[0];
                            "".length();
                            if (((0xd9 ^ 0xc7) & ~(0xb7 ^ 0xa9)) != 0) {
                                return ((0x2e ^ 0x4e) & ~(0x23 ^ 0x43) & 1) != 0;
                            }
                        } else {
                            flag = intConstants[1];
                        }
                        return (flag & 1) != 0;
                    });
                    if (isZero(Dialog.isOpen() ? 1 : 0) && isNull(nearest7)) {

                        String[] names23 = new String[intConstants[0]];
                        names23[intConstants[1]] = stringConstants[intConstants[120]];
                        TileObjects.getNearest(names23).interact(stringConstants[intConstants[121]]);
                        Time.sleepTicks(intConstants[0]);
                        "".length();
                    }
                    while (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        DialogHandler.handleDialog(menuOptions);
                        Time.sleep(50L);
                        "".length();
                    }
                }

                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[71], intConstants[22], intConstants[1])) ? 1 : 0)) {
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                    String[] names24 = new String[intConstants[0]];
                    names24[intConstants[1]] = stringConstants[intConstants[122]];
                    TileObjects.getNearest(names24).interact(stringConstants[intConstants[123]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }

                WorldArea area19 = new WorldArea(intConstants[89], intConstants[48], intConstants[38], intConstants[5], intConstants[0]);
                WorldArea area20 = new WorldArea(intConstants[124], intConstants[67], intConstants[6], intConstants[34], intConstants[0]);
                if (!isZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[89], intConstants[48], intConstants[0])) ? 1 : 0) || !isZero(area19.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(area20.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0) && isLess(Movement.getRunEnergy(), intConstants[97])) {
                        Inventory.getFirst(ItemIds.staminaPotionIds).interact(stringConstants[intConstants[125]]);
                        Time.sleepTicks(intConstants[3]);
                        "".length();
                    }
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                    String[] names25 = new String[intConstants[0]];
                    names25[intConstants[1]] = stringConstants[intConstants[126]];
                    TileObjects.getNearest(names25).interact(stringConstants[intConstants[127]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                WorldArea area21 = new WorldArea(intConstants[32], intConstants[27], intConstants[34], intConstants[19], intConstants[0]);
                if (isNonZero(area21.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Dialog.isOpen() ? 1 : 0)) {
                    String[] names26 = new String[intConstants[0]];
                    names26[intConstants[1]] = stringConstants[intConstants[128]];
                    if (isNonZero(Inventory.contains(names26) ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                        String[] names15 = new String[intConstants[0]];
                        names15[intConstants[1]] = stringConstants[intConstants[129]];
                        Item first = Inventory.getFirst(names15);
                        String[] names11 = new String[intConstants[0]];
                        names11[intConstants[1]] = stringConstants[intConstants[130]];
                        first.useOn(TileObjects.getNearest(names11));
                        Time.sleepTicks(intConstants[3]);
                        "".length();
                    }
                }
                DialogHandler.handleDialog(menuOptions);
            }

            if (isEqual(GameStateReader.getVarp(clueStage), intConstants[5])) {
                WorldArea area22 = new WorldArea(intConstants[32], intConstants[27], intConstants[34], intConstants[19], intConstants[0]);
                if (isNonZero(area22.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    int[] itemIds = new int[intConstants[0]];
                    itemIds[intConstants[1]] = intConstants[9];
                    Inventory.getFirst(itemIds).interact(stringConstants[intConstants[131]]);
                    Time.sleepTicks(intConstants[7]);
                    "".length();
                }
                if (isZero(area22.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (!isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), intConstants[7]) || isNotEqual(Players.getLocal().getWorldLocation().getPlane(), intConstants[3])) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[132]];
                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }
                        GameStateReader.ensureCombatTabOn();
                        Movement.walkTo(bankTile);
                        "".length();
                        Time.sleepTicks(intConstants[0]);
                        "".length();
                    }
                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), intConstants[7])) {
                        if (isLess(sequenceIndex, intConstants[0])) {
                            ReportSender.reportCount += intConstants[0];
                            ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                            sequenceIndex += intConstants[0];
                            ReportSender.reportCount = intConstants[1];
                            resetFlag = intConstants[1] != 0;
                        }
                        DialogHandler.talkToNpc(stringConstants[intConstants[133]], menuOptions);
                    }
                }
            }
            DialogHandler.handleDialog(new String[intConstants[1]]);
        }
    }

    private static boolean inventoryHasClueItems() {
        int[] itemsToCheck;
        itemsToCheck = new int[intConstants[7]];
        itemsToCheck[intConstants[1]] = intConstants[8];
        itemsToCheck[intConstants[0]] = intConstants[9];
        itemsToCheck[intConstants[3]] = intConstants[10];
        itemsToCheck[intConstants[5]] = intConstants[11];
        itemsToCheck[intConstants[6]] = intConstants[12];

        int index = intConstants[1];
        int[] arr = itemsToCheck;
        int len = arr.length;

        while (isLess(index, len)) {
            int id = arr[index];
            int[] single = new int[intConstants[0]];
            single[intConstants[1]] = id;
            if (isZero(Inventory.contains(single) ? 1 : 0)) {
                return intConstants[1] != 0;
            }
            index++;
            "".length();
            if ((0x15 ^ 0x10) == 0) return ((0x52 ^ 0x1f) & ~(0xc2 ^ 0x8f)) != 0;
        }

        return intConstants[0] != 0;
    }

    private static boolean isSameRef(Object a, Object b) { return a == b; }

    @Override
    public String getLabel() {
        return stringConstants[intConstants[141]];
    }

    private static boolean isNotNull(Object a) { return a != null; }

    private static boolean isNull(Object a) { return a == null; }

    private static boolean isGreaterOrEqual(int a, int b) { return a >= b; }

    private static void initIntConstants() {
        intConstants = new int[163];
        intConstants[0] = " ".length();
        intConstants[1] = "   ".length() & ("   ".length() ^ -" ".length());
        intConstants[2] = 0xc9 ^ 0xc5;
        intConstants[3] = "  ".length();
        intConstants[4] = ~0x6471 & 0x77f9;
        intConstants[5] = "   ".length();
        intConstants[6] = 0x21 ^ 0x25;
        intConstants[7] = 0x8f ^ 0x8a;
        intConstants[8] = -(~0x4f82 & 0x6f9b) & (~0xa0 & 0x3fff);
        intConstants[9] = ~0x4004 & 0x5f4d;
        intConstants[10] = -(~0x2336 & 0x6b77) & (~0x1012 & 0x5fff);
        intConstants[11] = ~0x1080 & 0x14cd;
        intConstants[12] = -(~0x4942 & 0x69c3) & (~0x200 & 0x26f3);
        intConstants[13] = 0x34 ^ 0x3e;
        intConstants[14] = ~0x4e8e & 0x7fdf;
        intConstants[15] = -(~0xbbc & 0x7fbd) & (~0xa00 & 0x7f7b);
        intConstants[16] = 0xcf ^ 0xc0;
        intConstants[17] = 0x80 ^ 0xb2;
        intConstants[18] = 0x75 ^ 0x55 ^ (0xd ^ 0x2b);
        intConstants[19] = 53 + 55 - 98 + 156 ^ 117 + 11 - 22 + 55;
        intConstants[20] = 0x43 ^ 0x63 ^ (0x8a ^ 0xa2);
        intConstants[21] = -(~0x5928 & 0x7929) & (~0x5432 & 0x7ff7);
        intConstants[22] = ~0x2004 & 0x2dbf;
        intConstants[23] = -(~0x31f5 & 0x35f7) & (~0x3000 & 0x3fbf);
        intConstants[24] = -(~0x75a1 & 0x77f3) & (~0x2000 & 0x2fff);
        intConstants[25] = 45 + 46 - 68 + 107 ^ 31 + 64 - -1 + 60;
        intConstants[26] = 0xd ^ 0x19;
        intConstants[27] = ~0x10 & 0xdbf;
        intConstants[28] = 0x4c ^ 0x51;
        intConstants[29] = 0x91 ^ 0x94 ^ (0x41 ^ 0x57);
        intConstants[30] = ~0x5000 & 0x5bbf;
        intConstants[31] = 0xc6 ^ 0x8d ^ (0xcd ^ 0x9e);
        intConstants[32] = -(~0x2e8 & 0x72ef) & (~0x28 & 0x7bff);
        intConstants[33] = ~0x1040 & 0x1df2;
        intConstants[34] = 0xd0 ^ 0xa4 ^ (0xf8 ^ 0x85);
        intConstants[35] = 9 ^ 0x45 ^ (0x26 ^ 0x67);
        intConstants[36] = -(~0x42c & 0x743d) & (~0x402 & 0x7fdf);
        intConstants[37] = -(~0x5c24 & 0x7e65) & (~0x5009 & 0x7fff);
        intConstants[38] = 0x25 ^ 0x2e;
        intConstants[39] = 0x4b ^ 0x45;
        intConstants[40] = 0x65 ^ 0x75;
        intConstants[41] = 0x3f ^ 0x2e;
        intConstants[42] = 0x75 ^ 0x67;
        intConstants[43] = 55 + 87 - 92 + 105 ^ 50 + 37 - -35 + 20;
        intConstants[44] = 0xec ^ 0xa3 ^ (0xe2 ^ 0xbb);
        intConstants[45] = 0x86 ^ 0x91;
        intConstants[46] = 0x79 ^ 0x60;
        intConstants[47] = -(~0x2c0 & 0x36f2) & (~8 & 0x3fff);
        intConstants[48] = ~0x1040 & 0x1dfd;
        intConstants[49] = 0x5c ^ 0x15 ^ (0x63 ^ 0x30);
        intConstants[50] = 87 + 119 - 128 + 75 ^ 101 + 101 - 81 + 9;
        intConstants[51] = 0x44 ^ 0x58;
        intConstants[52] = -(~0x1e9d & 0x3edf) & (~0x5204 & 0x7fff);
        intConstants[53] = -(~0x2040 & 0x7471) & (~0x2002 & 0x7ffb);
        intConstants[54] = 0x8e ^ 0xb1 ^ (0x71 ^ 0x51);
        intConstants[55] = -(~0x1ac2 & 0x3efb) & (~0x5000 & 0x7fff);
        intConstants[56] = -(~0xc20 & 0x5c67) & (~0x2000 & 0x7dfe);
        intConstants[57] = 0xa3 ^ 0x83;
        intConstants[58] = 135 + 155 - 165 + 43 ^ 124 + 119 - 157 + 51;
        intConstants[59] = 0x7a ^ 0x41 ^ (0xa6 ^ 0xbf);
        intConstants[60] = 0x9f ^ 0xbc;
        intConstants[61] = 0x11 ^ 0x15 ^ (0x9a ^ 0xba);
        intConstants[62] = 0xe0 ^ 0xc5;
        intConstants[63] = 0x10 ^ 0x36;
        intConstants[64] = -(~0xf6c & 0x5f7d) & (~0x2400 & 0x7fdf);
        intConstants[65] = 2 ^ 0x5a ^ 86 + 89 - 124 + 76;
        intConstants[66] = 0 ^ 0x36 ^ (0xb0 ^ 0xae);
        intConstants[67] = -(~0x5e6 & 0x67ef) & (~0x1040 & 0x7fff);
        intConstants[68] = 9 ^ 0x5a ^ (0x74 ^ 0xe);
        intConstants[69] = 0x2a ^ 0;
        intConstants[70] = 0xf ^ 0x24;
        intConstants[71] = -(~0x4ee0 & 0x6ef2) & (~0x5020 & 0x7bfd);
        intConstants[72] = -(~0x21d0 & 0x71db) & (~0x2000 & 0x7dbf);
        intConstants[73] = 83 + 50 - 83 + 81 ^ 59 + 172 - 199 + 143;
        intConstants[74] = 0x72 ^ 0x2a ^ (0xeb ^ 0x9e);
        intConstants[75] = 0x48 ^ 0x66;
        intConstants[76] = 0x23 ^ 0xf ^ "   ".length();
        intConstants[77] = 0x59 ^ 0x3c ^ (0x43 ^ 0x16);
        intConstants[78] = 162 + 68 - 202 + 145 ^ 9 + 26 - 31 + 152;
        intConstants[79] = 1 ^ 0x75 ^ (0xf0 ^ 0xb7);
        intConstants[80] = 0x2d ^ 0x19;
        intConstants[81] = 0x22 ^ 0x2e ^ (3 ^ 0x3a);
        intConstants[82] = 0x43 ^ 0x75;
        intConstants[83] = -(0x71 ^ 0x77) & (~0x3028 & 0x3bff);
        intConstants[84] = -(~0x21a0 & 0x63ed) & (~0x3000 & 0x7fff);
        intConstants[85] = 149 + 76 - 137 + 97 ^ 95 + 115 - 188 + 120;
        intConstants[86] = 0x9f ^ 0xa7;
        intConstants[87] = 0xe ^ 0x41 ^ (0x1e ^ 0x68);
        intConstants[88] = -(~0x3f50 & 0x7f75) & (~0x1400 & 0x5fef);
        intConstants[89] = -(~0xbac & 0x3fbd) & (~0 & 0x3fde);
        intConstants[90] = 0x48 ^ 0x32 ^ (0x7c ^ 0x3c);
        intConstants[91] = 0x43 ^ 0x6d ^ (0x88 ^ 0x9d);
        intConstants[92] = 0x6a ^ 0x56;
        intConstants[93] = 0xb7 ^ 0x8a;
        intConstants[94] = 0xa8 ^ 0x96;
        intConstants[95] = 0x95 ^ 0xaa;
        intConstants[96] = 8 ^ 0x48;
        intConstants[97] = 0x78 ^ 0x39;
        intConstants[98] = 0x5f ^ 0x1d;
        intConstants[99] = 0x74 ^ 0x37;
        intConstants[100] = 0x5a ^ 0x1e;
        intConstants[101] = 0xe0 ^ 0xa5;
        intConstants[102] = 0xc ^ 0x4a;
        intConstants[103] = 132 + 140 - 239 + 199 ^ 101 + 119 - 195 + 150;
        intConstants[104] = 55 + 102 - 80 + 178 ^ 32 + 26 - 20 + 145;
        intConstants[105] = 0x17 ^ 0x71 ^ (0x4b ^ 0x64);
        intConstants[106] = 0x6c ^ 0x26;
        intConstants[107] = 0xe1 ^ 0xa0 ^ (0x2a ^ 0x20);
        intConstants[108] = -(~0x812 & 0x7c36) & (~4 & 0x7fef);
        intConstants[109] = -(~0xc20 & 0x3e61) & (~0x4000 & 0x7ffe);
        intConstants[110] = 0xbd ^ 0xb7 ^ (0x6d ^ 0x2b);
        intConstants[111] = 0xe9 ^ 0xa4;
        intConstants[112] = "  ".length() ^ 0x10 ^ 0x5c;
        intConstants[113] = 0x7f ^ 0x69 ^ (0xcb ^ 0x92);
        intConstants[114] = 0xfb ^ 0xab;
        intConstants[115] = ~0x2240 & 0x2ffc;
        intConstants[116] = 0xd8 ^ 0x89;
        intConstants[117] = 0xc4 ^ 0xa1 ^ (0x3b ^ 0xc);
        intConstants[118] = 0x77 ^ 0x24;
        intConstants[119] = -(~0x1888 & 0x3c9b) & (~0x1008 & 0x3fde);
        intConstants[120] = 3 ^ 0x36 ^ (0x60 ^ 1);
        intConstants[121] = 0x17 ^ 0x4e ^ (0x54 ^ 0x58);
        intConstants[122] = 0xc7 ^ 0x91;
        intConstants[123] = 139 + 11 - 111 + 180 ^ 35 + 24 - 55 + 136;
        intConstants[124] = ~0x142a & 0x1fff;
        intConstants[125] = 0x2b ^ 0x73;
        intConstants[126] = 0x76 ^ 0x2f;
        intConstants[127] = 0x4b ^ 0x11;
        intConstants[128] = 0x46 ^ 0x1d;
        intConstants[129] = 0xe1 ^ 0xbd;
        intConstants[130] = 0x47 ^ 0x16 ^ (0x60 ^ 0x6c);
        intConstants[131] = 0x65 ^ 0x3b;
        intConstants[132] = 0x3c ^ 0x63;
        intConstants[133] = 0xd4 ^ 0xb4;
        intConstants[134] = ~0x1927 & 0x3fe7;
        intConstants[135] = -(~0x3394 & 0x3bd7) & (~9 & 0xfcb);
        intConstants[136] = ~0x6290 & 0x63bc;
        intConstants[137] = ~0x110 & 0x2fdc;
        intConstants[138] = -(~0x2628 & 0x3e6f) & (~0x200 & 0x7bee);
        intConstants[139] = -(~0xd81 & 0x6d85) & (~0x880 & 0x6fef);
        intConstants[140] = 0x3e ^ 0x5a;
        intConstants[141] = 0x30 ^ 0x51;
        intConstants[142] = 0xca ^ 0xa8;
        intConstants[143] = 98 + 90 - -8 + 43 ^ 65 + 34 - 12 + 53;
        intConstants[144] = 0xf8 ^ 0x9d;
        intConstants[145] = 0xe9 ^ 0x8f;
        intConstants[146] = 0x45 ^ 0x22;
        intConstants[147] = 0xad ^ 0xc5;
        intConstants[148] = 0x21 ^ 2 ^ (0x73 ^ 0x39);
        intConstants[149] = 0x2d ^ 0x47;
        intConstants[150] = 0x3e ^ 0x67 ^ (0x9f ^ 0xad);
        intConstants[151] = 0xe5 ^ 0xae ^ (0x48 ^ 0x6f);
        intConstants[152] = 149 + 170 - 135 + 12 ^ 146 + 159 - 286 + 150;
        intConstants[153] = 0xe5 ^ 0x8b;
        intConstants[154] = "   ".length() + (0x60 ^ 0x58) - ((0x99 ^ 0x94) & ~(0 ^ 0xd)) + (0x3b ^ 0x7c);
        intConstants[155] = ~0x471 & 0xfff;
        intConstants[156] = ~0x32d0 & 0x3fdc;
        intConstants[157] = -(~0x20b2 & 0x72b7) & (~0x2002 & 0x7fbf);
        intConstants[158] = 0xca ^ 0xa5;
        intConstants[159] = 0xdd ^ 0xad;
        intConstants[160] = 0xdd ^ 0x99 ^ (0x68 ^ 0x5d);
        intConstants[161] = 0xe7 ^ 0x84 ^ (0x46 ^ 0x57);
        intConstants[162] = 110 + 152 - 218 + 188 ^ 104 + 86 - 73 + 38;
    }

}
