package gg.normetro.account;

import clientstandin.ClientMain;
import clientstandin.Game;

import bank.clue.tasks.Task;

import java.util.List;

import net.runelite.client.plugins.PluginManager;
import net.unethicalite.api.plugins.LoopedPlugin;

/** Starts the plug-in as the example does, on a world built from lines. */
public final class PluginWorld {
    /** Every task of the list has reached its goal but the last one, which never does: a test adds lines that undo one. */
    public static final String ALL_DONE = String.join("\n",
        "varp.29=2", "varp.107=5", "varp.144=100", "quest.GOBLIN_DIPLOMACY=FINISHED", "varp.160=2", "varp.273=110",
        "varp.31=100", "varp.130=4", "varbit.QUEST_BELOW_ICE_MOUNTAIN=120", "skill.AGILITY=45", "skill.RANGED=20",
        "skill.MAGIC=75", "varp.226=7", "varp.80=4", "skill.PRAYER=45", "varp.178=3", "skill.DEFENCE=40", "varp.223=9",
        "varp.111=9", "varbit.QUEST_ANIMAL_MAGNETISM=240", "skill.FARMING=34", "widget=239,6,",
        "varbit.QUEST_TEARS_OF_GUTHIX=2");

    /** Animal Magnetism not done, and its steps before Recipe for Disaster (Waterfall .. museum and Hunter 9) done. */
    public static final String ANIMAL_MAGNETISM_STEPS = String.join("\n", "varbit.QUEST_ANIMAL_MAGNETISM=0", "varp.65=10",
        "varp.302=60", "varp.307=5", "varp.32=3", "skill.CRAFTING=19", "skill.WOODCUTTING=35", "skill.RANGED=50",
        "varp.1010=2076", "skill.HUNTER=9");

    /** A bank booth in each bank of the map, and coins in the bank. */
    public static final String BANKS = String.join("\n",
        "object=10355,,3182,3435,0,,bank", "object=10355,,3252,3421,0,,bank", "object=10355,,3162,3485,0,,bank",
        "object=10355,,3209,3217,2,,bank", "object=10355,,3094,3242,0,,bank", "object=10355,,3271,3163,0,,bank",
        "object=10355,,3093,3490,0,,bank", "object=10355,,3011,3355,0,,bank", "object=10355,,2945,3370,0,,bank",
        "object=10355,,2437,3083,0,,bank", "object=10355,,2534,3572,0,,bank", "object=10355,,3306,3121,0,,bank",
        "bank=995x1000000");

    private PluginWorld() {
    }

    /** Loads the world (lines after ALL_DONE override it), then takes the plug-in from the injector and starts it. */
    public static AccBuilderEasyClues start(String... lines) throws Exception {
        Game.load(ALL_DONE + "\n" + String.join("\n", lines));
        AccBuilderEasyClues plugin = PluginManager.load(AccBuilderEasyClues.class);
        PluginManager.start(plugin);
        return plugin;
    }

    /** Starts the plug-in on the world, then drives the task alone, as its caller would, and returns the game's log. */
    public static List<String> runTask(Task task, int ticks, String... lines) throws Exception {
        start(lines);
        ClientMain.drive(new LoopedPlugin() {
            @Override
            public int loop() {
                return task.getCount();
            }
        }, ticks);
        return Game.log();
    }

    /** Starts the plug-in on the world, drives its loop for the ticks, and returns the game's log. */
    public static List<String> run(int ticks, String... lines) throws Exception {
        ClientMain.drive(start(lines), ticks);
        return Game.log();
    }
}
