/*
 * Runs Ernest the Chicken one small step per call of runRoutine, using the same pattern as the
 * other quest tasks. While restocking is set, a call only runs the purchases. Otherwise it reads
 * the quest varp, manages run energy, and banks above ground when a spade is still needed or free
 * slots are low. It then dispatches to a handler and advances dialogue with OPTIONS. Game state
 * the handlers cannot read back is kept in the static fields fountainPoisoned, tubeDoorOpened,
 * tubeTries and leverStep, which persist between calls.
 */
package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * Ernest the Chicken (varp 32, 0 = not started, 3 = finished), one step per call.
 *
 * <p>Stage 0: Veronica outside Draynor Manor. Stage 1: Professor Oddenstein on the top floor. Stage 2: the three parts,
 * then Oddenstein again: the pressure gauge (fish food + poison, poisoned food in the fountain, search it), the rubber
 * tube (spade on the compost heap for the key, the locked room) and the oil can (bookcase passage, ladder, the lever
 * puzzle in the basement).
 */
public class EasyCluesBankTask {
    static final WorldPoint veronicaPoint = new WorldPoint(3110, 3330, 0);
    /**
     * This tile is on plane 2, and talkAt compares planes, so the player is walked upstairs before
     * talking.
     */
    static final WorldPoint professorPoint = new WorldPoint(3108, 3366, 2);
    // Approach tiles in and around the manor; the objects and ground items themselves are found by name.
    static final WorldPoint fountainPoint = new WorldPoint(3088, 3335, 0);
    static final WorldPoint compostPoint = new WorldPoint(3086, 3361, 0);
    static final WorldPoint fishFoodPoint = new WorldPoint(3108, 3356, 1);
    static final WorldPoint poisonPoint = new WorldPoint(3099, 3366, 0);
    static final WorldPoint tubeRoomPoint = new WorldPoint(3110, 3367, 0);
    static final WorldPoint libraryPoint = new WorldPoint(3097, 3359, 0);

    static final int PRESSURE_GAUGE = 271;
    static final int FISH_FOOD = 272;
    static final int POISON = 273;
    static final int POISONED_FOOD = 274;
    static final int KEY = 275;
    static final int RUBBER_TUBE = 276;
    static final int OIL_CAN = 277;
    static final int SPADE = 952;
    /**
     * bank() deposits the whole inventory, then withdraws one of each of these that the bank
     * holds, so collected parts come back.
     */
    static final int[] QUEST_ITEMS = {PRESSURE_GAUGE, FISH_FOOD, POISON, POISONED_FOOD, KEY, RUBBER_TUBE, OIL_CAN};

    /** The basement puzzle: each entry is pulled once, in this order (B, A down; D down; A, B up; F, E down; C down; E up). */
    static final String[] LEVER_ORDER = {
        "Lever B", "Lever A", "Lever D", "Lever A", "Lever B", "Lever F", "Lever E", "Lever C", "Lever E"
    };

    static final String[] OPTIONS = {
        "Aha, sounds like a quest. I'll help.", "I'm looking for a guy called Ernest.",
        "Change him back this instant!", "Yes.", "Yes"
    };

    public static List<Triad> purchases = new ArrayList<>();
    public static boolean restocking;
    /**
     * Set once the poisoned food has been used on the fountain. From then on getPressureGauge
     * searches the fountain, even though the food is gone from the inventory.
     */
    static boolean fountainPoisoned;
    /**
     * Set after the key is used on the tube room door, whether or not a door was found. It is
     * cleared again after three Take attempts, so the key is used again.
     */
    static boolean tubeDoorOpened;
    static int tubeTries;
    /**
     * Index of the next entry in LEVER_ORDER. It is reset to 0 on every climb down and only
     * advances when the player ends up next to the lever just pulled.
     */
    static int leverStep;

    public static void runRoutine() {
        if (restocking) {
            AccBuilderEasyClues.status = "Ernest the Chicken: buying supplies";
            TaskRunner.run(purchases);
            if (purchases.size() < 1) {
                restocking = false;
            }
            return;
        }

        int stage = GameStateReader.getVarp(32);
        if (stage >= 3) {
            AccBuilderEasyClues.status = "Ernest the Chicken: done";
            return;
        }

        if (Movement.getRunEnergy() < 50 && Inventory.contains(ItemIds.staminaPotionIds)) {
            Inventory.getFirst(ItemIds.staminaPotionIds).interact("Drink");
            Time.sleepTicks(1);
        }
        if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
            Movement.toggleRun();
        }

        // The spade is only needed until the key is dug up. Holding the key or the tube, with no
        // spade, does not send the player to the bank.
        boolean needsSpade = !Inventory.contains(SPADE) && !Inventory.contains(KEY) && !Inventory.contains(RUBBER_TUBE);
        // Fewer than 6 free slots also forces a bank trip, but only above ground, so the basement
        // puzzle is never interrupted.
        if (!underground() && (needsSpade || Inventory.getFreeSlots() < 6)) {
            bank();
            return;
        }
        if (Bank.isOpen()) {
            Bank.close();
            Time.sleepTicks(1);
        }

        if (stage == 0) {
            AccBuilderEasyClues.status = "Ernest the Chicken: talking to Veronica";
            talkAt(veronicaPoint, "Veronica");
        } else if (stage == 1) {
            AccBuilderEasyClues.status = "Ernest the Chicken: talking to Professor Oddenstein";
            talkAt(professorPoint, "Professor Oddenstein");
        } else if (underground()) {
            getOilCan();
        } else if (!Inventory.contains(PRESSURE_GAUGE)) {
            getPressureGauge();
        } else if (!Inventory.contains(RUBBER_TUBE)) {
            getRubberTube();
        } else if (!Inventory.contains(OIL_CAN)) {
            getOilCan();
        } else {
            AccBuilderEasyClues.status = "Ernest the Chicken: giving the parts to Professor Oddenstein";
            talkAt(professorPoint, "Professor Oddenstein");
        }

        DialogHandler.handleDialog(OPTIONS);
    }

    // Poison + fish food, the poisoned food into the fountain (it kills the piranhas), then search the fountain.
    private static void getPressureGauge() {
        // The poisoned food or an already poisoned fountain moves this step to the fountain: one
        // call uses the food, and later calls search.
        if (Inventory.contains(POISONED_FOOD) || fountainPoisoned) {
            AccBuilderEasyClues.status = "Ernest the Chicken: getting the pressure gauge from the fountain";
            if (Players.getLocal().getWorldLocation().distanceTo(fountainPoint) > 5) {
                Movement.walkTo(fountainPoint);
                Time.sleepTicks(1);
                return;
            }
            TileObject fountain = TileObjects.getNearest("Fountain");
            if (fountain == null) {
                return;
            }
            if (Inventory.contains(POISONED_FOOD)) {
                Inventory.getFirst(POISONED_FOOD).useOn(fountain);
                Time.sleepTicks(5);
                fountainPoisoned = true;
            } else {
                fountain.interact("Search");
                Time.sleepTicks(4);
            }
            return;
        }
        // The poison is used on the fish food to make poisoned food. Fish food is picked up first,
        // then the poison.
        if (Inventory.contains(FISH_FOOD) && Inventory.contains(POISON)) {
            AccBuilderEasyClues.status = "Ernest the Chicken: poisoning the fish food";
            Inventory.getFirst(POISON).useOn(Inventory.getFirst(FISH_FOOD));
            Time.sleepTicks(2);
            return;
        }
        if (!Inventory.contains(FISH_FOOD)) {
            AccBuilderEasyClues.status = "Ernest the Chicken: picking up the fish food";
            pickUp("Fish food", fishFoodPoint);
        } else {
            AccBuilderEasyClues.status = "Ernest the Chicken: picking up the poison";
            pickUp("Poison", poisonPoint);
        }
    }

    // The key from the compost heap (spade), then the rubber tube from the locked room.
    private static void getRubberTube() {
        WorldPoint me = Players.getLocal().getWorldLocation();
        if (!Inventory.contains(KEY)) {
            AccBuilderEasyClues.status = "Ernest the Chicken: digging the key out of the compost heap";
            if (me.distanceTo(compostPoint) > 5) {
                Movement.walkTo(compostPoint);
                Time.sleepTicks(1);
                return;
            }
            TileObject heap = TileObjects.getNearest("Compost heap");
            if (heap != null) {
                Inventory.getFirst(SPADE).useOn(heap);
                Time.sleepTicks(5);
            }
            return;
        }
        AccBuilderEasyClues.status = "Ernest the Chicken: getting the rubber tube";
        TileItem tube = TileItems.getNearest("Rubber tube");
        // The tube is approached from tubeRoomPoint when it is not seen, is on another plane, or
        // is more than 15 tiles away.
        if (tube == null || tube.getWorldLocation().getPlane() != me.getPlane() || me.distanceTo(tube.getWorldLocation()) > 15) {
            Movement.walkTo(tubeRoomPoint);
            Time.sleepTicks(1);
            return;
        }
        if (!tubeDoorOpened) {
            // The door used is the one within 6 tiles of the tube.
            TileObject door = TileObjects.getNearest(o -> o.getName().equals("Door")
                && o.getWorldLocation().distanceTo(tube.getWorldLocation()) <= 6);
            if (door != null) {
                Inventory.getFirst(KEY).useOn(door);
                Time.sleepTicks(5);
            }
            tubeDoorOpened = true;
            tubeTries = 0;
            return;
        }
        tube.interact("Take");
        Time.sleepTicks(3);
        // After three attempts the door is treated as closed again. For example, if two Takes
        // fail, the third also clears tubeDoorOpened, and the next call uses the key and sets
        // tubeTries back to 0.
        if (++tubeTries >= 3) {
            tubeDoorOpened = false;
        }
    }

    // Bookcase in the library opens the passage to the ladder; in the basement pull the levers in order, take the can.
    private static void getOilCan() {
        WorldPoint me = Players.getLocal().getWorldLocation();
        if (!underground()) {
            AccBuilderEasyClues.status = "Ernest the Chicken: going down to the basement";
            // Only the climb-down ladder within 12 tiles of the library counts; it becomes
            // reachable after the bookcase is searched. Climbing down restarts the lever puzzle
            // from its first entry.
            TileObject ladder = TileObjects.getNearest(o -> o.getName().equals("Ladder") && o.hasAction("Climb-down")
                && o.getWorldLocation().distanceTo(libraryPoint) <= 12);
            if (ladder != null && Reachable.isInteractable(ladder)) {
                ladder.interact("Climb-down");
                Time.sleepTicks(4);
                leverStep = 0;
                return;
            }
            if (me.distanceTo(libraryPoint) > 3) {
                Movement.walkTo(libraryPoint);
                Time.sleepTicks(1);
                return;
            }
            TileObject bookcase = TileObjects.getNearest(o -> o.getName().equals("Bookcase") && o.hasAction("Search"));
            if (bookcase != null) {
                bookcase.interact("Search");
                Time.sleepTicks(4);
            }
            return;
        }

        if (Inventory.contains(OIL_CAN)) {
            AccBuilderEasyClues.status = "Ernest the Chicken: leaving the basement";
            TileObject ladder = TileObjects.getNearest(o -> o.getName().equals("Ladder") && o.hasAction("Climb-up"));
            if (ladder != null) {
                ladder.interact("Climb-up");
                Time.sleepTicks(4);
            }
            return;
        }

        // After all nine pulls the oil can is taken, walking to within 2 tiles of it first.
        if (leverStep >= LEVER_ORDER.length) {
            AccBuilderEasyClues.status = "Ernest the Chicken: taking the oil can";
            TileItem oilCan = TileItems.getNearest("Oil can");
            if (oilCan == null) {
                return;
            }
            if (me.distanceTo(oilCan.getWorldLocation()) > 2) {
                Movement.walkTo(oilCan.getWorldLocation());
                Time.sleepTicks(1);
            } else {
                oilCan.interact("Take");
                Time.sleepTicks(3);
            }
            return;
        }

        String name = LEVER_ORDER[leverStep];
        AccBuilderEasyClues.status = "Ernest the Chicken: pulling " + name + " (" + (leverStep + 1) + "/" + LEVER_ORDER.length + ")";
        // If the lever is not loaded the call does nothing; if it is out of reach the player walks
        // to it and pulls on a later call.
        TileObject lever = TileObjects.getNearest(name);
        if (lever == null) {
            return;
        }
        if (!Reachable.isInteractable(lever)) {
            Movement.walkTo(lever.getWorldLocation());
            Time.sleepTicks(1);
            return;
        }
        lever.interact("Pull");
        // The wait lasts until the player stands still within 1 tile of the lever, or 6 seconds
        // pass. The step advances only if the player is adjacent, so an interrupted pull is
        // repeated.
        Time.sleepUntil(() -> !Players.getLocal().isMoving()
            && Players.getLocal().getWorldLocation().distanceTo(lever.getWorldLocation()) <= 1, 6000);
        Time.sleepTicks(2);
        if (Players.getLocal().getWorldLocation().distanceTo(lever.getWorldLocation()) <= 1) {
            leverStep++;
        }
    }

    private static void pickUp(String name, WorldPoint point) {
        WorldPoint me = Players.getLocal().getWorldLocation();
        TileItem item = TileItems.getNearest(name);
        // Only an item on the same plane within 10 tiles is taken; otherwise the player walks to
        // the approach tile and tries again on the next call.
        if (item != null && item.getWorldLocation().getPlane() == me.getPlane() && me.distanceTo(item.getWorldLocation()) <= 10) {
            item.interact("Take");
            Time.sleepTicks(3);
            return;
        }
        Movement.walkTo(point);
        Time.sleepTicks(1);
    }

    private static void talkAt(WorldPoint point, String npcName) {
        WorldPoint me = Players.getLocal().getWorldLocation();
        if (me.getPlane() != point.getPlane() || me.distanceTo(point) > 6) {
            Movement.walkTo(point);
            Time.sleepTicks(1);
            return;
        }
        DialogHandler.talkToNpc(npcName, OPTIONS);
    }

    private static boolean underground() {
        // Like the Waterfall task, this treats any Y above 6400 as underground, which here means
        // the manor basement.
        return Players.getLocal().getWorldLocation().getY() > 6400;
    }

    // Empties the inventory, takes a spade and a stamina potion, and puts any quest part back in the inventory.
    private static void bank() {
        BankLocation nearest = BankLocation.getNearest();
        if (nearest == null) {
            return;
        }
        if (!nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = "Ernest the Chicken: walking to the bank";
            BankNavigator.walkToBank(nearest);
            Time.sleepTicks(2);
            return;
        }
        AccBuilderEasyClues.status = "Ernest the Chicken: banking for a spade";
        if (!Bank.isOpen()) {
            BankNavigator.openNearestBank();
            Time.sleepUntil(Bank::isOpen, 5000);
            return;
        }
        if (Inventory.getAll().size() > 0) {
            Bank.depositInventory();
            Time.sleepTicks(3);
        }
        // Only missing items are queued: one spade, or two of item 12625. Restocking then starts,
        // and the withdrawals wait for a later bank visit.
        if (!GameStateReader.hasAllBanked(new int[]{SPADE, 12625})) {
            if (!Bank.contains(SPADE)) {
                purchases.add(new Triad(SPADE, 1, 1000));
            }
            if (!Bank.contains(12625)) {
                purchases.add(new Triad(12625, 2, DialogConstants.staminaPotionPrice));
            }
            restocking = true;
            return;
        }
        BankNavigator.withdrawIfPresent(SPADE, 1);
        BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, 1);
        for (int id : QUEST_ITEMS) {
            if (Bank.contains(id)) {
                Bank.withdraw(id, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
            }
        }
    }
}
