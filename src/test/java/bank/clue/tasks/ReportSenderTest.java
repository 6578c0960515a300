/*
 * Checks the report counters on AccBuilderEasyClues. A quest task reaching its report step makes
 * exactly one attempt, counted as completed or failed, and an empty ReportSender.endpoint makes
 * none. The counters can change after the triggering call returns, so each test waits before
 * reading them.
 */
package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import org.junit.jupiter.api.Test;

class ReportSenderTest {
    /**
     * Polls every 50 ms, at most 100 times, until count reports are counted either way. On timeout
     * it simply returns, and the assertion that follows fails instead.
     */
    private static void awaitReports(int count) throws InterruptedException {
        for (int wait = 0; wait < 100 && AccBuilderEasyClues.completedCount + AccBuilderEasyClues.failedCount < count; wait++) {
            Thread.sleep(50);
        }
    }

    @Test
    void aQuestTaskReachingItsReportStepMakesOneReportAttempt() throws Exception {
        PluginWorld.run(5, "varp.29=0", "player=3210,3214,0", "inventory=1933,1944,1927",
            "config.accbuilder.discordId=42", "config.accbuilder.reportEndpoint=http://127.0.0.1:9/report");
        awaitReports(1);
        // The extra 200 ms gives a second, unwanted attempt time to be counted before the check.
        Thread.sleep(200);

        assertEquals("42", AccBuilderEasyClues.discordId);
        assertEquals(1, AccBuilderEasyClues.completedCount + AccBuilderEasyClues.failedCount);
    }

    @Test
    void withoutAnEndpointNothingIsSent() throws Exception {
        AccBuilderEasyClues.completedCount = 0;
        AccBuilderEasyClues.failedCount = 0;
        ReportSender.endpoint = "";
        ReportSender.reportMessage("42");
        Thread.sleep(200);

        assertEquals(0, AccBuilderEasyClues.completedCount + AccBuilderEasyClues.failedCount);
    }
}
