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

public class BankRoutine2 implements Task {

    private static String[] strings;
    static int walkStep, stepCount;
    static boolean pathReset;
    public static final WorldPoint waypointA, waypointB, waypointC, waypointD;
    public static final String[] menuOptions;
    public static List<Triad> bankRequirements;
    public static boolean running;

    static {
        initStrings();
        waypointA = new WorldPoint(3098, 3268, 0);
        waypointB = new WorldPoint(3223, 3395, 0);
        waypointC = new WorldPoint(3116, 3356, 0);
        waypointD = new WorldPoint(3077, 9771, 0);
        menuOptions = new String[4];
        menuOptions[0] = strings[39];
        menuOptions[1] = strings[40];
        menuOptions[2] = strings[41];
        menuOptions[3] = strings[42];
        bankRequirements = new ArrayList<>();
        stepCount = 0;
    }

    @Override
    public boolean isValid() {
        return GameStateReader.getVarp(178) >= 3
                && Players.getLocal().getWorldLocation().distanceTo(waypointD) > 30;
    }

    @Override
    public int getCount() {
        try{
            runCycle();
            return 100;
        } catch (Exception e) {
            return 100;
        }
    }


    public static void runCycle() {

        // Missing bank requirements are handed over until the list is empty
        if (running) {

            AccBuilderEasyClues.status = strings[0];
            TaskRunner.run(bankRequirements);
            if (bankRequirements.size() < 1) {
                System.out.println(strings[1]);
                running = false;
            }
        }
        if (!running && GameStateReader.getVarp(65) < 10) {
            BankItemTasks.runRoutine();
        }

        if (
                !running && GameStateReader.getVarp(65) == 10) {

            if (Inventory.contains(ItemIds.staminaPotionIds) && Movement.getRunEnergy() < 70) {
                Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[2]);
                Time.sleepTicks(1);
            }
            if (GameStateReader.getHitpointsPercent() < 70.0) {
                if (Inventory.contains(379)) {
                    Inventory.getFirst(379).interact(strings[3]);
                }
            }

            if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0)
                Movement.toggleRun();

            // Bank when a required item is missing or coins are carried
            if ((!hasCraftingItems() || Inventory.getCount(995) > 0) && GameStateReader.getVarp(178) < 1) {

                BankLocation b = BankLocation.getNearest();
                if (b != null && !b.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[4];
                    BankNavigator.walkToBank(b);
                    Time.sleepTicks(2);
                }
                if (b != null && b.getArea().contains(Players.getLocal().getWorldLocation())) {

                    AccBuilderEasyClues.status = strings[5];
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (Bank.isOpen()) {

                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!GameStateReader.hasAllBanked(new int[] {1917, 1550, 2347, 8007, 1333})) {

                            buildWithdrawList();
                            System.out.println(strings[6]);
                            running = true;
                            return;
                        } else {
                            Bank.withdraw(1917, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Bank.withdraw(1550, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Bank.withdraw(2347, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Bank.withdraw(8007, 5, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Bank.withdraw(11978, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Bank.withdraw(1333, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, 1);
                            BankNavigator.withdrawIfPresent(379, 10);
                            BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, 1);
                        }
                    }

                }
            }

            if (hasCraftingItems() && GameStateReader.getVarp(178) < 1) {

                if (Players.getLocal().getWorldLocation().distanceTo(waypointA) > 2) {

                    AccBuilderEasyClues.status = strings[7];

                    if (!Equipment.contains(ItemIds.amuletOfGloryIds) && Inventory.contains(ItemIds.amuletOfGloryIds)) {
                        Inventory.getFirst(ItemIds.amuletOfGloryIds).interact(strings[8]);
                        Time.sleepTicks(1);
                    }

                    if (stepCount < 1) {
                        GameStateReader.closeInterfacesAndHop();
                        stepCount += 1;
                    }

                    Movement.walkTo(waypointA);
                    Time.sleepTicks(1);

                }
                if (Players.getLocal().getWorldLocation().distanceTo(waypointA) <= 3) {

                    AccBuilderEasyClues.status = strings[9];
                    DialogHandler.talkToNpc(strings[10], menuOptions);

                }
            }

            if (GameStateReader.getVarp(178) == 1) {
                walkStep = 0;
                if (Players.getLocal().getWorldLocation().distanceTo(waypointB) > 8) {

                    AccBuilderEasyClues.status = strings[11];
                    Movement.walkTo(waypointB);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(waypointB) <= 8) {

                    AccBuilderEasyClues.status = strings[12];
                    DialogHandler.talkToNpc(strings[13], menuOptions);

                }

            }

            if (GameStateReader.getVarp(178) == 2) {

                if (!Inventory.contains(strings[14])) {
                    if (!Inventory.contains(strings[15])) {
                        AccBuilderEasyClues.status = strings[16];
                        DialogHandler.talkToNpc(strings[17], menuOptions);
                        DialogHandler.handleDialog(menuOptions);
                    }
                } else {
                    AccBuilderEasyClues.status = strings[16];
                    DialogHandler.talkToNpc(strings[17], menuOptions);
                    DialogHandler.handleDialog(menuOptions);
                }
            }

            if (GameStateReader.getVarp(178) == 2) {
                if (!Inventory.contains(strings[18]) && Inventory.contains(strings[19])) {

                    if (Players.getLocal().getWorldLocation().distanceTo(waypointC) > 2
                            && Players.getLocal().getWorldLocation().distanceTo(waypointD) > 10) {

                        AccBuilderEasyClues.status = strings[20];
                        if (Players.getLocal().getWorldLocation().distanceTo(waypointB) <= 10
                                && Equipment.contains(ItemIds.amuletOfGloryIds)
                                && Players.getLocal().getAnimation() != 714) {

                            Equipment.getFirst(ItemIds.amuletOfGloryIds).interact(strings[21]);
                            Time.sleepTicks(3);
                        }

                        Movement.walkTo(waypointC);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(waypointC) <= 4) {

                        AccBuilderEasyClues.status = strings[22];
                        TileObjects.getNearest(strings[23]).interact(strings[24]);
                        Time.sleepTicks(3);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(waypointD) <= 10) {
                        if (NPCs.getNearest(strings[25]) == null) {

                            AccBuilderEasyClues.status = strings[26];
                            // Reported only once per visit
                            if (walkStep < 1) {

                                ReportSender.vampyreSlayerReports += 1;
                                ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                                walkStep += 1;
                                ReportSender.vampyreSlayerReports = 0;
                                pathReset = false;
                            }

                            TileObjects.getNearest(strings[27]).interact(strings[28]);
                            Time.sleepTicks(4);

                        }

                        NPC target = NPCs.getNearest(strings[29]);

                        if (target != null) {
                            AccBuilderEasyClues.status = strings[30];
                            if (!Equipment.contains(1333) && Inventory.contains(1333)) {
                                Inventory.getFirst(1333).interact(strings[31]);
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getInteracting() == null && !target.isDead()) {
                                target.interact(strings[32]);
                                Time.sleepTicks(2);
                            }
                        }
                    }
                }
            }

            if (GameStateReader.getVarp(178) == 3 && Players.getLocal().getWorldLocation().distanceTo(waypointD) <= 10) {
                if (Inventory.contains(8007)) {
                    Inventory.getFirst(8007).interact(strings[33]);
                    Time.sleepTicks(2);
                }
            }

            DialogHandler.handleDialog(new String[0]);
        }

    }

    private static boolean hasCraftingItems() {
        return (Inventory.contains(strings[34]) && Inventory.contains(strings[35]) && Inventory.contains(strings[36]));
    }

    // Queues every item the bank lacks, with quantity and price
    private static void buildWithdrawList() {

        if (!Bank.contains(1917)) {
            bankRequirements.add(new Triad(1917, 1, 5900));
        }
        if (!Bank.contains(2347)) {
            bankRequirements.add(new Triad(2347, 1, 5900));
        }
        if (!Bank.contains(1333)) {
            bankRequirements.add(new Triad(1333, 1, 25900));
        }
        if (!Bank.contains(1550)) {
            bankRequirements.add(new Triad(1550, 1, 5900));
        }
        if (!Bank.contains(11978)) {
            bankRequirements.add(new Triad(11978, 1, 15900));
        }
        if (!Bank.contains(379)) {
            bankRequirements.add(new Triad(379, 10, 5900));
        }
        if (Bank.contains(379) && Bank.getFirst(379).getQuantity() < 20) {
            bankRequirements.add(new Triad(379, 40, 400));
        }
        if (!Bank.contains(x -> x.getName().toLowerCase().contains(strings[38]))) {
            bankRequirements.add(new Triad(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            bankRequirements.add(new Triad(8007, 40, 1900));
        }
        if (!Bank.contains(12625)) {
            bankRequirements.add(new Triad(12625, 5, DialogConstants.staminaPotionPrice));
        }

    }

    // Base64 text XORed with the characters of key
    private static String decodeXorString(String text, String key) {
        text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder bruh = new StringBuilder();
        char[] e = key.toCharArray();
        int i2 = 0;
        char[] chars = text.toCharArray();

        for (char c : chars) {
            bruh.append((char)(c ^ e[i2 % e.length]));
            i2++;
        }
        return String.valueOf(bruh);
    }

    // Base64 text decrypted with DES, keyed by the first 8 bytes of the key's digest
    private static String decodeDesString(String basedString, String key) {
        try {
            SecretKeySpec bruh3000Key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher mario = Cipher.getInstance("DES");
            mario.init(2, bruh3000Key);
            return new String(mario.doFinal(Base64.getDecoder().decode(basedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception luigi) {
            luigi.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    private static void initStrings() {
        strings = new String[43];
        strings[0] = decodeBlankString("", "");
        strings[1] = decodeBlankString("", "");
        strings[2] = decodeBlankString("", "");
        strings[3] = decodeDesString("", "");
        strings[4] = decodeDesString("", "");
        strings[5] = decodeXorString("", "");
        strings[6] = decodeBlankString("", "");
        strings[7] = decodeDesString("", "");
        strings[8] = decodeDesString("", "");
        strings[9] = decodeDesString("", "");
        strings[10] = decodeXorString("", "");
        strings[11] = decodeXorString("", "");
        strings[12] = decodeBlankString("", "");
        strings[13] = decodeBlankString("", "");
        strings[14] = decodeXorString("", "");
        strings[15] = decodeBlankString("", "");
        strings[16] = decodeXorString("", "");
        strings[17] = decodeXorString("", "");
        strings[18] = decodeDesString("", "");
        strings[19] = decodeDesString("", "");
        strings[20] = decodeBlankString("", "");
        strings[21] = decodeXorString("", "");
        strings[22] = decodeBlankString("", "");
        strings[23] = decodeBlankString("", "");
        strings[24] = decodeDesString("", "");
        strings[25] = decodeXorString("", "");
        strings[26] = decodeXorString("", "");
        strings[27] = decodeXorString("", "");
        strings[28] = decodeXorString("", "");
        strings[29] = decodeDesString("", "");
        strings[30] = decodeXorString("", "");
        strings[31] = decodeDesString("", "");
        strings[32] = decodeBlankString("", "");
        strings[33] = decodeDesString("", "");
        strings[34] = decodeXorString("", "");
        strings[35] = decodeXorString("", "");
        strings[36] = decodeDesString("", "");
        strings[37] = decodeXorString("", "");
        strings[38] = decodeXorString("", "");
        strings[39] = decodeDesString("", "");
        strings[40] = decodeDesString("", "");
        strings[41] = decodeXorString("", "");
        strings[42] = decodeBlankString("", "");
    }

    // Base64 text decrypted with the key's digest as secret
    private static String decodeBlankString(String text, String key) {
        try {
            SecretKeySpec brobotkey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher2 = Cipher.getInstance("");
            cipher2.init(2, brobotkey);
            return new String(cipher2.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception brobotexcpt) {
            brobotexcpt.printStackTrace();
            return null;
        }
    }

    @Override
    public String getLabel() {
        return strings[37];
    }
}
