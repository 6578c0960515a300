/*
 * Checks how AccBuilderEasyClues picks its current task from an ordered list. It uses PluginWorld
 * worlds where every goal but the last is met and extra lines undo goals. The first task with an
 * unmet goal runs, a task working underground stays current, and with nothing undone the last task
 * runs. It also checks startUp, which adds the overlay, copies config into static fields and sets
 * startTime, and the static stopped flag, which keeps the loop idle and stays set after stop.
 */
package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bank.clue.tasks.BankClueTask;
import bank.clue.tasks.ClueBankScript;
import bank.clue.tasks.ClueBankTask3;
import bank.clue.tasks.QuestStepTask;
import bank.clue.tasks.ReportSender;
import bank.clue.tasks.TearsOfGuthixTask;

import clientstandin.ClientMain;
import clientstandin.Game;

import java.util.List;

import net.runelite.client.plugins.PluginManager;
import org.junit.jupiter.api.Test;

class AccBuilderEasyCluesTest {
    @Test
    void runsTheSecondTaskOnceTheFirstHasReachedItsGoal() throws Exception {
        // Undoing varp 107 alone makes a QuestStepTask current, and the first thing it logs is run
        // on.
        List<String> log = PluginWorld.run(3, "varp.107=0");

        assertInstanceOf(QuestStepTask.class, AccBuilderEasyClues.currentTask);
        assertEquals("run on", log.get(1));
    }

    @Test
    void runsTheFirstTaskOfTheListWhoseGoalIsNotReached() throws Exception {
        // Undoing varp 29 as well makes BankClueTask current, because it stands earlier in the
        // list than the task of varp 107.
        PluginWorld.run(3, "varp.107=0", "varp.29=0");

        assertInstanceOf(BankClueTask.class, AccBuilderEasyClues.currentTask);
    }

    @Test
    void belowIceMountainComesAfterTearsOfGuthix() throws Exception {
        PluginWorld.run(1, "varbit.QUEST_BELOW_ICE_MOUNTAIN=0", "varp.101=16", "varbit.QUEST_TEARS_OF_GUTHIX=0");

        assertInstanceOf(TearsOfGuthixTask.class, AccBuilderEasyClues.currentTask);
    }

    @Test
    void aTaskWorkingUndergroundStaysCurrentWhileBelowIceMountainIsDone() throws Exception {
        // With varp 101 at 40, varp 80 at 1 and the player at 2893,9831, ClueBankTask3 stays
        // current. It leaves the carried 8007 unused and ends walking to 2898,3427 on plane 1.
        List<String> log = PluginWorld.run(3, "varp.101=40", "varp.80=1", "player=2893,9831,0", "inventory=8007x3",
            "item=8007,Varrock teleport");

        assertInstanceOf(ClueBankTask3.class, AccBuilderEasyClues.currentTask);
        assertFalse(log.contains("interact item 8007 "));
        assertEquals("walkTo 2898,3427,1", log.get(log.size() - 1));
    }

    @Test
    void runsTheLastTaskWhenEveryOtherGoalIsReached() throws Exception {
        PluginWorld.run(3);

        assertInstanceOf(ClueBankScript.class, AccBuilderEasyClues.currentTask);
    }

    @Test
    void startUpShowsTheOverlayAndTakesTheConfig() throws Exception {
        // Loading an empty world clears the log, so the overlay entry from start is the only one.
        Game.load("");
        AccBuilderEasyClues plugin = PluginManager.load(AccBuilderEasyClues.class);
        // Config is set before start, because start reads discordId and reportEndpoint into the
        // static fields checked below.
        PluginManager.configManager().setConfiguration("accbuilder", "discordId", "1234");
        PluginManager.configManager().setConfiguration("accbuilder", "reportEndpoint", "http://127.0.0.1:9/report");
        PluginManager.start(plugin);

        assertEquals(List.of("overlay add BuilderInfoBox"), Game.log());
        assertEquals("1234", AccBuilderEasyClues.discordId);
        assertEquals("http://127.0.0.1:9/report", ReportSender.endpoint);
        assertTrue(AccBuilderEasyClues.startTime > 0);
    }

    @Test
    void theStopFlagRunsNothing() throws Exception {
        AccBuilderEasyClues plugin = PluginWorld.start("varp.29=0");
        // stopped is set after start, so the 5 driven ticks must add nothing after the overlay
        // entry.
        AccBuilderEasyClues.stopped = true;
        ClientMain.drive(plugin, 5);
        assertEquals(List.of("overlay add BuilderInfoBox"), Game.log());

        PluginManager.stop(plugin);
        assertTrue(AccBuilderEasyClues.stopped);
        assertEquals("overlay remove BuilderInfoBox", Game.log().get(1));
        assertFalse(PluginManager.overlays().getOverlays().iterator().hasNext());
    }
}
