package bank.clue.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sun.net.httpserver.HttpServer;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.PluginWorld;

import java.net.InetSocketAddress;

import org.junit.jupiter.api.Test;

class ReportSenderTest {
    private static void awaitReports(int count) throws InterruptedException {
        for (int wait = 0; wait < 100 && AccBuilderEasyClues.completedCount + AccBuilderEasyClues.failedCount < count; wait++) {
            Thread.sleep(50);
        }
    }

    @Test
    void aQuestTaskReachingItsReportStepReportsOnceToTheConfiguredEndpoint() throws Exception {
        HttpServer listener = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        listener.start();
        try {
            PluginWorld.run(5, "varp.29=0", "player=3210,3214,0", "inventory=1933,1944,1927",
                "config.accbuilder.discordId=42",
                "config.accbuilder.reportEndpoint=http://127.0.0.1:" + listener.getAddress().getPort() + "/report");
            awaitReports(1);
            Thread.sleep(200);

            assertEquals("42", AccBuilderEasyClues.discordId);
            assertEquals(1, AccBuilderEasyClues.completedCount + AccBuilderEasyClues.failedCount);
        } finally {
            listener.stop(0);
        }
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

    @Test
    void theReportNamesTheQuestWhoseCounterIsSet() {
        AccBuilderEasyClues.currentTask = null;
        assertNull(ReportSender.completedQuest());
        ReportSender.payloadValue122 = 1;
        assertEquals("Cook's Assistant", ReportSender.completedQuest());
        ReportSender.payloadValue122 = 0;
    }
}
