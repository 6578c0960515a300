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

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Combat.AttackStyle;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

public class BankingRoutine implements Task {
    private static String[] strings;

    private static boolean isSameRef(Object a, Object b) { return a == b; }
    private static boolean isNull(Object value) { return value == null; }
    private static boolean isNotNull(Object value) { return value != null; }
    private static boolean isZero(int value) { return value == 0; }
    private static boolean isNonZero(int value) { return value != 0; }
    private static boolean intEquals(int left, int right) { return left == right; }
    private static boolean isAtLeast(int value, int minimum) { return value >= minimum; }
    private static boolean isLessThan(int value, int maximum) { return value < maximum; }
    private static boolean isPositive(int value) { return value > 0; }
    private static boolean isNegative(int value) { return value < 0; }
    private static int compareDoubles(double left, double right) { return left < right ? -1 : (left == right ? 0 : 1); }
    public static WorldPoint bankSpot;
    private static int[] constants;
    public static boolean restocking;

    static {
        initConstants();
        initStrings();
        bankItems = new ArrayList<>();
        int[] inventoryConsumables = new int[constants[18]];
        inventoryConsumables[constants[0]] = constants[16];
        inventoryConsumables[constants[1]] = constants[17];
        inventoryConsumables[constants[3]] = constants[42];
        inventoryConsumables[constants[4]] = constants[44];
        inventoryConsumables[constants[6]] = constants[40];
        inventoryConsumables[constants[10]] = constants[45];
        inventoryConsumables[constants[14]] = constants[47];
        inventoryConsumables[constants[15]] = constants[49];
        depositIds = inventoryConsumables;
        bankArea = new WorldArea(constants[59], constants[60], constants[22], constants[22], constants[0]);
        npcArea = new WorldArea(constants[61], constants[62], constants[32], constants[26], constants[0]);
        bankRoomArea = new WorldArea(constants[63], constants[64], constants[65], constants[34], constants[0]);
        spawnPoint = new WorldPoint(constants[66], constants[67], constants[0]);
        bankSpot = new WorldPoint(constants[68], constants[60], constants[0]);
        otherPoint = new WorldPoint(constants[69], constants[70], constants[0]);
    }
    public static int[] depositIds;
    public static WorldArea bankArea;
    public static List<Triad> bankItems;
    public static WorldArea bankRoomArea;
    public static WorldArea npcArea;
    public static WorldPoint spawnPoint;

    private static String decryptDes(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] hashed = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(hashed, constants[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], secretKey);
            byte[] ciphertext = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(ciphertext), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    // False as soon as one required item is neither equipped, carried nor banked.
    public static boolean hasAllGearOrBanked() {
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])) {
            return ((isZero(Equipment.contains(new int[] { constants[17] }) ? constants[1] : constants[0])
                    && isZero(Inventory.contains(new int[] { constants[17] }) ? constants[1] : constants[0])
                    && !isNonZero(Bank.contains(new int[] { constants[17] }) ? constants[1] : constants[0])
                    || isZero(Equipment.contains(new int[] { constants[42] }) ? constants[1] : constants[0])
                            && isZero(Inventory.contains(new int[] { constants[42] }) ? constants[1] : constants[0])
                            && !isNonZero(Bank.contains(new int[] { constants[42] }) ? constants[1] : constants[0])
                    || isZero(Equipment.contains(new int[] { constants[44] }) ? constants[1] : constants[0])
                            && isZero(Inventory.contains(new int[] { constants[44] }) ? constants[1] : constants[0])
                            && !isNonZero(Bank.contains(new int[] { constants[44] }) ? constants[1] : constants[0])
                    || isZero(Equipment.contains(new int[] { constants[40] }) ? constants[1] : constants[0])
                            && isZero(Inventory.contains(new int[] { constants[40] }) ? constants[1] : constants[0])
                            && !isNonZero(Bank.contains(new int[] { constants[40] }) ? constants[1] : constants[0])
                    || isZero(Equipment.contains(new int[] { constants[45] }) ? constants[1] : constants[0])
                            && isZero(Inventory.contains(new int[] { constants[45] }) ? constants[1] : constants[0])
                            && !isNonZero(Bank.contains(new int[] { constants[45] }) ? constants[1] : constants[0])
                    || isZero(Inventory.contains(new int[] { constants[47] }) ? constants[1] : constants[0])
                            && isZero(Equipment.contains(new int[] { constants[47] }) ? constants[1] : constants[0])
                            && !isNonZero(Bank.contains(new int[] { constants[47] }) ? constants[1] : constants[0])
                    || isZero(Inventory.contains(new int[] { constants[49] }) ? constants[1] : constants[0])
                            && isZero(Equipment.contains(new int[] { constants[49] }) ? constants[1] : constants[0])
                            && !isNonZero(Bank.contains(new int[] { constants[49] }) ? constants[1] : constants[0])
                    || (isZero(Inventory.contains(new int[] { constants[11] }) ? constants[1] : constants[0])
                            && !isNonZero(Bank.contains(new int[] { constants[11] }) ? constants[1] : constants[0]))) ? constants[0]
                    : constants[1]) != 0;
        }

        return (((isZero(Equipment.contains(new int[] { constants[16] }) ? constants[1] : constants[0])
                && isZero(Inventory.contains(new int[] { constants[16] }) ? constants[1] : constants[0])
                && !isNonZero(Bank.contains(new int[] { constants[16] }) ? constants[1] : constants[0]))
                || (isZero(Equipment.contains(new int[] { constants[42] }) ? constants[1] : constants[0])
                        && isZero(Inventory.contains(new int[] { constants[42] }) ? constants[1] : constants[0])
                        && !isNonZero(Bank.contains(new int[] { constants[42] }) ? constants[1] : constants[0]))
                || (isZero(Equipment.contains(new int[] { constants[44] }) ? constants[1] : constants[0])
                        && isZero(Inventory.contains(new int[] { constants[44] }) ? constants[1] : constants[0])
                        && !isNonZero(Bank.contains(new int[] { constants[44] }) ? constants[1] : constants[0]))
                || (isZero(Equipment.contains(new int[] { constants[40] }) ? constants[1] : constants[0])
                        && isZero(Inventory.contains(new int[] { constants[40] }) ? constants[1] : constants[0])
                        && !isNonZero(Bank.contains(new int[] { constants[40] }) ? constants[1] : constants[0]))
                || (isZero(Equipment.contains(new int[] { constants[45] }) ? constants[1] : constants[0])
                        && isZero(Inventory.contains(new int[] { constants[45] }) ? constants[1] : constants[0])
                        && !isNonZero(Bank.contains(new int[] { constants[45] }) ? constants[1] : constants[0]))
                || (isZero(Inventory.contains(new int[] { constants[47] }) ? constants[1] : constants[0])
                        && isZero(Equipment.contains(new int[] { constants[47] }) ? constants[1] : constants[0])
                        && !isNonZero(Bank.contains(new int[] { constants[47] }) ? constants[1] : constants[0]))
                || (isZero(Inventory.contains(new int[] { constants[49] }) ? constants[1] : constants[0])
                        && isZero(Equipment.contains(new int[] { constants[49] }) ? constants[1] : constants[0])
                        && !isNonZero(Bank.contains(new int[] { constants[49] }) ? constants[1] : constants[0]))
                || (isZero(Inventory.contains(new int[] { constants[11] }) ? constants[1] : constants[0])
                        && !isNonZero(Bank.contains(new int[] { constants[11] }) ? constants[1] : constants[0])))
                ? constants[0]
                : constants[1]) != 0;
    }

    @Override
    public boolean isValid() {
        return isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[2]) ? constants[1] != 0 : constants[0] != 0;
    }

    public static void useConsumables() {
        if (intEquals(Static.getClient().getVar(constants[22]), constants[1])) {
            Static.getClient().invokeMenuAction(strings[constants[13]], strings[constants[26]], constants[1],
                    (MenuAction.CC_OP.getId()), constants[27], constants[28]);
        }
        if (isLessThan(Skills.getLevel(Skill.ATTACK), constants[10])
                && isNonZero(Inventory.contains(strings[constants[29]]) ? constants[1] : constants[0])) {
            Inventory.getFirst(strings[constants[30]]).interact(strings[constants[31]]);
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[10])
                && isLessThan(Skills.getLevel(Skill.ATTACK), constants[19])
                && isNonZero(Inventory.contains(strings[constants[19]]) ? constants[1] : constants[0])) {
            Inventory.getFirst(strings[constants[32]]).interact(strings[constants[33]]);
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[19])
                && isLessThan(Skills.getLevel(Skill.ATTACK), constants[34])
                && isNonZero(Inventory.contains(strings[constants[35]]) ? constants[1] : constants[0])) {
            Inventory.getFirst(strings[constants[36]]).interact(strings[constants[37]]);
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[34])
                && isLessThan(Skills.getLevel(Skill.ATTACK), constants[2])
                && isNonZero(Inventory.contains(new int[] { constants[16] }) ? constants[1] : constants[0])) {
            Inventory.getFirst(new int[] { constants[16] }).interact(strings[constants[38]]);
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])
                && isNonZero(Inventory.contains(new int[] { constants[17] }) ? constants[1] : constants[0])) {
            Inventory.getFirst(new int[] { constants[17] }).interact(strings[constants[39]]);
        }
        if (isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[34])) {
            if (isNonZero(Inventory.contains(new int[] { constants[40] }) ? constants[1] : constants[0])) {
                Inventory.getFirst(new int[] { constants[40] }).interact(strings[constants[41]]);
            }
            if (isNonZero(Inventory.contains(new int[] { constants[42] }) ? constants[1] : constants[0])) {
                Inventory.getFirst(new int[] { constants[42] }).interact(strings[constants[43]]);
            }
            if (isNonZero(Inventory.contains(new int[] { constants[44] }) ? constants[1] : constants[0])) {
                Inventory.getFirst(new int[] { constants[44] }).interact(strings[constants[34]]);
            }
            if (isNonZero(Inventory.contains(new int[] { constants[45] }) ? constants[1] : constants[0])) {
                Inventory.getFirst(new int[] { constants[45] }).interact(strings[constants[46]]);
            }
        }
        if (isNonZero(Inventory.contains(new int[] { constants[47] }) ? constants[1] : constants[0])) {
            Inventory.getFirst(new int[] { constants[47] }).interact(strings[constants[48]]);
        }
        if (isNonZero(Inventory.contains(new int[] { constants[49] }) ? constants[1] : constants[0])) {
            Inventory.getFirst(new int[] { constants[49] }).interact(strings[constants[50]]);
        }
    }

    public static void populateBankItems() {
        if (isZero(Bank.contains(new int[] { constants[9] }) ? constants[1] : constants[0])) {
            bankItems.add(new Triad(constants[9], constants[2], constants[51]));
        }
        if (isZero(Bank.contains(new int[] { constants[52] }) ? constants[1] : constants[0])) {
            bankItems.add(new Triad(constants[52], constants[10], constants[51]));
        }
        if (isZero(Bank.contains(new int[] { constants[49] }) ? constants[1] : constants[0])) {
            bankItems.add(new Triad(constants[49], constants[1], constants[53]));
        }
        if (isZero(Bank.contains(new int[] { constants[47] }) ? constants[1] : constants[0])) {
            bankItems.add(new Triad(constants[47], constants[1], constants[54]));
        }
        if (isZero(Bank.contains(new int[] { constants[11] }) ? constants[1] : constants[0])) {
            Triad healTriad = new Triad(constants[11], constants[12], constants[55]);
            bankItems.add(healTriad);
        }
        if (isZero(Bank.contains(new int[] { constants[40] }) ? constants[1] : constants[0])) {
            bankItems.add(new Triad(constants[40], constants[1], constants[56]));
        }
        if (isZero(Bank.contains(new int[] { constants[44] }) ? constants[1] : constants[0])) {
            bankItems.add(new Triad(constants[44], constants[1], constants[56]));
        }
        if (isZero(Bank.contains(new int[] { constants[45] }) ? constants[1] : constants[0])) {
            bankItems.add(new Triad(constants[45], constants[1], constants[56]));
        }
        if (isZero(Bank.contains(new int[] { constants[42] }) ? constants[1] : constants[0])) {
            bankItems.add(new Triad(constants[42], constants[1], constants[56]));
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])
                && isZero(Bank.contains(new int[] { constants[17] }) ? constants[1] : constants[0])) {
            bankItems.add(new Triad(constants[17], constants[1], constants[54]));
        }
        if (isZero(Bank.contains(new int[] { constants[16] }) ? constants[1] : constants[0])) {
            Triad weaponTriad = new Triad(constants[16], constants[1], constants[56]);
            bankItems.add(weaponTriad);
        }
    }

    public static void handleNpcArea() {
        if (isZero(npcArea.contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])) {
            AccBuilderEasyClues.status = strings[constants[20]];
            Movement.walkTo(bankSpot);
            Time.sleepTicks(constants[1]);
        }
        if (isNonZero(npcArea.contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])) {
            AccBuilderEasyClues.status = strings[constants[21]];
            if (isNull(Players.getLocal().getInteracting())) {
                NPC idleTarget = NPCs.getNearest(npc -> (npc.getName().contains(strings[constants[58]])
                        && isNull(npc.getInteracting())
                        && isZero(npc.isDead() ? constants[1] : constants[0]) ? constants[1] : constants[0]) != 0);
                List<NPC> npcsInteractingWithMe = NPCs.getAll(strings[constants[22]], strings[constants[23]]).stream()
                        .filter(npc -> (isSameRef(npc.getInteracting(), Players.getLocal()) ? constants[1] : constants[0]) != 0)
                        .collect(Collectors.toList());
                if (isZero(npcsInteractingWithMe.isEmpty() ? constants[1] : constants[0])) {
                    npcsInteractingWithMe.get(constants[0]).interact(strings[constants[24]]);
                    Time.sleepTicks(constants[3]);
                }
                if (isNotNull(idleTarget)
                        && isZero(Players.getLocal().isMoving() ? constants[1] : constants[0])
                        && isNonZero(npcsInteractingWithMe.isEmpty() ? constants[1] : constants[0])) {
                    idleTarget.interact(strings[constants[25]]);
                    Time.sleepTicks(constants[3]);
                }
            }
            if (isNotNull(Players.getLocal().getInteracting())) {
                Time.sleepTicks(constants[6]);
            }
        }
    }

    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], secretKey);
            byte[] ciphertext = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(ciphertext), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static void runRoutine() {
        if (isNonZero(restocking ? constants[1] : constants[0])) {
            AccBuilderEasyClues.status = strings[constants[0]];
            TaskRunner.run(bankItems);
            if (isLessThan(bankItems.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                restocking = constants[0] != 0;
            }
        }
        if (isZero(restocking ? constants[1] : constants[0])) {
            if (isZero(hasAllGearOnHand() ? constants[1] : constants[0])
                    && isLessThan(Skills.getLevel(Skill.DEFENCE), constants[2])) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank)
                        && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation())
                                ? constants[1]
                                : constants[0])) {
                    AccBuilderEasyClues.status = strings[constants[3]];
                    BankNavigator.walkToBank(nearestBank);
                }
                if (isNotNull(nearestBank)
                        && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation())
                                ? constants[1]
                                : constants[0])) {
                    AccBuilderEasyClues.status = strings[constants[4]];
                    if (isZero(Bank.isOpen() ? constants[1] : constants[0])) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                    }
                    if (isNonZero(Bank.isOpen() ? constants[1] : constants[0])) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[1]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                        if (isZero(hasAllGearOrBanked() ? constants[1] : constants[0])) {
                            populateBankItems();
                            System.out.println(strings[constants[6]]);
                            restocking = constants[1] != 0;
                            return;
                        }
                        BankNavigator.withdrawItems(depositIds, constants[1]);
                        BankNavigator.withdrawIfPresent(constants[7], constants[8]);
                        BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, constants[1]);
                        BankNavigator.withdrawIfPresent(constants[9], constants[10]);
                        BankNavigator.withdrawIfPresent(constants[11], constants[12]);
                    }
                }
            }
            if (isNonZero(hasAllGearOnHand() ? constants[1] : constants[0])) {
                useConsumables();
                if (isAtLeast(Movement.getRunEnergy(), constants[13])
                        && isZero(Movement.isRunEnabled() ? constants[1] : constants[0])) {
                    Movement.toggleRun();
                }
                if (isZero(Equipment.contains(strings[constants[10]]) ? constants[1] : constants[0])) {
                    if (isZero(Equipment.contains(strings[constants[14]]) ? constants[1] : constants[0])) {
                        if (isZero(Equipment.contains(strings[constants[15]]) ? constants[1] : constants[0])) {
                            if (isZero(Equipment.contains(new int[] { constants[16] }) ? constants[1] : constants[0])) {
                                if (isNonZero(Equipment.contains(new int[] { constants[17] }) ? constants[1] : constants[0])) {
                                    setCombatStyle();
                                }
                            } else {
                                setCombatStyle();
                            }
                        } else {
                            setCombatStyle();
                        }
                    } else {
                        setCombatStyle();
                    }
                } else {
                    setCombatStyle();
                }
                if (isNegative(compareDoubles(GameStateReader.getHitpointsPercent(), 45.0))) {
                    if (isNonZero(Inventory.contains(new int[] { constants[11] }) ? constants[1] : constants[0])) {
                        Inventory.getFirst(new int[] { constants[11] }).interact(strings[constants[18]]);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[19])
                        && isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[19])) {
                    EasyClueTask.bankClueItems();
                }
            }
        }
    }

    @Override
    public boolean isReady() {
        return constants[0] != 0;
    }

    @Override
    public int getCount() {
        try {
            runRoutine();
        } catch (Exception exception) {
            exception.printStackTrace();
            return constants[0];
        }
        return constants[0];
    }

    // True only when every required item is equipped or carried and the healing item is in the inventory.
    public static boolean hasAllGearOnHand() {
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])) {
            return ((isZero(Equipment.contains(new int[] { constants[17] }) ? constants[1] : constants[0])
                    && !isNonZero(Inventory.contains(new int[] { constants[17] }) ? constants[1] : constants[0])
                    || isZero(Equipment.contains(new int[] { constants[42] }) ? constants[1] : constants[0])
                            && !isNonZero(Inventory.contains(new int[] { constants[42] }) ? constants[1] : constants[0])
                    || isZero(Equipment.contains(new int[] { constants[44] }) ? constants[1] : constants[0])
                            && !isNonZero(Inventory.contains(new int[] { constants[44] }) ? constants[1] : constants[0])
                    || isZero(Equipment.contains(new int[] { constants[40] }) ? constants[1] : constants[0])
                            && !isNonZero(Inventory.contains(new int[] { constants[40] }) ? constants[1] : constants[0])
                    || isZero(Equipment.contains(new int[] { constants[45] }) ? constants[1] : constants[0])
                            && !isNonZero(Inventory.contains(new int[] { constants[45] }) ? constants[1] : constants[0])
                    || isZero(Equipment.contains(new int[] { constants[47] }) ? constants[1] : constants[0])
                            && !isNonZero(Inventory.contains(new int[] { constants[47] }) ? constants[1] : constants[0])
                    || isZero(Equipment.contains(new int[] { constants[49] }) ? constants[1] : constants[0])
                            && !isNonZero(Inventory.contains(new int[] { constants[49] }) ? constants[1] : constants[0])
                    || !isNonZero(Inventory.contains(new int[] { constants[11] }) ? constants[1] : constants[0])) ? constants[0]
                    : constants[1]) != 0;
        }

        return (((isZero(Equipment.contains(new int[] { constants[16] }) ? constants[1] : constants[0])
                && !isNonZero(Inventory.contains(new int[] { constants[16] }) ? constants[1] : constants[0]))
                || (isZero(Equipment.contains(new int[] { constants[42] }) ? constants[1] : constants[0])
                        && !isNonZero(Inventory.contains(new int[] { constants[42] }) ? constants[1] : constants[0]))
                || (isZero(Equipment.contains(new int[] { constants[44] }) ? constants[1] : constants[0])
                        && !isNonZero(Inventory.contains(new int[] { constants[44] }) ? constants[1] : constants[0]))
                || (isZero(Equipment.contains(new int[] { constants[40] }) ? constants[1] : constants[0])
                        && !isNonZero(Inventory.contains(new int[] { constants[40] }) ? constants[1] : constants[0]))
                || (isZero(Equipment.contains(new int[] { constants[45] }) ? constants[1] : constants[0])
                        && !isNonZero(Inventory.contains(new int[] { constants[45] }) ? constants[1] : constants[0]))
                || (isZero(Equipment.contains(new int[] { constants[47] }) ? constants[1] : constants[0])
                        && !isNonZero(Inventory.contains(new int[] { constants[47] }) ? constants[1] : constants[0]))
                || (isZero(Equipment.contains(new int[] { constants[49] }) ? constants[1] : constants[0])
                        && !isNonZero(Inventory.contains(new int[] { constants[49] }) ? constants[1] : constants[0]))
                || !isNonZero(Inventory.contains(new int[] { constants[11] }) ? constants[1] : constants[0])) ? constants[0]
                : constants[1]) != 0;
    }

    public static void setCombatStyle() {
        if (isLessThan(Skills.getLevel(Skill.DEFENCE), constants[2])) {
            Combat.setAttackStyle(AttackStyle.FOURTH);
        }
    }

    public static WorldPoint otherPoint;

    @Override
    public String getLabel() {
        return strings[constants[57]];
    }

    private static void initConstants() {
        constants = new int[72];
        constants[0] = 0;
        constants[1] = " ".length();
        constants[2] = 0x25 ^ 0xd;
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = -(~0x384 & 0x6bc7) & (~0x10 & 0x7bda);
        constants[6] = 0x47 ^ 0x43;
        constants[7] = ~0x4c10 & 0x4ff3;
        constants[8] = -(~0x50c2 & 0x58da) & (~0x6400 & 0x6fff);
        constants[9] = -(~0x980 & 0x69b1) & (~0x8 & 0x7f7f);
        constants[10] = 0x36 ^ 0x33;
        constants[11] = ~0x4804 & 0x497f;
        constants[12] = 100;
        constants[13] = 15;
        constants[14] = 6;
        constants[15] = 7;
        constants[16] = -(~0x77c & 0x777d) & (~0xa48 & 0x7f7b);
        constants[17] = ~0x600a & 0x653f;
        constants[18] = 8;
        constants[19] = 0x6e ^ 0x7a;
        constants[20] = 9;
        constants[21] = 10;
        constants[22] = 11;
        constants[23] = 12;
        constants[24] = 13;
        constants[25] = 14;
        constants[26] = 16;
        constants[27] = -" ".length();
        constants[28] = ~0x37a0 & 0x25137be;
        constants[29] = 17;
        constants[30] = 18;
        constants[31] = 19;
        constants[32] = 21;
        constants[33] = 22;
        constants[34] = 30;
        constants[35] = 23;
        constants[36] = 24;
        constants[37] = 25;
        constants[38] = 26;
        constants[39] = 27;
        constants[40] = -(~0xa8a & 0x1aef) & (~0x6000 & 0x74ed);
        constants[41] = 28;
        constants[42] = -(~0x5a0 & 0x7fa9) & (~0 & 0x7e6b);
        constants[43] = 29;
        constants[44] = -(~0x30 & 0x7afd) & (~0 & 0x7efd);
        constants[45] = -(~0x60 & 0x5a71) & (~0x2040 & 0x7eff);
        constants[46] = 31;
        constants[47] = ~0x3052 & 0x36fa;
        constants[48] = 32;
        constants[49] = ~0x4000 & 0x6b76;
        constants[50] = 33;
        constants[51] = -(~0x288c & 0x7caf) & (~0x850 & 0x5ff6);
        constants[52] = ~0x2095 & 0x3fdd;
        constants[53] = -(~0x8a8 & 0x2fef) & (~0x4000 & 0xeffe);
        constants[54] = 25000;
        constants[55] = -(~0x858 & 0x5e5c) & (~0x2800 & 0x7ff7);
        constants[56] = -(~0x4299 & 0x47fd) & (~0x4004 & 0x7fff);
        constants[57] = 34;
        constants[58] = 35;
        constants[59] = ~0x1026 & 0x1cbf;
        constants[60] = -(~0xbf9 & 0x3bff) & (~0x20 & 0x3cff);
        constants[61] = ~0x3112 & 0x3dbe;
        constants[62] = -(~0x4e91 & 0x5f97) & (~0xa & 0x1ddf);
        constants[63] = ~0x30c & 0xf7d;
        constants[64] = ~0x6300 & 0x6f5f;
        constants[65] = 48;
        constants[66] = -(~0x42e & 0x777f) & (~0x20 & 0x7ffd);
        constants[67] = -(~0x406a & 0x526b) & (~0x192 & 0x1fff);
        constants[68] = ~0x6009 & 0x6cbf;
        constants[69] = ~0x5220 & 0x5ebf;
        constants[70] = ~0x3318 & 0x3ff8;
        constants[71] = 36;
    }

    private static void initStrings() {
        strings = new String[constants[71]];
        strings[constants[0]] = decryptCipher("", "");
        strings[constants[1]] = decryptCipher("", "");
        strings[constants[3]] = decryptXor("", "");
        strings[constants[4]] = decryptCipher("", "");
        strings[constants[6]] = decryptDes("", "");
        strings[constants[10]] = decryptXor("", "");
        strings[constants[14]] = decryptDes("", "");
        strings[constants[15]] = decryptXor("", "");
        strings[constants[18]] = decryptDes("", "");
        strings[constants[20]] = decryptCipher("", "");
        strings[constants[21]] = decryptXor("", "");
        strings[constants[22]] = decryptDes("", "");
        strings[constants[23]] = decryptXor("", "");
        strings[constants[24]] = decryptDes("", "");
        strings[constants[25]] = decryptXor("", "");
        strings[constants[13]] = decryptXor("", "");
        strings[constants[26]] = decryptCipher("", "");
        strings[constants[29]] = decryptXor("", "");
        strings[constants[30]] = decryptDes("", "");
        strings[constants[31]] = decryptXor("", "");
        strings[constants[19]] = decryptXor("", "");
        strings[constants[32]] = decryptXor("", "");
        strings[constants[33]] = decryptCipher("", "");
        strings[constants[35]] = decryptCipher("", "");
        strings[constants[36]] = decryptXor("", "");
        strings[constants[37]] = decryptDes("", "");
        strings[constants[38]] = decryptXor("", "");
        strings[constants[39]] = decryptXor("", "");
        strings[constants[41]] = decryptXor("", "");
        strings[constants[43]] = decryptDes("", "");
        strings[constants[34]] = decryptDes("", "");
        strings[constants[46]] = decryptXor("", "");
        strings[constants[48]] = decryptCipher("", "");
        strings[constants[50]] = decryptCipher("", "");
        strings[constants[57]] = decryptXor("", "");
        strings[constants[58]] = decryptXor("", "");
    }

    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = constants[0];
        char[] encodedChars = encoded.toCharArray();
        int count = encodedChars.length;
        int position = constants[0];
        while (isLessThan(position, count)) {
            char character = encodedChars[position];
            builder.append((char) (character ^ keyChars[index % keyChars.length]));
            ++index;
            ++position;
        }
        return String.valueOf(builder);
    }
}
