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

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

public class RangedBankTask implements Task {
    private static String[] texts;
    private static int[] numbers = new int[63];
    public static List<Triad> bankRequests;
    public static boolean running;
    static {
        initNumbers();
        initTexts();
        bankRequests = new ArrayList<>();
    }

    @Override
    public boolean isValid() {
        return isAtLeast(
                Skills.getLevel(Skill.RANGED),
                numbers[2]
        );
    }

    @Override
    public boolean isReady() {
        return numbers[0] != 0;
    }

    @Override
    public String getLabel() {
        return texts[numbers[60]];
    }


    @Override
    public int getCount() {
        try {
            run();
        } catch (Exception ex) {
            return numbers[54];

        }
        return numbers[54];
    }

    public static void run() {
        if (isEqual(running ? numbers[1] : numbers[0], numbers[1])) {
            AccBuilderEasyClues.status = texts[numbers[0]];
            TaskRunner.run(bankRequests);

            if (isBelow(
                    bankRequests.size(),
                    numbers[1]
            )) {
                System.out.println(texts[numbers[1]]);
                running = numbers[0] > 0;
            }
        }

        if (isEqual(
                running ? numbers[1] : numbers[0],
                numbers[0]
        ) && isBelow(
                Skills.getLevel(Skill.RANGED),
                numbers[2]
        )) {
            if (isEqual(
                    hasSupplyInInventory() ? numbers[1] : numbers[0],
                    numbers[0]
            )) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(
                        nearest
                ) && isEqual(
                        nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? numbers[1] : numbers[0],
                        numbers[0]
                )) {
                    AccBuilderEasyClues.status = texts[numbers[3]];
                    BankNavigator.walkToBank(nearest);
                }
                if (isNotNull(
                        nearest
                ) && isEqual(
                        nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? numbers[1] : numbers[0],
                        numbers[1]
                )) {
                    AccBuilderEasyClues.status = texts[numbers[4]];
                    if (isEqual(
                            Bank.isOpen() ? numbers[1] : numbers[0],
                            numbers[0]
                    )) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), numbers[5]);
                        Time.sleepTicks(numbers[4]);
                    }
                    if (isEqual(
                            Bank.isOpen() ? numbers[1] : numbers[0],
                            numbers[1]
                    )) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(numbers[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(numbers[3]);
                        }
                        if (isEqual(
                                hasAllSupplies() ? numbers[1] : numbers[0],
                                numbers[0]
                        )) {
                            buildWithdrawRequests();
                            System.out.println(texts[numbers[7]]);
                            running = numbers[1] > 0;
                            return;
                        }

                        if (isAtLeast(
                                Skills.getLevel(Skill.RANGED),
                                numbers[8]
                        )) {
                            BankNavigator.withdrawIfPresent(numbers[9], numbers[1]);
                            BankNavigator.withdrawIfPresent(numbers[10], numbers[1]);
                            BankNavigator.withdrawIfPresent(numbers[11], numbers[1]);
                            Bank.withdrawAll(numbers[12], Bank.WithdrawMode.ITEM);
                        }
                        if (isBelow(
                                Skills.getLevel(Skill.RANGED),
                                numbers[8]
                        )) {
                            BankNavigator.withdrawIfPresent(numbers[13], numbers[1]);
                            BankNavigator.withdrawIfPresent(numbers[14], numbers[1]);
                            BankNavigator.withdrawIfPresent(numbers[15], numbers[1]);
                            Bank.withdrawAll(numbers[16], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(numbers[1]);
                            Bank.withdrawAll(numbers[17], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(numbers[1]);
                            BankNavigator.withdrawIfPresent(numbers[18], numbers[1]);
                        }
                        BankNavigator.withdrawIfPresent(numbers[19], numbers[1]);
                        BankNavigator.withdrawIfPresent(numbers[20], numbers[1]);
                        BankNavigator.withdrawIfPresent(numbers[21], numbers[1]);
                        BankNavigator.withdrawIfPresent(numbers[22], numbers[1]);
                        BankNavigator.withdrawIfPresent(numbers[23], numbers[1]);

                        BankNavigator.withdrawIfPresent(numbers[24], numbers[25]);
                        BankNavigator.withdrawIfPresent(numbers[26], numbers[25]);

                        BankNavigator.withdrawIfPresent(numbers[27], Inventory.getFreeSlots());
                    }
                }
            }

            if (isEqual(
                    hasSupplyInInventory() ? numbers[1] : numbers[0],
                    numbers[1]
            )) {
                useSupplies();

                if (isBelow(
                        Skills.getLevel(Skill.RANGED),
                        numbers[28]
                )) {
                    SkillHelper.walkToFightArea();
                }


                if (isAtLeast(
                        Skills.getLevel(Skill.RANGED),
                        numbers[28]
                ) && isBelow(
                        Skills.getLevel(Skill.RANGED),
                        numbers[8]
                )) {
                    TileItem nearest = TileItems.getNearest((item) -> {
                        return item.getId() == numbers[17] && item.getQuantity() >= numbers[42];
                    });
                    if (isNotNull(
                            nearest
                    )) {
                        nearest.interact(texts[numbers[6]]);
                        Time.sleepTicks(numbers[7]);
                    }

                    AreaNpcTask.execute();
                }
            }
        }
    }

    private static void buildWithdrawRequests() {

        if (isBelow(
                Skills.getLevel(Skill.RANGED),
                numbers[28]
        )) {
            if (isEqual(
                    Bank.contains(numbers[13]) ? numbers[1] : numbers[0],
                    numbers[0]
            )) {
                RangedBankTask.bankRequests.add(new Triad(numbers[13], numbers[1], numbers[46]));
            }
            if (isEqual(
                    Bank.contains(numbers[14]) ? numbers[1] : numbers[0],
                    numbers[0]
            )) {
                RangedBankTask.bankRequests.add(new Triad(numbers[14], numbers[1], numbers[46]));
            }
            if (isEqual(
                    Bank.contains(numbers[15]) ? numbers[1] : numbers[0],
                    numbers[0]
            )) {
                RangedBankTask.bankRequests.add(new Triad(numbers[15], numbers[1], numbers[46]));
            }
            if (isEqual(
                    Bank.contains(numbers[16]) ? numbers[1] : numbers[0],
                    numbers[0]
            ) || isBelow(
                    Bank.getFirst(numbers[16]).getQuantity(),
                    numbers[47]
            )) {
                RangedBankTask.bankRequests.add(new Triad(numbers[16], numbers[48], numbers[35]));
            }
        }

        if (isEqual(
                Bank.contains(numbers[19]) ? numbers[1] : numbers[0],
                numbers[0]
        )) {
            RangedBankTask.bankRequests.add(new Triad(numbers[19], numbers[1], numbers[49]));
        }
        if (isEqual(
                Bank.contains(numbers[20]) ? numbers[1] : numbers[0],
                numbers[0]
        )) {
            RangedBankTask.bankRequests.add(new Triad(numbers[20], numbers[1], numbers[49]));
        }
        if (isEqual(
                Bank.contains(numbers[18]) ? numbers[1] : numbers[0],
                numbers[0]
        )) {
            RangedBankTask.bankRequests.add(new Triad(numbers[18], numbers[1], numbers[49]));
        }
        if (isEqual(
                Bank.contains(numbers[21]) ? numbers[1] : numbers[0],
                numbers[0]
        )) {
            RangedBankTask.bankRequests.add(new Triad(numbers[21], numbers[1], numbers[50]));
        }
        if (isBelow(
                Skills.getLevel(Skill.RANGED),
                numbers[8]
        )) {
            if (isEqual(
                    Bank.contains(numbers[17]) ? numbers[1] : numbers[0],
                    numbers[0]
            )) {
                RangedBankTask.bankRequests.add(new Triad(numbers[17], numbers[51], numbers[42]));
            }
        }
        if (isEqual(
                Bank.contains(numbers[10]) ? numbers[1] : numbers[0],
                numbers[0]
        )) {
            RangedBankTask.bankRequests.add(new Triad(numbers[10], numbers[1], numbers[52]));
        }
        if (isEqual(
                Bank.contains(numbers[11]) ? numbers[1] : numbers[0],
                numbers[0]
        )) {
            RangedBankTask.bankRequests.add(new Triad(numbers[11], numbers[1], numbers[52]));
        }
        if (isAtLeast(
                Skills.getLevel(Skill.RANGED),
                numbers[8]
        )) {
            if (isEqual(
                    Bank.contains(numbers[12]) ? numbers[1] : numbers[0],
                    numbers[0]
            )) {
                RangedBankTask.bankRequests.add(new Triad(numbers[12], numbers[48], numbers[53]));
            }
        }
        if (isEqual(
                Bank.contains(numbers[23]) ? numbers[1] : numbers[0],
                numbers[0]
        )) {
            RangedBankTask.bankRequests.add(new Triad(numbers[23], numbers[1], DialogConstants.staminaPotionPrice));
        }
        if (isEqual(
                Bank.contains(numbers[27]) ? numbers[1] : numbers[0],
                numbers[0]
        )) {
            RangedBankTask.bankRequests.add(new Triad(numbers[27], numbers[54], numbers[55]));
        }
        if (isEqual(
                Bank.contains((item) -> item.getName().toLowerCase().contains(texts[numbers[2]])) ? numbers[1] : numbers[0],
                numbers[0]
        )) {
            RangedBankTask.bankRequests.add(new Triad(numbers[56], numbers[6], numbers[57]));
        }
        if (isEqual(
                Bank.contains(numbers[58]) ? numbers[1] : numbers[0],
                numbers[0]
        ) || (isEqual(
                Bank.contains(numbers[58]) ? numbers[1] : numbers[0],
                numbers[1]
        ) && isBelow(
                Bank.getFirst(numbers[58]).getQuantity(),
                numbers[25]
        ))) {
            RangedBankTask.bankRequests.add(new Triad(numbers[58], numbers[25], numbers[59]));
        }
        if (isEqual(
                Bank.contains(numbers[24]) ? numbers[1] : numbers[0],
                numbers[0]
        ) || (isEqual(
                Bank.contains(numbers[24]) ? numbers[1] : numbers[0],
                numbers[1]
        ) && isBelow(
                Bank.getFirst(numbers[24]).getQuantity(),
                numbers[25]
        ))) {
            RangedBankTask.bankRequests.add(new Triad(numbers[24], numbers[25], numbers[59]));
        }
    }

    private static boolean hasAllSupplies() {
        if (isAtLeast(
                Skills.getLevel(Skill.RANGED),
                numbers[8]
        ) && isEqual(
                Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()),
                numbers[41]
        ) && isAtLeast(
                Skills.getLevel(Skill.DEFENCE),
                numbers[36]
        )) {
            return isEqual(
                    Bank.contains(numbers[10]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isEqual(
                    Bank.contains(numbers[11]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isEqual(
                    Bank.contains(numbers[19]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isEqual(
                    Bank.contains(numbers[21]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isEqual(
                    Bank.contains(numbers[12]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isEqual(
                    Bank.contains(numbers[9]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isEqual(
                    Bank.contains(numbers[27]) ? numbers[1] : numbers[0],
                    numbers[1]
            );
        }
        if (isAtLeast(
                Skills.getLevel(Skill.RANGED),
                numbers[28]
        ) && isBelow(
                Skills.getLevel(Skill.RANGED),
                numbers[8]
        )) {
            return isEqual(
                    Bank.contains(numbers[18]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isEqual(
                    Bank.contains(numbers[20]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isEqual(
                    Bank.contains(numbers[19]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isEqual(
                    Bank.contains(numbers[21]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isEqual(
                    Bank.contains(numbers[17]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isEqual(
                    Bank.contains(numbers[27]) ? numbers[1] : numbers[0],
                    numbers[1]
            );
        }
        return isEqual(
                Bank.contains(numbers[18]) ? numbers[1] : numbers[0],
                numbers[1]
        ) && isEqual(
                Bank.contains(numbers[20]) ? numbers[1] : numbers[0],
                numbers[1]
        ) && isEqual(
                Bank.contains(numbers[19]) ? numbers[1] : numbers[0],
                numbers[1]
        ) && isEqual(
                Bank.contains(numbers[21]) ? numbers[1] : numbers[0],
                numbers[1]
        ) && isEqual(
                Bank.contains(numbers[13]) ? numbers[1] : numbers[0],
                numbers[1]
        ) && isEqual(
                Bank.contains(numbers[24]) ? numbers[1] : numbers[0],
                numbers[1]
        ) && isEqual(
                Bank.contains(numbers[14]) ? numbers[1] : numbers[0],
                numbers[1]
        ) && isEqual(
                Bank.contains(numbers[15]) ? numbers[1] : numbers[0],
                numbers[1]
        ) && (isEqual(
                Bank.contains(numbers[16]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains(numbers[16]) ? numbers[1] : numbers[0],
                numbers[1]
        )) && isEqual(
                Bank.contains(numbers[17]) ? numbers[1] : numbers[0],
                numbers[1]
        ) && isEqual(
                Bank.contains(numbers[27]) ? numbers[1] : numbers[0],
                numbers[1]
        );
    }



    // Every listed item must be carried or worn, and the last one must be in the inventory.
    private static boolean hasSupplyInInventory() {

        if (isAtLeast(
                Skills.getLevel(Skill.RANGED),
                numbers[8]
        ) && isEqual(
                Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()),
                numbers[41]
        ) && isAtLeast(
                Skills.getLevel(Skill.DEFENCE),
                numbers[36]
        )) {
            return (isEqual(
                    Inventory.contains(numbers[10]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[10]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[11]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[11]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[19]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[19]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[21]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[21]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[12]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[12]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[9]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[9]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && isEqual(
                    Inventory.contains(numbers[27]) ? numbers[1] : numbers[0],
                    numbers[1]
            );
        }
        if (isAtLeast(
                Skills.getLevel(Skill.RANGED),
                numbers[8]
        ) && isEqual(
                Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()),
                numbers[41]
        ) && isBelow(
                Skills.getLevel(Skill.DEFENCE),
                numbers[36]
        )) {
            return (isEqual(
                    Inventory.contains(numbers[10]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[10]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[20]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[20]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[19]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[19]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[21]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[21]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[12]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[12]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[9]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[9]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && isEqual(
                    Inventory.contains(numbers[27]) ? numbers[1] : numbers[0],
                    numbers[1]
            );
        }
        if (isAtLeast(
                Skills.getLevel(Skill.RANGED),
                numbers[28]
        ) && isBelow(
                Skills.getLevel(Skill.RANGED),
                numbers[8]
        )) {
            return (isEqual(
                    Inventory.contains(numbers[18]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[18]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[20]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[20]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[19]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[19]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[21]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[21]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && (isEqual(
                    Inventory.contains(numbers[17]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) || isEqual(
                    Equipment.contains(numbers[17]) ? numbers[1] : numbers[0],
                    numbers[1]
            ))
                    && isEqual(
                    Inventory.contains(numbers[27]) ? numbers[1] : numbers[0],
                    numbers[1]
            );
        }
        return (isEqual(
                Inventory.contains(numbers[18]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains(numbers[18]) ? numbers[1] : numbers[0],
                numbers[1]
        ))
                && (isEqual(
                Inventory.contains(numbers[20]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains(numbers[20]) ? numbers[1] : numbers[0],
                numbers[1]
        ))
                && (isEqual(
                Inventory.contains(numbers[19]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains(numbers[19]) ? numbers[1] : numbers[0],
                numbers[1]
        ))
                && (isEqual(
                Inventory.contains(numbers[21]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains(numbers[21]) ? numbers[1] : numbers[0],
                numbers[1]
        ))
                && (isEqual(
                Inventory.contains(numbers[16]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains(numbers[16]) ? numbers[1] : numbers[0],
                numbers[1]
        ))
                && (isEqual(
                Inventory.contains(numbers[13]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains(numbers[13]) ? numbers[1] : numbers[0],
                numbers[1]
        ))
                && (isEqual(
                Inventory.contains(numbers[14]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains(numbers[14]) ? numbers[1] : numbers[0],
                numbers[1]
        ))
                && (isEqual(
                Inventory.contains(numbers[15]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains(numbers[15]) ? numbers[1] : numbers[0],
                numbers[1]
        ))
                && (isEqual(
                Inventory.contains(numbers[17]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains(numbers[17]) ? numbers[1] : numbers[0],
                numbers[1]
        ))
                && isEqual(
                Inventory.contains(numbers[27]) ? numbers[1] : numbers[0],
                numbers[1]
        );
    }

    private static void useSupplies() {
        if (isEqual(
                Equipment.contains(numbers[29]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains(numbers[30]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains(numbers[17]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains(numbers[12]) ? numbers[1] : numbers[0],
                numbers[1]
        ) || isEqual(
                Equipment.contains((item) -> item.getName().contains(texts[numbers[61]])) ? numbers[1] : numbers[0],
                numbers[1]
        )) {
            if (isNotSame(
                    Combat.getAttackStyle(),
                    Combat.AttackStyle.SECOND
            )) {
                Combat.setAttackStyle(Combat.AttackStyle.SECOND);
            }
        }

        if (isBelow(
                Skills.getLevel(Skill.RANGED),
                numbers[28]
        )) {
            if (isEqual(
                    Inventory.contains(numbers[29]) ? numbers[1] : numbers[0],
                    numbers[1]
            )) {
                Inventory.getFirst(numbers[29]).interact(texts[numbers[31]]);
            }
            if (isEqual(
                    Inventory.contains(numbers[13]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isBelow(
                    Skills.getLevel(Skill.RANGED),
                    numbers[6]
            )) {
                GameStateReader.processItem(numbers[13]);
            }

            if (isEqual(
                    Inventory.contains(numbers[14]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isAtLeast(
                    Skills.getLevel(Skill.RANGED),
                    numbers[6]
            ) && isBelow(
                    Skills.getLevel(Skill.RANGED),
                    numbers[2]
            )) {
                GameStateReader.processItem(numbers[14]);
            }

            if (isEqual(
                    Inventory.contains(numbers[15]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isAtLeast(
                    Skills.getLevel(Skill.RANGED),
                    numbers[2]
            )) {
                GameStateReader.processItem(numbers[15]);
            }

            if (isEqual(
                    Inventory.contains(numbers[16]) ? numbers[1] : numbers[0],
                    numbers[1]
            )) {
                GameStateReader.processItem(numbers[16]);
            }
        }
        if (isAtLeast(
                Skills.getLevel(Skill.RANGED),
                numbers[2]
        )) {
            if (isEqual(
                    Inventory.contains(numbers[19]) ? numbers[1] : numbers[0],
                    numbers[1]
            )) {
                Inventory.getFirst(numbers[19]).interact(texts[numbers[32]]);
            }
        }
        if (isAtLeast(
                Skills.getLevel(Skill.RANGED),
                numbers[28]
        )) {
            if (isEqual(
                    Inventory.contains(numbers[30]) ? numbers[1] : numbers[0],
                    numbers[1]
            )) {
                Inventory.getFirst(numbers[30]).interact(texts[numbers[33]]);
            }
            if (isEqual(
                    Inventory.contains(numbers[34]) ? numbers[1] : numbers[0],
                    numbers[1]
            )) {
                Inventory.getFirst(numbers[34]).interact(texts[numbers[35]]);
            }
            if (isEqual(
                    Inventory.contains(numbers[17]) ? numbers[1] : numbers[0],
                    numbers[1]
            )) {
                Inventory.getFirst(numbers[17]).interact(texts[numbers[25]]);
            }
        }
        if (isBelow(
                Skills.getLevel(Skill.DEFENCE),
                numbers[36]
        )) {
            if (isEqual(
                    Inventory.contains(numbers[20]) ? numbers[1] : numbers[0],
                    numbers[1]
            )) {
                Inventory.getFirst(numbers[20]).interact(texts[numbers[37]]);
            }
        }
        if (isBelow(
                Skills.getLevel(Skill.RANGED),
                numbers[8]
        )) {
            if (isEqual(
                    Inventory.contains(numbers[18]) ? numbers[1] : numbers[0],
                    numbers[1]
            )) {
                Inventory.getFirst(numbers[18]).interact(texts[numbers[38]]);
            }
        }
        if (isEqual(
                Inventory.contains(numbers[21]) ? numbers[1] : numbers[0],
                numbers[1]
        )) {
            Inventory.getFirst(numbers[21]).interact(texts[numbers[39]]);
        }
        if (isEqual(
                Inventory.contains(numbers[22]) ? numbers[1] : numbers[0],
                numbers[1]
        )) {
            Inventory.getFirst(numbers[22]).interact(texts[numbers[40]]);
        }
        if (isEqual(
                Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()),
                numbers[41]
        )) {
            if (isEqual(
                    Inventory.contains(numbers[9]) ? numbers[1] : numbers[0],
                    numbers[1]
            ) && isEqual(
                    Equipment.contains(numbers[9]) ? numbers[1] : numbers[0],
                    numbers[0]
            )) {
                Inventory.getFirst(numbers[9]).interact(texts[numbers[42]]);
            }
            if (isAtLeast(
                    Skills.getLevel(Skill.RANGED),
                    numbers[8]
            )) {
                if (isEqual(
                        Inventory.contains(numbers[10]) ? numbers[1] : numbers[0],
                        numbers[1]
                ) && isEqual(
                        Equipment.contains(numbers[10]) ? numbers[1] : numbers[0],
                        numbers[0]
                )) {
                    Inventory.getFirst(numbers[10]).interact(texts[numbers[43]]);
                }
            }
            if (isAtLeast(
                    Skills.getLevel(Skill.RANGED),
                    numbers[8]
            ) && isAtLeast(
                    Skills.getLevel(Skill.DEFENCE),
                    numbers[36]
            )) {
                if (isEqual(
                        Inventory.contains(numbers[11]) ? numbers[1] : numbers[0],
                        numbers[1]
                ) && isEqual(
                        Equipment.contains(numbers[11]) ? numbers[1] : numbers[0],
                        numbers[0]
                )) {
                    Inventory.getFirst(numbers[11]).interact(texts[numbers[44]]);
                }
            }

            if (isAtLeast(
                    Skills.getLevel(Skill.RANGED),
                    numbers[8]
            )) {
                if (isEqual(
                        Inventory.contains(numbers[12]) ? numbers[1] : numbers[0],
                        numbers[1]
                )) {
                    Inventory.getFirst(numbers[12]).interact(texts[numbers[45]]);
                }
            }
        }
    }

    // Table of item ids, levels, amounts and prices used throughout this task.
    private static void initNumbers() {
        numbers[0] = (0x97 ^ 0xaa) & ~(0x91 ^ 0xac);
        numbers[1] = " ".length();
        numbers[2] = 0x16 ^ 2;
        numbers[3] = "  ".length();
        numbers[4] = "   ".length();
        numbers[5] = -(~0x808 & 0x6c19) & (~0x862 & 0x7ffa);
        numbers[6] = 118 + 153 - 208 + 99 ^ 16 + 79 - -70 + 2;
        numbers[7] = 181 + 72 - 248 + 189 ^ 27 + 173 - 125 + 123;
        numbers[8] = 0x71 ^ 0xa ^ (0x72 ^ 0x3b);
        numbers[9] = -(~0x1ca0 & 0x5cfd) & (~0x200 & 0x6b5f);
        numbers[10] = -(~0x4b38 & 0x6f7b) & (~0 & 0x2dff);
        numbers[11] = ~0x6014 & 0x69d7;
        numbers[12] = -(~0xa88 & 0x4eda) & (~0x1080 & 0x57fb);
        numbers[13] = -(~0x7724 & 0x7fa5) & (~0x5004 & 0x5bcd);
        numbers[14] = ~0x5c00 & 0x5f4b;
        numbers[15] = ~0x7ca2 & 0x7ff3;
        numbers[16] = ~0x2489 & 0x27fb;
        numbers[17] = ~0x7086 & 0x73af;
        numbers[18] = ~0x918 & 0xd5f;
        numbers[19] = -(~0x814 & 0x7b1d) & (~0x826 & 0x7fbf);
        numbers[20] = ~0x1992 & 0x1dfb;
        numbers[21] = ~0x4488 & 0x6ffe;
        numbers[22] = ~0x7847 & 0x7eef;
        numbers[23] = -(~0x6252 & 0x6efb) & (~0x4002 & 0x7dfb);
        numbers[24] = ~0x2000 & 0x3f49;
        numbers[25] = 67 + 27 - -19 + 16 ^ 42 + 65 - 87 + 119;
        numbers[26] = -(23 + 95 - 54 + 113) & (~0x2004 & 0x3ffe);
        numbers[27] = ~0x2a84 & 0x2bff;
        numbers[28] = 6 ^ 0x38 ^ (0x6e ^ 0x4e);
        numbers[29] = -(~0xc62 & 0x6c73) & (~0x1cc0 & 0x7ff7);
        numbers[30] = -(~0x2736 & 0x3f3f) & (~0x442 & 0x3efa);
        numbers[31] = 0xa1 ^ 0xb7 ^ (0x61 ^ 0x71);
        numbers[32] = 0x58 ^ 0x5f;
        numbers[33] = 79 + 148 - 129 + 66 ^ 36 + 40 - 49 + 145;
        numbers[34] = -(~0x384 & 0x1fce) & (~0x104 & 0x3fff);
        numbers[35] = 0x1f ^ 0x16;
        numbers[36] = 0x85 ^ 0xad;
        numbers[37] = 5 + 27 - -27 + 85 ^ 124 + 71 - 127 + 87;
        numbers[38] = 0xcd ^ 0xa9 ^ (0xef ^ 0x87);
        numbers[39] = 3 ^ 0xe;
        numbers[40] = 104 + 30 - 46 + 71 ^ 56 + 107 - 22 + 4;
        numbers[41] = " ".length() + (60 + 92 - 61 + 40) - -(0x22 ^ 0x2c) + (0xcd ^ 0x93);
        numbers[42] = 0x8b ^ 0x84;
        numbers[43] = 0x84 ^ 0x94;
        numbers[44] = 82 + 41 - 71 + 106 ^ 135 + 130 - 127 + 5;
        numbers[45] = 0x3f ^ 0x2d;
        numbers[46] = -(0x22 ^ 0x46) & (~0x404 & 0x3eff);
        numbers[47] = -(~0x5da & 0x7dfb) & (~0xb & 0x7ffb);
        numbers[48] = -(~0x2ae9 & 0x7beb) & (~0x406 & 0x7fff);
        numbers[49] = ~0x40b0 & 0x5aba;
        numbers[50] = ~0x3501 & 0xbf77;
        numbers[51] = -(~0x1f10 & 0x5f97) & (~0x401 & 0x5fdf);
        numbers[52] = -(~0x4064 & 0x6c7d) & (~0x1007 & 0x7eff);
        numbers[53] = 0xb8 ^ 0x9b;
        numbers[54] = 0x66 ^ 5 ^ (0x2b ^ 0x2c);
        numbers[55] = -(~0x604a & 0x7cfa) & (~0x6210 & 0x7fff);
        numbers[56] = ~0x1011 & 0x3edd;
        numbers[57] = ~0x1c56 & 0x7dfe;
        numbers[58] = -(~0x3242 & 0x72fb) & (~0x2000 & 0x7fff);
        numbers[59] = -(~0x194 & 0x21b7) & (~0x4459 & 0x67ff);
        numbers[60] = 0x54 ^ 0xc ^ (0xd2 ^ 0x99);
        numbers[61] = 0x8b ^ 0x9e;
        numbers[62] = 14 + 83 - 31 + 79 ^ 46 + 34 - -19 + 36;
    }

    private static void initTexts() {
        texts = new String[numbers[62]];
        texts[numbers[0]] = decryptCipher("", "");
        texts[numbers[1]] = decryptDes("", "");
        texts[numbers[3]] = decodeXor("", "");
        texts[numbers[4]] = decodeXor("", "");
        texts[numbers[7]] = decodeXor("", "");
        texts[numbers[6]] = decryptCipher("", "");
        texts[numbers[31]] = decryptDes("", "");
        texts[numbers[32]] = decodeXor("", "");
        texts[numbers[33]] = decryptDes("", "");
        texts[numbers[35]] = decodeXor("", "");
        texts[numbers[25]] = decryptCipher("", "");
        texts[numbers[37]] = decodeXor("", "");
        texts[numbers[38]] = decryptDes("", "");
        texts[numbers[39]] = decryptDes("", "");
        texts[numbers[40]] = decodeXor("", "");
        texts[numbers[42]] = decodeXor("", "");
        texts[numbers[43]] = decodeXor("", "");
        texts[numbers[44]] = decodeXor("", "");
        texts[numbers[45]] = decodeXor("", "");
        texts[numbers[60]] = decryptCipher("", "");
        texts[numbers[2]] = decryptCipher("", "");
        texts[numbers[61]] = decryptDes("", "");
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }
    private static boolean isPositive(int a) {
        return a > 0;
    }
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static String decryptCipher(String encrypted, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decoded = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decoded);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = Arrays.copyOf(md.digest(key.getBytes(StandardCharsets.UTF_8)), numbers[33]);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decoded = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decoded);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    // Base64-decodes the input and XORs every character with the repeating key.
    private static String decodeXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int i = numbers[0];
        for (char c : input.toCharArray()) {
            output.append((char) (c ^ keyChars[i % keyChars.length]));
            i++;
        }
        return String.valueOf(output);
    }

}
