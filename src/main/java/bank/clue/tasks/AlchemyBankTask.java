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

public class AlchemyBankTask implements Task {
    // constant tables filled by the static initializer
    private static int[] ints;
    private static String[] texts;

    static WorldPoint fightPoint;
    public static boolean alchRunning;
    public static List<Triad> bankNeeds;
    static WorldPoint alchTile;
    static WorldArea fightArea;
    public static boolean steelsEnabled;

    @Override
    public boolean isValid() {
        int n;
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[2])) {
            n = AlchemyBankTask.ints[1];
            "".length();
            if ((0x13 ^ 5 ^ (0xb4 ^ 0xa6)) <= ((66 + 106 - 70 + 78 ^ 4 + 128 - -4 + 2)
                    & (84 + 94 - 21 + 24 ^ 72 + 119 - 64 + 12 ^ -" ".length()))) {
                return ((0x4a ^ 0x40 ^ (0x90 ^ 0xa0)) & (0xdb ^ 0xc2 ^ (0x15 ^ 0x36) ^ -" ".length()) & 1) != 0;
            }
        } else {
            n = AlchemyBankTask.ints[0];
        }
        return (n & 1) != 0;
    }

    @Override
    public boolean isReady() {
        return AlchemyBankTask.ints[0] != 0;
    }

    @Override
    public String getLabel() {
        return AlchemyBankTask.texts[AlchemyBankTask.ints[73]];
    }

    // true when the autocast varbit already matches the spell for the current magic level
    public static boolean hasSpellVarbit() {
        if (isEqual(Vars.getBit(AlchemyBankTask.ints[48]), AlchemyBankTask.ints[1])
                && isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[19])) {
            return AlchemyBankTask.ints[1] != 0;
        }
        if (isEqual(Vars.getBit(AlchemyBankTask.ints[48]), AlchemyBankTask.ints[3])
                && isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[32])
                && isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[19])) {
            return AlchemyBankTask.ints[1] != 0;
        }
        if (isEqual(Vars.getBit(AlchemyBankTask.ints[48]), AlchemyBankTask.ints[4])
                && isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[32])
                && isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[39])) {
            return AlchemyBankTask.ints[1] != 0;
        }
        if (isEqual(Vars.getBit(AlchemyBankTask.ints[48]), AlchemyBankTask.ints[4])
                && isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[32])) {
            if (isZero(Inventory.contains(AlchemyBankTask.ints[14]) ? 1 : 0)) {
                return AlchemyBankTask.ints[1] != 0;
            }
        }
        if (isEqual(Vars.getBit(AlchemyBankTask.ints[48]), AlchemyBankTask.ints[7])
                && isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[39])) {
            if (isNonZero(Inventory.contains(AlchemyBankTask.ints[14]) ? 1 : 0)) {
                return AlchemyBankTask.ints[1] != 0;
            }
        }
        return AlchemyBankTask.ints[0] != 0;
    }

    @Override
    public int getCount() {
        try {
            runMainLoop();
        }
        catch (Exception ex) {
            return AlchemyBankTask.ints[67];
        }
        "".length();
        if ("   ".length() < -" ".length()) {
            return (0xc5 ^ 0x98) & ~(0xd4 ^ 0x89);
        }
        return AlchemyBankTask.ints[67];
    }

    public static void walkToFightArea() {
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }
        if (isZero(AlchemyBankTask.fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[41]];
            Movement.walkTo(AlchemyBankTask.fightPoint);
            "".length();
            Time.sleepTicks(AlchemyBankTask.ints[1]);
            "".length();
        }
        if (isNonZero(AlchemyBankTask.fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[42]];
            interactNearbyNpc();
        }
    }

    public static void runMainLoop() {
        if (isNonZero(AlchemyBankTask.alchRunning ? 1 : 0)) {
            AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[0]];
            TaskRunner.run(AlchemyBankTask.bankNeeds);
            if (isLess(AlchemyBankTask.bankNeeds.size(), AlchemyBankTask.ints[1])) {
                System.out.println(AlchemyBankTask.texts[AlchemyBankTask.ints[1]]);
                AlchemyBankTask.alchRunning = (AlchemyBankTask.ints[0] != 0);
            }
        }
        if (isZero(AlchemyBankTask.alchRunning ? 1 : 0) && isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[2])) {
            if (isZero(inventoryHasSpellItems() ? 1 : 0)) {
                final BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[3]];
                    BankNavigator.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[4]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), AlchemyBankTask.ints[5]);
                        "".length();
                        Time.sleepTicks(AlchemyBankTask.ints[6]);
                        "".length();
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(AlchemyBankTask.ints[7]);
                            "".length();
                        }
                        while (isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[8]) && isZero(BankClueTask2.equipmentHasKit() ? 1 : 0)) {
                            BankClueTask2.runBankTask();
                            Time.sleepTicks(AlchemyBankTask.ints[1]);
                            "".length();
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                        }
                        if (isZero(bankHasSpellItems() ? 1 : 0)) {
                            fillPlan();
                            System.out.println(AlchemyBankTask.texts[AlchemyBankTask.ints[7]]);
                            AlchemyBankTask.alchRunning = (AlchemyBankTask.ints[1] != 0);
                            return;
                        }
                        if (isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[8])) {
                            if (isNonZero(Bank.contains(AlchemyBankTask.ints[9]) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(AlchemyBankTask.ints[9]), AlchemyBankTask.ints[1])) {
                                    Bank.withdraw(AlchemyBankTask.ints[9], AlchemyBankTask.ints[10], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(AlchemyBankTask.ints[1]);
                                    "".length();
                                    Time.sleepUntil(() -> Inventory.getCount(AlchemyBankTask.ints[9]) > AlchemyBankTask.ints[0], AlchemyBankTask.ints[5]);
                                    "".length();
                                }
                            }
                            if (isNonZero(Bank.contains(AlchemyBankTask.ints[11]) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(AlchemyBankTask.ints[11]), AlchemyBankTask.ints[1])) {
                                    Bank.withdraw(AlchemyBankTask.ints[11], AlchemyBankTask.ints[12], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(AlchemyBankTask.ints[1]);
                                    "".length();
                                    Time.sleepUntil(() -> Inventory.getCount(AlchemyBankTask.ints[11]) > AlchemyBankTask.ints[0], AlchemyBankTask.ints[5]);
                                    "".length();
                                }
                            }
                            if (isNonZero(Bank.contains(AlchemyBankTask.ints[13]) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(AlchemyBankTask.ints[13]), AlchemyBankTask.ints[1])) {
                                    Bank.withdraw(AlchemyBankTask.ints[13], AlchemyBankTask.ints[12], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(AlchemyBankTask.ints[1]);
                                    "".length();
                                    Time.sleepUntil(() -> Inventory.getCount(AlchemyBankTask.ints[13]) > AlchemyBankTask.ints[0], AlchemyBankTask.ints[5]);
                                    "".length();
                                }
                            }
                            if (isNonZero(Bank.contains(AlchemyBankTask.ints[14]) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(AlchemyBankTask.ints[14]), AlchemyBankTask.ints[1])) {
                                    Bank.withdraw(AlchemyBankTask.ints[14], AlchemyBankTask.ints[15], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(AlchemyBankTask.ints[1]);
                                    "".length();
                                    Time.sleepUntil(() -> Inventory.getCount(AlchemyBankTask.ints[14]) > AlchemyBankTask.ints[0], AlchemyBankTask.ints[5]);
                                    "".length();
                                }
                            }
                            if (isNonZero(Bank.contains(AlchemyBankTask.ints[16]) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(AlchemyBankTask.ints[16]), AlchemyBankTask.ints[1])) {
                                    Bank.withdraw(AlchemyBankTask.ints[16], AlchemyBankTask.ints[10], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(AlchemyBankTask.ints[1]);
                                    "".length();
                                    Time.sleepUntil(() -> Inventory.getCount(AlchemyBankTask.ints[16]) > AlchemyBankTask.ints[0], AlchemyBankTask.ints[5]);
                                    "".length();
                                }
                            }
                            if (isNonZero(Bank.contains(AlchemyBankTask.ints[17]) ? 1 : 0)) {
                                if (isZero(Inventory.contains(AlchemyBankTask.ints[17]) ? 1 : 0)) {
                                    Bank.withdraw(AlchemyBankTask.ints[17], AlchemyBankTask.ints[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(AlchemyBankTask.ints[1]);
                                    "".length();
                                    Time.sleepUntil(() -> Inventory.contains(AlchemyBankTask.ints[17]), AlchemyBankTask.ints[5]);
                                    "".length();
                                }
                            }
                            Bank.withdraw(AlchemyBankTask.ints[18], AlchemyBankTask.ints[19], Bank.WithdrawMode.DEFAULT);
                            if (isNonZero(Bank.contains(AlchemyBankTask.ints[20]) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(AlchemyBankTask.ints[20]), AlchemyBankTask.ints[1])
                                        && isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[21])) {
                                    Bank.withdrawAll(AlchemyBankTask.ints[20], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(AlchemyBankTask.ints[1]);
                                    "".length();
                                    Time.sleepUntil(() -> Inventory.getCount(AlchemyBankTask.ints[20]) > AlchemyBankTask.ints[0], AlchemyBankTask.ints[5]);
                                    "".length();
                                }
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[8])) {
                            if (isZero(Equipment.contains(AlchemyBankTask.ints[22]) ? 1 : 0)) {
                                Bank.withdraw(AlchemyBankTask.ints[22], AlchemyBankTask.ints[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(AlchemyBankTask.ints[1]);
                                "".length();
                            }
                            if (isNonZero(AlchemyBankTask.steelsEnabled ? 1 : 0)) {
                                Bank.withdrawAll(AlchemyBankTask.ints[23], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(AlchemyBankTask.ints[1]);
                                "".length();
                                Bank.withdrawAll(AlchemyBankTask.ints[16], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(AlchemyBankTask.ints[1]);
                                "".length();
                            }
                            Time.sleepTicks(AlchemyBankTask.ints[4]);
                            "".length();
                            Bank.withdrawAll(AlchemyBankTask.ints[24], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(AlchemyBankTask.ints[1]);
                            "".length();
                            Bank.withdrawAll(AlchemyBankTask.ints[25], Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(AlchemyBankTask.ints[1]);
                            "".length();
                        }
                    }
                }
            }
            if (isNonZero(inventoryHasSpellItems() ? 1 : 0)) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                if (isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[21])) {
                    if (isZero(AlchemyBankTask.fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[19]];
                        Movement.walkTo(AlchemyBankTask.fightPoint);
                        "".length();
                        Time.sleepTicks(AlchemyBankTask.ints[1]);
                        "".length();
                    }
                    if (isNonZero(AlchemyBankTask.fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[6]];
                        interactNearbyNpc();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[21])
                        && isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[26])) {
                    AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[27]];
                    if (isEqual(Players.getLocal().getAnimation(), AlchemyBankTask.ints[28])) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(AlchemyBankTask.ints[1]);
                        "".length();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[26])
                        && isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[29])) {
                    AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[30]];
                    if (isEqual(Players.getLocal().getAnimation(), AlchemyBankTask.ints[28])) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(AlchemyBankTask.ints[1]);
                        "".length();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[29])
                        && isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[31])) {
                    AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[32]];
                    if (isEqual(Players.getLocal().getAnimation(), AlchemyBankTask.ints[28])) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(AlchemyBankTask.ints[1]);
                        "".length();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[31])
                        && isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[8])) {
                    AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[33]];
                    if (isEqual(Players.getLocal().getAnimation(), AlchemyBankTask.ints[28])) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(AlchemyBankTask.ints[1]);
                        "".length();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[8])) {
                    AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[34]];
                    if (isNull(AlchemyBankTask.alchTile)) {
                        AlchemyBankTask.alchTile = new WorldPoint(AlchemyBankTask.ints[35] + GameStateReader.randomBetween(AlchemyBankTask.ints[1], AlchemyBankTask.ints[7]), AlchemyBankTask.ints[36], AlchemyBankTask.ints[0]);
                    }
                    if (isNonZero(Inventory.contains(AlchemyBankTask.ints[22]) ? 1 : 0)) {
                        if (isZero(Equipment.contains(AlchemyBankTask.ints[22]) ? 1 : 0)) {
                            Inventory.getFirst(AlchemyBankTask.ints[22]).interact(AlchemyBankTask.texts[AlchemyBankTask.ints[37]]);
                            Time.sleepTicks(AlchemyBankTask.ints[1]);
                            "".length();
                        }
                    }
                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
                        TaskRunner.closeGrandExchange();
                    }
                    final Item first = Inventory.getFirst(AlchemyBankTask.ints[24]);
                    final Item itemToAlch = Inventory.getFirst(AlchemyBankTask.ints[38]);
                    if (isZero(AlchemyBankTask.steelsEnabled ? 1 : 0) && isNotNull(AlchemyBankTask.alchTile)) {
                        if (isZero(Players.getLocal().getWorldLocation().equals(AlchemyBankTask.alchTile) ? 1 : 0)) {
                            AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[39]];
                            Movement.walkTo(AlchemyBankTask.alchTile);
                            "".length();
                            Time.sleepTicks(AlchemyBankTask.ints[1]);
                            "".length();
                        }
                        if (isNonZero(Players.getLocal().getWorldLocation().equals(AlchemyBankTask.alchTile) ? 1 : 0) && isNotNull(first)
                                && isNotNull(itemToAlch) && isEqual(Players.getLocal().getAnimation(), AlchemyBankTask.ints[28])) {
                            final int experience = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, itemToAlch);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > experience, AlchemyBankTask.ints[10]);
                            "".length();
                        }
                    }
                    if (isNonZero(AlchemyBankTask.steelsEnabled ? 1 : 0)) {
                        if (isNotNull(first) && isNotNull(itemToAlch)
                                && isEqual(Players.getLocal().getAnimation(), AlchemyBankTask.ints[28])) {
                            final int experience2 = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, itemToAlch);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > experience2, AlchemyBankTask.ints[10]);
                            "".length();
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> Players.getLocal().getAnimation() == AlchemyBankTask.ints[28], AlchemyBankTask.ints[40]);
                        "".length();
                    }
                }
            }
        }
    }

    // picks the autocast spell that fits the current magic level
    public static void handleDialogWidget() {
        if (isNotNull(Widgets.get(AlchemyBankTask.ints[49], AlchemyBankTask.ints[50]))) {
            AccBuilderEasyClues.status = AlchemyBankTask.texts[AlchemyBankTask.ints[51]];
            Widgets.get(AlchemyBankTask.ints[49], AlchemyBankTask.ints[50]).interact(AlchemyBankTask.texts[AlchemyBankTask.ints[52]]);
            Time.sleepTicks(AlchemyBankTask.ints[7]);
            "".length();
        }
        if (isNull(Widgets.get(AlchemyBankTask.ints[49], AlchemyBankTask.ints[50]))
                && isZero(Widgets.get(AlchemyBankTask.ints[53]).isEmpty() ? 1 : 0)) {
            Time.sleepTicks(AlchemyBankTask.ints[1]);
            "".length();
            if (isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[19])) {
                Widgets.get(AlchemyBankTask.ints[53], AlchemyBankTask.ints[1]).getChild(AlchemyBankTask.ints[1]).interact(AlchemyBankTask.texts[AlchemyBankTask.ints[54]]);
            }
            if (Skills.getLevel(Skill.MAGIC) < AlchemyBankTask.ints[32] && Skills.getLevel(Skill.MAGIC) >= AlchemyBankTask.ints[19]) {
                Widgets.get(AlchemyBankTask.ints[53], AlchemyBankTask.ints[1]).getChild(AlchemyBankTask.ints[3]).interact(AlchemyBankTask.texts[AlchemyBankTask.ints[55]]);
            }
            if (Skills.getLevel(Skill.MAGIC) >= AlchemyBankTask.ints[32] && Skills.getLevel(Skill.MAGIC) < AlchemyBankTask.ints[39]) {
                Widgets.get(AlchemyBankTask.ints[53], AlchemyBankTask.ints[1]).getChild(AlchemyBankTask.ints[4]).interact(AlchemyBankTask.texts[AlchemyBankTask.ints[56]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[32])) {
                if (isZero(Inventory.contains(AlchemyBankTask.ints[14]) ? 1 : 0)) {
                    Widgets.get(AlchemyBankTask.ints[53], AlchemyBankTask.ints[1]).getChild(AlchemyBankTask.ints[4]).interact(AlchemyBankTask.texts[AlchemyBankTask.ints[21]]);
                }
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[39])) {
                if (isNonZero(Inventory.contains(AlchemyBankTask.ints[14]) ? 1 : 0)) {
                    Widgets.get(AlchemyBankTask.ints[53], AlchemyBankTask.ints[1]).getChild(AlchemyBankTask.ints[7]).interact(AlchemyBankTask.texts[AlchemyBankTask.ints[50]]);
                }
            }
            Time.sleepTicks(AlchemyBankTask.ints[1]);
            "".length();
        }
    }

    private static void initIntTable() {
        (AlchemyBankTask.ints = new int[81])[0] = (60 + 36 - 42 + 104 ^ 104 + 114 - 148 + 65) & (0xcf ^ 0x8f ^ (0x79 ^ 0x20) ^ -" ".length());
        AlchemyBankTask.ints[1] = " ".length();
        AlchemyBankTask.ints[2] = 0xb6 ^ 0x84;
        AlchemyBankTask.ints[3] = "  ".length();
        AlchemyBankTask.ints[4] = "   ".length();
        AlchemyBankTask.ints[5] = ~0x6831 & 0x7bb9;
        AlchemyBankTask.ints[6] = 0x7c ^ 0x61 ^ (0xb1 ^ 0xaa);
        AlchemyBankTask.ints[7] = 0x50 ^ 0xd ^ (0x4d ^ 0x14);
        AlchemyBankTask.ints[8] = 14 + 17 - -91 + 32 ^ 128 + 6 - 90 + 129;
        AlchemyBankTask.ints[9] = -(~0x4429 & 0x75bb) & (~0x4000 & 0x73bf);
        AlchemyBankTask.ints[10] = -(~0x30c & 0x532f) & (~0x2801 & 0x7dff);
        AlchemyBankTask.ints[11] = -(~0x419a & 0x7ddf) & (~0x4180 & 0x7fef);
        AlchemyBankTask.ints[12] = -(~0xa75 & 0x7e77) & (~0xa & 0x7dcf);
        AlchemyBankTask.ints[13] = ~0x3d90 & 0x3fbd;
        AlchemyBankTask.ints[14] = -(~0x20 & 0x3da6) & (~0x4050 & 0x7fff);
        AlchemyBankTask.ints[15] = ~0x4a & 0x11de;
        AlchemyBankTask.ints[16] = -(~0x200 & 0x778d) & (~0x800 & 0x7fbf);
        AlchemyBankTask.ints[17] = -(~0x2170 & 0x6bf3) & (~8 & 0x7bdb);
        AlchemyBankTask.ints[18] = -(~0x1400 & 0x5437) & (~0 & 0x5f7f);
        AlchemyBankTask.ints[19] = 0x74 ^ 0x30 ^ (0xe2 ^ 0xa3);
        AlchemyBankTask.ints[20] = ~0x5a84 & 0x5bff;
        AlchemyBankTask.ints[21] = 0xcf ^ 0xb4 ^ (0x52 ^ 0x30);
        AlchemyBankTask.ints[22] = -(~0x48c & 0x349d) & (~0x4204 & 0x777f);
        AlchemyBankTask.ints[23] = -(~0x2a48 & 0x7adc) & (~0x2d40 & 0x7fff);
        AlchemyBankTask.ints[24] = -(~0x1080 & 0x3dcd) & (~0x4080 & 0x6ffd);
        AlchemyBankTask.ints[25] = 0x53 ^ 0x6d;
        AlchemyBankTask.ints[26] = 0x77 ^ 0x68;
        AlchemyBankTask.ints[27] = 0x98 ^ 0x9f;
        AlchemyBankTask.ints[28] = -" ".length();
        AlchemyBankTask.ints[29] = 0xa7 ^ 0x82;
        AlchemyBankTask.ints[30] = 0xcf ^ 0xc7;
        AlchemyBankTask.ints[31] = 0x56 ^ 0x7b;
        AlchemyBankTask.ints[32] = 152 + 71 - 208 + 144 ^ 34 + 60 - -12 + 44;
        AlchemyBankTask.ints[33] = 0x69 ^ 0x63;
        AlchemyBankTask.ints[34] = 0xb9 ^ 0xb2;
        AlchemyBankTask.ints[35] = ~0x3205 & 0x3e5f;
        AlchemyBankTask.ints[36] = ~0x200 & 0xf9f;
        AlchemyBankTask.ints[37] = 173 + 150 - 288 + 144 ^ 81 + 35 - -19 + 56;
        AlchemyBankTask.ints[38] = 0x20 ^ 0x1f;
        AlchemyBankTask.ints[39] = 0xf2 ^ 0xa0 ^ (2 ^ 0x5d);
        AlchemyBankTask.ints[40] = ~0x1210 & 0x1fbc;
        AlchemyBankTask.ints[41] = 73 + 85 - 103 + 110 ^ 157 + 36 - 182 + 160;
        AlchemyBankTask.ints[42] = 4 ^ 0xb;
        AlchemyBankTask.ints[43] = 60 + 147 - 146 + 102 ^ 73 + 102 - 40 + 44;
        AlchemyBankTask.ints[44] = 0x80 ^ 0x91;
        AlchemyBankTask.ints[45] = 38 + 54 - 81 + 139 ^ 57 + 65 - 61 + 71;
        AlchemyBankTask.ints[46] = -(~0x530 & 0x1db3) & (~0x2000 & 0x3de7);
        AlchemyBankTask.ints[47] = 0xb8 ^ 0xab;
        AlchemyBankTask.ints[48] = ~0x286a & 0x297e;
        AlchemyBankTask.ints[49] = ~0x50c & 0x75d;
        AlchemyBankTask.ints[50] = 0x53 ^ 0x61 ^ (0x6b ^ 0x43);
        AlchemyBankTask.ints[51] = 0x6d ^ 6 ^ 113 + 55 - 73 + 32;
        AlchemyBankTask.ints[52] = 27 + 69 - 95 + 142 ^ 142 + 71 - 140 + 81;
        AlchemyBankTask.ints[53] = (0x37 ^ 0x66) + (0x29 ^ 0x5d) - (0x2f ^ 4) + (0x71 ^ 0x5e);
        AlchemyBankTask.ints[54] = 0x87 ^ 0x91;
        AlchemyBankTask.ints[55] = 0xb0 ^ 0xc0 ^ (0x64 ^ 3);
        AlchemyBankTask.ints[56] = 0x37 ^ 0x2f;
        AlchemyBankTask.ints[57] = ~0x5804 & 0x5bec;
        AlchemyBankTask.ints[58] = (0x28 ^ 0x59) + (60 + 0 - 3 + 83) - (0x24 ^ 0x5f) + (0x3e ^ 0x16);
        AlchemyBankTask.ints[59] = ~0x2059 & 0x2ff9;
        AlchemyBankTask.ints[60] = -(~0x4c52 & 0x7c5f) & (~0x4820 & 0x7ffc);
        AlchemyBankTask.ints[61] = -(~0x7a18 & 0x7e1f) & (~0x4000 & 0x4fbe);
        AlchemyBankTask.ints[62] = -(~0x71d5 & 0x7fff) & (~0x100 & 0x3ffd);
        AlchemyBankTask.ints[63] = ~0x112 & 0x3d9e;
        AlchemyBankTask.ints[64] = 0xde ^ 0xc6 ^ (0xd2 ^ 0xb2);
        AlchemyBankTask.ints[65] = 19 + 117 - 70 + 84;
        AlchemyBankTask.ints[66] = -(0x1f ^ 0x18) & (~0x4521 & 0x7fbf);
        AlchemyBankTask.ints[67] = 55 + 74 - 93 + 193 ^ 108 + 67 - 110 + 64;
        AlchemyBankTask.ints[68] = ~0x740d & 0x754d;
        AlchemyBankTask.ints[69] = -(~0x30c4 & 0x71d5) & (~0x20 & 0x6ffc);
        AlchemyBankTask.ints[70] = -(~0x2825 & 0x3e77) & (~0 & 0x77f9);
        AlchemyBankTask.ints[71] = -(~0x200 & 0x62a9) & (~0x10 & 0x7fff);
        AlchemyBankTask.ints[72] = ~0x4462 & 0x47e6;
        AlchemyBankTask.ints[73] = 0x35 ^ 0x4c ^ (0xe8 ^ 0x8a);
        AlchemyBankTask.ints[74] = 111 + 29 - 23 + 38 ^ 37 + 40 - -3 + 55;
        AlchemyBankTask.ints[75] = 0x35 ^ 0x28;
        AlchemyBankTask.ints[76] = -(~0x31d2 & 0x71f3) & (~0x2001 & 0x6bef);
        AlchemyBankTask.ints[77] = -(~0x1548 & 0x7759) & (~0x1000 & 0x7ef3);
        AlchemyBankTask.ints[78] = -(~0x2fd4 & 0x7fd5) & (~0x400 & 0x5fd7);
        AlchemyBankTask.ints[79] = -(~0x4c20 & 0x5d27) & (~0x2210 & 0x3fff);
        AlchemyBankTask.ints[80] = 0xed ^ 0xa9 ^ (3 ^ 0x59);
    }

    // whether the inventory holds the supplies needed at the current magic level
    private static boolean inventoryHasSpellItems() {
        if (isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[21])) {
            int n;
            if (isNonZero(Inventory.contains(AlchemyBankTask.ints[9]) ? 1 : 0)) {
                if (isNonZero(Inventory.contains(AlchemyBankTask.ints[13]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(AlchemyBankTask.ints[11]) ? 1 : 0)) {
                        if (isNonZero(Inventory.contains(AlchemyBankTask.ints[14]) ? 1 : 0)) {
                            if (isNonZero(Inventory.contains(AlchemyBankTask.ints[20]) ? 1 : 0)) {
                                if (isZero(Inventory.contains(AlchemyBankTask.ints[46]) ? 1 : 0)) {
                                    if (!isNonZero(Equipment.contains(AlchemyBankTask.ints[46]) ? 1 : 0)) {
                                        final int n2 = AlchemyBankTask.ints[0];
                                        return (n2 & 1) != 0;
                                    }
                                }
                                n = AlchemyBankTask.ints[1];
                                "".length();
                                if ("  ".length() <= -" ".length()) {
                                    return ((129 + 136 - 137 + 56 ^ 24 + 62 - 28 + 84)
                                            & (0xf3 ^ 0xbf ^ (0x63 ^ 0x19) ^ -" ".length()) & 1) != 0;
                                }
                                return (n & 1) != 0;
                            }
                        }
                    }
                }
            }
            n = AlchemyBankTask.ints[0];
            return (n & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[21])
                && isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[8])) {
            int n;
            if (isNonZero(Inventory.contains(AlchemyBankTask.ints[13]) ? 1 : 0)) {
                if (isNonZero(Inventory.contains(AlchemyBankTask.ints[11]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(AlchemyBankTask.ints[14]) ? 1 : 0)) {
                        if (isNonZero(Inventory.contains(AlchemyBankTask.ints[16]) ? 1 : 0)) {
                            if (isZero(Inventory.contains(AlchemyBankTask.ints[46]) ? 1 : 0)) {
                                if (!isNonZero(Equipment.contains(AlchemyBankTask.ints[46]) ? 1 : 0)) {
                                    final int n2 = AlchemyBankTask.ints[0];
                                    return (n2 & 1) != 0;
                                }
                            }
                            n = AlchemyBankTask.ints[1];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return ((0xf ^ 0x56) & ~(0xed ^ 0xb4) & 1) != 0;
                            }
                            return (n & 1) != 0;
                        }
                    }
                }
            }
            n = AlchemyBankTask.ints[0];
            return (n & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[8]) && isZero(AlchemyBankTask.steelsEnabled ? 1 : 0)) {
            if (isZero(Inventory.contains(AlchemyBankTask.ints[22]) ? 1 : 0)) {
                if (!isNonZero(Equipment.contains(AlchemyBankTask.ints[22]) ? 1 : 0)) {
                    final int n2 = AlchemyBankTask.ints[0];
                    return (n2 & 1) != 0;
                }
            }
            int n;
            if (isNonZero(Inventory.contains(AlchemyBankTask.ints[24]) ? 1 : 0)) {
                if (isNonZero(Inventory.contains(AlchemyBankTask.ints[38]) ? 1 : 0)) {
                    n = AlchemyBankTask.ints[1];
                    "".length();
                    if (-"   ".length() >= 0) {
                        return ((0x62 ^ 0x35 ^ (0x1b ^ 0x50)) & (0x7d ^ 0 ^ (0xce ^ 0xaf) ^ -" ".length()) & 1) != 0;
                    }
                    return (n & 1) != 0;
                }
            }
            n = AlchemyBankTask.ints[0];
            return (n & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[8]) && isNonZero(AlchemyBankTask.steelsEnabled ? 1 : 0)) {
            if (isZero(Inventory.contains(AlchemyBankTask.ints[22]) ? 1 : 0)) {
                if (!isNonZero(Equipment.contains(AlchemyBankTask.ints[22]) ? 1 : 0)) {
                    final int n2 = AlchemyBankTask.ints[0];
                    return (n2 & 1) != 0;
                }
            }
            int n;
            if (isNonZero(Inventory.contains(AlchemyBankTask.ints[16]) ? 1 : 0)) {
                if (isNonZero(Inventory.contains(AlchemyBankTask.ints[23]) ? 1 : 0)) {
                    if (isAtLeast(Inventory.getFirst(AlchemyBankTask.ints[23]).getQuantity(), AlchemyBankTask.ints[19])) {
                        if (isNonZero(Inventory.contains(AlchemyBankTask.ints[24]) ? 1 : 0)) {
                            if (isNonZero(Inventory.contains(AlchemyBankTask.ints[38]) ? 1 : 0)) {
                                n = AlchemyBankTask.ints[1];
                                "".length();
                                if ("  ".length() <= 0) {
                                    return ((0xc ^ 0x47) & ~(8 ^ 0x43) & 1) != 0;
                                }
                                return (n & 1) != 0;
                            }
                        }
                    }
                }
            }
            n = AlchemyBankTask.ints[0];
            return (n & 1) != 0;
        }
        return AlchemyBankTask.ints[0] != 0;
    }

    // whether the bank holds the supplies needed at the current magic level
    private static boolean bankHasSpellItems() {
        if (isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[21])) {
            int n;
            if (isNonZero(Bank.contains(AlchemyBankTask.ints[9]) ? 1 : 0)) {
                if (isNonZero(Bank.contains(AlchemyBankTask.ints[13]) ? 1 : 0)) {
                    if (isNonZero(Bank.contains(AlchemyBankTask.ints[11]) ? 1 : 0)) {
                        if (isNonZero(Bank.contains(AlchemyBankTask.ints[14]) ? 1 : 0)) {
                            if (isNonZero(Bank.contains(AlchemyBankTask.ints[20]) ? 1 : 0)) {
                                if (isZero(Bank.contains(AlchemyBankTask.ints[46]) ? 1 : 0)) {
                                    if (!isNonZero(Equipment.contains(AlchemyBankTask.ints[46]) ? 1 : 0)) {
                                        final int n2 = AlchemyBankTask.ints[0];
                                        return (n2 & 1) != 0;
                                    }
                                }
                                n = AlchemyBankTask.ints[1];
                                "".length();
                                if (((0xa ^ 0x10 ^ (0xa7 ^ 0xbb))
                                        & (118 + 117 - 193 + 98 ^ 65 + 128 - 187 + 132 ^ -" ".length())) != 0) {
                                    return ((0x30 ^ 0x63 ^ (0x57 ^ 0x2d))
                                            & (170 + 117 - 157 + 45 ^ 118 + 32 - 60 + 44 ^ -" ".length()) & 1) != 0;
                                }
                                return (n & 1) != 0;
                            }
                        }
                    }
                }
            }
            n = AlchemyBankTask.ints[0];
            return (n & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[21])
                && isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[8])) {
            int n;
            if (isNonZero(Bank.contains(AlchemyBankTask.ints[13]) ? 1 : 0)) {
                if (isNonZero(Bank.contains(AlchemyBankTask.ints[11]) ? 1 : 0)) {
                    if (isNonZero(Bank.contains(AlchemyBankTask.ints[14]) ? 1 : 0)) {
                        if (isNonZero(Bank.contains(AlchemyBankTask.ints[16]) ? 1 : 0)) {
                            if (isZero(Bank.contains(AlchemyBankTask.ints[46]) ? 1 : 0)) {
                                if (!isNonZero(Equipment.contains(AlchemyBankTask.ints[46]) ? 1 : 0)) {
                                    final int n2 = AlchemyBankTask.ints[0];
                                    return (n2 & 1) != 0;
                                }
                            }
                            n = AlchemyBankTask.ints[1];
                            "".length();
                            if (" ".length() < 0) {
                                return ((0x96 ^ 0xc7) & ~(0xdb ^ 0x8a) & 1) != 0;
                            }
                            return (n & 1) != 0;
                        }
                    }
                }
            }
            n = AlchemyBankTask.ints[0];
            return (n & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[8]) && isZero(AlchemyBankTask.steelsEnabled ? 1 : 0)) {
            if (isZero(Bank.contains(AlchemyBankTask.ints[22]) ? 1 : 0)) {
                if (!isNonZero(Equipment.contains(AlchemyBankTask.ints[22]) ? 1 : 0)) {
                    final int n2 = AlchemyBankTask.ints[0];
                    return (n2 & 1) != 0;
                }
            }
            int n;
            if (isNonZero(Bank.contains(AlchemyBankTask.ints[24]) ? 1 : 0)) {
                if (isNonZero(Bank.contains(AlchemyBankTask.ints[25]) ? 1 : 0)) {
                    n = AlchemyBankTask.ints[1];
                    "".length();
                    if (null != null) {
                        return ((0xc0 ^ 0x88) & ~(0x33 ^ 0x7b) & 1) != 0;
                    }
                    return (n & 1) != 0;
                }
            }
            n = AlchemyBankTask.ints[0];
            return (n & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[8]) && isNonZero(AlchemyBankTask.steelsEnabled ? 1 : 0)) {
            if (isZero(Bank.contains(AlchemyBankTask.ints[22]) ? 1 : 0)) {
                if (!isNonZero(Equipment.contains(AlchemyBankTask.ints[22]) ? 1 : 0)) {
                    final int n2 = AlchemyBankTask.ints[0];
                    return (n2 & 1) != 0;
                }
            }
            int n;
            if (isNonZero(Bank.contains(AlchemyBankTask.ints[16]) ? 1 : 0)) {
                if (isNonZero(Bank.contains(AlchemyBankTask.ints[23]) ? 1 : 0)) {
                    if (isAtLeast(Bank.getFirst(AlchemyBankTask.ints[23]).getQuantity(), AlchemyBankTask.ints[19])) {
                        if (isNonZero(Bank.contains(AlchemyBankTask.ints[24]) ? 1 : 0)) {
                            if (isNonZero(Bank.contains(AlchemyBankTask.ints[25]) ? 1 : 0)) {
                                n = AlchemyBankTask.ints[1];
                                "".length();
                                if (((25 + 60 - -56 + 76 ^ 96 + 106 - 128 + 55)
                                        & (0xec ^ 0xa4 ^ (0x6c ^ 0x7c) ^ -" ".length())) != ((19 + 150 - 115 + 145
                                        ^ 72 + 106 - 56 + 43)
                                        & (164 + 150 - 206 + 89 ^ 74 + 66 - 16 + 43 ^ -" ".length()))) {
                                    return ((181 + 80 - 232 + 216 ^ 15 + 186 - 128 + 125)
                                            & (0x94 ^ 0x98 ^ (0x22 ^ 0x1d) ^ -" ".length()) & 1) != 0;
                                }
                                return (n & 1) != 0;
                            }
                        }
                    }
                }
            }
            n = AlchemyBankTask.ints[0];
            return (n & 1) != 0;
        }
        return AlchemyBankTask.ints[0] != 0;
    }

    private static void initStringTable() {
        (AlchemyBankTask.texts = new String[AlchemyBankTask.ints[80]])[AlchemyBankTask.ints[0]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[1]] = decryptXor("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[3]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[4]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[7]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[19]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[6]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[27]] = decryptAes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[30]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[32]] = decryptAes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[33]] = decryptXor("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[34]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[37]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[39]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[41]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[42]] = decryptXor("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[43]] = decryptAes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[44]] = decryptXor("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[45]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[47]] = decryptXor("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[51]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[52]] = decryptAes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[54]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[55]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[56]] = decryptAes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[21]] = decryptDes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[50]] = decryptAes("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[73]] = decryptXor("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[74]] = decryptXor("", "");
        AlchemyBankTask.texts[AlchemyBankTask.ints[75]] = decryptAes("", "");
    }

    static {
        initIntTable();
        initStringTable();
        AlchemyBankTask.steelsEnabled = (AlchemyBankTask.ints[0] != 0);
        AlchemyBankTask.bankNeeds = new ArrayList<Triad>();
        AlchemyBankTask.fightArea = new WorldArea(AlchemyBankTask.ints[76], AlchemyBankTask.ints[77], AlchemyBankTask.ints[51], AlchemyBankTask.ints[41], AlchemyBankTask.ints[0]);
        AlchemyBankTask.fightPoint = new WorldPoint(AlchemyBankTask.ints[78], AlchemyBankTask.ints[79], AlchemyBankTask.ints[0]);
        AlchemyBankTask.alchTile = null;
    }

    private static String decryptDes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), AlchemyBankTask.ints[30]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(AlchemyBankTask.ints[3], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String s, final String s2) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int i = AlchemyBankTask.ints[0];
        final char[] charArray2 = s.toCharArray();
        final int length = charArray2.length;
        int j = AlchemyBankTask.ints[0];
        while (j < length) {
            final char c = charArray2[j];
            sb.append((char)(c ^ charArray[i % charArray.length]));
            "".length();
            ++i;
            ++j;
            "".length();
            if ("   ".length() <= " ".length()) {
                return null;
            }
        }
        return String.valueOf(sb);
    }

    private static String decryptAes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(AlchemyBankTask.ints[3], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // queues everything missing from the bank for the current magic level
    private static void fillPlan() {
        if (isLess(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[8])) {
            if (isZero(Bank.contains(AlchemyBankTask.ints[16]) ? 1 : 0)) {
                AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[16], AlchemyBankTask.ints[57], AlchemyBankTask.ints[58]));
                "".length();
            }
            if (isZero(Bank.contains(AlchemyBankTask.ints[9]) ? 1 : 0)) {
                AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[9], AlchemyBankTask.ints[59], AlchemyBankTask.ints[6]));
                "".length();
            }
            if (isZero(Bank.contains(AlchemyBankTask.ints[11]) ? 1 : 0)) {
                AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[11], AlchemyBankTask.ints[60], AlchemyBankTask.ints[6]));
                "".length();
            }
            if (isZero(Bank.contains(AlchemyBankTask.ints[13]) ? 1 : 0)) {
                AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[13], AlchemyBankTask.ints[61], AlchemyBankTask.ints[6]));
                "".length();
            }
            if (isZero(Bank.contains(AlchemyBankTask.ints[14]) ? 1 : 0)) {
                AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[14], AlchemyBankTask.ints[5], AlchemyBankTask.ints[6]));
                "".length();
            }
            if (isZero(Bank.contains(AlchemyBankTask.ints[46]) ? 1 : 0)) {
                AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[46], AlchemyBankTask.ints[1], GameStateReader.randomBetween(AlchemyBankTask.ints[62], AlchemyBankTask.ints[63])));
                "".length();
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), AlchemyBankTask.ints[8])) {
            if (isNonZero(Bank.contains(AlchemyBankTask.ints[24]) ? 1 : 0)) {
                if (isLess(Bank.getFirst(AlchemyBankTask.ints[24]).getQuantity(), AlchemyBankTask.ints[61])) {
                    AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[24], AlchemyBankTask.ints[61] - Bank.getFirst(AlchemyBankTask.ints[24]).getQuantity(), AlchemyBankTask.ints[64]));
                    "".length();
                }
            }
            if (isZero(Bank.contains(AlchemyBankTask.ints[24]) ? 1 : 0)) {
                AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[24], AlchemyBankTask.ints[61], AlchemyBankTask.ints[64]));
                "".length();
            }
            if (isNonZero(Bank.contains(AlchemyBankTask.ints[25]) ? 1 : 0)) {
                if (isLess(Bank.getFirst(AlchemyBankTask.ints[25]).getQuantity(), AlchemyBankTask.ints[61])) {
                    AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[25], AlchemyBankTask.ints[61] - Bank.getFirst(AlchemyBankTask.ints[25]).getQuantity(), AlchemyBankTask.ints[65]));
                    "".length();
                }
            }
            if (isZero(Bank.contains(AlchemyBankTask.ints[25]) ? 1 : 0)) {
                AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[25], AlchemyBankTask.ints[61], AlchemyBankTask.ints[65]));
                "".length();
            }
            if (isZero(Bank.contains(AlchemyBankTask.ints[22]) ? 1 : 0)) {
                if (isZero(Equipment.contains(AlchemyBankTask.ints[22]) ? 1 : 0)) {
                    AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[22], AlchemyBankTask.ints[1], AlchemyBankTask.ints[66]));
                    "".length();
                }
            }
            if (isNonZero(AlchemyBankTask.steelsEnabled ? 1 : 0)) {
                if (isNonZero(Bank.contains(AlchemyBankTask.ints[16]) ? 1 : 0)) {
                    if (isLess(Bank.getFirst(AlchemyBankTask.ints[16]).getQuantity(), AlchemyBankTask.ints[61])) {
                        AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[16], AlchemyBankTask.ints[61] - Bank.getFirst(AlchemyBankTask.ints[16]).getQuantity(), AlchemyBankTask.ints[58]));
                        "".length();
                    }
                }
                if (isZero(Bank.contains(AlchemyBankTask.ints[16]) ? 1 : 0)) {
                    AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[16], AlchemyBankTask.ints[61], AlchemyBankTask.ints[58]));
                    "".length();
                }
                if (isNonZero(Bank.contains(AlchemyBankTask.ints[23]) ? 1 : 0)) {
                    if (isLess(Bank.getFirst(AlchemyBankTask.ints[23]).getQuantity(), AlchemyBankTask.ints[66])) {
                        AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[23], AlchemyBankTask.ints[66] - Bank.getFirst(AlchemyBankTask.ints[23]).getQuantity(), AlchemyBankTask.ints[6]));
                        "".length();
                    }
                }
                if (isZero(Bank.contains(AlchemyBankTask.ints[23]) ? 1 : 0)) {
                    AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[23], AlchemyBankTask.ints[66], AlchemyBankTask.ints[6]));
                    "".length();
                }
            }
        }
        if (isZero(Bank.contains(AlchemyBankTask.ints[20]) ? 1 : 0)) {
            AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[20], AlchemyBankTask.ints[67], AlchemyBankTask.ints[68]));
            "".length();
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(AlchemyBankTask.texts[AlchemyBankTask.ints[74]])) ? 1 : 0)) {
            AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[69], AlchemyBankTask.ints[19], AlchemyBankTask.ints[70]));
            "".length();
        }
        if (isZero(Bank.contains(AlchemyBankTask.ints[71]) ? 1 : 0)) {
            AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[71], AlchemyBankTask.ints[33], AlchemyBankTask.ints[72]));
            "".length();
        }
        if (isZero(Bank.contains(AlchemyBankTask.ints[18]) ? 1 : 0)) {
            AlchemyBankTask.bankNeeds.add(new Triad(AlchemyBankTask.ints[18], AlchemyBankTask.ints[33], AlchemyBankTask.ints[72]));
            "".length();
        }
    }

    private static void interactNearbyNpc() {
        if (isNegative(compare(GameStateReader.getHitpointsPercent(), 30.0))) {
            if (isNonZero(Inventory.contains(AlchemyBankTask.ints[20]) ? 1 : 0)) {
                Inventory.getFirst(AlchemyBankTask.ints[20]).interact(AlchemyBankTask.texts[AlchemyBankTask.ints[43]]);
                Time.sleepTicks(AlchemyBankTask.ints[1]);
                "".length();
            }
        }
        if (isNull(Players.getLocal().getInteracting())) {
            final NPC nearest = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(AlchemyBankTask.texts[AlchemyBankTask.ints[75]]) ? 1 : 0)
                    && isZero(npc.isDead() ? 1 : 0));
            final List list = NPCs.getAll(AlchemyBankTask.texts[AlchemyBankTask.ints[44]], AlchemyBankTask.texts[AlchemyBankTask.ints[45]]).stream().filter(npc2 -> isSame(npc2.getInteracting(), Players.getLocal())).collect(Collectors.toList());
            if (isNonZero(Equipment.contains(AlchemyBankTask.ints[46]) ? 1 : 0) && isZero(hasSpellVarbit() ? 1 : 0)) {
                handleDialogWidget();
            }
            if (isNotNull(nearest) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                nearest.interact(AlchemyBankTask.texts[AlchemyBankTask.ints[47]]);
                Time.sleepTicks(AlchemyBankTask.ints[4]);
                "".length();
            }
        }
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static int compare(final double d1, final double d2) {
        return d1 < d2 ? -1 : d1 == d2 ? 0 : 1;
    }
}
