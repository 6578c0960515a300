/*
 * Runs the Waterfall Quest one small step per call of runRoutine, which another loop keeps
 * calling. While restocking is set, each call only hands purchases to TaskRunner. Otherwise a call
 * reads the quest varp, keeps run energy and hitpoints up, and banks when above ground and short
 * of supplies. It then lets a single stage handler act and passes OPTIONS to the dialogue handler.
 * The handlers work out where the player is from nearby objects (Hudon, barrel, dead tree, tomb,
 * chalice) and from underground(), so a call can resume from any place. Progress that the game
 * does not show is kept in the static fields bookRead, searchedCrates and usedPillars, which
 * persist between calls.
 */
package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * Waterfall Quest (varp 65, 0 = not started, 10 = finished), one step per call.
 *
 * <p>Stage 0: Almera. Stage 1: raft to the island, Hudon. Stage 2: off the island (rope on the rock, rope on the dead
 * tree, barrel), the book on Baxtorian in Hadley's house. From stage 3 the step follows the quest items: no pebble
 * → Golrie in the Tree Gnome Village dungeon (through the maze route below); pebble → Glarial's tomb for the amulet and
 * the urn; amulet and urn → the waterfall dungeon: runes on the six pillars, amulet on the statue, urn on the chalice.
 *
 * <p>The maze route is shared with BankingTask (Tree Gnome Village), which walks to {@link #ladderPoint} while outside
 * {@link #routeStartArea} and steps along {@link #pathPoints} inside it.
 */
public class BankItemTasks {
    /** Where the route towards Golrie's ladder starts, south-west of the Tree Gnome Village. */
    public static final WorldArea routeStartArea = new WorldArea(2490, 3136, 14, 12, 0);
    /** The tiles of the route, from {@link #routeStartArea} to the dungeon ladder in the south of the maze. */
    public static final WorldPoint[] pathPoints = {
        new WorldPoint(2496, 3142, 0),
        new WorldPoint(2501, 3145, 0),
        new WorldPoint(2506, 3148, 0),
        new WorldPoint(2511, 3151, 0),
        new WorldPoint(2516, 3153, 0),
        new WorldPoint(2521, 3155, 0),
        new WorldPoint(2526, 3156, 0),
        new WorldPoint(2530, 3156, 0),
    };
    /** The end of the route, next to the ladder down to Golrie. */
    public static final WorldPoint ladderPoint = pathPoints[pathPoints.length - 1];

    /**
     * Almera's house; boardRaft also uses this tile, walking back to it whenever the player is
     * more than 15 tiles away before looking for the log raft.
     */
    static final WorldPoint almeraPoint = new WorldPoint(2521, 3495, 0);
    static final WorldPoint hadleyPoint = new WorldPoint(2517, 3428, 0);
    /**
     * Same x and y as hadleyPoint but on plane 1. Because WorldPoint.distanceTo gives
     * Integer.MAX_VALUE across planes, readBook keeps walking while the player is still
     * downstairs, even on this exact tile.
     */
    static final WorldPoint hadleyUpstairs = new WorldPoint(2517, 3428, 1);
    /**
     * searchTomb walks here until the player is within 4 tiles, then uses the pebble on the
     * tombstone.
     */
    static final WorldPoint tombPoint = new WorldPoint(2557, 3444, 0);
    /** Golrie's room in the Tree Gnome Village dungeon (approximate). */
    static final WorldPoint golriePoint = new WorldPoint(2514, 9580, 0);

    static final int ROPE = 954;
    static final int AIR_RUNE = 556;
    static final int WATER_RUNE = 555;
    static final int EARTH_RUNE = 557;
    static final int LOBSTER = 379;
    static final int BOOK = 292;
    static final int GOLRIE_KEY = 293;
    static final int PEBBLE = 294;
    static final int AMULET = 295;
    static final int URN = 296;
    static final int DUNGEON_KEY = 298;
    /**
     * bank() deposits everything and then withdraws one of each of these that the bank holds, so
     * quest progress carried in items survives a bank trip.
     */
    static final int[] QUEST_ITEMS = {BOOK, GOLRIE_KEY, PEBBLE, AMULET, URN, DUNGEON_KEY};

    /**
     * Passed both to talkToNpc and to handleDialog at the end of every runRoutine call, so one set
     * of answers serves every NPC in the quest.
     */
    static final String[] OPTIONS = {"How can I help?", "Yes.", "Yes", "Okay."};

    /**
     * Filled by planPurchases when bank() finds stock short. runRoutine passes it to
     * TaskRunner.run on every call and leaves restocking mode only once the list is empty after a
     * run.
     */
    public static List<Triad> purchases = new ArrayList<>();
    public static boolean restocking;
    /**
     * Set straight after the Read interaction, without checking the result. Once it is true, later
     * stage-2 calls that hold the book go to Hadley instead.
     */
    static boolean bookRead;
    /**
     * Tiles of crates already searched. It is shared by the Golrie key search and the dungeon key
     * search, and searchNextCrate empties it when no unsearched reachable crate is left.
     */
    static final Set<WorldPoint> searchedCrates = new HashSet<>();
    /**
     * Tiles of pillars that have had runes used on them; finishInDungeon stops placing runes once
     * six are recorded.
     */
    static final Set<WorldPoint> usedPillars = new HashSet<>();

    public static void runRoutine() {
        if (restocking) {
            AccBuilderEasyClues.status = "Waterfall Quest: buying supplies";
            TaskRunner.run(purchases);
            // Restocking may take many calls; the quest resumes only when TaskRunner has emptied
            // the list.
            if (purchases.size() < 1) {
                restocking = false;
            }
            return;
        }

        int stage = GameStateReader.getVarp(65);
        if (stage >= 10) {
            AccBuilderEasyClues.status = "Waterfall Quest: done";
            return;
        }

        keepGoing();
        // The urn must be in the inventory, while the amulet may be carried or worn.
        boolean hasItems = Inventory.contains(AMULET) && Inventory.contains(URN)
            || Equipment.contains(AMULET) && Inventory.contains(URN);
        // At stage 3 or later, holding the pebble without both items means the next stop is
        // Glarial's tomb. The tomb is entered with nothing worn, so any equipped item forces a
        // bank trip. For example, at stage 4 with the pebble and a worn sword, bank() deposits the
        // equipment before the tomb step runs.
        boolean tombStep = stage >= 3 && !hasItems && Inventory.contains(PEBBLE);
        // Banking is only considered above ground, so a trip through a dungeon is never cut short
        // by the supply check.
        if (!underground() && (!hasSupplies() || tombStep && Equipment.getAll().size() > 0)) {
            bank();
            return;
        }
        // A bank left open by the last banking step would block world interactions, so it is
        // closed first.
        if (Bank.isOpen()) {
            Bank.close();
            Time.sleepTicks(1);
        }

        if (stage == 0) {
            AccBuilderEasyClues.status = "Waterfall Quest: talking to Almera";
            talkAt(almeraPoint, "Almera");
        } else if (stage == 1) {
            visitHudon();
        } else if (stage == 2) {
            readBook();
        } else if (hasItems || underground() && TileObjects.getNearest("Chalice") != null) {
            finishInDungeon();
        } else if (Inventory.contains(PEBBLE) || underground() && TileObjects.getNearest("Glarial's Tomb") != null) {
            searchTomb();
        } else {
            visitGolrie();
        }

        // Runs after whichever step acted, so any dialogue that step opened is advanced within the
        // same call.
        DialogHandler.handleDialog(OPTIONS);
    }

    // Stage 1: board the log raft behind Almera's house; it lands on the island where Hudon is.
    private static void visitHudon() {
        // Hudon is only reachable once the raft has landed on the island; until then the raft is
        // boarded again.
        NPC hudon = NPCs.getNearest("Hudon");
        if (hudon != null && Reachable.isInteractable(hudon)) {
            AccBuilderEasyClues.status = "Waterfall Quest: talking to Hudon";
            DialogHandler.talkToNpc("Hudon", OPTIONS);
            return;
        }
        boardRaft();
    }

    // Stage 2: leave the island, then get the book on Baxtorian upstairs in Hadley's house and read it.
    private static void readBook() {
        NPC hudon = NPCs.getNearest("Hudon");
        // Any of the three tests means the player is still on the island or the ledge. The ledge
        // is checked first because the barrel is the way off it, while crossToLedge handles the
        // rock and the dead tree.
        if (hudon != null && Reachable.isInteractable(hudon) || nearDeadTree() || onLedge()) {
            AccBuilderEasyClues.status = "Waterfall Quest: leaving the island";
            if (onLedge()) {
                TileObject barrel = TileObjects.getNearest("Barrel");
                if (barrel != null) {
                    barrel.interact("Get in");
                    Time.sleepTicks(6);
                }
            } else {
                crossToLedge();
            }
            return;
        }
        if (Inventory.contains(BOOK)) {
            // The book is read exactly once per program run, because bookRead is not tied to game
            // state.
            if (!bookRead) {
                AccBuilderEasyClues.status = "Waterfall Quest: reading the book on Baxtorian";
                Inventory.getFirst(BOOK).interact("Read");
                Time.sleepTicks(3);
                bookRead = true;
                return;
            }
            AccBuilderEasyClues.status = "Waterfall Quest: talking to Hadley";
            talkAt(hadleyPoint, "Hadley");
            return;
        }
        AccBuilderEasyClues.status = "Waterfall Quest: searching Hadley's bookcase";
        // The 6-tile test also fails on the wrong plane, so this walks the player upstairs as well
        // as across.
        if (Players.getLocal().getWorldLocation().distanceTo(hadleyUpstairs) > 6) {
            Movement.walkTo(hadleyUpstairs);
            Time.sleepTicks(1);
            return;
        }
        TileObject bookcase = TileObjects.getNearest("Bookcase");
        if (bookcase != null) {
            bookcase.interact("Search");
            Time.sleepTicks(4);
        }
    }

    // From stage 3 without the pebble: down the ladder in the Tree Gnome Village maze, key from a crate, Golrie.
    private static void visitGolrie() {
        if (underground()) {
            NPC golrie = NPCs.getNearest("Golrie");
            if (golrie != null && Reachable.isInteractable(golrie)) {
                AccBuilderEasyClues.status = "Waterfall Quest: talking to Golrie";
                DialogHandler.talkToNpc("Golrie", OPTIONS);
                return;
            }
            // Golrie's key comes first, found by searching crates one at a time across calls; only
            // with the key does the code go for the door.
            if (!Inventory.contains(GOLRIE_KEY)) {
                AccBuilderEasyClues.status = "Waterfall Quest: searching crates for Golrie's key";
                searchNextCrate();
                return;
            }
            AccBuilderEasyClues.status = "Waterfall Quest: opening Golrie's door";
            // If Golrie is not loaded, the code walks to the approximate room. Otherwise it looks
            // for a door within 4 tiles of him, and walks to him when no such door can be reached.
            if (golrie == null) {
                Movement.walkTo(golriePoint);
                Time.sleepTicks(1);
            } else {
                TileObject door = TileObjects.getNearest(o -> o.getName().equals("Door")
                    && o.getWorldLocation().distanceTo(golrie.getWorldLocation()) <= 4);
                if (door != null && Reachable.isInteractable(door)) {
                    door.interact("Open");
                    Time.sleepTicks(3);
                } else {
                    Movement.walkTo(golrie.getWorldLocation());
                    Time.sleepTicks(1);
                }
            }
            return;
        }

        AccBuilderEasyClues.status = "Waterfall Quest: walking through the gnome maze to Golrie";
        WorldPoint me = Players.getLocal().getWorldLocation();
        // Only a climb-down ladder within 15 tiles of the route end counts, so other ladders in
        // the area are ignored.
        TileObject ladder = TileObjects.getNearest(o -> o.getName().equals("Ladder") && o.hasAction("Climb-down")
            && o.getWorldLocation().distanceTo(ladderPoint) <= 15);
        // The order is: climb a reachable ladder; walk to a seen ladder when within 3 tiles of the
        // route end; step along the route when in the start area or near a route tile; otherwise
        // walk towards the route end.
        if (ladder != null && Reachable.isInteractable(ladder)) {
            ladder.interact("Climb-down");
            Time.sleepTicks(4);
        } else if (me.distanceTo(ladderPoint) <= 3 && ladder != null) {
            Movement.walkTo(ladder.getWorldLocation());
            Time.sleepTicks(1);
        } else if (routeStartArea.contains(me) || onRoute(me)) {
            Walker.stepAlong(List.of(pathPoints));
            Time.sleepTicks(1);
        } else {
            Movement.walkTo(ladderPoint);
            Time.sleepTicks(1);
        }
    }

    // With the pebble: into Glarial's tomb (no weapon or armour allowed), chest for the amulet, coffin for the urn.
    private static void searchTomb() {
        if (underground()) {
            // Being underground with the pebble but no tomb in view means the player is still in
            // the gnome dungeon from the Golrie step.
            if (TileObjects.getNearest("Glarial's Tomb") == null) {
                // Still in the gnome dungeon with the pebble: climb back out.
                AccBuilderEasyClues.status = "Waterfall Quest: leaving the gnome dungeon";
                climbUp();
                return;
            }
            // The amulet is taken before the urn. The chest offers either Search or Open, and
            // whichever action it has is used.
            if (!Inventory.contains(AMULET)) {
                AccBuilderEasyClues.status = "Waterfall Quest: searching the chest for Glarial's amulet";
                TileObject chest = TileObjects.getNearest("Chest");
                if (chest != null) {
                    chest.interact(chest.hasAction("Search") ? "Search" : "Open");
                    Time.sleepTicks(3);
                }
                return;
            }
            AccBuilderEasyClues.status = "Waterfall Quest: searching Glarial's tomb for the urn";
            // This cannot be null here, since the same call already found the tomb object above.
            TileObject coffin = TileObjects.getNearest("Glarial's Tomb");
            coffin.interact("Search");
            Time.sleepTicks(3);
            return;
        }

        AccBuilderEasyClues.status = "Waterfall Quest: using the pebble on Glarial's tombstone";
        // Using the pebble on the tombstone is the way in; the next call is expected to find the
        // player underground with the tomb in view.
        if (Players.getLocal().getWorldLocation().distanceTo(tombPoint) > 4) {
            Movement.walkTo(tombPoint);
            Time.sleepTicks(1);
            return;
        }
        TileObject tombstone = TileObjects.getNearest("Glarial's Tombstone");
        if (tombstone != null) {
            Inventory.getFirst(PEBBLE).useOn(tombstone);
            Time.sleepTicks(5);
        }
    }

    // Amulet and urn: back over the river to the ledge, into the waterfall dungeon, pillars, statue, chalice.
    private static void finishInDungeon() {
        // Holding both items while still in the tomb, the code climbs out before heading for the
        // waterfall.
        if (underground() && TileObjects.getNearest("Glarial's Tomb") != null) {
            AccBuilderEasyClues.status = "Waterfall Quest: leaving Glarial's tomb";
            climbUp();
            return;
        }
        if (!underground()) {
            // The ledge is tested before the island because nearDeadTree excludes the ledge. A
            // player already on the ledge opens the door, one on the island crosses, and anyone
            // else boards the raft.
            if (onLedge()) {
                AccBuilderEasyClues.status = "Waterfall Quest: entering the waterfall dungeon";
                GameStateReader.processItem(AMULET);
                TileObject door = TileObjects.getNearest("Door");
                if (door != null) {
                    door.interact("Open");
                    Time.sleepTicks(4);
                }
                return;
            }
            NPC hudon = NPCs.getNearest("Hudon");
            if (hudon != null && Reachable.isInteractable(hudon) || nearDeadTree()) {
                AccBuilderEasyClues.status = "Waterfall Quest: crossing to the ledge";
                crossToLedge();
                return;
            }
            boardRaft();
            return;
        }

        TileObject chalice = TileObjects.getNearest("Chalice");
        // The chalice is the last step, so once it can be reached the urn goes on it at once.
        if (chalice != null && Reachable.isInteractable(chalice)) {
            AccBuilderEasyClues.status = "Waterfall Quest: using the urn on the chalice";
            Inventory.getFirst(URN).useOn(chalice);
            Time.sleepTicks(5);
            return;
        }
        TileObject statue = TileObjects.getNearest("Statue of Glarial");
        // If the statue cannot be reached, the dungeon key is needed first; with the key in hand
        // the code walks to the statue, and if the statue is not loaded the call does nothing.
        if (statue == null || !Reachable.isInteractable(statue)) {
            if (!Inventory.contains(DUNGEON_KEY)) {
                AccBuilderEasyClues.status = "Waterfall Quest: searching crates for the key";
                searchNextCrate();
            } else if (statue != null) {
                AccBuilderEasyClues.status = "Waterfall Quest: walking to the statue of Glarial";
                Movement.walkTo(statue.getWorldLocation());
                Time.sleepTicks(1);
            }
            return;
        }
        // A candidate pillar lies within 12 tiles of the statue and is not already in usedPillars.
        TileObject pillar = TileObjects.getNearest(o -> o.getName().equals("Pillar")
            && o.getWorldLocation().distanceTo(statue.getWorldLocation()) <= 12
            && !usedPillars.contains(o.getWorldLocation()));
        // Each pillar takes one air, one water and one earth rune, so the six of each from
        // hasSupplies cover exactly six pillars; the size cap stops at six even when runes remain.
        if (pillar != null && usedPillars.size() < 6 && Inventory.contains(AIR_RUNE)
            && Inventory.contains(WATER_RUNE) && Inventory.contains(EARTH_RUNE)) {
            AccBuilderEasyClues.status = "Waterfall Quest: placing runes on the pillars";
            Inventory.getFirst(AIR_RUNE).useOn(pillar);
            Time.sleepTicks(3);
            Inventory.getFirst(WATER_RUNE).useOn(pillar);
            Time.sleepTicks(2);
            Inventory.getFirst(EARTH_RUNE).useOn(pillar);
            Time.sleepTicks(2);
            // The pillar is recorded after the three uses without checking that they worked, so a
            // failed use is not retried.
            usedPillars.add(pillar.getWorldLocation());
            return;
        }
        AccBuilderEasyClues.status = "Waterfall Quest: using the amulet on the statue";
        // A worn amulet is removed first, because useOn needs an inventory item.
        if (!Inventory.contains(AMULET) && Equipment.contains(AMULET)) {
            Equipment.getFirst(AMULET).interact("Remove");
            Time.sleepTicks(2);
        }
        if (Inventory.contains(AMULET)) {
            Inventory.getFirst(AMULET).useOn(statue);
            Time.sleepTicks(5);
        }
    }

    private static void boardRaft() {
        AccBuilderEasyClues.status = "Waterfall Quest: boarding the log raft";
        if (Players.getLocal().getWorldLocation().distanceTo(almeraPoint) > 15) {
            Movement.walkTo(almeraPoint);
            Time.sleepTicks(1);
            return;
        }
        TileObject raft = TileObjects.getNearest("Log raft");
        if (raft != null) {
            raft.interact("Board");
            // The 8-tick wait gives the raft trip time to finish before the next call looks
            // around.
            Time.sleepTicks(8);
        }
    }

    // Rope on the rock from the island, then rope on the dead tree to reach the ledge by the waterfall.
    private static void crossToLedge() {
        Item rope = Inventory.getFirst(ROPE);
        // Without rope the call does nothing; hasSupplies makes bank() fetch one before any step
        // above ground.
        if (rope == null) {
            return;
        }
        if (nearDeadTree()) {
            // Near the dead tree, the rope goes on the tree to reach the ledge; otherwise it goes
            // on the rock from the island.
            rope.useOn(TileObjects.getNearest("Dead tree"));
        } else {
            TileObject rock = TileObjects.getNearest("Rock");
            if (rock != null) {
                rope.useOn(rock);
            }
        }
        Time.sleepTicks(6);
    }

    private static boolean onLedge() {
        // The ledge is detected by a reachable barrel offering Get in within 4 tiles of the
        // player.
        TileObject barrel = TileObjects.getNearest(o -> o.getName().equals("Barrel") && o.hasAction("Get in"));
        return barrel != null && Players.getLocal().getWorldLocation().distanceTo(barrel.getWorldLocation()) <= 4
            && Reachable.isInteractable(barrel);
    }

    private static boolean nearDeadTree() {
        TileObject tree = TileObjects.getNearest("Dead tree");
        // Excluding the ledge keeps this test and onLedge from both being true.
        return tree != null && Players.getLocal().getWorldLocation().distanceTo(tree.getWorldLocation()) <= 4
            && !onLedge();
    }

    private static boolean onRoute(WorldPoint me) {
        for (WorldPoint point : pathPoints) {
            if (me.distanceTo(point) <= 2) {
                return true;
            }
        }
        return false;
    }

    private static boolean underground() {
        // Dungeon areas use Y coordinates above 6400 in the world map; golriePoint at Y 9580, for
        // example, counts as underground.
        return Players.getLocal().getWorldLocation().getY() > 6400;
    }

    // Searches the nearest reachable crate not searched yet; starts over when all were searched.
    private static void searchNextCrate() {
        // Picks the nearest reachable searchable crate whose tile is not recorded yet. When none
        // is left, the set is cleared so the next call goes round again from the nearest crate.
        TileObject crate = TileObjects.getNearest(o -> o.getName().equals("Crate") && o.hasAction("Search")
            && Reachable.isInteractable(o) && !searchedCrates.contains(o.getWorldLocation()));
        if (crate == null) {
            searchedCrates.clear();
            return;
        }
        crate.interact("Search");
        Time.sleepTicks(4);
        searchedCrates.add(crate.getWorldLocation());
    }

    private static void climbUp() {
        TileObject ladder = TileObjects.getNearest(o -> o.getName().equals("Ladder") && o.hasAction("Climb-up"));
        if (ladder != null) {
            ladder.interact("Climb-up");
            Time.sleepTicks(4);
        }
    }

    private static void talkAt(WorldPoint point, String npcName) {
        if (Players.getLocal().getWorldLocation().distanceTo(point) > 6) {
            Movement.walkTo(point);
            Time.sleepTicks(1);
            return;
        }
        DialogHandler.talkToNpc(npcName, OPTIONS);
    }

    private static void keepGoing() {
        // A stamina potion is drunk below 50 run energy, and run is switched on whenever there is
        // energy. A lobster is eaten below half hitpoints.
        if (Movement.getRunEnergy() < 50 && Inventory.contains(ItemIds.staminaPotionIds)) {
            Inventory.getFirst(ItemIds.staminaPotionIds).interact("Drink");
            Time.sleepTicks(1);
        }
        if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
            Movement.toggleRun();
        }
        if (GameStateReader.getHitpointsPercent() < 50 && Inventory.contains(LOBSTER)) {
            Inventory.getFirst(LOBSTER).interact("Eat");
            Time.sleepTicks(2);
        }
    }

    private static boolean hasSupplies() {
        // This is the supply test that triggers banking: a rope plus at least six of each rune,
        // one per pillar. Lobsters and potions are not required.
        return Inventory.contains(ROPE) && Inventory.getCount(AIR_RUNE) >= 6
            && Inventory.getCount(WATER_RUNE) >= 6 && Inventory.getCount(EARTH_RUNE) >= 6;
    }

    // Banks everything (the tomb allows no weapon or armour), then takes the supplies and the quest items back.
    private static void bank() {
        // Banking is spread over several calls: walk to the bank area, open the bank, deposit,
        // then either plan purchases or withdraw. Each early return resumes at the next call.
        BankLocation nearest = BankLocation.getNearest();
        if (nearest == null) {
            return;
        }
        if (!nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = "Waterfall Quest: walking to the bank";
            BankNavigator.walkToBank(nearest);
            Time.sleepTicks(2);
            return;
        }
        AccBuilderEasyClues.status = "Waterfall Quest: banking for supplies";
        if (!Bank.isOpen()) {
            BankNavigator.openNearestBank();
            Time.sleepUntil(Bank::isOpen, 5000);
            return;
        }
        if (Inventory.getAll().size() > 0) {
            Bank.depositInventory();
            Time.sleepTicks(3);
        }
        // Equipment is deposited too, since the tomb step needs nothing worn; the amulet is
        // withdrawn back into the inventory.
        if (Equipment.getAll().size() > 0) {
            Bank.depositEquipment();
            Time.sleepTicks(2);
        }
        // hasAllBanked covers items missing entirely, and short6 covers runes that are present but
        // fewer than six. For example, 4 air runes banked makes short6 true, so planPurchases
        // queues a purchase and restocking starts.
        if (!GameStateReader.hasAllBanked(new int[]{ROPE, AIR_RUNE, WATER_RUNE, EARTH_RUNE, LOBSTER, 12625})
            || short6(AIR_RUNE) || short6(WATER_RUNE) || short6(EARTH_RUNE)) {
            planPurchases();
            restocking = true;
            return;
        }
        BankNavigator.withdrawIfPresent(ROPE, 1);
        BankNavigator.withdrawIfPresent(AIR_RUNE, 6);
        BankNavigator.withdrawIfPresent(WATER_RUNE, 6);
        BankNavigator.withdrawIfPresent(EARTH_RUNE, 6);
        BankNavigator.withdrawIfPresent(LOBSTER, 10);
        BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, 1);
        // Each quest item is withdrawn as a single item, only if the bank holds it.
        for (int id : QUEST_ITEMS) {
            if (Bank.contains(id)) {
                Bank.withdraw(id, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
            }
        }
    }

    private static boolean short6(int id) {
        // This is false when the item is absent, which leaves absence to the hasAllBanked check.
        return Bank.contains(id) && Bank.getFirst(id).getQuantity() < 6;
    }

    private static void planPurchases() {
        // Each short item is queued with its full target quantity, not the difference. With 4 air
        // runes banked, the entry still asks for 6.
        addIfShort(ROPE, 1, 1000);
        addIfShort(AIR_RUNE, 6, 100);
        addIfShort(WATER_RUNE, 6, 100);
        addIfShort(EARTH_RUNE, 6, 100);
        addIfShort(LOBSTER, 10, 500);
        addIfShort(12625, 2, DialogConstants.staminaPotionPrice);
    }

    private static void addIfShort(int id, int quantity, int price) {
        // An item counts as short when it is missing or below the quantity; the price is passed to
        // Triad unchanged.
        if (!Bank.contains(id) || Bank.getFirst(id).getQuantity() < quantity) {
            purchases.add(new Triad(id, quantity, price));
        }
    }
}
