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
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class EasyClueBanker implements Task {

    /**
     * The label to identify this module.
     */
    @Override
    public String getLabel() {
        return strings[constants[90]];
    }

    /**
     * True once the task's goal is reached: the plug-in then skips it.
     */
    @Override
    public boolean isValid() {
        return Skills.getLevel(Skill.FARMING) >= constants[91];
    }

    /**
     * Check whether this module is ready to run.
     */
    @Override
    public boolean isReady() {
        return constants[1] != 0;
    }

    /**
     * Run one tick of the Easy Clue banker logic.
     */
    @Override
    public int getCount() {
        try {
            runBankingLoop();
        } catch (Exception e) {
            return constants[89];
        }
        return constants[89];
    }

    public static boolean enabled;
    // true while the queued withdrawals are handed to the task runner
    public static boolean active;
    static int counter;
    static WorldPoint originPoint;
    private static int[] constants;
    private static String[] strings;
    private static String[] placeholders;
    static {
        initConstants();
        initStrings();
        originPoint = new WorldPoint(constants[1], constants[1], constants[1]);
        counter = constants[1];
        placeholders = new String[constants[0]];
        placeholders[constants[1]] = strings[constants[102]];
    }
    public static List<Triad> withdrawals = new ArrayList<>();

    public static void runBankingLoop() {
        if (isNonZero(active ? 1 : 0)) {
            TaskRunner.run(withdrawals);
            if (isBelow(withdrawals.size(), constants[0])) {
                System.out.println(strings[constants[1]]);
                active = constants[1] != 0;
            }
        }

        if (isZero(active ? 1 : 0)) {
            if (isBelow(GameStateReader.getVarp(constants[2]), constants[3])) {
                EasyClueBankTask.execute();
            }
            if (isAtLeast(GameStateReader.getVarp(constants[2]), constants[3])) {
                if (isZero(hasRequiredItems() ? 1 : 0)) {
                    BankLocation nearestBank = BankLocation.getNearest();
                    if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[0]];
                        BankNavigator.walkToBank(nearestBank);
                    }
                    if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankNavigator.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderEasyClues.status = strings[constants[5]];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[6]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[5]);
                            }
                            if (isNonZero(Bank.contains(constants[7]) ? 1 : 0)
                                    && isBelow(Bank.getFirst(constants[7]).getQuantity(), constants[8])) {
                                planWithdrawals();
                                System.out.println(strings[constants[9]]);
                                active = constants[0] != 0;
                                return;
                            }
                            if (isZero(GameStateReader.hasAllBanked(new int[]{constants[10], constants[7], constants[11]}) ? 1 : 0)) {
                                planWithdrawals();
                                System.out.println(strings[constants[6]]);
                                active = constants[0] != 0;
                                return;
                            }
                            if (isNonZero(GameStateReader.hasAllBanked(new int[]{constants[10], constants[7], constants[11]}) ? 1 : 0)) {
                                BankNavigator.withdrawIfPresent(constants[10], constants[8]);
                                BankNavigator.withdrawIfPresent(constants[7], constants[12]);
                                BankNavigator.withdrawIfPresent(constants[11], constants[0]);
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0)
                        && isBelow(Movement.getRunEnergy(), constants[13])) {
                    Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[constants[14]]);
                    Time.sleepTicks(constants[0]);
                }

                if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                    GameStateReader.processItem(constants[11]);

                    if (isBelow(Vars.getBit(constants[15]), constants[0])) {
                        WorldPoint target = new WorldPoint(constants[16], constants[17], constants[1]);
                        if (isAbove(Players.getLocal().getWorldLocation().distanceTo(target), constants[8])) {
                            AccBuilderEasyClues.status = strings[constants[18]];
                            Movement.walkTo(target);
                            Time.sleepTicks(constants[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(target), constants[8])) {
                            DialogHandler.talkToNpc(strings[constants[19]], new String[]{strings[constants[20]]});
                        }
                    }
                    if (isEqual(Vars.getBit(constants[15]), constants[0]) && isZero(Vars.getBit(constants[21]))) {
                        WorldPoint target = new WorldPoint(constants[22], constants[23], constants[1]);
                        if (isAbove(Players.getLocal().getWorldLocation().distanceTo(target), constants[19])) {
                            AccBuilderEasyClues.status = strings[constants[24]];
                            Movement.walkTo(target);
                            Time.sleepTicks(constants[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(target), constants[19])) {
                            TileObject nearestObject = TileObjects.getNearest(object -> object.getName().contains(strings[constants[100]])
                                    && object.hasAction(strings[constants[101]]));

                            if (isNotNull(nearestObject)) {
                                nearestObject.interact(strings[constants[8]]);
                                Time.sleepTicks(constants[6]);
                            }

                            if (isNull(nearestObject)) {
                                DialogHandler.talkToNpc(strings[constants[25]], new String[]{strings[constants[26]],
                                        strings[constants[27]], strings[constants[28]], strings[constants[29]],
                                        strings[constants[30]]});
                            }
                        }
                    }

                    if (isEqual(Vars.getBit(constants[15]), constants[0]) && isEqual(Vars.getBit(constants[21]), constants[0])) {
                        WorldArea area = new WorldArea(constants[31], constants[32], constants[33], constants[34], constants[1]);
                        if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            WorldPoint target = new WorldPoint(constants[22], constants[23], constants[1]);
                            if (isAbove(Players.getLocal().getWorldLocation().distanceTo(target), constants[19])) {
                                AccBuilderEasyClues.status = strings[constants[35]];
                                Movement.walkTo(target);
                                Time.sleepTicks(constants[0]);
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(target), constants[19])) {
                                TileObject nearestObject = TileObjects.getNearest(object -> object.getName().contains(strings[constants[98]])
                                        && object.hasAction(strings[constants[99]]));

                                if (isNotNull(nearestObject)) {
                                    nearestObject.interact(strings[constants[36]]);
                                    Time.sleepTicks(constants[6]);
                                }

                                if (isNull(nearestObject)) {
                                    AccBuilderEasyClues.status = strings[constants[37]];
                                    NPCs.getNearest(strings[constants[38]]).interact(strings[constants[39]]);
                                    Time.sleepTicks(constants[6]);
                                }
                            }
                        }
                        if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            handleClueSteps();
                        }
                    }
                }
            }
        }
    }

    private static void handleClueSteps() {
        if (isZero(isInStartArea() ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[constants[44]];
            int[] items = {constants[45], constants[46], constants[47], constants[48]};
            if (isNonZero(Inventory.contains(items) ? 1 : 0)) {
                Inventory.getAll(items).stream().forEach(Item::drop);
                Time.sleepTicks(constants[0]);
            }
            TileObject nearestObject = TileObjects.getNearest(object ->
                    object.getName().contains(strings[constants[87]])
                            && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(constants[97], constants[60], constants[1])), constants[5])
            );
            nearestObject.interact(strings[constants[12]]);
            Time.sleepUntil(() -> isInStartArea(), GameStateReader.randomBetween(constants[49], constants[50]));
        }

        if (isNonZero(isInStartArea() ? 1 : 0)) {
            NPC nearestNpc = NPCs.getNearest(constants[51]);
            NPC nearestNpc1 = NPCs.getNearest(constants[52]);
            NPC nearestNpc2 = NPCs.getNearest(constants[53]);
            NPC nearestNpc3 = NPCs.getNearest(constants[54]);

            if (isNonZero(new WorldArea(constants[55], constants[56], constants[14], constants[14], constants[1])
                    .contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isNotNull(nearestNpc)) {
                WorldArea area = new WorldArea(constants[57], constants[58], constants[14], constants[6], constants[1]);
                if (isZero(area.contains(nearestNpc) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[42]];
                    WorldPoint target = new WorldPoint(constants[59], constants[60], constants[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(target) ? 1 : 0)) {
                        GameStateReader.clickWorldPoint(target);
                        Time.sleepTicks(constants[0]);
                    }
                }
                if (isNonZero(area.contains(nearestNpc) ? 1 : 0)) {
                    WorldPoint target = new WorldPoint(constants[59], constants[61], constants[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(target) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[62]];
                        GameStateReader.clickWorldPoint(target);
                        Time.sleepTicks(constants[0]);
                    }
                }
            }

            WorldArea valageArea1 = new WorldArea(constants[63], constants[64], constants[25], constants[6], constants[1]);
            WorldArea valageArea2 = new WorldArea(constants[65], constants[58], constants[18], constants[19], constants[1]);
            WorldArea valageArea3 = new WorldArea(constants[57], constants[66], constants[9], constants[20], constants[1]);
            WorldArea valageArea4 = new WorldArea(constants[65], constants[60], constants[6], constants[6], constants[1]);
            if (!isZero(valageArea1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    || isNonZero(valageArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                WorldArea mainRoomArea = new WorldArea(constants[63], constants[64], constants[24], constants[9], constants[1]);
                if (isNotNull(nearestNpc1) && isNotNull(nearestNpc2) && isNotNull(nearestNpc)) {
                    if (!isNonZero(mainRoomArea.contains(nearestNpc1) ? 1 : 0)
                            || isZero(mainRoomArea.contains(nearestNpc2) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[67]];
                    }

                    if (isNonZero(mainRoomArea.contains(nearestNpc1) ? 1 : 0)
                            && isNonZero(mainRoomArea.contains(nearestNpc2) ? 1 : 0)
                            && (!isZero(valageArea3.contains(nearestNpc) ? 1 : 0)
                            || isNonZero(valageArea4.contains(nearestNpc) ? 1 : 0))) {
                        WorldPoint target = new WorldPoint(constants[63], constants[68], constants[1]);
                        if (isNonZero(valageArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                                && isZero(Players.getLocal().getWorldLocation().equals(target) ? 1 : 0)) {
                            AccBuilderEasyClues.status = strings[constants[69]];
                            GameStateReader.clickWorldPoint(target);
                            Time.sleepTicks(constants[0]);
                        }
                    }
                }
                if (isNonZero(valageArea1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isNonZero(Players.getLocal().getWorldLocation()
                        .equals(new WorldPoint(constants[63], constants[68], constants[1])) ? 1 : 0)) {
                    WorldPoint target = new WorldPoint(constants[70], constants[71], constants[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(target) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[72]];
                        GameStateReader.clickWorldPoint(target);
                        Time.sleepTicks(constants[0]);
                    }
                }
            }

            WorldArea dialogBlock = new WorldArea(constants[73], constants[74], constants[8], constants[29], constants[1]);
            WorldArea valageBlock = new WorldArea(constants[73], constants[75], constants[6], constants[19], constants[1]);
            WorldPoint target = new WorldPoint(constants[70], constants[71], constants[1]);

            if (isNonZero(Players.getLocal().getWorldLocation().equals(target) ? 1 : 0)
                    && isNotNull(nearestNpc3)
                    && (
                    (isEqual(nearestNpc3.getOrientation(), constants[76])
                            && !isBelow(nearestNpc3.getWorldLocation().getX(), constants[77]))
                            || (isEqual(nearestNpc3.getOrientation(), constants[78])
                            && isAtLeast(nearestNpc3.getWorldLocation().getX(), constants[57]))
            )) {
                WorldPoint target1 = new WorldPoint(constants[63], constants[56], constants[1]);
                TileObject nearestObject = TileObjects.getNearest(object -> {
                    return object.getName().contains(strings[constants[96]])
                            && isAtMost(object.getWorldLocation().distanceTo(target1), constants[18]);
                });
                if (isNotNull(nearestObject)) {
                    AccBuilderEasyClues.status = strings[constants[79]];
                    nearestObject.interact(strings[constants[80]]);
                    Time.sleepTicks(constants[5]);
                }
            }

            if (!isZero(dialogBlock.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    || isNonZero(valageBlock.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                WorldPoint gatePoint = new WorldPoint(constants[63], constants[56], constants[1]);
                TileObject nearestObject = TileObjects.getNearest(object -> {
                    return object.getName().contains(strings[constants[95]])
                            && isAtMost(object.getWorldLocation().distanceTo(gatePoint), constants[18]);
                });

                if (isNotNull(nearestObject)) {
                    AccBuilderEasyClues.status = strings[constants[81]];
                    nearestObject.interact(strings[constants[82]]);
                    Time.sleepTicks(constants[5]);
                }
            }
        }
    }

    private static boolean hasRequiredItems() {
        return isNonZero(Inventory.contains(constants[10]) ? 1 : 0)
                && isNonZero(Inventory.contains(item -> item.getName().contains(strings[constants[94]])) ? 1 : 0)
                && (
                !isZero(Equipment.contains(item -> item.getName().contains(strings[constants[93]])) ? 1 : 0)
                        || isNonZero(Inventory.contains(item -> item.getName().contains(strings[constants[92]])) ? 1 : 0)
        );
    }

    private static boolean isInStartArea() {
        return isNonZero(
                new WorldArea(constants[40], constants[41], constants[36], constants[42], constants[1])
                        .contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isAtMost(Players.getLocal().getWorldLocation().getX(), constants[43]);
    }

    private static void planWithdrawals() {
        if (isZero(Bank.contains(constants[11]) ? 1 : 0)) {
            withdrawals.add(new Triad(constants[11], constants[0], GameStateReader.randomBetween(constants[83], constants[50])));
        }
        if (isZero(Bank.contains(item ->
                item.getName().toLowerCase().contains(strings[constants[91]])) ? 1 : 0)) {
            withdrawals.add(new Triad(constants[84], constants[14], constants[85]));
        }
        if (isZero(Bank.contains(constants[7]) ? 1 : 0)
                || isNonZero(Bank.contains(constants[7]) ? 1 : 0)
                && isBelow(Bank.getFirst(constants[7]).getQuantity(), constants[86])) {
            withdrawals.add(new Triad(constants[7], constants[86], DialogConstants.staminaPotionPrice));
        }
        if (isZero(Bank.contains(constants[10]) ? 1 : 0)
                || isNonZero(Bank.contains(constants[10]) ? 1 : 0)
                && isBelow(Bank.getFirst(constants[10]).getQuantity(), constants[29])) {
            withdrawals.add(new Triad(constants[10], constants[87], constants[88]));
        }
    }

    private static boolean isAbove(int a, int b) {
        return a > b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static String decryptAes(String in, String key) {
        try {
            SecretKeySpec sks = new SecretKeySpec(
                    MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[5], sks);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(in.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String in, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(
                    Arrays.copyOf(
                            MessageDigest.getInstance("")
                                    .digest(key.getBytes(StandardCharsets.UTF_8)),
                            constants[20]
                    ),
                    "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[5], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(in.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decodeXor(String in, String key) {
        in = new String(Base64.getDecoder()
                .decode(in.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int i = constants[1];

        char[] chars = in.toCharArray();
        int length = chars.length;

        for (int index = constants[1]; index < length; ++index) {
            char ch = chars[index];
            out.append((char) (ch ^ keyArray[i % keyArray.length]));
            ++i;
        }

        return String.valueOf(out);
    }

    private static void initConstants() {
        constants = new int[104];
        constants[0] = " ".length();
        constants[1] = (116 + 96 - 163 + 147 ^ 33 + 23 - -52 + 48)
                & (237 + 33 - 227 + 212 ^ 15 + 139 - 79 + 92 ^ -" ".length());
        constants[2] = ~0x440c & 0x451d;
        constants[3] = 0x25 ^ 0x4b;
        constants[4] = ~0x806 & 0x1b8e;
        constants[5] = "  ".length();
        constants[6] = 0xbf ^ 0xbb;
        constants[7] = -(~0x3348 & 0x776d) & (~0x882 & 0x7df7);
        constants[8] = 0x14 ^ 0x1e;
        constants[9] = "   ".length();
        constants[10] = ~0xb0 & 0x1ff7;
        constants[11] = ~0x7402 & 0x7dfa;
        constants[12] = 0x70 ^ 0x3e ^ (0xd3 ^ 0x8a);
        constants[13] = 0x1a ^ 0x4c ^ (0xfd ^ 0x99);
        constants[14] = 137 + 20 - -17 + 20 ^ 149 + 1 - 21 + 70;
        constants[15] = -(0xb4 ^ 0xc1) & (~0x6082 & 0x6df7);
        constants[16] = ~0x5324 & 0x5ffd;
        constants[17] = -(~0x4d & 0x13df) & (~0x2000 & 0x3fff);
        constants[18] = 85 + 163 - 123 + 69 ^ 43 + 43 - 74 + 184;
        constants[19] = 0x61 ^ 0x66;
        constants[20] = 0x48 ^ 0x40;
        constants[21] = -(~0x4994 & 0x5bff) & (~0x11 & 0x1f7b);
        constants[22] = -(~0x48f1 & 0x4bf7) & (~0x2000 & 0x2ffd);
        constants[23] = -(~0x844 & 0x6af5) & (~0x1008 & 0x7efb);
        constants[24] = 4 ^ 0x58 ^ (0x16 ^ 0x43);
        constants[25] = 0xb0 ^ 0xbb;
        constants[26] = 0x9d ^ 0x91;
        constants[27] = 0x2e ^ 0x23;
        constants[28] = 0x20 ^ 0x2e;
        constants[29] = 199 + 137 - 270 + 139 ^ 98 + 143 - 59 + 12;
        constants[30] = 161 + 125 - 143 + 41 ^ 151 + 102 - 149 + 64;
        constants[31] = ~0x2031 & 0x2b75;
        constants[32] = ~0xa04 & 0x1f46;
        constants[33] = 4 + 88 - -27 + 9 ^ 49 + 177 - 214 + 173;
        constants[34] = 0x12 ^ 0x29;
        constants[35] = 0x3b ^ 0x63 ^ (0x3d ^ 0x74);
        constants[36] = 0xb2 ^ 0x9e ^ (0x48 ^ 0x76);
        constants[37] = 142 + 73 - 144 + 79 ^ 103 + 132 - 209 + 107;
        constants[38] = 0xce ^ 0xaf ^ (0xfd ^ 0x88);
        constants[39] = 0xbe ^ 0xab;
        constants[40] = -(~0x2949 & 0x39fb) & (~0x6400 & 0x7ff7);
        constants[41] = ~0x40a5 & 0x55fd;
        constants[42] = 0x1e ^ 0x5e ^ (0x39 ^ 0x61);
        constants[43] = ~0x30a9 & 0x3bff;
        constants[44] = 0 + 149 - 142 + 180 ^ 73 + 119 - 23 + 4;
        constants[45] = 121 + 146 - 182 + 62 + (0x57 ^ 0x60) - (0x60 ^ 0x15) + (35 + 40 - -27 + 62);
        constants[46] = (0xd6 ^ 0xa5) + (0x6b ^ 0x65) - -(0x21 ^ 0x48) + (0x1c ^ 0xd);
        constants[47] = 49 + 160 - 82 + 47 + (0xdc ^ 0xb6) - (207 + 124 - 239 + 163) + (198 + 83 - 221 + 168);
        constants[48] = 103 + 27 - 116 + 189 + (64 + 149 - 105 + 43) - (15 + 102 - 9 + 36) + (0x48 ^ 0x65);
        constants[49] = -(~0x11c & 0x731f) & (~0 & 0x777a);
        constants[50] = -(~0x5e8 & 0x65ee) & (~0x1008 & 0x767f);
        constants[51] = -(~0x1430 & 0x7c79) & (~0 & 0x7eee);
        constants[52] = -(0xe4 ^ 0xbd) & (~0x6900 & 0x7fff);
        constants[53] = -(~0x88 & 0x88b) & (~0x6150 & 0x7ffa);
        constants[54] = -(~0x1038 & 0x3179) & (~0x4800 & 0x7fe9);
        constants[55] = -(~0x1ae0 & 0x7eed) & (~0xa0 & 0x6ffe);
        constants[56] = -(~0x6c48 & 0x6ecd) & (~0x4000 & 0x57df);
        constants[57] = -(~0xc28 & 0x2cae) & (~0x1008 & 0x3bdd);
        constants[58] = ~0x894 & 0x1df7;
        constants[59] = -(~0x4790 & 0x5793) & (~0x6401 & 0x7f57);
        constants[60] = -(~0x109a & 0x1abb) & (~0x4001 & 0x5f7f);
        constants[61] = ~0x6898 & 0x7dfc;
        constants[62] = 0x28 ^ 0x31;
        constants[63] = -(~0x5340 & 0x57c5) & (~0 & 0xfcf);
        constants[64] = ~0x4200 & 0x5768;
        constants[65] = ~0x1082 & 0x1bd3;
        constants[66] = ~0x40a0 & 0x55ff;
        constants[67] = 0x9c ^ 0xbb ^ (0xb1 ^ 0x8c);
        constants[68] = ~0x4200 & 0x5769;
        constants[69] = 0xe ^ 0x1c ^ (0x6e ^ 0x67);
        constants[70] = -(~0x194c & 0x79de) & (~0x1002 & 0x7bdf);
        constants[71] = -(~0x64 & 0x2a77) & (~0x4081 & 0x7fff);
        constants[72] = 0xb3 ^ 0x88 ^ (0x25 ^ 2);
        constants[73] = -(~0xf48 & 0x2f69) & (~0x18 & 0x2b7f);
        constants[74] = -(~0x1050 & 0x38f7) & (~0x4000 & 0x7dff);
        constants[75] = -(8 ^ 0x11) & (~0x880 & 0x1dff);
        constants[76] = -(~0x11 & 0x69ff) & (~0x1002 & 0x7fef);
        constants[77] = ~0x5082 & 0x5bcf;
        constants[78] = -(~0x208 & 0x4bbc) & (~0x1004 & 0x5bb7);
        constants[79] = 0x53 ^ 0x48 ^ (0x9a ^ 0x9c);
        constants[80] = 0x57 ^ 0x49;
        constants[81] = 0x43 ^ 0x5c;
        constants[82] = 0x37 ^ 0x17;
        constants[83] = ~0x2a44 & 0x2fe4;
        constants[84] = -(0x9e ^ 0x8d) & (~0x120 & 0x2ffe);
        constants[85] = ~0xc44 & 0x6dec;
        constants[86] = 0x6a ^ 0x56;
        constants[87] = 0x83 ^ 0xab;
        constants[88] = -(~0x4081 & 0x78eb) & (~0x10 & 0x3bfd);
        constants[89] = 35 + 88 - 54 + 129 ^ 66 + 105 - 86 + 77;
        constants[90] = 0xb2 ^ 0x93;
        constants[91] = 0x77 ^ 0x1a ^ (0xe9 ^ 0xa6);
        constants[92] = 0x41 ^ 0x4f ^ (0x9d ^ 0xb0);
        constants[93] = 0x9d ^ 0xb9;
        constants[94] = 0xd1 ^ 0xab ^ (0xd9 ^ 0x86);
        constants[95] = 0xe7 ^ 0xc1;
        constants[96] = 0x82 ^ 0xa5;
        constants[97] = ~0x28 & 0xb7f;
        constants[98] = 119 + 27 - 28 + 41 ^ 52 + 96 - 106 + 140;
        constants[99] = 6 ^ 0x2c;
        constants[100] = 8 ^ 0x23;
        constants[101] = 0x76 ^ 0x27 ^ (0x2c ^ 0x51);
        constants[102] = 0xea ^ 0xc7;
        constants[103] = 0x11 ^ 0x3f;
    }

    private static void initStrings() {
        strings = new String[constants[103]];
        strings[constants[1]] = decryptDes(
                "",
                ""
        );
        strings[constants[0]] = decodeXor(
                "",
                ""
        );
        strings[constants[5]] = decryptAes(
                "",
                ""
        );
        strings[constants[9]] = decryptDes(
                "",
                ""
        );
        strings[constants[6]] = decryptDes(
                "",
                ""
        );
        strings[constants[14]] = decodeXor(
                "",
                ""
        );
        strings[constants[18]] = decryptDes(
                "",
                ""
        );
        strings[constants[19]] = decodeXor(
                "",
                ""
        );
        strings[constants[20]] = decryptAes(
                "",
                ""
        );
        strings[constants[24]] = decryptAes(
                "",
                ""
        );
        strings[constants[8]] = decryptDes(
                "",
                ""
        );
        strings[constants[25]] = decryptDes(
                "",
                ""
        );
        strings[constants[26]] = decryptAes(
                "",
                ""
        );
        strings[constants[27]] = decryptDes(
                "",
                ""
        );
        strings[constants[28]] = decryptDes(
                "",
                ""
        );
        strings[constants[29]] = decryptDes(
                "",
                ""
        );
        strings[constants[30]] = decodeXor(
                "",
                ""
        );
        strings[constants[35]] = decodeXor(
                "",
                ""
        );
        strings[constants[36]] = decodeXor(
                "",
                ""
        );
        strings[constants[37]] = decryptAes(
                "",
                ""
        );
        strings[constants[38]] = decodeXor(
                "",
                ""
        );
        strings[constants[39]] = decryptDes(
                "",
                ""
        );
        strings[constants[44]] = decryptDes(
                "",
                ""
        );
        strings[constants[12]] = decryptAes(
                "",
                ""
        );
        strings[constants[42]] = decryptDes(
                "",
                ""
        );
        strings[constants[62]] = decodeXor(
                "",
                ""
        );
        strings[constants[67]] = decryptAes(
                "",
                ""
        );
        strings[constants[69]] = decryptDes(
                "",
                ""
        );
        strings[constants[72]] = decodeXor(
                "",
                ""
        );
        strings[constants[79]] = decodeXor(
                "",
                ""
        );
        strings[constants[80]] = decryptAes(
                "",
                ""
        );
        strings[constants[81]] = decryptAes(
                "",
                ""
        );
        strings[constants[82]] = decryptAes(
                "",
                ""
        );
        strings[constants[90]] = decodeXor(
                "",
                ""
        );
        strings[constants[91]] = decryptAes(
                "",
                ""
        );
        strings[constants[92]] = decodeXor(
                "",
                ""
        );
        strings[constants[93]] = decryptAes(
                "",
                ""
        );
        strings[constants[94]] = decryptDes(
                "",
                ""
        );
        strings[constants[95]] = decryptAes(
                "",
                ""
        );
        strings[constants[96]] = decryptAes(
                "",
                ""
        );
        strings[constants[87]] = decryptAes(
                "",
                ""
        );
        strings[constants[98]] = decryptDes(
                "",
                ""
        );
        strings[constants[99]] = decryptAes(
                "",
                ""
        );
        strings[constants[100]] = decryptDes(
                "",
                ""
        );
        strings[constants[101]] = decryptAes(
                "",
                ""
        );
        strings[constants[102]] = decodeXor(
                "",
                ""
        );
    }
}
