/*
 * Posts a JSON report naming a finished quest to the configured endpoint. A quest task raises its
 * own counter, calls reportMessage and then clears the counter. reportMessage works out the quest
 * name through completedQuest at once, on the caller's thread, so the counter must still be set at
 * that moment. Only the network post runs later, on one background thread, and its outcome is
 * added to the plug-in's completed or failed count.
 */
package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reports a completed quest: the quest task sets its counter, calls {@link #reportMessage(String)} and clears the counter.
 */
public class ReportSender {
    /**
     * Per-quest flags: any value above zero makes completedQuest name that quest. They are checked
     * in that method's fixed order, so with two flags set the earlier one wins.
     */
    public static int mountainDwarfReports;
    public static int goblinDiplomacyReports;
    public static int princeAliRescueReports;
    public static int xMarksTheSpotReports;
    public static int tearsOfGuthixReports;
    public static int restlessGhostReports;
    public static int belowIceMountainReports;
    public static int cooksAssistantReports;
    public static int romeoAndJulietReports;
    public static int vampyreSlayerReports;
    public static int clientOfKourendReports;
    public static int druidicRitualReports;
    public static int animalMagnetismReports;
    public static int anotherCooksQuestReports;
    public static int witchsHouseReports;
    /** Counters that several quest tasks share: those reports name the running task. */
    public static int reportCount;
    public static int reportCounter;

    /** URL that the reports are posted to, from the config; empty sends none. */
    public static volatile String endpoint = "";

    /**
     * One daemon worker runs the posts one at a time in submission order, away from the plug-in
     * loop, and never keeps the JVM running at exit.
     */
    private static final ExecutorService poster = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "report-sender");
        thread.setDaemon(true);
        return thread;
    });

    public static void reportMessage(String discordId) {
        // The endpoint is read once, so the emptiness check and the post use the same value even
        // if startUp replaces it in between.
        String url = endpoint;
        if (url == null || url.isEmpty()) {
            return;
        }
        // The quest name is fixed here, before the task clears its counter, so clearing it
        // afterwards cannot change the posted body.
        String data = "{\"discordId\":\"" + discordId + "\",\"quest\":\"" + completedQuest() + "\"}";
        poster.submit(() -> {
            if (GameStateReader.sendPost(url, data)) {
                AccBuilderEasyClues.completedCount++;
            } else {
                AccBuilderEasyClues.failedCount++;
            }
        });
    }

    /**
     * With no counter set, this falls back to the running task's label, and to null before any
     * task has run; string concatenation then writes that null as the text null.
     */
    static String completedQuest() {
        if (mountainDwarfReports > 0) return "Recipe for Disaster: Mountain Dwarf";
        if (goblinDiplomacyReports > 0) return "Goblin Diplomacy";
        if (princeAliRescueReports > 0) return "Prince Ali Rescue";
        if (xMarksTheSpotReports > 0) return "X Marks the Spot";
        if (tearsOfGuthixReports > 0) return "Tears of Guthix";
        if (restlessGhostReports > 0) return "The Restless Ghost";
        if (belowIceMountainReports > 0) return "Below Ice Mountain";
        if (cooksAssistantReports > 0) return "Cook's Assistant";
        if (romeoAndJulietReports > 0) return "Romeo & Juliet";
        if (vampyreSlayerReports > 0) return "Vampyre Slayer";
        if (clientOfKourendReports > 0) return "Client of Kourend";
        if (druidicRitualReports > 0) return "Druidic Ritual";
        if (animalMagnetismReports > 0) return "Animal Magnetism";
        if (anotherCooksQuestReports > 0) return "Recipe for Disaster: Another Cook's Quest";
        if (witchsHouseReports > 0) return "Witch's House";
        Task task = AccBuilderEasyClues.currentTask;
        return task == null ? null : task.getLabel();
    }
}
