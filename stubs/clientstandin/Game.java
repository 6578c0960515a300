// Stand-in for the game client: the small in-memory game behind the static API, its world file, virtual time and log.
package clientstandin;

/*
 * World file: plain text, one setting a line, key=value; '#' comments and blank lines are ignored.
 * Keys marked (repeatable) may appear more than once.
 *
 *   player=x,y,plane                 the local player's tile (default 3222,3218,0)
 *   skill.SKILL=level                SKILL is a Skill constant name; sets level and experience (default level 1, HITPOINTS 10)
 *   xp.SKILL=experience              overrides the experience of a skill
 *   boosted.SKILL=level              boosted level (default: the level)
 *   varp.ID=value
 *   varbit.ID=value                  ID is a number or a QuestVarbits constant name
 *   quest.QUEST=STATE                Quest constant name; STATE is NOT_STARTED, IN_PROGRESS or FINISHED (default NOT_STARTED)
 *   inventory=ID[xQTY],ID[xQTY]...   each stack is one slot (28 slots); getCount sums quantities
 *   equipment=ID[xQTY],...
 *   bank=ID[xQTY],...
 *   item=ID,name[,wearable]          (repeatable) item names; "wearable" makes interacting with it in the inventory wear it
 *   price.ID=gp                      Grand Exchange price (an item with no price costs 1)
 *   npc=ID,name,x,y,plane[,action|action...][,effect]      (repeatable)
 *   object=ID,name,x,y,plane[,action|action...][,effect]   (repeatable)
 *   grounditem=ID,x,y,plane[,qty]                          (repeatable)
 *   otherplayer=x,y,plane                                  (repeatable)
 *   widget=group,child[.sub],text[,color]                  (repeatable; color decimal or 0xRRGGBB, default 0; child.sub
 *                                                           makes a child widget of group:child, reached by getChild(sub))
 *   dialog=text                      a dialog open at the start
 *   runenergy=N                      run energy 0..100 (default 100)
 *   prayer=N                         prayer points (default: the Prayer level)
 *   hp=N                             current hitpoints (default: the Hitpoints level)
 *   world=ID[,players]               (repeatable) the first is the current world
 *   ticks=N                          tick limit of a run (default: none)
 *   config.GROUP.KEY=value           (repeatable) the client's stored config: an item of the plug-in's config
 *
 * A name or an action left out, or empty, is the empty string; an entity given no actions has the single action "".
 * Effects: bank (interacting opens the bank), shop (opens a shop), production (opens the production window),
 * dialog:TEXT (opens a dialog showing TEXT).
 */

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.runelite.api.Locatable;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Prayer;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.World;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Tab;

public final class Game {
    public static final int COINS = 995;
    public static final int INVENTORY_SIZE = 28;

    private static int tick;
    private static int tickLimit = Integer.MAX_VALUE;
    private static final List<String> log = new ArrayList<>();

    static Entity.Person local;
    private static final Map<Skill, Integer> levels = new EnumMap<>(Skill.class);
    private static final Map<Skill, Integer> xp = new EnumMap<>(Skill.class);
    private static final Map<Skill, Integer> boosted = new EnumMap<>(Skill.class);
    private static final Map<Integer, Integer> varps = new HashMap<>();
    private static final Map<Integer, Integer> varbits = new HashMap<>();
    private static final Map<Quest, QuestState> quests = new EnumMap<>(Quest.class);
    private static final List<Item> inventory = new ArrayList<>();
    private static final List<Item> equipment = new ArrayList<>();
    private static final List<Item> bank = new ArrayList<>();
    private static final Map<Integer, String> itemNames = new HashMap<>();
    private static final Set<Integer> wearable = new HashSet<>();
    private static final Map<Integer, Integer> prices = new HashMap<>();
    private static final List<NPC> npcs = new ArrayList<>();
    private static final List<TileObject> objects = new ArrayList<>();
    private static final List<TileItem> groundItems = new ArrayList<>();
    private static final List<Player> others = new ArrayList<>();
    private static int runEnergy;
    private static boolean runEnabled;
    private static int prayerPoints;
    private static final Set<Prayer> prayers = EnumSet.noneOf(Prayer.class);
    private static String dialog;
    private static final Set<String> windows = new HashSet<>();
    private static final List<Widget> widgets = new ArrayList<>();
    private static final List<World> worlds = new ArrayList<>();
    private static int world;
    private static Combat.AttackStyle attackStyle;
    private static Tab tab;
    private static final List<int[]> offers = new ArrayList<>();
    private static final Map<String, String> config = new HashMap<>();
    private static final List<Runnable> nextTick = new ArrayList<>();
    private static final Map<Integer, Integer> notes = new HashMap<>();

    private Game() { }

    static {
        load("");
    }

    // ---- loading ----

    public static void load(Path file) {
        try {
            load(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read world file " + file, e);
        }
    }

    public static void load(String worldText) {
        tick = 0;
        tickLimit = Integer.MAX_VALUE;
        log.clear();
        local = new Entity.Person(new WorldPoint(3222, 3218, 0));
        for (Skill s : Skill.values()) { setLevel(s, s == Skill.HITPOINTS ? 10 : 1); }
        for (Map<?, ?> m : List.of(varps, varbits, quests, itemNames, prices, config, notes)) { m.clear(); }
        for (Collection<?> c : List.of(inventory, equipment, bank, wearable, npcs, objects, groundItems, others, prayers,
                windows, widgets, worlds, offers, nextTick)) { c.clear(); }
        runEnergy = 100;
        runEnabled = false;
        dialog = null;
        world = 0;
        attackStyle = null;
        tab = Tab.INVENTORY;
        List<String[]> lines = new ArrayList<>();
        for (String raw : worldText.split("\\R")) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            int eq = line.indexOf('=');
            if (eq < 0) {
                throw new IllegalArgumentException("world file line without '=': " + line);
            }
            lines.add(new String[] {line.substring(0, eq).trim(), line.substring(eq + 1).trim()});
        }
        for (String[] kv : lines) {
            if (!isLate(kv[0])) { set(kv[0], kv[1]); }
        }
        prayerPoints = level(Skill.PRAYER);
        for (String[] kv : lines) {
            if (isLate(kv[0])) { set(kv[0], kv[1]); }
        }
    }

    private static boolean isLate(String key) {
        return key.startsWith("xp.") || key.startsWith("boosted.") || key.equals("hp") || key.equals("prayer");
    }

    private static void setLevel(Skill s, int level) {
        levels.put(s, level);
        xp.put(s, experienceFor(level));
        boosted.put(s, level);
    }

    /** The standard experience needed for a level. */
    static int experienceFor(int level) {
        int points = 0;
        for (int l = 1; l < level; l++) {
            points += (int) Math.floor(l + 300 * Math.pow(2, l / 7.0));
        }
        return points / 4;
    }

    private static void set(String key, String value) {
        String[] p = value.split(",", -1);
        int dot = key.indexOf('.');
        String head = dot < 0 ? key : key.substring(0, dot);
        String sub = dot < 0 ? "" : key.substring(dot + 1);
        switch (head) {
            case "player": local.tile = point(p, 0); break;
            case "skill": setLevel(Skill.valueOf(sub), num(value)); break;
            case "xp": xp.put(Skill.valueOf(sub), num(value)); break;
            case "boosted": boosted.put(Skill.valueOf(sub), num(value)); break;
            case "varp": varps.put(num(sub), num(value)); break;
            case "varbit":
                varbits.put(Character.isDigit(sub.charAt(0)) ? num(sub) : QuestVarbits.valueOf(sub).getId(), num(value));
                break;
            case "quest": quests.put(Quest.valueOf(sub), QuestState.valueOf(value)); break;
            case "inventory": stacks(inventory, value); break;
            case "equipment": stacks(equipment, value); break;
            case "bank": stacks(bank, value); break;
            case "item":
                itemNames.put(num(p[0]), at(p, 1));
                if (at(p, 2).equals("wearable")) { wearable.add(num(p[0])); }
                break;
            case "price": prices.put(num(sub), num(value)); break;
            case "npc": npcs.add(new Entity.Npc(num(p[0]), at(p, 1), point(p, 2), actions(value), effect(value))); break;
            case "object": objects.add(new Entity.Obj(num(p[0]), at(p, 1), point(p, 2), actions(value), effect(value))); break;
            case "grounditem":
                groundItems.add(new Entity.Ground(num(p[0]), point(p, 1), at(p, 4).isEmpty() ? 1 : num(p[4])));
                break;
            case "otherplayer": others.add(new Entity.Person(point(p, 0))); break;
            case "widget": widget(value); break;
            case "dialog": dialog = value; break;
            case "runenergy": runEnergy = num(value); break;
            case "prayer": prayerPoints = num(value); break;
            case "hp": boosted.put(Skill.HITPOINTS, num(value)); break;
            case "world":
                worlds.add(new WorldImpl(num(p[0]), at(p, 1).isEmpty() ? 0 : num(p[1])));
                if (worlds.size() == 1) {
                    world = num(p[0]);
                }
                break;
            case "ticks": tickLimit = num(value); break;
            case "config": config.put(sub, value); break;
            default: throw new IllegalArgumentException("unknown world file key: " + key);
        }
    }

    private static int num(String s) { return Integer.decode(s.trim()); }
    private static String at(String[] p, int i) { return i < p.length ? p[i].trim() : ""; }

    private static WorldPoint point(String[] p, int from) {
        return new WorldPoint(num(p[from]), num(p[from + 1]), num(p[from + 2]));
    }

    private static String[] actions(String value) { return at(value.split(",", 7), 5).split("\\|", -1); }
    private static String effect(String value) { return at(value.split(",", 7), 6); }

    private static void stacks(List<Item> into, String value) {
        for (String stack : value.split(",")) {
            if (!stack.trim().isEmpty()) {
                String[] q = stack.trim().split("x");
                into.add(new ItemImpl(num(q[0]), q.length > 1 ? num(q[1]) : 1));
            }
        }
    }

    private static void widget(String value) {
        String[] p = value.split(",", 3);
        int group = num(p[0]);
        String[] child = p[1].trim().split("\\.");
        String text = at(p, 2);
        int color = 0;
        int comma = text.lastIndexOf(',');
        if (comma >= 0 && text.substring(comma + 1).trim().matches("0x[0-9a-fA-F]+|\\d+")) {
            color = num(text.substring(comma + 1));
            text = text.substring(0, comma).trim();
        }
        WidgetImpl w = new WidgetImpl(group, num(child[0]), child.length > 1 ? num(child[1]) : -1, text, color);
        if (w.index < 0) {
            widgets.add(w);
            return;
        }
        WidgetImpl parent = (WidgetImpl) net.unethicalite.api.widgets.Widgets.get(group, w.child);
        if (parent == null) {
            parent = new WidgetImpl(group, w.child, -1, "", 0);
            widgets.add(parent);
        }
        parent.children.put(w.index, w);
    }

    /** Applies an entity's effect: bank, shop, production or dialog:TEXT. */
    static void applyEffect(String effect) {
        // The window opens or the dialog shows within the interacting call itself, with no walk or
        // delay, unlike the game.
        if (effect.startsWith("dialog:")) {
            dialog = effect.substring("dialog:".length());
        } else if (!effect.isEmpty()) {
            windows.add(effect);
        }
    }

    // ---- time and log ----

    public static int tick() { return tick; }

    public static void advance(int ticks) {
        if (ticks > 0) {
            List<Runnable> due = new ArrayList<>(nextTick);
            nextTick.clear();
            due.forEach(Runnable::run);
        }
        tick += Math.max(0, ticks);
        if (tick > tickLimit) {
            throw new RunOver(tick);
        }
    }

    /** Runs the action when the next tick comes. */
    public static void onNextTick(Runnable action) { nextTick.add(action); }

    public static void setTickLimit(int limit) { tickLimit = limit; }
    public static List<String> log() { return log; }
    /** The world's config items, "GROUP.KEY" to value. */
    public static Map<String, String> config() { return config; }

    public static void log(String line) {
        log.add(line);
        System.out.println(line);
    }

    // ---- accessors for the client API ----

    public static Player player() { return local; }

    /**
     * The player arrives at once, with no path or travel ticks, unlike walking in the game.
     */
    public static void moveTo(WorldPoint tile) {
        if (!tile.equals(local.tile)) {
            // walking away closes the bank and the exchange, as in the game
            windows.remove("bank");
            windows.remove("ge");
        }
        local.tile = tile;
        local.interacting = null;
    }

    public static List<Player> others() { return others; }
    public static int level(Skill s) { return levels.get(s); }
    public static int experience(Skill s) { return xp.get(s); }
    public static int boosted(Skill s) { return boosted.get(s); }
    public static int varp(int id) { return varps.getOrDefault(id, 0); }
    public static int varbit(int id) { return varbits.getOrDefault(id, 0); }
    public static QuestState quest(Quest q) { return quests.getOrDefault(q, QuestState.NOT_STARTED); }
    public static List<Item> inventory() { return inventory; }
    public static List<Item> equipment() { return equipment; }
    public static List<Item> bank() { return bank; }
    public static String itemName(int id) { return itemNames.getOrDefault(id, ""); }
    static boolean isWearable(int id) { return wearable.contains(id); }
    public static int price(int id) { return prices.getOrDefault(id, 1); }
    public static List<int[]> offers() { return offers; }
    public static List<NPC> npcs() { return npcs; }
    public static List<TileObject> objects() { return objects; }

    /** The id of an object (TileObject itself has no getId in the API). */
    public static int objectId(TileObject o) { return ((Entity) o).id; }
    public static List<TileItem> groundItems() { return groundItems; }
    public static int runEnergy() { return runEnergy; }
    public static boolean runEnabled() { return runEnabled; }
    public static void setRunEnabled(boolean on) { runEnabled = on; }
    public static int prayerPoints() { return prayerPoints; }
    public static Set<Prayer> prayers() { return prayers; }
    public static String dialog() { return dialog; }
    public static void setDialog(String text) { dialog = text; }

    /** Open windows: "bank", "ge", "shop", "production". */
    public static boolean isOpen(String window) { return windows.contains(window); }

    public static void setOpen(String window, boolean open) {
        if (open) {
            windows.add(window);
        } else {
            windows.remove(window);
        }
    }

    public static List<Widget> widgets() { return widgets; }

    /** {group, child} of a widget. */
    public static int[] widgetId(Widget w) { return new int[] {((WidgetImpl) w).group, ((WidgetImpl) w).child}; }
    public static List<World> worlds() { return worlds; }
    public static int world() { return world; }
    public static void setWorld(int id) { world = id; }
    public static Combat.AttackStyle attackStyle() { return attackStyle; }
    public static void setAttackStyle(Combat.AttackStyle style) { attackStyle = style; }
    public static Tab tab() { return tab; }
    public static void setTab(Tab t) { tab = t; }

    // ---- helpers shared by the client API ----

    /** True when name equals one of names (a null given name counts as ""). */
    public static boolean nameIn(String name, String... names) {
        for (String n : names) {
            if ((n == null ? "" : n).equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean idIn(int id, int... ids) {
        for (int i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    /** The matching entity closest to from (first one on ties), or null. */
    public static <T extends Locatable> T nearest(List<T> all, WorldPoint from, Predicate<? super T> filter) {
        T best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (T t : all) {
            int d = from.distanceTo(t.getWorldLocation());
            if (filter.test(t) && (best == null || d < bestDistance)) {
                best = t;
                bestDistance = d;
            }
        }
        return best;
    }

    public static <T> List<T> filter(List<T> all, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (T t : all) {
            if (filter.test(t)) { out.add(t); }
        }
        return out;
    }

    public static <T> T first(List<T> all, Predicate<? super T> filter) {
        for (T t : all) {
            if (filter.test(t)) { return t; }
        }
        return null;
    }

    public static int count(List<Item> items, Predicate<Item> filter) {
        int n = 0;
        for (Item i : items) {
            if (filter.test(i)) {
                n += i.getQuantity();
            }
        }
        return n;
    }

    /** Adds qty of id to a stack of that id, or to a new slot; false when the inventory has no free slot. */
    public static boolean add(List<Item> to, int id, int qty) {
        // Every id stacks into one slot here. Two of an unstackable item therefore fill one
        // inventory slot, whereas in the game each takes its own slot.
        for (Item i : to) {
            if (i.getId() == id) {
                ((ItemImpl) i).quantity += qty;
                return true;
            }
        }
        if (to == inventory && inventory.size() >= INVENTORY_SIZE) {
            return false;
        }
        to.add(new ItemImpl(id, qty));
        return true;
    }

    /** Removes up to qty of id (emptied stacks leave); returns how many were removed. */
    public static int take(List<Item> from, int id, int qty) {
        int taken = 0;
        for (Item i : new ArrayList<>(from)) {
            if (i.getId() == id && taken < qty) {
                ItemImpl stack = (ItemImpl) i;
                int n = Math.min(qty - taken, stack.quantity);
                stack.quantity -= n;
                taken += n;
                if (stack.quantity == 0) {
                    from.remove(stack);
                }
            }
        }
        return taken;
    }

    /** Moves every stack of from into to. */
    /** The id of the item's note; a note goes back into the bank as the item. */
    public static int note(int id) {
        notes.put(id + 1, id);
        return id + 1;
    }

    public static void moveAll(List<Item> from, List<Item> to) {
        for (Item i : new ArrayList<>(from)) {
            add(to, to == bank ? notes.getOrDefault(i.getId(), i.getId()) : i.getId(), i.getQuantity());
        }
        from.clear();
    }
}
