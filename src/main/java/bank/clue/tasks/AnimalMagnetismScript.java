package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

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
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.items.Shop;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class AnimalMagnetismScript implements Task {
    static WorldArea startArea, groundFloorArea, outerFloorArea;
    static WorldPoint startPoint, shopPoint, huntingPoint;
    private static String[] dialogueOptions;
    private static int stage;
    private static String[] strings;
    private static String statusText;
    public static List<Triad> bankRequirements = new ArrayList<>();
    public static boolean running = false;
    static int dialogueStep = 0;
    static boolean restartPending = false;

    static {
        strings = new String[105];
        strings[0] = decryptXor("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptCipher("", "");
        strings[4] = decryptCipher("", "");
        strings[5] = decryptCipher("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptCipher("", "");
        strings[9] = decryptCipher("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptXor("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decryptCipher("", "");
        strings[15] = decryptCipher("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptXor("", "");
        strings[18] = decryptXor("", "");
        strings[19] = decryptCipher("", "");
        strings[20] = decryptCipher("", "");
        strings[21] = decryptXor("", "");
        strings[22] = decryptDes("", "");
        strings[23] = decryptCipher("", "");
        strings[24] = decryptXor("", "");
        strings[25] = decryptXor("", "");
        strings[26] = decryptXor("", "");
        strings[27] = decryptCipher("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptXor("", "");
        strings[31] = decryptCipher("", "");
        strings[32] = decryptDes("", "");
        strings[33] = decryptDes("", "");
        strings[34] = decryptXor("", "");
        strings[35] = decryptXor("", "");
        strings[36] = decryptXor("", "");
        strings[37] = decryptDes("", "");
        strings[38] = decryptDes("", "");
        strings[39] = decryptCipher("", "");
        strings[40] = decryptDes("", "");
        strings[41] = decryptCipher("", "");
        strings[42] = decryptCipher("", "");
        strings[43] = decryptXor("", "");
        strings[44] = decryptXor("", "");
        strings[45] = decryptDes("", "");
        strings[46] = decryptXor("", "");
        strings[47] = decryptXor("", "");
        strings[48] = decryptXor("", "");
        strings[49] = decryptDes("", "");
        strings[50] = decryptDes("", "");
        strings[51] = decryptDes("", "");
        strings[52] = decryptDes("", "");
        strings[53] = decryptDes("", "");
        strings[54] = decryptDes("", "");
        strings[55] = decryptDes("", "");
        strings[56] = decryptCipher("", "");
        strings[57] = decryptXor("", "");
        strings[58] = decryptXor("", "");
        strings[59] = decryptXor("", "");
        strings[60] = decryptXor("", "");
        strings[61] = decryptXor("", "");
        strings[62] = decryptCipher("", "");
        strings[63] = decryptDes("", "");
        strings[64] = decryptCipher("", "");
        strings[65] = decryptCipher("", "");
        strings[66] = decryptXor("", "");
        strings[67] = decryptXor("", "");
        strings[68] = decryptCipher("", "");
        strings[69] = decryptXor("", "");
        strings[70] = decryptCipher("", "");
        strings[71] = decryptXor("", "");
        strings[72] = decryptDes("", "");
        strings[73] = decryptDes("", "");
        strings[74] = decryptDes("", "");
        strings[75] = decryptCipher("", "");
        strings[76] = decryptXor("", "");
        strings[77] = decryptXor("", "");
        strings[78] = decryptDes("", "");
        strings[79] = decryptDes("", "");
        strings[80] = decryptDes("", "");
        strings[81] = decryptCipher("", "");
        strings[82] = decryptCipher("", "");
        strings[83] = decryptXor("", "");
        strings[84] = decryptCipher("", "");
        strings[85] = decryptDes("", "");
        strings[86] = decryptDes("", "");
        strings[87] = decryptCipher("", "");
        strings[88] = decryptCipher("", "");
        strings[89] = decryptXor("", "");
        strings[90] = decryptCipher("", "");
        strings[91] = decryptDes("", "");
        strings[92] = decryptDes("", "");
        strings[93] = decryptDes("", "");
        strings[94] = decryptDes("", "");
        strings[95] = decryptCipher("", "");
        strings[96] = decryptCipher("", "");
        strings[97] = decryptCipher("", "");
        strings[98] = decryptCipher("", "");
        strings[99] = decryptDes("", "");
        strings[100] = decryptXor("", "");
        strings[101] = decryptXor("", "");
        strings[102] = decryptDes("", "");
        strings[103] = decryptCipher("", "");
        strings[104] = decryptXor("", "");
        startArea = new WorldArea(3091, 3354, 6, 10, 0);
        groundFloorArea = new WorldArea(3437, 3501, 255, 86, 0);
        outerFloorArea = new WorldArea(3437, 3501, 255, 86, 1);
        startPoint = new WorldPoint(3093, 3358, 0);
        shopPoint = new WorldPoint(2797, 3414, 0);
        huntingPoint = new WorldPoint(3620, 3527, 0);
        String[] mapping = new String[8];
        mapping[0] = strings[96];
        mapping[1] = strings[97];
        mapping[2] = strings[98];
        mapping[3] = strings[99];
        mapping[4] = strings[100];
        mapping[5] = strings[101];
        mapping[6] = strings[102];
        mapping[7] = strings[103];
        dialogueOptions = mapping;
        stage = 0;
        statusText = strings[104];
    }

    public static void runScript() {
        if (running) {
            TaskRunner.run(bankRequirements);
            if (bankRequirements.size() < 1) {
                System.out.println(strings[0]);
                running = false;
            }
        }
        if (!running && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) < 240) {
            if (GameStateReader.getVarp(65) < 10) {
                statusText = strings[1];
                BankItemTasks.runRoutine();
            }
            if (GameStateReader.getVarp(65) == 10
                    && (GameStateReader.getVarp(302) < 60 || GameStateReader.getVarp(307) < 5)) {
                statusText = strings[2];
                ClueBankTask4.runMainLoop();
            }
            if (GameStateReader.getVarp(65) == 10 && GameStateReader.getVarp(302) >= 60
                    && GameStateReader.getVarp(307) >= 5
                    && GameStateReader.getVarp(32) < 3) {
                statusText = strings[3];
                EasyCluesBankTask.runRoutine();
            }
            if (GameStateReader.getVarp(65) == 10 && GameStateReader.getVarp(302) >= 60
                    && GameStateReader.getVarp(307) >= 5
                    && GameStateReader.getVarp(32) == 3
                    && Skills.getLevel(Skill.CRAFTING) < 19) {
                statusText = strings[4];
                BankCraftTask.executeCycle();
            }
            if (GameStateReader.getVarp(65) == 10 && GameStateReader.getVarp(302) >= 60
                    && GameStateReader.getVarp(307) >= 5
                    && GameStateReader.getVarp(32) == 3
                    && Skills.getLevel(Skill.CRAFTING) >= 19
                    && Skills.getLevel(Skill.WOODCUTTING) < 35) {
                statusText = strings[5];
                WoodcuttingBankTask.runBankingCycle();
            }
            if (GameStateReader.getVarp(65) == 10 && GameStateReader.getVarp(302) >= 60
                    && GameStateReader.getVarp(307) >= 5
                    && GameStateReader.getVarp(32) == 3
                    && Skills.getLevel(Skill.CRAFTING) >= 19
                    && Skills.getLevel(Skill.WOODCUTTING) >= 35
                    && Skills.getLevel(Skill.RANGED) < 50) {
                statusText = strings[6];
                if (stage < 1) {
                    ClueBankScript.startupCount = 0;
                    stage += 1;
                }
                RangedBanker.bankGear();
            }
            if (GameStateReader.getVarp(65) == 10 && GameStateReader.getVarp(302) >= 60
                    && GameStateReader.getVarp(307) >= 5
                    && GameStateReader.getVarp(32) == 3
                    && Skills.getLevel(Skill.CRAFTING) >= 19
                    && Skills.getLevel(Skill.WOODCUTTING) >= 35
                    && Skills.getLevel(Skill.RANGED) >= 50) {
                if (GameStateReader.getVarp(1010) < 2076
                        || Skills.getLevel(Skill.HUNTER) < 9) {
                    statusText = strings[7];
                    ClueBankTask.runClueRoutine();
                }
                if (GameStateReader.getVarp(1010) >= 2076
                        && Skills.getLevel(Skill.HUNTER) >= 9
                        && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) < 60) {
                    statusText = strings[8];
                    RecipeForDisasterTask.runStep();
                }
                if (GameStateReader.getVarp(1010) >= 2076
                        && Skills.getLevel(Skill.HUNTER) >= 9
                        && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60
                        && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) < 40) {
                    statusText = strings[9];
                    PorcineTask.execute();
                }
                if (GameStateReader.getVarp(1010) >= 2076
                        && Skills.getLevel(Skill.HUNTER) >= 9
                        && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60
                        && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40
                        && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 9) {
                    if (!Inventory.contains(strings[10])) {
                        statusText = strings[11];
                        KourendQuestTask.runQuestStep();
                    }
                }
                KourendQuestTask.interactWithItem();
            }
            // Bank for the quest supplies once every prerequisite is done
            if (!hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0
                    && GameStateReader.getVarp(1010) >= 2076
                    && Skills.getLevel(Skill.HUNTER) >= 9
                    && Skills.getLevel(Skill.RANGED) >= 50
                    && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60
                    && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40
                    && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 9) {
                if (!Inventory.contains(strings[12])) {
                    statusText = strings[13];
                    BankLocation nearest = BankLocation.getNearest();
                    if (nearest != null
                            && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = strings[14];
                        BankNavigator.walkToBank(nearest);
                    }
                    if (nearest != null
                            && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            BankNavigator.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }
                        if (Bank.isOpen()) {
                            AccBuilderEasyClues.status = strings[15];
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }
                            if (Bank.contains(1931)) {
                                if (Bank.getFirst(1931).getQuantity() < 5) {
                                    collectBankRequirements();
                                    System.out.println(strings[16]);
                                    running = true;
                                    return;
                                }
                            }
                            if (Bank.contains(19615)) {
                                if (Bank.getFirst(19615).getQuantity() < 6) {
                                    collectBankRequirements();
                                    System.out.println(strings[16]);
                                    running = true;
                                    return;
                                }
                            }
                            if (Bank.contains(19621)) {
                                if (Bank.getFirst(19621).getQuantity() < 15) {
                                    collectBankRequirements();
                                    System.out.println(strings[16]);
                                    running = true;
                                    return;
                                }
                            }
                            if (Bank.contains(526)) {
                                if (Bank.getFirst(526).getQuantity() < 4) {
                                    collectBankRequirements();
                                    System.out.println(strings[16]);
                                    running = true;
                                    return;
                                }
                            }
                            if (Bank.contains(2351)) {
                                if (Bank.getFirst(2351).getQuantity() < 5) {
                                    collectBankRequirements();
                                    System.out.println(strings[16]);
                                    running = true;
                                    return;
                                }
                            }
                            if (Bank.contains(12625)) {
                                if (Bank.getFirst(12625).getQuantity() < 4) {
                                    collectBankRequirements();
                                    System.out.println(strings[16]);
                                    running = true;
                                    return;
                                }
                            }
                            int[] mapping20 = new int[11];
                            mapping20[0] = 8007;
                            mapping20[1] = 1355;
                            mapping20[2] = 2351;
                            mapping20[3] = 2347;
                            mapping20[4] = 526;
                            mapping20[5] = 12625;
                            mapping20[6] = 1743;
                            mapping20[7] = 1718;
                            mapping20[8] = 10496;
                            mapping20[9] = 19615;
                            mapping20[10] = 19621;
                            if (!GameStateReader.hasAllBanked(mapping20)) {
                                collectBankRequirements();
                                System.out.println(strings[17]);
                                running = true;
                                return;
                            }
                            int[] mapping21 = new int[11];
                            mapping21[0] = 8007;
                            mapping21[1] = 1355;
                            mapping21[2] = 2351;
                            mapping21[3] = 2347;
                            mapping21[4] = 526;
                            mapping21[5] = 12625;
                            mapping21[6] = 1743;
                            mapping21[7] = 1718;
                            mapping21[8] = 10496;
                            mapping21[9] = 19615;
                            mapping21[10] = 19621;
                            if (GameStateReader.hasAllBanked(mapping21)) {
                                BankNavigator.withdrawIfPresent(12625, 4);
                                BankNavigator.withdrawIfPresent(1355, 1);
                                BankNavigator.withdrawIfPresent(8010, 1);
                                BankNavigator.withdrawIfPresent(526, 4);
                                BankNavigator.withdrawIfPresent(1931, 4);
                                BankNavigator.withdrawIfPresent(1718, 1);
                                BankNavigator.withdrawIfPresent(10496, 1);
                                BankNavigator.withdrawIfPresent(8007, 10);
                                BankNavigator.withdrawIfPresent(19615, 10);
                                BankNavigator.withdrawIfPresent(19621, 15);
                                BankNavigator.withdrawIfPresent(552, 1);
                                BankNavigator.withdrawIfPresent(995, 5000);
                            }
                        }
                    }
                }
            }
            if (Inventory.contains(ItemIds.staminaPotionIds) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[18]);
                Time.sleepTicks(1);
            }
            if (Inventory.contains(ItemIds.prayerPotionIds) && Prayers.getPoints() < 24) {
                Inventory.getFirst(ItemIds.prayerPotionIds).interact(strings[19]);
            }
            if (GameStateReader.getHitpointsPercent() < 60.0) {
                if (Inventory.contains(strings[20])) {
                    Inventory.getFirst(strings[21]).interact(strings[22]);
                    Time.sleepTicks(2);
                }
            }
            if (hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0) {
                if (!startArea.contains(Players.getLocal().getWorldLocation())
                        && Players.getLocal().getWorldLocation().distanceTo(startPoint) > 8) {
                    AccBuilderEasyClues.status = strings[23];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(1);
                }
                if (startArea.contains(Players.getLocal().getWorldLocation())
                        && Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 8) {
                    dialogueStep = 0;
                    DialogHandler.talkToNpc(strings[24], dialogueOptions);
                }
                if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0))) {
                    TileObjects.getNearest(strings[25]).interact(strings[26]);
                    Time.sleepTicks(2);
                }
                if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation())) {
                    TileObjects.getNearest(strings[27]).interact(strings[28]);
                    Time.sleepTicks(2);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 10) {
                if (!Equipment.contains(552)) {
                    Inventory.getFirst(552).interact(strings[29]);
                }
                if (!Inventory.contains(4278)) {
                    WorldPoint pathfindTarget = new WorldPoint(3665, 3519, 0);
                    if (!Inventory.contains(4286)
                            && Players.getLocal().getWorldLocation().distanceTo(pathfindTarget) > 20) {
                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) > 5) {
                            AccBuilderEasyClues.status = strings[30];
                            Movement.walkTo(shopPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= 5) {
                            if (!Shop.isOpen()) {
                                NPCs.getNearest(strings[31]).interact(strings[32]);
                                Time.sleepTicks(2);
                            }
                            if (Shop.isOpen()) {
                                Shop.buyFive(4286);
                                Time.sleepTicks(3);
                            }
                        }
                    }
                    if (Inventory.contains(4286)) {
                        if (!groundFloorArea.contains(Players.getLocal().getWorldLocation())
                                && !outerFloorArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Inventory.contains(19621)) {
                                Inventory.getFirst(19621).interact(strings[33]);
                                Time.sleepTicks(7);
                            }
                        }
                        if (groundFloorArea.contains(Players.getLocal().getWorldLocation())
                                || outerFloorArea.contains(Players.getLocal().getWorldLocation())) {
                            WorldPoint floorTarget = new WorldPoint(3665, 3519, 0);
                            if (Players.getLocal().getWorldLocation().distanceTo(floorTarget) > 5
                                    && Players.getLocal().getWorldLocation().getPlane() == 0) {
                                AccBuilderEasyClues.status = strings[34];
                                Movement.walkTo(floorTarget);
                                Time.sleepTicks(1);
                            }
                            if (Inventory.contains(strings[35])) {
                                if (Players.getLocal().getWorldLocation().distanceTo(floorTarget) <= 5
                                        && Players.getLocal().getWorldLocation().getPlane() == 0) {
                                    TileObjects.getNearest(strings[36]).interact(strings[37]);
                                    Time.sleepTicks(4);
                                }
                                if (TileObjects.getNearest(strings[38]) != null) {
                                    if (Inventory.contains(strings[39])) {
                                        Item first = Inventory.getFirst(strings[40]);
                                        first.useOn(TileObjects.getNearest(strings[41]));
                                        Time.sleep(GameStateReader.randomBetween(58500, 63300));
                                    }
                                }
                            }
                            if (!Inventory.contains(strings[42])) {
                                if (Players.getLocal().getWorldLocation().getPlane() == 1) {
                                    TileObjects.getNearest(strings[43]).interact(strings[44]);
                                    Time.sleepTicks(5);
                                }
                                if (Players.getLocal().getWorldLocation().getPlane() == 0) {
                                    while (Inventory.contains(strings[45]) && !AccBuilderEasyClues.stopped) {
                                        TileObjects.getNearest(strings[46]).interact(strings[47]);
                                        Time.sleepTicks(2);
                                    }
                                }
                            }
                        }
                    }
                    if (!Inventory.contains(526)) {
                        if (!Inventory.contains(strings[48])
                                && Players.getLocal().getWorldLocation().distanceTo(pathfindTarget) <= 20) {
                            if (!Dialog.isOpen()) {
                                DialogHandler.talkToNpc(strings[49], dialogueOptions);
                                Time.sleepTicks(1);
                            }
                            DialogHandler.handleDialog(dialogueOptions);
                        }
                    }
                }
                if (Inventory.contains(4278)) {
                    if (Inventory.contains(1925, 1931)) {
                        Inventory.getAll(1925, 1931).stream().forEach(item -> item.interact(strings[95]));
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(huntingPoint) > 7) {
                        Movement.walkTo(huntingPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(huntingPoint) <= 7) {
                        DialogHandler.talkToNpc(strings[50], dialogueOptions);
                    }
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 20) {
                DialogHandler.talkToNpc(strings[51], dialogueOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 30) {
                DialogHandler.talkToNpc(strings[52], dialogueOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 40) {
                DialogHandler.talkToNpc(strings[53], dialogueOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 50) {
                DialogHandler.talkToNpc(strings[54], dialogueOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 60) {
                DialogHandler.talkToNpc(strings[55], dialogueOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 70
                    || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 73) {
                WorldPoint worldPoint = new WorldPoint(3462, 3559, 0);
                if (Players.getLocal().getWorldLocation().distanceTo(worldPoint) > 3) {
                    AccBuilderEasyClues.status = strings[56];
                    Movement.walkTo(worldPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(worldPoint) <= 3) {
                    DialogHandler.talkToNpc(strings[57], dialogueOptions);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 76) {
                if (Players.getLocal().getWorldLocation().distanceTo(huntingPoint) > 7) {
                    Movement.walkTo(huntingPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(huntingPoint) <= 7) {
                    DialogHandler.talkToNpc(strings[58], dialogueOptions);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 80) {
                DialogHandler.talkToNpc(strings[59], dialogueOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 90
                    || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100) {
                DialogHandler.talkToNpc(strings[60], dialogueOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100) {
                if (Inventory.contains(strings[61])) {
                    if (!Inventory.contains(strings[62])) {
                        HashMap<Integer, Integer> withdrawAmounts = new HashMap<>();
                        withdrawAmounts.put(2351, 5);
                        withdrawAmounts.put(2347, 1);
                        withdrawAmounts.put(1743, 1);
                        withdrawAmounts.put(3853, 1);
                        GameStateReader.withdrawItems(withdrawAmounts, false, false);
                    }
                    if (Inventory.contains(strings[63])) {
                        handleRouteStep();
                    }
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 120
                    || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 130) {
                NPC nearest = NPCs.getNearest(strings[64]);
                if (nearest != null) {
                    if (Reachable.isInteractable(nearest)) {
                        DialogHandler.talkToNpc(strings[65], dialogueOptions);
                    }
                    if (!Reachable.isInteractable(nearest)) {
                        Movement.walkTo(nearest);
                        Time.sleepTicks(1);
                    }
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 140) {
                if (!Inventory.contains(strings[66])) {
                    WorldPoint worldPoint = new WorldPoint(2977, 3239, 0);
                    WorldPoint worldPoint2 = new WorldPoint(2977, 3240, 0);
                    if (!Players.getLocal().getWorldLocation().equals(worldPoint)
                            && !Players.getLocal().getWorldLocation().equals(worldPoint2)) {
                        AccBuilderEasyClues.status = strings[67];
                        Movement.walkTo(worldPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().equals(worldPoint)
                            && !Players.getLocal().getWorldLocation().equals(worldPoint2)) {
                        Movement.walkTo(worldPoint2);
                    }
                    if (Players.getLocal().getWorldLocation().equals(worldPoint2)) {
                        Item first = Inventory.getFirst(strings[68]);
                        first.useOn(Inventory.getFirst(strings[69]));
                        Time.sleepTicks(3);
                    }
                }
                if (Inventory.contains(strings[70])) {
                    handleRouteStep();
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 150) {
                WorldPoint worldPoint = new WorldPoint(3109, 3346, 0);
                if (!Players.getLocal().getWorldLocation().equals(worldPoint)) {
                    Movement.walkTo(worldPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().equals(worldPoint)) {
                    NPCs.getNearest(strings[71]).interact(strings[72]);
                    Time.sleepTicks(1);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 160
                    || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 170) {
                WorldPoint worldPoint = new WorldPoint(2931, 3536, 0);
                if (Players.getLocal().getWorldLocation().distanceTo(worldPoint) > 2) {
                    if (Inventory.contains(ItemIds.gamesNecklaceIds)) {
                        Inventory.getFirst(ItemIds.gamesNecklaceIds).interact(strings[73]);
                    }
                    AccBuilderEasyClues.status = strings[74];
                    Movement.walkTo(worldPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(worldPoint) <= 2) {
                    NPC nearest = NPCs.getNearest(strings[75]);
                    if (nearest != null) {
                        if (Reachable.isInteractable(nearest)) {
                            DialogHandler.talkToNpc(strings[76], dialogueOptions);
                        }
                        if (!Reachable.isInteractable(nearest)) {
                            Movement.walkTo(nearest);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 180) {
                if (!Inventory.contains(strings[77])) {
                    WorldPoint worldPoint = new WorldPoint(3109, 3346, 0);
                    if (!Players.getLocal().getWorldLocation().equals(worldPoint)) {
                        Movement.walkTo(worldPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().equals(worldPoint)) {
                        NPCs.getNearest(strings[78]).interact(strings[79]);
                        Time.sleepTicks(1);
                    }
                }
                if (Inventory.contains(strings[80])) {
                    handleRouteStep();
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 190) {
                handleRouteStep();
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 200) {
                if (Widgets.get(480).isEmpty()) {
                    Inventory.getFirst(strings[81]).interact(strings[82]);
                    Time.sleepTicks(4);
                }
                if (!Widgets.get(480).isEmpty()) {
                    Mouse.click(Widgets.get(480, 26).getClickPoint().getX(),
                            Widgets.get(480, 26).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 31).getClickPoint().getX(),
                            Widgets.get(480, 31).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 34).getClickPoint().getX(),
                            Widgets.get(480, 34).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 40).getClickPoint().getX(),
                            Widgets.get(480, 40).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 43).getClickPoint().getX(),
                            Widgets.get(480, 43).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 46).getClickPoint().getX(),
                            Widgets.get(480, 46).getClickPoint().getY(), true);
                    Time.sleepTicks(5);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 210) {
                handleRouteStep();
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 220) {
                if (Inventory.contains(strings[83])) {
                    Item first = Inventory.getFirst(strings[84]);
                    first.useOn(Inventory.getFirst(strings[85]));
                    Time.sleepTicks(2);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 230) {
                // Report the finished quest only once
                if (dialogueStep < 1) {
                    ReportSender.animalMagnetismReports += 1;
                    ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                    dialogueStep += 1;
                    ReportSender.animalMagnetismReports = 0;
                    restartPending = false;
                }
                handleRouteStep();
            }
            DialogHandler.handleDialog(dialogueOptions);
        }
    }

    private static String decryptXor(String encoded, String key) {
        byte[] values = java.util.Base64.getDecoder().decode(encoded.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        encoded = new String(values, java.nio.charset.StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        int keyOffset = 0;
        char[] keyChars = key.toCharArray();
        for (char c : encoded.toCharArray()) {
            decoded.append((char) (c ^ keyChars[keyOffset % keyChars.length]));
            keyOffset++;
        }
        return String.valueOf(decoded);
    }

    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Queues purchases for every supply that is missing or short in the bank
    private static void collectBankRequirements() {
        if (!Bank.contains(8010) || Bank.getFirst(8010).getQuantity() < 10) {
            Triad requirement = new Triad(8010, 10, GameStateReader.randomBetween(1400, 1600));
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(19615) || Bank.getFirst(19615).getQuantity() < 6) {
            Triad requirement = new Triad(19615, 6, 9320);
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(19621) || Bank.getFirst(19621).getQuantity() < 15) {
            Triad requirement = new Triad(19621, 15, 7000);
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(3853)) {
            Triad requirement = new Triad(3853, 5, 2000);
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(1355)) {
            Triad requirement = new Triad(1355, 1, 5000);
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(526) || Bank.getFirst(526).getQuantity() < 4) {
            Triad requirement = new Triad(526, 4, 5000);
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(2351) || Bank.getFirst(2351).getQuantity() < 5) {
            Triad requirement = new Triad(2351, 5, 5000);
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(1931) || Bank.getFirst(1931).getQuantity() < 5) {
            Triad requirement = new Triad(1931, 4, 5000);
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(1743)) {
            Triad requirement = new Triad(1743, 1, 5000);
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(2347)) {
            Triad requirement = new Triad(2347, 1, 5000);
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(1718)) {
            Triad requirement = new Triad(1718, 1, 5550);
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(10496)) {
            Triad requirement = new Triad(10496, 1, 26560 + GameStateReader.randomBetween(1000, 3455));
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[94]))) {
            Triad requirement = new Triad(11980, 5, 25000);
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(12625) || Bank.getFirst(12625).getQuantity() < 4) {
            Triad requirement = new Triad(12625, 4, DialogConstants.staminaPotionPrice);
            bankRequirements.add(requirement);
        }
        if (!Bank.contains(8007) || Bank.getFirst(8007).getQuantity() < 15) {
            Triad requirement = new Triad(8007, 40, 1300);
            bankRequirements.add(requirement);
        }
    }

    @Override
    public int getCount() {
        try {
            runScript();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    // Walks back to the start area and handles the objects and dialogue there
    private static void handleRouteStep() {
        if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation())) {
            TileObjects.getNearest(strings[86]).interact(strings[87]);
            Time.sleepTicks(2);
        }
        if (!startArea.contains(Players.getLocal().getWorldLocation())
                && Players.getLocal().getWorldLocation().distanceTo(startPoint) > 8) {
            AccBuilderEasyClues.status = strings[88];
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(startPoint);
            Time.sleepTicks(1);
        }
        if (startArea.contains(Players.getLocal().getWorldLocation())
                && Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 8) {
            DialogHandler.talkToNpc(strings[89], dialogueOptions);
        }
        if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0))) {
            TileObjects.getNearest(strings[90]).interact(strings[91]);
            Time.sleepTicks(2);
        }
    }

    @Override
    public String getLabel() {
        if (statusText == strings[92]) {
            return strings[93];
        }
        return "" + statusText;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    // True only when every quest supply is in the inventory
    private static boolean hasRequiredItems() {
        int[] items = new int[7];
        items[0] = 8007;
        items[1] = 1355;
        items[2] = 12625;
        items[3] = 1718;
        items[4] = 10496;
        items[5] = 19615;
        items[6] = 19621;
        for (int i = 0; i < items.length; i++) {
            if (!Inventory.contains(items[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isValid() {
        return Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) >= 240;
    }
}
