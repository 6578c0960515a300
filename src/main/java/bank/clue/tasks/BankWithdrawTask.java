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

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankWithdrawTask implements Task {

    private static final int itemIdA;
    private static final int itemIdB;
    private static final int itemIdC;
    private static final int itemIdD;
    private static final int itemIdE;
    private static final int itemIdF;
    private static final int itemIdG;
    private static final int itemIdH;
    private static final int itemIdI;
    private static final int itemIdJ;
    private static final int itemIdK;

    private static final WorldPoint bankTile;
    public static List<Triad> withdrawPlans = new ArrayList<>();
    static String targetName;
    static String[] items;
    public static boolean restocking;
    static int walkCount;
    static boolean flagged;
    static int stepIndex;
    
    // Lookup table of integer constants used throughout the class
    private static int[] constants;
    
    // Decoded string table
    private static String[] strings;
    
    static {
        initConstants();
        initStrings();
        itemIdA = constants[22];
        itemIdB = constants[24];
        itemIdC = constants[15];
        itemIdD = constants[2];
        itemIdE = constants[21];
        itemIdF = constants[17];
        itemIdG = constants[10];
        itemIdH = constants[86];
        itemIdI = constants[23];
        itemIdJ = constants[13];
        itemIdK = constants[25];
        bankTile = new WorldPoint(constants[87],constants[88],constants[3]);
        targetName = strings[constants[89]];
        items = new String[]{
                strings[constants[90]],
                strings[constants[91]],
                strings[constants[92]],
                strings[constants[93]],
                strings[constants[94]],
                strings[constants[95]]
        };
        stepIndex = constants[0];
    }

    private static void buildWithdrawPlans() {
        if (!Bank.contains(itemIdE)) {
            System.out.println(strings[constants[36]]);
            withdrawPlans.add(new Triad(itemIdE, constants[1], constants[37]));
        }
        
        if (!Bank.contains(itemIdA)) {
            System.out.println(strings[constants[38]]);
            withdrawPlans.add(new Triad(itemIdA, constants[1], constants[39]));
        }
        
        if (!Bank.contains(itemIdI)) {
            System.out.println(strings[constants[40]]);
            withdrawPlans.add(new Triad(itemIdI, constants[1], constants[39]));
        }
        
        if (!Bank.contains(itemIdB)) {
            System.out.println(strings[constants[30]]);
            withdrawPlans.add(new Triad(itemIdB, constants[1], constants[39]));
        }
        
        if (!Bank.contains(itemIdK)) {
            System.out.println(strings[constants[41]]);
            withdrawPlans.add(new Triad(itemIdK, constants[42], constants[43]));
        }
        if (Bank.contains(itemIdK) && Bank.getFirst(itemIdK).getQuantity() < constants[30]) {
            System.out.println(strings[constants[44]]);
            withdrawPlans.add(new Triad(itemIdK, constants[45], constants[43]));
        }
        if (!Bank.contains(itemIdF)) {
            System.out.println(strings[constants[46]]);
            withdrawPlans.add(new Triad(itemIdF, constants[9], constants[47]));
        }

        if (!Bank.contains(itemIdF) || (Bank.contains(itemIdF) && Bank.getFirst(itemIdF).getQuantity() < constants[9])) {
            System.out.println(strings[constants[48]]);
            withdrawPlans.add(new Triad(itemIdF, constants[9], constants[47]));
        }
        
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[85]]))) {
            System.out.println(strings[constants[49]]);
            withdrawPlans.add(new Triad(constants[50], constants[38], constants[51]));
        }
        
        if (!Bank.contains(constants[20]) || (Bank.contains(constants[20]) && Bank.getFirst(constants[20]).getQuantity() < constants[30])) {
            System.out.println(strings[constants[52]]);
            withdrawPlans.add(new Triad(constants[20], constants[45], constants[53]));
        }
        
        if (!Bank.contains(constants[7])) {
            System.out.println(strings[constants[54]]);
            withdrawPlans.add(new Triad(constants[7], constants[30], constants[53]));
        }
        
        if (!Bank.contains(constants[7]) || (Bank.contains(constants[7]) && Bank.getFirst(constants[7]).getQuantity() < constants[30])) {
            System.out.println(strings[constants[55]]);
            withdrawPlans.add(new Triad(constants[7], constants[30], constants[53]));
        }
        
        if (!Bank.contains(constants[27])) {
            System.out.println(strings[constants[56]]);
            withdrawPlans.add(new Triad(constants[27], constants[9], DialogConstants.staminaPotionPrice));
        }
        if (Bank.contains(itemIdG) && Bank.getFirst(itemIdG).getQuantity() < constants[11]) {
            System.out.println(strings[constants[57]]);
            withdrawPlans.add(new Triad(itemIdG, constants[58], constants[14]));
        }
        if (Bank.contains(constants[59]) && Bank.getFirst(constants[59]).getQuantity() < constants[11]) {
            System.out.println(strings[constants[60]]);
            withdrawPlans.add(new Triad(constants[59], constants[58], constants[14]));
        }
        if (Bank.contains(itemIdC) && Bank.getFirst(itemIdC).getQuantity() < constants[11]) {
            System.out.println(strings[constants[61]]);
            withdrawPlans.add(new Triad(itemIdC, constants[58], constants[14]));
        }
        if (Bank.contains(itemIdJ) && Bank.getFirst(itemIdJ).getQuantity() < constants[11]) {
            System.out.println(strings[constants[62]]);
            withdrawPlans.add(new Triad(itemIdJ, constants[58], constants[14]));
        }
        if (!Bank.contains(constants[59])) {
            System.out.println(strings[constants[63]]);
             withdrawPlans.add(new Triad(constants[59], constants[58], constants[14]));
        }
        if (!Bank.contains(itemIdC)) {
            System.out.println(strings[constants[64]]);
             withdrawPlans.add(new Triad(itemIdC, constants[58], constants[14]));
        }
        if (!Bank.contains(itemIdJ)) {
            System.out.println(strings[constants[65]]);
             withdrawPlans.add(new Triad(itemIdJ, constants[58], constants[14]));
        }
        if (!Bank.contains(itemIdG)) {
            System.out.println(strings[constants[66]]);
             withdrawPlans.add(new Triad(itemIdG, constants[58], constants[14]));
        }
    }

    private static void withdrawSupplies(){
        BankLocation closestBank = BankLocation.getNearest();
        if(isNotNull(closestBank) && isZero(closestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])){
            AccBuilderEasyClues.status = strings[constants[71]];
            BankNavigator.walkToBank(closestBank);
        }
        if(isNotNull(closestBank) && isNonZero(closestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])) {
            if(isZero(Bank.isOpen() ? constants[1] : constants[0])){
                AccBuilderEasyClues.status = strings[constants[72]];
                BankNavigator.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(),constants[5]);
            }
            if(isNonZero(Bank.isOpen() ? constants[1] : constants[0])) {
                AccBuilderEasyClues.status = strings[constants[73]];
                if(isPositive(Inventory.getAll().size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(constants[4]);
                }
                if(isPositive(Equipment.getAll().size())) {
                    Bank.depositEquipment();
                    Time.sleepTicks(constants[3]);
                }
                if(Bank.contains(strings[constants[74]]) && isLess(Bank.getFirst(strings[constants[75]]).getQuantity(),constants[11])) {
                    buildWithdrawPlans();
                    System.out.println(strings[constants[76]]);
                    restocking = constants[1] != 0;
                    return;
                }
                if(Bank.contains(strings[constants[77]]) && isLess(Bank.getFirst(strings[constants[78]]).getQuantity(),constants[11])) {
                    buildWithdrawPlans();
                    System.out.println(strings[constants[79]]);
                    restocking = constants[1] != 0;
                    return;
                }
                if(Bank.contains(strings[constants[80]]) && isLess(Bank.getFirst(strings[constants[81]]).getQuantity(),constants[11])) {
                    buildWithdrawPlans();
                    System.out.println(strings[constants[82]]);
                    restocking = constants[1] != 0;
                    return;
                }
                if(!GameStateReader.hasAllBanked(new int[]{constants[20],itemIdE,itemIdA,itemIdI,itemIdB,constants[7],itemIdF,itemIdK,itemIdG,itemIdC,itemIdJ})) {
                    buildWithdrawPlans();
                    System.out.println(strings[constants[83]]);
                    restocking = constants[1] != 0;
                    return;
                }
                while(isZero(BankClueTask2.equipmentHasKit() ? constants[1] : constants[0])){
                    BankClueTask2.runBankTask();
                    Time.sleepTicks(constants[1]);
                }
                if(isZero(Bank.isOpen() ? constants[1] : constants[0])){
                    BankNavigator.openNearestBank();
                    Time.sleepTicks(constants[6]);
                }
                if(Bank.contains(itemIdA) && isLess(Inventory.getCount(itemIdA),constants[1])){
                    Bank.withdraw(itemIdA,constants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() ->
                            isPositive(Inventory.getCount(itemIdA)),constants[5]);
                }
                if(Bank.contains(itemIdI) && isLess(Inventory.getCount(itemIdI),constants[1])){
                    Bank.withdraw(itemIdI,constants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() ->
                            isPositive(Inventory.getCount(itemIdI)),constants[5]);
                }
                if(Bank.contains(itemIdE) && isLess(Inventory.getCount(itemIdE),constants[1])){
                    Bank.withdraw(itemIdE,constants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() ->
                            isPositive(Inventory.getCount(itemIdE)),constants[5]);
                }
                if(Bank.contains(itemIdB) && isLess(Inventory.getCount(itemIdB),constants[1])){
                    Bank.withdraw(itemIdB,constants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() ->
                            isPositive(Inventory.getCount(itemIdB)),constants[5]);
                }
                if(Bank.contains(constants[7]) && isLess(Inventory.getCount(constants[7]),constants[1])){
                    Bank.withdraw(constants[7],constants[9], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() ->
                            isPositive(Inventory.getCount(constants[7])),constants[5]);
                }
                if(Bank.contains(itemIdF) && isLess(Inventory.getCount(itemIdF),constants[1])){
                    Bank.withdraw(itemIdF,constants[6], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() ->
                            isPositive(Inventory.getCount(itemIdF)),constants[5]);
                }
                if(Bank.contains(itemIdG) && isLess(Inventory.getCount(itemIdG),constants[1])){
                    Bank.withdraw(itemIdG,constants[26], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() ->
                            isPositive(Inventory.getCount(itemIdG)),constants[5]);
                }
                if(Bank.contains(itemIdC) && isLess(Inventory.getCount(itemIdC),constants[1])){
                    Bank.withdraw(itemIdC,constants[26], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() ->
                            isPositive(Inventory.getCount(itemIdC)),constants[5]);
                }
                if(Bank.contains(itemIdJ) && isLess(Inventory.getCount(itemIdJ),constants[1])){
                    Bank.withdraw(itemIdJ,constants[26], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() ->
                            isPositive(Inventory.getCount(itemIdJ)),constants[5]);
                }
                if(Bank.contains(constants[27]) && !Inventory.contains(constants[27])){
                    Bank.withdraw(constants[27],constants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() ->
                            Inventory.contains(constants[27]),constants[5]);
                }
                if(Bank.contains(itemIdK) && isLess(Inventory.getCount(itemIdK),constants[1])){
                    Bank.withdrawAll(itemIdK, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() ->
                            isPositive(Inventory.getCount(itemIdK)),constants[5]);
                }
            }
        }
    }


    @Override
    public boolean isReady() {
        return constants[0] != 0;
    }

    @Override
    public String getLabel() {
        return strings[constants[84]];
    }

    @Override
    public boolean isValid() {
        return isAtLeast(GameStateReader.getVarp(constants[2]),constants[3]);
    }

    @Override
    public int getCount() {
        try {
            runCycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return constants[42];
    }


    public static void runCycle(){
        if(isNonZero(restocking ? constants[1] : constants[0])){
            AccBuilderEasyClues.status = strings[constants[0]];
            TaskRunner.run(withdrawPlans);
            if(isLess(withdrawPlans.size(),constants[1])){
                System.out.println(strings[constants[1]]);
                restocking = constants[0] != 0;
            }
        }
        if(isZero(restocking ? constants[1] : constants[0])){
            if(isZero(GameStateReader.getVarp(constants[2]))) {
                if(!hasRequiredItems()) {
                    BankLocation closestBank = BankLocation.getNearest();
                    if(isNotNull(closestBank) && isZero(closestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])){
                        AccBuilderEasyClues.status = strings[constants[3]];
                        BankNavigator.walkToBank(closestBank);
                    }
                    if(isNotNull(closestBank) && isNonZero(closestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])) {
                        if(isZero(Bank.isOpen() ? constants[1] : constants[0])){
                            AccBuilderEasyClues.status = strings[constants[4]];
                            BankNavigator.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(),constants[5]);
                        }
                        if(isNonZero(Bank.isOpen() ? constants[1] : constants[0])) {
                            AccBuilderEasyClues.status = strings[constants[6]];
                            if(isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[4]);
                            }
                            if(isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[3]);
                            }
                            if(Bank.contains(constants[7]) && isLess(Bank.getFirst(constants[7]).getQuantity(),constants[8])) {
                                buildWithdrawPlans();
                                System.out.println(strings[constants[9]]);
                                restocking = constants[1] != 0;
                                return;
                            }
                            if(Bank.contains(itemIdG) && isLess(Bank.getFirst(itemIdG).getQuantity(),constants[11])) {
                                buildWithdrawPlans();
                                System.out.println(strings[constants[12]]);
                                restocking = constants[1] != 0;
                                return;
                            }
                            if(Bank.contains(itemIdJ) && isLess(Bank.getFirst(itemIdJ).getQuantity(),constants[11])) {
                                buildWithdrawPlans();
                                System.out.println(strings[constants[14]]);
                                restocking = constants[1] != 0;
                                return;
                            }
                            if(Bank.contains(itemIdC) && isLess(Bank.getFirst(itemIdC).getQuantity(),constants[11])) {
                                buildWithdrawPlans();
                                System.out.println(strings[constants[16]]);
                                restocking = constants[1] != 0;
                                return;
                            }
                            if(Bank.contains(itemIdF) && isLess(Bank.getFirst(itemIdF).getQuantity(),constants[9])) {
                                buildWithdrawPlans();
                                System.out.println(strings[constants[18]]);
                                restocking = constants[1] != 0;
                                return;
                            }
                            if(!GameStateReader.hasAllBanked(new int[]{constants[20],itemIdE,itemIdA,itemIdI,itemIdB,constants[7],itemIdF,itemIdK,itemIdG,itemIdC,itemIdJ})) {
                                buildWithdrawPlans();
                                System.out.println(strings[constants[8]]);
                                restocking = constants[1] != 0;
                                return;
                            }
                            while(isZero(BankClueTask2.equipmentHasKit() ? constants[1] : constants[0])){
                                BankClueTask2.runBankTask();
                                Time.sleepTicks(constants[1]);
                            }
                            if(isZero(Bank.isOpen() ? constants[1] : constants[0])){
                                BankNavigator.openNearestBank();
                                Time.sleepTicks(constants[6]);
                            }
                            if(Bank.contains(itemIdA) && isLess(Inventory.getCount(itemIdA),constants[1])){
                                Bank.withdraw(itemIdA,constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() ->
                                        isPositive(Inventory.getCount(itemIdA)),constants[5]);
                            }
                            if(Bank.contains(itemIdI) && isLess(Inventory.getCount(itemIdI),constants[1])){
                                Bank.withdraw(itemIdI,constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() ->
                                        isPositive(Inventory.getCount(itemIdI)),constants[5]);
                            }
                            if(Bank.contains(itemIdE) && isLess(Inventory.getCount(itemIdE),constants[1])){
                                Bank.withdraw(itemIdE,constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() ->
                                        isPositive(Inventory.getCount(itemIdE)),constants[5]);
                            }
                            if(Bank.contains(itemIdB) && isLess(Inventory.getCount(itemIdB),constants[1])){
                                Bank.withdraw(itemIdB,constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() ->
                                        isPositive(Inventory.getCount(itemIdB)),constants[5]);
                            }
                            if(Bank.contains(constants[7]) && isLess(Inventory.getCount(constants[7]),constants[1])){
                                Bank.withdraw(constants[7],constants[9], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() ->
                                        isPositive(Inventory.getCount(constants[7])),constants[5]);
                            }
                            if(Bank.contains(itemIdF) && isLess(Inventory.getCount(itemIdF),constants[1])){
                                Bank.withdraw(itemIdF,constants[6], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() ->
                                        isPositive(Inventory.getCount(itemIdF)),constants[5]);
                            }
                            if(Bank.contains(itemIdG) && isLess(Inventory.getCount(itemIdG),constants[1])){
                                Bank.withdraw(itemIdG,constants[26], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() ->
                                        isPositive(Inventory.getCount(itemIdG)),constants[5]);
                            }
                            if(Bank.contains(itemIdC) && isLess(Inventory.getCount(itemIdC),constants[1])){
                                Bank.withdraw(itemIdC,constants[26], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() ->
                                        isPositive(Inventory.getCount(itemIdC)),constants[5]);
                            }
                            if(Bank.contains(itemIdJ) && isLess(Inventory.getCount(itemIdJ),constants[1])){
                                Bank.withdraw(itemIdJ,constants[26], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() ->
                                        isPositive(Inventory.getCount(itemIdJ)),constants[5]);
                            }
                            if(Bank.contains(constants[27]) && !Inventory.contains(constants[27])){
                                Bank.withdraw(constants[27],constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() ->
                                        Inventory.contains(constants[27]),constants[5]);
                            }
                            if(Bank.contains(itemIdK) && isLess(Inventory.getCount(itemIdK),constants[1])){
                                Bank.withdrawAll(itemIdK, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() ->
                                        isPositive(Inventory.getCount(itemIdK)),constants[5]);
                            }
                        }
                    }
                }
                if((isGreater(Players.getLocal().getWorldLocation().distanceTo(bankTile),constants[6]) || notEqual(Players.getLocal().getWorldLocation().getPlane(),constants[3])) && hasRequiredItems()){
                    if(isNonZero(Bank.isOpen() ? constants[1] : constants[0])){
                        Bank.close();
                        Time.sleepTicks(constants[6]);
                    }
                    AccBuilderEasyClues.status = strings[constants[19]];
                    if (isZero(Bank.isOpen() ? constants[1] : constants[0])) {
                        if (isLess(stepIndex,constants[1])) {
                            GameStateReader.closeInterfacesAndHop();
                            stepIndex += constants[1];
                        }
                        if ((isNonZero(new WorldArea(constants[28], constants[29], constants[30], constants[31], constants[3]).contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0]))) {
                            TileObjects.getNearest(strings[constants[32]]).interact(strings[constants[33]]);
                            Time.sleepTicks(GameStateReader.randomBetween(constants[12], constants[16]));
                        }
                        Movement.walkTo(bankTile);
                        Time.sleepTicks(constants[3]);
                    }
                }
                if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankTile),constants[12])){
                    AccBuilderEasyClues.status = strings[constants[34]];
                    walkCount = constants[0];
                    DialogHandler.talkToNpc(targetName,items);
                    if(isNonZero(DialogHandler.isDialogWidgetVisible() ? constants[1] : constants[0])){
                        DialogHandler.handleDialog(items);
                    }
                }
            }
            if(isPositive(GameStateReader.getVarp(constants[2])) && isLess(GameStateReader.getVarp(constants[2]),constants[3])){
                if(!hasRequiredItems()){
                    withdrawSupplies();
                }
                if(hasRequiredItems()){
                    if(isGreater(Players.getLocal().getWorldLocation().distanceTo(bankTile),constants[12])){
                        AccBuilderEasyClues.status = strings[constants[31]];
                        if(isNonZero(Dialog.isOpen() ? constants[1] : constants[0])){
                            Dialog.close();
                        }
                        Movement.walkTo(bankTile);
                        Time.sleepTicks(constants[1]);
                    }
                    if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankTile),constants[12])){
                        AccBuilderEasyClues.status = strings[constants[35]];
                        if(isLess(walkCount,constants[1])){
                            ReportSender.reportCount += constants[1];
                            ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                            walkCount += constants[1];
                            ReportSender.reportCount = constants[0];
                            flagged = constants[0] != 0;
                        }
                        DialogHandler.talkToNpc(targetName,items);
                        if(isNonZero(DialogHandler.isDialogWidgetVisible() ? constants[1] : constants[0])){
                            DialogHandler.handleDialog(items);
                        }
                    }
                }
            }
            System.out.println("" + GameStateReader.getVarp(constants[2]));
            DialogHandler.handleDialog(new String[constants[0]]);
        }
    }

    private static boolean hasRequiredItems() {
        return (Inventory.contains(strings[constants[67]]) && Inventory.contains(strings[constants[68]]) && Inventory.contains(strings[constants[45]]) &&
            Inventory.contains(strings[constants[69]]) && Inventory.contains(itemIdG) && Inventory.contains(itemIdC) &&
            Inventory.contains(itemIdJ) && Inventory.contains(constants[7]) && Inventory.contains(itemIdK) && Inventory.contains(strings[constants[70]]));
    }

    // Helper methods for boolean operations
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    
    private static boolean isZero(int value) {
        return value == 0;
    }
    
    private static boolean isPositive(int value) {
        return value > 0;
    }
    
    private static boolean isLess(int a, int b) {
        return a < b;
    }
    
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
    
    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }
    
    private static boolean isGreater(int a, int b) {
        return a > b;
    }
    
    private static boolean notEqual(int a, int b) {
        return a != b;
    }
    
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
    
    private static void initConstants() {
        constants = new int[97];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 160;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 5000;
        constants[6] = 4;
        constants[7] = 8009;
        constants[8] = 10;
        constants[9] = 5;
        constants[10] = 558;
        constants[11] = 1000;
        constants[12] = 6;
        constants[13] = 557;
        constants[14] = 7;
        constants[15] = 555;
        constants[16] = 8;
        constants[17] = 1985;
        constants[18] = 9;
        constants[19] = 11;
        constants[20] = 8007;
        constants[21] = 1470;
        constants[22] = 1472;
        constants[23] = 1474;
        constants[24] = 1476;
        constants[25] = 379;
        constants[26] = 500;
        constants[27] = 12625;
        constants[28] = 2580;
        constants[29] = 3080;
        constants[30] = 20;
        constants[31] = 15;
        constants[32] = 12;
        constants[33] = 13;
        constants[34] = 14;
        constants[35] = 16;
        constants[36] = 17;
        constants[37] = 9510;
        constants[38] = 18;
        constants[39] = 9110;
        constants[40] = 19;
        constants[41] = 21;
        constants[42] = 100;
        constants[43] = 400;
        constants[44] = 22;
        constants[45] = 40;
        constants[46] = 23;
        constants[47] = 5110;
        constants[48] = 24;
        constants[49] = 25;
        constants[50] = 11980;
        constants[51] = 17000;
        constants[52] = 26;
        constants[53] = 1900;
        constants[54] = 27;
        constants[55] = 28;
        constants[56] = 29;
        constants[57] = 30;
        constants[58] = 2000;
        constants[59] = 556;
        constants[60] = 31;
        constants[61] = 32;
        constants[62] = 33;
        constants[63] = 34;
        constants[64] = 35;
        constants[65] = 36;
        constants[66] = 37;
        constants[67] = 38;
        constants[68] = 39;
        constants[69] = 41;
        constants[70] = 42;
        constants[71] = 43;
        constants[72] = 44;
        constants[73] = 45;
        constants[74] = 46;
        constants[75] = 47;
        constants[76] = 48;
        constants[77] = 49;
        constants[78] = 50;
        constants[79] = 51;
        constants[80] = 52;
        constants[81] = 53;
        constants[82] = 54;
        constants[83] = 55;
        constants[84] = 56;
        constants[85] = 57;
        constants[86] = 554;
        constants[87] = 3104;
        constants[88] = 3163;
        constants[89] = 58;
        constants[90] = 59;
        constants[91] = 60;
        constants[92] = 61;
        constants[93] = 62;
        constants[94] = 63;
        constants[95] = 64;
        constants[96] = 65;
    }
    
    private static void initStrings() {
        strings = new String[constants[96]];
        strings[constants[0]] = decryptDes("", "");
        strings[constants[1]] = decryptCipher("", "");
        strings[constants[3]] = xorDecode("", "");
        strings[constants[4]] = xorDecode("", "");
        strings[constants[6]] = xorDecode("", "");
        strings[constants[9]] = decryptDes("", "");
        strings[constants[12]] = xorDecode("", "");
        strings[constants[14]] = decryptDes("", "");
        strings[constants[16]] = xorDecode("", "");
        strings[constants[18]] = decryptCipher("", "");
        strings[constants[8]] = xorDecode("", "");
        strings[constants[19]] = xorDecode("", "");
        strings[constants[32]] = decryptCipher("", "");
        strings[constants[33]] = decryptCipher("", "");
        strings[constants[34]] = decryptDes("", "");
        strings[constants[31]] = xorDecode("", "");
        strings[constants[35]] = decryptCipher("", "");
        strings[constants[36]] = decryptCipher("", "");
        strings[constants[38]] = xorDecode("", "");
        strings[constants[40]] = xorDecode("", "");
        strings[constants[30]] = decryptCipher("", "");
        strings[constants[41]] = decryptDes("", "");
        strings[constants[44]] = decryptDes("", "");
        strings[constants[46]] = decryptDes("", "");
        strings[constants[48]] = decryptCipher("", "");
        strings[constants[49]] = xorDecode("", "");
        strings[constants[52]] = xorDecode("", "");
        strings[constants[54]] = decryptCipher("", "");
        strings[constants[55]] = decryptCipher("", "");
        strings[constants[56]] = decryptCipher("", "");
        strings[constants[57]] = decryptDes("", "");
        strings[constants[60]] = xorDecode("", "");
        strings[constants[61]] = decryptCipher("", "");
        strings[constants[62]] = decryptDes("", "");
        strings[constants[63]] = xorDecode("", "");
        strings[constants[64]] = xorDecode("", "");
        strings[constants[65]] = decryptCipher("", "");
        strings[constants[66]] = decryptDes("", "");
        strings[constants[67]] = decryptDes("", "");
        strings[constants[68]] = decryptDes("", "");
        strings[constants[45]] = decryptDes("", "");
        strings[constants[69]] = decryptDes("", "");
        strings[constants[70]] = decryptDes("", "");
        strings[constants[71]] = decryptDes("", "");
        strings[constants[72]] = xorDecode("", "");
        strings[constants[73]] = xorDecode("", "");
        strings[constants[74]] = decryptCipher("", "");
        strings[constants[75]] = decryptDes("", "");
        strings[constants[76]] = decryptCipher("", "");
        strings[constants[77]] = decryptDes("", "");
        strings[constants[78]] = decryptDes("", "");
        strings[constants[79]] = decryptCipher("", "");
        strings[constants[80]] = decryptCipher("", "");
        strings[constants[81]] = decryptCipher("", "");
        strings[constants[82]] = decryptDes("", "");
        strings[constants[83]] = decryptCipher("", "");
        strings[constants[84]] = xorDecode("", "");
        strings[constants[85]] = decryptDes("", "");
        strings[constants[89]] = decryptDes("", "");
        strings[constants[90]] = decryptDes("", "");
        strings[constants[91]] = decryptCipher("", "");
        strings[constants[92]] = xorDecode("", "");
        strings[constants[93]] = decryptDes("", "");
        strings[constants[94]] = decryptCipher("", "");
        strings[constants[95]] = xorDecode("", "");
    }

    // DES decryption method
    private static String decryptDes(String encryptedText, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance(""+"").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, constants[16]), ""+"DES");
            Cipher cipher = Cipher.getInstance(""+"DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decoded = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decoded);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    // XOR decode method
    private static String xorDecode(String encryptedText, String key) {
        encryptedText = new String(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int j = 0;
        for (char c : encryptedText.toCharArray()) {
            char decryptedChar = (char) (c ^ keyChars[j % keyChars.length]);
            sb.append(decryptedChar);
            j += constants[1];
        }
        return sb.toString();
    }
    
    // Cipher decryption method
    private static String decryptCipher(String encrypted, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance(""+"");
            byte[] hash = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(hash, ""+"");
            Cipher cipher = Cipher.getInstance(""+"");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decodedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
