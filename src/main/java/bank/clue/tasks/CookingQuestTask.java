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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class CookingQuestTask implements Task {
    // Decoded once at class load; the fields below read from it
    private static String[] stringConstants;

    static {
        initStringConstants();
    }

    static boolean pendingReset = false;
    static int attemptCount = 0;
    public static final WorldPoint cookingTile = new WorldPoint(3207, 3214, 0);
    public static final WorldPoint secondaryTile = new WorldPoint(3382, 3267, 0);
    private static String[] dialogOptions = {
            stringConstants[42],
            stringConstants[43],
            stringConstants[44],
            stringConstants[45],
            stringConstants[46],
            stringConstants[47],
            stringConstants[48],
            stringConstants[49]
    };
    public static List<Triad> pendingTasks = new ArrayList<>();
    public static boolean restocking = false;

    @Override
    public boolean isValid() {
        return isSameRef(Quests.getState(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST), QuestState.FINISHED);
    }

    @Override
    public String getLabel() {
        return stringConstants[32];
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public int getCount() {
        try {
            System.out.println("" + GameStateReader.getVarp(678));
            runCookingLoop();
        }
        catch (Exception e)
        {
            return 100;
        }

        return 100;
    }

    public static void interactAtCookingTile() {
        if (isNull(NPCs.getNearest(stringConstants[26]))) {
            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(cookingTile), 3)) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                Movement.walkTo(cookingTile);
                Time.sleepTicks(1);
            }

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(cookingTile), 3)) {
                AccBuilderEasyClues.status = stringConstants[27];
                TileObjects.getNearest(stringConstants[28]).interact(stringConstants[29]);
                Time.sleepTicks(2);
            }
        }
    }

    public static void runCookingLoop() {
        if (isLessThan(GameStateReader.getVarp(29), 2)) {
            BankClueTask.runTask();
        }

        if (isLessThan(Skills.getLevel(Skill.COOKING), 10) && isEqual(GameStateReader.getVarp(29), 2)) {
            CookingTask.execute();
        }

        if (isAtLeast(Skills.getLevel(Skill.COOKING), 10) && isEqual(GameStateReader.getVarp(29), 2)) {
            if (isNonZero(restocking ? 1 : 0)) {
                TaskRunner.run(pendingTasks);
                if (isLessThan(pendingTasks.size(), 1)) {
                    System.out.println(stringConstants[0]);
                    restocking = false;
                }
            }

            if (isZero(restocking ? 1 : 0)) {

                if (isZero(hasRequiredItems() ? 1 : 0) && isZero(GameStateReader.getVarp(678))) {
                    BankLocation nearest = BankLocation.getNearest();
                    if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[1];
                        BankNavigator.walkToBank(nearest);
                    }

                    if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankNavigator.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }

                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderEasyClues.status = stringConstants[2];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }

                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            if (isZero(GameStateReader.hasAllBanked(
                                    8007,
                                    8008,
                                    ItemIds.RING,
                                    221,
                                    1909,
                                    2084,
                                    592
                            ) ? 1 : 0)) {
                                queueMissingItems();
                                System.out.println(stringConstants[3]);
                                restocking = true;
                                return;
                            }

                            if (isNonZero(GameStateReader.hasAllBanked(
                                    8007,
                                    8008,
                                    ItemIds.RING,
                                    221,
                                    1909,
                                    2084,
                                    592
                            ) ? 1 : 0)) {
                                BankNavigator.withdrawIfPresent(8007, 10);
                                BankNavigator.withdrawIfPresent(8008, 10);
                                BankNavigator.withdrawIfPresent(ItemIds.RING, 1);
                                BankNavigator.withdrawIfPresent(221, 1);
                                BankNavigator.withdrawIfPresent(1909, 1);
                                BankNavigator.withdrawIfPresent(2084, 1);
                                BankNavigator.withdrawIfPresent(592, 1);
                                BankNavigator.withdrawIfPresent(12625, 2);
                                BankNavigator.withdrawIfPresent(995, 5000);
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), 50)) {
                    Inventory.getFirst(ItemIds.staminaPotionIds).interact(stringConstants[4]);
                    Time.sleepTicks(1);
                }

                if (isZero(GameStateReader.getVarp(678)) && isNonZero(hasRequiredItems() ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[5];

                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(cookingTile), 3)) {
                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }
                        Movement.walkTo(cookingTile);
                        Time.sleepTicks(1);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(cookingTile), 3)) {
                        AccBuilderEasyClues.status = stringConstants[6];

                        DialogHandler.talkToNpc(stringConstants[7], dialogOptions);
                    }
                }

                if (isEqual(GameStateReader.getVarp(678), 1)) {
                    if (isZero(Inventory.contains(2518) ? 1 : 0)) {
                        if (isZero(Inventory.contains(stringConstants[8]) ? 1 : 0)) {
                            attemptCount = 0;

                            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(secondaryTile), 4)) {
                                AccBuilderEasyClues.status = stringConstants[9];
                                WorldArea area = new WorldArea(3293, 3190, 118, 137, 0);
                                if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    if (isNonZero(Inventory.contains(item -> item.getName().contains(stringConstants[41])) ? 1 : 0) && isZero(Equipment.contains(item -> item.getName().contains(stringConstants[40])) ? 1:0))
                                    {
                                        Inventory.getFirst(item -> item.getName().contains(stringConstants[39])).interact(stringConstants[10]);
                                    }
                                    if (isNonZero(Equipment.contains(item -> item.getName().contains(stringConstants[38])) ? 1:0) && isEqual(Players.getLocal().getAnimation(), -1))
                                    {
                                        Equipment.getFirst(item -> item.getName().contains(stringConstants[37])).interact(stringConstants[11]);
                                        Time.sleepTicks(4);
                                    }
                                }
                                if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    Movement.walkTo(secondaryTile);
                                    Time.sleepTicks(1);
                                }
                            }

                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(secondaryTile), 4)) {
                                AccBuilderEasyClues.status = stringConstants[12];

                                if (isNonZero(Widgets.get(300).isEmpty() ? 1 : 0)) {
                                    NPCs.getNearest(stringConstants[13]).interact(stringConstants[14]);
                                    Time.sleepTicks(3);
                                }

                                if (isZero(Widgets.get(300).isEmpty() ? 1 : 0)) {
                                    Widgets.get(300, 16, 1).interact(stringConstants[15]);
                                    Time.sleepTicks(2);
                                }

                                if (isNonZero(Inventory.contains(2518) ? 1 : 0) && isZero(Widgets.get(300).isEmpty() ? 1 : 0)) {
                                    Widgets.get(300, 1, 11).interact(stringConstants[16]);
                                    Time.sleepTicks(1);
                                }
                            }
                        }
                    }

                    if (isNonZero(Inventory.contains(2518) ? 1 : 0)) {
                        if (isZero(Inventory.contains(stringConstants[17]) ? 1 : 0)) {
                            if (isNonZero(Inventory.contains(2518) ? 1 : 0) && isZero(Widgets.get(300).isEmpty() ? 1 : 0)) {
                                Widgets.get(300, 1, 11).interact(stringConstants[18]);
                                Time.sleepTicks(1);
                            }

                            Inventory.getFirst(592).useOn(Inventory.getFirst(stringConstants[19]));
                            Time.sleepTicks(2);
                        }
                    }
                    if(Inventory.contains(stringConstants[20])) {
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(cookingTile), 3)) {
                            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                Dialog.close();
                            }
                            if(isNonZero(Inventory.contains(item -> item.getName().contains(stringConstants[36])) ? 1:0) && isZero(Equipment.contains(item -> item.getName().contains(stringConstants[35])) ? 1:0))
                            {
                                Inventory.getFirst(item -> item.getName().contains(stringConstants[34])).interact(stringConstants[21]);
                                Time.sleepTicks(2);
                            }

                            Movement.walkTo(cookingTile);
                            Time.sleepTicks(1);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(cookingTile), 3)) {
                            AccBuilderEasyClues.status = stringConstants[22];
                            if (isLessThan(attemptCount, 1)) {
                                ReportSender.anotherCooksQuestReports++;
                                ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                                attemptCount++;
                                ReportSender.anotherCooksQuestReports = 0;
                                pendingReset = false;
                            }
                            DialogHandler.talkToNpc(stringConstants[23], dialogOptions);
                        }
                    }
                }

                if (isEqual(GameStateReader.getVarp(678), 2)) {
                    TileObjects.getNearest(stringConstants[24]).interact(stringConstants[25]);
                    Time.sleepTicks(2);
                }
            }
        }
    }

    private static void queueMissingItems() {
        // Check each item and add a Triad to pendingTasks if missing
        if (isZero(Bank.contains(12625) ? 1 : 0)) {
            pendingTasks.add(new Triad(12625, 10, DialogConstants.staminaPotionPrice));
        }

        if (isZero(Bank.contains(ItemIds.RING) ? 1 : 0)) {
            pendingTasks.add(new Triad(ItemIds.RING, 1, 9000));
        }

        if (isZero(Bank.contains(1909) ? 1 : 0)) {
            pendingTasks.add(new Triad(1909, 1, 9000));
        }

        if (isZero(Bank.contains(592) ? 1 : 0)) {
            pendingTasks.add(new Triad(592, 1, 9000));
        }

        if (isZero(Bank.contains(2084) ? 1 : 0)) {
            pendingTasks.add(new Triad(2084, 1, 9000));
        }

        if (isZero(Bank.contains(221) ? 1 : 0)) {
            pendingTasks.add(new Triad(221, 1, 900));
        }

        if (isZero(Bank.contains(8008) ? 1 : 0) || (isNonZero(Bank.contains(8008) ? 1 : 0) && isLessThan(Bank.getFirst(8008).getQuantity(), 10))) {
            pendingTasks.add(new Triad(8008, 10, 1900));
        }

        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[33])) ? 1 : 0)) {
            pendingTasks.add(new Triad(11980, 5, 25000));
        }

        if (isZero(Bank.contains(8007) ? 1 : 0) || (isNonZero(Bank.contains(8007) ? 1 : 0) && isLessThan(Bank.getFirst(8007).getQuantity(), 10))) {
            pendingTasks.add(new Triad(8007, 40, 900));
        }
    }

    private static boolean hasRequiredItems() {
        return isPositive(Inventory.getCount(stringConstants[30])) &&
                isPositive(Inventory.getCount(1909)) &&
                isNonZero(Inventory.contains(stringConstants[31]) ? 1 : 0) &&
                isNonZero(Inventory.contains(592) ? 1 : 0) &&
                isNonZero(Inventory.contains(ItemIds.RING) ? 1 : 0);
    }

    private static void initStringConstants() {
        stringConstants = new String[50];
        stringConstants[0] = decryptCipherString("",
                "");
        stringConstants[1] = decryptCipherString("", "");
        stringConstants[2] = decryptDesString("", "");
        stringConstants[3] = decodeXorString("",
                "");
        stringConstants[4] = decodeXorString("", "");
        stringConstants[5] = decodeXorString("", "");
        stringConstants[6] = decodeXorString("", "");
        stringConstants[7] = decodeXorString("", "");
        stringConstants[8] = decryptCipherString("", "");
        stringConstants[9] = decodeXorString("", "");
        stringConstants[10] = decryptDesString("", "");
        stringConstants[11] = decryptCipherString("", "");
        stringConstants[12] = decryptCipherString("", "");
        stringConstants[13] = decryptDesString("", "");
        stringConstants[14] = decryptCipherString("", "");
        stringConstants[15] = decryptDesString("", "");
        stringConstants[16] = decryptDesString("", "");
        stringConstants[17] = decryptDesString("", "");
        stringConstants[18] = decryptCipherString("", "");
        stringConstants[19] = decodeXorString("", "");
        stringConstants[20] = decryptCipherString("", "");
        stringConstants[21] = decodeXorString("", "");
        stringConstants[22] = decryptDesString("", "");
        stringConstants[23] = decryptDesString("", "");
        stringConstants[24] = decodeXorString("", "");
        stringConstants[25] = decryptDesString("", "");
        stringConstants[26] = decryptDesString("", "");
        stringConstants[27] = decryptDesString("", "");
        stringConstants[28] = decodeXorString("", "");
        stringConstants[29] = decryptCipherString("", "");
        stringConstants[30] = decodeXorString("", "");
        stringConstants[31] = decryptCipherString("", "");
        stringConstants[32] = decodeXorString("", "");
        stringConstants[33] = decodeXorString("", "");
        stringConstants[34] = decryptCipherString("", "");
        stringConstants[35] = decryptCipherString("", "");
        stringConstants[36] = decryptDesString("", "");
        stringConstants[37] = decodeXorString("", "");
        stringConstants[38] = decodeXorString("", "");
        stringConstants[39] = decryptDesString("", "");
        stringConstants[40] = decryptDesString("", "");
        stringConstants[41] = decryptCipherString("", "");
        stringConstants[42] = decryptDesString("", "");
        stringConstants[43] = decryptCipherString("",
                "");
        stringConstants[44] = decryptCipherString("",
                "");
        stringConstants[45] = decryptDesString("", "");
        stringConstants[46] = decryptDesString("", "");
        stringConstants[47] = decodeXorString("", "");
        stringConstants[48] = decryptDesString("", "");
        stringConstants[49] = decryptDesString("", "");
    }

    private static boolean isSameRef(Object obj, Object obj2) {
        return obj == obj2;
    }

    private static boolean isLessThan(int i, int i2) {
        return i < i2;
    }

    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isAtMost(int i, int i2) {
        return i <= i2;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isGreaterThan(int i, int i2) {
        return i > i2;
    }

    private static String decryptCipherString(String str, String str2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher instance = Cipher.getInstance("");
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDesString(String str, String str2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher instance = Cipher.getInstance("DES");
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXorString(String str, String str2) {
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = str2.toCharArray();
        int keyIndex = 0;
        char[] chars = str.toCharArray();
        int length = chars.length;
        int i = 0;
        while (isLessThan(i, length)) {
            char c = chars[i];
            stringBuilder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(stringBuilder);
    }
}
