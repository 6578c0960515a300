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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Widgets;

public class ClueBankTask implements Task {
    private static final String ENERGY_ITEM_ACTION = decodeXorString("", ""),
            RESTOCK_DONE_MESSAGE = decryptWithDigestKey("", ""),
            RESTOCK_NEEDED_MESSAGE = decryptWithDigestKey("", ""),
            TABLET_ACTION = decryptWithDigestKey("", ""),
            STATUS_TRAVEL_START = decryptWithDigestKey("", ""),
            START_NPC = decodeXorString("", ""),
            STATUS_STEP_1 = decryptWithDigestKey("", ""),
            STATUS_STEP_2 = decodeXorString("", ""),
            STATUS_STEP_3 = decryptWithDigestKey("", ""),
            STATUS_STEP_4 = decodeXorString("", ""),
            STATUS_STEP_5 = decryptWithDigestKey("", ""),
            STATUS_STEP_6 = decodeXorString("", ""),
            STATUS_STEP_7 = decryptDesWithKey("", ""),
            STATUS_STEP_8 = decryptWithDigestKey("", ""),
            STATUS_STEP_9 = decodeXorString("", ""),
            STATUS_STEP_10 = decryptDesWithKey("", ""),
            STATUS_STEP_11 = decodeXorString("", ""),
            STATUS_STEP_12 = decryptWithDigestKey("", ""),
            STATUS_STEP_13 = decryptDesWithKey("", ""),
            STATUS_STEP_14 = decryptWithDigestKey("", ""),
            STATUS_FINAL_STEP = decryptWithDigestKey("", ""),
            STATUS_FINAL_WALK = decryptWithDigestKey("", ""),
            STATUS_FINAL_TALK = decryptWithDigestKey("", ""),
            FINAL_NPC = decodeXorString("", ""),
            WIDGET_MISSING_MESSAGE = decryptWithDigestKey("", ""),
            OPTION_FOUND_MESSAGE = decryptWithDigestKey("", ""),
            OBJECT_ACTION = decodeXorString("", ""),
            TASK_NAME = decryptWithDigestKey("", ""),
            BANK_ITEM_NAME_PART = decryptDesWithKey("", "");

    public static final String TEXT_1 = decryptWithDigestKey("", "");
    public static final String TEXT_2 = decodeXorString("", "");
    public static final String TEXT_3 = decodeXorString("", "");
    public static final String TEXT_4 = decryptWithDigestKey("", "");
    public static final String TEXT_5 = decryptWithDigestKey("", "");
    public static final String TEXT_6 = decryptWithDigestKey("", "");
    public static final String TEXT_7 = decryptDesWithKey("", "");
    public static final String TEXT_8 = decryptDesWithKey("", "");
    public static final String TEXT_9 = decodeXorString("", "");
    public static final String TEXT_10 = decryptDesWithKey("", "");
    public static final String TEXT_11 = decryptDesWithKey("", "");
    public static final String TEXT_12 = decodeXorString("", "");
    public static final String TEXT_13 = decryptWithDigestKey("", "");
    public static final String TEXT_14 = decodeXorString("", "");
    public static final String TEXT_15 = decodeXorString("", "");
    public static final String TEXT_16 = decryptWithDigestKey("", "");
    public static final String TEXT_17 = decryptDesWithKey("", "");
    public static final String TEXT_18 = decryptDesWithKey("", "");
    public static final String TEXT_19 = decryptWithDigestKey("", "");
    public static final String TEXT_20 = decryptDesWithKey("", "");
    public static final String TEXT_21 = decryptWithDigestKey("", "");
    public static final String TEXT_22 = decryptDesWithKey("", "");
    public static final String TEXT_23 = decodeXorString("", "");
    public static final String TEXT_24 = decodeXorString("", "");
    public static final String TEXT_25 = decodeXorString("", "");
    public static final String TEXT_26 = decodeXorString("", "");
    public static final String TEXT_27 = decryptDesWithKey("", "");
    public static final String TEXT_28 = decryptDesWithKey("", "");
    public static final String TEXT_29 = decodeXorString("", "");
    public static final String TEXT_30 = decryptWithDigestKey("", "");
    public static final String TEXT_31 = decryptDesWithKey("", "");
    public static final String TEXT_32 = decryptWithDigestKey("", "");
    public static final String TEXT_33 = decryptWithDigestKey("", "");
    public static final String TEXT_34 = decodeXorString("", "");
    public static final String TEXT_35 = decodeXorString("", "");
    public static final String TEXT_36 = decryptDesWithKey("", "");
    public static final String TEXT_37 = decodeXorString("", "");
    public static final String TEXT_38 = decryptWithDigestKey("", "");
    public static final String TEXT_39 = decryptWithDigestKey("", "");
    public static final String TEXT_40 = decryptWithDigestKey("", "");
    public static final String TEXT_41 = decryptWithDigestKey("", "");
    public static final String TEXT_42 = decryptDesWithKey("", "");
    public static final String TEXT_43 = decodeXorString("", "");
    public static final String TEXT_44 = decodeXorString("", "");
    public static final String TEXT_45 = decryptWithDigestKey("", "");
    public static final String TEXT_46 = decryptDesWithKey("", "");
    public static final String TEXT_47 = decryptDesWithKey("", "");
    public static final String TEXT_48 = decryptWithDigestKey("", "");
    public static final String TEXT_49 = decodeXorString("", "");
    public static final String TEXT_50 = decryptDesWithKey("", "");
    public static final String TEXT_51 = decodeXorString("", "");
    public static final String TEXT_52 = decryptWithDigestKey("", "");
    public static final String TEXT_53 = decodeXorString("", "");
    public static final String TEXT_54 = decodeXorString("", "");
    public static final String TEXT_55 = decryptWithDigestKey("", "");
    public static final String TEXT_56 = decryptWithDigestKey("", "");
    public static final String TEXT_57 = decryptWithDigestKey("", "");
    public static final String TEXT_58 = decodeXorString("", "");
    public static final String TEXT_59 = decodeXorString("", "");
    public static final String TEXT_60 = decryptWithDigestKey("", "");
    public static final String TEXT_61 = decryptWithDigestKey("", "");
    public static final String TEXT_62 = decryptWithDigestKey("", "");
    public static final String TEXT_63 = decryptDesWithKey("", "");
    public static final String TEXT_64 = decryptWithDigestKey("", "");
    public static final String TEXT_65 = decryptDesWithKey("", "");
    public static final String TEXT_66 = decodeXorString("", "");
    public static final String TEXT_67 = decryptDesWithKey("", "");
    public static final String TEXT_68 = decryptWithDigestKey("", "");
    public static final String TEXT_69 = decryptDesWithKey("", "");
    public static final String TEXT_70 = decodeXorString("", "");
    public static final String TEXT_71 = decryptDesWithKey("", "");
    public static final String TEXT_72 = decryptDesWithKey("", "");
    public static final String TEXT_73 = decodeXorString("", "");
    public static final String TEXT_74 = decryptDesWithKey("", "");
    public static final String TEXT_75 = decodeXorString("", "");
    public static final String TEXT_76 = decodeXorString("", "");
    public static final String TEXT_77 = decodeXorString("", "");
    public static final String TEXT_78 = decryptDesWithKey("", "");
    public static final String TEXT_79 = decodeXorString("", "");
    public static final String TEXT_80 = decodeXorString("", "");
    public static final String TEXT_81 = decryptDesWithKey("", "");
    public static final String TEXT_82 = decryptDesWithKey("", "");
    public static final String TEXT_83 = decryptDesWithKey("", "");
    public static final String TEXT_84 = decodeXorString("", "");

    public static final int QUEST_VAR_ID = 1014;
    public static final int ACTION_DELAY_TICKS = 2;
    public static final int DIALOG_WIDGET_GROUP = 533;
    public static final int OBJECT_STEP_1 = 24617;
    public static final int OBJECT_STEP_2 = 24618;
    public static final int OBJECT_STEP_3 = 24615;
    public static final int OBJECT_STEP_4 = 24616;
    public static final int OBJECT_STEP_5 = 24614;
    public static final int OBJECT_STEP_6 = 24613;
    public static final int OBJECT_STEP_7 = 24608;
    public static final int OBJECT_STEP_8 = 24607;
    public static final int OBJECT_STEP_9 = 24606;
    public static final int OBJECT_STEP_10 = 24605;
    public static final int OBJECT_STEP_11 = 24610;
    public static final int OBJECT_STEP_12 = 24609;
    public static final int OBJECT_STEP_13 = 24611;
    public static final int OBJECT_STEP_14 = 24612;

    private static final int STEP_VAR_ID = 1010;
    private static final int VARROCK_TELEPORT = 8007;
    private static final int STAMINA_POTION = 12625;
    private static final int RING_OF_WEALTH = 11980;

    public static final WorldPoint NPC_LOCATION = new WorldPoint(3258, 3452, 0),
            ALTAR_TILE = new WorldPoint(1758, 4955, 0),
            STANDING_TILE = new WorldPoint(1757, 4939, 0),
            BANK_TILE = new WorldPoint(1777, 4959, 0),
            BANK_TILE_ADS = new WorldPoint(1772, 4977, 0),
            BANK_TILE_LD = new WorldPoint(1746, 4976, 0),
            STANDING_TILE_ADS = new WorldPoint(1742, 4960, 0);

    public static boolean restockPending;
    public static List<Triad> shoppingList = new ArrayList<>();
    public static String[] dialogOptions = new String[]{decodeXorString("", "")};
    public static WorldArea clueArea = new WorldArea(1166, 3384, 787, 695, 0);
    static int counter;
    static boolean flag;

    @Override
    public int getCount() {
        try {
            runClueRoutine();
        } catch (Exception ignored) {
            return 100;
        }
        return 100;
    }

    @Override
    public String getLabel() {
        return TASK_NAME;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isValid() {
        return GameStateReader.getVarp(STEP_VAR_ID) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9;
    }

    public static void runClueRoutine() {
        if (Inventory.contains(ItemIds.staminaPotionIds) && Movement.getRunEnergy() < 50) {
            Inventory.getFirst(ItemIds.staminaPotionIds).interact(ENERGY_ITEM_ACTION);
            Time.sleepTicks(1);
        }

        if (!Movement.isRunEnabled()) {
            Movement.toggleRun();
        }

        if (restockPending) {
            TaskRunner.run(shoppingList);
            if (shoppingList.size() < 1) {
                System.out.println(RESTOCK_DONE_MESSAGE);
                restockPending = false;
            }
        }

        if (!restockPending) {
            if (!hasSufficientEquipment() && GameStateReader.getVarp(QUEST_VAR_ID) < 1) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    BankNavigator.walkToBank(nearestBank);
                }

                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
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
                        if (!GameStateReader.hasAllBanked(new int[]{VARROCK_TELEPORT, STAMINA_POTION})) {
                            buildShoppingList();
                            System.out.println(RESTOCK_NEEDED_MESSAGE);
                            restockPending = true;
                            return;
                        }
                        if (GameStateReader.hasAllBanked(new int[]{VARROCK_TELEPORT, STAMINA_POTION})) {
                            BankNavigator.withdrawIfPresent(VARROCK_TELEPORT, 10);
                            BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, 5);
                        }
                    }
                }
            }

            if (hasSufficientEquipment() && GameStateReader.getVarp(QUEST_VAR_ID) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(ALTAR_TILE) > 8) {
                    if (clueArea.contains(Players.getLocal().getWorldLocation())) {
                        if (Inventory.contains(VARROCK_TELEPORT)) {
                            Inventory.getFirst(VARROCK_TELEPORT).interact(TABLET_ACTION);
                            Time.sleepTicks(8);
                        }
                    }
                    AccBuilderEasyClues.status = STATUS_TRAVEL_START;
                    Movement.walkTo(ALTAR_TILE);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(ALTAR_TILE) <= 8) {
                    DialogHandler.talkToNpc(START_NPC, dialogOptions);
                    Time.sleepTicks(1);
                }
            }

            if (GameStateReader.getVarp(QUEST_VAR_ID) > 0) {
                if (GameStateReader.getVarp(STEP_VAR_ID) == 2048) {
                    AccBuilderEasyClues.status = STATUS_STEP_1;
                    if (Players.getLocal().getWorldLocation().distanceTo(STANDING_TILE) > 9) {
                        Movement.walkTo(STANDING_TILE);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(STANDING_TILE) <= 9) {
                        interactNearestObject(OBJECT_STEP_1);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2050) {
                    AccBuilderEasyClues.status = STATUS_STEP_2;
                    if (Players.getLocal().getWorldLocation().distanceTo(STANDING_TILE) > 9) {
                        Movement.walkTo(STANDING_TILE);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(STANDING_TILE) <= 9) {
                        interactNearestObject(OBJECT_STEP_2);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2052) {
                    AccBuilderEasyClues.status = STATUS_STEP_3;
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE) > 9) {
                        Movement.walkTo(BANK_TILE);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE) <= 9) {
                        interactNearestObject(OBJECT_STEP_3);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2054) {
                    AccBuilderEasyClues.status = STATUS_STEP_4;
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE) > 9) {
                        Movement.walkTo(BANK_TILE);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE) <= 9) {
                        interactNearestObject(OBJECT_STEP_4);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2056) {
                    AccBuilderEasyClues.status = STATUS_STEP_5;
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE) > 9) {
                        Movement.walkTo(BANK_TILE);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE) <= 9) {
                        interactNearestObject(OBJECT_STEP_5);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2058) {
                    AccBuilderEasyClues.status = STATUS_STEP_6;
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE) > 9) {
                        Movement.walkTo(BANK_TILE);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE) <= 9) {
                        interactNearestObject(OBJECT_STEP_6);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2060) {
                    AccBuilderEasyClues.status = STATUS_STEP_7;
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE_ADS) > 9) {
                        Movement.walkTo(BANK_TILE_ADS);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE_ADS) <= 9) {
                        interactNearestObject(OBJECT_STEP_7);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2062) {
                    AccBuilderEasyClues.status = STATUS_STEP_8;
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE_ADS) > 9) {
                        Movement.walkTo(BANK_TILE_ADS);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE_ADS) <= 9) {
                        interactNearestObject(OBJECT_STEP_8);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2064) {
                    AccBuilderEasyClues.status = STATUS_STEP_9;
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE_LD) > 9) {
                        Movement.walkTo(BANK_TILE_LD);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE_LD) <= 9) {
                        interactNearestObject(OBJECT_STEP_9);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2066) {
                    AccBuilderEasyClues.status = STATUS_STEP_10;
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE_LD) > 9) {
                        Movement.walkTo(BANK_TILE_LD);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(BANK_TILE_LD) <= 9) {
                        interactNearestObject(OBJECT_STEP_10);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2068) {
                    AccBuilderEasyClues.status = STATUS_STEP_11;
                    if (Players.getLocal().getWorldLocation().distanceTo(STANDING_TILE_ADS) > 9) {
                        Movement.walkTo(STANDING_TILE_ADS);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(STANDING_TILE_ADS) <= 9) {
                        interactNearestObject(OBJECT_STEP_11);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2070) {
                    AccBuilderEasyClues.status = STATUS_STEP_12;
                    if (Players.getLocal().getWorldLocation().distanceTo(STANDING_TILE_ADS) > 9) {
                        Movement.walkTo(STANDING_TILE_ADS);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(STANDING_TILE_ADS) <= 9) {
                        interactNearestObject(OBJECT_STEP_12);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2072) {
                    AccBuilderEasyClues.status = STATUS_STEP_13;
                    if (Players.getLocal().getWorldLocation().distanceTo(STANDING_TILE_ADS) > 9) {
                        Movement.walkTo(STANDING_TILE_ADS);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(STANDING_TILE_ADS) <= 9) {
                        interactNearestObject(OBJECT_STEP_13);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2074) {
                    AccBuilderEasyClues.status = STATUS_STEP_14;
                    if (Players.getLocal().getWorldLocation().distanceTo(STANDING_TILE_ADS) > 9) {
                        Movement.walkTo(STANDING_TILE_ADS);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(STANDING_TILE_ADS) <= 9) {
                        interactNearestObject(OBJECT_STEP_14);
                        if (!Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) != null) {
                            answerQuizQuestion();
                        }
                    }
                }

                if (GameStateReader.getVarp(STEP_VAR_ID) == 2076 && Skills.getLevel(Skill.HUNTER) < 9) {
                    AccBuilderEasyClues.status = STATUS_FINAL_STEP;
                    if (Players.getLocal().getWorldLocation().distanceTo(ALTAR_TILE) > 8) {
                        AccBuilderEasyClues.status = STATUS_FINAL_WALK;
                        Movement.walkTo(ALTAR_TILE);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(ALTAR_TILE) <= 8) {
                        AccBuilderEasyClues.status = STATUS_FINAL_TALK;
                        DialogHandler.talkToNpc(FINAL_NPC, dialogOptions);
                        Time.sleepTicks(1);
                    }
                }
            }

            System.out.println(GameStateReader.getVarp(STEP_VAR_ID));
        }
    }

    private static boolean hasSufficientEquipment() {
       return Inventory.getCount(ItemIds.staminaPotionIds) > 0
                && Inventory.getCount(VARROCK_TELEPORT) > 0;
    }

    private static void answerQuizQuestion() {
        Widget widget = Widgets.get(DIALOG_WIDGET_GROUP, 28);
        if (widget == null) {
            System.out.println(WIDGET_MISSING_MESSAGE);
            return;
        } else {
            System.out.println(widget.getText());
        }

        for (int i = 0; i < BankPromptOption.values().length; i++) {
            boolean match = widget.getText()
                    .equalsIgnoreCase(BankPromptOption.values()[i].getPrompt());
            if (match) {
                System.out.println("" + BankPromptOption.values()[i].getOptionText());
                final int index = i;
                Widget optionChild = Widgets.get(DIALOG_WIDGET_GROUP, child ->
                        child.getText().strip()
                                .contains(BankPromptOption.values()[index].getOptionText()));
                if (optionChild != null) {
                    System.out.println(OPTION_FOUND_MESSAGE);
                    Mouse.click(optionChild.getClickPoint().getX(),
                            optionChild.getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    return;
                }
            }
        }
    }

    // Only interacts while the dialog interface is not loaded
    private static void interactNearestObject(int objectId) {
        if (Widgets.get(DIALOG_WIDGET_GROUP).isEmpty() || Widgets.get(DIALOG_WIDGET_GROUP) == null) {
            if (TileObjects.getNearest(objectId) != null) {
                TileObjects.getNearest(objectId).interact(OBJECT_ACTION);
                Time.sleepTicks(2);
            }
        }
    }

    private static void buildShoppingList() {
        if (Bank.contains(STAMINA_POTION)) {
        } else {
            shoppingList.add(new Triad(STAMINA_POTION, 5, DialogConstants.staminaPotionPrice));
        }

        if (Bank.contains(itm -> itm.getName().toLowerCase().contains(BANK_ITEM_NAME_PART))) {
        } else {
            shoppingList.add(new Triad(RING_OF_WEALTH, 5, 25000));
        }

        if (Bank.contains(VARROCK_TELEPORT)) {
        } else {
            shoppingList.add(new Triad(VARROCK_TELEPORT, 40, 900));
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static String decryptDesWithKey(String ciphertext, String key) {
        try {
            SecretKeySpec k = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, k);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the input and XORs it with the repeating key
    private static String decodeXorString(String encodedXor, String key) {
        encodedXor = new String(Base64.getDecoder().decode(encodedXor.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encodedXor.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(sb);
    }

    private static boolean intsEqual(int a, int b) {
        return a == b;
    }

    private static String decryptWithDigestKey(String ciphertext, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isLess(int i, int length) {
        return i < length;
    }

    private static boolean isAtLeast(int i, int comparison) {
        return i >= comparison;
    }

    private static boolean isAtMost(int i, int comparison) {
        return i <= comparison;
    }

    private static boolean isGreater(int i, int comparison) {
        return i > comparison;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }
}
