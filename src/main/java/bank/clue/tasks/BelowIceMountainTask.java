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

import net.runelite.api.Prayer;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class BelowIceMountainTask implements Task
{
    public static boolean running = false;
    static int cycleCount = 0;
    static boolean resetDone = false;
    public static List<Triad> bankRequests = new ArrayList<>();
    public static WorldArea mainArea;
    public static WorldPoint leverPoint;
    public static WorldPoint ladderPoint;
    public static WorldPoint routePointA;
    public static WorldPoint routePointB;
    public static WorldPoint routePointD;
    public static WorldPoint exitPoint;
    public static WorldPoint startPoint;

    static String[] dialogOptions;
    private static int[] constants = new int[119];
    private static String[] strings = new String[61];

    static {
        constants[0] = 1063;
        constants[1] = 2515;
        constants[2] = 2865;
        constants[3] = 1583;
        constants[4] = 0;
        constants[5] = 1;
        constants[6] = 2;
        constants[7] = 31;
        constants[8] = 100;
        constants[9] = 16;
        constants[10] = 5000;
        constants[11] = 3;
        constants[12] = 4;
        constants[13] = 8;
        constants[14] = 8007;
        constants[15] = 12625;
        constants[16] = 946;
        constants[17] = 2309;
        constants[18] = 1917;
        constants[19] = 5;
        constants[20] = 2142;
        constants[21] = 6;
        constants[22] = 8009;
        constants[23] = 7;
        constants[24] = 1265;
        constants[25] = 10;
        constants[26] = 2434;
        constants[27] = 1333;
        constants[28] = 379;
        constants[29] = 12627;
        constants[30] = 50;
        constants[31] = 23;
        constants[32] = 9;
        constants[33] = 12065;
        constants[34] = 15;
        constants[35] = 11;
        constants[36] = 12;
        constants[37] = 13;
        constants[38] = 14;
        constants[39] = 3077;
        constants[40] = 3436;
        constants[41] = 3078;
        constants[42] = 3433;
        constants[43] = 3079;
        constants[44] = 3427;
        constants[45] = 3083;
        constants[46] = 3422;
        constants[47] = 3085;
        constants[48] = 3416;
        constants[49] = 216;
        constants[50] = 40;
        constants[51] = 17;
        constants[52] = 18;
        constants[53] = 19;
        constants[54] = 3074;
        constants[55] = 20;
        constants[56] = 3434;
        constants[57] = 21;
        constants[58] = 22;
        constants[59] = 24;
        constants[60] = 25;
        constants[61] = 26;
        constants[62] = 27;
        constants[63] = 28;
        constants[64] = 29;
        constants[65] = 12064;
        constants[66] = 30;
        constants[67] = 32;
        constants[68] = 33;
        constants[69] = 34;
        constants[70] = 35;
        constants[71] = 36;
        constants[72] = 37;
        constants[73] = 38;
        constants[74] = 39;
        constants[75] = 41;
        constants[76] = 42;
        constants[77] = 43;
        constants[78] = 44;
        constants[79] = 45;
        constants[80] = 46;
        constants[81] = 47;
        constants[82] = 48;
        constants[83] = 49;
        constants[84] = 51;
        constants[85] = 120;
        constants[86] = 52;
        constants[87] = 53;
        constants[88] = 2920;
        constants[89] = 9920;
        constants[90] = 1720;
        constants[91] = 11980;
        constants[92] = 25000;
        constants[93] = 1400;
        constants[94] = 54;
        constants[95] = 55;
        constants[96] = 56;
        constants[97] = 57;
        constants[98] = 3161;
        constants[99] = 3362;
        constants[100] = 128;
        constants[101] = 103;
        constants[102] = 3003;
        constants[103] = 3086;
        constants[104] = 3415;
        constants[105] = 3076;
        constants[106] = 3438;
        constants[107] = 3088;
        constants[108] = 3472;
        constants[109] = 3230;
        constants[110] = 3399;
        constants[111] = 2957;
        constants[112] = 3369;
        constants[113] = 2995;
        constants[114] = 3494;
        constants[115] = 58;
        constants[116] = 59;
        constants[117] = 60;
        constants[118] = 61;
        strings[0] =
                decryptDes("",
                        "");
        strings[1] =
                decodeXorBase64("",
                        "");
        strings[2] =
                decodeXorBase64("",
                        "");
        strings[3] =
                decodeXorBase64("",
                        "");
        strings[4] =
                decodeXorBase64("",
                        "");
        strings[5] =
                decodeXorBase64("",
                        "");
        strings[6] =
                decryptCipher("",
                        "");
        strings[7] =
                decodeXorBase64("",
                        "");
        strings[8] =
                decryptDes("",
                        "");
        strings[9] =
                decryptDes("",
                        "");
        strings[10] =
                decryptCipher("",
                        "");
        strings[11] =
                decryptCipher("",
                        "");
        strings[12] =
                decodeXorBase64("",
                        "");
        strings[13] =
                decryptCipher("",
                        "");
        strings[14] =
                decryptCipher("",
                        "");
        strings[15] =
                decryptCipher("",
                        "");
        strings[16] =
                decodeXorBase64("",
                        "");
        strings[17] =
                decryptDes("",
                        "");
        strings[18] =
                decryptDes("",
                        "");
        strings[19] =
                decodeXorBase64("",
                        "");
        strings[20] =
                decryptCipher("",
                        "");
        strings[21] =
                decryptCipher("",
                        "");
        strings[22] =
                decryptCipher("",
                        "");
        strings[23] =
                decryptCipher("",
                        "");
        strings[24] =
                decryptDes("",
                        "");
        strings[25] =
                decryptCipher("",
                        "");
        strings[26] =
                decryptCipher("",
                        "");
        strings[27] =
                decodeXorBase64("",
                        "");
        strings[28] =
                decodeXorBase64("",
                        "");
        strings[29] =
                decryptCipher("",
                        "");
        strings[30] =
                decryptCipher("",
                        "");
        strings[31] =
                decodeXorBase64("",
                        "");
        strings[32] =
                decodeXorBase64("",
                        "");
        strings[33] =
                decryptCipher("",
                        "");
        strings[34] =
                decryptDes("",
                        "");
        strings[35] =
                decryptCipher("",
                        "");
        strings[36] =
                decryptCipher("",
                        "");
        strings[37] =
                decodeXorBase64("",
                        "");
        strings[38] =
                decryptDes("",
                        "");
        strings[39] =
                decodeXorBase64("",
                        "");
        strings[40] =
                decryptCipher("",
                        "");
        strings[41] =
                decodeXorBase64("",
                        "");
        strings[42] =
                decryptDes("",
                        "");
        strings[43] =
                decodeXorBase64("",
                        "");
        strings[44] =
                decryptCipher("",
                        "");
        strings[45] =
                decodeXorBase64("",
                        "");
        strings[46] =
                decryptCipher("",
                        "");
        strings[47] =
                decodeXorBase64("",
                        "");
        strings[48] =
                decodeXorBase64("",
                        "");
        strings[49] =
                decryptCipher("",
                        "");
        strings[50] =
                decodeXorBase64("",
                        "");
        strings[51] =
                decryptDes("",
                        "");
        strings[52] =
                decodeXorBase64("",
                        "");
        strings[53] =
                decodeXorBase64("",
                        "");
        strings[54] =
                decryptDes("",
                        "");
        strings[55] =
                decodeXorBase64("",
                        "");
        strings[56] =
                decryptDes("",
                        "");
        strings[57] =
                decryptCipher("",
                        "");
        strings[58] =
                decryptDes("",
                        "");
        strings[59] =
                decryptDes("",
                        "");
        strings[60] =
                decodeXorBase64("",
                        "");
    }

        WorldArea northArea = new WorldArea(constants[0],constants[1],constants[2],constants[3],constants[4]);
        WorldArea southArea = new WorldArea(constants[0],constants[1],constants[2],constants[3],constants[5]);
        WorldArea eastArea = new WorldArea(constants[0],constants[1],constants[2],constants[3],constants[6]);

        private static boolean isZero(int value) {
            return value == 0;
        }
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    private static boolean isPositive(int value) {
        return value > 0;
    }
    private static boolean isNegative(int value) {
        return value < 0;
    }
    private static boolean isLess(int a, int b) {
        return a < b;
    }
    private static boolean isGreater(int a, int b) {
        return a > b;
    }
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }
    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }
    private static int compareDoubles(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static String decodeXorBase64(String encoded, String key) {
        String base64Decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[4];
        for (char c : base64Decoded.toCharArray()) {
            result.append((char)(c ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return result.toString();
    }

    private static String decryptCipher(String data, String keyString) {
        try {
            byte[] digestResult = MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(digestResult, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String data, String keyString) {
        try {
            byte[] digestResult = MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(digestResult, constants[13]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

        private static boolean hasAllItems() {
        int[] items = new int[] {constants[14], constants[15], constants[16], constants[17],constants[18],constants[20], constants[22],constants[24]};
        for (int i = constants[4]; i < items.length; i++) {
            if (isZero(Inventory.contains(items[i]) ? constants[5] : constants[4]))
            {
                return constants[4]!=0;
            }
        }
        return constants[5]!=0;
    }

        private static void collectBankItems() {
        if (isZero(Bank.contains(constants[18]) ? constants[5] : constants[4]))
        {
            bankRequests.add(new Triad(constants[18], constants[5], constants[88]));
        }
        if (isZero(Bank.contains(constants[24]) ? constants[5] : constants[4]))
        {
            bankRequests.add(new Triad(constants[24], constants[5], constants[88]));
        }
        if (isZero(Bank.contains(constants[16]) ? constants[5] : constants[4]))
        {
            bankRequests.add(new Triad(constants[16], constants[5], constants[88]));
        }
        if (isZero(Bank.contains(constants[20]) ? constants[5] : constants[4])) {
            bankRequests.add(new Triad(constants[20], constants[5], constants[89]));
        }
        if (isZero(Bank.contains(constants[17]) ? constants[5] : constants[4])) {
            bankRequests.add(new Triad(constants[17], constants[5], constants[89]));
        }
        if (isZero(Bank.contains(constants[22]) ? constants[5] : constants[4])) {
            bankRequests.add(new Triad(constants[22], constants[25], constants[90]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[55])) ? constants[5] : constants[4])) {
            bankRequests.add(new Triad(constants[91], constants[19], constants[92]));
        }
        if (isZero(Bank.contains(constants[15]) ? constants[5] : constants[4])) {
            bankRequests.add(new Triad(constants[15], constants[12], DialogConstants.staminaPotionPrice));
        }
        // Only restock when missing from the bank or below the threshold
        if (isNonZero(Bank.contains(constants[14]) ? constants[5] : constants[4]))
        {
            if (!isNonZero(Bank.contains(constants[14]) ? constants[5] : constants[4])) {
                return;
            }
            if (!isLess(Bank.getFirst(constants[14]).getQuantity(), constants[34])) {
                return;
            }
        }
        bankRequests.add(new Triad(constants[14], constants[50], constants[93]));
    }

        @Override
        public int getCount() {
            try {
                execute();
            } catch (Exception ex) {
            return constants[8];
        }
        return constants[8];
    }

    @Override
    public String getLabel() {
        return strings[54];
    }

    public static void execute() {
        if (isNonZero(running ? constants[5] : constants[4])) {
            TaskRunner.run(bankRequests);
            if (isLess(bankRequests.size(), constants[5])) {
                System.out.println(strings[0]);
                running = constants[4]!=0;
            }

        }
        if (isZero(running ? constants[5] : constants[4])) {
            if (isLess(GameStateReader.getVarp(constants[7]), constants[8])) {
                BankRoutine.runLoop();
            }
            if (isEqual(GameStateReader.getVarp(constants[7]), constants[8]) && isLess(GameStateReader.getSpecialVarp(), constants[9])) {
                System.out.println(strings[1]);
                AccBuilderEasyClues.stopped = constants[5] != 0;
                return;
            } else {
                if (isZero(hasAllItems() ? constants[5] : constants[4]) && isZero(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId())) && isEqual(GameStateReader.getVarp(constants[7]), constants[8]) && isAtLeast(GameStateReader.getSpecialVarp(), constants[9]))
                {
                    BankLocation loc = BankLocation.getNearest();
                    if (isNotNull(loc) && isZero(loc.getArea().contains(Players.getLocal().getWorldLocation()) ? constants[5] : constants[4])) {
                        AccBuilderEasyClues.status = strings[2];
                        BankNavigator.walkToBank(loc);
                    }
                    if (isNotNull(loc) && isNonZero(loc.getArea().contains(Players.getLocal().getWorldLocation()) ? constants[5] : constants[4])) {
                        if (isZero(Bank.isOpen() ? constants[5] : constants[4])) {
                            BankNavigator.openNearestBank();
                            Time.sleepUntil(Bank::isOpen, constants[10]);
                        }
                        if (isNonZero(Bank.isOpen() ? constants[5] : constants[4])) {
                            AccBuilderEasyClues.status = strings[3];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[12]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[6]);
                            }
                            int[] requiredIds = new int[]{constants[14], constants[15], constants[16], constants[17],constants[18],constants[20], constants[22],constants[24]};
                            if (isZero(GameStateReader.hasAllBanked(requiredIds) ? constants[5] : constants[4])) {
                                collectBankItems();
                                System.out.println(strings[4]);
                                running = constants[5]!=0;
                                return;
                            }
                            requiredIds = new int[]{constants[14], constants[15], constants[16], constants[17],constants[18],constants[20], constants[22],constants[24]};
                            if (isNonZero(GameStateReader.hasAllBanked(requiredIds) ? constants[5] : constants[4])) {
                                BankNavigator.withdrawIfPresent(constants[14], constants[25]);
                                BankNavigator.withdrawIfPresent(constants[22], constants[25]);
                                BankNavigator.withdrawIfPresent(constants[15], constants[6]);
                                BankNavigator.withdrawIfPresent(constants[16], constants[5]);
                                BankNavigator.withdrawIfPresent(constants[17], constants[5]);
                                BankNavigator.withdrawIfPresent(constants[18], constants[5]);
                                BankNavigator.withdrawIfPresent(constants[24], constants[5]);
                                BankNavigator.withdrawIfPresent(constants[20], constants[5]);
                                BankNavigator.withdrawIfPresent(constants[26], constants[6]);
                                BankNavigator.withdrawIfPresent(constants[27], constants[5]);
                                BankNavigator.withdrawIfPresent(constants[28], constants[19]);
                                if (isEqual(Inventory.getAll(constants[15]).size(), constants[5])) {
                                    BankNavigator.withdrawIfPresent(constants[29], constants[6]);
                                }
                            }
                        }
                    }
                }
                if (isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? constants[5] : constants[4]) && isLess(Movement.getRunEnergy(), constants[30])) {
                    Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[5]);
                    Time.sleepTicks(constants[5]);
                }
                if (isLess(Prayers.getPoints(), constants[31]) && isNonZero(Inventory.contains(ItemIds.prayerPotionIds) ? constants[5] : constants[4])) {
                    Inventory.getFirst(ItemIds.prayerPotionIds).interact(strings[6]);
                    Time.sleepTicks(constants[6]);
                }
                if (isNonZero(hasAllItems() ? constants[5] : constants[4]) && isZero(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()))) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startPoint), constants[19])) {
                        AccBuilderEasyClues.status = strings[7];
                        if (isNonZero(Dialog.isOpen() ? constants[5] : constants[4]))
                            Dialog.close();
                        Movement.walkTo(startPoint);
                        Time.sleepTicks(constants[5]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(startPoint), constants[19])) {
                        AccBuilderEasyClues.status = strings[8];
                        DialogHandler.talkToNpc(strings[9], dialogOptions);
                    }
                }
                if (!(isNotEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()),  constants[19])) || isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[23])) {
                    DialogHandler.handleDialog(dialogOptions);
                }
                if (isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[25])) {
                    if (!(isAtLeast(Vars.getBit(constants[33]), constants[19])) || isEqual(Vars.getBit(constants[33]), constants[34])) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ladderPoint), constants[5])) {
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(routePointA), constants[21])) {
                                TileObject grapple = TileObjects.getNearest(strings[10]);
                                if (isNonZero(grapple.hasAction(strings[11]) ? constants[5] : constants[4]))
                                {
                                    TileObjects.getNearest(strings[12]).interact(strings[13]);
                                    Time.sleepTicks(constants[6]);
                                }
                                TileObject trap = TileObjects.getNearest(strings[14]);
                                if (isZero(trap.hasAction(strings[15]) ? constants[5] : constants[4]))
                                {
                                    Walker.walkAlong(Arrays.asList(new WorldPoint(constants[39], constants[40], constants[4]),
                                            new WorldPoint(constants[41], constants[42], constants[4]),
                                            new WorldPoint(constants[43], constants[44], constants[4]),
                                            new WorldPoint(constants[45], constants[46], constants[4]),
                                            new WorldPoint(constants[47], constants[48], constants[4])), new HashMap<>());
                                    Time.sleepTicks(constants[5]);
                                }

                            }
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(routePointA), constants[21])) {
                                AccBuilderEasyClues.status = strings[16];
                                Movement.walkTo(ladderPoint);
                                Time.sleepTicks(constants[5]);
                            }
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ladderPoint), constants[5])) {

                            if (isEqual(Vars.getBit(constants[33]), constants[34])) {
                                if (isNotNull(Widgets.get(constants[49],constants[6]))) {
                                    if ((isZero(Players.getLocal().isAnimating() ? constants[5] : constants[4]))) {
                                        Widgets.get(constants[49],constants[6]).getChild(constants[50]).interact(strings[17]);
                                        Time.sleepTicks(constants[6]);
                                    }
                                }
                            }
                            if (isLess(Vars.getBit(constants[33]), constants[19])) {
                                AccBuilderEasyClues.status = strings[18];
                                DialogHandler.talkToNpc(strings[19], dialogOptions);
                            }
                        }
                    }
                    if (isEqual(Vars.getBit(constants[33]), constants[19])) {
                        WorldArea casketArea = new WorldArea(constants[54], constants[40], constants[32], constants[25], constants[4]);
                        if (isZero(casketArea.contains(Players.getLocal().getWorldLocation()) ? constants[5] : constants[4])) {
                            AccBuilderEasyClues.status = strings[20];
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(routePointA), constants[21])) {
                                Movement.walkTo(new WorldPoint(constants[41],constants[56],constants[4]));
                                Time.sleepTicks(constants[5]);
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(routePointA), constants[21])) {
                                TileObject grapple = TileObjects.getNearest(strings[21]);
                                if (isNonZero(grapple.hasAction(strings[22]) ? constants[5] : constants[4]))
                                {
                                    TileObjects.getNearest(strings[23]).interact(strings[24]);
                                    Time.sleepTicks(constants[6]);
                                }
                                TileObject trap = TileObjects.getNearest(strings[25]);
                                if (isZero(trap.hasAction(strings[26]) ? constants[5] : constants[4]))
                                {
                                    DialogHandler.talkToNpc(strings[27], dialogOptions);
                                }
                            }

                        }
                        if (isNonZero(casketArea.contains(Players.getLocal().getWorldLocation()) ? constants[5] : constants[4])) {
                            AccBuilderEasyClues.status = strings[28];
                            DialogHandler.talkToNpc(strings[29], dialogOptions);
                        }
                    }
                    if (isEqual(Vars.getBit(constants[33]), constants[25])) {
                        DialogHandler.handleDialog(dialogOptions);
                    }
                }
                if (isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[34])) {
                    cycleCount = constants[4];
                    if (isZero(Vars.getBit(constants[65]))) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(routePointB), constants[19]))
                        {
                            AccBuilderEasyClues.status = strings[30];
                            Movement.walkTo(routePointB);
                            Time.sleepTicks(constants[5]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(routePointB), constants[19])) {
                            AccBuilderEasyClues.status = strings[31];
                            DialogHandler.talkToNpc(strings[32], dialogOptions);
                        }
                    }
                    if (isEqual(Vars.getBit(constants[65]), constants[19])) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(leverPoint), constants[21])) {
                            AccBuilderEasyClues.status = strings[33];
                            Movement.walkTo(leverPoint);
                            Time.sleepTicks(constants[5]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(leverPoint), constants[21])) {
                            AccBuilderEasyClues.status = strings[34];
                            DialogHandler.talkToNpc(strings[35], dialogOptions);
                        }
                    }
                    if (isEqual(Vars.getBit(constants[65]), constants[25])) {
                        if (isZero(Inventory.contains(strings[36]) ? constants[5] : constants[4])) {
                            Inventory.getFirst(strings[37]).useOn(Inventory.getFirst(strings[38]));
                            Time.sleepTicks(constants[5]);
                        }
                        if (isNonZero(Inventory.contains(strings[39]) ? constants[5] : constants[4])) {
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(routePointB), constants[19])) {
                                AccBuilderEasyClues.status = strings[40];
                                Movement.walkTo(routePointB);
                                Time.sleepTicks(constants[5]);
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(routePointB), constants[19])) {
                                AccBuilderEasyClues.status = strings[41];
                                DialogHandler.talkToNpc(strings[42], dialogOptions);
                            }
                        }
                    }
                    if (isEqual(Vars.getBit(constants[65]), constants[70])) {
                        DialogHandler.handleDialog(dialogOptions);

                    }
                    if (isEqual(Vars.getBit(constants[65]), constants[50])) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(routePointD), constants[13])) {
                            AccBuilderEasyClues.status = strings[43];
                            Movement.walkTo(routePointD);
                            Time.sleepTicks(constants[5]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(routePointD), constants[13])) {
                            DialogHandler.talkToNpc(strings[44], dialogOptions);
                        }
                    }
                    DialogHandler.handleDialog(dialogOptions);
                }
                if (isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[55])) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(exitPoint), constants[19])) {
                        AccBuilderEasyClues.status = strings[45];
                        if (isNonZero(Dialog.isOpen() ? constants[5] : constants[4]))
                            Dialog.close();
                        Movement.walkTo(exitPoint);
                        Time.sleepTicks(constants[5]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(exitPoint), constants[19])) {
                        AccBuilderEasyClues.status = strings[46];
                        DialogHandler.talkToNpc(strings[47], dialogOptions);
                    }
                }
                if (!isNotEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[60]) || !isNotEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[66]) ||
                        isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[50])) {
                    DialogHandler.handleDialog(dialogOptions);
                }
                if (isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[70])) {
                    DialogHandler.handleDialog(dialogOptions);
                    if (isZero(Equipment.contains(constants[27]) ? constants[5] : constants[4])) {
                        if (isNonZero(Inventory.contains(constants[27]) ? constants[5] : constants[4])) {
                            Inventory.getFirst(constants[27]).interact(strings[48]);
                            Time.sleepTicks(constants[5]);
                        }
                    }
                    if (isZero(Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE) ? constants[5] : constants[4])) {
                        if (isAtLeast(Skills.getLevel(Skill.PRAYER), constants[77]) && isPositive(Prayers.getPoints())) {
                            Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                        }
                    }
                    TileObject dragon = TileObjects.getNearest(t -> isNonZero(t.getName().contains(strings[56]) ? constants[5] : constants[4]) && isNonZero(t.hasAction(strings[57]) ? constants[5] : constants[4]));
                    if (isNotNull(dragon)) {
                        AccBuilderEasyClues.status = strings[49];
                        dragon.interact(strings[50]);
                        Time.sleepTicks(constants[12]);
                    }
                    if (isNegative(compareDoubles(GameStateReader.getHitpointsPercent(), 50D))) {
                        if (isNonZero(Inventory.contains(constants[28]) ? constants[5] : constants[4])) {
                            Inventory.getFirst(constants[28]).interact(strings[51]);
                            Time.sleepTicks(constants[5]);
                        }
                    }
                }
                if (isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[85]) && isZero(mainArea.contains(Players.getLocal().getWorldLocation()) ? constants[5] : constants[4])) {
                    AccBuilderEasyClues.status = strings[52];
                    if (isLess(cycleCount, constants[5])) {
                        ReportSender.belowIceMountainReports += constants[5];
                        ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                        cycleCount = constants[5] + cycleCount;
                        ReportSender.belowIceMountainReports = constants[4];
                        resetDone = (constants[4] != 0);
                    }
                    if (isNonZero(Inventory.contains(constants[14]) ? constants[5] : constants[4]) && isZero(Players.getLocal().isAnimating() ? constants[5] : constants[4]))
                    {
                        Inventory.getFirst(constants[14]).interact(strings[53]);
                        Time.sleepTicks(constants[12]);
                    }
                }
                DialogHandler.handleDialog(new String[constants[4]]);
            }
        }
    }
    @Override
    public boolean isReady() {
        return constants[4]!=0;
    }

    @Override
    public boolean isValid() {
        boolean done = constants[4]!=0;
        if ((isAtLeast(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[85])))
        {
            if (!(isZero(mainArea.contains(Players.getLocal().getWorldLocation()) ? constants[5] : constants[4])) ||
                    !(isZero(northArea.contains(Players.getLocal().getWorldLocation()) ? constants[5] : constants[4])) ||
                (!(isZero(southArea.contains(Players.getLocal().getWorldLocation()) ? constants[5] : constants[4])) ||
                (isNonZero(eastArea.contains(Players.getLocal().getWorldLocation()) ? constants[5] : constants[4])))) {
                done = constants[5]!=0;
            }
        }
        return done;
    }

    static {
        mainArea = new WorldArea(constants[98],constants[99],constants[100],constants[101],constants[4]);
        startPoint = new WorldPoint(constants[102],constants[56],constants[4]);
        ladderPoint = new WorldPoint(constants[103],constants[104],constants[4]);
        routePointA = new WorldPoint(constants[105],constants[106],constants[4]);
        routePointB = new WorldPoint(constants[107],constants[108],constants[4]);
        leverPoint = new WorldPoint(constants[109],constants[110],constants[4]);
        routePointD = new WorldPoint(constants[111],constants[112],constants[4]);
        exitPoint = new WorldPoint(constants[113],constants[114],constants[4]);
        dialogOptions = new String[constants[11]];
        dialogOptions[constants[4]] = strings[58];
        dialogOptions[constants[5]] = strings[59];
        dialogOptions[constants[6]] = strings[60];
    }
}
