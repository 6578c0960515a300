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

public class AlchemyBankTask2 implements Task {

    static WorldPoint fightPoint;

    static WorldArea fightArea;
    private static String[] strings;
    static WorldPoint alchemyPoint;
    public static List<Triad> bankItems = new ArrayList();
    public static boolean restocking, useAlchemy;
    private static int[] constants;

    static {
        initConstants();
        initStrings();
        useAlchemy = constants[0] != 0;
        fightArea = new WorldArea(constants[77], constants[78], constants[52], constants[42], constants[0]);
        fightPoint = new WorldPoint(constants[79], constants[80], constants[0]);
        alchemyPoint = null;
    }

    public AlchemyBankTask2() {
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static String decryptDes(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), constants[29]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public String getLabel() {
        return strings[constants[73]];
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    @Override
    public boolean isValid() {
        if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[74])) {
            return (constants[1] & 1) != 0;
        }
        return (constants[0] & 1) != 0;
    }

    private static boolean hasRunesForCast() {
        int[] nArray;
        int[] nArray2;
        int[] nArray3;
        int[] nArray4;
        int[] nArray5;
        int[] nArray6;
        if (AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[20])) {
            int[] nArray7 = new int[constants[1]];
            nArray7[constants[0]] = constants[8];
            if (AlchemyBankTask2.isNonZero(Inventory.contains(nArray7) ? 1 : 0)) {
                nArray6 = new int[constants[1]];
                nArray6[constants[0]] = constants[12];
                if (AlchemyBankTask2.isNonZero(Inventory.contains(nArray6) ? 1 : 0)) {
                    nArray5 = new int[constants[1]];
                    nArray5[constants[0]] = constants[10];
                    if (AlchemyBankTask2.isNonZero(Inventory.contains(nArray5) ? 1 : 0)) {
                        nArray4 = new int[constants[1]];
                        nArray4[constants[0]] = constants[13];
                        if (AlchemyBankTask2.isNonZero(Inventory.contains(nArray4) ? 1 : 0)) {
                            nArray3 = new int[constants[1]];
                            nArray3[constants[0]] = constants[19];
                            if (AlchemyBankTask2.isNonZero(Inventory.contains(nArray3) ? 1 : 0)) {
                                nArray2 = new int[constants[1]];
                                nArray2[constants[0]] = constants[47];
                                if (AlchemyBankTask2.isZero(Inventory.contains(nArray2) ? 1 : 0)) {
                                    nArray = new int[constants[1]];
                                    nArray[constants[0]] = constants[47];
                                    if (!AlchemyBankTask2.isNonZero(Equipment.contains(nArray) ? 1 : 0)) {
                                        return (constants[0] & 1) != 0;
                                    }
                                }
                                return (constants[1] & 1) != 0;
                            }
                        }
                    }
                }
            }
            return (constants[0] & 1) != 0;
        }
        if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[20]) && AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[7])) {
            int[] nArray8 = new int[constants[1]];
            nArray8[constants[0]] = constants[12];
            if (AlchemyBankTask2.isNonZero(Inventory.contains(nArray8) ? 1 : 0)) {
                nArray6 = new int[constants[1]];
                nArray6[constants[0]] = constants[10];
                if (AlchemyBankTask2.isNonZero(Inventory.contains(nArray6) ? 1 : 0)) {
                    nArray5 = new int[constants[1]];
                    nArray5[constants[0]] = constants[13];
                    if (AlchemyBankTask2.isNonZero(Inventory.contains(nArray5) ? 1 : 0)) {
                        nArray4 = new int[constants[1]];
                        nArray4[constants[0]] = constants[15];
                        if (AlchemyBankTask2.isNonZero(Inventory.contains(nArray4) ? 1 : 0)) {
                            nArray3 = new int[constants[1]];
                            nArray3[constants[0]] = constants[47];
                            if (AlchemyBankTask2.isZero(Inventory.contains(nArray3) ? 1 : 0)) {
                                nArray2 = new int[constants[1]];
                                nArray2[constants[0]] = constants[47];
                                if (!AlchemyBankTask2.isNonZero(Equipment.contains(nArray2) ? 1 : 0)) {
                                    return (constants[0] & 1) != 0;
                                }
                            }
                            return (constants[1] & 1) != 0;
                        }
                    }
                }
            }
            return (constants[0] & 1) != 0;
        }
        if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7]) && AlchemyBankTask2.isZero(useAlchemy ? 1 : 0)) {
            nArray6 = new int[constants[1]];
            nArray6[constants[0]] = constants[21];
            if (AlchemyBankTask2.isZero(Inventory.contains(nArray6) ? 1 : 0)) {
                nArray5 = new int[constants[1]];
                nArray5[constants[0]] = constants[21];
                if (!AlchemyBankTask2.isNonZero(Equipment.contains(nArray5) ? 1 : 0)) {
                    return (constants[0] & 1) != 0;
                }
            }
            nArray6 = new int[constants[1]];
            nArray6[constants[0]] = constants[23];
            if (!AlchemyBankTask2.isNonZero(Inventory.contains(nArray6) ? 1 : 0)) {
                return (constants[0] & 1) != 0;
            }
            nArray5 = new int[constants[1]];
            nArray5[constants[0]] = constants[37];
            return AlchemyBankTask2.isNonZero(Inventory.contains(nArray5) ? 1 : 0);
        }
        if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7]) && AlchemyBankTask2.isNonZero(useAlchemy ? 1 : 0)) {
            nArray6 = new int[constants[1]];
            nArray6[constants[0]] = constants[21];
            if (AlchemyBankTask2.isZero(Inventory.contains(nArray6) ? 1 : 0)) {
                nArray5 = new int[constants[1]];
                nArray5[constants[0]] = constants[21];
                if (!AlchemyBankTask2.isNonZero(Equipment.contains(nArray5) ? 1 : 0)) {
                    return (constants[0] & 1) != 0;
                }
            }
            nArray6 = new int[constants[1]];
            nArray6[constants[0]] = constants[15];
            if (!AlchemyBankTask2.isNonZero(Inventory.contains(nArray6) ? 1 : 0)) {
                return (constants[0] & 1) != 0;
            }
            nArray5 = new int[constants[1]];
            nArray5[constants[0]] = constants[22];
            if (!AlchemyBankTask2.isNonZero(Inventory.contains(nArray5) ? 1 : 0)) {
                return (constants[0] & 1) != 0;
            }
            nArray4 = new int[constants[1]];
            nArray4[constants[0]] = constants[22];
            if (!AlchemyBankTask2.isAtLeast(Inventory.getFirst(nArray4).getQuantity(), constants[18])) {
                return (constants[0] & 1) != 0;
            }
            nArray3 = new int[constants[1]];
            nArray3[constants[0]] = constants[23];
            if (!AlchemyBankTask2.isNonZero(Inventory.contains(nArray3) ? 1 : 0)) {
                return (constants[0] & 1) != 0;
            }
            nArray2 = new int[constants[1]];
            nArray2[constants[0]] = constants[37];
            return AlchemyBankTask2.isNonZero(Inventory.contains(nArray2) ? 1 : 0);
        }
        return constants[0] != 0;
    }

    public static void openSpellMenu() {
        if (AlchemyBankTask2.isNotNull(Widgets.get(constants[50], constants[51]))) {
            AccBuilderEasyClues.status = strings[constants[52]];
            Widgets.get(constants[50], constants[51]).interact(strings[constants[53]]);
            Time.sleepTicks(constants[6]);
        }
        if (AlchemyBankTask2.isNull(Widgets.get(constants[50], constants[51])) && AlchemyBankTask2.isZero(Widgets.get(constants[54]).isEmpty() ? 1 : 0)) {
            Time.sleepTicks(constants[1]);
            if (AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[18])) {
                Widgets.get(constants[54], constants[1]).getChild(constants[1]).interact(strings[constants[55]]);
            }
            if (AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[31]) && AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[18])) {
                Widgets.get(constants[54], constants[1]).getChild(constants[2]).interact(strings[constants[56]]);
            }
            if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[38])) {
                Widgets.get(constants[54], constants[1]).getChild(constants[3]).interact(strings[constants[57]]);
            }
            if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31])) {
                int[] nArray = new int[constants[1]];
                nArray[constants[0]] = constants[13];
                if (AlchemyBankTask2.isZero(Inventory.contains(nArray) ? 1 : 0)) {
                    Widgets.get(constants[54], constants[1]).getChild(constants[3]).interact(strings[constants[20]]);
                }
            }
            if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[38])) {
                int[] nArray = new int[constants[1]];
                nArray[constants[0]] = constants[13];
                if (AlchemyBankTask2.isNonZero(Inventory.contains(nArray) ? 1 : 0)) {
                    Widgets.get(constants[54], constants[1]).getChild(constants[6]).interact(strings[constants[51]]);
                }
            }
            Time.sleepTicks(constants[1]);
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    // Item ids, widget ids, magic levels, coordinates, prices and timeouts used by this task.
    private static void initConstants() {
        constants = new int[82];
        AlchemyBankTask2.constants[0] = 0;
        AlchemyBankTask2.constants[1] = 1;
        AlchemyBankTask2.constants[2] = 2;
        AlchemyBankTask2.constants[3] = 3;
        AlchemyBankTask2.constants[4] = 5000;
        AlchemyBankTask2.constants[5] = 6;
        AlchemyBankTask2.constants[6] = 4;
        AlchemyBankTask2.constants[7] = 55;
        AlchemyBankTask2.constants[8] = 558;
        AlchemyBankTask2.constants[9] = 1500;
        AlchemyBankTask2.constants[10] = 555;
        AlchemyBankTask2.constants[11] = 2500;
        AlchemyBankTask2.constants[12] = 557;
        AlchemyBankTask2.constants[13] = 554;
        AlchemyBankTask2.constants[14] = 4500;
        AlchemyBankTask2.constants[15] = 563;
        AlchemyBankTask2.constants[16] = 12625;
        AlchemyBankTask2.constants[17] = 8009;
        AlchemyBankTask2.constants[18] = 5;
        AlchemyBankTask2.constants[19] = 379;
        AlchemyBankTask2.constants[20] = 25;
        AlchemyBankTask2.constants[21] = 1387;
        AlchemyBankTask2.constants[22] = 556;
        AlchemyBankTask2.constants[23] = 561;
        AlchemyBankTask2.constants[24] = 62;
        AlchemyBankTask2.constants[25] = 31;
        AlchemyBankTask2.constants[26] = 7;
        AlchemyBankTask2.constants[27] = -1;
        AlchemyBankTask2.constants[28] = 37;
        AlchemyBankTask2.constants[29] = 8;
        AlchemyBankTask2.constants[30] = 45;
        AlchemyBankTask2.constants[31] = 9;
        AlchemyBankTask2.constants[32] = 10;
        AlchemyBankTask2.constants[33] = 11;
        AlchemyBankTask2.constants[34] = 3162;
        AlchemyBankTask2.constants[35] = 3487;
        AlchemyBankTask2.constants[36] = 12;
        AlchemyBankTask2.constants[37] = 63;
        AlchemyBankTask2.constants[38] = 13;
        AlchemyBankTask2.constants[39] = 320;
        AlchemyBankTask2.constants[40] = 530;
        AlchemyBankTask2.constants[41] = 3500;
        AlchemyBankTask2.constants[42] = 14;
        AlchemyBankTask2.constants[43] = 15;
        AlchemyBankTask2.constants[44] = 16;
        AlchemyBankTask2.constants[45] = 17;
        AlchemyBankTask2.constants[46] = 18;
        AlchemyBankTask2.constants[47] = 1381;
        AlchemyBankTask2.constants[48] = 19;
        AlchemyBankTask2.constants[49] = 276;
        AlchemyBankTask2.constants[50] = 593;
        AlchemyBankTask2.constants[51] = 26;
        AlchemyBankTask2.constants[52] = 20;
        AlchemyBankTask2.constants[53] = 21;
        AlchemyBankTask2.constants[54] = 201;
        AlchemyBankTask2.constants[55] = 22;
        AlchemyBankTask2.constants[56] = 23;
        AlchemyBankTask2.constants[57] = 24;
        AlchemyBankTask2.constants[58] = 1000;
        AlchemyBankTask2.constants[59] = 170;
        AlchemyBankTask2.constants[60] = 4000;
        AlchemyBankTask2.constants[61] = 2000;
        AlchemyBankTask2.constants[62] = 3000;
        AlchemyBankTask2.constants[63] = 12500;
        AlchemyBankTask2.constants[64] = 15500;
        AlchemyBankTask2.constants[65] = 120;
        AlchemyBankTask2.constants[66] = 150;
        AlchemyBankTask2.constants[67] = 15000;
        AlchemyBankTask2.constants[68] = 100;
        AlchemyBankTask2.constants[69] = 11980;
        AlchemyBankTask2.constants[70] = 25000;
        AlchemyBankTask2.constants[71] = 8007;
        AlchemyBankTask2.constants[72] = 900;
        AlchemyBankTask2.constants[73] = 27;
        AlchemyBankTask2.constants[74] = 75;
        AlchemyBankTask2.constants[75] = 28;
        AlchemyBankTask2.constants[76] = 29;
        AlchemyBankTask2.constants[77] = 3022;
        AlchemyBankTask2.constants[78] = 3299;
        AlchemyBankTask2.constants[79] = 3031;
        AlchemyBankTask2.constants[80] = 3305;
        AlchemyBankTask2.constants[81] = 30;
    }

    @Override
    public int getCount() {
        try {
            AlchemyBankTask2.execute();
        } catch (Exception exception) {
            return constants[68];
        }
        return constants[68];
    }

    private static boolean sameRef(Object object, Object object2) {
        return object == object2;
    }

    public static void walkToFightArea() {
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (AlchemyBankTask2.isZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[constants[42]];
            Movement.walkTo(fightPoint);
            Time.sleepTicks(constants[1]);
        }
        if (AlchemyBankTask2.isNonZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[constants[43]];
            AlchemyBankTask2.fightNearbyNpc();
        }
    }

    private static void fightNearbyNpc() {
        if (AlchemyBankTask2.isNegative(AlchemyBankTask2.compareDoubles(GameStateReader.getHitpointsPercent(), 30.0))) {
            int[] nArray = new int[constants[1]];
            nArray[constants[0]] = constants[19];
            if (AlchemyBankTask2.isNonZero(Inventory.contains(nArray) ? 1 : 0)) {
                int[] nArray2 = new int[constants[1]];
                nArray2[constants[0]] = constants[19];
                Inventory.getFirst(nArray2).interact(strings[constants[44]]);
                Time.sleepTicks(constants[1]);
            }
        }
        if (AlchemyBankTask2.isNull(Players.getLocal().getInteracting())) {
            NPC target = NPCs.getNearest(npc -> {
                if (AlchemyBankTask2.isNonZero(npc.getName().contains(strings[constants[76]]) ? 1 : 0) && AlchemyBankTask2.isZero(npc.isDead() ? 1 : 0)) {
                    return (constants[1] & 1) != 0;
                }
                return (constants[0] & 1) != 0;
            });
            String[] enemyNames = new String[constants[2]];
            enemyNames[constants[0]] = strings[constants[45]];
            enemyNames[constants[1]] = strings[constants[46]];
            List enemies = NPCs.getAll(enemyNames).stream().filter(npc -> {
                if (AlchemyBankTask2.sameRef(npc.getInteracting(), Players.getLocal())) {
                    return (constants[1] & 1) != 0;
                }
                return (constants[0] & 1) != 0;
            }).collect(Collectors.toList());
            int[] nArray = new int[constants[1]];
            nArray[constants[0]] = constants[47];
            if (AlchemyBankTask2.isNonZero(Equipment.contains(nArray) ? 1 : 0) && AlchemyBankTask2.isZero(AlchemyBankTask2.hasSpellVarbit() ? 1 : 0)) {
                AlchemyBankTask2.openSpellMenu();
            }
            if (AlchemyBankTask2.isNotNull(target) && AlchemyBankTask2.isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                target.interact(strings[constants[48]]);
                Time.sleepTicks(constants[3]);
            }
        }
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    @Override
    public boolean isReady() {
        return constants[0] != 0;
    }

    private static boolean hasBankRunes() {
        int[] nArray;
        int[] nArray2;
        int[] nArray3;
        int[] nArray4;
        int[] nArray5;
        int[] nArray6;
        if (AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[20])) {
            int[] nArray7 = new int[constants[1]];
            nArray7[constants[0]] = constants[8];
            if (AlchemyBankTask2.isNonZero(Bank.contains(nArray7) ? 1 : 0)) {
                nArray6 = new int[constants[1]];
                nArray6[constants[0]] = constants[12];
                if (AlchemyBankTask2.isNonZero(Bank.contains(nArray6) ? 1 : 0)) {
                    nArray5 = new int[constants[1]];
                    nArray5[constants[0]] = constants[10];
                    if (AlchemyBankTask2.isNonZero(Bank.contains(nArray5) ? 1 : 0)) {
                        nArray4 = new int[constants[1]];
                        nArray4[constants[0]] = constants[13];
                        if (AlchemyBankTask2.isNonZero(Bank.contains(nArray4) ? 1 : 0)) {
                            nArray3 = new int[constants[1]];
                            nArray3[constants[0]] = constants[19];
                            if (AlchemyBankTask2.isNonZero(Bank.contains(nArray3) ? 1 : 0)) {
                                nArray2 = new int[constants[1]];
                                nArray2[constants[0]] = constants[47];
                                if (AlchemyBankTask2.isZero(Bank.contains(nArray2) ? 1 : 0)) {
                                    nArray = new int[constants[1]];
                                    nArray[constants[0]] = constants[47];
                                    if (!AlchemyBankTask2.isNonZero(Equipment.contains(nArray) ? 1 : 0)) {
                                        return (constants[0] & 1) != 0;
                                    }
                                }
                                return (constants[1] & 1) != 0;
                            }
                        }
                    }
                }
            }
            return (constants[0] & 1) != 0;
        }
        if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[20]) && AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[7])) {
            int[] nArray8 = new int[constants[1]];
            nArray8[constants[0]] = constants[12];
            if (AlchemyBankTask2.isNonZero(Bank.contains(nArray8) ? 1 : 0)) {
                nArray6 = new int[constants[1]];
                nArray6[constants[0]] = constants[10];
                if (AlchemyBankTask2.isNonZero(Bank.contains(nArray6) ? 1 : 0)) {
                    nArray5 = new int[constants[1]];
                    nArray5[constants[0]] = constants[13];
                    if (AlchemyBankTask2.isNonZero(Bank.contains(nArray5) ? 1 : 0)) {
                        nArray4 = new int[constants[1]];
                        nArray4[constants[0]] = constants[15];
                        if (AlchemyBankTask2.isNonZero(Bank.contains(nArray4) ? 1 : 0)) {
                            nArray3 = new int[constants[1]];
                            nArray3[constants[0]] = constants[47];
                            if (AlchemyBankTask2.isZero(Bank.contains(nArray3) ? 1 : 0)) {
                                nArray2 = new int[constants[1]];
                                nArray2[constants[0]] = constants[47];
                                if (!AlchemyBankTask2.isNonZero(Equipment.contains(nArray2) ? 1 : 0)) {
                                    return (constants[0] & 1) != 0;
                                }
                            }
                            return (constants[1] & 1) != 0;
                        }
                    }
                }
            }
            return (constants[0] & 1) != 0;
        }
        if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7]) && AlchemyBankTask2.isZero(useAlchemy ? 1 : 0)) {
            nArray6 = new int[constants[1]];
            nArray6[constants[0]] = constants[21];
            if (AlchemyBankTask2.isZero(Bank.contains(nArray6) ? 1 : 0)) {
                nArray5 = new int[constants[1]];
                nArray5[constants[0]] = constants[21];
                if (!AlchemyBankTask2.isNonZero(Equipment.contains(nArray5) ? 1 : 0)) {
                    return (constants[0] & 1) != 0;
                }
            }
            nArray6 = new int[constants[1]];
            nArray6[constants[0]] = constants[23];
            if (!AlchemyBankTask2.isNonZero(Bank.contains(nArray6) ? 1 : 0)) {
                return (constants[0] & 1) != 0;
            }
            nArray5 = new int[constants[1]];
            nArray5[constants[0]] = constants[24];
            return AlchemyBankTask2.isNonZero(Bank.contains(nArray5) ? 1 : 0);
        }
        if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7]) && AlchemyBankTask2.isNonZero(useAlchemy ? 1 : 0)) {
            nArray6 = new int[constants[1]];
            nArray6[constants[0]] = constants[21];
            if (AlchemyBankTask2.isZero(Bank.contains(nArray6) ? 1 : 0)) {
                nArray5 = new int[constants[1]];
                nArray5[constants[0]] = constants[21];
                if (!AlchemyBankTask2.isNonZero(Equipment.contains(nArray5) ? 1 : 0)) {
                    return (constants[0] & 1) != 0;
                }
            }
            nArray6 = new int[constants[1]];
            nArray6[constants[0]] = constants[15];
            if (!AlchemyBankTask2.isNonZero(Bank.contains(nArray6) ? 1 : 0)) {
                return (constants[0] & 1) != 0;
            }
            nArray5 = new int[constants[1]];
            nArray5[constants[0]] = constants[22];
            if (!AlchemyBankTask2.isNonZero(Bank.contains(nArray5) ? 1 : 0)) {
                return (constants[0] & 1) != 0;
            }
            nArray4 = new int[constants[1]];
            nArray4[constants[0]] = constants[22];
            if (!AlchemyBankTask2.isAtLeast(Bank.getFirst(nArray4).getQuantity(), constants[18])) {
                return (constants[0] & 1) != 0;
            }
            nArray3 = new int[constants[1]];
            nArray3[constants[0]] = constants[23];
            if (!AlchemyBankTask2.isNonZero(Bank.contains(nArray3) ? 1 : 0)) {
                return (constants[0] & 1) != 0;
            }
            nArray2 = new int[constants[1]];
            nArray2[constants[0]] = constants[24];
            return AlchemyBankTask2.isNonZero(Bank.contains(nArray2) ? 1 : 0);
        }
        return constants[0] != 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static String decryptDefault(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static boolean hasSpellVarbit() {
        if (AlchemyBankTask2.isEqual(Vars.getBit(constants[49]), constants[1]) && AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[18])) {
            return constants[1] != 0;
        }
        if (AlchemyBankTask2.isEqual(Vars.getBit(constants[49]), constants[2]) && AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[31]) && AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[18])) {
            return constants[1] != 0;
        }
        if (AlchemyBankTask2.isEqual(Vars.getBit(constants[49]), constants[3]) && AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[38])) {
            return constants[1] != 0;
        }
        if (AlchemyBankTask2.isEqual(Vars.getBit(constants[49]), constants[3]) && AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31])) {
            int[] nArray = new int[constants[1]];
            nArray[constants[0]] = constants[13];
            if (AlchemyBankTask2.isZero(Inventory.contains(nArray) ? 1 : 0)) {
                return constants[1] != 0;
            }
        }
        if (AlchemyBankTask2.isEqual(Vars.getBit(constants[49]), constants[6]) && AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[38])) {
            int[] nArray = new int[constants[1]];
            nArray[constants[0]] = constants[13];
            if (AlchemyBankTask2.isNonZero(Inventory.contains(nArray) ? 1 : 0)) {
                return constants[1] != 0;
            }
        }
        return constants[0] != 0;
    }

    private static void initStrings() {
        strings = new String[constants[81]];
        AlchemyBankTask2.strings[constants[0]] = AlchemyBankTask2.decryptDes("", "");
        AlchemyBankTask2.strings[constants[1]] = AlchemyBankTask2.decryptDefault("", "");
        AlchemyBankTask2.strings[constants[2]] = AlchemyBankTask2.decryptDes("", "");
        AlchemyBankTask2.strings[constants[3]] = AlchemyBankTask2.decryptDefault("", "");
        AlchemyBankTask2.strings[constants[6]] = AlchemyBankTask2.decryptDefault("", "");
        AlchemyBankTask2.strings[constants[18]] = AlchemyBankTask2.xorDecode("", "");
        AlchemyBankTask2.strings[constants[5]] = AlchemyBankTask2.decryptDefault("", "");
        AlchemyBankTask2.strings[constants[26]] = AlchemyBankTask2.decryptDefault("", "");
        AlchemyBankTask2.strings[constants[29]] = AlchemyBankTask2.xorDecode("", "");
        AlchemyBankTask2.strings[constants[31]] = AlchemyBankTask2.xorDecode("", "");
        AlchemyBankTask2.strings[constants[32]] = AlchemyBankTask2.xorDecode("", "");
        AlchemyBankTask2.strings[constants[33]] = AlchemyBankTask2.decryptDes("", "");
        AlchemyBankTask2.strings[constants[36]] = AlchemyBankTask2.xorDecode("", "");
        AlchemyBankTask2.strings[constants[38]] = AlchemyBankTask2.decryptDefault("", "");
        AlchemyBankTask2.strings[constants[42]] = AlchemyBankTask2.decryptDefault("", "");
        AlchemyBankTask2.strings[constants[43]] = AlchemyBankTask2.decryptDes("", "");
        AlchemyBankTask2.strings[constants[44]] = AlchemyBankTask2.xorDecode("", "");
        AlchemyBankTask2.strings[constants[45]] = AlchemyBankTask2.decryptDefault("", "");
        AlchemyBankTask2.strings[constants[46]] = AlchemyBankTask2.decryptDefault("", "");
        AlchemyBankTask2.strings[constants[48]] = AlchemyBankTask2.decryptDefault("", "");
        AlchemyBankTask2.strings[constants[52]] = AlchemyBankTask2.decryptDefault("", "");
        AlchemyBankTask2.strings[constants[53]] = AlchemyBankTask2.decryptDes("", "");
        AlchemyBankTask2.strings[constants[55]] = AlchemyBankTask2.decryptDefault("", "");
        AlchemyBankTask2.strings[constants[56]] = AlchemyBankTask2.xorDecode("", "");
        AlchemyBankTask2.strings[constants[57]] = AlchemyBankTask2.decryptDes("", "");
        AlchemyBankTask2.strings[constants[20]] = AlchemyBankTask2.decryptDes("", "");
        AlchemyBankTask2.strings[constants[51]] = AlchemyBankTask2.decryptDes("", "");
        AlchemyBankTask2.strings[constants[73]] = AlchemyBankTask2.decryptDefault("", "");
        AlchemyBankTask2.strings[constants[75]] = AlchemyBankTask2.decryptDes("", "");
        AlchemyBankTask2.strings[constants[76]] = AlchemyBankTask2.decryptDefault("", "");
    }

    private static String xorDecode(String string, String string2) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] cArray = string2.toCharArray();
        int n = constants[0];
        char[] cArray2 = string.toCharArray();
        int n2 = cArray2.length;
        int n3 = constants[0];
        while (AlchemyBankTask2.isLess(n3, n2)) {
            char c = cArray2[n3];
            stringBuilder.append((char)(c ^ cArray[n++ % cArray.length]));
            ++n3;
        }
        return String.valueOf(stringBuilder);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static void buildBankList() {
        int[] nArray9;
        int[] nArray10;
        int[] nArray11;
        int[] nArray12;
        int[] nArray13;
        Triad triad;
        if (AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[7])) {
            nArray13 = new int[constants[1]];
            nArray13[constants[0]] = constants[15];
            if (AlchemyBankTask2.isZero(Bank.contains(nArray13) ? 1 : 0)) {
                triad = new Triad(constants[15], constants[58], constants[59]);
                bankItems.add(triad);
            }
            nArray13 = new int[constants[1]];
            nArray13[constants[0]] = constants[8];
            if (AlchemyBankTask2.isZero(Bank.contains(nArray13) ? 1 : 0)) {
                triad = new Triad(constants[8], constants[60], constants[5]);
                bankItems.add(triad);
            }
            nArray13 = new int[constants[1]];
            nArray13[constants[0]] = constants[10];
            if (AlchemyBankTask2.isZero(Bank.contains(nArray13) ? 1 : 0)) {
                triad = new Triad(constants[10], constants[61], constants[5]);
                bankItems.add(triad);
            }
            nArray13 = new int[constants[1]];
            nArray13[constants[0]] = constants[12];
            if (AlchemyBankTask2.isZero(Bank.contains(nArray13) ? 1 : 0)) {
                triad = new Triad(constants[12], constants[62], constants[5]);
                bankItems.add(triad);
            }
            nArray13 = new int[constants[1]];
            nArray13[constants[0]] = constants[13];
            if (AlchemyBankTask2.isZero(Bank.contains(nArray13) ? 1 : 0)) {
                triad = new Triad(constants[13], constants[4], constants[5]);
                bankItems.add(triad);
            }
            nArray13 = new int[constants[1]];
            nArray13[constants[0]] = constants[47];
            if (AlchemyBankTask2.isZero(Bank.contains(nArray13) ? 1 : 0)) {
                triad = new Triad(constants[47], constants[1], GameStateReader.randomBetween(constants[63], constants[64]));
                bankItems.add(triad);
            }
        }
        if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7])) {
            nArray13 = new int[constants[1]];
            nArray13[constants[0]] = constants[23];
            if (AlchemyBankTask2.isNonZero(Bank.contains(nArray13) ? 1 : 0)) {
                nArray12 = new int[constants[1]];
                nArray12[constants[0]] = constants[23];
                if (AlchemyBankTask2.isLess(Bank.getFirst(nArray12).getQuantity(), constants[62])) {
                    int n = constants[23];
                    int n2 = constants[62];
                    nArray11 = new int[constants[1]];
                    nArray11[constants[0]] = constants[23];
                    triad = new Triad(n, n2 - Bank.getFirst(nArray11).getQuantity(), constants[65]);
                    bankItems.add(triad);
                }
            }
            nArray13 = new int[constants[1]];
            nArray13[constants[0]] = constants[23];
            if (AlchemyBankTask2.isZero(Bank.contains(nArray13) ? 1 : 0)) {
                triad = new Triad(constants[23], constants[62], constants[65]);
                bankItems.add(triad);
            }
            nArray13 = new int[constants[1]];
            nArray13[constants[0]] = constants[24];
            if (AlchemyBankTask2.isNonZero(Bank.contains(nArray13) ? 1 : 0)) {
                nArray12 = new int[constants[1]];
                nArray12[constants[0]] = constants[24];
                if (AlchemyBankTask2.isLess(Bank.getFirst(nArray12).getQuantity(), constants[62])) {
                    int n = constants[24];
                    int n3 = constants[62];
                    nArray11 = new int[constants[1]];
                    nArray11[constants[0]] = constants[24];
                    triad = new Triad(n, n3 - Bank.getFirst(nArray11).getQuantity(), constants[66]);
                    bankItems.add(triad);
                }
            }
            nArray13 = new int[constants[1]];
            nArray13[constants[0]] = constants[24];
            if (AlchemyBankTask2.isZero(Bank.contains(nArray13) ? 1 : 0)) {
                triad = new Triad(constants[24], constants[62], constants[66]);
                bankItems.add(triad);
            }
            nArray13 = new int[constants[1]];
            nArray13[constants[0]] = constants[21];
            if (AlchemyBankTask2.isZero(Bank.contains(nArray13) ? 1 : 0)) {
                nArray12 = new int[constants[1]];
                nArray12[constants[0]] = constants[21];
                if (AlchemyBankTask2.isZero(Equipment.contains(nArray12) ? 1 : 0)) {
                    triad = new Triad(constants[21], constants[1], constants[67]);
                    bankItems.add(triad);
                }
            }
            if (AlchemyBankTask2.isNonZero(useAlchemy ? 1 : 0)) {
                nArray12 = new int[constants[1]];
                nArray12[constants[0]] = constants[15];
                if (AlchemyBankTask2.isNonZero(Bank.contains(nArray12) ? 1 : 0)) {
                    nArray11 = new int[constants[1]];
                    nArray11[constants[0]] = constants[15];
                    if (AlchemyBankTask2.isLess(Bank.getFirst(nArray11).getQuantity(), constants[62])) {
                        int n = constants[15];
                        int n4 = constants[62];
                        nArray10 = new int[constants[1]];
                        nArray10[constants[0]] = constants[15];
                        triad = new Triad(n, n4 - Bank.getFirst(nArray10).getQuantity(), constants[59]);
                        bankItems.add(triad);
                    }
                }
                nArray11 = new int[constants[1]];
                nArray11[constants[0]] = constants[15];
                if (AlchemyBankTask2.isZero(Bank.contains(nArray11) ? 1 : 0)) {
                    triad = new Triad(constants[15], constants[62], constants[59]);
                    bankItems.add(triad);
                }
                nArray11 = new int[constants[1]];
                nArray11[constants[0]] = constants[22];
                if (AlchemyBankTask2.isNonZero(Bank.contains(nArray11) ? 1 : 0)) {
                    nArray10 = new int[constants[1]];
                    nArray10[constants[0]] = constants[22];
                    if (AlchemyBankTask2.isLess(Bank.getFirst(nArray10).getQuantity(), constants[67])) {
                        int n = constants[22];
                        int n5 = constants[67];
                        nArray9 = new int[constants[1]];
                        nArray9[constants[0]] = constants[22];
                        triad = new Triad(n, n5 - Bank.getFirst(nArray9).getQuantity(), constants[5]);
                        bankItems.add(triad);
                    }
                }
                nArray10 = new int[constants[1]];
                nArray10[constants[0]] = constants[22];
                if (AlchemyBankTask2.isZero(Bank.contains(nArray10) ? 1 : 0)) {
                    triad = new Triad(constants[22], constants[67], constants[5]);
                    bankItems.add(triad);
                }
            }
        }
        nArray13 = new int[constants[1]];
        nArray13[constants[0]] = constants[19];
        if (AlchemyBankTask2.isZero(Bank.contains(nArray13) ? 1 : 0)) {
            triad = new Triad(constants[19], constants[68], constants[39]);
            bankItems.add(triad);
        }
        if (AlchemyBankTask2.isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[75]])) ? 1 : 0)) {
            triad = new Triad(constants[69], constants[18], constants[70]);
            bankItems.add(triad);
        }
        nArray13 = new int[constants[1]];
        nArray13[constants[0]] = constants[71];
        if (AlchemyBankTask2.isZero(Bank.contains(nArray13) ? 1 : 0)) {
            triad = new Triad(constants[71], constants[32], constants[72]);
            bankItems.add(triad);
        }
        nArray13 = new int[constants[1]];
        nArray13[constants[0]] = constants[17];
        if (AlchemyBankTask2.isZero(Bank.contains(nArray13) ? 1 : 0)) {
            triad = new Triad(constants[17], constants[32], constants[72]);
            bankItems.add(triad);
        }
    }

    private static int compareDoubles(double d, double d2) {
        return d < d2 ? -1 : (d == d2 ? 0 : 1);
    }

    public static void execute() {
        if (AlchemyBankTask2.isNonZero(restocking ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[constants[0]];
            TaskRunner.run(bankItems);
            if (AlchemyBankTask2.isLess(bankItems.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                restocking = constants[0] != 0;
            }
        }
        if (AlchemyBankTask2.isZero(restocking ? 1 : 0)) {
            if (AlchemyBankTask2.isZero(AlchemyBankTask2.hasRunesForCast() ? 1 : 0)) {
                BankLocation bankLocation = BankLocation.getNearest();
                if (AlchemyBankTask2.isNotNull(bankLocation) && AlchemyBankTask2.isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[2]];
                    BankNavigator.walkToBank(bankLocation);
                }
                if (AlchemyBankTask2.isNotNull(bankLocation) && AlchemyBankTask2.isNonZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[3]];
                    if (AlchemyBankTask2.isZero(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, constants[4]);
                        Time.sleepTicks(constants[5]);
                    }
                    if (AlchemyBankTask2.isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (AlchemyBankTask2.isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);
                        }
                        while (AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[7]) && AlchemyBankTask2.isZero(BankClueTask2.equipmentHasKit() ? 1 : 0)) {
                            BankClueTask2.runBankTask();
                            Time.sleepTicks(constants[1]);
                        }
                        if (AlchemyBankTask2.isZero(AlchemyBankTask2.hasBankRunes() ? 1 : 0)) {
                            AlchemyBankTask2.buildBankList();
                            System.out.println(strings[constants[6]]);
                            restocking = constants[1] != 0;
                            return;
                        }
                        if (AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[7])) {
                            int[] nArray9 = new int[constants[1]];
                            nArray9[constants[0]] = constants[8];
                            if (AlchemyBankTask2.isNonZero(Bank.contains(nArray9) ? 1 : 0)) {
                                int[] nArray10 = new int[constants[1]];
                                nArray10[constants[0]] = constants[8];
                                if (AlchemyBankTask2.isLess(Inventory.getCount(nArray10), constants[1])) {
                                    Bank.withdraw(constants[8], constants[9], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        int[] ids = new int[constants[1]];
                                        ids[constants[0]] = constants[8];
                                        return AlchemyBankTask2.isPositive(Inventory.getCount(ids));
                                    }, constants[4]);
                                }
                            }
                            int[] nArray6 = new int[constants[1]];
                            nArray6[constants[0]] = constants[10];
                            if (AlchemyBankTask2.isNonZero(Bank.contains(nArray6) ? 1 : 0)) {
                                int[] nArray5 = new int[constants[1]];
                                nArray5[constants[0]] = constants[10];
                                if (AlchemyBankTask2.isLess(Inventory.getCount(nArray5), constants[1])) {
                                    Bank.withdraw(constants[10], constants[11], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        int[] ids = new int[constants[1]];
                                        ids[constants[0]] = constants[10];
                                        return AlchemyBankTask2.isPositive(Inventory.getCount(ids));
                                    }, constants[4]);
                                }
                            }
                            int[] nArray4 = new int[constants[1]];
                            nArray4[constants[0]] = constants[12];
                            if (AlchemyBankTask2.isNonZero(Bank.contains(nArray4) ? 1 : 0)) {
                                int[] nArray3 = new int[constants[1]];
                                nArray3[constants[0]] = constants[12];
                                if (AlchemyBankTask2.isLess(Inventory.getCount(nArray3), constants[1])) {
                                    Bank.withdraw(constants[12], constants[11], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        int[] ids = new int[constants[1]];
                                        ids[constants[0]] = constants[12];
                                        return AlchemyBankTask2.isPositive(Inventory.getCount(ids));
                                    }, constants[4]);
                                }
                            }
                            int[] nArray13 = new int[constants[1]];
                            nArray13[constants[0]] = constants[13];
                            if (AlchemyBankTask2.isNonZero(Bank.contains(nArray13) ? 1 : 0)) {
                                int[] nArray14 = new int[constants[1]];
                                nArray14[constants[0]] = constants[13];
                                if (AlchemyBankTask2.isLess(Inventory.getCount(nArray14), constants[1])) {
                                    Bank.withdraw(constants[13], constants[14], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        int[] ids = new int[constants[1]];
                                        ids[constants[0]] = constants[13];
                                        return AlchemyBankTask2.isPositive(Inventory.getCount(ids));
                                    }, constants[4]);
                                }
                            }
                            int[] nArray15 = new int[constants[1]];
                            nArray15[constants[0]] = constants[15];
                            if (AlchemyBankTask2.isNonZero(Bank.contains(nArray15) ? 1 : 0)) {
                                int[] nArray2 = new int[constants[1]];
                                nArray2[constants[0]] = constants[15];
                                if (AlchemyBankTask2.isLess(Inventory.getCount(nArray2), constants[1])) {
                                    Bank.withdraw(constants[15], constants[9], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        int[] ids = new int[constants[1]];
                                        ids[constants[0]] = constants[15];
                                        return AlchemyBankTask2.isPositive(Inventory.getCount(ids));
                                    }, constants[4]);
                                }
                            }
                            int[] nArray11 = new int[constants[1]];
                            nArray11[constants[0]] = constants[16];
                            if (AlchemyBankTask2.isNonZero(Bank.contains(nArray11) ? 1 : 0)) {
                                int[] nArray = new int[constants[1]];
                                nArray[constants[0]] = constants[16];
                                if (AlchemyBankTask2.isZero(Inventory.contains(nArray) ? 1 : 0)) {
                                    Bank.withdraw(constants[16], constants[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        int[] ids = new int[constants[1]];
                                        ids[constants[0]] = constants[16];
                                        return Inventory.contains(ids);
                                    }, constants[4]);
                                }
                            }
                            Bank.withdraw(constants[17], constants[18], Bank.WithdrawMode.DEFAULT);
                            int[] nArray16 = new int[constants[1]];
                            nArray16[constants[0]] = constants[19];
                            if (AlchemyBankTask2.isNonZero(Bank.contains(nArray16) ? 1 : 0)) {
                                int[] nArray12 = new int[constants[1]];
                                nArray12[constants[0]] = constants[19];
                                if (AlchemyBankTask2.isLess(Inventory.getCount(nArray12), constants[1]) && AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[20])) {
                                    Bank.withdrawAll(constants[19], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        int[] ids = new int[constants[1]];
                                        ids[constants[0]] = constants[19];
                                        return AlchemyBankTask2.isPositive(Inventory.getCount(ids));
                                    }, constants[4]);
                                }
                            }
                        }
                        if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7])) {
                            int[] nArray = new int[constants[1]];
                            nArray[constants[0]] = constants[21];
                            if (AlchemyBankTask2.isZero(Equipment.contains(nArray) ? 1 : 0)) {
                                Bank.withdraw(constants[21], constants[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }
                            if (AlchemyBankTask2.isNonZero(useAlchemy ? 1 : 0)) {
                                Bank.withdrawAll(constants[22], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                                Bank.withdrawAll(constants[15], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }
                            Time.sleepTicks(constants[3]);
                            Bank.withdrawAll(constants[23], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Bank.withdrawAll(constants[24], Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                }
            }
            if (AlchemyBankTask2.isNonZero(AlchemyBankTask2.hasRunesForCast() ? 1 : 0)) {
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                if (AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[20])) {
                    if (AlchemyBankTask2.isZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[18]];
                        Movement.walkTo(fightPoint);
                        Time.sleepTicks(constants[1]);
                    }
                    if (AlchemyBankTask2.isNonZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[5]];
                        AlchemyBankTask2.fightNearbyNpc();
                    }
                }
                if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[20]) && AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[25])) {
                    AccBuilderEasyClues.status = strings[constants[26]];
                    if (AlchemyBankTask2.isEqual(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[25]) && AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[28])) {
                    AccBuilderEasyClues.status = strings[constants[29]];
                    if (AlchemyBankTask2.isEqual(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[28]) && AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[30])) {
                    AccBuilderEasyClues.status = strings[constants[31]];
                    if (AlchemyBankTask2.isEqual(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[30]) && AlchemyBankTask2.isLess(Skills.getLevel(Skill.MAGIC), constants[7])) {
                    AccBuilderEasyClues.status = strings[constants[32]];
                    if (AlchemyBankTask2.isEqual(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (AlchemyBankTask2.isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7])) {
                    AccBuilderEasyClues.status = strings[constants[33]];
                    if (AlchemyBankTask2.isNull(alchemyPoint)) {
                        alchemyPoint = new WorldPoint(constants[34] + GameStateReader.randomBetween(constants[1], constants[6]), constants[35], constants[0]);
                    }
                    int[] nArray = new int[constants[1]];
                    nArray[constants[0]] = constants[21];
                    if (AlchemyBankTask2.isNonZero(Inventory.contains(nArray) ? 1 : 0)) {
                        int[] nArray2 = new int[constants[1]];
                        nArray2[constants[0]] = constants[21];
                        if (AlchemyBankTask2.isZero(Equipment.contains(nArray2) ? 1 : 0)) {
                            int[] nArray17 = new int[constants[1]];
                            nArray17[constants[0]] = constants[21];
                            Inventory.getFirst(nArray17).interact(strings[constants[36]]);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                    if (AlchemyBankTask2.isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
                        TaskRunner.closeGrandExchange();
                    }
                    int[] nArray3 = new int[constants[1]];
                    nArray3[constants[0]] = constants[23];
                    Item runes = Inventory.getFirst(nArray3);
                    Item alchItem = Inventory.getFirst(new int[]{constants[37]});
                    if (!(AlchemyBankTask2.isNonZero(useAlchemy ? 1 : 0) || AlchemyBankTask2.isNull(alchemyPoint))) {
                        if (AlchemyBankTask2.isZero(Players.getLocal().getWorldLocation().equals(alchemyPoint) ? 1 : 0)) {
                            AccBuilderEasyClues.status = strings[constants[38]];
                            Movement.walkTo(alchemyPoint);
                            Time.sleepTicks(constants[1]);
                        }
                        if (!(!AlchemyBankTask2.isNonZero(Players.getLocal().getWorldLocation().equals(alchemyPoint) ? 1 : 0) || !AlchemyBankTask2.isNotNull(runes) || !AlchemyBankTask2.isNotNull(alchItem))) {
                            int xpBefore = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            // Wait until the cast has granted magic experience.
                            Time.sleepUntil(() -> AlchemyBankTask2.isGreater(Skills.getExperience(Skill.MAGIC), xpBefore), constants[9]);
                            Time.sleep(GameStateReader.randomBetween(constants[39], constants[40]));
                        }
                    }
                    if (AlchemyBankTask2.isNonZero(useAlchemy ? 1 : 0)) {
                        if (AlchemyBankTask2.isNotNull(runes) && AlchemyBankTask2.isNotNull(alchItem) && AlchemyBankTask2.isEqual(Players.getLocal().getAnimation(), constants[27])) {
                            int xpBefore = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> AlchemyBankTask2.isGreater(Skills.getExperience(Skill.MAGIC), xpBefore), constants[9]);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> {
                            if (AlchemyBankTask2.isEqual(Players.getLocal().getAnimation(), constants[27])) {
                                return (constants[1] & 1) != 0;
                            }
                            return (constants[0] & 1) != 0;
                        }, constants[41]);
                    }
                }
            }
        }
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }
}
