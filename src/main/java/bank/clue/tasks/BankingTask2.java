/*
 * Automates a staged in-game progression, one small step per call, driven by two game variables
 * read through GameStateReader: PREREQUISITE_VARP must reach PREREQUISITE_DONE, and QUEST_VARP
 * then selects which stage block of process acts. Each call of process re-reads the player's
 * location, inventory, nearby objects and NPCs and performs at most a few walks, interactions,
 * spell casts or pickups, so it must be called repeatedly, which getCount does. bankAndWithdraw
 * checks bank stock and either withdraws supplies or calls buildWithdrawPlans, which queues Triad
 * entries in the shared bankRequirements list and sets running so process hands the list to
 * TaskRunner until it is empty. handleRoute chooses blocking walks from the player's area and the
 * area where the WITCH_NPC stands. Status texts, action names and dialog options come from the
 * strings table that the static initializer fills once when the class loads.
 */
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
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

/**
 * Task implementation whose work happens in getCount rather than in a separate run method: isReady
 * always answers false, isValid turns true once QUEST_VARP reaches FINISHED_STAGE, and all state
 * lives in static fields shared by every instance.
 */
public class BankingTask2
        implements Task {

    /**
     * Guards the completion report in the BALL_STAGE block; it is set back to 0 whenever the
     * MAGNET_STAGE block runs and raised to 1 right after the report, so later passes at
     * BALL_STAGE only repeat the dialog.
     */
    static int walkStep = 0;
    /**
     * Fixed tiles used as walk targets and distance anchors; the third constructor argument is the
     * plane, and all distance checks below use WorldPoint.distanceTo from the player's current
     * tile.
     */
    public static final WorldPoint northPoint = new WorldPoint(2916, 3460, 0);
    private static final WorldPoint gatePoint = new WorldPoint(2911, 3469, 0);
    /**
     * Anchor for the STARTED_STAGE search: the key hiding spot is only interacted with once the
     * player is within 4 tiles of it and standing still.
     */
    private static final WorldPoint targetPoint = new WorldPoint(2899, 3473, 0);
    private static final WorldPoint routePoint = new WorldPoint(2902, 3466, 0);
    private static final WorldPoint bankWaypoint = new WorldPoint(2905, 3475, 0);
    /**
     * The exact tile the combat block insists on; spells are only cast while the player's location
     * equals this point, not merely lies near it. It lies inside pathArea.
     */
    private static final WorldPoint bankSpot = new WorldPoint(2936, 3459, 0);
    /**
     * Reached inside clueArea; door interactions start only within 1 tile of it.
     */
    private static final WorldPoint doorPoint = new WorldPoint(2899, 9874, 0);
    /**
     * Anchor for the start and finish dialogs, with different radii per use: over 150 tiles counts
     * as far, dialogs need 6 tiles at stage 0 and 5 at BALL_STAGE, and within 10 at MAGNET_STAGE
     * triggers the walk back to targetPoint.
     */
    private static final WorldPoint depositPoint = new WorldPoint(2927, 3455, 0);
    /**
     * Area spanned by the two corner tiles given; it covers x 2901 to 2907 and y 3466 to 3476, so
     * routePoint (2902, 3466) lies on its southern edge.
     */
    private static final WorldArea bankArea = new WorldArea(new WorldPoint(2907, 3476, 0), new WorldPoint(2901, 3466, 0));
    /**
     * WorldArea(x, y, width, height, plane) form: it covers x 2933 to 2938 and y 3458 to 3467 on
     * plane 0. Both the combat block and the BALL_STAGE item use check for it without checking the
     * quest stage.
     */
    private static final WorldArea pathArea = new WorldArea(2933, 3458, 6, 10, 0);
    /**
     * The shed key is only used within 3 tiles of this tile and while the player's x is not 2933,
     * so standing on this tile or on eastDest never triggers the key use.
     */
    private static final WorldPoint fencePoint = new WorldPoint(2933, 3463, 0);
    /**
     * Corner-built area around doorPoint; being inside it suppresses the walk to targetPoint at
     * STARTED_STAGE and enables the door routine at STARTED_STAGE and MAGNET_STAGE.
     */
    private static final WorldArea clueArea = new WorldArea(new WorldPoint(2899, 9870, 0), new WorldPoint(2909, 9877, 0));
    private static final WorldPoint westPoint = new WorldPoint(3104, 3163, 2);
    private static final WorldPoint eastPoint = new WorldPoint(2966, 3381, 0);
    private static final WorldPoint undergroundPoint = new WorldPoint(2906, 9876, 0);
    private static final WorldPoint undergroundNorthWest = new WorldPoint(2902, 9874, 0);
    private static final WorldPoint undergroundSouthWest = new WorldPoint(2902, 9873, 0);
    private static final WorldPoint undergroundNorthEast = new WorldPoint(2903, 9874, 0);
    private static final WorldPoint undergroundSouthEast = new WorldPoint(2903, 9873, 0);
    private static final WorldPoint sidePoint = new WorldPoint(2901, 3465, 0);
    /**
     * Player-side areas for handleRoute, in the (x, y, width, height, plane) form. innerArea spans
     * x 2900 to 2917 and outerArea x 2915 to 2931, so tiles with x 2915 to 2917 satisfy both.
     */
    public static final WorldArea innerArea = new WorldArea(2900, 3459, 18, 6, 0);
    public static final WorldArea outerArea = new WorldArea(2915, 3459, 17, 6, 0);
    /**
     * Witch-side areas for handleRoute. eastArea (x 2903 to 2906, y 3461 to 3464) lies wholly
     * inside westArea (x 2902 to 2912), so a witch at (2904, 3462) matches both.
     */
    public static final WorldArea westArea = new WorldArea(2902, 3461, 11, 4, 0);
    public static final WorldArea eastArea = new WorldArea(2903, 3461, 4, 4, 0);
    public static final WorldArea northArea = new WorldArea(2930, 3458, 4, 10, 0);
    public static final WorldArea midArea = new WorldArea(2912, 3463, 9, 7, 0);
    public static final WorldArea southArea = new WorldArea(2917, 3461, 7, 5, 0);
    public static final WorldArea southEastArea = new WorldArea(2929, 3461, 4, 5, 0);
    /**
     * Both are targets of blocking walks in handleRoute, each stopped within 1 tile; eastDest has
     * x 2933, which the fence block at process excludes.
     */
    public static final WorldPoint eastDest = new WorldPoint(2933, 3464, 0);
    public static final WorldPoint eastTarget = new WorldPoint(2919, 3466, 0);

    /**
     * Item, object and NPC ids plus game-variable values. The *_STAGE values are compared with
     * QUEST_VARP; only 0 to 3, 6 and 7 have their own stage check in process, while the fence and
     * pathArea blocks act at any stage.
     */
    private static final int EARTH_RUNE = 557;
    private static final int WHITE_BEAD = 1476;
    private static final int YELLOW_BEAD = 1472;
    private static final int PREREQUISITE_VARP = 160;
    private static final int GARDEN_STAGE = 3;
    private static final int KEY_HIDING_SPOT = 2867;
    private static final int MAGNET = 2410;
    private static final int MIND_RUNE = 558;
    private static final int MAGNET_STAGE = 2;
    private static final int FIRE_RUNE = 554;
    private static final int PREREQUISITE_DONE = 2;
    private static final int RED_BEAD = 1470;
    private static final int STARTED_STAGE = 1;
    private static final int CHEESE = 1985;
    private static final int BALL_STAGE = 6;
    private static final int FINISHED_STAGE = 7;
    private static final int SHED_KEY = 2411;
    private static final int QUEST_VARP = 226;
    private static final int BLACK_BEAD = 1474;
    private static final int DOOR_KEY = 2409;
    private static final int WATER_RUNE = 555;
    private static final int LOBSTER = 379;
    private static final int WITCH_NPC = 3995;
    static boolean pathReset = false;
    /**
     * Combat targets at bankSpot; NPCs.getNearest takes whichever NPC with any of these ids is
     * closest.
     */
    private static int[] npcIds = {3996, 3997, 3998, 3999};

    /**
     * Filled from strings[86] by the static initializer.
     */
    static String targetName;
    public static int limitA = 15363;

    public static int extraLimit = 5123;

    /**
     * Shared shopping list: buildWithdrawPlans appends to it without clearing, and process keeps
     * running true until the list reports fewer than one entry right after TaskRunner.run, so
     * whatever empties the list ends that phase.
     */
    public static List<Triad> bankRequirements = new ArrayList<>();

    /**
     * True while bankRequirements is being worked through; set by bankAndWithdraw on low stock and
     * cleared by process once the list is empty. While it is true the supply loop in process exits
     * at once and no stage 0 walking happens.
     */
    public static boolean running = false;

    /**
     * Six answers passed to DialogHandler.talkToNpc at both depositPoint dialogs, built from
     * strings[87] to strings[92].
     */
    static String[] dialogOptions;

    /**
     * Supply step for stage 0, run repeatedly by the loop in process. Outside the nearest bank it
     * only walks. Inside it opens the bank, deposits everything, loops runBankTask until the kit
     * is worn, then checks stock. Any shortfall builds the withdraw plans, sets running and
     * returns without withdrawing. With full stock it withdraws each supply whose inventory count
     * is zero. Nothing happens when BankLocation.getNearest returns null.
     */
    private static void bankAndWithdraw() {
        BankLocation closestBank = BankLocation.getNearest();

        if (closestBank != null && !closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[76];
            BankNavigator.walkToBank(closestBank);
        }


        // The location is read again here, so if walkToBank has already brought the player inside,
        // banking continues in the same call; otherwise a later call retries.
        if (closestBank != null && closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                AccBuilderEasyClues.status = strings[77];
                BankNavigator.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }

            if (Bank.isOpen()) {
                AccBuilderEasyClues.status = strings[78];

                // Emptying inventory and equipment first means the kit loop and the withdrawals
                // below start from nothing, so the one-only checks on inventory counts see zeros.
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(3);
                }
                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }

                // Blocks until BankClueTask2 reports the kit as worn or the stop flag is set,
                // advancing runBankTask once per tick.
                while (!BankClueTask2.equipmentHasKit() && !AccBuilderEasyClues.stopped) {
                    BankClueTask2.runBankTask();
                    Time.sleepTicks(1);
                }

                // Stock check, example: the bank holds 600 mind runes, 600 < 1000, so plans are
                // built, running turns true and the method returns before any withdrawal. An item
                // absent from the bank skips this check because contains is false; absent items
                // are left to the hasAllBanked call below, which is given all seven ids.
                if (Bank.contains(MIND_RUNE) && Bank.getFirst(MIND_RUNE).getQuantity() < 1000) {
                    buildWithdrawPlans();
                    System.out.println(strings[79]);
                    running = true;
                    return;
                }

                if (Bank.contains(EARTH_RUNE) && Bank.getFirst(EARTH_RUNE).getQuantity() < 1000) {
                    buildWithdrawPlans();
                    System.out.println(strings[80]);
                    running = true;
                    return;
                }

                if (Bank.contains(WATER_RUNE) && Bank.getFirst(WATER_RUNE).getQuantity() < 1000) {
                    buildWithdrawPlans();
                    System.out.println(strings[81]);
                    running = true;
                    return;
                }

                if (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10) {
                    buildWithdrawPlans();
                    System.out.println(strings[82]);
                    running = true;
                    return;
                }

                // Prints the same message as the 8009 check above; the cheese and lobster
                // thresholds are 5 and 20.
                if (Bank.contains(CHEESE) && Bank.getFirst(CHEESE).getQuantity() < 5) {
                    buildWithdrawPlans();
                    System.out.println(strings[82]);
                    running = true;
                    return;
                }

                if (Bank.contains(LOBSTER) && Bank.getFirst(LOBSTER).getQuantity() < 20) {
                    buildWithdrawPlans();
                    System.out.println(strings[82]);
                    running = true;
                    return;
                }

                if (!GameStateReader.hasAllBanked(new int[]{8007, 8009, CHEESE, LOBSTER, MIND_RUNE, WATER_RUNE, EARTH_RUNE})) {
                    buildWithdrawPlans();
                    System.out.println(strings[83]);
                    running = true;
                    return;
                }

                // Reopens the bank if it closed during the kit loop, allowing four ticks before
                // withdrawing.
                if (!Bank.isOpen()) {
                    BankNavigator.openNearestBank();
                    Time.sleepTicks(4);
                }

                // Each withdrawal runs only when the inventory holds none of that item, so
                // repeated calls never stack a second batch: 5 of item 8009, 4 cheese and 500 of
                // each rune. Each waits one tick, then up to the 5000 timeout for the item to
                // appear.
                if (Bank.contains(8009) && Inventory.getCount(8009) < 1) {
                    Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);

                    Time.sleepUntil(() -> {
                        return Inventory.getCount(8009) > 0;
                    }, 5000);
                }

                if (Bank.contains(CHEESE) && Inventory.getCount(CHEESE) < 1) {
                    Bank.withdraw(CHEESE, 4, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);

                    Time.sleepUntil(() -> {
                        return Inventory.getCount(CHEESE) > 0;
                    }, 5000);
                }

                if (Bank.contains(MIND_RUNE) && Inventory.getCount(MIND_RUNE) < 1) {
                    Bank.withdraw(MIND_RUNE, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);

                    Time.sleepUntil(() -> {
                        return Inventory.getCount(MIND_RUNE) > 0;
                    }, 5000);
                }

                if (Bank.contains(WATER_RUNE) && Inventory.getCount(WATER_RUNE) < 1) {
                    Bank.withdraw(WATER_RUNE, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);

                    Time.sleepUntil(() -> {
                        return Inventory.getCount(WATER_RUNE) > 0;
                    }, 5000);
                }

                if (Bank.contains(EARTH_RUNE) && Inventory.getCount(EARTH_RUNE) < 1) {
                    Bank.withdraw(EARTH_RUNE, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);

                    Time.sleepUntil(() -> {
                        return Inventory.getCount(EARTH_RUNE) > 0;
                    }, 5000);
                }

                if (Bank.contains(12625) && !Inventory.contains(12625)) {
                    Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);

                    Time.sleepUntil(() -> {
                        return Inventory.contains(12625);
                    }, 5000);
                }

                if (Bank.contains(LOBSTER) && Inventory.getCount(LOBSTER) < 1) {
                    // Lobsters are taken as the whole bank stack rather than a fixed amount.
                    Bank.withdrawAll(LOBSTER, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);

                    Time.sleepUntil(() -> {
                        return Inventory.getCount(LOBSTER) > 0;
                    }, 5000);
                }
            }
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public String getLabel() {
        return strings[84];
    }

    @Override
    public int getCount() {
        // The scheduler's count query is what drives the automation: each call runs one full pass
        // of process and then returns the fixed value 100.
        process();
        return 100;
    }

    /**
     * One pass over independent if blocks in order. The game variables are re-read for every
     * block, so when a step changes the stage during a pass, a later block can act in the same
     * call. Several loops inside block until a position or the stop flag is reached.
     */
    public static void process() {
        // Before the prerequisite is done, one cycle of BankWithdrawTask runs instead; any
        // exception is printed and swallowed so the rest of the pass still runs.
        if (GameStateReader.getVarp(PREREQUISITE_VARP) < PREREQUISITE_DONE) {
            try {
                BankWithdrawTask.runCycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Stage 0 with the prerequisite done: finish any queued buying, gather supplies, then
        // travel to depositPoint and hold the start dialog.
        if (GameStateReader.getVarp(PREREQUISITE_VARP) == PREREQUISITE_DONE && GameStateReader.getVarp(QUEST_VARP) < STARTED_STAGE) {
            if (running) {
                AccBuilderEasyClues.status = strings[0];
                TaskRunner.run(bankRequirements);
                if (bankRequirements.size() < 1) {
                    System.out.println(strings[1]);
                    running = false;
                }
            }
            // Blocks until the kit is worn and the inventory holds all six supplies, or the stop
            // flag is set, or bankAndWithdraw has set running after finding low stock.
            while (true) {
                if ((BankClueTask2.equipmentHasKit() && Inventory.contains(WATER_RUNE) && Inventory.contains(EARTH_RUNE) && Inventory.contains(MIND_RUNE) && Inventory.contains(LOBSTER) && Inventory.contains(CHEESE)
                        && Inventory.contains(8009)) || AccBuilderEasyClues.stopped || running) {
                    break;
                }
                bankAndWithdraw();

                Time.sleepTicks(1);
            }
            // Travel is skipped while buying is queued. Far away (over 150 tiles) with item 8009
            // in the inventory, that item is used and five ticks pass; within 150 the player
            // walks, first drinking a stamina potion when run energy is below 80; within 6 the
            // dialog starts.
            if (!running) {
                if (Players.getLocal().getWorldLocation().distanceTo(depositPoint) > 150 && Inventory.contains(8009)) {
                    AccBuilderEasyClues.status = strings[2];
                    Inventory.getFirst(8009).interact(strings[3]);
                    Time.sleepTicks(5);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(depositPoint) < 150 && Players.getLocal().getWorldLocation().distanceTo(depositPoint) > 6) {
                    AccBuilderEasyClues.status = strings[4];
                    if (Inventory.contains(ItemIds.staminaPotionIds) && Movement.getRunEnergy() < 80) {
                        Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[5]);
                        Time.sleepTicks(1);
                    }
                    Movement.walkTo(depositPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(depositPoint) <= 6) {
                    DialogHandler.talkToNpc(strings[6], dialogOptions);
                }
            }
        }
        // STARTED_STAGE: walk to targetPoint, search the hiding spot there until DOOR_KEY is held,
        // then walk to doorPoint and open the door. The walk is skipped once the key is held or
        // the player is inside clueArea, which keeps the steps from undoing each other.
        if (GameStateReader.getVarp(PREREQUISITE_VARP) == PREREQUISITE_DONE && GameStateReader.getVarp(QUEST_VARP) == STARTED_STAGE) {
            if (Players.getLocal().getWorldLocation().distanceTo(targetPoint) > 4 && !clueArea.contains(Players.getLocal().getWorldLocation()) && !Inventory.contains(DOOR_KEY)) {
                AccBuilderEasyClues.status = strings[7];
                Movement.walkTo(targetPoint);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(targetPoint) <= 4 && !Players.getLocal().isMoving() && !Inventory.contains(DOOR_KEY)) {
                TileObject keyHidingSpot = TileObjects.getNearest(KEY_HIDING_SPOT);

                // A full inventory is eased by using the first lobster with the strings[8] action
                // before searching, so the searched item has room.
                if (Inventory.isFull()) {
                    Inventory.getFirst(LOBSTER).interact(strings[8]);
                    Time.sleepTicks(1);
                }

                if (!Inventory.isFull()) {
                    if (keyHidingSpot != null && !Dialog.isOpen()) {
                        AccBuilderEasyClues.status = strings[9];
                        keyHidingSpot.interact(strings[10]);
                        Dialog.continueSpace();
                    }

                    // When the widget at group 229, child 1 is present, it gets three interactions
                    // and text is typed; the same sequence follows every door or gate interaction
                    // below.
                    Widget amountDialog3 = Widgets.get(229, 1);
                    if (amountDialog3 != null) {
                        amountDialog3.interact(strings[11]);
                        amountDialog3.interact(0);
                        amountDialog3.interact(strings[12]);
                        Keyboard.type(strings[13]);
                    }
                }
            }

            // With the key in hand near targetPoint, the player heads for doorPoint unless
            // standing in bankArea.
            if (Players.getLocal().getWorldLocation().distanceTo(targetPoint) <= 4 && Inventory.contains(DOOR_KEY) && !bankArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = strings[14];
                Movement.walkTo(doorPoint);
                Time.sleepTicks(1);
            }

            // Inside clueArea the door routine runs: close in to within 1 tile of doorPoint, then
            // use whichever of two actions the nearest object named strings[16] offers, the second
            // followed by the widget sequence.
            if (clueArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = strings[15];
                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > 1) {
                    Movement.walkTo(doorPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= 1) {
                    TileObject targetObject = TileObjects.getNearest(strings[16]);
                    AccBuilderEasyClues.status = strings[17];
                    if (Inventory.isFull()) {
                        Inventory.getFirst(LOBSTER).interact(strings[18]);
                        Time.sleepTicks(1);
                    }
                    if (targetObject != null) {
                        if (targetObject.hasAction(strings[19])) {
                            targetObject.interact(strings[20]);
                            Time.sleepTicks(2);
                        }
                        if (targetObject.hasAction(strings[21])) {
                            targetObject.interact(strings[22]);
                            Time.sleepTicks(2);

                            Widget amtDialog2 = Widgets.get(229, 1);
                            if (amtDialog2 != null) {
                                amtDialog2.interact(strings[23]);
                                amtDialog2.interact(0);
                                amtDialog2.interact(strings[24]);
                                Keyboard.type(strings[25]);
                            }
                        }


                    }
                }

            }
        }

        // MAGNET_STAGE. walkStep is reset here so the BALL_STAGE report can fire again on a later
        // run.
        if (GameStateReader.getVarp(PREREQUISITE_VARP) == PREREQUISITE_DONE && GameStateReader.getVarp(QUEST_VARP) == MAGNET_STAGE) {
            walkStep = 0;

            // Arriving from the start dialog near depositPoint, the player is walked all the way
            // back to within 2 tiles of targetPoint before anything else in this block.
            if (Players.getLocal().getWorldLocation().distanceTo(depositPoint) <= 10) {
                while (Players.getLocal().getWorldLocation().distanceTo(targetPoint) > 2 && !AccBuilderEasyClues.stopped) {
                    Movement.walkTo(targetPoint);
                    Time.sleepTicks(1);
                }
            }


            // The door routine repeats the STARTED_STAGE one, without the lobster step, until the
            // MAGNET is in the inventory.
            if (!Inventory.contains(MAGNET) && clueArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = strings[26];
                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > 1) {
                    Movement.walkTo(doorPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= 1) {
                    TileObject targetObject = TileObjects.getNearest(strings[27]);

                    AccBuilderEasyClues.status = strings[28];

                    if (targetObject != null) {
                        if (targetObject.hasAction(strings[29])) {
                            targetObject.interact(strings[30]);
                            Time.sleepTicks(2);
                        }
                        if (targetObject.hasAction(strings[31])) {
                            targetObject.interact(strings[32]);
                            Time.sleepTicks(2);

                            Widget amtDialog = Widgets.get(229, 1);
                            if (amtDialog != null) {
                                amtDialog.interact(strings[33]);
                                amtDialog.interact(0);
                                amtDialog.interact(strings[34]);
                                Keyboard.type(strings[35]);
                            }
                        }


                    }
                }
            }

            // With the MAGNET, walk until within 1 tile of routePoint; the action block below
            // already accepts 2 tiles, so at distance 2 it acts without walking further.
            if (Inventory.contains(MAGNET) && Players.getLocal().getWorldLocation().distanceTo(routePoint) > 1) {
                AccBuilderEasyClues.status = strings[36];
                Movement.walkTo(routePoint);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(routePoint) <= 2) {
                TileObject targetObject = TileObjects.getNearest(strings[37]);
                NPC targetNpc = NPCs.getNearest(strings[38]);

                // While only the object is present, the strings[41] item is used on it; once the
                // strings[38] NPC is present, the MAGNET is used on the NPC instead.
                if (targetObject != null && targetNpc == null) {
                    AccBuilderEasyClues.status = strings[39];
                    if (Inventory.contains(strings[40])) {
                        Inventory.getFirst(strings[41]).useOn(targetObject);
                    }

                    Time.sleepTicks(1);
                }

                if (targetNpc != null) {
                    AccBuilderEasyClues.status = strings[42];
                    if (Inventory.contains(MAGNET)) {
                        Inventory.getFirst(MAGNET).useOn(targetNpc);
                    }

                    Time.sleepTicks(1);
                }
            }

        }

        // GARDEN_STAGE entry: from inside bankArea the player first walks to (2901, 3460). Neither
        // this block nor the next checks PREREQUISITE_VARP.
        if (bankArea.contains(Players.getLocal().getWorldLocation()) && GameStateReader.getVarp(QUEST_VARP) == GARDEN_STAGE) {
            AccBuilderEasyClues.status = strings[43];
            Movement.walkTo(new WorldPoint(2901, 3460, 0));
            Time.sleepTicks(1);
        }

        // Route step at GARDEN_STAGE. It stops once the shed key is held within 3 tiles of
        // fencePoint, and is skipped entirely while run energy is below 20, so the pass does
        // nothing until energy recovers.
        if (!bankArea.contains(Players.getLocal().getWorldLocation()) && GameStateReader.getVarp(QUEST_VARP) == GARDEN_STAGE
                && (!Inventory.contains(SHED_KEY) || Players.getLocal().getWorldLocation().distanceTo(fencePoint) > 3)) {
            AccBuilderEasyClues.status = strings[44];
            if (Movement.getRunEnergy() >= 20) {
                handleRoute();
            }
        }

        // Uses the shed key on the nearest strings[45] object near the fence at any stage; the x
        // != 2933 test keeps it from firing on fencePoint itself or on eastDest.
        if (Players.getLocal().getWorldLocation().distanceTo(fencePoint) <= 3 && Inventory.contains(SHED_KEY) && Players.getLocal().getWorldLocation().getX() != 2933) {
            TileObject targetObject = TileObjects.getNearest(strings[45]);

            if (targetObject != null) {
                AccBuilderEasyClues.status = strings[46];
                if (Inventory.contains(SHED_KEY)) {
                    Inventory.getFirst(SHED_KEY).useOn(targetObject);
                    Time.sleepTicks(2);
                }
            }
        }

        // Combat block for pathArea while the shed key is held: step onto bankSpot, eat a lobster
        // when current hitpoints are 5 or less, then attack the nearest live NPC from npcIds.
        if (pathArea.contains(Players.getLocal().getWorldLocation()) && Inventory.contains(SHED_KEY)) {

            if (!Players.getLocal().getWorldLocation().equals(bankSpot)) {
                AccBuilderEasyClues.status = strings[47];
                Movement.walkTo(bankSpot);
            }

            if (Skills.getBoostedLevel(Skill.HITPOINTS) <= 5) {
                if (Inventory.contains(LOBSTER)) {
                    Inventory.getFirst(LOBSTER).interact(strings[48]);
                }
            }

            if (Players.getLocal().getWorldLocation().equals(bankSpot)) {

                NPC npcObject = NPCs.getNearest(npcIds);

                if (npcObject != null && !npcObject.isDead()) {
                    AccBuilderEasyClues.status = strings[49];
                    // Spell choice uses the base Magic level, not the boosted one: below 9 Water
                    // Strike, 9 to 12 Earth Strike. At 13 or above both later blocks are
                    // evaluated, so one pass can cast Earth Strike and then Fire Strike when both
                    // inventory conditions hold.
                    if (Skills.getLevel(Skill.MAGIC) < 9) {
                        Magic.cast(SpellBook.Standard.WATER_STRIKE, npcObject);
                        Time.sleepTicks(1);
                    }

                    if (Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13) {
                        Magic.cast(SpellBook.Standard.EARTH_STRIKE, npcObject);
                        Time.sleepTicks(1);
                    }

                    if (Skills.getLevel(Skill.MAGIC) >= 13) {
                        if (Inventory.contains(EARTH_RUNE) && !Inventory.contains(strings[50])) {
                            Magic.cast(SpellBook.Standard.EARTH_STRIKE, npcObject);
                            Time.sleepTicks(1);
                        }
                    }

                    if (Skills.getLevel(Skill.MAGIC) >= 13) {
                        if (Inventory.contains(strings[51])) {
                            Magic.cast(SpellBook.Standard.FIRE_STRIKE, npcObject);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }
        }

        // BALL_STAGE: pick up the nearest strings[53] ground item with the strings[55] action
        // while the strings[52] item is absent from the inventory.
        if (GameStateReader.getVarp(QUEST_VARP) == BALL_STAGE) {
            if (!Inventory.contains(strings[52])) {
                TileItem groundItem = TileItems.getNearest(strings[53]);
                if (groundItem != null) {
                    AccBuilderEasyClues.status = strings[54];
                    groundItem.interact(strings[55]);
                    Time.sleepTicks(2);
                }
            }
        }

        // With the strings[56] item, the item 8009 is used while inside pathArea; outside it the
        // player walks to depositPoint. At exactly 5 tiles both the walk (over 4) and the dialog
        // (5 or less) run in the same pass.
        if (GameStateReader.getVarp(QUEST_VARP) == BALL_STAGE && Inventory.contains(strings[56])) {
            if (pathArea.contains(Players.getLocal().getWorldLocation()) && Inventory.contains(8009)) {
                AccBuilderEasyClues.status = strings[57];
                Inventory.getFirst(8009).interact(strings[58]);
                Time.sleepTicks(5);
            }

            if (!pathArea.contains(Players.getLocal().getWorldLocation())
                    && Players.getLocal().getWorldLocation().distanceTo(depositPoint) > 4) {
                AccBuilderEasyClues.status = strings[59];
                Movement.walkTo(depositPoint);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(depositPoint) <= 5) {
                AccBuilderEasyClues.status = strings[60];
                // Report the finished run only once per pass
                if (walkStep < 1) {
                    // The counter is raised to 1 only for the duration of reportMessage and reset
                    // to 0 right after, so each report carries a count of one, sent with the id
                    // held by AccBuilderEasyClues.
                    ReportSender.witchsHouseReports += 1;
                    ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                    walkStep += 1;
                    ReportSender.witchsHouseReports = 0;
                    pathReset = false;
                }

                DialogHandler.talkToNpc(strings[61], dialogOptions);
            }
        }

    }

    /**
     * Moves the player across the garden by blocking walks timed against the witch's position.
     * Without the shed key it goes inner area, north point, east destination, east target, gate;
     * with the key it goes from the gate to (2913, 3466) and then eastDest. The witch is looked up
     * once per call, and when it is absent none of the witch-dependent walks run.
     */
    public static void handleRoute() {

        // A stamina potion is drunk below 50 run energy, and run is switched on if it is off,
        // before any walking.
        if (Inventory.contains(ItemIds.staminaPotionIds) && Movement.getRunEnergy() < 50) {
            Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[62]);
            Time.sleepTicks(1);
        }

        if (!Movement.isRunEnabled()) {
            Movement.toggleRun();
        }

        if (bankArea.contains(Players.getLocal().getWorldLocation()) || Players.getLocal().getWorldLocation().distanceTo(routePoint) <= 2) {
            AccBuilderEasyClues.status = strings[63];
            Movement.walkTo(new WorldPoint(2901, 3460, 0));
            Time.sleepTicks(1);
        }

        NPC witch = NPCs.getNearest(WITCH_NPC);


        if (!Inventory.contains(SHED_KEY)) {
            // The 11-tick and 7-tick waits delay a walk after the witch is seen in the trigger
            // area, before the player starts moving.
            if (innerArea.contains(Players.getLocal().getWorldLocation()) && witch != null && eastArea.contains(witch.getWorldLocation())) {
                Time.sleepTicks(11);
                while (Players.getLocal().getWorldLocation().distanceTo(northPoint) > 1 && !AccBuilderEasyClues.stopped) {
                    AccBuilderEasyClues.status = strings[64];
                    Movement.walkTo(northPoint);
                    Time.sleepTicks(1);
                }
            }

            if (outerArea.contains(Players.getLocal().getWorldLocation()) && witch != null && westArea.contains(witch.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(eastDest) > 1 && !AccBuilderEasyClues.stopped) {
                    AccBuilderEasyClues.status = strings[65];
                    Movement.walkTo(eastDest);
                    Time.sleepTicks(1);
                }
            }

            if (northArea.contains(Players.getLocal().getWorldLocation()) && witch != null && southEastArea.contains(witch.getWorldLocation())) {
                Time.sleepTicks(7);
                while (Players.getLocal().getWorldLocation().distanceTo(eastTarget) > 1 && !AccBuilderEasyClues.stopped) {
                    AccBuilderEasyClues.status = strings[66];
                    Movement.walkTo(eastTarget);
                    Time.sleepTicks(1);
                }
            }

            // The walk stops within 2 tiles of gatePoint, which satisfies the within-3 gate check
            // just below, so the gate is opened in the same call.
            if (midArea.contains(Players.getLocal().getWorldLocation()) && witch != null && southEastArea.contains(witch.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(gatePoint) > 2 && !AccBuilderEasyClues.stopped) {
                    AccBuilderEasyClues.status = strings[67];
                    Movement.walkTo(gatePoint);
                    Time.sleepTicks(1);
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) <= 3) {
                AccBuilderEasyClues.status = strings[68];
                TileObject targetObject = TileObjects.getNearest(strings[69]);
                if (targetObject != null) {
                    targetObject.interact(strings[70]);
                    Time.sleepTicks(2);

                    Widget amountDialog = Widgets.get(229, 1);
                    if (amountDialog != null) {
                        amountDialog.interact(strings[71]);
                        amountDialog.interact(0);
                        amountDialog.interact(strings[72]);
                        Keyboard.type(strings[73]);
                    }
                }
            }
        }

        // With the shed key, a player near the gate is walked to (2913, 3466); from within 2 tiles
        // of it, and only while the witch is in eastArea, on to eastDest, which sits 1 tile from
        // fencePoint.
        if (Inventory.contains(SHED_KEY)) {
            if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) <= 3) {
                while (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2913, 3466, 0)) > 1 && !AccBuilderEasyClues.stopped) {
                    AccBuilderEasyClues.status = strings[74];
                    Movement.walkTo(new WorldPoint(2913, 3466, 0));
                    Time.sleepTicks(1);
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2913, 3466, 0)) <= 2 && witch != null && eastArea.contains(witch.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(eastDest) > 1 && !AccBuilderEasyClues.stopped) {
                    AccBuilderEasyClues.status = strings[75];
                    Movement.walkTo(eastDest);
                    Time.sleepTicks(1);
                }
            }

        }

    }


    /**
     * Appends one Triad per shortfall, each holding an item id and two numbers. Lobsters: (100,
     * 400) when absent, (40, 400) when under 20. Item 11980 is queued when no bank item's
     * lowercased name contains strings[85]. Runes are queued only when present and under 1000, so
     * with 300 water runes and no earth runes only the water entry is added.
     */
    private static void buildWithdrawPlans() {
        if (!Bank.contains(LOBSTER)) {
            bankRequirements.add(new Triad(LOBSTER, 100, 400));
            
        }

        if (Bank.contains(LOBSTER) && Bank.getFirst(LOBSTER).getQuantity() < 20) {
            bankRequirements.add(new Triad(LOBSTER, 40, 400));
            
        }

        if (!Bank.contains(CHEESE) || (Bank.contains(CHEESE) && Bank.getFirst(CHEESE).getQuantity() < 5)) {
            bankRequirements.add(new Triad(CHEESE, 5, 5110));
            
        }


        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[85]))) {
            bankRequirements.add(new Triad(11980, 18, 17000));
            
        }

        if (!Bank.contains(8007)) {
            bankRequirements.add(new Triad(8007, 40, 1900));
            
        }

        if (!Bank.contains(8009) || (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10)) {
            bankRequirements.add(new Triad(8009, 20, 1900));
            
        }


        if (!Bank.contains(12625)) {
            bankRequirements.add(new Triad(12625, 5, DialogConstants.staminaPotionPrice));
            
        }

        if (Bank.contains(MIND_RUNE) && Bank.getFirst(MIND_RUNE).getQuantity() < 1000) {
            bankRequirements.add(new Triad(MIND_RUNE, 2000, 7));
            
        }

        if (Bank.contains(WATER_RUNE) && Bank.getFirst(WATER_RUNE).getQuantity() < 1000) {
            bankRequirements.add(new Triad(WATER_RUNE, 2000, 7));
            
        }

        if (Bank.contains(EARTH_RUNE) && Bank.getFirst(EARTH_RUNE).getQuantity() < 1000) {
            bankRequirements.add(new Triad(EARTH_RUNE, 2000, 7));
            
        }
    }

    @Override
    public boolean isValid() {
        // Completion test: true from FINISHED_STAGE (7) upward, so any higher QUEST_VARP value
        // also counts as done.
        return GameStateReader.getVarp(QUEST_VARP) >= FINISHED_STAGE;
    }

    /**
     * Base64-decodes hash into UTF-8 text, then XORs each character with the key character at the
     * same index modulo the key length. With a 3-character key, character 4 uses key character 1.
     * The key must not be empty, since its length is the modulus.
     */
    private static String decodeText(String hash, String key) {
        hash = new String(
                Base64.getDecoder()
                        .decode(hash.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);

        StringBuilder builder = new StringBuilder();

        char[] keyChars = key.toCharArray();

        int keyIndex = 0;
        for (char c : hash.toCharArray()) {
            int bindex = keyIndex % keyChars.length;
            c = (char) (c ^ keyChars[bindex]);
            builder.append(c);
            keyIndex++;
        }

        return String.valueOf(builder);
    }

    /**
     * Hashes key with MessageDigest and uses the full digest as the key bytes, then decrypts the
     * Base64-decoded source; mode 2 is Cipher.DECRYPT_MODE. Any exception is printed and null
     * returned, so entries built with it can be null.
     */
    private static String decryptKeyless(String source, String key) {

        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digest = md.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKeySpec = new SecretKeySpec(digest, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, secretKeySpec);
            byte[] hash = Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8));
            byte[] decrypt = cipher.doFinal(hash);
            return new String(decrypt, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same flow as decryptKeyless, but the digest is cut or zero-padded to 8 bytes by
     * Arrays.copyOf, the key length DES takes. Failures print the stack trace and return null.
     */
    private static String decryptDes(String source, String password) {
        try {
            byte[] key = MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8));
            key = Arrays.copyOf(key, 8);
            SecretKeySpec secretKey = new SecretKeySpec(key, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secretKey);
            byte[] hash = Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8));
            byte[] decrypt = cipher.doFinal(hash);
            return new String(decrypt, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Table of every runtime text: indices 0 to 85 are read by the methods above and 86 to 92 by
     * the static initializer.
     */
    private static String[] strings;

    private static void initStrings() {
        // Fills all 93 slots once, each through one of the three decoders; it must run before any
        // method reads the table.
        strings = new String[93];
        strings[0] = decodeText("", "");
        strings[1] = decodeText("", "");
        strings[2] = decryptKeyless("", "");
        strings[3] = decryptKeyless("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptKeyless("", "");
        strings[6] = decryptKeyless("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decodeText("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptKeyless("", "");
        strings[13] = decodeText("", "");
        strings[14] = decodeText("", "");
        strings[15] = decryptKeyless("", "");
        strings[16] = decodeText("", "");
        strings[17] = decryptKeyless("", "");
        strings[18] = decryptKeyless("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decryptKeyless("", "");
        strings[21] = decryptKeyless("", "");
        strings[22] = decryptDes("", "");
        strings[23] = decryptDes("", "");
        strings[24] = decryptDes("", "");
        strings[25] = decryptKeyless("", "");
        strings[26] = decryptKeyless("", "");
        strings[27] = decryptKeyless("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptDes("", "");
        strings[31] = decryptKeyless("", "");
        strings[32] = decryptDes("", "");
        strings[33] = decryptDes("", "");
        strings[34] = decryptKeyless("", "");
        strings[35] = decodeText("", "");
        strings[36] = decodeText("", "");
        strings[37] = decodeText("", "");
        strings[38] = decryptKeyless("", "");
        strings[39] = decryptKeyless("", "");
        strings[40] = decryptDes("", "");
        strings[41] = decryptKeyless("", "");
        strings[42] = decryptDes("", "");
        strings[43] = decodeText("", "");
        strings[44] = decryptDes("", "");
        strings[45] = decryptDes("", "");
        strings[46] = decryptDes("", "");
        strings[47] = decryptDes("", "");
        strings[48] = decryptKeyless("", "");
        strings[49] = decodeText("", "");
        strings[50] = decodeText("", "");
        strings[51] = decryptDes("", "");
        strings[52] = decodeText("", "");
        strings[53] = decryptDes("", "");
        strings[54] = decodeText("", "");
        strings[55] = decryptKeyless("", "");
        strings[56] = decryptKeyless("", "");
        strings[57] = decryptKeyless("", "");
        strings[58] = decodeText("", "");
        strings[59] = decryptDes("", "");
        strings[60] = decryptDes("", "");
        strings[61] = decryptDes("", "");
        strings[62] = decodeText("", "");
        strings[63] = decryptDes("", "");
        strings[64] = decryptDes("", "");
        strings[65] = decryptDes("", "");
        strings[66] = decryptDes("", "");
        strings[67] = decodeText("", "");
        strings[68] = decryptDes("", "");
        strings[69] = decryptDes("", "");
        strings[70] = decryptDes("", "");
        strings[71] = decryptKeyless("", "");
        strings[72] = decryptKeyless("", "");
        strings[73] = decryptKeyless("", "");
        strings[74] = decodeText("", "");
        strings[75] = decryptKeyless("", "");
        strings[76] = decryptDes("", "");
        strings[77] = decryptKeyless("", "");
        strings[78] = decodeText("", "");
        strings[79] = decryptKeyless("", "");
        strings[80] = decryptDes("", "");
        strings[81] = decryptKeyless("", "");
        strings[82] = decryptKeyless("", "");
        strings[83] = decryptKeyless("", "");
        strings[84] = decryptDes("", "");
        strings[85] = decryptKeyless("", "");
        strings[86] = decryptDes("", "");
        strings[87] = decryptDes("", "");
        strings[88] = decodeText("", "");
        strings[89] = decodeText("", "");
        strings[90] = decryptKeyless("", "");
        strings[91] = decryptKeyless("", "");
        strings[92] = decryptDes("", "");
    }

    static {
        // The table is filled before targetName and dialogOptions read their slots; because this
        // block is the last static initializer, class loading completes it before any method of
        // the class runs.
        initStrings();
        targetName = strings[86];
        dialogOptions = new String[]{strings[87], strings[88], strings[89], strings[90], strings[91], strings[92]};
    }
}
