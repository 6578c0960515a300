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
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class KourendQuestTask implements Task {
    public static boolean collectingItems = false;
    public static boolean step1Done = false;
    public static boolean step2Done = false;
    public static boolean step3Done = false;
    public static boolean step4Done = false;
    public static boolean step5Done = false;
    private static String[] stringConstants;
    private static int[] intConstants;
    static {
        initIntConstants();
        initStringConstants();

        itemRequests = new ArrayList<>();
    }
    public static List<Triad> itemRequests;
    static int dialogAttempts = intConstants[1];
    private static WorldPoint startPoint = new WorldPoint(intConstants[91], intConstants[92], intConstants[1]);
    private static WorldPoint stopPointOne = new WorldPoint(intConstants[93], intConstants[94], intConstants[1]);
    private static WorldPoint stopPointTwo = new WorldPoint(intConstants[95], intConstants[96], intConstants[1]);
    private static WorldPoint stopPointThree = new WorldPoint(intConstants[97], intConstants[98], intConstants[1]);
    private static WorldPoint stopPointFour = new WorldPoint(intConstants[99], intConstants[100], intConstants[1]);
    private static WorldPoint stopPointFive = new WorldPoint(intConstants[101], intConstants[102], intConstants[1]);
    private static WorldPoint stopPointSix = new WorldPoint(intConstants[103], intConstants[104], intConstants[1]);

    // Key is the full digest of the password
    private static String decryptCipher(String input, String password) {
        try {
            final SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(password.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[5], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Key is the password digest cut down to its first bytes
    private static String decryptDes(String input, String password) {
        try {
            final SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(password.getBytes(StandardCharsets.UTF_8)),
                    intConstants[2]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[5], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedString = new StringBuilder();

        char[] keyChars = key.toCharArray();
        int keyLength = keyChars.length;
        int keyIndex = intConstants[1];

        for (char c : input.toCharArray()) {
            decodedString.append((char) (c ^ keyChars[keyIndex++ % keyLength]));
        }

        return String.valueOf(decodedString);
    }

    @Override
    public int getCount() {
        try {
            runQuestStep();
        } catch (Exception e) {
            return intConstants[77];
        }
        return intConstants[77];
    }

    static boolean chatPending = false;
    static int chatStep;

    private static String[] dialogEntries;

    static {
        String[] tempDialogEntries = new String[intConstants[33]];
        tempDialogEntries[intConstants[1]] = stringConstants[intConstants[105]];
        tempDialogEntries[intConstants[0]] = stringConstants[intConstants[106]];
        tempDialogEntries[intConstants[5]] = stringConstants[intConstants[107]];
        tempDialogEntries[intConstants[10]] = stringConstants[intConstants[108]];
        tempDialogEntries[intConstants[6]] = stringConstants[intConstants[109]];
        tempDialogEntries[intConstants[13]] = stringConstants[intConstants[110]];
        tempDialogEntries[intConstants[17]] = stringConstants[intConstants[111]];
        tempDialogEntries[intConstants[18]] = stringConstants[intConstants[112]];
        tempDialogEntries[intConstants[2]] = stringConstants[intConstants[113]];
        tempDialogEntries[intConstants[24]] = stringConstants[intConstants[114]];
        tempDialogEntries[intConstants[12]] = stringConstants[intConstants[115]];
        tempDialogEntries[intConstants[25]] = stringConstants[intConstants[116]];
        tempDialogEntries[intConstants[15]] = stringConstants[intConstants[117]];
        tempDialogEntries[intConstants[26]] = stringConstants[intConstants[118]];
        tempDialogEntries[intConstants[27]] = stringConstants[intConstants[119]];
        tempDialogEntries[intConstants[28]] = stringConstants[intConstants[120]];
        tempDialogEntries[intConstants[29]] = stringConstants[intConstants[121]];
        tempDialogEntries[intConstants[30]] = stringConstants[intConstants[122]];
        tempDialogEntries[intConstants[31]] = stringConstants[intConstants[123]];
        tempDialogEntries[intConstants[32]] = stringConstants[intConstants[124]];
        dialogEntries = tempDialogEntries;
    }

    public static void runQuestStep() {
        if (collectingItems) {
            TaskRunner.run(itemRequests);
            if (itemRequests.size() < intConstants[0]) {
                System.out.println(stringConstants[intConstants[1]]);
                collectingItems = intConstants[1] != 0;
            }
        }
        if (!collectingItems) {
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) >= intConstants[2]) {
                if (Inventory.contains(intConstants[3])) {
                    XMarksTheSpotTask.runMainLoop();
                }
            } else {
                XMarksTheSpotTask.runMainLoop();
            }
            if (!hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < intConstants[0] && Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intConstants[2]) {
                if (!Inventory.contains(intConstants[3])) {

                    BankLocation nearest = BankLocation.getNearest();
                    if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[0]];
                        BankNavigator.walkToBank(nearest);
                    }

                    if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        // Open bank if not already open
                        if (!Bank.isOpen()) {
                            BankNavigator.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), intConstants[4]);
                        }

                        if (Bank.isOpen()) {
                            AccBuilderEasyClues.status = stringConstants[intConstants[5]];
                            // Deposit everything
                            if (Inventory.getAll().size() > intConstants[1]) {
                                Bank.depositInventory();
                                Time.sleepTicks(intConstants[6]);
                            }
                            if (Equipment.getAll().size() > intConstants[1]) {
                                Bank.depositEquipment();
                                Time.sleepTicks(intConstants[5]);
                            }

                            if (!GameStateReader.hasAllBanked(new int[]{intConstants[7], intConstants[8], intConstants[9], intConstants[11]})) {
                                addBankRequirements();
                                System.out.println(stringConstants[intConstants[10]]);
                                collectingItems = intConstants[0] != 0;
                                return;
                            }


                            if (GameStateReader.hasAllBanked(new int[]{intConstants[7], intConstants[8], intConstants[9], intConstants[11]})) {
                                BankNavigator.withdrawIfPresent(intConstants[7], intConstants[12]);
                                BankNavigator.withdrawIfPresent(intConstants[8], intConstants[12]);
                                BankNavigator.withdrawIfPresent(intConstants[9], intConstants[0]);
                                BankNavigator.withdrawIfPresent(intConstants[11], intConstants[13]);
                                BankNavigator.withdrawIfPresent(intConstants[14], intConstants[13]);
                            }
                        }
                    }
                }
            }


            if (Inventory.contains(intConstants[14]) && Combat.getMissingHealth() >= intConstants[15]) {
                Inventory.getFirst(intConstants[14]).interact(stringConstants[intConstants[6]]);
                Time.sleepTicks(intConstants[5]);
            }

            if (Inventory.contains(ItemIds.staminaPotionIds) && Movement.getRunEnergy() < intConstants[16]) {
                Inventory.getFirst(ItemIds.staminaPotionIds).interact(stringConstants[intConstants[13]]);
                Time.sleepTicks(intConstants[0]);
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < intConstants[0] && hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intConstants[2] && !Inventory.contains(intConstants[3])) {
                if (!Players.getLocal().getWorldLocation().equals(startPoint)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[17]];
                    if (Dialog.isOpen() && dialogAttempts < intConstants[5]) {
                        Dialog.close();
                        dialogAttempts += intConstants[0];
                    }
                    GameStateReader.travelViaNpc(startPoint);
                }
                if (Players.getLocal().getWorldLocation().equals(startPoint)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[18]];
                    DialogHandler.talkToNpc(stringConstants[intConstants[2]], dialogEntries);
                }
            }


            System.out.println(Vars.getBit(intConstants[19]) + "");
            System.out.println(Vars.getBit(intConstants[20]) + "");
            System.out.println(Vars.getBit(intConstants[21]) + "");
            System.out.println(Vars.getBit(intConstants[22]) + "");
            System.out.println(Vars.getBit(intConstants[23]) + "");

            if (Vars.getBit(intConstants[19]) == intConstants[0]) { // step 1
                step1Done = intConstants[0] != 0;
            }

            if (Vars.getBit(intConstants[20]) == intConstants[0]) { // step 2
                step2Done = intConstants[0] != 0;
            }

            if (Vars.getBit(intConstants[21]) == intConstants[0]) { // step 3
                step3Done = intConstants[0] != 0;
            }

            if (Vars.getBit(intConstants[22]) == intConstants[0]) { // step 4
                step4Done = intConstants[0] != 0;
            }

            if (Vars.getBit(intConstants[23]) == intConstants[0]) { // step 5
                step5Done = intConstants[0] != 0;
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == intConstants[0]) {
                chatStep = intConstants[1];

                if (!step1Done) {
                    if (Inventory.contains(stringConstants[intConstants[24]]) && Inventory.contains(stringConstants[intConstants[12]]) && !Inventory.contains(stringConstants[intConstants[25]])) {
                        Inventory.getFirst(stringConstants[intConstants[15]]).useOn(Inventory.getFirst(stringConstants[intConstants[26]]));
                        Time.sleepTicks(intConstants[5]);
                    }

                    if (Inventory.contains(stringConstants[intConstants[27]])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(stopPointOne) > intConstants[2]) {
                            AccBuilderEasyClues.status = stringConstants[intConstants[28]];
                            Movement.walkTo(stopPointOne);
                            Time.sleepTicks(intConstants[0]);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(stopPointOne) <= intConstants[2]) {
                            AccBuilderEasyClues.status = stringConstants[intConstants[29]];
                            DialogHandler.talkToNpcWithFlag(stringConstants[intConstants[30]], dialogEntries, intConstants[0] != 0);
                            Time.sleepTicks(intConstants[0]);
                            List<Widget> options = Dialog.getOptions();
                            List<String> optionTexts = new ArrayList<>();

                            if (!options.isEmpty()) {
                                for (int i = intConstants[1]; i < options.size(); i++) {
                                    optionTexts.add(options.get(i).getText());
                                }

                                boolean hasExpectedOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(stringConstants[intConstants[90]]));
                                boolean lacksBlockedOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(stringConstants[intConstants[89]]));

                                if (hasExpectedOption && lacksBlockedOption) {
                                    System.out.println(stringConstants[intConstants[31]]);
                                }
                            }
                        }
                    }
                }

                if (!step2Done && step1Done) {
                    if (Players.getLocal().getWorldLocation().distanceTo(stopPointTwo) > intConstants[18]) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[32]];
                        Movement.walkTo(stopPointTwo);
                        Time.sleepTicks(intConstants[0]);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(stopPointTwo) <= intConstants[18]) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[33]];
                        DialogHandler.talkToNpcWithFlag(stringConstants[intConstants[34]], dialogEntries, intConstants[0] != 0);
                        Time.sleepTicks(intConstants[0]);
                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();

                        if (!options.isEmpty()) {
                            for (int i = intConstants[1]; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }

                            boolean hasExpectedOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(stringConstants[intConstants[88]]));
                            boolean lacksBlockedOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(stringConstants[intConstants[87]]));

                            if (hasExpectedOption && lacksBlockedOption) {
                                System.out.println(stringConstants[intConstants[35]]);
                            }
                        }
                    }
                }

                if (!step3Done && step2Done && step1Done) {
                    if (Players.getLocal().getWorldLocation().distanceTo(stopPointThree) > intConstants[18]) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[36]];
                        Movement.walkTo(stopPointThree);
                        Time.sleepTicks(intConstants[0]);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(stopPointThree) <= intConstants[18]) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[37]];
                        DialogHandler.talkToNpcWithFlag(stringConstants[intConstants[38]], dialogEntries, intConstants[0] != 0);
                        Time.sleepTicks(intConstants[0]);
                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();

                        if (!options.isEmpty()) {
                            for (int i = intConstants[1]; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }

                            boolean hasExpectedOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(stringConstants[intConstants[86]]));
                            boolean lacksBlockedOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(stringConstants[intConstants[85]]));

                            if (hasExpectedOption && lacksBlockedOption) {
                                System.out.println(stringConstants[intConstants[39]]);
                            }
                        }
                    }
                }

                if (!step4Done && step3Done && step2Done && step1Done) {
                    if (Players.getLocal().getWorldLocation().distanceTo(stopPointFour) > intConstants[18]) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[40]];
                        Movement.walkTo(stopPointFour);
                        Time.sleepTicks(intConstants[0]);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(stopPointFour) <= intConstants[18]) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[41]];
                        DialogHandler.talkToNpcWithFlag(stringConstants[intConstants[42]], dialogEntries, intConstants[0] != 0);
                        Time.sleepTicks(intConstants[0]);
                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();

                        if (!options.isEmpty()) {
                            for (int i = intConstants[1]; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }

                            boolean hasExpectedOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(stringConstants[intConstants[84]]));
                            boolean lacksBlockedOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(stringConstants[intConstants[83]]));

                            if (hasExpectedOption && lacksBlockedOption) {
                                System.out.println(stringConstants[intConstants[43]]);
                            }
                        }
                    }
                }

                if (!step5Done && step4Done && step3Done && step2Done && step1Done) {
                    if (Players.getLocal().getWorldLocation().distanceTo(stopPointFive) > intConstants[18]) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[44]];
                        Movement.walkTo(stopPointFive);
                        Time.sleepTicks(intConstants[0]);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(stopPointFive) <= intConstants[18]) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[45]];
                        DialogHandler.talkToNpcWithFlag(stringConstants[intConstants[46]], dialogEntries, intConstants[0] != 0);
                        Time.sleepTicks(intConstants[0]);
                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();

                        if (!options.isEmpty()) {
                            for (int i = intConstants[1]; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }

                            boolean hasExpectedOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(stringConstants[intConstants[16]]));
                            boolean hasPartialOption = optionTexts.stream().anyMatch(text -> text.contains(stringConstants[intConstants[82]]));
                            boolean lacksBlockedOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(stringConstants[intConstants[81]]));

                            if ((hasExpectedOption || hasPartialOption) && lacksBlockedOption) {
                                System.out.println(stringConstants[intConstants[47]]);
                            }
                        }
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == intConstants[5]) {
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > intConstants[5]) { // Move closer to quest location
                    AccBuilderEasyClues.status = stringConstants[intConstants[48]];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    GameStateReader.travelViaNpc(startPoint);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= intConstants[5]) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[49]];
                    DialogHandler.talkToNpc(stringConstants[intConstants[50]], dialogEntries);
                }
            }
            if(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == intConstants[10] || Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == intConstants[17]) {
                DialogHandler.handleDialog(dialogEntries);
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == intConstants[6]) {
                if (Players.getLocal().getWorldLocation().distanceTo(stopPointSix) > intConstants[6]) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[51]];
                    Movement.walkTo(stopPointSix);
                    Time.sleepTicks(intConstants[0]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(stopPointSix) <= intConstants[6]) {
                    if (Inventory.contains(stringConstants[intConstants[52]])) {
                        Inventory.getFirst(stringConstants[intConstants[53]]).interact(stringConstants[intConstants[54]]);
                        Time.sleepTicks(intConstants[10]);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == intConstants[13]) {
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > intConstants[5]) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[55]];
                    GameStateReader.travelViaNpc(startPoint);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= intConstants[5]) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[56]];
                    DialogHandler.talkToNpc(stringConstants[intConstants[57]], dialogEntries);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == intConstants[18] || Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == intConstants[2]) {
                // Report only once per run of this stage
                if (chatStep < intConstants[0]) {
                    ReportSender.clientOfKourendReports += intConstants[0];
                    ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                    chatStep += intConstants[0];
                    ReportSender.clientOfKourendReports = intConstants[1];
                    chatPending = intConstants[1] != 0;
                }

                if (Inventory.contains(stringConstants[intConstants[58]])) {
                    if (Widgets.get(intConstants[59]) != null) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[60]];
                        Inventory.getFirst(stringConstants[intConstants[61]]).interact(stringConstants[intConstants[62]]);
                        Time.sleepTicks(intConstants[6]);
                        AccBuilderEasyClues.status = stringConstants[intConstants[63]];
                        Widget widget = Widgets.get(intConstants[59], intConstants[27]);
                        if (widget != null) {
                            widget.interact(stringConstants[intConstants[64]]);
                            Time.sleepTicks(intConstants[0]);
                        }
                        Widget widget2 = Widgets.get(intConstants[59], intConstants[39]);
                        if (widget2 != null) {
                            widget2.interact(stringConstants[intConstants[65]]);
                            Time.sleepTicks(intConstants[5]);
                        }
                    }
                    Time.sleepTicks(intConstants[0]);
                }
            }
        }
    }

    public static void interactWithItem() {
        if (Inventory.contains(stringConstants[intConstants[66]])) {
            if (Widgets.get(intConstants[59]) != null) {
                AccBuilderEasyClues.status = stringConstants[intConstants[67]];
                Inventory.getFirst(stringConstants[intConstants[68]]).interact(stringConstants[intConstants[69]]);
                Time.sleepTicks(intConstants[6]);
                AccBuilderEasyClues.status = stringConstants[intConstants[70]];
                Widget widget = Widgets.get(intConstants[59], intConstants[27]);
                if (widget != null) {
                    widget.interact(stringConstants[intConstants[71]]);
                    Time.sleepTicks(intConstants[0]);
                }
                Widget widget2 = Widgets.get(intConstants[59], intConstants[39]);
                if (widget2 != null) {
                    widget2.interact(stringConstants[intConstants[72]]);
                    Time.sleepTicks(intConstants[5]);
                }
            }
            Time.sleepTicks(intConstants[0]);
        }
    }



    private static void addBankRequirements() {
        if (!Bank.contains(intConstants[9])) {
            itemRequests.add(new Triad(intConstants[9], intConstants[12], intConstants[74]));
        }

        if (!Bank.contains(intConstants[11])) {
            itemRequests.add(new Triad(intConstants[11], intConstants[13], DialogConstants.staminaPotionPrice));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[80]]))) {
            itemRequests.add(new Triad(intConstants[75], intConstants[13], intConstants[76]));
        }

        if (!Bank.contains(intConstants[7])) {
            itemRequests.add(new Triad(intConstants[7], intConstants[53], intConstants[74]));
        }

        if (!Bank.contains(intConstants[8])) {
            itemRequests.add(new Triad(intConstants[8], intConstants[12], intConstants[74]));
        }
    }

    private static boolean hasRequiredItems() {
        return Inventory.getCount(stringConstants[intConstants[73]]) > intConstants[1] &&
                Inventory.getCount(intConstants[7]) > intConstants[1] &&
                Inventory.getCount(ItemIds.staminaPotionIds) > intConstants[1] &&
                Inventory.getCount(intConstants[8]) > intConstants[1];
    }

    @Override
    public boolean isValid() {
        return Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) >= intConstants[24] && !Inventory.contains(stringConstants[intConstants[79]]);
    }

    @Override
    public boolean isReady() {
        return intConstants[1] != 0;
    }

    @Override
    public String getLabel() {
        return stringConstants[intConstants[78]];
    }

    private static void initIntConstants() {
        intConstants = new int[126];
        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 8;
        intConstants[3] = 23072;
        intConstants[4] = 5000;
        intConstants[5] = 2;
        intConstants[6] = 4;
        intConstants[7] = 8007;
        intConstants[8] = 8009;
        intConstants[9] = 314;
        intConstants[10] = 3;
        intConstants[11] = 12625;
        intConstants[12] = 10;
        intConstants[13] = 5;
        intConstants[14] = 379;
        intConstants[15] = 12;
        intConstants[16] = 65;
        intConstants[17] = 6;
        intConstants[18] = 7;
        intConstants[19] = 5620;
        intConstants[20] = 5621;
        intConstants[21] = 5622;
        intConstants[22] = 5623;
        intConstants[23] = 5624;
        intConstants[24] = 9;
        intConstants[25] = 11;
        intConstants[26] = 13;
        intConstants[27] = 14;
        intConstants[28] = 15;
        intConstants[29] = 16;
        intConstants[30] = 17;
        intConstants[31] = 18;
        intConstants[32] = 19;
        intConstants[33] = 20;
        intConstants[34] = 21;
        intConstants[35] = 22;
        intConstants[36] = 23;
        intConstants[37] = 24;
        intConstants[38] = 25;
        intConstants[39] = 26;
        intConstants[40] = 27;
        intConstants[41] = 28;
        intConstants[42] = 29;
        intConstants[43] = 30;
        intConstants[44] = 31;
        intConstants[45] = 32;
        intConstants[46] = 33;
        intConstants[47] = 34;
        intConstants[48] = 35;
        intConstants[49] = 36;
        intConstants[50] = 37;
        intConstants[51] = 38;
        intConstants[52] = 39;
        intConstants[53] = 40;
        intConstants[54] = 41;
        intConstants[55] = 42;
        intConstants[56] = 43;
        intConstants[57] = 44;
        intConstants[58] = 45;
        intConstants[59] = 240;
        intConstants[60] = 46;
        intConstants[61] = 47;
        intConstants[62] = 48;
        intConstants[63] = 49;
        intConstants[64] = 50;
        intConstants[65] = 51;
        intConstants[66] = 52;
        intConstants[67] = 53;
        intConstants[68] = 54;
        intConstants[69] = 55;
        intConstants[70] = 56;
        intConstants[71] = 57;
        intConstants[72] = 58;
        intConstants[73] = 59;
        intConstants[74] = 900;
        intConstants[75] = 11980;
        intConstants[76] = 25000;
        intConstants[77] = 100;
        intConstants[78] = 60;
        intConstants[79] = 61;
        intConstants[80] = 62;
        intConstants[81] = 63;
        intConstants[82] = 64;
        intConstants[83] = 66;
        intConstants[84] = 67;
        intConstants[85] = 68;
        intConstants[86] = 69;
        intConstants[87] = 70;
        intConstants[88] = 71;
        intConstants[89] = 72;
        intConstants[90] = 73;
        intConstants[91] = 1825;
        intConstants[92] = 3690;
        intConstants[93] = 1807;
        intConstants[94] = 3726;
        intConstants[95] = 1719;
        intConstants[96] = 3725;
        intConstants[97] = 1551;
        intConstants[98] = 3749;
        intConstants[99] = 1520;
        intConstants[100] = 3591;
        intConstants[101] = 1774;
        intConstants[102] = 3588;
        intConstants[103] = 1712;
        intConstants[104] = 3883;
        intConstants[105] = 74;
        intConstants[106] = 75;
        intConstants[107] = 76;
        intConstants[108] = 77;
        intConstants[109] = 78;
        intConstants[110] = 79;
        intConstants[111] = 80;
        intConstants[112] = 81;
        intConstants[113] = 82;
        intConstants[114] = 83;
        intConstants[115] = 84;
        intConstants[116] = 85;
        intConstants[117] = 86;
        intConstants[118] = 87;
        intConstants[119] = 88;
        intConstants[120] = 89;
        intConstants[121] = 90;
        intConstants[122] = 91;
        intConstants[123] = 92;
        intConstants[124] = 93;
        intConstants[125] = 94;
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[125]];
        stringConstants[intConstants[1]] = decodeXor("", "");
        stringConstants[intConstants[0]] = decryptCipher("", "");
        stringConstants[intConstants[5]] = decodeXor("", "");
        stringConstants[intConstants[10]] = decryptCipher("", "");
        stringConstants[intConstants[6]] = decryptDes("", "");
        stringConstants[intConstants[13]] = decodeXor("", "");
        stringConstants[intConstants[17]] = decodeXor("", "");
        stringConstants[intConstants[18]] = decodeXor("", "");
        stringConstants[intConstants[2]] = decryptCipher("", "");
        stringConstants[intConstants[24]] = decodeXor("", "");
        stringConstants[intConstants[12]] = decryptDes("", "");
        stringConstants[intConstants[25]] = decryptCipher("", "");
        stringConstants[intConstants[15]] = decryptDes("", "");
        stringConstants[intConstants[26]] = decryptDes("", "");
        stringConstants[intConstants[27]] = decodeXor("", "");
        stringConstants[intConstants[28]] = decodeXor("", "");
        stringConstants[intConstants[29]] = decodeXor("", "");
        stringConstants[intConstants[30]] = decodeXor("", "");
        stringConstants[intConstants[31]] = decryptDes("", "");
        stringConstants[intConstants[32]] = decryptDes("", "");
        stringConstants[intConstants[33]] = decryptDes("", "");
        stringConstants[intConstants[34]] = decryptCipher("", "");
        stringConstants[intConstants[35]] = decryptCipher("", "");
        stringConstants[intConstants[36]] = decodeXor("", "");
        stringConstants[intConstants[37]] = decryptCipher("", "");
        stringConstants[intConstants[38]] = decodeXor("", "");
        stringConstants[intConstants[39]] = decryptDes("", "");
        stringConstants[intConstants[40]] = decryptDes("", "");
        stringConstants[intConstants[41]] = decodeXor("", "");
        stringConstants[intConstants[42]] = decryptDes("", "");
        stringConstants[intConstants[43]] = decodeXor("", "");
        stringConstants[intConstants[44]] = decodeXor("", "");
        stringConstants[intConstants[45]] = decryptCipher("", "");
        stringConstants[intConstants[46]] = decodeXor("", "");
        stringConstants[intConstants[47]] = decryptCipher("", "");
        stringConstants[intConstants[48]] = decryptDes("", "");
        stringConstants[intConstants[49]] = decryptDes("", "");
        stringConstants[intConstants[50]] = decryptDes("", "");
        stringConstants[intConstants[51]] = decryptDes("", "");
        stringConstants[intConstants[52]] = decryptDes("", "");
        stringConstants[intConstants[53]] = decryptCipher("", "");
        stringConstants[intConstants[54]] = decodeXor("", "");
        stringConstants[intConstants[55]] = decodeXor("", "");
        stringConstants[intConstants[56]] = decodeXor("", "");
        stringConstants[intConstants[57]] = decryptDes("", "");
        stringConstants[intConstants[58]] = decryptDes("", "");
        stringConstants[intConstants[60]] = decryptDes("", "");
        stringConstants[intConstants[61]] = decryptCipher("", "");
        stringConstants[intConstants[62]] = decryptCipher("", "");
        stringConstants[intConstants[63]] = decryptCipher("", "");
        stringConstants[intConstants[64]] = decodeXor("", "");
        stringConstants[intConstants[65]] = decryptDes("", "");
        stringConstants[intConstants[66]] = decryptCipher("", "");
        stringConstants[intConstants[67]] = decryptCipher("", "");
        stringConstants[intConstants[68]] = decodeXor("", "");
        stringConstants[intConstants[69]] = decryptCipher("", "");
        stringConstants[intConstants[70]] = decodeXor("", "");
        stringConstants[intConstants[71]] = decodeXor("", "");
        stringConstants[intConstants[72]] = decodeXor("", "");
        stringConstants[intConstants[73]] = decryptCipher("", "");
        stringConstants[intConstants[78]] = decryptCipher("", "");
        stringConstants[intConstants[79]] = decryptCipher("", "");
        stringConstants[intConstants[80]] = decodeXor("", "");
        stringConstants[intConstants[81]] = decodeXor("", "");
        stringConstants[intConstants[82]] = decryptDes("", "");
        stringConstants[intConstants[16]] = decryptDes("", "");
        stringConstants[intConstants[83]] = decodeXor("", "");
        stringConstants[intConstants[84]] = decryptDes("", "");
        stringConstants[intConstants[85]] = decodeXor("", "");
        stringConstants[intConstants[86]] = decryptCipher("", "");
        stringConstants[intConstants[87]] = decryptDes("", "");
        stringConstants[intConstants[88]] = decodeXor("", "");
        stringConstants[intConstants[89]] = decodeXor("", "");
        stringConstants[intConstants[90]] = decryptDes("", "");
        stringConstants[intConstants[105]] = decryptCipher("", "");
        stringConstants[intConstants[106]] = decryptDes("", "");
        stringConstants[intConstants[107]] = decryptDes("", "");
        stringConstants[intConstants[108]] = decryptDes("", "");
        stringConstants[intConstants[109]] = decryptCipher("", "");
        stringConstants[intConstants[110]] = decodeXor("", "");
        stringConstants[intConstants[111]] = decodeXor("", "");
        stringConstants[intConstants[112]] = decodeXor("", "");
        stringConstants[intConstants[113]] = decryptCipher("", "");
        stringConstants[intConstants[114]] = decryptCipher("", "");
        stringConstants[intConstants[115]] = decryptCipher("", "");
        stringConstants[intConstants[116]] = decodeXor("", "");
        stringConstants[intConstants[117]] = decryptDes("", "");
        stringConstants[intConstants[118]] = decodeXor("", "");
        stringConstants[intConstants[119]] = decryptDes("", "");
        stringConstants[intConstants[120]] = decryptCipher("", "");
        stringConstants[intConstants[121]] = decodeXor("", "");
        stringConstants[intConstants[122]] = decryptCipher("", "");
        stringConstants[intConstants[123]] = decryptCipher("", "");
        stringConstants[intConstants[124]] = decryptDes("", "");
    }
}
