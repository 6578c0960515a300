/*
 * Utility helpers for a RuneLite-based script: they read game state, move the player through fixed
 * regions, drive widgets, NPC dialogs and the bank, hop worlds, and handle time, number, file and
 * HTTP output. Every numeric literal is read from the int table `constants`, and every text
 * literal from the `strings` table. The static initializer builds both tables before anything else
 * runs, then uses them to build the shared areas, points and world list. Most game-facing methods
 * do one stage per call and keep no state between calls. Each call re-reads the player's location,
 * widgets or varbits to pick its stage, so callers invoke them repeatedly from a loop.
 */
package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Skill;
import net.runelite.api.World;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.util.WorldUtil;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

/**
 * Stateless holder class: all members are static, and the shared fields are set once in the static
 * initializer except the public mutable ones, which other classes may reassign.
 */
public class GameStateReader {

    /**
     * Candidate world ids for getRandomWorld, built as a 107-slot array (constants()[98]) in the
     * static initializer.
     */
    public static int[] worldIds;
    /**
     * Tile that withdrawItems walks to and measures against; being within 4 tiles (constants()[4])
     * counts as being at the bank.
     */
    public static WorldPoint bankPoint;
    /**
     * Region (x 3190, y 3197, 50 by 48 tiles, plane 0) checked by isInZone.
     */
    static final WorldArea outerArea;
    /**
     * Second region (x 3198, y 3204, 23 by 30 tiles, plane 1) checked by isInZone.
     */
    static final WorldArea innerArea;
    /**
     * Point at x 3208, y 3219, plane 2; isInZone accepts the player within 50 tiles of it.
     */
    static WorldPoint targetPoint;
    /**
     * Region (x 2957, y 3332, 33 by 22 tiles, plane 0) that isInZone also accepts, despite the
     * field name.
     */
    static WorldArea excludedArea;
    /**
     * Taken from ThreadLocalRandom.current() on the class-initializing thread and shared by
     * randomBetween and getRandomWorld.
     */
    public static final ThreadLocalRandom random;
    /**
     * Wall-clock reading taken once at class load; getElapsedMillis adds monotonic nanoTime
     * progress to it.
     */
    private static final long startMillis;
    /**
     * nanoTime reading taken at the same moment as startMillis, so the two form one anchor pair.
     */
    private static final long startNanos;
    private static final Map<Integer, Integer> valueCache;
    /**
     * Text from string slot 60 (constants()[91]), set after both tables are built.
     */
    public static final String label;
    // Lookup table of the numeric values used throughout this class
    private static int[] constants;
    // Decoded string table, filled once by initStrings()
    private static String[] strings;

    /**
     * Accessor for the int table; it is only valid after initConstants has run, which the static
     * block guarantees by calling it first.
     */
    private static int[] constants() {
        return constants;
    }

    static {
        // Order matters here: initStrings indexes the int table, and every later field reads both
        // tables, so initConstants must come first.
        GameStateReader.initConstants();
        GameStateReader.initStrings();
        label = GameStateReader.strings()[GameStateReader.constants()[91]];
        random = ThreadLocalRandom.current();
        // WorldArea arguments are x, y, width, height, plane, all read from the int table.
        outerArea = new WorldArea(constants()[92], constants()[93], constants()[71], constants()[77], constants()[2]);
        innerArea = new WorldArea(constants()[94], constants()[95], constants()[26], constants()[54], constants()[0]);
        startMillis = System.currentTimeMillis();
        startNanos = System.nanoTime();
        valueCache = new HashMap<>();
        bankPoint = new WorldPoint(constants()[96], constants()[97], constants()[2]);
        // 107 slots (constants()[98]); the assignments below fill slots chosen by other table
        // entries, not in sequential order.
        int[] ids = new int[constants()[98]];
        ids[constants()[2]] = constants()[99];
        ids[constants()[0]] = constants()[100];
        ids[constants()[3]] = constants()[101];
        ids[constants()[1]] = constants()[102];
        ids[constants()[4]] = constants()[103];
        ids[constants()[5]] = constants()[104];
        ids[constants()[6]] = constants()[105];
        ids[constants()[7]] = constants()[106];
        ids[constants()[8]] = constants()[107];
        ids[constants()[9]] = constants()[108];
        ids[constants()[10]] = constants()[109];
        ids[constants()[11]] = constants()[110];
        ids[constants()[12]] = constants()[111];
        ids[constants()[13]] = constants()[112];
        ids[constants()[16]] = constants()[113];
        ids[constants()[17]] = constants()[114];
        ids[constants()[23]] = constants()[115];
        ids[constants()[24]] = constants()[116];
        ids[constants()[27]] = constants()[117];
        ids[constants()[29]] = constants()[118];
        ids[constants()[30]] = constants()[119];
        ids[constants()[33]] = constants()[120];
        ids[constants()[36]] = constants()[121];
        ids[constants()[26]] = constants()[122];
        ids[constants()[37]] = constants()[123];
        ids[constants()[38]] = constants()[124];
        ids[constants()[39]] = constants()[125];
        ids[constants()[40]] = constants()[126];
        ids[constants()[41]] = constants()[127];
        ids[constants()[15]] = constants()[128];
        ids[constants()[54]] = constants()[129];
        ids[constants()[55]] = constants()[130];
        ids[constants()[35]] = constants()[131];
        ids[constants()[56]] = constants()[132];
        ids[constants()[57]] = constants()[133];
        ids[constants()[47]] = constants()[134];
        ids[constants()[60]] = constants()[135];
        ids[constants()[61]] = constants()[136];
        ids[constants()[65]] = constants()[137];
        ids[constants()[66]] = constants()[138];
        ids[constants()[21]] = constants()[139];
        ids[constants()[32]] = constants()[140];
        ids[constants()[67]] = constants()[141];
        ids[constants()[68]] = constants()[142];
        ids[constants()[69]] = constants()[143];
        ids[constants()[70]] = constants()[144];
        ids[constants()[74]] = constants()[145];
        ids[constants()[76]] = constants()[146];
        ids[constants()[77]] = constants()[147];
        ids[constants()[78]] = constants()[148];
        ids[constants()[71]] = constants()[149];
        ids[constants()[81]] = constants()[150];
        ids[constants()[82]] = constants()[151];
        ids[constants()[83]] = constants()[152];
        ids[constants()[84]] = constants()[153];
        ids[constants()[85]] = constants()[154];
        ids[constants()[86]] = constants()[155];
        ids[constants()[87]] = constants()[156];
        ids[constants()[88]] = constants()[157];
        ids[constants()[90]] = constants()[158];
        ids[constants()[91]] = constants()[159];
        ids[constants()[20]] = constants()[160];
        ids[constants()[161]] = constants()[162];
        ids[constants()[163]] = constants()[164];
        ids[constants()[165]] = constants()[166];
        ids[constants()[167]] = constants()[168];
        ids[constants()[169]] = constants()[170];
        ids[constants()[171]] = constants()[172];
        ids[constants()[173]] = constants()[174];
        ids[constants()[175]] = constants()[176];
        ids[constants()[177]] = constants()[178];
        ids[constants()[50]] = constants()[179];
        ids[constants()[180]] = constants()[181];
        ids[constants()[182]] = constants()[183];
        ids[constants()[184]] = constants()[185];
        ids[constants()[186]] = constants()[187];
        ids[constants()[188]] = constants()[189];
        ids[constants()[190]] = constants()[191];
        ids[constants()[192]] = constants()[193];
        ids[constants()[194]] = constants()[195];
        ids[constants()[196]] = constants()[197];
        ids[constants()[198]] = constants()[199];
        ids[constants()[200]] = constants()[201];
        ids[constants()[202]] = constants()[203];
        ids[constants()[204]] = constants()[205];
        ids[constants()[206]] = constants()[207];
        ids[constants()[208]] = constants()[209];
        ids[constants()[210]] = constants()[211];
        ids[constants()[212]] = constants()[213];
        ids[constants()[214]] = constants()[215];
        ids[constants()[216]] = constants()[217];
        ids[constants()[218]] = constants()[219];
        ids[constants()[220]] = constants()[221];
        ids[constants()[222]] = constants()[223];
        ids[constants()[224]] = constants()[225];
        ids[constants()[226]] = constants()[227];
        ids[constants()[228]] = constants()[229];
        ids[constants()[230]] = constants()[231];
        ids[constants()[232]] = constants()[233];
        ids[constants()[234]] = constants()[235];
        ids[constants()[89]] = constants()[236];
        ids[constants()[73]] = constants()[237];
        ids[constants()[238]] = constants()[239];
        ids[constants()[240]] = constants()[241];
        ids[constants()[242]] = constants()[243];
        ids[constants()[244]] = constants()[245];
        ids[constants()[246]] = constants()[247];
        // Published only after all assignments, so a reader of worldIds never sees the array half
        // filled during class init.
        worldIds = ids;
        targetPoint = new WorldPoint(constants()[248], constants()[249], constants()[3]);
        excludedArea = new WorldArea(constants()[250], constants()[251], constants()[56], constants()[36], constants()[2]);
    }

    // True when the player is in one of the areas or near the target point
    public static boolean isInZone() {
        // Each branch calls Players.getLocal() again rather than caching it, so every check uses
        // the freshest location; the distance threshold is 50 tiles (constants()[71]).
        return outerArea.contains(Players.getLocal().getWorldLocation())
                || innerArea.contains(Players.getLocal().getWorldLocation())
                || Players.getLocal().getWorldLocation().distanceTo(targetPoint) <= GameStateReader.constants()[71]
                || excludedArea.contains(Players.getLocal().getWorldLocation());
    }

    /**
     * Staged route through two NPCs to reach ClueBankScript.bankArea, then a walk to destination.
     * Each call re-reads the location and runs the stages it finds itself in. Outside the bank
     * area it first walks to npcWaitPoint if more than 3 tiles away. Within 3 tiles it handles the
     * two NPCs. Once inside the bank area it walks to destination, so a call that starts inside
     * the area skips straight to the final walk.
     */
    public static void travelViaNpc(WorldPoint destination) {
        NPC secondNpc;
        if (!ClueBankScript.bankArea.contains(Players.getLocal().getWorldLocation())) {
            // Threshold is 3 tiles (constants()[1]); the same bound is re-tested just below, so a
            // walk that already ends in range lets the NPC stage run in the same call.
            if (Players.getLocal().getWorldLocation().distanceTo(ClueBankScript.npcWaitPoint) > GameStateReader.constants()[1]) {
                AccBuilderEasyClues.status = GameStateReader.strings()[GameStateReader.constants()[2]];
                Movement.walkTo(ClueBankScript.npcWaitPoint);
                Time.sleepTicks(GameStateReader.constants()[0]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(ClueBankScript.npcWaitPoint) <= GameStateReader.constants()[1]) {
                AccBuilderEasyClues.status = GameStateReader.strings()[GameStateReader.constants()[0]];
                // An open dialog is closed first so the NPC interaction below starts from a clean
                // state.
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                // First NPC is found by an action (string slot 59), not by name, so any nearby NPC
                // offering that action qualifies.
                NPC firstNpc = NPCs.getNearest(npc -> npc.hasAction(GameStateReader.strings()[GameStateReader.constants()[90]]));
                if (firstNpc != null) {
                    // Checks for one action text (slot 2) but interacts with another (slot 3);
                    // both come from the string table.
                    if (firstNpc.hasAction(GameStateReader.strings()[GameStateReader.constants()[3]])) {
                        firstNpc.interact(GameStateReader.strings()[GameStateReader.constants()[1]]);
                        Time.sleepTicks(GameStateReader.constants()[1]);
                    }
                    // Falls back to a full talk-through via DialogHandler only when the NPC lacks
                    // the action in slot 4, waiting 1 tick afterwards.
                    if (!firstNpc.hasAction(GameStateReader.strings()[GameStateReader.constants()[4]])) {
                        DialogHandler.talkToNpcUntilClosed(GameStateReader.strings()[GameStateReader.constants()[5]], ClueBankScript.interactionActions);
                        Time.sleepTicks(GameStateReader.constants()[0]);
                    }
                }
                // Second NPC is looked up by name (slot 6) and handled with the same
                // interact-then-talk pattern as the first.
                if ((secondNpc = NPCs.getNearest(GameStateReader.strings()[GameStateReader.constants()[6]])) != null) {
                    if (secondNpc.hasAction(GameStateReader.strings()[GameStateReader.constants()[7]])) {
                        secondNpc.interact(GameStateReader.strings()[GameStateReader.constants()[8]]);
                        Time.sleepTicks(GameStateReader.constants()[1]);
                    }
                    if (!secondNpc.hasAction(GameStateReader.strings()[GameStateReader.constants()[9]])) {
                        DialogHandler.talkToNpcUntilClosed(GameStateReader.strings()[GameStateReader.constants()[10]], ClueBankScript.interactionActions);
                        Time.sleepTicks(GameStateReader.constants()[0]);
                    }
                }
            }
        }
        // Re-evaluated after the NPC stage, so reaching the bank area in this call triggers the
        // walk at once.
        if (ClueBankScript.bankArea.contains(Players.getLocal().getWorldLocation())) {
            Movement.walkTo(destination);
            Time.sleepTicks(GameStateReader.constants()[0]);
        }
    }

    /**
     * Runs a fixed widget sequence on interface group 134 (constants()[25]). It closes any dialog,
     * then acts only if isVarbitSet reports that at least one of varbits 14700/14701 is still
     * zero. In that case it opens the interface via clickAuxWidget if child 1 is absent, clicks
     * child 23:7, then turns on each option whose varbit reads 0. Whatever the varbits say, it
     * finally clicks child 4 of the group if that widget exists.
     */
    public static void handleWidgets() {
        Widget widget;
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (GameStateReader.isVarbitSet()) {
            // The open check is repeated after clickAuxWidget instead of using an else, so the
            // rest can run in the same call if the click opened the interface.
            if (!GameStateReader.isWidgetOpen()) {
                GameStateReader.clickAuxWidget();
            }
            if (GameStateReader.isWidgetOpen()) {
                Widget widget2 = Widgets.get(GameStateReader.constants()[25], GameStateReader.constants()[26], GameStateReader.constants()[7]);
                if (widget2 != null) {
                    widget2.interact(GameStateReader.strings()[GameStateReader.constants()[27]]);
                    Time.sleepTicks(GameStateReader.constants()[0]);
                }
                // Varbit 14700 (constants()[28]) equal to 0 means its option still needs
                // selecting.
                if (Vars.getBit(GameStateReader.constants()[28]) == 0) {
                    Widget widget3 = Widgets.get(GameStateReader.constants()[25], GameStateReader.constants()[29], GameStateReader.constants()[21]);
                    if (widget3 != null) {
                        // When the option widget exists but is hidden, the toggle widget 134:20:5
                        // is clicked by canvas coordinates; the visibility test is then repeated
                        // on the same Widget object.
                        if (!widget3.isVisible()) {
                            Widget toggleWidget = Widgets.get(GameStateReader.constants()[25], GameStateReader.constants()[30], GameStateReader.constants()[5]);
                            // The third Mouse.click argument is constants()[0] != 0, which is
                            // true.
                            Mouse.click(toggleWidget.getClickPoint().getX(), toggleWidget.getClickPoint().getY(), GameStateReader.constants()[0] != 0);
                            Time.sleepTicks(GameStateReader.constants()[0]);
                        }
                        if (widget3.isVisible()) {
                            widget3.interact(GameStateReader.strings()[GameStateReader.constants()[29]]);
                            Time.sleepTicks(GameStateReader.constants()[0]);
                        }
                    }
                }
                // Same pattern as the block above, for varbit 14701 and option child 41 under the
                // same parent.
                if (Vars.getBit(GameStateReader.constants()[31]) == 0) {
                    Widget widget4 = Widgets.get(GameStateReader.constants()[25], GameStateReader.constants()[29], GameStateReader.constants()[32]);
                    if (widget4 != null) {
                        if (!widget4.isVisible()) {
                            Widget toggleWidget = Widgets.get(GameStateReader.constants()[25], GameStateReader.constants()[30], GameStateReader.constants()[5]);
                            Mouse.click(toggleWidget.getClickPoint().getX(), toggleWidget.getClickPoint().getY(), GameStateReader.constants()[0] != 0);
                            Time.sleepTicks(GameStateReader.constants()[0]);
                        }
                        if (widget4.isVisible()) {
                            widget4.interact(GameStateReader.strings()[GameStateReader.constants()[30]]);
                            // Waits 2 ticks (constants()[3]) here instead of 1.
                            Time.sleepTicks(GameStateReader.constants()[3]);
                        }
                    }
                }
            }
        }
        // Runs regardless of the varbit branch.
        if ((widget = Widgets.get(GameStateReader.constants()[25], GameStateReader.constants()[4])) != null) {
            widget.interact(GameStateReader.strings()[GameStateReader.constants()[33]]);
            Time.sleepTicks(GameStateReader.constants()[0]);
        }
    }

    /**
     * Returns a millisecond timestamp whose progress comes from System.nanoTime, so later changes
     * to the system clock do not shift it. Example: if startMillis is 1,000,000 and 2.5 s of
     * nanoTime has passed, it returns 1,002,500.
     */
    public static long getElapsedMillis() {
        return startMillis + (System.nanoTime() - startNanos) / 1000000L;
    }

    /**
     * Elapsed milliseconds since a value previously returned by getElapsedMillis; mixing in
     * System.currentTimeMillis values would skew the result.
     */
    public static long millisSince(long start) {
        return GameStateReader.getElapsedMillis() - start;
    }

    /**
     * Splits a millisecond count into hours, minutes and seconds and formats each with a two-wide
     * pattern. The pattern is built by applying string slot 11 to the width 2 (constants()[3]).
     * Example: 3,725,000 ms gives 3725 s, so the seconds part is 5, minutes 3725 % 3600 / 60 = 2,
     * and hours 1. Hours are not wrapped at 24, and the parts are joined with empty separators in
     * hour, minute, second order.
     */
    public static String formatDuration(long millis) {
        String formatString = GameStateReader.strings()[GameStateReader.constants()[11]];
        String fieldFormat = String.format(formatString, GameStateReader.constants()[3]);
        long seconds = millis / 1000L;
        String secStr = String.format(fieldFormat, seconds % 60L);
        String minStr = String.format(fieldFormat, seconds % 3600L / 60L);
        String hourStr = String.format(fieldFormat, seconds / 3600L);
        return hourStr + "" + minStr + "" + secStr;
    }

    /**
     * Three-stage route to target across a crossing near y 3383. Stage one: when far from the
     * point (2461, 3383, 0), outside both local areas and more than 20 tiles from (2460, 3417, 1),
     * it walks to that point. Stage two: within 6 tiles of the point and at or south of y 3383, it
     * interacts with the nearest matching object, or answers its dialog. Stage three: north of y
     * 3383 and inside either area or near the plane-1 point, it walks on to target. Each call
     * re-reads the location, so successive calls move through the stages.
     */
    public static void handleAreaWalk(WorldPoint target) {
        String[] stringArray;
        // Despite its name, this is a fixed point at x 2461, y 3383, plane 0.
        WorldPoint currentFloor = new WorldPoint(GameStateReader.constants()[43], GameStateReader.constants()[44], GameStateReader.constants()[2]);
        // Area at x 2457, y 3384, 9 by 35 tiles, plane 0.
        WorldArea weaponRackArea = new WorldArea(GameStateReader.constants()[45], GameStateReader.constants()[46], GameStateReader.constants()[9], GameStateReader.constants()[47], GameStateReader.constants()[2]);
        // Area at x 2423, y 3391, 71 by 143 tiles, plane 0.
        WorldArea bankChestArea = new WorldArea(GameStateReader.constants()[48], GameStateReader.constants()[49], GameStateReader.constants()[50], GameStateReader.constants()[51], GameStateReader.constants()[2]);
        if (Players.getLocal().getWorldLocation().distanceTo(currentFloor) > GameStateReader.constants()[6]
                && !weaponRackArea.contains(Players.getLocal().getWorldLocation())
                && !bankChestArea.contains(Players.getLocal().getWorldLocation())
                && Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(GameStateReader.constants()[52], GameStateReader.constants()[53], GameStateReader.constants()[0])) > GameStateReader.constants()[30]) {
            AccBuilderEasyClues.status = GameStateReader.strings()[GameStateReader.constants()[54]];
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(currentFloor);
            Time.sleepTicks(GameStateReader.constants()[0]);
        }
        // The y bound keeps this stage to the south side, so a player already past the crossing
        // near the point does not interact again.
        if (Players.getLocal().getWorldLocation().distanceTo(currentFloor) <= GameStateReader.constants()[6]
                && Players.getLocal().getWorldLocation().getY() <= GameStateReader.constants()[44]) {
            // Without an open dialog it interacts with the object; on a later call, once a dialog
            // is open, it answers with string slot 33 instead.
            if (!Dialog.isOpen()) {
                stringArray = new String[GameStateReader.constants()[0]];
                stringArray[GameStateReader.constants()[2]] = GameStateReader.strings()[GameStateReader.constants()[55]];
                TileObjects.getNearest(stringArray).interact(GameStateReader.strings()[GameStateReader.constants()[35]]);
                Time.sleepTicks(GameStateReader.constants()[3]);
            }
            if (Dialog.isOpen()) {
                stringArray = new String[GameStateReader.constants()[0]];
                stringArray[GameStateReader.constants()[2]] = GameStateReader.strings()[GameStateReader.constants()[56]];
                DialogHandler.handleDialog(stringArray);
            }
        }
        // The player counts as across only when north of y 3383 and inside one of the areas or
        // within 20 tiles of the plane-1 point.
        if (Players.getLocal().getWorldLocation().getY() > GameStateReader.constants()[44]
                && (weaponRackArea.contains(Players.getLocal().getWorldLocation())
                || bankChestArea.contains(Players.getLocal().getWorldLocation())
                || Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(GameStateReader.constants()[52], GameStateReader.constants()[53], GameStateReader.constants()[0])) <= GameStateReader.constants()[30])) {
            AccBuilderEasyClues.status = GameStateReader.strings()[GameStateReader.constants()[57]];
            // Standing exactly on (2461, 3385, 0) triggers a direct walk click to (2461, 3397, 0),
            // followed by a 6-tick wait, before the general walk.
            if (Players.getLocal().getWorldLocation().equals(new WorldPoint(GameStateReader.constants()[43], GameStateReader.constants()[58], GameStateReader.constants()[2]))) {
                GameStateReader.clickWorldPoint(new WorldPoint(GameStateReader.constants()[43], GameStateReader.constants()[59], GameStateReader.constants()[2]));
                Time.sleepTicks(GameStateReader.constants()[6]);
            }
            Movement.walkTo(target);
            Time.sleepTicks(GameStateReader.constants()[0]);
        }
    }

    // Sends a walk menu action to the given tile directly
    public static void clickWorldPoint(WorldPoint worldPoint) {
        // Turns a world tile into scene coordinates by subtracting the client's base X/Y. It
        // projects the tile to the canvas and issues a WALK menu action with both coordinate
        // pairs. Example: with base (2400, 3328), tile (2461, 3397) becomes scene (61, 69).
        Client client = Static.getClient();
        // Returns without acting when no local player exists.
        if (client.getLocalPlayer() == null) {
            return;
        }
        int localX = worldPoint.getX() - client.getBaseX();
        int localY = worldPoint.getY() - client.getBaseY();
        Point canvasPoint = Perspective.localToCanvas(client, LocalPoint.fromScene(localX, localY), client.getPlane());
        // When the tile is off-screen, localToCanvas yields null and both canvas coordinates fall
        // back to -1 (constants()[62]).
        int canvasX = canvasPoint != null ? canvasPoint.getX() : GameStateReader.constants()[62];
        int canvasY = canvasPoint != null ? canvasPoint.getY() : GameStateReader.constants()[62];
        // The first argument is 0 (constants()[2]).
        client.interact(GameStateReader.constants()[2], MenuAction.WALK.getId(), localX, localY, canvasX, canvasY);
    }

    /**
     * Clicks widget 116:32 with string slot 22 if it exists; handleWidgets calls this to open
     * group 134.
     */
    public static void clickAuxWidget() {
        Widget widget = Widgets.get(GameStateReader.constants()[34], GameStateReader.constants()[35]);
        if (widget != null) {
            widget.interact(GameStateReader.strings()[GameStateReader.constants()[36]]);
            Time.sleepTicks(GameStateReader.constants()[0]);
        }
    }

    /**
     * Clicks child 29:0 of group 664 (constants()[14]) with string slot 14, then waits 3 ticks;
     * does nothing if the widget is absent.
     */
    public static void clickModeButton() {
        Widget widget = Widgets.get(GameStateReader.constants()[14], GameStateReader.constants()[15], GameStateReader.constants()[2]);
        if (widget != null) {
            widget.interact(GameStateReader.strings()[GameStateReader.constants()[16]]);
            Time.sleepTicks(GameStateReader.constants()[1]);
        }
    }

    /**
     * Clicks child 16 of group 153 only when that group has any widgets loaded, using canvas
     * coordinates rather than a menu action.
     */
    public static void clickFirstWidget() {
        if (!Widgets.get(GameStateReader.constants()[72]).isEmpty()) {
            Widget widget = Widgets.get(GameStateReader.constants()[72], GameStateReader.constants()[23]);
            Mouse.click(widget.getClickPoint().getX(), widget.getClickPoint().getY(), GameStateReader.constants()[0] != 0);
            Time.sleepTicks(GameStateReader.constants()[1]);
        }
    }

    /**
     * Closes the bank (then waits 4 ticks) and any dialog, and hops only if the bank then reports
     * closed; when the close has not taken effect yet, no hop happens this call.
     */
    public static void closeInterfacesAndHop() {
        if (Bank.isOpen()) {
            Bank.close();
            Time.sleepTicks(GameStateReader.constants()[4]);
        }
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (!Bank.isOpen()) {
            GameStateReader.hopToRandomWorld();
        }
    }

    /**
     * Groups digits in US style regardless of the default locale, e.g. 1234567 becomes
     * "1,234,567"; negative numbers keep their sign.
     */
    public static String formatNumber(int number) {
        return NumberFormat.getNumberInstance(Locale.US).format(number);
    }

    /**
     * Treats group 134 as open when its child 1 exists.
     */
    public static boolean isWidgetOpen() {
        return Widgets.get(GameStateReader.constants()[25], GameStateReader.constants()[0]) != null;
    }

    /**
     * Reads the varp on the game thread through GameThread.invokeLater and returns the value it
     * yields.
     */
    public static int getVarp(int varp) {
        return GameThread.invokeLater(() -> Static.getClient().getVarpValue(varp));
    }

    /**
     * Reads varp 101 (constants()[73]).
     */
    public static int getSpecialVarp() {
        return GameStateReader.getVarp(GameStateReader.constants()[73]);
    }

    /**
     * Returns true unless both varbits 14700 and 14701 are nonzero, i.e. while at least one option
     * still reads 0. Because && stops early, the second varbit is read only when the first is
     * nonzero.
     */
    public static boolean isVarbitSet() {
        return !(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(GameStateReader.constants()[28])) != 0
                && GameThread.invokeLater(() -> Static.getClient().getVarbitValue(GameStateReader.constants()[31])) != 0);
    }

    /**
     * Picks a random world that passes every filter and hops there. It must be members, have more
     * than 100 and at most 1950 players, and not be the current world. It must also avoid ids 474
     * and 533 and have none of the listed activity prefixes, suffixes or substrings (string slots
     * 46 to 58).
     */
    public static void hopToRandomWorld() {
        Worlds.hopTo(Worlds.getRandom(world -> world.isMembers()
                && world.getPlayerCount() <= GameStateReader.constants()[75]
                && world.getId() != Worlds.getCurrentId()
                && !world.getActivity().endsWith(GameStateReader.strings()[GameStateReader.constants()[76]])
                && !world.getActivity().endsWith(GameStateReader.strings()[GameStateReader.constants()[77]])
                && !world.getActivity().startsWith(GameStateReader.strings()[GameStateReader.constants()[78]])
                && !world.getActivity().startsWith(GameStateReader.strings()[GameStateReader.constants()[71]])
                && world.getId() != GameStateReader.constants()[79]
                && world.getId() != GameStateReader.constants()[80]
                && world.getId() != GameStateReader.constants()[80]
                && !world.getActivity().contains(GameStateReader.strings()[GameStateReader.constants()[81]])
                && !world.getActivity().contains(GameStateReader.strings()[GameStateReader.constants()[82]])
                && !world.getActivity().contains(GameStateReader.strings()[GameStateReader.constants()[83]])
                && !world.getActivity().startsWith(GameStateReader.strings()[GameStateReader.constants()[84]])
                && !world.getActivity().endsWith(GameStateReader.strings()[GameStateReader.constants()[85]])
                && !world.getActivity().endsWith(GameStateReader.strings()[GameStateReader.constants()[86]])
                && !world.getActivity().endsWith(GameStateReader.strings()[GameStateReader.constants()[87]])
                && !world.getActivity().startsWith(GameStateReader.strings()[GameStateReader.constants()[88]])
                && world.getPlayerCount() > GameStateReader.constants()[89]));
    }

    /**
     * Hops to a specific world id. It does nothing when already there or when the world service
     * has no entry for that id. Otherwise it copies the service entry's activity, address, id,
     * player count, location and types into a client World object, since Worlds.hopTo takes that
     * type.
     */
    public static void hopToWorld(int targetWorldId) {
        if (Static.getClient().getWorld() != targetWorldId) {
            net.runelite.http.api.worlds.World runeWorld = Static.getWorldService().getWorlds().findWorld(targetWorldId);
            if (runeWorld == null) {
                return;
            }
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            World nextWorld = Static.getClient().createWorld();
            nextWorld.setActivity(runeWorld.getActivity());
            nextWorld.setAddress(runeWorld.getAddress());
            nextWorld.setId(runeWorld.getId());
            nextWorld.setPlayerCount(runeWorld.getPlayers());
            nextWorld.setLocation(runeWorld.getLocation());
            nextWorld.setTypes(WorldUtil.toWorldTypes(runeWorld.getTypes()));
            Worlds.hopTo(nextWorld);
        }
    }

    /**
     * Picks uniformly among all 107 slots: randomBetween(0, length - 1) is inclusive, so for
     * length 107 the index ranges over 0..106.
     */
    public static int getRandomWorld() {
        int randomIndex = GameStateReader.randomBetween(GameStateReader.constants()[2], worldIds.length - GameStateReader.constants()[0]);
        return worldIds[randomIndex];
    }

    /**
     * Writes content plus the system property named by string slot 13, then a platform newline, to
     * the file path in string slot 12. FileWriter without an append flag replaces the file's
     * contents on each call.
     */
    public static void writeToFile(String content) throws IOException {
        FileWriter fileWriter = new FileWriter(GameStateReader.strings()[GameStateReader.constants()[12]]);
        BufferedWriter writer = new BufferedWriter(fileWriter);
        writer.write(content + System.getProperty(GameStateReader.strings()[GameStateReader.constants()[13]]));
        writer.newLine();
        writer.close();
    }

    /**
     * Sends data as the request body, using the method from string slot 35 and one request header
     * (slots 36/37), and prints the status code. It returns true for any status below 300. Any
     * exception, including a failed connection or an error status thrown while reading, is printed
     * and yields false.
     */
    public static boolean sendPost(String urlString, String data) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(GameStateReader.strings()[GameStateReader.constants()[47]]);
            connection.setRequestProperty(GameStateReader.strings()[GameStateReader.constants()[60]], GameStateReader.strings()[GameStateReader.constants()[61]]);
            // Output must be enabled before getOutputStream, or HttpURLConnection refuses to
            // provide a body stream.
            connection.setDoOutput(GameStateReader.constants()[0] != 0);
            String jsonPayload = "" + data + "";
            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            // writeBytes keeps only the low byte of each char, so only single-byte characters
            // survive intact in the body.
            outputStream.writeBytes(jsonPayload);
            outputStream.flush();
            outputStream.close();
            int responseCode = connection.getResponseCode();
            System.out.println("" + responseCode);
            connection.disconnect();
            return responseCode < 300;
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Current (boosted) hitpoints as a percentage of the base level, e.g. 27 of 45 gives 60.0; a
     * boost above base yields more than 100.
     */
    public static double getHitpointsPercent() {
        int actualHp = Skills.getBoostedLevel(Skill.HITPOINTS);
        int maxHp = Skills.getLevel(Skill.HITPOINTS);
        return (double) actualHp / maxHp * 100.0;
    }

    /**
     * Loops until the object named by string slot 40 is gone or AccBuilderEasyClues.stopped is
     * set, since the loop condition 1 > 0 never ends it on its own. Until clicked is set, each
     * pass talks to the NPC in slot 42, picks the first dialog option whose text lacks slot 46,
     * and continues NPC or player text. Once clicked becomes true, each pass interacts with the
     * object in slot 44 and waits 5 more ticks.
     */
    public static void handleNpcDialog() {
        // Starts false (constants()[2] is 0).
        boolean clicked = GameStateReader.constants()[2] != 0;
        do {
            if (TileObjects.getNearest(GameStateReader.strings()[GameStateReader.constants()[21]]) == null || AccBuilderEasyClues.stopped) break;
            AccBuilderEasyClues.status = GameStateReader.strings()[GameStateReader.constants()[32]];
            NPC npc = NPCs.getNearest(GameStateReader.strings()[GameStateReader.constants()[67]]);
            if (!clicked) {
                if (!Dialog.isOpen() && npc != null) {
                    npc.interact(GameStateReader.strings()[GameStateReader.constants()[68]]);
                }
                if (Dialog.isOpen()) {
                    if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
                        List<Widget> dialogOptions = Dialog.getOptions();
                        if (!dialogOptions.isEmpty()) {
                            List<Widget> matchingOptions = dialogOptions.stream().filter(option -> !option.getText().contains(GameStateReader.strings()[GameStateReader.constants()[74]])).collect(Collectors.toList());
                            if (!matchingOptions.isEmpty()) {
                                Mouse.click(matchingOptions.get(GameStateReader.constants()[2]).getClickPoint().getX(), matchingOptions.get(GameStateReader.constants()[2]).getClickPoint().getY(), GameStateReader.constants()[0] != 0);
                                Time.sleepTicks(GameStateReader.constants()[1]);
                            }
                            // Clicked becomes true only when exactly one option passed the filter,
                            // so the option stage repeats on later passes while several options
                            // remain.
                            if (matchingOptions.size() == GameStateReader.constants()[0]) {
                                clicked = GameStateReader.constants()[0] != 0;
                            }
                        }
                    }
                    // Checked after option handling, so a dialog that moved to a continue screen
                    // is advanced in the same pass.
                    if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                        Dialog.continueSpace();
                    }
                }
            }
            if (clicked) {
                TileObjects.getNearest(GameStateReader.strings()[GameStateReader.constants()[69]]).interact(GameStateReader.strings()[GameStateReader.constants()[70]]);
                Time.sleepTicks(GameStateReader.constants()[5]);
            }
            Time.sleepTicks(GameStateReader.constants()[0]);
        } while (GameStateReader.constants()[0] > 0);
    }

    /**
     * Delegates to Bank.contains; the result depends on whatever bank contents the Bank API
     * currently reports.
     */
    public static boolean isBanked(int id) {
        return Bank.contains(id);
    }

    /**
     * When varp 172 equals 1, it opens the combat tab if needed and clicks widget 593:30 with
     * string slot 39. Any other varp value leaves everything untouched. The tab check is repeated
     * so the click can happen in the same call as opening.
     */
    public static void ensureCombatTabOn() {
        Widget combatWidget;
        if (GameStateReader.getVarp(GameStateReader.constants()[63]) == GameStateReader.constants()[0]) {
            if (!Tabs.isOpen(Tab.COMBAT)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(GameStateReader.constants()[0]);
            }
            if (Tabs.isOpen(Tab.COMBAT) && (combatWidget = Widgets.get(GameStateReader.constants()[64], GameStateReader.constants()[54])) != null) {
                combatWidget.interact(GameStateReader.strings()[GameStateReader.constants()[66]]);
                Time.sleepTicks(GameStateReader.constants()[0]);
            }
        }
    }

    /**
     * Mirror of ensureCombatTabOn: it acts only when varp 172 equals 0, and clicks the same widget
     * with string slot 38.
     */
    public static void ensureCombatTabOff() {
        Widget combatWidget;
        if (GameStateReader.getVarp(GameStateReader.constants()[63]) == 0) {
            if (!Tabs.isOpen(Tab.COMBAT)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(GameStateReader.constants()[0]);
            }
            if (Tabs.isOpen(Tab.COMBAT) && (combatWidget = Widgets.get(GameStateReader.constants()[64], GameStateReader.constants()[54])) != null) {
                combatWidget.interact(GameStateReader.strings()[GameStateReader.constants()[65]]);
                Time.sleepTicks(GameStateReader.constants()[0]);
            }
        }
    }

    // Random value between both bounds inclusive, in either order
    public static int randomBetween(int min, int max) {
        // Works with either bound order. Example: (5, 2) gives difference -3, so the bounds swap
        // to 2..5 and the result is 2 + nextInt(4).
        int difference = max - min;
        if (difference == 0) {
            return min;
        }
        // A gap of exactly 1 is settled by a coin flip between the two bounds, e.g. (3, 4) returns
        // 3 or 4 with equal odds.
        if (Math.abs(difference) == GameStateReader.constants()[0]) {
            return random.nextBoolean() ? min : max;
        }
        int actualMin = min;
        int actualMax = max;
        if (difference < 0) {
            actualMin = max;
            actualMax = min;
        }
        int actualDifference = actualMax - actualMin;
        // nextInt takes an exclusive bound, so adding 1 makes actualMax reachable; a span of
        // Integer.MAX_VALUE or more overflows the int difference.
        return actualMin + random.nextInt(actualDifference + GameStateReader.constants()[0]);
    }

    /**
     * Checks the ids in order and stops at the first one missing from the bank, printing it and
     * returning false. An empty argument list returns true.
     */
    public static boolean hasAllBanked(int... itemIds) {
        int n = GameStateReader.constants()[2];
        while (n < itemIds.length) {
            if (!GameStateReader.isBanked(itemIds[n])) {
                System.out.println("" + itemIds[n]);
                return GameStateReader.constants()[2] != 0;
            }
            ++n;
        }
        return GameStateReader.constants()[0] != 0;
    }

    /**
     * Does nothing unless the item is in the inventory and not already worn. Otherwise it tests
     * three action texts in turn (slots 23, 25, 27) and uses the paired action (slots 24, 26, 28)
     * for each one present. Each test re-fetches the first inventory stack, so a stack consumed by
     * an earlier action changes what later tests see. For item id 22557 it then waits 3 ticks and
     * answers a dialog with string slot 29.
     */
    public static void processItem(int itemId) {
        Item item;
        if (!Inventory.contains(itemId) || Equipment.contains(itemId)) {
            return;
        }
        if ((item = Inventory.getFirst(itemId)).hasAction(GameStateReader.strings()[GameStateReader.constants()[26]])) {
            Inventory.getFirst(itemId).interact(GameStateReader.strings()[GameStateReader.constants()[37]]);
        }
        if ((item = Inventory.getFirst(itemId)).hasAction(GameStateReader.strings()[GameStateReader.constants()[38]])) {
            Inventory.getFirst(itemId).interact(GameStateReader.strings()[GameStateReader.constants()[39]]);
        }
        if ((item = Inventory.getFirst(itemId)).hasAction(GameStateReader.strings()[GameStateReader.constants()[40]])) {
            Inventory.getFirst(itemId).interact(GameStateReader.strings()[GameStateReader.constants()[41]]);
        }
        if (itemId == GameStateReader.constants()[42]) {
            Time.sleepTicks(GameStateReader.constants()[1]);
            DialogHandler.handleDialog(new String[]{GameStateReader.strings()[GameStateReader.constants()[15]]});
            Time.sleepTicks(GameStateReader.constants()[0]);
        }
    }

    /**
     * Walks to bankPoint when more than 4 tiles away; the distance is then re-tested in the same
     * call. Once within 4 tiles it opens the nearest bank if closed, optionally deposits inventory
     * and equipment, and withdraws each map entry (item id to quantity) through
     * BankNavigator.withdrawIfPresent. It never checks that the bank finished opening, so
     * withdrawals can be attempted before it is open.
     */
    public static void withdrawItems(HashMap<Integer, Integer> itemsToWithdraw, boolean depositInventory, boolean depositEquipment) {
        if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > GameStateReader.constants()[4]) {
            AccBuilderEasyClues.status = GameStateReader.strings()[GameStateReader.constants()[17]];
            // Area at x 3168, y 3414, 61 by 40 tiles, plane 0.
            WorldArea bankArea = new WorldArea(GameStateReader.constants()[18], GameStateReader.constants()[19], GameStateReader.constants()[20], GameStateReader.constants()[21], GameStateReader.constants()[2]);
            // Both checks are always evaluated
            if (Inventory.contains(GameStateReader.constants()[22]) & !bankArea.contains(Players.getLocal().getWorldLocation())) {
                // Uses item 8007 (constants()[22]) with the action in string slot 16, then waits 8
                // ticks, before walking on.
                Inventory.getFirst(GameStateReader.constants()[22]).interact(GameStateReader.strings()[GameStateReader.constants()[23]]);
                Time.sleepTicks(GameStateReader.constants()[8]);
            }
            Movement.walkTo(bankPoint);
            Time.sleepTicks(GameStateReader.constants()[0]);
        }
        if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= GameStateReader.constants()[4]) {
            if (!Bank.isOpen()) {
                BankNavigator.openNearestBank();
            }
            AccBuilderEasyClues.status = GameStateReader.strings()[GameStateReader.constants()[24]];
            // Each deposit runs only when the flag is set and the container is non-empty, which
            // avoids a pointless click and its wait.
            if (depositInventory && Inventory.getAll().size() > 0) {
                Bank.depositInventory();
                Time.sleepTicks(GameStateReader.constants()[4]);
            }
            if (depositEquipment && Equipment.getAll().size() > 0) {
                Bank.depositEquipment();
                Time.sleepTicks(GameStateReader.constants()[3]);
            }
            // Iteration order is whatever the HashMap yields, not insertion order.
            Iterator<Map.Entry<Integer, Integer>> iterator = itemsToWithdraw.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Integer> item = iterator.next();
                int itemId = item.getKey();
                int quantity = item.getValue();
                System.out.println("" + itemId + "" + quantity);
                BankNavigator.withdrawIfPresent(itemId, quantity);
                Time.sleepTicks(GameStateReader.constants()[0]);
            }
        }
    }

    /**
     * Hashes the key text with a MessageDigest, uses the full digest as the secret key and
     * base64-decodes the input. It then runs the cipher in mode 2 (constants()[3]), which is
     * Cipher.DECRYPT_MODE, and reads the result as UTF-8. Any failure prints the stack trace and
     * returns null, which then sits in the string table.
     */
    private static String decryptHashedKey(String string, String string2) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(GameStateReader.constants()[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same flow as decryptHashedKey, but DES needs an 8-byte key, so the digest is cut to its
     * first 8 bytes (constants()[8]) before building the DES key spec. Failures likewise return
     * null.
     */
    private static String decryptDes(String string, String string2) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), GameStateReader.constants()[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(GameStateReader.constants()[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the text, then XORs it with the repeating key
    private static String decodeXor(String string, String string2) {
        // The decoded bytes are read as UTF-8 text, and the XOR then runs per char rather than per
        // byte.
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyArray = string2.toCharArray();
        int outIndex = GameStateReader.constants()[2];
        char[] chars = string.toCharArray();
        int length = chars.length;
        int index = GameStateReader.constants()[2];
        while (index < length) {
            char ch = chars[index];
            // Each char is XORed with the key char at the same position modulo the key length,
            // e.g. with a 2-char key, index 3 uses key char 1; an empty key would make the modulo
            // divide by zero.
            out.append((char) (ch ^ keyArray[outIndex % keyArray.length]));
            outIndex += GameStateReader.constants()[0];
            index += GameStateReader.constants()[0];
        }
        return String.valueOf(out);
    }

    /**
     * Fixed int table that every literal in this class reads from; entries are used both as plain
     * counts (indices 0 to 13 hold 1, 3, 0, 2, 4 up to 13) and as ids, coordinates and widget
     * numbers. Entries must stay at their positions, since every read uses a hard-coded index.
     */
    private static void initConstants() {
        constants = new int[]{
                1, 3, 0, 2, 4, 5, 6, 7, 8, 9,
                10, 11, 12, 13, 664, 29, 14, 15, 3168, 3414,
                61, 40, 8007, 16, 17, 134, 23, 18, 14700, 19,
                20, 14701, 41, 21, 116, 32, 22, 24, 25, 26,
                27, 28, 22557, 2461, 3383, 2457, 3384, 35, 2423, 3391,
                71, 143, 2460, 3417, 30, 31, 33, 34, 3385, 3397,
                36, 37, -1, 172, 593, 38, 39, 42, 43, 44,
                45, 50, 153, 101, 46, 1950, 47, 48, 49, 474,
                533, 51, 52, 53, 54, 55, 56, 57, 58, 100,
                59, 60, 3190, 3197, 3198, 3204, 3184, 3437, 107, 346,
                306, 310, 352, 355, 356, 357, 358, 386, 395, 466,
                494, 495, 496, 536, 516, 314, 491, 334, 354, 477,
                322, 305, 315, 370, 324, 325, 328, 445, 464, 478,
                490, 492, 507, 522, 330, 465, 512, 559, 377, 332,
                505, 337, 514, 327, 480, 344, 479, 493, 342, 446,
                320, 350, 321, 341, 422, 463, 374, 376, 336, 329,
                331, 62, 333, 63, 304, 64, 362, 65, 323, 66,
                307, 67, 309, 68, 311, 69, 375, 70, 378, 513,
                72, 303, 73, 312, 74, 313, 75, 317, 76, 339,
                77, 340, 78, 343, 79, 347, 80, 348, 81, 351,
                82, 359, 83, 360, 84, 367, 85, 368, 86, 481,
                87, 482, 88, 484, 89, 485, 90, 486, 91, 487,
                92, 488, 93, 489, 94, 506, 95, 508, 96, 509,
                97, 510, 98, 511, 99, 517, 518, 519, 102, 520,
                103, 521, 104, 523, 105, 524, 106, 525, 3208, 3219,
                2957, 3332};
    }

    /**
     * Allocates 61 slots (constants()[20]) and fills selected ones through the three decoders,
     * each slot's index taken from the int table. Slots never assigned here stay null, and a
     * decoder failure also leaves null. Any caller reading such a slot, for example in hasAction
     * or interact, receives null.
     */
    private static void initStrings() {
        strings = new String[GameStateReader.constants()[20]];
        GameStateReader.strings()[GameStateReader.constants()[2]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[0]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[3]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[1]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[4]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[5]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[6]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[7]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[8]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[9]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[10]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[11]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[12]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[13]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[16]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[17]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[23]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[24]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[27]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[29]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[30]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[33]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[36]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[26]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[37]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[38]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[39]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[40]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[41]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[15]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[54]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[55]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[35]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[56]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[57]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[47]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[60]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[61]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[65]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[66]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[21]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[32]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[67]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[68]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[69]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[70]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[74]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[76]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[77]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[78]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[71]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[81]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[82]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[83]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[84]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[85]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[86]] = GameStateReader.decryptDes("", "");
        GameStateReader.strings()[GameStateReader.constants()[87]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[88]] = GameStateReader.decryptHashedKey("", "");
        GameStateReader.strings()[GameStateReader.constants()[90]] = GameStateReader.decodeXor("", "");
        GameStateReader.strings()[GameStateReader.constants()[91]] = GameStateReader.decodeXor("", "");
    }

    /**
     * Accessor for the string table; valid only after initStrings has run in the static block.
     */
    private static String[] strings() {
        return strings;
    }
}
