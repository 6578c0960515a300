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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Bank.WithdrawMode;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class BankCraftTask implements Task {
    private static String[] strings;
    public static final int primaryItemId;
    private static int[] constants;
    public static List<Triad> requirements;
    public static boolean active;

    public static final int secondaryItemId;

    public static void executeCycle() {
        if (active) {
            AccBuilderEasyClues.status = strings[0];
            TaskRunner.run(requirements);
            if (requirements.size() < constants[1]) {
                System.out.println(strings[1]);
                active = false;
            }
        }

        if (!active) {
            // Bank when materials are missing or coins are still carried
            if (!hasCraftingMaterials() || Inventory.getCount(new int[]{constants[2]}) > 0) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[constants[3]];
                    BankNavigator.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        AccBuilderEasyClues.status = strings[constants[4]];
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = strings[constants[6]];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[4]);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }

                        if (!Bank.contains(constants[7]) && Inventory.getCount(constants[7]) < 1) {
                            addRequirements();
                            System.out.println(strings[constants[9]]);
                            active = true;
                            return;
                        }

                        if (!Bank.contains(constants[8]) && Inventory.getCount(constants[8]) < 1) {
                            addRequirements();
                            System.out.println(strings[constants[9]]);
                            active = true;
                            return;
                        }

                        if (Bank.contains(constants[8]) && Inventory.getCount(constants[8]) < 1) {
                            Bank.withdraw(constants[8], 1, WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Time.sleepUntil(() -> Inventory.getCount(constants[8]) > 0, constants[5]);
                        }

                        if (Bank.contains(constants[7]) && Inventory.getCount(constants[7]) < 1 && Inventory.getCount(constants[8]) > 0) {
                            Bank.withdrawAll(constants[7], WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Time.sleepUntil(() -> Inventory.getCount(constants[7]) > 0, constants[5]);
                        }
                    }
                }
            }

            if (hasCraftingMaterials()) {
                if (Bank.isOpen()) {
                    Bank.close();
                }

                if (!Bank.isOpen() && !Players.getLocal().isAnimating()) {
                    AccBuilderEasyClues.status = strings[constants[10]];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }

                    if (!Production.isOpen()) {
                        Time.sleepTicks(constants[3]);
                        Item needle = Inventory.getFirst(new int[]{constants[8]});
                        Item thread = Inventory.getFirst(new int[]{constants[7]});
                        if (needle != null && thread != null) {
                            needle.useOn(thread);
                            Time.sleepUntil(() -> Production.isOpen(), constants[5]);
                        }
                    }

                    // The product option depends on the Crafting level; each wait ends when
                    // the material is used up or a dialog opens
                    if (Production.isOpen()) {
                        if (Skills.getLevel(Skill.CRAFTING) < constants[6]) {
                            AccBuilderEasyClues.status = strings[constants[11]];
                            Production.chooseOption(strings[constants[12]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                return Inventory.getCount(new int[]{constants[7]}) < 1 || Dialog.isOpen();
                            }, constants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= constants[6] && Skills.getLevel(Skill.CRAFTING) < constants[14]) {
                            AccBuilderEasyClues.status = strings[constants[15]];
                            Production.chooseOption(constants[3]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                return Inventory.getCount(new int[]{constants[7]}) < 1 || Dialog.isOpen();
                            }, constants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= constants[14] && Skills.getLevel(Skill.CRAFTING) < constants[16]) {
                            AccBuilderEasyClues.status = strings[constants[17]];
                            Production.chooseOption(strings[constants[18]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                return Inventory.getCount(new int[]{constants[7]}) < 1 || Dialog.isOpen();
                            }, constants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= constants[16] && Skills.getLevel(Skill.CRAFTING) < constants[19]) {
                            AccBuilderEasyClues.status = strings[constants[14]];
                            Production.chooseOption(strings[constants[20]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                return Inventory.getCount(new int[]{constants[7]}) < 1 || Dialog.isOpen();
                            }, constants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= constants[19] && Skills.getLevel(Skill.CRAFTING) < constants[21]) {
                            AccBuilderEasyClues.status = strings[constants[22]];
                            Production.chooseOption(strings[constants[23]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                return Inventory.getCount(new int[]{constants[7]}) < 1 || Dialog.isOpen();
                            }, constants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= constants[21] && Skills.getLevel(Skill.CRAFTING) < constants[24]) {
                            AccBuilderEasyClues.status = strings[constants[25]];
                            Production.chooseOption(strings[constants[26]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                return Inventory.getCount(new int[]{constants[7]}) < 1 || Dialog.isOpen();
                            }, constants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= constants[24] && Skills.getLevel(Skill.CRAFTING) < constants[27]) {
                            AccBuilderEasyClues.status = strings[constants[28]];
                            Production.chooseOption(strings[constants[29]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                return Inventory.getCount(new int[]{constants[7]}) < 1 || Dialog.isOpen();
                            }, constants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= constants[27]) {
                            AccBuilderEasyClues.status = strings[constants[30]];
                            Production.chooseOption(strings[constants[31]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                return Inventory.getCount(new int[]{constants[7]}) < 1 || Dialog.isOpen();
                            }, constants[13]);
                        }
                    }
                }
            }

        }
    }

    public static void addRequirements() {
        if (!Bank.contains(constants[7])) {
            System.out.println(strings[constants[32]]);
            requirements.add(new Triad(constants[7], constants[33], constants[34]));
        }

        if (!Bank.contains(constants[8])) {
            System.out.println(strings[constants[35]]);
            requirements.add(new Triad(constants[8], 1, constants[36]));
        }

        if (!Bank.contains((item) -> item.getName().toLowerCase().contains(strings[constants[45]]))) {
            requirements.add(new Triad(constants[37], constants[9], constants[38]));
        }

        if (!Bank.contains(constants[39])) {
            requirements.add(new Triad(constants[39], constants[40], constants[41]));
        }

    }

    public static boolean hasCraftingMaterials() {
        return Inventory.getCount(constants[7]) > 0 && Inventory.getCount(constants[8]) > 0;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public int getCount() {
        executeCycle();
        return constants[42];
    }

    @Override
    public String getLabel() {
        return strings[constants[43]];
    }

    @Override
    public boolean isValid() {
        return Skills.getLevel(Skill.CRAFTING) >= constants[44];
    }

    private static String decryptDes(String data, String pass) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(pass.getBytes(StandardCharsets.UTF_8)), constants[12]), "DES");
            Cipher one = Cipher.getInstance("DES");
            one.init(constants[3], secretKey);
            return new String(one.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(String data, String pass) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(pass.getBytes(StandardCharsets.UTF_8)), "");
            Cipher one = Cipher.getInstance("");
            one.init(constants[3], secretKey);
            return new String(one.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String data, String pass) {
        String uno = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder two = new StringBuilder();
        char[] tres = pass.toCharArray();
        int cuatro = constants[0];
        char[] cinco = uno.toCharArray();
        int length = cinco.length;

        for(int sies = constants[0]; sies < length; ++sies) {
            char siete = cinco[sies];
            two.append((char)(siete ^ tres[cuatro % tres.length]));
            ++cuatro;
        }

        return String.valueOf(two);
    }

    private static void initConstants() {
        constants = new int[47];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 995;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 5000;
        constants[6] = 4;
        constants[7] = 1775;
        constants[8] = 1785;
        constants[9] = 5;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 8;
        constants[13] = 58000;
        constants[14] = 12;
        constants[15] = 9;
        constants[16] = 33;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 42;
        constants[20] = 13;
        constants[21] = 46;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 49;
        constants[25] = 16;
        constants[26] = 17;
        constants[27] = 87;
        constants[28] = 18;
        constants[29] = 19;
        constants[30] = 20;
        constants[31] = 21;
        constants[32] = 22;
        constants[33] = 1850;
        constants[34] = 110;
        constants[35] = 23;
        constants[36] = 5610;
        constants[37] = 11980;
        constants[38] = 25000;
        constants[39] = 8007;
        constants[40] = 40;
        constants[41] = 900;
        constants[42] = 100;
        constants[43] = 24;
        constants[44] = 99;
        constants[45] = 25;
        constants[46] = 26;
    }

    private static void initStrings() {
        strings = new String[constants[46]];
        strings[constants[0]] = decryptAes("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[3]] = decryptAes("", "");
        strings[constants[4]] = decodeXor("", "");
        strings[constants[6]] = decryptDes("", "");
        strings[constants[9]] = decryptDes("", "");
        strings[constants[10]] = decryptDes("", "");
        strings[constants[11]] = decryptAes("", "");
        strings[constants[12]] = decodeXor("", "");
        strings[constants[15]] = decryptAes("", "");
        strings[constants[17]] = decryptDes("", "");
        strings[constants[18]] = decodeXor("", "");
        strings[constants[14]] = decryptDes("", "");
        strings[constants[20]] = decodeXor("", "");
        strings[constants[22]] = decryptAes("", "");
        strings[constants[23]] = decryptDes("", "");
        strings[constants[25]] = decryptDes("", "");
        strings[constants[26]] = decodeXor("", "");
        strings[constants[28]] = decryptAes("", "");
        strings[constants[29]] = decryptAes("", "");
        strings[constants[30]] = decryptAes("", "");
        strings[constants[31]] = decodeXor("", "");
        strings[constants[32]] = decryptDes("", "");
        strings[constants[35]] = decryptAes("", "");
        strings[constants[43]] = decodeXor("", "");
        strings[constants[45]] = decodeXor("", "");
    }

    static {
        initConstants();
        initStrings();
        secondaryItemId = constants[8];
        primaryItemId = constants[7];
        requirements = new ArrayList<>();
    }
}
