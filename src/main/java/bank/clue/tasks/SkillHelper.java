package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class SkillHelper implements Task {
    public static boolean started;
    static WorldArea fightArea;
    static WorldPoint fightPoint;
    static WorldPoint alchemyPoint;

    public static boolean hasSpellVarbit() {
        if (equal(Vars.getBit(276), 1) && lessThan(Skills.getLevel(Skill.MAGIC), 5)) {
            return true;
        } else if (equal(Vars.getBit(276), 2) && lessThan(Skills.getLevel(Skill.MAGIC), 9) && atLeast(Skills.getLevel(Skill.MAGIC), 5)) {
            return true;
        } else if (equal(Vars.getBit(276), 3) && atLeast(Skills.getLevel(Skill.MAGIC), 9) && lessThan(Skills.getLevel(Skill.MAGIC), 13)) {
            return true;
        } else if (equal(Vars.getBit(276), 3) && atLeast(Skills.getLevel(Skill.MAGIC), 9) && isFalse(Inventory.contains(554))) {
            return true;
        } else if (equal(Vars.getBit(276), 4) && atLeast(Skills.getLevel(Skill.MAGIC), 13) && isTrue(Inventory.contains(554))) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getCount() {
        try {
            runCycle();
        } catch (Exception ignored) {
            return 100;
        }
        return 100;
    }
    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }
    public static boolean useAlchemy = false;

    public static void runCycle() {
        if (isTrue(started)) {
            AccBuilderEasyClues.status = labels[0];
            TaskRunner.run(pending);
            if (lessThan(pending.size(), 1)) {
                System.out.println(labels[1]);
                started = false;
            }
        }

        if (isFalse(started)) {
            if (isFalse(hasInventoryItems())) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) && isFalse(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))) {
                    AccBuilderEasyClues.status = labels[2];
                    BankNavigator.walkToBank(nearestBank);
                }
                if (isNotNull(nearestBank) && isTrue(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))) {
                    AccBuilderEasyClues.status = labels[3];
                    if (isFalse(Bank.isOpen())) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (isTrue(Bank.isOpen())) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        while (lessThan(Skills.getLevel(Skill.MAGIC), 55) && isFalse(BankClueTask2.equipmentHasKit())) {
                            BankClueTask2.runBankTask();
                            Time.sleepTicks(1);
                        }
                        if (isFalse(hasBankItems())) {
                            buildRequests();
                            System.out.println(labels[4]);
                            started = true;
                            return;
                        }
                        if (lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
                            if (isTrue(Bank.contains(558)) && lessThan(Inventory.getCount(558), 1)) {
                                Bank.withdraw(558, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(558)), 5000);
                            }

                            if (isTrue(Bank.contains(555)) && lessThan(Inventory.getCount(555), 1)) {
                                Bank.withdraw(555, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(555)), 5000);
                            }

                            if (isTrue(Bank.contains(557)) && lessThan(Inventory.getCount(557), 1)) {
                                Bank.withdraw(557, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(557)), 5000);
                            }

                            if (isTrue(Bank.contains(554)) && lessThan(Inventory.getCount(554), 1)) {
                                Bank.withdraw(554, 4500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(554)), 5000);
                            }

                            if (isTrue(Bank.contains(563)) && lessThan(Inventory.getCount(563), 1)) {
                                Bank.withdraw(563, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(563)), 5000);
                            }

                            if (isTrue(Bank.contains(12625)) && isFalse(Inventory.contains(12625))) {
                                Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                            }

                            Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);

                            if (isTrue(Bank.contains(379)) && lessThan(Inventory.getCount(379), 1) && lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
                                Bank.withdrawAll(379, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(379)), 5000);
                            }
                        }

                        if (atLeast(Skills.getLevel(Skill.MAGIC), 55)) {
                            if (isFalse(Equipment.contains(1387))) {
                                Bank.withdraw(1387, 1, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            if (isTrue(useAlchemy)) {
                                Bank.withdrawAll(556, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                                Bank.withdrawAll(563, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            Bank.withdrawAll(561, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(62, Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }
            if (isTrue(hasInventoryItems())) {
                if (isTrue(Dialog.isOpen())) {
                    Dialog.close();
                }
                if (lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
                    if (isFalse(fightArea.contains(Players.getLocal().getWorldLocation()))) {
                        AccBuilderEasyClues.status = labels[5];
                        Movement.walkTo(fightPoint);
                        Time.sleepTicks(1);
                    }
                    if (isTrue(fightArea.contains(Players.getLocal().getWorldLocation()))) {
                        AccBuilderEasyClues.status = labels[6];
                        fightNpc();
                    }
                }

                if (atLeast(Skills.getLevel(Skill.MAGIC), 25) && lessThan(Skills.getLevel(Skill.MAGIC), 31)) {
                    AccBuilderEasyClues.status = labels[7];
                    if (equal(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (atLeast(Skills.getLevel(Skill.MAGIC), 31) && lessThan(Skills.getLevel(Skill.MAGIC), 37)) {
                    AccBuilderEasyClues.status = labels[8];
                    if (equal(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (atLeast(Skills.getLevel(Skill.MAGIC), 37) && lessThan(Skills.getLevel(Skill.MAGIC), 45)) {
                    AccBuilderEasyClues.status = labels[9];
                    if (equal(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (atLeast(Skills.getLevel(Skill.MAGIC), 45) && lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
                    AccBuilderEasyClues.status = labels[10];
                    if (equal(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (atLeast(Skills.getLevel(Skill.MAGIC), 55)) {
                    AccBuilderEasyClues.status = labels[11];
                    if (isTrue(Inventory.contains(1387)) && isFalse(Equipment.contains(1387))) {
                        Inventory.getFirst(1387).interact(labels[12]);
                        Time.sleepTicks(1);
                    }

                    if (isTrue(GrandExchange.isOpen())) {
                        TaskRunner.closeGrandExchange();
                    }

                    Item castingRune = Inventory.getFirst(561);
                    Item item = Inventory.getFirst(63); // item to alch
                    if (isFalse(useAlchemy)) {
                        if (isFalse(Players.getLocal().getWorldLocation().equals(alchemyPoint))) {
                            AccBuilderEasyClues.status = labels[13];
                            Movement.walkTo(alchemyPoint);
                            Time.sleepTicks(1);
                        }
                        if (isTrue(Players.getLocal().getWorldLocation().equals(alchemyPoint)) && isNotNull(castingRune) && isNotNull(item)) {
                            int xp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, item);
                            Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), xp), 1500);
                            Time.sleep(GameStateReader.randomBetween(320, 530));
                        }

                    }

                    if (isTrue(useAlchemy)) {
                        if (isNotNull(castingRune) && isNotNull(item) && equal(Players.getLocal().getAnimation(), -1)) {
                            int xp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, item);
                            Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), xp), 1500);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> equal(Players.getLocal().getAnimation(), -1), 3500);
                    }
                }
            }
        }
    }
    public static List<Triad> pending;
    private static String[] labels;
    private static void initLabels() {
        labels = new String[31];
        labels[0] = decodeXor("", "");
        labels[1] = decodeXor("", "");
        labels[2] = decodeXor("", "");
        labels[3] = decryptDes("", "");
        labels[4] = decryptAes("", "");
        labels[5] = decryptAes("", "");
        labels[6] = decryptAes("", "");
        labels[7] = decryptAes("", "");
        labels[8] = decryptDes("", "");
        labels[9] = decodeXor("", "");
        labels[10] = decryptAes("", "");
        labels[11] = decodeXor("", "");
        labels[12] = decodeXor("", "");
        labels[13] = decodeXor("", "");
        labels[14] = decodeXor("", "");
        labels[15] = decodeXor("", "");
        labels[16] = decryptAes("", "");
        labels[17] = decodeXor("", "");
        labels[18] = decodeXor("", "");
        labels[19] = decryptDes("", "");
        labels[20] = decryptDes("", "");
        labels[21] = decryptDes("", "");
        labels[22] = decryptAes("", "");
        labels[23] = decryptDes("", "");
        labels[24] = decryptDes("", "");
        labels[25] = decryptDes("", "");
        labels[26] = decryptAes("", "");
        labels[27] = decodeXor("", "");
        labels[28] = decryptAes("", "");
        labels[29] = decryptAes("", "");
        labels[30] = decryptDes("", "");
    }

    static {
        initLabels();
        pending = new ArrayList<>();
        fightArea = new WorldArea(3022, 3299, 20, 14, 0);
        fightPoint = new WorldPoint(3031, 3305, 0);
        alchemyPoint = new WorldPoint(3162 + GameStateReader.randomBetween(1, 4), 3487, 0);
    }
    private static boolean isTrue(boolean value) {
        return value;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static String decryptAes(String cipherText, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static String decryptDes(String cipherText, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, 8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static int compareDouble(double left, double right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static void fightNpc() {
        if (isNegative(compareDouble(GameStateReader.getHitpointsPercent(), 30))) {
            if (isTrue(Inventory.contains(379))) {
                Inventory.getFirst(379).interact(labels[15]);
                Time.sleepTicks(1);
            }
        }
        if (isNull(Players.getLocal().getInteracting())) {
            NPC target = NPCs.getNearest(n -> isTrue(n.getName().contains(labels[30])) && isFalse(n.isDead()));
            List<NPC> minions = NPCs.getAll(labels[16], labels[17]).stream()
                    .filter(n -> sameReference(n.getInteracting(),Players.getLocal()))
                    .collect(Collectors.toList());
            if (isTrue(Equipment.contains(1381)) && isFalse(hasSpellVarbit())) {
                handleWidgets();
            }
            if (isNotNull(target) && isFalse(Players.getLocal().isMoving())) {
                AccBuilderEasyClues.status = labels[18];
                target.interact(labels[19]);
                Time.sleepTicks(3);
            }
        }

        if (isNotNull(Players.getLocal().getInteracting())) {
            AccBuilderEasyClues.status = labels[20];
            Time.sleepTicks(1);
        }
    }

    @Override
    public String getLabel() {
        return labels[28];
    }

    private static boolean hasBankItems() {
        if (lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
            return isTrue(Bank.contains(558)) && isTrue(Bank.contains(557)) && isTrue(Bank.contains(555)) && isTrue(Bank.contains(554)) && isTrue(Bank.contains(379)) && (isTrue(Bank.contains(1381)) || isTrue(Equipment.contains(1381)));
        } else if (atLeast(Skills.getLevel(Skill.MAGIC), 25) && lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
            return isTrue(Bank.contains(557)) && isTrue(Bank.contains(555)) && isTrue(Bank.contains(554)) && isTrue(Bank.contains(563)) && (isTrue(Bank.contains(1381)) || isTrue(Equipment.contains(1381)));
        } else if (atLeast(Skills.getLevel(Skill.MAGIC), 55) && isFalse(useAlchemy)) {
            return (isTrue(Bank.contains(1387)) || isTrue(Equipment.contains(1387))) && isTrue(Bank.contains(561)) && isTrue(Bank.contains(62));
        } else if (atLeast(Skills.getLevel(Skill.MAGIC), 55) && isTrue(useAlchemy)) {
            return (isTrue(Bank.contains(1387)) || isTrue(Equipment.contains(1387))) && isTrue(Bank.contains(563)) && isTrue(Bank.contains(556)) && atLeast(Bank.getFirst(556).getQuantity(), 5) && isTrue(Bank.contains(561)) && isTrue(Bank.contains(62));
        } else {
            return 0 != 0;
        }
    }

    private static boolean isNull(Object object) {
        return object == null;
    }
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isValid() {
        return atLeast(Skills.getLevel(Skill.MAGIC), 99);
    }

    private static boolean isFalse(boolean value) {
        return !value;
    }

    private static void buildRequests() {
        if (lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
            if (isFalse(Bank.contains(563))) {
                pending.add(new Triad(563, 1000, 170));
            }

            if (isFalse(Bank.contains(558))) {
                pending.add(new Triad(558, 4000, 6));
            }

            if (isFalse(Bank.contains(555))) {
                pending.add(new Triad(555, 2000, 6));
            }

            if (isFalse(Bank.contains(557))) {
                pending.add(new Triad(557, 3000, 6));
            }

            if (isFalse(Bank.contains(554))) {
                pending.add(new Triad(554, 5000, 6));
            }

            if (isFalse(Bank.contains(1381))) {
                pending.add(new Triad(1381, 1, GameStateReader.randomBetween(12500, 15500)));
            }
        }

        if (atLeast(Skills.getLevel(Skill.MAGIC), 55)) {
            if (isTrue(Bank.contains(561)) && lessThan(Bank.getFirst(561).getQuantity(), 3000)) {
                pending.add(new Triad(561, 3000 - Bank.getFirst(561).getQuantity(), 120));
            }

            if (isFalse(Bank.contains(561))) {
                pending.add(new Triad(561, 3000, 120));
            }

            if (isTrue(Bank.contains(62)) && lessThan(Bank.getFirst(62).getQuantity(), 3000)) {
                pending.add(new Triad(62, 3000 - Bank.getFirst(62).getQuantity(), 150));
            }

            if (isFalse(Bank.contains(62))) {
                pending.add(new Triad(62, 3000, 150));
            }

            if (isFalse(Bank.contains(1387)) && isFalse(Equipment.contains(1387))) {
                pending.add(new Triad(1387, 1, 15000));
            }

            if (isTrue(useAlchemy)) {
                if (isTrue(Bank.contains(563)) && lessThan(Bank.getFirst(563).getQuantity(), 3000)) {
                    pending.add(new Triad(563, 3000 - Bank.getFirst(563).getQuantity(), 170));
                }

                if (isFalse(Bank.contains(563))) {
                    pending.add(new Triad(563, 3000, 170));
                }


                if (isTrue(Bank.contains(556)) && lessThan(Bank.getFirst(556).getQuantity(), 15000)) {
                    pending.add(new Triad(556, 15000 - Bank.getFirst(556).getQuantity(), 6));
                }

                if (isFalse(Bank.contains(556))) {
                    pending.add(new Triad(556, 15000, 6));
                }

            }
        }
        
        if (isFalse(Bank.contains(379))) {
            pending.add(new Triad(379, 100, 320));
        }
        if (isFalse(Bank.contains(item -> item.getName().toLowerCase().contains(labels[29])))) {
            pending.add(new Triad(11980, 5, 25000));
        }
        if (isFalse(Bank.contains(8007))) {
            pending.add(new Triad(8007, 10, 900));
        }
        if (isFalse(Bank.contains(8009))) {
            pending.add(new Triad(8009, 10, 900));
        }
    }

    private static boolean sameReference(Object object, Object object2) {
        return object == object2;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    public static void walkToFightArea() {
        if (isTrue(Dialog.isOpen())) {
            Dialog.close();
        }
        if (isFalse(fightArea.contains(Players.getLocal().getWorldLocation()))) {
            AccBuilderEasyClues.status = labels[14];
            Movement.walkTo(fightPoint);
            Time.sleepTicks(1);
        }
        if (isTrue(fightArea.contains(Players.getLocal().getWorldLocation()))) {
            fightNpc();
        }
    }

    private static String decodeXor(String s, String key) {
        // Base64 decode the input string
        String decodedString = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        // XOR decryption
        StringBuilder decodedBuilder = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = 0;
        for (char c : decodedString.toCharArray()) {
            c ^= keyArray[keyIndex % keyArray.length];
            decodedBuilder.append(c);
            keyIndex++;
        }

        return String.valueOf(decodedBuilder);
    }

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }



    private static boolean hasInventoryItems() {
        if (lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
            return isTrue(Inventory.contains(558)) && isTrue(Inventory.contains(557)) && isTrue(Inventory.contains(555)) && isTrue(Inventory.contains(554)) && isTrue(Inventory.contains(379)) && (isTrue(Inventory.contains(1381)) || isTrue(Equipment.contains(1381)));
        } else if (atLeast(Skills.getLevel(Skill.MAGIC), 25) && lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
            return isTrue(Inventory.contains(557)) && isTrue(Inventory.contains(555)) && isTrue(Inventory.contains(554)) && isTrue(Inventory.contains(563)) && (isTrue(Inventory.contains(1381)) || isTrue(Equipment.contains(1381)));
        } else if (atLeast(Skills.getLevel(Skill.MAGIC), 55) && isFalse(useAlchemy)) {
            return (isTrue(Inventory.contains(1387)) || isTrue(Equipment.contains(1387))) && isTrue(Inventory.contains(561)) && isTrue(Inventory.contains(63));
        } else if (atLeast(Skills.getLevel(Skill.MAGIC), 55) && isTrue(useAlchemy)) {
            return (isTrue(Inventory.contains(1387)) || isTrue(Equipment.contains(1387))) && isTrue(Inventory.contains(563)) && isTrue(Inventory.contains(556)) && atLeast(Inventory.getFirst(556).getQuantity(), 5) && isTrue(Inventory.contains(561)) && isTrue(Inventory.contains(63));
        } else {
            return 0 != 0;
        }
    }

    public static void handleWidgets() {
        Widget refillWidget = Widgets.get(593, 26);
        if (isNotNull(refillWidget)) {
            AccBuilderEasyClues.status = labels[21];
            Widgets.get(593, 26).interact(labels[22]);
            Time.sleepTicks(4);
        }

        if (isNull(Widgets.get(593, 26)) && isFalse(Widgets.get(201).isEmpty())) {
            Time.sleepTicks(1);
            if (lessThan(Skills.getLevel(Skill.MAGIC), 5))
                Widgets.get(201, 1).getChild(1).interact(labels[23]);
            if (lessThan(Skills.getLevel(Skill.MAGIC), 9) && atLeast(Skills.getLevel(Skill.MAGIC), 5))
                Widgets.get(201, 1).getChild(2).interact(labels[24]);
            if (atLeast(Skills.getLevel(Skill.MAGIC), 9) && lessThan(Skills.getLevel(Skill.MAGIC), 13))
                Widgets.get(201, 1).getChild(3).interact(labels[25]);
            if (atLeast(Skills.getLevel(Skill.MAGIC), 9) && isFalse(Inventory.contains(554)))
                Widgets.get(201, 1).getChild(3).interact(labels[26]);
            if (atLeast(Skills.getLevel(Skill.MAGIC), 13) && isTrue(Inventory.contains(554)))
                Widgets.get(201, 1).getChild(4).interact(labels[27]);
            Time.sleepTicks(1);
        }
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }
}
