/*
 * Trains the Agility skill by running a character through one of four obstacle courses, and banks
 * for supplies between runs. The static initializer fills the int table first and then the string
 * table. Every method reads its coordinates, ids, thresholds and texts from those two arrays.
 * getCount runs one pass of runMainLoop. That pass either works through the shared bankRequests
 * list while restocking is set, or banks and withdraws, then calls a course handler chosen by
 * Agility level and two varp values. Each course handler finds the area the player stands in,
 * clicks that area's obstacle, waits for Agility experience to rise, and stops early for ground
 * loot that isLootInCurrentArea reports within reach.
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

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * All state is static, so every instance of this Task shares restocking, bankRequests, the entry
 * areas and both constant tables. getCount is the method that drives work; the other interface
 * methods only report values.
 */
public class AgilityBankCourseScript implements Task
{

    /**
     * Single-comparison helper like the group further down; callers pass raw ints such as a tile
     * distance and a threshold, e.g. distance 6 against limit 6 gives true.
     */
    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    @Override
    public boolean isValid()
    {
        // The ternary picks intConstants[1] = 1 when the unboosted Agility level is at least
        // intConstants[2] = 45, else intConstants[0] = 0, and comparing with zero turns that back
        // into a boolean. Level 44 gives 0 and false; level 45 gives 1 and true. runMainLoop only
        // banks and trains below that same bound.
        return (isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), intConstants[2]) ? intConstants[1] : intConstants[0]) != 0;
    }

    /**
     * Table of every number the class uses, 239 entries filled by initIntConstants. Indices 0, 1,
     * 3 and 10 hold 0, 1, 2 and 3, and serve as plane numbers, tick counts and array indices
     * throughout, so changing one of those four values changes many unrelated steps at once.
     */
    private static int[] intConstants;
    /**
     * Set by runMainLoop when the bank lacks one of the ten checked ids. It is cleared only when
     * bankRequests has no entries after TaskRunner.run. While it is set, the banking and training
     * branches are skipped for that pass.
     */
    public static boolean restocking;
    /**
     * Assigned in the static block: primaryItemId gets intConstants[28] = 21146 and
     * secondaryItemId gets intConstants[24] = 385. buildBankRequests reads secondaryItemId, while
     * the rest of the class reads the same ids straight from the table.
     */
    public static int primaryItemId;
    public static int secondaryItemId;
    /**
     * Three copies of one rectangle that differ only in plane, 0, 1 and 2. handleGnomeCourse
     * counts the player as on its course when any of the three contains the player's tile.
     */
    static WorldArea courseEntryAreaA;
    static WorldArea courseEntryAreaB;
    static WorldArea courseEntryAreaC;
    /**
     * Walk target for handleGnomeCourse, (2474, 3437, plane 0), which lies inside
     * courseEntryAreaA, so arriving there also satisfies the in-course test.
     */
    private static WorldPoint courseEntryPoint;

    /**
     * Filled by initStringConstants through the three decrypt helpers. If the DES or AES helper
     * fails for a slot, that slot holds null, and any slot that no line assigns also stays null.
     */
    private static String[] stringConstants;

    static
    {
        // initIntConstants must run first. initStringConstants sizes and indexes its array through
        // intConstants, and decryptDes and decryptXor read intConstants too. With the two calls
        // swapped, the first index lookup would hit a null array while the class is initialising.
        initIntConstants();
        initStringConstants();
        primaryItemId = intConstants[28];
        secondaryItemId = intConstants[24];
        // WorldArea takes x, y, width, height and plane. Here that is (2468, 3415, 23, 27, 0),
        // covering x 2468 to 2490 and y 3415 to 3441 on plane 0. B and C repeat it on planes 1 and
        // 2.
        courseEntryAreaA = new WorldArea(intConstants[235], intConstants[53], intConstants[70], intConstants[73], intConstants[0]);
        courseEntryAreaB = new WorldArea(intConstants[235], intConstants[53], intConstants[70], intConstants[73], intConstants[1]);
        courseEntryAreaC = new WorldArea(intConstants[235], intConstants[53], intConstants[70], intConstants[73], intConstants[3]);
        courseEntryPoint = new WorldPoint(intConstants[236], intConstants[237], intConstants[0]);
    }

    /**
     * One step of the course used below level 30. If the player is outside all three entry areas,
     * it sets a status and walks toward courseEntryPoint. Then, only while the player is idle, it
     * clicks the obstacle tied to whichever sub-area holds the player. The seven area tests are
     * separate ifs and each re-reads the location. If a click and its wait carry the player into a
     * later area in the list, that obstacle is clicked in the same call.
     */
    private static void handleGnomeCourse()
    {
        // Areas of the course's obstacles
        WorldArea leftGate = new WorldArea(intConstants[47], intConstants[48], intConstants[12], intConstants[21], intConstants[0]);
        WorldArea rightGate = new WorldArea(intConstants[47], intConstants[49], intConstants[50], intConstants[25], intConstants[0]);
        WorldArea rightGateOverride = new WorldArea(intConstants[47], intConstants[51], intConstants[50], intConstants[25], intConstants[1]);
        WorldArea midGate = new WorldArea(intConstants[52], intConstants[53], intConstants[54], intConstants[55], intConstants[3]);
        WorldArea portalGate = new WorldArea(intConstants[56], intConstants[57], intConstants[25], intConstants[12], intConstants[3]);
        WorldArea extraMidGate = new WorldArea(intConstants[58], intConstants[59], intConstants[50], intConstants[12], intConstants[0]);
        WorldArea extraLeftGate = new WorldArea(intConstants[60], intConstants[61], intConstants[12], intConstants[21], intConstants[0]);
        // Starts at the same corner as leftGate (2469, 3435, plane 0) but is 22 tiles wide instead
        // of 10, so it covers x 2469 to 2490 and y 3435 to 3440. It is the first area tested in
        // the idle branch.
        WorldArea courseStartArea = new WorldArea(intConstants[47], intConstants[48], intConstants[62], intConstants[21], intConstants[0]);

        // Walk to the course start when outside the course areas
        if (isZero(courseEntryAreaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(courseEntryAreaB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(courseEntryAreaC.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            // The status text comes from string slot intConstants[12] = 10. After the walk is
            // issued, one tick passes before the in-course test below reads the location again.
            AccBuilderEasyClues.status = stringConstants[intConstants[12]];
            GameStateReader.handleAreaWalk(courseEntryPoint);
            Time.sleepTicks(intConstants[1]);
        }

        // Act only inside the course and while idle
        if (!isZero(courseEntryAreaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || !isZero(courseEntryAreaB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(courseEntryAreaC.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            // An animation of intConstants[63] = -1 together with isMoving false is treated as
            // idle. While the player is animating or moving, the whole block is skipped, so no new
            // obstacle click is sent during one already under way.
            if (isEqualInt(Players.getLocal().getAnimation(), intConstants[63]) && isZero(Players.getLocal().isMoving() ? 1 : 0))
            {
                // After each obstacle click the method waits a fixed number of ticks: 2 here and
                // at the two right-gate areas, 5 at midGate, 4 at portalGate and extraLeftGate,
                // and 3 at extraMidGate.
                if (isNonZero(courseStartArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[50]];
                    TileObjects.getNearest(stringConstants[intConstants[64]]).interact(stringConstants[intConstants[65]]);
                    Time.sleepTicks(intConstants[3]);
                }
                if (isNonZero(rightGate.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[54]];
                    TileObjects.getNearest(stringConstants[intConstants[39]]).interact(stringConstants[intConstants[66]]);
                    Time.sleepTicks(intConstants[3]);
                }
                // rightGateOverride has the same 11 by 8 size as rightGate but starts at y 3421
                // instead of 3424 and lies on plane 1, while rightGate lies on plane 0. The two
                // can never hold the player at the same time.
                if (isNonZero(rightGateOverride.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[67]];
                    TileObjects.getNearest(stringConstants[intConstants[55]]).interact(stringConstants[intConstants[68]]);
                    Time.sleepTicks(intConstants[3]);
                }
                // midGate covers a 14 by 18 rectangle from (2465, 3415) on plane 2. It is the
                // largest of the upper-level areas, and the wait after its click is the longest in
                // this method, 5 ticks.
                if (isNonZero(midGate.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[41]];
                    TileObjects.getNearest(stringConstants[intConstants[69]]).interact(stringConstants[intConstants[62]]);
                    Time.sleepTicks(intConstants[19]);
                }
                if (isNonZero(portalGate.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[70]];
                    TileObjects.getNearest(stringConstants[intConstants[71]]).interact(stringConstants[intConstants[42]]);
                    Time.sleepTicks(intConstants[17]);
                }
                if (isNonZero(extraMidGate.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[72]];
                    TileObjects.getNearest(stringConstants[intConstants[73]]).interact(stringConstants[intConstants[74]]);
                    Time.sleepTicks(intConstants[10]);
                }
                if (isNonZero(extraLeftGate.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[75]];
                    TileObjects.getNearest(stringConstants[intConstants[43]]).interact(stringConstants[intConstants[76]]);
                    Time.sleepTicks(intConstants[17]);
                }
            }
        }
    }

    /**
     * Public shared list that only buildBankRequests adds to. runMainLoop passes it to
     * TaskRunner.run on each restocking pass and leaves restocking set until the list is empty
     * afterwards.
     */
    public static List<Triad> bankRequests = new ArrayList<>();
    /**
     * Adds a Triad for each needed item. Each Triad holds the item id, a quantity and a third
     * value taken from intConstants 195 to 202, or from DialogConstants.staminaPotionPrice for the
     * last id. Eleven ids are checked, one more than the ten runMainLoop passes to hasAllBanked:
     * 11978 is requested here but is not part of that check. Each call appends without looking at
     * what the list already holds.
     */
    public static void buildBankRequests()
    {
        // Check for required items and add them to the bank request list
        if (isZero(Bank.contains(intConstants[16]) ? 1 : 0))
        {
            // Quantities from the table: 1 for 3853 and 11978, 2 for 11980 and 21146, 10 for 8007
            // to 8010 and for 19619, 60 for 385, and 20 for 12625.
            bankRequests.add(new Triad(intConstants[16], intConstants[1], intConstants[195]));
        }

        if (isZero(Bank.contains(intConstants[18]) ? 1 : 0))
        {
            bankRequests.add(new Triad(intConstants[18], intConstants[3], intConstants[196]));
        }

        if (isZero(Bank.contains(intConstants[28]) ? 1 : 0))
        {
            bankRequests.add(new Triad(intConstants[28], intConstants[3], intConstants[196]));
        }

        if (isZero(Bank.contains(intConstants[13]) ? 1 : 0))
        {
            bankRequests.add(new Triad(intConstants[13], intConstants[12], intConstants[197]));
        }

        if (isZero(Bank.contains(intConstants[22]) ? 1 : 0))
        {
            bankRequests.add(new Triad(intConstants[22], intConstants[12], intConstants[198]));
        }

        if (isZero(Bank.contains(intConstants[15]) ? 1 : 0))
        {
            bankRequests.add(new Triad(intConstants[15], intConstants[12], intConstants[198]));
        }

        if (isZero(Bank.contains(intConstants[14]) ? 1 : 0))
        {
            bankRequests.add(new Triad(intConstants[14], intConstants[12], intConstants[198]));
        }

        // Short-circuit evaluation means Bank.getFirst runs only when the bank holds the item, so
        // it is never asked for an absent id. For example, 7 in the bank gives 7 < 10 and adds an
        // entry; 10 adds none. The entry uses secondaryItemId, which equals intConstants[24] =
        // 385.
        if (isZero(Bank.contains(intConstants[24]) ? 1 : 0) || (isNonZero(Bank.contains(intConstants[24]) ? 1 : 0) && isLessThan(Bank.getFirst(intConstants[24]).getQuantity(), intConstants[12])))
        {
            bankRequests.add(new Triad(secondaryItemId, intConstants[45], intConstants[199]));
        }

        // Same low-stock rule as for 385: if 19619 is missing, or the bank holds fewer than 10, an
        // entry for 10 is added with the third value intConstants[200].
        if (isZero(Bank.contains(intConstants[26]) ? 1 : 0) || (isNonZero(Bank.contains(intConstants[26]) ? 1 : 0) && isLessThan(Bank.getFirst(intConstants[26]).getQuantity(), intConstants[12])))
        {
            bankRequests.add(new Triad(intConstants[26], intConstants[12], intConstants[200]));
        }

        if (isZero(Bank.contains(intConstants[201]) ? 1 : 0))
        {
            bankRequests.add(new Triad(intConstants[201], intConstants[1], intConstants[202]));
        }

        if (isZero(Bank.contains(intConstants[20]) ? 1 : 0))
        {
            // The only entry whose third value comes from outside the int table. Its quantity is
            // intConstants[41] = 20.
            bankRequests.add(new Triad(intConstants[20], intConstants[41], DialogConstants.staminaPotionPrice));
        }
    }

    public static int pendingStepCount;
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * These predicates each wrap a single comparison. Callers turn booleans into 1 or 0 first, so
     * isZero(x ? 1 : 0) means not x and isNonZero(x ? 1 : 0) means x.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isEqualInt(int left, int right) {
        return left == right;
    }

    /**
     * One step of the course chosen for levels 40 to 59 once both varp checks pass. It closes any
     * dialog, walks in when the player is on none of the four planes of trailRidge, and on the
     * ground plane walks to the start and clicks the first obstacle. It then picks up loot when
     * isLootInCurrentArea allows it. Otherwise it tries each roof stage in turn, checking for loot
     * again after every stage so that the next call collects the item before moving on.
     */
    private static void handleCanifisCourse()
    {
        // Areas of the course and of its stages
        WorldArea trailRidge = new WorldArea(intConstants[125], intConstants[126], intConstants[112], intConstants[108], intConstants[0]);
        WorldArea trailRidgeLevel1 = new WorldArea(intConstants[125], intConstants[126], intConstants[112], intConstants[108], intConstants[1]);
        WorldArea trailRidgeLevel2 = new WorldArea(intConstants[125], intConstants[126], intConstants[112], intConstants[108], intConstants[3]);
        WorldArea trailRidgeLevel3 = new WorldArea(intConstants[125], intConstants[126], intConstants[112], intConstants[108], intConstants[10]);
        // Stage areas all sit on plane 2 or 3. Each defines where the player must stand for the
        // matching obstacle below to be tried; for example, trailStart is 11 by 10 from (3502,
        // 3490) on plane 2.
        WorldArea trailStart = new WorldArea(intConstants[127], intConstants[128], intConstants[50], intConstants[12], intConstants[3]);
        WorldArea trailGap = new WorldArea(intConstants[129], intConstants[127], intConstants[50], intConstants[25], intConstants[3]);
        WorldArea zipwire = new WorldArea(intConstants[130], intConstants[131], intConstants[64], intConstants[50], intConstants[3]);
        WorldArea gapHop = new WorldArea(intConstants[132], intConstants[133], intConstants[12], intConstants[65], intConstants[10]);
        WorldArea stackRun = new WorldArea(intConstants[134], intConstants[9], intConstants[50], intConstants[27], intConstants[3]);
        WorldArea rainGutter1 = new WorldArea(intConstants[135], intConstants[136], intConstants[69], intConstants[54], intConstants[10]);
        WorldArea stackGap = new WorldArea(intConstants[137], intConstants[138], intConstants[64], intConstants[65], intConstants[3]);

        // Start point of the course
        WorldPoint trailStartPoint = new WorldPoint(intConstants[137], intConstants[139], intConstants[0]);

        // The dialog is closed before any walking or clicking in this call, so an open dialog is
        // not left in front of the interactions below.
        if (isNonZero(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }

        // Walk to the trail start if outside the course area
        if (isZero(trailRidge.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(trailRidgeLevel1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(trailRidgeLevel2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(trailRidgeLevel3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderEasyClues.status = stringConstants[intConstants[140]];
            Movement.walkTo(trailStartPoint);
            Time.sleepTicks(intConstants[1]);
        }

        if (isNonZero(trailRidge.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            // The limit is intConstants[21] = 6 tiles. The second test re-reads the location, so
            // if the walk has already brought the player close, the first obstacle is clicked in
            // the same call. At 9 tiles the player walks; at 4 tiles the player clicks at once.
            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(trailStartPoint), intConstants[21]))
            {
                AccBuilderEasyClues.status = stringConstants[intConstants[6]];
                Movement.walkTo(trailStartPoint);
                Time.sleepTicks(intConstants[1]);
            }
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(trailStartPoint), intConstants[21]))
            {
                AccBuilderEasyClues.status = stringConstants[intConstants[141]];
                // Experience is recorded before the click. After a random pause from
                // GameStateReader.randomBetween(1, 2), sleepUntil waits up to intConstants[105] =
                // 8500 ms for Agility experience to exceed the recorded value, which marks the
                // obstacle as done. One more tick follows. If the timeout passes first, the method
                // simply goes on.
                int trailExp = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(stringConstants[intConstants[142]]).interact(stringConstants[intConstants[143]]);
                Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > trailExp, intConstants[105]);
                Time.sleepTicks(intConstants[1]);
            }
        }
        // The name lookup here and the id lookup (11849) inside isLootInCurrentArea are separate
        // queries. The pickup happens only when the nearest item by this name exists and the id
        // check finds an item sharing an area with the player. The action is followed by a 3-tick
        // wait.
        TileItem loot = TileItems.getNearest(stringConstants[intConstants[144]]);
        if (isNotNull(loot) && isNonZero(isLootInCurrentArea() ? 1 : 0))
        {
            AccBuilderEasyClues.status = stringConstants[intConstants[145]];
            System.out.println(stringConstants[intConstants[146]]);
            loot.interact(stringConstants[intConstants[147]]);
            Time.sleepTicks(intConstants[10]);
        }

        // Roof stages run only while no loot is within reach. After each stage the loot check
        // repeats and returns early, so the next call picks up the item before any further
        // obstacle is clicked.
        if (isZero(isLootInCurrentArea() ? 1 : 0))
        {
            if (isNonZero(trailStart.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                // The obstacle must have the slot-120 text in its name and lie within 2 tiles of
                // (3505, 3497, plane 2). This keeps a same-named object elsewhere from being
                // chosen. A null result skips the stage.
                TileObject tile = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringConstants[intConstants[233]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[234], intConstants[131], intConstants[3])), intConstants[3]));
                if (isNotNull(tile))
                {
                    int tileExp = Skills.getExperience(Skill.AGILITY);
                    AccBuilderEasyClues.status = stringConstants[intConstants[148]];
                    tile.interact(stringConstants[intConstants[149]]);
                    Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > tileExp, intConstants[105]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
            if (isNonZero(isLootInCurrentArea() ? 1 : 0))
            {
                return;
            }
            if (isNonZero(trailGap.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                // Match point (3497, 3503, plane 2). The stage runs only inside trailGap, an 11 by
                // 8 rectangle from (3495, 3502) on plane 2.
                TileObject tile = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringConstants[intConstants[232]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[131], intConstants[225], intConstants[3])), intConstants[3]));
                if (isNotNull(tile))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[150]];
                    int tileExp = Skills.getExperience(Skill.AGILITY);
                    tile.interact(stringConstants[intConstants[151]]);
                    Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > tileExp, intConstants[105]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
            if (isNonZero(isLootInCurrentArea() ? 1 : 0))
            {
                return;
            }
            if (isNonZero(zipwire.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                // Match point (3486, 3499, plane 2). zipwire is 12 by 11 from (3483, 3497) on
                // plane 2.
                TileObject tile = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringConstants[intConstants[230]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[139], intConstants[231], intConstants[3])), intConstants[3]));
                if (isNotNull(tile))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[152]];
                    int tileExp = Skills.getExperience(Skill.AGILITY);
                    tile.interact(stringConstants[intConstants[153]]);
                    Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > tileExp, intConstants[105]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
            if (isNonZero(isLootInCurrentArea() ? 1 : 0))
            {
                return;
            }
            if (isNonZero(gapHop.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                // Match point (3478, 3492, plane 3), the first stage on the top plane. gapHop is
                // 10 by 13 from (3472, 3489).
                TileObject tile = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringConstants[intConstants[227]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[228], intConstants[229], intConstants[10])), intConstants[3]));
                if (isNotNull(tile))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[154]];
                    int tileExp = Skills.getExperience(Skill.AGILITY);
                    tile.interact(stringConstants[intConstants[155]]);
                    Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > tileExp, intConstants[105]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
            if (isNonZero(isLootInCurrentArea() ? 1 : 0))
            {
                return;
            }
            if (isNonZero(stackRun.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                // Match point (3480, 3483, plane 2). stackRun is 11 by 9 from (3475, 3480), so its
                // corner y value reuses intConstants[9] = 3480, which runMainLoop also uses as a
                // bank-walk coordinate.
                TileObject tile = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringConstants[intConstants[226]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[9], intConstants[130], intConstants[3])), intConstants[3]));
                if (isNotNull(tile))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[156]];
                    int tileExp = Skills.getExperience(Skill.AGILITY);
                    tile.interact(stringConstants[intConstants[157]]);
                    Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > tileExp, intConstants[105]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
            if (isNonZero(isLootInCurrentArea() ? 1 : 0))
            {
                return;
            }
            if (isNonZero(rainGutter1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                // Match point (3503, 3476, plane 3). rainGutter1 is 21 by 14 from (3485, 3467) on
                // plane 3.
                TileObject tile = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringConstants[intConstants[224]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[225], intConstants[215], intConstants[10])), intConstants[3]));
                if (isNotNull(tile))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[158]];
                    int tileExp = Skills.getExperience(Skill.AGILITY);
                    tile.interact(stringConstants[intConstants[159]]);
                    Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > tileExp, intConstants[105]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
            if (isNonZero(isLootInCurrentArea() ? 1 : 0))
            {
                return;
            }
            if (isNonZero(stackGap.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                // Last stage. Match point (3510, 3484, plane 2) inside stackGap, 12 by 13 from
                // (3506, 3473). The next call sees the player on the ground plane and starts the
                // lap again from the 6-tile test.
                TileObject tile = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringConstants[intConstants[221]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[222], intConstants[223], intConstants[3])), intConstants[3]));
                if (isNotNull(tile))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[160]];
                    int tileExp = Skills.getExperience(Skill.AGILITY);
                    tile.interact(stringConstants[intConstants[161]]);
                    Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > tileExp, intConstants[105]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
        }
    }

    @Override
    public boolean isReady()
    {
        // Evaluates intConstants[0] != 0, which is 0 != 0, so this returns false on every call.
        return intConstants[0] != 0;
    }

    /**
     * One pass of the whole routine. First, if restocking is set, it runs the pending bank
     * requests and clears the flag once none remain. Then, below level 45, it either banks for
     * supplies or, when hasRequiredSupplies holds, uses supplies, turns on run and calls a course
     * handler by level. Both hasRequiredSupplies checks read the inventory anew, so a single pass
     * can finish banking and then start training.
     */
    public static void runMainLoop() {
        if (isNonZero(restocking ? 1 : 0))
        {
            AccBuilderEasyClues.status = stringConstants[intConstants[0]];
            TaskRunner.run(bankRequests);
            // A size below 1 means the list is empty. Because restocking is read again just below,
            // clearing it here lets the same pass continue into banking.
            if (isLessThan(bankRequests.size(), intConstants[1]))
            {
                System.out.println(stringConstants[intConstants[1]]);
                restocking = intConstants[0] != 0;
            }
        }

        // The upper bound intConstants[2] = 45 is the same level at which isValid starts returning
        // true.
        if (isZero(restocking ? 1 : 0) && isLessThan(Skills.getLevel(Skill.AGILITY), intConstants[2]))
        {
            if (isZero(hasRequiredSupplies() ? 1 : 0))
            {
                BankLocation bank = BankLocation.getNearest();
                // A null bank from getNearest skips both banking blocks. When the player is
                // outside the bank's area and inside the 62 by 51 rectangle from (3463, 3461,
                // plane 0), the player first walks toward (3512, 3480, plane 0) unless already
                // within 3 tiles. After that, BankNavigator.walkToBank handles the rest of the
                // route.
                if (isNotNull(bank) && isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[3]];
                    if (isNonZero(new WorldArea(intConstants[4], intConstants[5], intConstants[6], intConstants[7], intConstants[0]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        WorldPoint bankPoint = new WorldPoint(intConstants[8], intConstants[9], intConstants[0]);
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankPoint), intConstants[10]))
                        {
                            Movement.walkTo(bankPoint);
                            Time.sleepTicks(intConstants[1]);
                        }
                    }

                    BankNavigator.walkToBank(bank);
                }

                // Area membership is tested again after the walk, so arriving within this call
                // moves straight on to opening the bank. openNearestBank is followed by a wait of
                // up to 5000 ms for the bank to open.
                if (isNotNull(bank) && isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[10]];
                    if (isZero(Bank.isOpen() ? 1 : 0))
                    {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[11]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0))
                    {
                        // Inventory and equipment are both emptied into the bank, so the
                        // withdrawals below start from nothing and hasAllBanked sees every owned
                        // copy in the bank.
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[1]);
                        }
                        if (isPositive(Equipment.getAll().size()))
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }
                    }
                    // Checks ten ids: 8007, 8008, 8009, 3853, 11980, 12625, 8010, 385, 19619 and
                    // 21146. If any is missing, it builds the requests, sets restocking and
                    // returns, so the next call goes to TaskRunner.run instead of training.
                    if (isZero(GameStateReader.hasAllBanked(new int[]{intConstants[13], intConstants[14], intConstants[15], intConstants[16], intConstants[18], intConstants[20], intConstants[22], intConstants[24], intConstants[26], intConstants[28]}) ? 1 : 0))
                    {
                        buildBankRequests();
                        System.out.println(stringConstants[intConstants[17]]);
                        restocking = intConstants[1] != 0;
                        return;
                    }
                    if (isNonZero(GameStateReader.hasAllBanked(new int[]{intConstants[13], intConstants[14], intConstants[15], intConstants[16], intConstants[18], intConstants[20], intConstants[22], intConstants[24], intConstants[26], intConstants[28]}) ? 1 : 0))
                    {
                        // Takes one each of 11860, 11856, 11854, 11852, 11858, 11850 and 11968. 88
                        // is taken only when 11860 is in none of the inventory, equipment or bank,
                        // which makes it the fallback for that id.
                        BankNavigator.withdrawIfPresent(intConstants[29], intConstants[1]);
                        BankNavigator.withdrawIfPresent(intConstants[30], intConstants[1]);
                        BankNavigator.withdrawIfPresent(intConstants[31], intConstants[1]);
                        BankNavigator.withdrawIfPresent(intConstants[32], intConstants[1]);
                        BankNavigator.withdrawIfPresent(intConstants[33], intConstants[1]);
                        BankNavigator.withdrawIfPresent(intConstants[34], intConstants[1]);
                        BankNavigator.withdrawIfPresent(intConstants[35], intConstants[1]);
                        if (isZero(Inventory.contains(intConstants[29]) ? 1 : 0) && isZero(Equipment.contains(intConstants[29]) ? 1 : 0) && isZero(Bank.contains(intConstants[29]) ? 1 : 0))
                        {
                            BankNavigator.withdrawIfPresent(intConstants[36], intConstants[1]);
                        }

                        BankNavigator.withdrawIfPresent(intConstants[18], intConstants[1]);
                        // processItem is called for ten ids, including 20235, which this block
                        // does not withdraw. There is a one-tick pause after the fifth call and a
                        // three-tick pause after the last.
                        GameStateReader.processItem(intConstants[29]);
                        GameStateReader.processItem(intConstants[30]);
                        GameStateReader.processItem(intConstants[31]);
                        GameStateReader.processItem(intConstants[32]);
                        GameStateReader.processItem(intConstants[33]);
                        Time.sleepTicks(intConstants[1]);
                        GameStateReader.processItem(intConstants[35]);
                        GameStateReader.processItem(intConstants[37]);
                        GameStateReader.processItem(intConstants[34]);
                        GameStateReader.processItem(intConstants[36]);
                        GameStateReader.processItem(intConstants[18]);

                        Time.sleepTicks(intConstants[10]);
                        // If the bank is not open after those calls, it is reopened and given 6
                        // ticks before the supply withdrawals.
                        if (isZero(Bank.isOpen() ? 1 : 0))
                        {
                            BankNavigator.openNearestBank();
                            Time.sleepTicks(intConstants[21]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0))
                        {
                            // The two level tests complement each other at intConstants[38] = 40,
                            // so one supply set is withdrawn. Below 40: ten each of 8007, 8008,
                            // 8010 and 8009, one ring, one 21146, five 12625 and fifteen 385. At
                            // 40 or more: ten each of 8007, 8010 and 19619, one ring, one 21146,
                            // eight 12625 and ten 385.
                            if (isLessThan(Skills.getLevel(Skill.AGILITY), intConstants[38]))
                            {
                                BankNavigator.withdrawIfPresent(intConstants[13], intConstants[12]);
                                BankNavigator.withdrawIfPresent(intConstants[14], intConstants[12]);
                                BankNavigator.withdrawIfPresent(intConstants[22], intConstants[12]);
                                BankNavigator.withdrawIfPresent(intConstants[15], intConstants[12]);
                                BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, intConstants[1]);
                                BankNavigator.withdrawIfPresent(intConstants[28], intConstants[1]);
                                BankNavigator.withdrawIfPresent(intConstants[20], intConstants[19]);
                                BankNavigator.withdrawIfPresent(intConstants[24], intConstants[39]);
                            }
                            if (isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), intConstants[38]))
                            {
                                BankNavigator.withdrawIfPresent(intConstants[13], intConstants[12]);
                                BankNavigator.withdrawIfPresent(intConstants[22], intConstants[12]);
                                BankNavigator.withdrawIfPresent(intConstants[26], intConstants[12]);
                                BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, intConstants[1]);
                                BankNavigator.withdrawIfPresent(intConstants[28], intConstants[1]);
                                BankNavigator.withdrawIfPresent(intConstants[20], intConstants[25]);
                                BankNavigator.withdrawIfPresent(intConstants[24], intConstants[12]);
                            }
                        }
                    }
                }
            }

            if (isNonZero(hasRequiredSupplies() ? 1 : 0))
            {
                // The containment test reads the name in slot 19, and the item used is the first
                // one matching the name in slot 21, with the action in slot 23.
                if (isNonZero(Inventory.contains(stringConstants[intConstants[19]]) ? 1 : 0))
                {
                    Inventory.getFirst(stringConstants[intConstants[21]]).interact(stringConstants[intConstants[23]]);
                }
                // Uses the first stamina item when run energy is below 50, then waits a tick. Item
                // 385 is used, followed by a 2-tick wait, when more than 20 hitpoints are missing.
                // Run is turned on when energy is above 25 and run is off.
                if (isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), intConstants[40]))
                {
                    Inventory.getFirst(ItemIds.staminaPotionIds).interact(stringConstants[intConstants[25]]);
                    Time.sleepTicks(intConstants[1]);
                }
                if (isGreaterThan(Combat.getMissingHealth(), intConstants[41]) && (isNonZero(Inventory.contains(intConstants[24]) ? 1 : 0)))
                {
                    Inventory.getFirst(intConstants[24]).interact(stringConstants[intConstants[27]]);
                    Time.sleepTicks(intConstants[3]);
                }
                if (isGreaterThan(Movement.getRunEnergy(), intConstants[42]) && isZero(Movement.isRunEnabled() ? 1 : 0))
                {
                    Movement.toggleRun();
                }
                // The course is chosen by base Agility level. Below 30, handleGnomeCourse runs.
                // From 30 to 59, handleVarrockCourse runs while varp 302 is below 60 or varp 307
                // is below 5. Once both varps reach those values, 30 to 39 still runs
                // handleVarrockCourse and 40 to 59 runs handleCanifisCourse. The level is read
                // again for each test, so a level gained during one handler can start another in
                // the same pass.
                if (isLessThan(Skills.getLevel(Skill.AGILITY), intConstants[43]))
                {
                    handleGnomeCourse();
                }

                if ((!isGreaterOrEqual(GameStateReader.getVarp(intConstants[44]), intConstants[45]) || isLessThan(GameStateReader.getVarp(intConstants[46]), intConstants[19])) && isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), intConstants[43]) && isLessThan(Skills.getLevel(Skill.AGILITY), intConstants[45]))
                {
                    handleVarrockCourse();
                }
                if (isGreaterOrEqual(GameStateReader.getVarp(intConstants[44]), intConstants[45]) && isGreaterOrEqual(GameStateReader.getVarp(intConstants[46]), intConstants[19]))
                {
                    if (isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), intConstants[43]) && isLessThan(Skills.getLevel(Skill.AGILITY), intConstants[38]))
                    {
                        handleVarrockCourse();
                    }
                    if (isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), intConstants[38]) && isLessThan(Skills.getLevel(Skill.AGILITY), intConstants[45]))
                    {
                        handleCanifisCourse();
                    }
                }
                // This branch is outside the varp tests and depends only on a level of at least
                // intConstants[45] = 60.
                if (isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), intConstants[45]))
                {
                    handleSeersCourse();
                }
            }
        }
    }

    /**
     * Supply check that runMainLoop uses before and after banking. It branches on the boosted
     * Agility level, while the withdraw step branches on the base level from Skills.getLevel. A
     * temporary boost can therefore make this test look for the other supply set. Each set needs
     * three ids in the inventory, an item whose name contains a given text in the inventory or
     * equipment, and one ring id in either place.
     */
    private static boolean hasRequiredSupplies()
    {
        if (isGreaterOrEqual(Skills.getBoostedLevel(Skill.AGILITY), intConstants[38]))
        {
            // At 40 or above the needed ids are 8007, 19619 and 385, with name texts from slots
            // 207 and 206. Below 40, 8009 and 8008 replace 19619 and 385, with name texts from
            // slots 205 and 204.
            return isNonZero(Inventory.contains(intConstants[13]) ? 1 : 0) && isNonZero(Inventory.contains(intConstants[26]) ? 1 : 0) && isNonZero(Inventory.contains(intConstants[24]) ? 1 : 0) && (!isZero(Inventory.contains(item -> item.getName().contains(stringConstants[intConstants[207]])) ? 1 : 0) || isNonZero(Equipment.contains(item -> item.getName().contains(stringConstants[intConstants[206]])) ? 1 : 0)) && (!isZero(Inventory.contains(ItemIds.ringOfWealthIds) ? 1 : 0) || isNonZero(Equipment.contains(ItemIds.ringOfWealthIds) ? 1 : 0));
        }
        return isNonZero(Inventory.contains(intConstants[13]) ? 1 : 0) && isNonZero(Inventory.contains(intConstants[15]) ? 1 : 0) && isNonZero(Inventory.contains(intConstants[14]) ? 1 : 0) && (!isZero(Inventory.contains(item -> item.getName().contains(stringConstants[intConstants[205]])) ? 1 : 0) || isNonZero(Equipment.contains(item -> item.getName().contains(stringConstants[intConstants[204]])) ? 1 : 0)) && (!isZero(Inventory.contains(ItemIds.ringOfWealthIds) ? 1 : 0) || isNonZero(Equipment.contains(ItemIds.ringOfWealthIds) ? 1 : 0));
    }


    /**
     * Tells the course handlers whether loot lies where the player can take it. It builds 21 stage
     * areas. The first nine follow handleVarrockCourse's route, and seven of them match its stage
     * areas exactly. The next seven match handleCanifisCourse's roof stages, and the last five
     * match handleSeersCourse's roofs. None of the ground-plane course areas is included.
     */
    private static boolean isLootInCurrentArea()
    {
        // Areas of all three courses
        WorldArea startPhase1 = new WorldArea(intConstants[81], intConstants[82], intConstants[70], intConstants[65], intConstants[0]);
        WorldArea startPhase2 = new WorldArea(intConstants[83], intConstants[82], intConstants[12], intConstants[65], intConstants[10]);
        WorldArea startPhase3 = new WorldArea(intConstants[84], intConstants[85], intConstants[64], intConstants[50], intConstants[10]);
        WorldArea startPhase4 = new WorldArea(intConstants[189], intConstants[190], intConstants[25], intConstants[19], intConstants[1]);
        WorldArea startPhase5 = new WorldArea(intConstants[86], intConstants[88], intConstants[12], intConstants[25], intConstants[10]);
        WorldArea startPhase6 = new WorldArea(intConstants[191], intConstants[192], intConstants[74], intConstants[39], intConstants[10]);
        WorldArea startPhase7 = new WorldArea(intConstants[91], intConstants[92], intConstants[67], intConstants[65], intConstants[10]);
        WorldArea startPhase8 = new WorldArea(intConstants[93], intConstants[94], intConstants[23], intConstants[27], intConstants[10]);
        WorldArea startPhase9 = new WorldArea(intConstants[93], intConstants[95], intConstants[12], intConstants[23], intConstants[10]);

        WorldArea eastPhase1 = new WorldArea(intConstants[127], intConstants[128], intConstants[50], intConstants[12], intConstants[3]);
        WorldArea eastPhase2 = new WorldArea(intConstants[129], intConstants[127], intConstants[50], intConstants[25], intConstants[3]);
        WorldArea eastPhase3 = new WorldArea(intConstants[130], intConstants[131], intConstants[64], intConstants[50], intConstants[3]);
        WorldArea eastPhase4 = new WorldArea(intConstants[132], intConstants[133], intConstants[12], intConstants[65], intConstants[10]);
        WorldArea eastPhase5 = new WorldArea(intConstants[134], intConstants[9], intConstants[50], intConstants[27], intConstants[3]);
        WorldArea eastPhase6 = new WorldArea(intConstants[135], intConstants[136], intConstants[69], intConstants[54], intConstants[10]);
        WorldArea eastPhase7 = new WorldArea(intConstants[137], intConstants[138], intConstants[64], intConstants[65], intConstants[3]);

        WorldArea northPhase1 = new WorldArea(intConstants[164], intConstants[133], intConstants[65], intConstants[12], intConstants[10]);
        WorldArea northPhase2 = new WorldArea(intConstants[165], intConstants[139], intConstants[39], intConstants[54], intConstants[3]);
        WorldArea northPhase3 = new WorldArea(intConstants[166], intConstants[134], intConstants[50], intConstants[27], intConstants[3]);
        WorldArea northPhase4 = new WorldArea(intConstants[167], intConstants[136], intConstants[71], intConstants[65], intConstants[10]);
        WorldArea northPhase5 = new WorldArea(intConstants[168], intConstants[169], intConstants[55], intConstants[64], intConstants[3]);

        // Grouped into a single array for loop-based scanning
        WorldArea[] courseAreas = new WorldArea[intConstants[69]];
        courseAreas[intConstants[0]] = startPhase1;
        courseAreas[intConstants[1]] = startPhase2;
        courseAreas[intConstants[3]] = startPhase3;
        courseAreas[intConstants[10]] = startPhase4;
        courseAreas[intConstants[17]] = startPhase5;
        courseAreas[intConstants[19]] = startPhase6;
        courseAreas[intConstants[21]] = startPhase7;
        courseAreas[intConstants[23]] = startPhase8;
        courseAreas[intConstants[25]] = startPhase9;
        courseAreas[intConstants[27]] = eastPhase1;
        courseAreas[intConstants[12]] = eastPhase2;
        courseAreas[intConstants[50]] = eastPhase3;
        courseAreas[intConstants[64]] = eastPhase4;
        courseAreas[intConstants[65]] = eastPhase5;
        courseAreas[intConstants[54]] = eastPhase6;
        courseAreas[intConstants[39]] = eastPhase7;
        courseAreas[intConstants[66]] = northPhase1;
        courseAreas[intConstants[67]] = northPhase2;
        courseAreas[intConstants[55]] = northPhase3;
        courseAreas[intConstants[68]] = northPhase4;
        courseAreas[intConstants[41]] = northPhase5;

        // Looks for the nearest ground item with id 11849. If there is none, it returns false
        // without scanning. Inside the loop the item is fetched again for each area. The result is
        // true only when one area holds both the item's tile and the player's tile, so loot on
        // another roof or plane does not count.
        TileItem lootItem = TileItems.getNearest(intConstants[193]);
        if (isNotNull(lootItem))
        {
            System.out.println(stringConstants[intConstants[194]]);
            for (int i = intConstants[0]; isLessThan(i, courseAreas.length); i++)
            {
                if (isNonZero(courseAreas[i].contains(TileItems.getNearest(intConstants[193]).getWorldLocation()) ? 1 : 0) && isNonZero(courseAreas[i].contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    return intConstants[1] != 0;
                }
            }
        }
        return intConstants[0] != 0;
    }

    /**
     * One step of the course chosen for levels 30 to 59 according to the varp tests. Off the
     * course, it closes the bank and any dialog and walks to the start. While the player is idle
     * and no loot is in reach, it clicks the obstacle for the current stage area and waits for
     * experience. Each stage repeats the loot check before clicking, so loot that becomes
     * reachable part-way through a call stops further clicks.
     */
    private static void handleVarrockCourse()
    {
        // Areas of the course and of its stages
        WorldArea rooftopRun = new WorldArea(intConstants[77], intConstants[78], intConstants[79], intConstants[80], intConstants[1]);
        WorldArea climb1 = new WorldArea(intConstants[77], intConstants[78], intConstants[79], intConstants[80], intConstants[3]);
        WorldArea climb2 = new WorldArea(intConstants[77], intConstants[78], intConstants[79], intConstants[80], intConstants[10]);
        WorldArea stair1 = new WorldArea(intConstants[81], intConstants[82], intConstants[70], intConstants[65], intConstants[0]);
        WorldArea stair2 = new WorldArea(intConstants[83], intConstants[82], intConstants[12], intConstants[65], intConstants[10]);
        WorldArea stair3 = new WorldArea(intConstants[84], intConstants[85], intConstants[64], intConstants[50], intConstants[10]);
        WorldArea beamJump = new WorldArea(intConstants[86], intConstants[87], intConstants[27], intConstants[23], intConstants[1]);
        WorldArea plankJump = new WorldArea(intConstants[86], intConstants[88], intConstants[12], intConstants[25], intConstants[10]);
        WorldArea rooftopGap = new WorldArea(intConstants[89], intConstants[90], intConstants[76], intConstants[41], intConstants[10]);
        WorldArea ledgeDrop = new WorldArea(intConstants[91], intConstants[92], intConstants[67], intConstants[65], intConstants[10]);
        WorldArea finalGap1 = new WorldArea(intConstants[93], intConstants[94], intConstants[23], intConstants[27], intConstants[10]);
        WorldArea finalGap2 = new WorldArea(intConstants[93], intConstants[95], intConstants[12], intConstants[23], intConstants[10]);

        // Walk to the course start when outside the course
        if (isZero(stair1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(rooftopRun.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(climb1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(climb2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderEasyClues.status = stringConstants[intConstants[96]];
            if (isNonZero(Bank.isOpen() ? 1 : 0))
            {
                Bank.close();
            }
            if (isNonZero(Dialog.isOpen() ? 1 : 0))
            {
                Dialog.close();
            }
            // Walk target (3224, 3415, plane 0). It lies inside stair1 (x 3219 to 3241, y 3409 to
            // 3421), so arriving there makes the first stage's test pass.
            Movement.walkTo(new WorldPoint(intConstants[97], intConstants[53], intConstants[0]));
            Time.sleepTicks(intConstants[1]);
        }

        // Same idle rule as handleGnomeCourse: animation -1 and not moving. Unlike the two other
        // rooftop handlers, the loot pickup also waits for idle here.
        if (isEqualInt(Players.getLocal().getAnimation(), intConstants[63]) && isZero(Players.getLocal().isMoving() ? 1 : 0))
        {
            TileItem loot = TileItems.getNearest(stringConstants[intConstants[98]]);
            if (isNotNull(loot) && isNonZero(isLootInCurrentArea() ? 1 : 0))
            {
                AccBuilderEasyClues.status = stringConstants[intConstants[99]];
                System.out.println(stringConstants[intConstants[100]]);
                loot.interact(stringConstants[intConstants[101]]);
                Time.sleepTicks(intConstants[10]);
            }

            if (isZero(isLootInCurrentArea() ? 1 : 0))
            {
                if (isNonZero(stair1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if (isZero(isLootInCurrentArea() ? 1 : 0))
                    {
                        AccBuilderEasyClues.status = stringConstants[intConstants[102]];
                        int stairExp = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(stringConstants[intConstants[103]]).interact(stringConstants[intConstants[104]]);
                        // Unlike handleCanifisCourse and handleSeersCourse, there is no random
                        // pause before sleepUntil. The wait for experience starts right after the
                        // click, with the same 8500 ms limit and one tick afterwards.
                        Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > stairExp, intConstants[105]);
                        Time.sleepTicks(intConstants[1]);
                    }
                }
                if (isNonZero(stair2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if (isZero(isLootInCurrentArea() ? 1 : 0))
                    {
                        AccBuilderEasyClues.status = stringConstants[intConstants[38]];
                        int stairExp = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(stringConstants[intConstants[106]]).interact(stringConstants[intConstants[107]]);
                        Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > stairExp, intConstants[105]);
                        Time.sleepTicks(intConstants[1]);
                    }
                }
                if (isNonZero(stair3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if (isZero(isLootInCurrentArea() ? 1 : 0))
                    {
                        AccBuilderEasyClues.status = stringConstants[intConstants[108]];
                        int stairExp = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(stringConstants[intConstants[109]]).interact(stringConstants[intConstants[2]]);
                        Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > stairExp, intConstants[105]);
                        Time.sleepTicks(intConstants[1]);
                    }
                }
                // beamJump is 9 by 7 from (3190, 3413) on plane 1. isLootInCurrentArea uses an 8
                // by 5 area from (3191, 3414) on that plane, so some beamJump tiles fall outside
                // the loot scan.
                if (isNonZero(beamJump.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if (isZero(isLootInCurrentArea() ? 1 : 0))
                    {
                        AccBuilderEasyClues.status = stringConstants[intConstants[110]];
                        int jumpExp = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(stringConstants[intConstants[111]]).interact(stringConstants[intConstants[112]]);
                        Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > jumpExp, intConstants[105]);
                        Time.sleepTicks(intConstants[1]);
                    }
                }
                if (isNonZero(plankJump.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if (isZero(isLootInCurrentArea() ? 1 : 0))
                    {
                        AccBuilderEasyClues.status = stringConstants[intConstants[113]];
                        int plankExp = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(stringConstants[intConstants[40]]).interact(stringConstants[intConstants[7]]);
                        Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > plankExp, intConstants[105]);
                        Time.sleepTicks(intConstants[1]);
                    }
                }
                if (isNonZero(rooftopGap.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if (isZero(isLootInCurrentArea() ? 1 : 0))
                    {
                        AccBuilderEasyClues.status = stringConstants[intConstants[114]];
                        int gapExp = Skills.getExperience(Skill.AGILITY);
                        // This stage and the two after it find the obstacle by object id, 14834,
                        // 14835 and 14836, rather than by name as the other stages do.
                        TileObjects.getNearest(intConstants[115]).interact(stringConstants[intConstants[116]]);
                        Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > gapExp, intConstants[105]);
                        Time.sleepTicks(intConstants[1]);
                    }
                }
                if (isNonZero(ledgeDrop.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if (isZero(isLootInCurrentArea() ? 1 : 0))
                    {
                        AccBuilderEasyClues.status = stringConstants[intConstants[117]];
                        int ledgeExp = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(intConstants[118]).interact(stringConstants[intConstants[119]]);
                        Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > ledgeExp, intConstants[105]);
                        Time.sleepTicks(intConstants[1]);
                    }
                }
                if (isNonZero(finalGap1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if (isZero(isLootInCurrentArea() ? 1 : 0))
                    {
                        AccBuilderEasyClues.status = stringConstants[intConstants[120]];
                        int finalExp = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(intConstants[121]).interact(stringConstants[intConstants[122]]);
                        Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > finalExp, intConstants[105]);
                        Time.sleepTicks(intConstants[1]);
                    }
                }
                if (isNonZero(finalGap2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if (isZero(isLootInCurrentArea() ? 1 : 0))
                    {
                        AccBuilderEasyClues.status = stringConstants[intConstants[123]];
                        int finalExp = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(stringConstants[intConstants[124]]).interact(stringConstants[intConstants[45]]);
                        Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > finalExp, intConstants[105]);
                        Time.sleepTicks(intConstants[1]);
                    }
                }
            }
        }
    }

    /**
     * One step of the course chosen at level 60 or more. Its structure matches
     * handleCanifisCourse: close any dialog, walk in when off all four planes, and on the ground
     * plane approach and click the start within 6 tiles. Then it picks up loot or tries the five
     * roof stages, checking for loot after each one.
     */
    private static void handleSeersCourse()
    {
        // Areas of the course and of its stages
        WorldArea courseGround = new WorldArea(intConstants[162], intConstants[163], intConstants[111], intConstants[111], intConstants[0]);
        WorldArea courseLevel1 = new WorldArea(intConstants[162], intConstants[163], intConstants[111], intConstants[111], intConstants[1]);
        WorldArea courseLevel2 = new WorldArea(intConstants[162], intConstants[163], intConstants[111], intConstants[111], intConstants[3]);
        WorldArea courseLevel3 = new WorldArea(intConstants[162], intConstants[163], intConstants[111], intConstants[111], intConstants[10]);
        WorldArea firstRoof = new WorldArea(intConstants[164], intConstants[133], intConstants[65], intConstants[12], intConstants[10]);
        WorldArea secondRoof = new WorldArea(intConstants[165], intConstants[139], intConstants[39], intConstants[54], intConstants[3]);
        WorldArea thirdRoof = new WorldArea(intConstants[166], intConstants[134], intConstants[50], intConstants[27], intConstants[3]);
        WorldArea fourthRoof = new WorldArea(intConstants[167], intConstants[136], intConstants[71], intConstants[65], intConstants[10]);
        WorldArea fifthRoof = new WorldArea(intConstants[168], intConstants[169], intConstants[55], intConstants[64], intConstants[3]);

        // Start point of the course
        WorldPoint startPoint = new WorldPoint(intConstants[170], intConstants[171], intConstants[0]);

        if (isNonZero(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }

        // Walk to the start if outside the course area
        if (isZero(courseGround.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(courseLevel1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(courseLevel2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(courseLevel3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderEasyClues.status = stringConstants[intConstants[172]];
            Movement.walkTo(startPoint);
            Time.sleepTicks(intConstants[1]);
        }

        if (isNonZero(courseGround.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(startPoint), intConstants[21]))
            {
                AccBuilderEasyClues.status = stringConstants[intConstants[173]];
                Movement.walkTo(startPoint);
                Time.sleepTicks(intConstants[1]);
            }
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(startPoint), intConstants[21]))
            {
                AccBuilderEasyClues.status = stringConstants[intConstants[174]];
                int startExp = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(stringConstants[intConstants[175]]).interact(stringConstants[intConstants[36]]);
                Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startExp, intConstants[105]);
                Time.sleepTicks(intConstants[1]);
            }
        }
        TileItem loot = TileItems.getNearest(stringConstants[intConstants[176]]);
        if (isNotNull(loot) && isNonZero(isLootInCurrentArea() ? 1 : 0))
        {
            AccBuilderEasyClues.status = stringConstants[intConstants[177]];
            System.out.println(stringConstants[intConstants[178]]);
            loot.interact(stringConstants[intConstants[179]]);
            Time.sleepTicks(intConstants[10]);
        }

        if (isZero(isLootInCurrentArea() ? 1 : 0))
        {
            if (isNonZero(firstRoof.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                // Match point (2721, 3493, plane 3). The obstacle name must contain the slot-113
                // text and the object must lie within 2 tiles of that point.
                TileObject tile = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringConstants[intConstants[218]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[219], intConstants[220], intConstants[10])), intConstants[3]));
                if (isNotNull(tile))
                {
                    int tileExp = Skills.getExperience(Skill.AGILITY);
                    AccBuilderEasyClues.status = stringConstants[intConstants[180]];
                    tile.interact(stringConstants[intConstants[80]]);
                    Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > tileExp, intConstants[105]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
            if (isNonZero(isLootInCurrentArea() ? 1 : 0))
            {
                return;
            }
            if (isNonZero(secondRoof.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                // Match point (2710, 3490, plane 2), inside secondRoof, 15 by 14 from (2701,
                // 3486).
                TileObject tile = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringConstants[intConstants[216]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[217], intConstants[128], intConstants[3])), intConstants[3]));
                if (isNotNull(tile))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[181]];
                    int tileExp = Skills.getExperience(Skill.AGILITY);
                    tile.interact(stringConstants[intConstants[182]]);
                    Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > tileExp, intConstants[105]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
            if (isNonZero(isLootInCurrentArea() ? 1 : 0))
            {
                return;
            }
            if (isNonZero(thirdRoof.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                // Match point (2711, 3476, plane 2), inside thirdRoof, 11 by 9 from (2707, 3475).
                TileObject tile = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringConstants[intConstants[213]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[214], intConstants[215], intConstants[3])), intConstants[3]));
                if (isNotNull(tile))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[183]];
                    int tileExp = Skills.getExperience(Skill.AGILITY);
                    tile.interact(stringConstants[intConstants[184]]);
                    Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > tileExp, intConstants[105]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
            if (isNonZero(isLootInCurrentArea() ? 1 : 0))
            {
                return;
            }
            if (isNonZero(fourthRoof.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                // Match point (2703, 3469, plane 3), inside fourthRoof, 24 by 13 from (2697,
                // 3467).
                TileObject tile = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringConstants[intConstants[211]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[209], intConstants[212], intConstants[10])), intConstants[3]));
                if (isNotNull(tile))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[185]];
                    int tileExp = Skills.getExperience(Skill.AGILITY);
                    tile.interact(stringConstants[intConstants[186]]);
                    Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > tileExp, intConstants[105]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
            if (isNonZero(isLootInCurrentArea() ? 1 : 0))
            {
                return;
            }
            if (isNonZero(fifthRoof.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                // Last stage. Match point (2703, 3465, plane 2), inside fifthRoof, 18 by 12 from
                // (2688, 3457). After it, the next call again sees the player on the ground plane
                // and starts a new lap.
                TileObject tile = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(stringConstants[intConstants[208]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(intConstants[209], intConstants[210], intConstants[3])), intConstants[3]));
                if (isNotNull(tile))
                {
                    AccBuilderEasyClues.status = stringConstants[intConstants[187]];
                    int tileExp = Skills.getExperience(Skill.AGILITY);
                    tile.interact(stringConstants[intConstants[188]]);
                    Time.sleepTicks(GameStateReader.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > tileExp, intConstants[105]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
        }
    }

    private static void initStringConstants() {
        // Allocates intConstants[238] = 121 slots. Each slot index is itself read from the int
        // table, so slot numbers and table indices differ. For example, intConstants[12] = 10
        // places the status text that handleGnomeCourse shows while walking in slot 10.
        stringConstants = new String[intConstants[238]];
        stringConstants[intConstants[0]] = decryptDes("", "");
        stringConstants[intConstants[1]] = decryptDes("", "");
        stringConstants[intConstants[3]] = decryptAes("", "");
        stringConstants[intConstants[10]] = decryptAes("", "");
        stringConstants[intConstants[17]] = decryptAes("", "");
        stringConstants[intConstants[19]] = decryptXor("", "");
        stringConstants[intConstants[21]] = decryptAes("", "");
        stringConstants[intConstants[23]] = decryptAes("", "");
        stringConstants[intConstants[25]] = decryptDes("", "");
        stringConstants[intConstants[27]] = decryptDes("", "");
        stringConstants[intConstants[12]] = decryptAes("", "");
        stringConstants[intConstants[50]] = decryptDes("", "");
        stringConstants[intConstants[64]] = decryptAes("", "");
        stringConstants[intConstants[65]] = decryptDes("", "");
        stringConstants[intConstants[54]] = decryptDes("", "");
        stringConstants[intConstants[39]] = decryptAes("", "");
        stringConstants[intConstants[66]] = decryptAes("", "");
        stringConstants[intConstants[67]] = decryptDes("", "");
        stringConstants[intConstants[55]] = decryptDes("", "");
        stringConstants[intConstants[68]] = decryptXor("", "");
        stringConstants[intConstants[41]] = decryptDes("", "");
        stringConstants[intConstants[69]] = decryptDes("", "");
        stringConstants[intConstants[62]] = decryptDes("", "");
        stringConstants[intConstants[70]] = decryptXor("", "");
        stringConstants[intConstants[71]] = decryptDes("", "");
        stringConstants[intConstants[42]] = decryptDes("", "");
        stringConstants[intConstants[72]] = decryptAes("", "");
        stringConstants[intConstants[73]] = decryptXor("", "");
        stringConstants[intConstants[74]] = decryptAes("", "");
        stringConstants[intConstants[75]] = decryptDes("", "");
        stringConstants[intConstants[43]] = decryptXor("", "");
        stringConstants[intConstants[76]] = decryptXor("", "");
        stringConstants[intConstants[96]] = decryptXor("", "");
        stringConstants[intConstants[98]] = decryptAes("", "");
        stringConstants[intConstants[99]] = decryptXor("", "");
        stringConstants[intConstants[100]] = decryptDes("", "");
        stringConstants[intConstants[101]] = decryptAes("", "");
        stringConstants[intConstants[102]] = decryptDes("", "");
        stringConstants[intConstants[103]] = decryptXor("", "");
        stringConstants[intConstants[104]] = decryptDes("", "");
        stringConstants[intConstants[38]] = decryptDes("", "");
        stringConstants[intConstants[106]] = decryptDes("", "");
        stringConstants[intConstants[107]] = decryptAes("", "");
        stringConstants[intConstants[108]] = decryptDes("", "");
        stringConstants[intConstants[109]] = decryptXor("", "");
        stringConstants[intConstants[2]] = decryptAes("", "");
        stringConstants[intConstants[110]] = decryptXor("", "");
        stringConstants[intConstants[111]] = decryptAes("", "");
        stringConstants[intConstants[112]] = decryptAes("", "");
        stringConstants[intConstants[113]] = decryptXor("", "");
        stringConstants[intConstants[40]] = decryptDes("", "");
        stringConstants[intConstants[7]] = decryptXor("", "");
        stringConstants[intConstants[114]] = decryptXor("", "");
        stringConstants[intConstants[116]] = decryptAes("", "");
        stringConstants[intConstants[117]] = decryptDes("", "");
        stringConstants[intConstants[119]] = decryptXor("", "");
        stringConstants[intConstants[120]] = decryptDes("", "");
        stringConstants[intConstants[122]] = decryptDes("", "");
        stringConstants[intConstants[123]] = decryptDes("", "");
        stringConstants[intConstants[124]] = decryptDes("", "");
        stringConstants[intConstants[45]] = decryptAes("", "");
        stringConstants[intConstants[140]] = decryptXor("", "");
        stringConstants[intConstants[6]] = decryptAes("", "");
        stringConstants[intConstants[141]] = decryptAes("", "");
        stringConstants[intConstants[142]] = decryptAes("", "");
        stringConstants[intConstants[143]] = decryptXor("", "");
        stringConstants[intConstants[144]] = decryptAes("", "");
        stringConstants[intConstants[145]] = decryptXor("", "");
        stringConstants[intConstants[146]] = decryptXor("", "");
        stringConstants[intConstants[147]] = decryptAes("", "");
        stringConstants[intConstants[148]] = decryptXor("", "");
        stringConstants[intConstants[149]] = decryptAes("", "");
        stringConstants[intConstants[150]] = decryptDes("", "");
        stringConstants[intConstants[151]] = decryptAes("", "");
        stringConstants[intConstants[152]] = decryptXor("", "");
        stringConstants[intConstants[153]] = decryptXor("", "");
        stringConstants[intConstants[154]] = decryptXor("", "");
        stringConstants[intConstants[155]] = decryptAes("", "");
        stringConstants[intConstants[156]] = decryptXor("", "");
        stringConstants[intConstants[157]] = decryptXor("", "");
        stringConstants[intConstants[158]] = decryptDes("", "");
        stringConstants[intConstants[159]] = decryptDes("", "");
        stringConstants[intConstants[160]] = decryptAes("", "");
        stringConstants[intConstants[161]] = decryptXor("", "");
        stringConstants[intConstants[172]] = decryptDes("", "");
        stringConstants[intConstants[173]] = decryptXor("", "");
        stringConstants[intConstants[174]] = decryptAes("", "");
        stringConstants[intConstants[175]] = decryptXor("", "");
        stringConstants[intConstants[36]] = decryptXor("", "");
        stringConstants[intConstants[176]] = decryptDes("", "");
        stringConstants[intConstants[177]] = decryptDes("", "");
        stringConstants[intConstants[178]] = decryptAes("", "");
        stringConstants[intConstants[179]] = decryptDes("", "");
        stringConstants[intConstants[180]] = decryptAes("", "");
        stringConstants[intConstants[80]] = decryptXor("", "");
        stringConstants[intConstants[181]] = decryptXor("", "");
        stringConstants[intConstants[182]] = decryptAes("", "");
        stringConstants[intConstants[183]] = decryptAes("", "");
        stringConstants[intConstants[184]] = decryptDes("", "");
        stringConstants[intConstants[185]] = decryptDes("", "");
        stringConstants[intConstants[186]] = decryptDes("", "");
        stringConstants[intConstants[187]] = decryptXor("", "");
        stringConstants[intConstants[188]] = decryptDes("", "");
        stringConstants[intConstants[194]] = decryptXor("", "");
        stringConstants[intConstants[203]] = decryptDes("", "");
        stringConstants[intConstants[204]] = decryptAes("", "");
        stringConstants[intConstants[205]] = decryptAes("", "");
        stringConstants[intConstants[206]] = decryptXor("", "");
        stringConstants[intConstants[207]] = decryptDes("", "");
        stringConstants[intConstants[208]] = decryptDes("", "");
        stringConstants[intConstants[211]] = decryptAes("", "");
        stringConstants[intConstants[213]] = decryptDes("", "");
        stringConstants[intConstants[216]] = decryptDes("", "");
        stringConstants[intConstants[218]] = decryptAes("", "");
        stringConstants[intConstants[221]] = decryptAes("", "");
        stringConstants[intConstants[224]] = decryptDes("", "");
        stringConstants[intConstants[226]] = decryptAes("", "");
        stringConstants[intConstants[227]] = decryptXor("", "");
        stringConstants[intConstants[230]] = decryptAes("", "");
        stringConstants[intConstants[232]] = decryptDes("", "");
        stringConstants[intConstants[233]] = decryptAes("", "");
    }

    @Override
    public String getLabel()
    {
        // The label comes from slot intConstants[203] = 104, which initStringConstants fills near
        // the end.
        return stringConstants[intConstants[203]];
    }

    @Override
    public int getCount()
    {
        // Runs one pass of runMainLoop and returns intConstants[186] = 100 in both paths. Any
        // Exception from the pass is caught and dropped, so a failing step ends only that pass,
        // and the next call starts again from the restocking check.
        try
        {
            AgilityBankCourseScript.runMainLoop();
        }
        catch (Exception e)
        {
            return intConstants[186];
        }
        return intConstants[186];
    }

    private static String decryptAes(String str, String key) {
        try {
            // Hashes the key's UTF-8 bytes with MessageDigest and uses the whole digest as the key
            // bytes. The input is Base64-decoded, then decrypted with a Cipher in decrypt mode and
            // read as UTF-8. Any exception prints its stack trace and returns null, which leaves a
            // null string slot.
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            MessageDigest sha = MessageDigest.getInstance("");
            keyBytes = sha.digest(keyBytes);

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String text, String secretKey) {
        try {
            // Same outline as decryptAes, except that Arrays.copyOf cuts the digest to
            // intConstants[25] = 8 bytes, the key length a DES key spec takes.
            // Cipher.getInstance("DES") uses the provider's default mode and padding. On any
            // exception it prints the stack trace and returns null.
            byte[] keyBytes = secretKey.getBytes(StandardCharsets.UTF_8);
            MessageDigest sha = MessageDigest.getInstance("");
            keyBytes = sha.digest(keyBytes);
            keyBytes = Arrays.copyOf(keyBytes, intConstants[25]);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] decodedBytes = Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decodedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String text, String secretKey) {
        // Base64-decodes the text into a UTF-8 string, then XORs each char with the key char at
        // keyIndex modulo the key length, so the key repeats. With a 3-char key, the fourth char
        // uses key char 0 again. There is no catch here: malformed Base64 makes the decoder throw
        // IllegalArgumentException, which escapes from the static initializer.
        text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        int keyIndex = intConstants[0];

        for (char c : text.toCharArray()) {
            result.append((char) (c ^ secretKey.toCharArray()[keyIndex % secretKey.toCharArray().length]));
            keyIndex++;
        }

        return result.toString();
    }

    private static void initIntConstants() {
        // Assigns each index from 0 to 238 once. The values mix small counts and string-slot
        // indices, tile coordinates, planes, item and object ids, varp numbers, level thresholds,
        // tick counts and millisecond timeouts. Entry 63 is -1, the idle animation value.
        intConstants = new int[239];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 45;
        intConstants[3] = 2;
        intConstants[4] = 3463;
        intConstants[5] = 3461;
        intConstants[6] = 62;
        intConstants[7] = 51;
        intConstants[8] = 3512;
        intConstants[9] = 3480;
        intConstants[10] = 3;
        intConstants[11] = 5000;
        intConstants[12] = 10;
        intConstants[13] = 8007;
        intConstants[14] = 8008;
        intConstants[15] = 8009;
        intConstants[16] = 3853;
        intConstants[17] = 4;
        intConstants[18] = 11980;
        intConstants[19] = 5;
        intConstants[20] = 12625;
        intConstants[21] = 6;
        intConstants[22] = 8010;
        intConstants[23] = 7;
        intConstants[24] = 385;
        intConstants[25] = 8;
        intConstants[26] = 19619;
        intConstants[27] = 9;
        intConstants[28] = 21146;
        intConstants[29] = 11860;
        intConstants[30] = 11856;
        intConstants[31] = 11854;
        intConstants[32] = 11852;
        intConstants[33] = 11858;
        intConstants[34] = 11850;
        intConstants[35] = 11968;
        intConstants[36] = 88;
        intConstants[37] = 20235;
        intConstants[38] = 40;
        intConstants[39] = 15;
        intConstants[40] = 50;
        intConstants[41] = 20;
        intConstants[42] = 25;
        intConstants[43] = 30;
        intConstants[44] = 302;
        intConstants[45] = 60;
        intConstants[46] = 307;
        intConstants[47] = 2469;
        intConstants[48] = 3435;
        intConstants[49] = 3424;
        intConstants[50] = 11;
        intConstants[51] = 3421;
        intConstants[52] = 2465;
        intConstants[53] = 3415;
        intConstants[54] = 14;
        intConstants[55] = 18;
        intConstants[56] = 2483;
        intConstants[57] = 3416;
        intConstants[58] = 2482;
        intConstants[59] = 3417;
        intConstants[60] = 2481;
        intConstants[61] = 3427;
        intConstants[62] = 22;
        intConstants[63] = -1;
        intConstants[64] = 12;
        intConstants[65] = 13;
        intConstants[66] = 16;
        intConstants[67] = 17;
        intConstants[68] = 19;
        intConstants[69] = 21;
        intConstants[70] = 23;
        intConstants[71] = 24;
        intConstants[72] = 26;
        intConstants[73] = 27;
        intConstants[74] = 28;
        intConstants[75] = 29;
        intConstants[76] = 31;
        intConstants[77] = 3167;
        intConstants[78] = 3350;
        intConstants[79] = 137;
        intConstants[80] = 94;
        intConstants[81] = 3219;
        intConstants[82] = 3409;
        intConstants[83] = 3212;
        intConstants[84] = 3198;
        intConstants[85] = 3412;
        intConstants[86] = 3190;
        intConstants[87] = 3413;
        intConstants[88] = 3401;
        intConstants[89] = 3179;
        intConstants[90] = 3382;
        intConstants[91] = 3217;
        intConstants[92] = 3392;
        intConstants[93] = 3234;
        intConstants[94] = 3402;
        intConstants[95] = 3410;
        intConstants[96] = 32;
        intConstants[97] = 3224;
        intConstants[98] = 33;
        intConstants[99] = 34;
        intConstants[100] = 35;
        intConstants[101] = 36;
        intConstants[102] = 37;
        intConstants[103] = 38;
        intConstants[104] = 39;
        intConstants[105] = 8500;
        intConstants[106] = 41;
        intConstants[107] = 42;
        intConstants[108] = 43;
        intConstants[109] = 44;
        intConstants[110] = 46;
        intConstants[111] = 47;
        intConstants[112] = 48;
        intConstants[113] = 49;
        intConstants[114] = 52;
        intConstants[115] = 14834;
        intConstants[116] = 53;
        intConstants[117] = 54;
        intConstants[118] = 14835;
        intConstants[119] = 55;
        intConstants[120] = 56;
        intConstants[121] = 14836;
        intConstants[122] = 57;
        intConstants[123] = 58;
        intConstants[124] = 59;
        intConstants[125] = 3471;
        intConstants[126] = 3466;
        intConstants[127] = 3502;
        intConstants[128] = 3490;
        intConstants[129] = 3495;
        intConstants[130] = 3483;
        intConstants[131] = 3497;
        intConstants[132] = 3472;
        intConstants[133] = 3489;
        intConstants[134] = 3475;
        intConstants[135] = 3485;
        intConstants[136] = 3467;
        intConstants[137] = 3506;
        intConstants[138] = 3473;
        intConstants[139] = 3486;
        intConstants[140] = 61;
        intConstants[141] = 63;
        intConstants[142] = 64;
        intConstants[143] = 65;
        intConstants[144] = 66;
        intConstants[145] = 67;
        intConstants[146] = 68;
        intConstants[147] = 69;
        intConstants[148] = 70;
        intConstants[149] = 71;
        intConstants[150] = 72;
        intConstants[151] = 73;
        intConstants[152] = 74;
        intConstants[153] = 75;
        intConstants[154] = 76;
        intConstants[155] = 77;
        intConstants[156] = 78;
        intConstants[157] = 79;
        intConstants[158] = 80;
        intConstants[159] = 81;
        intConstants[160] = 82;
        intConstants[161] = 83;
        intConstants[162] = 2687;
        intConstants[163] = 3454;
        intConstants[164] = 2719;
        intConstants[165] = 2701;
        intConstants[166] = 2707;
        intConstants[167] = 2697;
        intConstants[168] = 2688;
        intConstants[169] = 3457;
        intConstants[170] = 2729;
        intConstants[171] = 3488;
        intConstants[172] = 84;
        intConstants[173] = 85;
        intConstants[174] = 86;
        intConstants[175] = 87;
        intConstants[176] = 89;
        intConstants[177] = 90;
        intConstants[178] = 91;
        intConstants[179] = 92;
        intConstants[180] = 93;
        intConstants[181] = 95;
        intConstants[182] = 96;
        intConstants[183] = 97;
        intConstants[184] = 98;
        intConstants[185] = 99;
        intConstants[186] = 100;
        intConstants[187] = 101;
        intConstants[188] = 102;
        intConstants[189] = 3191;
        intConstants[190] = 3414;
        intConstants[191] = 3182;
        intConstants[192] = 3387;
        intConstants[193] = 11849;
        intConstants[194] = 103;
        intConstants[195] = 5500;
        intConstants[196] = 25000;
        intConstants[197] = 900;
        intConstants[198] = 950;
        intConstants[199] = 1950;
        intConstants[200] = 8950;
        intConstants[201] = 11978;
        intConstants[202] = 25950;
        intConstants[203] = 104;
        intConstants[204] = 105;
        intConstants[205] = 106;
        intConstants[206] = 107;
        intConstants[207] = 108;
        intConstants[208] = 109;
        intConstants[209] = 2703;
        intConstants[210] = 3465;
        intConstants[211] = 110;
        intConstants[212] = 3469;
        intConstants[213] = 111;
        intConstants[214] = 2711;
        intConstants[215] = 3476;
        intConstants[216] = 112;
        intConstants[217] = 2710;
        intConstants[218] = 113;
        intConstants[219] = 2721;
        intConstants[220] = 3493;
        intConstants[221] = 114;
        intConstants[222] = 3510;
        intConstants[223] = 3484;
        intConstants[224] = 115;
        intConstants[225] = 3503;
        intConstants[226] = 116;
        intConstants[227] = 117;
        intConstants[228] = 3478;
        intConstants[229] = 3492;
        intConstants[230] = 118;
        intConstants[231] = 3499;
        intConstants[232] = 119;
        intConstants[233] = 120;
        intConstants[234] = 3505;
        intConstants[235] = 2468;
        intConstants[236] = 2474;
        intConstants[237] = 3437;
        intConstants[238] = 121;
    }

}
