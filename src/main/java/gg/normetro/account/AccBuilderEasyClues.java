/*
 * RuneLite looped plug-in that drives the builder. startUp resets the run counters and copies the
 * Discord id and report endpoint from the config. Each loop then picks the first task in the fixed
 * list whose isValid is false, records it as currentTask, and sleeps for what its getCount
 * returns. The static fields are shared with the tasks, ReportSender and the overlay. shutDown
 * only sets stopped, so later loop calls just idle.
 */
package gg.normetro.account;

import bank.clue.tasks.*;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;

import java.util.List;

import net.runelite.client.config.ConfigManager;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.plugins.LoopedPlugin;

/**
 * Builds an account by running, in order, the first task of its list whose goal is not reached yet.
 */
@PluginDescriptor(name = "Acc Builder Easy Clues")
public class AccBuilderEasyClues extends LoopedPlugin {
    public static volatile String status;
    public static volatile String discordId;
    /**
     * Set by shutDown and cleared by startUp; while it is true the loop runs no task.
     */
    public static volatile boolean stopped;
    public static boolean unusedFlag;
    public static boolean walkingDisabled;
    public static long startTime;
    /**
     * Raised by the report-sender thread after each post, hence volatile.
     */
    public static volatile int completedCount;
    public static volatile int failedCount;
    /** The task that the loop runs now. */
    public static volatile Task currentTask;

    private static final int IDLE_DELAY = 1000;

    @Inject
    private OverlayManager overlayManager;
    @Inject
    private BuilderInfoBox infoBox;
    @Inject
    private BuilderConfig config;

    /**
     * The order decides priority: an earlier task wins every loop until its goal is reached, so
     * inserting one here changes what runs first.
     */
    private final List<Task> tasks = List.of(
        new BankClueTask(),
        new QuestStepTask(),
        new BankRouteTask(),
        new QuestBankTask(),
        new BankWithdrawTask(),
        new EasyClueBankTask(),
        new BankRoutine(),
        new ClueBankTask2(),
        new RooftopAgility(),
        new RangedBankTask(),
        new AlchemyBankTask(),
        new BankingTask2(),
        new ClueBankTask3(),
        new BoneBankingScript(),
        new BankRoutine2(),
        new BankingTask3(),
        new BankingRoutine(),
        new BankTask(),
        new BankingTask(),
        new AnimalMagnetismScript(),
        new AgilityBankCourseScript(),
        new EasyClueBanker(),
        new AlchemyBankTask2(),
        new BankRoutine3(),
        new TearsOfGuthixTask(),
        new BelowIceMountainTask(),
        new ClueBankScript());

    @Provides
    BuilderConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(BuilderConfig.class);
    }

    @Override
    protected void startUp() {
        startTime = System.currentTimeMillis();
        stopped = false;
        completedCount = 0;
        failedCount = 0;
        discordId = config.discordId();
        // Copied once per start, so a changed endpoint applies only from the next startUp.
        ReportSender.endpoint = config.reportEndpoint();
        overlayManager.add(infoBox);
    }

    @Override
    protected void shutDown() {
        overlayManager.remove(infoBox);
        stopped = true;
    }

    @Override
    public int loop() {
        if (stopped) {
            return IDLE_DELAY;
        }
        for (Task task : tasks) {
            if (!task.isValid()) {
                currentTask = task;
                // The task's step runs on the loop thread, and its return value is the delay
                // before the next loop.
                return task.getCount();
            }
        }
        return IDLE_DELAY;
    }
}
