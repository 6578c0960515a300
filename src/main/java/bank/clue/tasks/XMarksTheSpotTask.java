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
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;

public class XMarksTheSpotTask implements Task {

    public static long lastActionMillis = 0L;

    public static boolean running;
    public static List<Triad> bankRequirements;

    static int tickCounter;
    static int cycleIndex;
    static boolean done;

    // Start tile and one target tile per following quest stage
    private static final WorldPoint spotA = new WorldPoint(3229, 3240, 0);
    private static final WorldPoint spotB = new WorldPoint(3230, 3209, 0);
    private static final WorldPoint spotC = new WorldPoint(3203, 3212, 0);
    private static final WorldPoint spotD = new WorldPoint(3109, 3264, 0);
    private static final WorldPoint spotE = new WorldPoint(3078, 3259, 0);
    private static final WorldPoint spotF = new WorldPoint(3054, 3246, 0);

    private static String[] stringTable;
    private static int[] intTable;

    public static final String[] actionOptions;

     static {
        initIntTable();
        initStringTable();
        actionOptions = new String[intTable[24]];
        actionOptions[intTable[0]] = stringTable[intTable[62]];
        actionOptions[intTable[1]] = stringTable[intTable[63]];
        actionOptions[intTable[3]] = stringTable[intTable[64]];
        actionOptions[intTable[5]] = stringTable[intTable[65]];
        actionOptions[intTable[6]] = stringTable[intTable[66]];
        actionOptions[intTable[7]] = stringTable[intTable[67]];
        actionOptions[intTable[9]] = stringTable[intTable[68]];
        actionOptions[intTable[17]] = stringTable[intTable[69]];
        actionOptions[intTable[18]] = stringTable[intTable[70]];
        actionOptions[intTable[19]] = stringTable[intTable[71]];
        actionOptions[intTable[15]] = stringTable[intTable[72]];
        actionOptions[intTable[20]] = stringTable[intTable[73]];
        actionOptions[intTable[21]] = stringTable[intTable[48]];
        actionOptions[intTable[22]] = stringTable[intTable[74]];
        actionOptions[intTable[23]] = stringTable[intTable[75]];
        bankRequirements = new ArrayList<>();
        tickCounter = intTable[0];
    }

    private static boolean isNegative(int v) { return v < 0; }

    private static boolean greaterOrEqual(int a, int b) { return a >= b; }

    private static boolean isNotNull(Object o) { return o != null; }

    private static String decryptDes(String base64, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyData = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            keyData = Arrays.copyOf(keyData, intTable[18]);
            SecretKeySpec secretKey = new SecretKeySpec(keyData, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], secretKey);
            String result = new String(cipher.doFinal(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            String errorReturn = null;
            return errorReturn;
        }
    }

    @Override
    public boolean isValid() {
        if (greaterOrEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[18])) {
            return isZero(Inventory.contains(new int[] { intTable[38] })?1:0);
        }
        return intTable[0] != 0;
    }

    private static boolean isLess(int a, int b) { return a < b; }

    private static String decryptCipher(String base64, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyData = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyData, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isGreater(int a, int b) { return a > b; }

    private static boolean isPositive(int v) { return v > 0; }

    private static boolean isZero(int v) { return v == 0; }

    private static boolean isLessOrEqual(int a, int b) { return a <= b; }

    private static boolean isNonZero(int v) { return v != 0; }

    private static boolean intsEqual(int a, int b) { return a == b; }

    public static void runMainLoop() {

        if (isNonZero(running?1:0)) {
            AccBuilderEasyClues.status = stringTable[intTable[0]];
            TaskRunner.run(bankRequirements);
            if (isLess(bankRequirements.size(), intTable[1])) {
                System.out.println(stringTable[intTable[1]]);
                running = intTable[0] != 0;
            }
        }

        if (isZero(running?1:0)) {

            if (isNonZero(Inventory.contains(ItemIds.staminaPotionIds)?1:0) && isLess(Movement.getRunEnergy(), intTable[2])) {
                Inventory.getFirst(ItemIds.staminaPotionIds).interact(stringTable[intTable[3]]);
                Time.sleepTicks(intTable[1]);
            }

            if (isNegative(compareDoubles(GameStateReader.getHitpointsPercent(), 70.0))) {
                int[] rainbowFish = new int[intTable[1]];
                rainbowFish[intTable[0]] = intTable[4];
                if (isNonZero(Inventory.contains(rainbowFish)?1:0)) {
                    Inventory.getFirst(new int[] { intTable[4] }).interact(stringTable[intTable[5]]);
                }
            }

            if (isZero(Movement.isRunEnabled()?1:0) && isPositive(Movement.getRunEnergy())) {
                Movement.toggleRun();
            }

            if (!hasMarkerItems() && isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()))) {
                BankLocation bank = BankLocation.getNearest();
                if (isNotNull(bank) && isZero(bank.getArea().contains(Players.getLocal().getWorldLocation())?1:0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[6]];
                    BankNavigator.walkToBank(bank);
                    Time.sleepTicks(intTable[3]);
                }
                if (isNotNull(bank) && isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation())?1:0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[7]];
                    if (isZero(Bank.isOpen()?1:0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intTable[8]);
                    }
                    if (isNonZero(Bank.isOpen()?1:0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intTable[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intTable[3]);
                        }
                        int[] xMarkItems = new int[intTable[9]];
                        xMarkItems[intTable[0]] = intTable[10];
                        xMarkItems[intTable[1]] = intTable[11];
                        xMarkItems[intTable[3]] = intTable[12];
                        xMarkItems[intTable[5]] = intTable[13];
                        xMarkItems[intTable[6]] = intTable[4];
                        xMarkItems[intTable[7]] = intTable[14];
                        if (isZero(GameStateReader.hasAllBanked(xMarkItems)?1:0)) {
                            addBankRequirements();
                            System.out.println(stringTable[intTable[9]]);
                            running = intTable[1] != 0;
                            return;
                        }
                        int[] xMarkItemsRetry = new int[intTable[9]];
                        xMarkItemsRetry[intTable[0]] = intTable[10];
                        xMarkItemsRetry[intTable[1]] = intTable[11];
                        xMarkItemsRetry[intTable[3]] = intTable[12];
                        xMarkItemsRetry[intTable[5]] = intTable[13];
                        xMarkItemsRetry[intTable[6]] = intTable[4];
                        xMarkItemsRetry[intTable[7]] = intTable[14];
                        if (isNonZero(GameStateReader.hasAllBanked(xMarkItemsRetry)?1:0)) {
                            Bank.withdraw(intTable[11], intTable[15], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);
                            Bank.withdraw(intTable[14], intTable[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);
                            Bank.withdraw(intTable[16], intTable[15], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);
                            Bank.withdraw(intTable[13], intTable[7], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);
                            Bank.withdraw(intTable[10], intTable[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);
                            BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, intTable[6]);
                            BankNavigator.withdrawIfPresent(intTable[4], intTable[15]);
                            BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, intTable[1]);
                        }
                    }
                }
            }

            // The quest varbit selects the current stage
            if (isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId())) && isNonZero(hasMarkerItems()?1:0)) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotA), intTable[3])) {
                    AccBuilderEasyClues.status = stringTable[intTable[17]];
                    if (isLess(tickCounter, intTable[1])) {
                        GameStateReader.closeInterfacesAndHop();
                        tickCounter += intTable[1];
                    }
                    Movement.walkTo(spotA);
                    Time.sleepTicks(intTable[1]);
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotA), intTable[3])) {
                    AccBuilderEasyClues.status = stringTable[intTable[18]];
                    if (isZero(compareLongs(lastActionMillis, 0L))) {
                        lastActionMillis = System.currentTimeMillis();
                    }
                    if (isNonZero(compareLongs(lastActionMillis, 0L)) && isPositive(compareLongs(GameStateReader.millisSince(lastActionMillis), 30000L))) {
                        tickCounter = intTable[0];
                        lastActionMillis = System.currentTimeMillis();
                    }
                    if (isLess(tickCounter, intTable[1])) {
                        GameStateReader.closeInterfacesAndHop();
                        tickCounter += intTable[1];
                    }
                    if (isNonZero(Inventory.isFull()?1:0)) {
                        int[] rainbowFish = new int[intTable[1]];
                        rainbowFish[intTable[0]] = intTable[4];
                        Inventory.getFirst(rainbowFish).interact(stringTable[intTable[19]]);
                        Time.sleepTicks(intTable[3]);
                    }
                    DialogHandler.talkToNpcWithFlag(stringTable[intTable[15]], actionOptions, intTable[1] != 0);
                }
            }

            if (intsEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[1]) ) {
                cycleIndex = intTable[0];
                String[] requiredItem = new String[intTable[1]];
                requiredItem[intTable[0]] = stringTable[intTable[20]];
                if (isZero(Inventory.contains(requiredItem)?1:0)) {
                    DialogHandler.handleDialog(actionOptions);
                }
            }

            if (intsEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[3])) {
                if (isNonZero(Inventory.contains(item -> item.getName().contains(stringTable[intTable[61]]))?1:0) && isZero(Equipment.contains(item -> item.getName().contains(stringTable[intTable[60]]))?1:0)) {
                    Inventory.getFirst(item -> item.getName().contains(stringTable[intTable[53]])).interact(stringTable[intTable[21]]);
                }
                if (isNonZero(Inventory.contains(item -> item.getName().contains(stringTable[intTable[59]]))?1:0) && isZero(Equipment.contains(item -> item.getName().contains(stringTable[intTable[58]]))?1:0)) {
                    Inventory.getFirst(item -> item.getName().contains(stringTable[intTable[57]])).interact(stringTable[intTable[22]]);
                }
                if (isZero(Players.getLocal().getWorldLocation().equals(spotB)?1:0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[23]];
                    Movement.walkTo(spotB);
                    Time.sleepTicks(intTable[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(spotB)?1:0)) {
                    String[] stageItem = new String[intTable[1]];
                    stageItem[intTable[0]] = stringTable[intTable[24]];
                    Inventory.getFirst(stageItem).interact(stringTable[intTable[25]]);
                    Time.sleepTicks(intTable[3]);
                }
            }

            if (intsEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[5])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(spotC)?1:0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[26]];
                    Movement.walkTo(spotC);
                    Time.sleepTicks(intTable[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(spotC)?1:0)) {
                    String[] stageItem = new String[intTable[1]];
                    stageItem[intTable[0]] = stringTable[intTable[27]];
                    Inventory.getFirst(stageItem).interact(stringTable[intTable[28]]);
                    Time.sleepTicks(intTable[3]);
                }
            }

            if (intsEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[6])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(spotD)?1:0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[29]];
                    Movement.walkTo(spotD);
                    Time.sleepTicks(intTable[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(spotD)?1:0)) {
                    String[] stageItem = new String[intTable[1]];
                    stageItem[intTable[0]] = stringTable[intTable[30]];
                    Inventory.getFirst(stageItem).interact(stringTable[intTable[31]]);
                    Time.sleepTicks(intTable[3]);
                }
            }

            if (intsEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[7])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(spotE)?1:0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[32]];
                    Movement.walkTo(spotE);
                    Time.sleepTicks(intTable[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(spotE)?1:0)) {
                    String[] stageItem = new String[intTable[1]];
                    stageItem[intTable[0]] = stringTable[intTable[33]];
                    Inventory.getFirst(stageItem).interact(stringTable[intTable[34]]);
                    Time.sleepTicks(intTable[3]);
                }
            }

            if (intsEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[9])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotF), intTable[5])) {
                    AccBuilderEasyClues.status = stringTable[intTable[35]];
                    Movement.walkTo(spotF);
                    Time.sleepTicks(intTable[1]);
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotF), intTable[5])) {
                    AccBuilderEasyClues.status = stringTable[intTable[36]];
                    if (isLess(cycleIndex, intTable[1])) {
                        ReportSender.xMarksTheSpotReports += intTable[1];
                        ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                        cycleIndex += intTable[1];
                        ReportSender.xMarksTheSpotReports = intTable[0];
                        done = intTable[0] != 0;
                    }
                    DialogHandler.talkToNpc(stringTable[intTable[37]], actionOptions);
                }
            }

            if (intsEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[17])) {
                DialogHandler.handleDialog(actionOptions);
            }

            while (isNonZero(Inventory.contains(new int[] { intTable[38] })?1:0)) {
                if (isNotNull(Widgets.get(intTable[39]))) {
                    AccBuilderEasyClues.status = stringTable[intTable[40]];
                    Inventory.getFirst(new int[] { intTable[38] }).interact(stringTable[intTable[41]]);
                    Time.sleepTicks(intTable[6]);
                    AccBuilderEasyClues.status = stringTable[intTable[42]];
                    Widget firstChild = Widgets.get(intTable[39], intTable[23]);
                    if (isNotNull(firstChild)) {
                        firstChild.interact(stringTable[intTable[43]]);
                        Time.sleepTicks(intTable[1]);
                    }
                    Widget secondChild = Widgets.get(intTable[39], intTable[35]);
                    if (isNotNull(secondChild)) {
                        secondChild.interact(stringTable[intTable[44]]);
                        Time.sleepTicks(intTable[3]);
                    }
                }
                Time.sleepTicks(intTable[1]);
            }

            DialogHandler.handleDialog(new String[intTable[0]]);
        }
    }

    private static int compareDoubles(double a, double b) { return a < b ? -1 : a == b ? 0 : 1; }

    // Numeric constants used throughout the class
    private static void initIntTable() {
        intTable = new int[89];
        intTable[0] = (0x7a ^ 0x3a) & (0xa0 ^ 0xd7 ^ -" ".length());
        intTable[1] = " ".length();
        intTable[2] = "".length() ^ (0x6e ^ 0x28);
        intTable[3] = "  ".length();
        intTable[4] = 0x17b;
        intTable[5] = "   ".length();
        intTable[6] = "   ".length() ^ (0x0 ^ 0x7);
        intTable[7] = 0x5;
        intTable[8] = 0x1388;
        intTable[9] = 0x6;
        intTable[10] = 0x2eca;
        intTable[11] = 0x1f48;
        intTable[12] = 0x3151;
        intTable[13] = 0x1f47;
        intTable[14] = 0x3b8;
        intTable[15] = 0xa;
        intTable[16] = 0x1f49;
        intTable[17] = 0x7;
        intTable[18] = 0x8;
        intTable[19] = 0x9;
        intTable[20] = 0xb;
        intTable[21] = 0xc;
        intTable[22] = 0xd;
        intTable[23] = 0xe;
        intTable[24] = 0xf;
        intTable[25] = 0x10;
        intTable[26] = 0x11;
        intTable[27] = 0x12;
        intTable[28] = 0x13;
        intTable[29] = 0x14;
        intTable[30] = 0x15;
        intTable[31] = 0x16;
        intTable[32] = 0x17;
        intTable[33] = 0x18;
        intTable[34] = 0x19;
        intTable[35] = 0x1a;
        intTable[36] = 0x1b;
        intTable[37] = 0x1c;
        intTable[38] = 0x5a20;
        intTable[39] = 0xf0;
        intTable[40] = 0x1d;
        intTable[41] = 0x1e;
        intTable[42] = 0x1f;
        intTable[43] = 0x20;
        intTable[44] = 0x21;
        intTable[45] = 0x22;
        intTable[46] = 0x3e1c;
        intTable[47] = 0x170c;
        intTable[48] = 0x37;
        intTable[49] = 0x1f4;
        intTable[50] = 0x2ecc;
        intTable[51] = 0x61a8;
        intTable[52] = 0x76c;
        intTable[53] = 0x28;
        intTable[54] = 0x64;
        intTable[55] = 0x23;
        intTable[56] = 0x24;
        intTable[57] = 0x25;
        intTable[58] = 0x26;
        intTable[59] = 0x27;
        intTable[60] = 0x29;
        intTable[61] = 0x2a;
        intTable[62] = 0x2b;
        intTable[63] = 0x2c;
        intTable[64] = 0x2d;
        intTable[65] = 0x2e;
        intTable[66] = 0x2f;
        intTable[67] = 0x30;
        intTable[68] = 0x31;
        intTable[69] = 0x32;
        intTable[70] = 0x33;
        intTable[71] = 0x34;
        intTable[72] = 0x35;
        intTable[73] = 0x36;
        intTable[74] = 0x38;
        intTable[75] = 0x39;
        intTable[76] = 0xc9d;
        intTable[77] = 0xca8;
        intTable[78] = 0xc9e;
        intTable[79] = 0xc89;
        intTable[80] = 0xc83;
        intTable[81] = 0xc8c;
        intTable[82] = 0xc25;
        intTable[83] = 0xcc0;
        intTable[84] = 0xc06;
        intTable[85] = 0xcbb;
        intTable[86] = 0xbee;
        intTable[87] = 0xcae;
        intTable[88] = 0x3a;
    }

    private static void addBankRequirements() {
        // Register every needed item that the bank does not hold
        if (isZero(Bank.contains(new int[] { intTable[10] })?1:0)) {
            bankRequirements.add(new Triad(intTable[10], intTable[1], intTable[46]));
        }

        if (isZero(Bank.contains(new int[] { intTable[14] })?1:0)) {
            bankRequirements.add(new Triad(intTable[14], intTable[1], intTable[47]));
        }

        if (isZero(Bank.contains(new int[] { intTable[4] })?1:0)) {
            bankRequirements.add(new Triad(intTable[4], intTable[48], intTable[49]));
        }

        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intTable[56]]))?1:0)) {
            bankRequirements.add(new Triad(intTable[50], intTable[7], intTable[51]));
        }

        if (isZero(Bank.contains(new int[] { intTable[11] })?1:0)) {
            bankRequirements.add(new Triad(intTable[11], intTable[15], intTable[52]));
        }
        if (isZero(Bank.contains(new int[] { intTable[16] })?1:0)) {
            bankRequirements.add(new Triad(intTable[16], intTable[15], intTable[52]));
        }

        if (isZero(Bank.contains(new int[] { intTable[13] })?1:0)) {
            bankRequirements.add(new Triad(intTable[13], intTable[53], intTable[52]));
        }

        if (isZero(Bank.contains(new int[] { intTable[12] })?1:0)) {
            bankRequirements.add(new Triad(intTable[12], intTable[7], DialogConstants.staminaPotionPrice));
        }
    }

    private static boolean hasMarkerItems() {
        return isNonZero(Inventory.contains(new String[] { stringTable[intTable[45]] })?1:0)
                && isNonZero(Inventory.contains(new int[] { intTable[4] })?1:0);
    }

    // Decodes every string constant used by this class
    private static void initStringTable() {
        stringTable = new String[intTable[88]];
        stringTable[intTable[0]] = decryptCipher("", "");
        stringTable[intTable[1]] = decryptCipher("", "");
        stringTable[intTable[3]] = decryptDes("", "");
        stringTable[intTable[5]] = xorDecode("", "");
        stringTable[intTable[6]] = decryptDes("", "");
        stringTable[intTable[7]] = decryptCipher("", "");
        stringTable[intTable[9]] = decryptDes("", "");
        stringTable[intTable[17]] = decryptCipher("", "");
        stringTable[intTable[18]] = decryptCipher("", "");
        stringTable[intTable[19]] = decryptCipher("", "");
        stringTable[intTable[15]] = decryptDes("", "");
        stringTable[intTable[20]] = xorDecode("", "");
        stringTable[intTable[21]] = xorDecode("", "");
        stringTable[intTable[22]] = xorDecode("", "");
        stringTable[intTable[23]] = decryptDes("", "");
        stringTable[intTable[24]] = xorDecode("", "");
        stringTable[intTable[25]] = xorDecode("", "");
        stringTable[intTable[26]] = xorDecode("", "");
        stringTable[intTable[27]] = decryptCipher("", "");
        stringTable[intTable[28]] = xorDecode("", "");
        stringTable[intTable[29]] = decryptDes("", "");
        stringTable[intTable[30]] = xorDecode("", "");
        stringTable[intTable[31]] = decryptCipher("", "");
        stringTable[intTable[32]] = decryptDes("", "");
        stringTable[intTable[33]] = xorDecode("", "");
        stringTable[intTable[34]] = decryptDes("", "");
        stringTable[intTable[35]] = xorDecode("", "");
        stringTable[intTable[36]] = decryptDes("", "");
        stringTable[intTable[37]] = decryptDes("", "");
        stringTable[intTable[40]] = xorDecode("", "");
        stringTable[intTable[41]] = decryptDes("", "");
        stringTable[intTable[42]] = decryptCipher("", "");
        stringTable[intTable[43]] = decryptCipher("", "");
        stringTable[intTable[44]] = xorDecode("", "");
        stringTable[intTable[45]] = xorDecode("", "");
        stringTable[intTable[55]] = decryptCipher("", "");
        stringTable[intTable[56]] = decryptCipher("", "");
        stringTable[intTable[57]] = xorDecode("", "");
        stringTable[intTable[58]] = xorDecode("", "");
        stringTable[intTable[59]] = xorDecode("", "");
        stringTable[intTable[53]] = decryptCipher("", "");
        stringTable[intTable[60]] = xorDecode("", "");
        stringTable[intTable[61]] = decryptDes("", "");
        stringTable[intTable[62]] = decryptCipher("", "");
        stringTable[intTable[63]] = decryptCipher("", "");
        stringTable[intTable[64]] = decryptCipher("", "");
        stringTable[intTable[65]] = decryptDes("", "");
        stringTable[intTable[66]] = xorDecode("", "");
        stringTable[intTable[67]] = decryptCipher("", "");
        stringTable[intTable[68]] = decryptDes("", "");
        stringTable[intTable[69]] = xorDecode("", "");
        stringTable[intTable[70]] = decryptDes("", "");
        stringTable[intTable[71]] = decryptCipher("", "");
        stringTable[intTable[72]] = decryptCipher("", "");
        stringTable[intTable[73]] = decryptCipher("", "");
        stringTable[intTable[48]] = xorDecode("", "");
        stringTable[intTable[74]] = decryptCipher("", "");
        stringTable[intTable[75]] = decryptCipher("", "");
    }

    private static int compareLongs(long a, long b) { return a < b ? -1 : a == b ? 0 : 1; }

    @Override
    public boolean isReady() {
        return intTable[0] != 0;
    }

    private static String xorDecode(String base64, String key) {
        base64 = new String(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[0];
        char[] data = base64.toCharArray();
        int length = data.length;
        int i = intTable[0];
        while (isLess(i, length)) {
            char xorChar = data[i];
            decoded.append((char) (xorChar ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return String.valueOf(decoded);
    }

    @Override
    public int getCount() {
        try {
            runMainLoop();
        } catch (Exception e) {
            return intTable[54];
        }
        return intTable[54];
    }

    @Override
    public String getLabel() {
        return stringTable[intTable[55]];
    }

}
