package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reports a completed quest: the quest task sets its counter, calls {@link #reportMessage(String)} and clears the counter.
 */
public class ReportSender {
    public static int payloadValue030;
    public static int payloadValue041;
    public static int payloadValue053;
    public static int payloadValue059;
    public static int payloadValue065;
    public static int payloadValue107;
    public static int payloadValue120;
    public static int payloadValue122;
    public static int payloadValue125;
    public static int payloadValue136;
    public static int payloadValue141;
    public static int payloadValue150;
    public static int pendingReports;
    public static int pendingReportCount;
    public static int completedCount;
    /** Counters that several quest tasks share: those reports name the running task. */
    public static int reportCount;
    public static int reportCounter;

    /** URL that the reports are posted to, from the config; empty sends none. */
    public static volatile String endpoint = "";

    private static final ExecutorService poster = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "report-sender");
        thread.setDaemon(true);
        return thread;
    });

    public static void reportMessage(String discordId) {
        String url = endpoint;
        if (url == null || url.isEmpty()) {
            return;
        }
        String data = "{\"discordId\":\"" + discordId + "\",\"quest\":\"" + completedQuest() + "\"}";
        poster.submit(() -> {
            if (GameStateReader.sendPost(url, data)) {
                AccBuilderEasyClues.completedCount++;
            } else {
                AccBuilderEasyClues.failedCount++;
            }
        });
    }

    static String completedQuest() {
        if (payloadValue030 > 0) return "Recipe for Disaster: Mountain Dwarf";
        if (payloadValue041 > 0) return "Goblin Diplomacy";
        if (payloadValue053 > 0) return "Prince Ali Rescue";
        if (payloadValue059 > 0) return "X Marks the Spot";
        if (payloadValue065 > 0) return "Tears of Guthix";
        if (payloadValue107 > 0) return "The Restless Ghost";
        if (payloadValue120 > 0) return "Below Ice Mountain";
        if (payloadValue122 > 0) return "Cook's Assistant";
        if (payloadValue125 > 0) return "Romeo & Juliet";
        if (payloadValue136 > 0) return "Vampyre Slayer";
        if (payloadValue141 > 0) return "Client of Kourend";
        if (payloadValue150 > 0) return "Druidic Ritual";
        if (pendingReports > 0) return "Animal Magnetism";
        if (pendingReportCount > 0) return "Recipe for Disaster: Another Cook's Quest";
        if (completedCount > 0) return "Witch's House";
        Task task = AccBuilderEasyClues.currentTask;
        return task == null ? null : task.getLabel();
    }
}
