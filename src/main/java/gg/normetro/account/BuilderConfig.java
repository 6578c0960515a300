/*
 * Config group read once in startUp: the Discord id goes into every report body, and an empty
 * report endpoint switches reporting off in ReportSender.
 */
package gg.normetro.account;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("accbuilder")
public interface BuilderConfig extends Config {
    @ConfigItem(keyName = "discordId", name = "Discord id", description = "Sent with each completion report")
    default String discordId() {
        return "";
    }

    @ConfigItem(keyName = "reportEndpoint", name = "Report endpoint", description = "URL that completion reports are posted to; empty sends none")
    default String reportEndpoint() {
        return "";
    }
}
