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

import net.runelite.api.NPC;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class EasyClueBankTask implements Task {
    public static boolean running = false;
    public static List<Triad> bankTasks;
    static String[] dialogOptions;
    private static final int stateVarId;

    // Lookup table of the integer constants used throughout this class
    private static int[] constants;
    // Decrypted string table
    private static String[] strings;

    static WorldPoint homePoint;
    static WorldPoint guidePoint;
    static WorldPoint potionPoint;
    static WorldPoint npcPoint;
    static boolean dialogDone;
    static WorldPoint altarPoint;
    static WorldPoint stairPoint;
    static int stage;
    static boolean wasReset;

    static {
        initConstants();
        initStrings();
        stateVarId = constants[2];
        bankTasks = new ArrayList<>();
        homePoint = new WorldPoint(constants[104], constants[105], constants[1]);
        guidePoint = new WorldPoint(constants[106], constants[107], constants[1]);
        potionPoint = new WorldPoint(constants[108], constants[109], constants[1]);
        npcPoint = new WorldPoint(constants[110], constants[111], constants[1]);
        altarPoint = new WorldPoint(constants[112], constants[113], constants[1]);
        stairPoint = new WorldPoint(constants[114], constants[115], constants[1]);
        dialogOptions = new String[]{
                strings[constants[116]],
                strings[constants[117]],
                strings[constants[118]],
                strings[constants[119]],
                strings[constants[120]],
                strings[constants[121]],
                strings[constants[122]],
                strings[constants[123]],
                strings[constants[124]],
                strings[constants[125]],
                strings[constants[126]],
                strings[constants[127]],
                strings[constants[128]],
        };
    }

    @Override
    public int getCount() {
        try {
            execute();
        } catch (Exception e) {
            return constants[83];
        }
        return constants[83];
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isValid() {
        var varVal = GameStateReader.getVarp(stateVarId);

        if(varVal >= constants[98]) {
            return true;
        }
        return false;
    }

    @Override
    public String getLabel() {
        return strings[constants[97]];
    }

    public static void execute() {
        if (running) {
            TaskRunner.run(bankTasks);
            if (bankTasks.size() < constants[0]) {
                System.out.println(strings[constants[1]]);
                running = false;
            }
        }
        if (!running) {
            if (!hasAllInventoryTargets() && GameStateReader.getVarp(stateVarId) < constants[0]) {
                BankLocation closest = BankLocation.getNearest();
                if (closest != null && !closest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[constants[0]];
                    BankNavigator.walkToBank(closest);
                }
                if (closest != null && closest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[3]);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = strings[constants[4]];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[5]);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[4]);
                        }
                        if (Bank.contains(constants[6]) && Bank.getFirst(constants[6]).getQuantity() < constants[7]) {
                            queueBankItems();
                            System.out.println(strings[constants[7]]);
                            running = true;
                            return;
                        }
                        if (!GameStateReader.hasAllBanked(new int[]{constants[9], constants[10], constants[11], constants[12], constants[13], constants[15], constants[17], constants[19], constants[21], constants[23], constants[6], constants[26]})) {
                            queueBankItems();
                            System.out.println(strings[constants[5]]);
                            running = true;
                            return;
                        }
                        if (GameStateReader.hasAllBanked(new int[]{constants[9], constants[10], constants[11], constants[12], constants[13], constants[15], constants[17], constants[19], constants[21], constants[23], constants[6], constants[26]})) {
                            BankNavigator.withdrawIfPresent(constants[10], constants[0]);
                            BankNavigator.withdrawIfPresent(constants[12], constants[0]);
                            BankNavigator.withdrawIfPresent(constants[13], constants[0]);
                            BankNavigator.withdrawIfPresent(constants[15], constants[0]);
                            BankNavigator.withdrawIfPresent(constants[17], constants[0]);
                            BankNavigator.withdrawIfPresent(constants[21], constants[0]);
                            BankNavigator.withdrawIfPresent(constants[19], constants[0]);
                            BankNavigator.withdrawIfPresent(constants[23], constants[0]);
                            BankNavigator.withdrawIfPresent(constants[26], constants[0]);
                            BankNavigator.withdrawIfPresent(constants[27], constants[14]);
                            BankNavigator.withdrawIfPresent(constants[9], constants[24]);
                            BankNavigator.withdrawIfPresent(constants[28], constants[0]);
                            BankNavigator.withdrawIfPresent(constants[6], constants[7]);
                            BankNavigator.withdrawIfPresent(constants[11], constants[7]);
                            BankNavigator.withdrawIfPresent(constants[29], constants[4]);
                            BankNavigator.withdrawIfPresent(constants[30], constants[31]);
                        }
                    }
                }
            }
            if (Inventory.contains(ItemIds.staminaPotionIds) && Movement.getRunEnergy() < constants[32]) {
                Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[constants[14]]);
                Time.sleepTicks(constants[0]);
            }
            if (Inventory.contains(constants[27]) && GameStateReader.getHitpointsPercent() < 50.0) {
                Inventory.getFirst(constants[27]).interact(strings[constants[16]]);
                Time.sleepTicks(constants[0]);
            }

            if (hasAllInventoryTargets() && GameStateReader.getVarp(stateVarId) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > constants[18]) {
                    AccBuilderEasyClues.status = strings[constants[18]];
                    Movement.walkTo(homePoint);
                    Time.sleepTicks(constants[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= constants[18]) {
                    DialogHandler.talkToNpc(strings[constants[20]], dialogOptions);
                }
            }
            if (GameStateReader.getVarp(stateVarId) == constants[24]) {
                if (Players.getLocal().getWorldLocation().distanceTo(guidePoint) > constants[14]) {
                    AccBuilderEasyClues.status = strings[constants[22]];
                    Movement.walkTo(guidePoint);
                    Time.sleepTicks(constants[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(guidePoint) <= constants[14]) {
                    DialogHandler.talkToNpc(strings[constants[24]], dialogOptions);
                }
            }
            if (GameStateReader.getVarp(stateVarId) == constants[33]) {
                stage = constants[1];
                if (!Inventory.contains(strings[constants[25]])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(potionPoint) > constants[4]) {
                        if (Inventory.contains(item -> item.getName().contains(strings[constants[103]]))) {
                            Inventory.getFirst(item -> item.getName().contains(strings[constants[102]])).interact(strings[constants[8]]);
                        }
                        AccBuilderEasyClues.status = strings[constants[34]];
                        Movement.walkTo(potionPoint);
                        Time.sleepTicks(constants[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(potionPoint) <= constants[4]) {
                        DialogHandler.talkToNpc(strings[constants[35]], dialogOptions);
                    }
                }
                if (Inventory.contains(strings[constants[36]]) && !Inventory.contains(strings[constants[37]])) {
                    if (Inventory.contains(constants[12])) {
                        Inventory.getFirst(constants[12]).useOn(Inventory.getFirst(strings[constants[38]]));
                        Time.sleepTicks(constants[4]);
                    }
                    if (!Inventory.contains(constants[12])) {
                        NPC nearestNpc = NPCs.getNearest(strings[constants[39]]);
                        var stateArea = new WorldArea(constants[40], constants[41], constants[14], constants[16], constants[1]);
                        if (nearestNpc == null || (nearestNpc != null && !Reachable.isInteractable(nearestNpc))) {
                            Movement.walkTo(npcPoint);
                            Time.sleepTicks(constants[0]);
                        }
                        if (nearestNpc != null) {
                            DialogHandler.talkToNpcWithFlag(strings[constants[42]], dialogOptions, true);
                        }
                    }
                }
                if (Inventory.contains(strings[constants[33]]) && Inventory.contains(strings[constants[43]])) {
                    if (!Inventory.contains(strings[constants[44]]) && !dialogDone) {
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > constants[18] && Players.getLocal().getWorldLocation().distanceTo(guidePoint) > constants[45]) {
                            AccBuilderEasyClues.status = strings[constants[46]];
                            Movement.walkTo(altarPoint);
                            Time.sleepTicks(constants[0]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= constants[18]) {
                            WorldPoint standLeft = new WorldPoint(constants[47], constants[48], constants[1]);
                            WorldPoint standRight = new WorldPoint(constants[47], constants[49], constants[1]);

                            if ((Players.getLocal().getWorldLocation().equals(standLeft) || Players.getLocal().getWorldLocation().equals(standRight)) && !Players.getLocal().isMoving()) {
                                Movement.walkTo(new WorldPoint(constants[50], constants[51], constants[1]));
                                Time.sleepTicks(constants[7]);
                            }

                            DialogHandler.talkToNpcWithFlag(strings[constants[52]], dialogOptions, true);
                        }
                    }
                }
                if (Inventory.contains(strings[constants[45]]) && Inventory.contains(strings[constants[53]])) {
                    if (Inventory.contains(strings[constants[54]]) && !dialogDone) {
                        if (Players.getLocal().getWorldLocation().distanceTo(guidePoint) > constants[14]) {
                            AccBuilderEasyClues.status = strings[constants[55]];
                            Movement.walkTo(guidePoint);
                            Time.sleepTicks(constants[0]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(guidePoint) <= constants[14]) {
                            DialogHandler.talkToNpc(strings[constants[56]], dialogOptions);
                            List<Widget> options = Dialog.getOptions();

                            if (!options.isEmpty()) {
                                for (int i = 0; i < options.size(); i++) {
                                    if (options.get(i).getText().contains(strings[constants[57]])) {
                                        System.out.println(strings[constants[58]]);
                                        dialogDone = true;
                                    }
                                }
                            }
                        }
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(guidePoint) <= constants[20] && !dialogDone) {
                    if (Inventory.contains(strings[constants[59]]) && Inventory.contains(strings[constants[60]])) {
                        DialogHandler.talkToNpc(strings[constants[61]], dialogOptions);
                        List<Widget> options = Dialog.getOptions();

                        if (!options.isEmpty()) {
                            for (int i = 0; i < options.size(); i++) {
                                if (options.get(i).getText().contains(strings[constants[62]])) {
                                    System.out.println(strings[constants[63]]);
                                    dialogDone = true;
                                }
                            }
                        }
                    }
                }
                if (dialogDone) {
                    if (Inventory.contains(strings[constants[64]]) && Inventory.contains(strings[constants[65]])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(stairPoint) > constants[16]) {
                            if (Inventory.contains(item -> item.getName().contains(strings[constants[101]]))) {
                                Inventory.getFirst(item -> item.getName().contains(strings[constants[100]])).interact(strings[constants[66]]);
                            }
                            if (Dialog.isOpen()) {
                                Dialog.close();
                            }
                            DialogHandler.handleDialog(new String[]{strings[constants[67]]});
                            AccBuilderEasyClues.status = strings[constants[68]];
                            Movement.walkTo(stairPoint);
                            Time.sleepTicks(constants[0]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(stairPoint) <= constants[16]) {
                            DialogHandler.talkToNpc(strings[constants[69]], dialogOptions);
                        }
                    }
                }
            }
            if (GameStateReader.getVarp(stateVarId) == constants[57] || GameStateReader.getVarp(stateVarId) == constants[58]) {
                if (Inventory.contains(strings[constants[70]])) {
                    var area = new WorldArea(constants[71], constants[72], constants[24], constants[18], constants[1]);
                    DialogHandler.handleDialog(dialogOptions);
                    if (!area.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = strings[constants[73]];
                        Movement.walkTo(altarPoint);
                        Time.sleepTicks(constants[0]);
                    }
                    if (area.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = strings[constants[74]];
                        DialogHandler.talkToNpcWithFlag(strings[constants[75]], dialogOptions, true);
                    }
                }
            }
            if (GameStateReader.getVarp(stateVarId) == constants[67]) {
                if (Inventory.contains(strings[constants[76]])) {
                    AccBuilderEasyClues.status = strings[constants[77]];
                    Inventory.getFirst(strings[constants[78]]).useOn(NPCs.getNearest(strings[constants[32]]));
                    Time.sleepTicks(constants[20]);
                }
            }
            if (GameStateReader.getVarp(stateVarId) == constants[32]) {
                var area = new WorldArea(constants[71], constants[72], constants[14], constants[5], constants[1]);

                if (!area.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[constants[79]];
                    Inventory.getFirst(strings[constants[80]]).useOn(TileObjects.getNearest(strings[constants[81]]));
                    Time.sleepTicks(constants[7]);
                }
                if (area.contains(Players.getLocal().getWorldLocation())) {
                    DialogHandler.talkToNpc(strings[constants[82]], dialogOptions);
                }
            }
            if (GameStateReader.getVarp(stateVarId) == constants[83]) {
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > constants[18]) {
                    if (new WorldArea(constants[71], constants[72], constants[14], constants[5], constants[1]).contains(Players.getLocal().getWorldLocation()) && !Equipment.contains(ItemIds.amuletOfGloryIds)) {
                        if (Inventory.contains(constants[9])) {
                            Inventory.getFirst(constants[9]).interact(strings[constants[84]]);
                            Time.sleepTicks(GameStateReader.randomBetween(constants[16], constants[20]));
                        }
                    }
                    if (new WorldArea(constants[51], constants[85], constants[52], constants[55], constants[1]).contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().getX() <= constants[86]) {
                        AccBuilderEasyClues.status = strings[constants[87]];
                        TileObjects.getNearest(strings[constants[88]]).interact(strings[constants[89]]);
                        Time.sleepTicks(GameStateReader.randomBetween(constants[5], constants[16]));
                    }
                    AccBuilderEasyClues.status = strings[constants[90]];
                    Movement.walkTo(homePoint);
                    Time.sleepTicks(constants[0]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= constants[18]) {
                    // Report only once per visit to this state
                    if (stage < constants[0]) {
                        ReportSender.princeAliRescueReports += constants[0];
                        ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                        stage += constants[0];
                        ReportSender.princeAliRescueReports = constants[1];
                        wasReset = false;
                    }

                    DialogHandler.talkToNpc(strings[constants[91]], dialogOptions);
                }
            }

            DialogHandler.handleDialog(new String[constants[1]]);
        }

    }

    private static void queueBankItems() {
        if (!Bank.contains(constants[28])) {
            bankTasks.add(new Triad(constants[28], constants[0], constants[92]));
        }
        if (!Bank.contains(constants[26])) {
            bankTasks.add(new Triad(constants[26], constants[0], constants[93]));
        }
        if (!Bank.contains(constants[23])) {
            bankTasks.add(new Triad(constants[23], constants[0], constants[93]));
        }
        if (!Bank.contains(constants[21])) {
            bankTasks.add(new Triad(constants[21], constants[0], constants[93]));
        }
        if (!Bank.contains(constants[6]) || Bank.getFirst(constants[6]).getQuantity() < constants[7]) {
            bankTasks.add(new Triad(constants[6], constants[7], constants[93]));
        }
        if (!Bank.contains(constants[15])) {
            bankTasks.add(new Triad(constants[15], constants[0], constants[93]));
        }
        if (!Bank.contains(constants[17])) {
            bankTasks.add(new Triad(constants[17], constants[0], constants[93]));
        }
        if (!Bank.contains(constants[19])) {
            bankTasks.add(new Triad(constants[19], constants[0], constants[93]));
        }
        if (!Bank.contains(constants[13])) {
            bankTasks.add(new Triad(constants[13], constants[0], constants[93]));
        }
        if (!Bank.contains(constants[12])) {
            bankTasks.add(new Triad(constants[12], constants[0], constants[93]));
        }
        if (!Bank.contains(constants[11])) {
            bankTasks.add(new Triad(constants[11], constants[7], constants[93]));
        }
        if (!Bank.contains(constants[10])) {
            bankTasks.add(new Triad(constants[10], constants[0], constants[93]));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[99]]))) {
            bankTasks.add(new Triad(constants[94], constants[14], constants[95]));
        }
        if (!Bank.contains(constants[29])) {
            bankTasks.add(new Triad(constants[29], constants[5], DialogConstants.staminaPotionPrice));
        }
        if (!Bank.contains(constants[9]) || Bank.getFirst(constants[9]).getQuantity() < constants[36]) {
            bankTasks.add(new Triad(constants[9], constants[67], constants[96]));
        }
    }

    private static void initConstants() {
        constants = new int[130];
        constants[0] = " ".length();
        constants[1] = (0x58 ^ 0x49) & ~(0x26 ^ 0x37);
        constants[2] = ~0x7668 & 0x7779;
        constants[3] = -(0xfa ^ 0xb2) & (~0x2400 & 0x37cf);
        constants[4] = "  ".length();
        constants[5] = 0xf4 ^ 0xc6 ^ (0x61 ^ 0x57);
        constants[6] = -"   ".length() & (~0x880 & 0xfff);
        constants[7] = "   ".length();
        constants[8] = 0xbd ^ 0xb1;
        constants[9] = ~0x90 & 0x1fd7;
        constants[10] = ~0x10a & 0x7eb;
        constants[11] = -(~0xec0 & 0x7fe1) & (~0 & 0x77ff);
        constants[12] = ~0x190a & 0x1fef;
        constants[13] = ~0x4040 & 0x47df;
        constants[14] = 0x45 ^ 0x20 ^ (0xd6 ^ 0xb6);
        constants[15] = ~0x408a & 0x42da;
        constants[16] = 0x85 ^ 0x83;
        constants[17] = -(~0x368 & 0x3b7f) & (~0x4040 & 0x7fdf);
        constants[18] = 0x27 ^ 0x66 ^ (0xf9 ^ 0xbf);
        constants[19] = ~0x870 & 0xffd;
        constants[20] = 99 + 65 - 34 + 20 ^ 138 + 76 - 56 + 0;
        constants[21] = ~0x5010 & 0x593d;
        constants[22] = 0x62 ^ 0x26 ^ (0x11 ^ 0x5c);
        constants[23] = -(~0x270 & 0x5673) & (~0 & 0x57f7);
        constants[24] = 0xb7 ^ 0xbd;
        constants[25] = 124 + 112 - 234 + 139 ^ 58 + 114 - 155 + 117;
        constants[26] = ~0x3441 & 0x37fb;
        constants[27] = ~0x7604 & 0x777f;
        constants[28] = -(~0x2089 & 0x31bf) & (~0 & 0x3fff);
        constants[29] = ~0x4480 & 0x75d1;
        constants[30] = ~0x6008 & 0x63eb;
        constants[31] = ~0x5c17 & 0x5fff;
        constants[32] = 40 + 35 - -50 + 39 ^ 35 + 42 - -62 + 11;
        constants[33] = 0xa1 ^ 0xb5;
        constants[34] = 0x82 ^ 0x8f;
        constants[35] = 0xc9 ^ 0xc7;
        constants[36] = 0x12 ^ 0x72 ^ (0x3a ^ 0x55);
        constants[37] = 0 ^ 0x10;
        constants[38] = 0x5b ^ 0x4a;
        constants[39] = 0xa5 ^ 0xb7;
        constants[40] = ~0x2d4 & 0xedf;
        constants[41] = ~0x204 & 0xebc;
        constants[42] = 0x1f ^ 0xc;
        constants[43] = 0x37 ^ 0x2d ^ (0x66 ^ 0x69);
        constants[44] = 0x5c ^ 0x44 ^ (0x65 ^ 0x6b);
        constants[45] = 0x65 ^ 0x7c;
        constants[46] = 0x23 ^ 0x34;
        constants[47] = ~0x6187 & 0x6dbf;
        constants[48] = ~0x6201 & 0x6eaf;
        constants[49] = ~0x4000 & 0x4caf;
        constants[50] = -(~0xc32 & 0x3cf3) & (~0x4206 & 0x7eff);
        constants[51] = -(~0x1462 & 0x7663) & (~0x10 & 0x6ebd);
        constants[52] = 8 ^ 4 ^ (0xbf ^ 0xab);
        constants[53] = 0x27 ^ 0x3d;
        constants[54] = 0xb4 ^ 0xaf;
        constants[55] = 18 + 74 - 36 + 95 ^ 76 + 21 - -9 + 33;
        constants[56] = 0xbb ^ 0xa6;
        constants[57] = 0x67 ^ 0x79;
        constants[58] = 0xdf ^ 0xc0;
        constants[59] = 5 ^ 0x25;
        constants[60] = 0x1c ^ 0x3d;
        constants[61] = 124 + 132 - 133 + 44 ^ 61 + 29 - 45 + 88;
        constants[62] = 72 + 221 - 203 + 136 ^ 125 + 56 - 139 + 151;
        constants[63] = 42 + 86 - 59 + 121 ^ 118 + 125 - 151 + 62;
        constants[64] = 20 + 27 - -1 + 142 ^ 152 + 136 - 191 + 58;
        constants[65] = 0x45 ^ 0x63;
        constants[66] = 0xf3 ^ 0xb5 ^ (0xf9 ^ 0x98);
        constants[67] = 0xc ^ 0x24;
        constants[68] = 1 ^ 0x3b ^ (0x82 ^ 0x91);
        constants[69] = 0x3c ^ 0x5d ^ (0xf2 ^ 0xb9);
        constants[70] = 0x6c ^ 0x38 ^ 124 + 62 - 180 + 121;
        constants[71] = -(~0x2852 & 0x7bdf) & (~0x42 & 0x5fff);
        constants[72] = -(~0x410 & 0x7457) & (~0x11 & 0x7cff);
        constants[73] = 78 + 148 - 79 + 8 ^ 25 + 21 - -16 + 121;
        constants[74] = 0x62 ^ 0x4f;
        constants[75] = 0xd ^ 0x16 ^ (0x3f ^ 0xa);
        constants[76] = 0x50 ^ 0x7f;
        constants[77] = 123 + 127 - 245 + 145 ^ 110 + 127 - 208 + 137;
        constants[78] = 123 + 97 - 93 + 20 ^ 67 + 87 - 86 + 94;
        constants[79] = 0x52 ^ 0x30 ^ (0x6a ^ 0x3b);
        constants[80] = 146 + 133 - 156 + 42 ^ 46 + 12 - 42 + 129;
        constants[81] = 0x42 ^ 0x2b ^ (0x34 ^ 0x68);
        constants[82] = 0x34 ^ 2;
        constants[83] = 0xdf ^ 0xbb;
        constants[84] = 0xbc ^ 0x8b;
        constants[85] = ~0x2368 & 0x2ffc;
        constants[86] = ~0x111c & 0x1ddf;
        constants[87] = 0x1a ^ 0x22;
        constants[88] = 0x1e ^ 0x4f ^ (0x1c ^ 0x74);
        constants[89] = 0xb1 ^ 0x8b;
        constants[90] = 0x65 ^ 0x68 ^ (0xab ^ 0x9d);
        constants[91] = 0x2b ^ 0x17;
        constants[92] = ~0x23c3 & 0x6fef;
        constants[93] = ~0x2a02 & 0x3f7e;
        constants[94] = ~0x1100 & 0x3fcc;
        constants[95] = -(~0x1130 & 0x1f33) & (~0x14 & 0x6fbe);
        constants[96] = ~0x5090 & 0x57fc;
        constants[97] = 0x9f ^ 0xa2;
        constants[98] = 50 + 26 - -26 + 118 ^ 82 + 132 - 36 + 0;
        constants[99] = 0xfb ^ 0xc5;
        constants[100] = 0x4e ^ 0x71;
        constants[101] = 86 + 113 - 18 + 33 ^ 30 + 82 - 67 + 105;
        constants[102] = 1 ^ 0x40;
        constants[103] = 144 + 1 - 80 + 171 ^ 109 + 173 - 170 + 62;
        constants[104] = -(~0x2c40 & 0x6f51) & (~0x300c & 0x7fff);
        constants[105] = ~0x5180 & 0x5dd9;
        constants[106] = ~0x24 & 0xcfe;
        constants[107] = ~0x3010 & 0x3c7e;
        constants[108] = -(~0x1d4a & 0x7dcf) & (~0x120 & 0x6dbe);
        constants[109] = ~0x3145 & 0x3dff;
        constants[110] = -(~0x4226 & 0x73b7) & (~0x4222 & 0x7fbf);
        constants[111] = -(~0x4df2 & 0x7df7) & (~0x4100 & 0x7dbf);
        constants[112] = -(~0x62c & 0x772d) & (~0x209 & 0x7f3f);
        constants[113] = -(~0xa48 & 0x6a59) & (~0x204 & 0x6ebf);
        constants[114] = ~0x6303 & 0x6f2b;
        constants[115] = ~0x3140 & 0x3dfe;
        constants[116] = 0x74 ^ 0x37;
        constants[117] = 0x97 ^ 0xc3 ^ (0x82 ^ 0x92);
        constants[118] = 0x84 ^ 0xa8 ^ (0x3a ^ 0x53);
        constants[119] = 0x23 ^ 0x71 ^ (0x38 ^ 0x2c);
        constants[120] = 0xcf ^ 0x88;
        constants[121] = 93 + 60 - 39 + 22 ^ 121 + 29 - 1 + 43;
        constants[122] = 0x54 ^ 0x12 ^ (0x1c ^ 0x13);
        constants[123] = 0x44 ^ 0xe;
        constants[124] = 221 + 219 - 254 + 63 ^ 117 + 47 - 100 + 114;
        constants[125] = 0xd7 ^ 0xbd ^ (0x69 ^ 0x4f);
        constants[126] = 87 + 140 - 220 + 213 ^ 11 + 118 - 107 + 123;
        constants[127] = 0x12 ^ 0x2c ^ (0x6e ^ 0x1e);
        constants[128] = 0x8f ^ 0xc0;
        constants[129] = 188 + 0 - -6 + 20 ^ 101 + 77 - 143 + 99;
    }

    private static String decryptHashedKey(String data, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[4], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        strings = new String[constants[129]];
        strings[constants[1]] = decodeXor("", "");
        strings[constants[0]] = decryptHashedKey("", "");
        strings[constants[4]] = decodeXor("", "");
        strings[constants[7]] = decodeXor("", "");
        strings[constants[5]] = decodeXor("", "");
        strings[constants[14]] = decodeXor("", "");
        strings[constants[16]] = decryptHashedKey("", "");
        strings[constants[18]] = decodeXor("", "");
        strings[constants[20]] = decryptHashedKey("", "");
        strings[constants[22]] = decryptHashedKey("", "");
        strings[constants[24]] = decodeXor("", "");
        strings[constants[25]] = decryptDes("", "");
        strings[constants[8]] = decryptHashedKey("", "");
        strings[constants[34]] = decryptDes("", "");
        strings[constants[35]] = decodeXor("", "");
        strings[constants[36]] = decodeXor("", "");
        strings[constants[37]] = decryptDes("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[39]] = decodeXor("", "");
        strings[constants[42]] = decryptDes("", "");
        strings[constants[33]] = decodeXor("", "");
        strings[constants[43]] = decodeXor("", "");
        strings[constants[44]] = decryptHashedKey("", "");
        strings[constants[46]] = decryptDes("", "");
        strings[constants[52]] = decodeXor("", "");
        strings[constants[45]] = decryptDes("", "");
        strings[constants[53]] = decryptDes("", "");
        strings[constants[54]] = decryptDes("", "");
        strings[constants[55]] = decryptHashedKey("", "");
        strings[constants[56]] = decryptHashedKey("", "");
        strings[constants[57]] = decryptHashedKey("", "");
        strings[constants[58]] = decryptDes("", "");
        strings[constants[59]] = decryptDes("", "");
        strings[constants[60]] = decryptDes("", "");
        strings[constants[61]] = decodeXor("", "");
        strings[constants[62]] = decryptDes("", "");
        strings[constants[63]] = decodeXor("", "");
        strings[constants[64]] = decodeXor("", "");
        strings[constants[65]] = decryptHashedKey("", "");
        strings[constants[66]] = decryptDes("", "");
        strings[constants[67]] = decryptHashedKey("", "");
        strings[constants[68]] = decryptHashedKey("", "");
        strings[constants[69]] = decryptHashedKey("", "");
        strings[constants[70]] = decodeXor("", "");
        strings[constants[73]] = decryptHashedKey("", "");
        strings[constants[74]] = decodeXor("", "");
        strings[constants[75]] = decryptDes("", "");
        strings[constants[76]] = decodeXor("", "");
        strings[constants[77]] = decryptHashedKey("", "");
        strings[constants[78]] = decodeXor("", "");
        strings[constants[32]] = decryptHashedKey("", "");
        strings[constants[79]] = decryptHashedKey("", "");
        strings[constants[80]] = decryptDes("", "");
        strings[constants[81]] = decryptDes("", "");
        strings[constants[82]] = decryptDes("", "");
        strings[constants[84]] = decodeXor("", "");
        strings[constants[87]] = decodeXor("", "");
        strings[constants[88]] = decodeXor("", "");
        strings[constants[89]] = decodeXor("", "");
        strings[constants[90]] = decryptHashedKey("", "");
        strings[constants[91]] = decryptDes("", "");
        strings[constants[97]] = decryptHashedKey("", "");
        strings[constants[99]] = decodeXor("", "");
        strings[constants[100]] = decryptDes("", "");
        strings[constants[101]] = decryptDes("", "");
        strings[constants[102]] = decryptHashedKey("", "");
        strings[constants[103]] = decodeXor("", "");
        strings[constants[116]] = decryptDes("", "");
        strings[constants[117]] = decryptHashedKey("", "");
        strings[constants[118]] = decryptHashedKey("", "");
        strings[constants[119]] = decryptHashedKey("", "");
        strings[constants[120]] = decryptDes("", "");
        strings[constants[121]] = decryptDes("", "");
        strings[constants[122]] = decodeXor("", "");
        strings[constants[123]] = decryptDes("", "");
        strings[constants[124]] = decryptDes("", "");
        strings[constants[125]] = decodeXor("", "");
        strings[constants[126]] = decryptHashedKey("", "");
        strings[constants[127]] = decryptHashedKey("", "");
        strings[constants[128]] = decryptDes("", "");
    }

    // True only when every target item is in the inventory
    private static boolean hasAllInventoryTargets() {
        int[] targets = {constants[9], constants[10], constants[11], constants[12], constants[13], constants[15], constants[17], constants[19], constants[21], constants[23], constants[6], constants[26]};


        for (int targetId : targets) {
            if (!Inventory.contains(targetId)) {
                return false;
            }
        }
        return true;
    }

    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec key1 = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[20]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[4], key1);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String decodeXor(String encodedB64, String key) {
        encodedB64 = new String(Base64.getDecoder().decode(encodedB64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[1];
        for (char c : encodedB64.toCharArray()) {
            out.append((char) (c ^ keyChars[(keyIndex++) % keyChars.length]));
        }
        return out.toString();
    }
}
