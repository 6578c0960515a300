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

import net.runelite.api.NPC;
import net.runelite.api.Skill;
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
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

/**
 * Tears of Guthix task.
 *
 * Trains the Firemaking, Crafting and Mining prerequisites, withdraws the
 * required items from the bank (queueing bank requests for anything missing),
 * then walks through the quest steps.
 */
public class TearsOfGuthixTask implements Task
{
    private static String[] stringTable;
    static int mode;
    private static int[] intTable;
    private static String[] dialogOptions;
    static int attempts;
    static WorldArea upperFloorArea;
    static WorldArea groundFloorArea;
    public static List<Triad> bankRequests;
    public static boolean restocking;
    static WorldArea questArea;
    static WorldPoint targetPoint;
    public static boolean enabled;

    static
    {
        initIntTable();
        initStringTable();
        bankRequests = new ArrayList<>();
        targetPoint = new WorldPoint(intTable[83], intTable[84], intTable[5]);
        mode = intTable[1];
        questArea = new WorldArea(intTable[85], intTable[86], intTable[87], intTable[88], intTable[5]);
        groundFloorArea = new WorldArea(intTable[85], intTable[86], intTable[87], intTable[88], intTable[0]);
        upperFloorArea = new WorldArea(intTable[85], intTable[86], intTable[87], intTable[88], intTable[1]);
        dialogOptions = new String[]{stringTable[intTable[89]], stringTable[intTable[90]]};
    }

    private static int compareDoubles(double a, double b)
    {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isInQuestRoom()
    {
        int n;
        if (isZero(questArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(upperFloorArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && !isNonZero(groundFloorArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            n = intTable[1];
        } else {
            n = intTable[0];
            "".length();
            if (-(0x27 ^ 0x5f ^ (0xa2 ^ 0xc9)) >= 0) {
                return (((27 ^ 0x5b) + "  ".length() - "  ".length() + (0x73 ^ 0x50) ^ (83 - 21 + 136 + 5 ^ 118 - 39 + 124 + 69)) >>> "   ".length() & ((0xf2 ^ 0x82 ^ (40 & 10) << ((0xe0 ^ 0x9b) & (0x33 ^ 0x5f) << " ".length()) >>> (0x72 ^ 0x44) >>> " ".length()) - ((24 ^ 0x79) & (88 ^ 91) - (74 ^ 1) << (183 ^ 150) ^ (0x96 ^ 0x84) & ((0xf9 ^ 0x9f) & "  ".length() - (202 & 15) >>> "   ".length() >>> " ".length() << (0xac ^ 0x85))) << "  ".length() << (0xbd ^ 0x9f) ^ ("  ".length() & (164 ^ 138)) << "  ".length())) != 0;
            }
        }
        return (n & 1) != 0;
    }

    private static String decryptDes(String input, String input2)
    {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(input2.getBytes(StandardCharsets.UTF_8)), intTable[12]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    private static boolean isLessThan(int n, int n2)
    {
        return n < n2;
    }

    private static boolean isPositive(int n)
    {
        return n > 0;
    }

    private static boolean isNegative(int n)
    {
        return n < 0;
    }

    private static boolean isNonZero(int n)
    {
        return n != 0;
    }

    private static void initIntTable()
    {
        intTable = new int[91];
        intTable[0] = " ".length();
        intTable[1] = (0x87 ^ 0xa7) & ~(0x87 ^ 0xa7);
        intTable[2] = 49;
        intTable[3] = 20;
        intTable[4] = ~0x6855 & 0x7bdd;
        intTable[5] = "  ".length();
        intTable[6] = 4;
        intTable[7] = ~0x2930 & 0x2f77;
        intTable[8] = ~0x63b & 0x17ff;
        intTable[9] = "   ".length();
        intTable[10] = ~0x40b1 & 0x5ff9;
        intTable[11] = 10;
        intTable[12] = 8;
        intTable[13] = ~0x6090 & 0x7fd7;
        intTable[14] = -(~0x49a & 0x7d9b) & (~0x20 & 0x7ffb);
        intTable[15] = -(~0x12 & 0x5c33) & (~0x90 & 0x5efe);
        intTable[16] = -(~0x2e8 & 0x6eed) & (~0x41 & 0x6fff);
        intTable[17] = 5;
        intTable[18] = -(~0x24c0 & 0x74cb) & (~4 & 0x54ff);
        intTable[19] = 6;
        intTable[20] = ~0x460a & 0x775b;
        intTable[21] = 7;
        intTable[22] = ~0xe2e & 0xfaf;
        intTable[23] = 50;
        intTable[24] = 24;
        intTable[25] = 9;
        intTable[26] = -(~0xa98 & 0x6eb9) & (~0x982 & 0x7fff);
        intTable[27] = 11;
        intTable[28] = ~0x70c0 & 0x71d7;
        intTable[29] = ~0x310 & 0xf71;
        intTable[30] = ~0x409c & 0x4cff;
        intTable[31] = 12;
        intTable[32] = 13;
        intTable[33] = 14;
        intTable[34] = -(~0x1994 & 0x79f5) & (~0x1100 & 0x7dfd);
        intTable[35] = -(143 + 140 - 176 + 48) & (~0x5020 & 0x75ff);
        intTable[36] = 15;
        intTable[37] = 16;
        intTable[38] = 17;
        intTable[39] = 18;
        intTable[40] = 19;
        intTable[41] = 21;
        intTable[42] = ~0x7008 & 0x7caf;
        intTable[43] = 22;
        intTable[44] = 23;
        intTable[45] = 25;
        intTable[46] = 26;
        intTable[47] = 27;
        intTable[48] = 28;
        intTable[49] = -(~0xaa & 0x60ef) & (~0x320 & 0x6fef);
        intTable[50] = ~0x1a10 & 0x3f1f;
        intTable[51] = 29;
        intTable[52] = 30;
        intTable[53] = 31;
        intTable[54] = 32;
        intTable[55] = 33;
        intTable[56] = 34;
        intTable[57] = 35;
        intTable[58] = 36;
        intTable[59] = 37;
        intTable[60] = 38;
        intTable[61] = 39;
        intTable[62] = 40;
        intTable[63] = 41;
        intTable[64] = -(~0x1238 & 0x7ab9) & (~0x520 & 0x7ffe);
        intTable[65] = 42;
        intTable[66] = 43;
        intTable[67] = 44;
        intTable[68] = 45;
        intTable[69] = 46;
        intTable[70] = 47;
        intTable[71] = 48;
        intTable[72] = 51;
        intTable[73] = -(~0x707e & 0x7c7f) & (~0x4001 & 0x4ffd);
        intTable[74] = -(~0x8d & 0x3bdd) & (~0x4000 & 0x7fff);
        intTable[75] = -(~0x5504 & 0x7d87) & (~0x1201 & 0x3ffb);
        intTable[76] = -(~0x32e0 & 0x7af2) & (~0x2240 & 0x7f7d);
        intTable[77] = ~0x123 & 0x2fef;
        intTable[78] = ~0x1a53 & 0x7bfb;
        intTable[79] = ~0x2422 & 0x27a6;
        intTable[80] = 100;
        intTable[81] = 52;
        intTable[82] = 53;
        intTable[83] = ~0x534c & 0x5ffe;
        intTable[84] = ~0x5282 & 0x77af;
        intTable[85] = ~0x211a & 0x2d9a;
        intTable[86] = -(176 + 91 - 184 + 111) & (~0x5234 & 0x77ff);
        intTable[87] = 69;
        intTable[88] = 56;
        intTable[89] = 54;
        intTable[90] = 55;
    }

    // ── Task interface: one step ───────────────────────────────────────────

    @Override
    public int getCount()
    {
        try {
            execute();
        }
        catch (Exception e) {
            return intTable[80];
        }
        "".length();
        if ("   ".length() <= 0) {
            return 0;
        }
        return intTable[80];
    }

    private static boolean isZero(int n)
    {
        return n == 0;
    }

    // ── Main execution ────────────────────────────────────────────────────

    public static void execute()
    {
        if (isNonZero(restocking ? 1 : 0)) {
            TaskRunner.run(bankRequests);
            if (isLessThan(bankRequests.size(), intTable[0])) {
                System.out.println(stringTable[intTable[1]]);
                restocking = intTable[1] != 0;
            }
        }
        if (isZero(restocking ? 1 : 0)) {
            if (isLessThan(Skills.getLevel(Skill.FIREMAKING), intTable[2])) {
                FiremakingBankBot.tick();
            }
            if (isAtLeast(Skills.getLevel(Skill.FIREMAKING), intTable[2]) && isLessThan(Skills.getLevel(Skill.CRAFTING), intTable[3])) {
                BankCraftTask.executeCycle();
            }
            if (isAtLeast(Skills.getLevel(Skill.FIREMAKING), intTable[2]) && isAtLeast(Skills.getLevel(Skill.CRAFTING), intTable[3]) && isLessThan(Skills.getLevel(Skill.MINING), intTable[3])) {
                MiningBankTask.runTask();
            }
            if (isZero(hasRequiredItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_TEARS_OF_GUTHIX.getId())) && isAtLeast(Skills.getLevel(Skill.FIREMAKING), intTable[2]) && isAtLeast(Skills.getLevel(Skill.CRAFTING), intTable[3]) && isAtLeast(Skills.getLevel(Skill.MINING), intTable[3])) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[0]];
                    BankNavigator.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intTable[4]);
                        "".length();
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringTable[intTable[5]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intTable[6]);
                            "".length();
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intTable[5]);
                            "".length();
                        }
                        if (!isNonZero(Bank.contains(intTable[7]) ? 1 : 0)) {
                            queueBankItems();
                            System.out.println(stringTable[intTable[9]]);
                            restocking = intTable[0] != 0;
                            return;
                        }
                        if (isZero(Bank.contains(intTable[8]) ? 1 : 0)) {
                            queueBankItems();
                            System.out.println(stringTable[intTable[9]]);
                            restocking = intTable[0] != 0;
                            return;
                        }
                        if (isNonZero(Bank.contains(intTable[10]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[10]).getQuantity(), intTable[11])) {
                            queueBankItems();
                            System.out.println(stringTable[intTable[6]]);
                            restocking = intTable[0] != 0;
                            return;
                        }
                        if (isZero(GameStateReader.hasAllBanked(new int[]{intTable[13], intTable[10], intTable[14], intTable[15], intTable[16], intTable[18], intTable[20], intTable[22]}) ? 1 : 0)) {
                            queueBankItems();
                            System.out.println(stringTable[intTable[17]]);
                            restocking = intTable[0] != 0;
                            return;
                        }
                        if (isNonZero(GameStateReader.hasAllBanked(new int[]{intTable[13], intTable[10], intTable[14], intTable[15], intTable[16], intTable[18], intTable[20], intTable[22]}) ? 1 : 0)) {
                            BankNavigator.withdrawIfPresent(intTable[20], intTable[9]);
                            BankNavigator.withdrawIfPresent(intTable[13], intTable[11]);
                            BankNavigator.withdrawIfPresent(intTable[10], intTable[11]);
                            BankNavigator.withdrawIfPresent(intTable[14], intTable[0]);
                            BankNavigator.withdrawIfPresent(intTable[7], intTable[0]);
                            BankNavigator.withdrawIfPresent(intTable[8], intTable[0]);
                            BankNavigator.withdrawIfPresent(intTable[15], intTable[0]);
                            BankNavigator.withdrawIfPresent(intTable[16], intTable[0]);
                            BankNavigator.withdrawIfPresent(intTable[18], intTable[0]);
                            BankNavigator.withdrawIfPresent(intTable[22], intTable[17]);
                        }
                    }
                }
            }
            if (isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), intTable[23])) {
                Inventory.getFirst(ItemIds.staminaPotionIds).interact(stringTable[intTable[19]]);
                Time.sleepTicks(intTable[0]);
                "".length();
            }
            if (isNonZero(Inventory.contains(ItemIds.prayerPotionIds) ? 1 : 0) && isLessThan(Prayers.getPoints(), intTable[24])) {
                Inventory.getFirst(ItemIds.prayerPotionIds).interact(stringTable[intTable[21]]);
            }
            if (isNegative(compareDoubles(GameStateReader.getHitpointsPercent(), 60.0))) {
                if (isNonZero(Inventory.contains(stringTable[intTable[12]]) ? 1 : 0)) {
                    Inventory.getFirst(stringTable[intTable[25]]).interact(stringTable[intTable[11]]);
                    Time.sleepTicks(intTable[5]);
                    "".length();
                }
            }
            if (isNonZero(hasRequiredItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_TEARS_OF_GUTHIX.getId()))) {
                if (isNonZero(Inventory.contains(intTable[7]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[8]) ? 1 : 0)) {
                    Inventory.getFirst(intTable[7]).useOn(Inventory.getFirst(intTable[8]));
                    Time.sleepTicks(intTable[5]);
                    "".length();
                }
                if (isNonZero(Inventory.contains(intTable[26]) ? 1 : 0)) {
                    Inventory.getFirst(intTable[26]).useOn(Inventory.getFirst(stringTable[intTable[27]]));
                }
                if (isZero(Vars.getBit(intTable[28]))) {
                    WorldPoint worldPoint = new WorldPoint(intTable[29], intTable[30], intTable[1]);
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(worldPoint), intTable[9])) {
                        AccBuilderEasyClues.status = stringTable[intTable[31]];
                        Movement.walkTo(worldPoint);
                        "".length();
                        Time.sleepTicks(intTable[0]);
                        "".length();
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(worldPoint), intTable[9])) {
                        Inventory.getFirst(stringTable[intTable[32]]).useOn(TileObjects.getNearest(stringTable[intTable[33]]));
                        Time.sleepTicks(intTable[5]);
                        "".length();
                    }
                }
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intTable[34], intTable[35], intTable[1])), intTable[12]) && isEqual(Vars.getBit(intTable[28]), intTable[0]) && isZero(isInQuestRoom() ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[36]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intTable[34], intTable[35], intTable[1])), intTable[17]) && isZero(Players.getLocal().getWorldLocation().getPlane())) {
                        AccBuilderEasyClues.status = stringTable[intTable[37]];
                        TileObjects.getNearest(stringTable[intTable[38]]).interact(stringTable[intTable[39]]);
                        Time.sleepTicks(intTable[19]);
                        "".length();
                    }
                    Movement.walkTo(new WorldPoint(intTable[34], intTable[35], intTable[1]));
                    "".length();
                    Time.sleepTicks(intTable[0]);
                    "".length();
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intTable[34], intTable[35], intTable[1])), intTable[12]) && isZero(isInQuestRoom() ? 1 : 0) && isAtMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intTable[34], intTable[35], intTable[1])), intTable[17]) && isZero(Players.getLocal().getWorldLocation().getPlane())) {
                    AccBuilderEasyClues.status = stringTable[intTable[40]];
                    TileObjects.getNearest(stringTable[intTable[3]]).interact(stringTable[intTable[41]]);
                    Time.sleepTicks(intTable[19]);
                    "".length();
                }
                if (isNonZero(isInQuestRoom() ? 1 : 0)) {
                    if (isAtMost(Players.getLocal().getWorldLocation().getX(), intTable[42])) {
                        AccBuilderEasyClues.status = stringTable[intTable[43]];
                        TileObjects.getNearest(stringTable[intTable[44]]).interact(stringTable[intTable[24]]);
                        Time.sleepTicks(intTable[9]);
                        "".length();
                    }
                    if (isGreaterThan(Players.getLocal().getWorldLocation().getX(), intTable[42]) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(targetPoint), intTable[12])) {
                        AccBuilderEasyClues.status = stringTable[intTable[45]];
                        GameStateReader.clickWorldPoint(targetPoint);
                        Time.sleepTicks(intTable[17]);
                        "".length();
                    }
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(targetPoint), intTable[12])) {
                    if (isZero(Dialog.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringTable[intTable[46]];
                        TileObjects.getNearest(stringTable[intTable[47]]).interact(stringTable[intTable[48]]);
                        Time.sleepTicks(intTable[5]);
                        "".length();
                    }
                    DialogHandler.handleDialog(dialogOptions);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_TEARS_OF_GUTHIX.getId()), intTable[0]) && isZero(Players.getLocal().isAnimating() ? 1 : 0)) {
                WorldArea worldArea = new WorldArea(intTable[49], intTable[50], intTable[47], intTable[43], intTable[5]);
                if (isZero(worldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(stringTable[intTable[51]]) ? 1 : 0)) {
                        if (isAtMost(Players.getLocal().getWorldLocation().getX(), intTable[42])) {
                            AccBuilderEasyClues.status = stringTable[intTable[52]];
                            TileObjects.getNearest(stringTable[intTable[53]]).interact(stringTable[intTable[54]]);
                            Time.sleepTicks(intTable[9]);
                            "".length();
                        }
                        if (isGreaterThan(Players.getLocal().getWorldLocation().getX(), intTable[42]) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(targetPoint), intTable[12])) {
                            AccBuilderEasyClues.status = stringTable[intTable[55]];
                            GameStateReader.clickWorldPoint(targetPoint);
                            Time.sleepTicks(intTable[17]);
                            "".length();
                        }
                        if (isZero(Dialog.isOpen() ? 1 : 0)) {
                            AccBuilderEasyClues.status = stringTable[intTable[56]];
                            TileObjects.getNearest(stringTable[intTable[57]]).interact(stringTable[intTable[58]]);
                            Time.sleepTicks(intTable[5]);
                            "".length();
                        }
                        DialogHandler.handleDialog(dialogOptions);
                    }
                    if (isZero(Inventory.contains(stringTable[intTable[59]]) ? 1 : 0)) {
                        if (isGreaterThan(Players.getLocal().getWorldLocation().getX(), intTable[42])) {
                            AccBuilderEasyClues.status = stringTable[intTable[60]];
                            TileObjects.getNearest(stringTable[intTable[61]]).interact(stringTable[intTable[62]]);
                            Time.sleepTicks(intTable[9]);
                            "".length();
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().getX(), intTable[42])) {
                            NPC nearest2 = NPCs.getNearest(stringTable[intTable[63]]);
                            if (isNotNull(nearest2)) {
                                Inventory.getFirst(intTable[64]).useOn(nearest2);
                                Time.sleepTicks(intTable[9]);
                                "".length();
                            }
                        }
                    }
                }
                if (isNonZero(worldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Inventory.contains(stringTable[intTable[65]]) ? 1 : 0)) {
                        if (isZero(Inventory.contains(stringTable[intTable[66]]) ? 1 : 0)) {
                            TileObjects.getNearest(stringTable[intTable[67]]).interact(stringTable[intTable[68]]);
                            Time.sleepTicks(intTable[6]);
                            "".length();
                        }
                        if (isNonZero(Inventory.contains(stringTable[intTable[69]]) ? 1 : 0)) {
                            Inventory.getFirst(stringTable[intTable[70]]).useOn(Inventory.getFirst(stringTable[intTable[71]]));
                            Time.sleepTicks(intTable[5]);
                            "".length();
                        }
                    }
                    if (isNonZero(Inventory.contains(stringTable[intTable[2]]) ? 1 : 0)) {
                        if (isLessThan(attempts, intTable[0])) {
                            ReportSender.tearsOfGuthixReports += intTable[0];
                            ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                            attempts += intTable[0];
                            ReportSender.tearsOfGuthixReports = intTable[1];
                        }
                        NPC nearest3 = NPCs.getNearest(stringTable[intTable[23]]);
                        if (isNotNull(nearest3)) {
                            Inventory.getFirst(intTable[64]).useOn(nearest3);
                            Time.sleepTicks(intTable[9]);
                            "".length();
                        }
                    }
                }
            }
            if (isNonZero(Inventory.contains(intTable[26]) ? 1 : 0)) {
                Inventory.getFirst(intTable[26]).useOn(Inventory.getFirst(stringTable[intTable[72]]));
            }
        }
    }

    private static boolean hasRequiredItems()
    {
        int[] items = {intTable[13], intTable[10], intTable[14], intTable[15], intTable[18], intTable[20], intTable[22]};
        int n3 = intTable[1];
        while (isLessThan(n3, items.length)) {
            if (isZero(Inventory.contains(items[n3]) ? 1 : 0)) {
                return intTable[1] != 0;
            }
            ++n3;
            "".length();
            if (-"  ".length() > 0) {
                return ((158 ^ 29) & ~(203 ^ 108)) != 0;
            }
        }
        return intTable[0] != 0;
    }

    private static boolean isEqual(int n, int n2)
    {
        return n == n2;
    }

    private static boolean isGreaterThan(int n, int n2)
    {
        return n > n2;
    }

    // ── Task interface: goal check ────────────────────────────────────────

    @Override
    public boolean isValid()
    {
        int n;
        if (isEqual(Vars.getBit(QuestVarbits.QUEST_TEARS_OF_GUTHIX.getId()), intTable[5])) {
            n = intTable[0];
            "".length();
            if ("  ".length() == 0) {
                return "   ".length() * (" ".length() << (0x8f ^ 0x96) & (160 ^ 172) + 146 - 120 + 47) * 9 * " ".length() + " ".length() >> "  ".length() << " ".length() << " ".length() != 0;
            }
        } else {
            n = intTable[1];
        }
        return (n & 1) != 0;
    }

    private static String decryptXor(String string, String string2)
    {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder decrypted = new StringBuilder();
        final char[] charArray = string2.toCharArray();
        int i = intTable[1];
        final char[] charArray2 = string.toCharArray();
        final int n = charArray2.length;
        int j = intTable[1];
        char c;
        while (isLessThan(j, n)) {
            c = charArray2[j];
            decrypted.append((char)(c ^ charArray[i % charArray.length]));
            "".length();
            ++i;
            ++j;
            "".length();
            if (" ".length() >= "   ".length()) {
                return null;
            }
        }
        return String.valueOf(decrypted);
    }

    private static boolean isAtMost(int n, int n2)
    {
        return n <= n2;
    }

    private static String decryptDesEmpty(String input, String key)
    {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isAtLeast(int n, int n2)
    {
        return n >= n2;
    }

    private static void initStringTable()
    {
        stringTable = new String[intTable[88]];
        stringTable[intTable[1]] = decryptDes("", "");
        stringTable[intTable[0]] = decryptXor("", "");
        stringTable[intTable[5]] = decryptXor("", "");
        stringTable[intTable[9]] = decryptXor("", "");
        stringTable[intTable[6]] = decryptXor("", "");
        stringTable[intTable[17]] = decryptXor("", "");
        stringTable[intTable[19]] = decryptDesEmpty("", "");
        stringTable[intTable[21]] = decryptXor("", "");
        stringTable[intTable[12]] = decryptDes("", "");
        stringTable[intTable[25]] = decryptDes("", "");
        stringTable[intTable[11]] = decryptDes("", "");
        stringTable[intTable[27]] = decryptDesEmpty("", "");
        stringTable[intTable[31]] = decryptDesEmpty("", "");
        stringTable[intTable[32]] = decryptDesEmpty("", "");
        stringTable[intTable[33]] = decryptDesEmpty("", "");
        stringTable[intTable[36]] = decryptXor("", "");
        stringTable[intTable[37]] = decryptDes("", "");
        stringTable[intTable[38]] = decryptDesEmpty("", "");
        stringTable[intTable[39]] = decryptDes("", "");
        stringTable[intTable[40]] = decryptDes("", "");
        stringTable[intTable[3]] = decryptDesEmpty("", "");
        stringTable[intTable[41]] = decryptXor("", "");
        stringTable[intTable[43]] = decryptDes("", "");
        stringTable[intTable[44]] = decryptDesEmpty("", "");
        stringTable[intTable[24]] = decryptDes("", "");
        stringTable[intTable[45]] = decryptDes("", "");
        stringTable[intTable[46]] = decryptXor("", "");
        stringTable[intTable[47]] = decryptDesEmpty("", "");
        stringTable[intTable[48]] = decryptXor("", "");
        stringTable[intTable[51]] = decryptXor("", "");
        stringTable[intTable[52]] = decryptDes("", "");
        stringTable[intTable[53]] = decryptXor("", "");
        stringTable[intTable[54]] = decryptDesEmpty("", "");
        stringTable[intTable[55]] = decryptXor("", "");
        stringTable[intTable[56]] = decryptDesEmpty("", "");
        stringTable[intTable[57]] = decryptDes("", "");
        stringTable[intTable[58]] = decryptXor("", "");
        stringTable[intTable[59]] = decryptDes("", "");
        stringTable[intTable[60]] = decryptDes("", "");
        stringTable[intTable[61]] = decryptDesEmpty("", "");
        stringTable[intTable[62]] = decryptXor("", "");
        stringTable[intTable[63]] = decryptDesEmpty("", "");
        stringTable[intTable[65]] = decryptXor("", "");
        stringTable[intTable[66]] = decryptDes("", "");
        stringTable[intTable[67]] = decryptDes("", "");
        stringTable[intTable[68]] = decryptDesEmpty("", "");
        stringTable[intTable[69]] = decryptDesEmpty("", "");
        stringTable[intTable[70]] = decryptDesEmpty("", "");
        stringTable[intTable[71]] = decryptXor("", "");
        stringTable[intTable[2]] = decryptDes("", "");
        stringTable[intTable[23]] = decryptDes("", "");
        stringTable[intTable[72]] = decryptDesEmpty("", "");
        stringTable[intTable[81]] = decryptXor("", "");
        stringTable[intTable[82]] = decryptXor("", "");
        stringTable[intTable[89]] = decryptXor("", "");
        stringTable[intTable[90]] = decryptXor("", "");
    }

    @Override
    public boolean isReady()
    {
        return intTable[1] != 0;
    }

    // ── Item management ───────────────────────────────────────────────────

    private static void queueBankItems()
    {
        if ((!isNonZero(Bank.contains(intTable[10]) ? 1 : 0) || (isNonZero(Bank.contains(intTable[10]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[10]).getQuantity(), intTable[11]))) && (bankRequests.add(new Triad(intTable[10], intTable[11], intTable[73])) || "".length() >= 0)) {}
        if ((!isNonZero(Bank.contains(intTable[22]) ? 1 : 0) || (isNonZero(Bank.contains(intTable[22]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[22]).getQuantity(), intTable[11]))) && (bankRequests.add(new Triad(intTable[22], intTable[11], GameStateReader.randomBetween(intTable[74], intTable[75]))) || "".length() >= 0)) {}
        if (isZero(Bank.contains(intTable[18]) ? 1 : 0) && (bankRequests.add(new Triad(intTable[18], intTable[0], intTable[76])) || "".length() >= 0)) {}
        if (isZero(Bank.contains(intTable[7]) ? 1 : 0) && (bankRequests.add(new Triad(intTable[7], intTable[0], intTable[76])) || "".length() >= 0)) {}
        if (isZero(Bank.contains(intTable[8]) ? 1 : 0) && (bankRequests.add(new Triad(intTable[8], intTable[0], intTable[76])) || "".length() >= 0)) {}
        if (isZero(Bank.contains(intTable[15]) ? 1 : 0) && (bankRequests.add(new Triad(intTable[15], intTable[0], intTable[76])) || "".length() >= 0)) {}
        if (isZero(Bank.contains(intTable[16]) ? 1 : 0) && (bankRequests.add(new Triad(intTable[16], intTable[0], intTable[76])) || "".length() >= 0)) {}
        if (isZero(Bank.contains(intTable[14]) ? 1 : 0) && (bankRequests.add(new Triad(intTable[14], intTable[0], intTable[76])) || "".length() >= 0)) {}
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intTable[82]])) ? 1 : 0) && (bankRequests.add(new Triad(intTable[77], intTable[17], intTable[78])) || "".length() >= 0)) {}
        if ((!isNonZero(Bank.contains(intTable[20]) ? 1 : 0) || (isNonZero(Bank.contains(intTable[20]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[20]).getQuantity(), intTable[6]))) && (bankRequests.add(new Triad(intTable[20], intTable[6], DialogConstants.staminaPotionPrice)) || "".length() >= 0)) {}
        if ((!isNonZero(Bank.contains(intTable[13]) ? 1 : 0) || (isNonZero(Bank.contains(intTable[13]) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[13]).getQuantity(), intTable[36]))) && bankRequests.add(new Triad(intTable[13], intTable[62], intTable[79])) && "".length() >= 0) {
            return;
        }
    }

    @Override
    public String getLabel()
    {
        return stringTable[intTable[81]];
    }
}
