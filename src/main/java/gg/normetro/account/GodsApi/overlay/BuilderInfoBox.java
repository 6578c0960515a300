package gg.normetro.account.GodsApi.overlay;

import com.google.inject.Inject;

import bank.clue.tasks.GameStateReader;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.BuilderConfig;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

public class BuilderInfoBox extends OverlayPanel {
    private final AccBuilderEasyClues easyClues;
    private final BuilderConfig builderConfig;
    private static int[] constants;
    private static String[] texts;

    // Decrypts a Base64 DES payload whose key is derived from the digest of the second argument
    private static String decryptDes(String string, String string2) {
        String string3 = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(
                MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), constants[10]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], secretKeySpec);
            string3 = new String(cipher.doFinal(Base64.getDecoder()
                .decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string3;
    }

    // Decrypts a Base64 payload using the full digest of the second argument as key
    private static String decrypt(String string, String string2) {
        String string3 = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], secretKeySpec);
            string3 = new String(cipher.doFinal(Base64.getDecoder()
                .decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string3;
    }

    @Override
    public Dimension render(Graphics2D graphics2D) {
        long elapsedMillis = System.currentTimeMillis() - AccBuilderEasyClues.startTime;
        double d = 0.1;
        this.panelComponent.setBorder(new Rectangle(constants[0], constants[0], constants[0], constants[0]));
        this.panelComponent.getChildren().add(TitleComponent.builder()
            .color(ColorScheme.BRAND_ORANGE)
            .text(texts[constants[1]])
            .build());
        this.panelComponent.getChildren().add(LineComponent.builder()
            .left(texts[constants[2]])
            .right(d + "")
            .build());
        this.panelComponent.getChildren().add(LineComponent.builder()
            .left(texts[constants[3]])
            .right(GameStateReader.formatDuration(elapsedMillis))
            .build());
        this.panelComponent.getChildren().add(LineComponent.builder()
            .left(texts[constants[4]])
            .right(AccBuilderEasyClues.status)
            .build());
        this.panelComponent.getChildren().add(LineComponent.builder()
            .left(texts[constants[5]])
            .right(String.valueOf(AccBuilderEasyClues.completedCount))
            .build());
        this.panelComponent.getChildren().add(LineComponent.builder()
            .left(texts[constants[6]])
            .right(String.valueOf(AccBuilderEasyClues.failedCount))
            .build());
        this.panelComponent.setPreferredSize(new Dimension(constants[7] + constants[8], constants[1]));
        return super.render(graphics2D);
    }

    // Base64-decodes the first argument and XORs it with the repeating second argument
    private static String decodeXor(String string, String string2) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] cArray = string2.toCharArray();
        int n = constants[1];
        for (char c : string.toCharArray()) {
            stringBuilder.append((char)(c ^ cArray[n % cArray.length]));
            n++;
        }
        return String.valueOf(stringBuilder);
    }

    private static void initTexts() {
        texts = new String[constants[9]];
        BuilderInfoBox.texts[constants[1]] = BuilderInfoBox.decodeXor("", "");
        BuilderInfoBox.texts[constants[2]] = decrypt("", "");
        BuilderInfoBox.texts[constants[3]] = decrypt("", "");
        BuilderInfoBox.texts[constants[4]] = decryptDes("", "");
        BuilderInfoBox.texts[constants[5]] = decrypt("", "");
        BuilderInfoBox.texts[constants[6]] = decrypt("", "");
    }

    static {
        initConstants();
        initTexts();
    }

    @Inject
    private BuilderInfoBox(AccBuilderEasyClues accBuilderEasyClues, BuilderConfig builderConfig) {
        this.easyClues = accBuilderEasyClues;
        this.builderConfig = builderConfig;
        this.setPosition(OverlayPosition.BOTTOM_LEFT);
    }

    private static void initConstants() {
        constants = new int[11];
        BuilderInfoBox.constants[0] = 0x13 ^ 0x48 ^ (0x38 ^ 0x69);
        BuilderInfoBox.constants[1] = (0x61 ^ 0x3b) & ~(0xd6 ^ 0x8c);
        BuilderInfoBox.constants[2] = " ".length();
        BuilderInfoBox.constants[3] = "  ".length();
        BuilderInfoBox.constants[4] = "   ".length();
        BuilderInfoBox.constants[5] = 0xea ^ 0x93 ^ (0xf1 ^ 0x8c);
        BuilderInfoBox.constants[6] = 0x19 ^ 0x46 ^ (0xf2 ^ 0xa8);
        BuilderInfoBox.constants[7] = -(~0xa18 & 0x5e7e) & (~0x2298 & 0x77ff);
        BuilderInfoBox.constants[8] = 8 ^ 0x1c;
        BuilderInfoBox.constants[9] = 81 + 15 - -8 + 47 ^ 88 + 4 - 73 + 126;
        BuilderInfoBox.constants[10] = 0xaa ^ 0xa2;
    }
}
