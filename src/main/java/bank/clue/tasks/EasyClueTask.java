package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class EasyClueTask implements Task {
    @Override
    public String getLabel() {
        return decodedStrings[13];
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isValid() {
        return Skills.getLevel(Skill.RANGED) >= 99;
    }

    private static String[] decodedStrings;

    private static int[] constantInts;

    static {
        initConstantInts();
        initDecodedStrings();
    }

    @Override
    public int getCount() {
        try {

            bankClueItems();

        } catch (Exception e) {
            return 100;
        }

        return 100;
    }

    public static void bankClueItems() {

        if (!Inventory.contains(379)) {
            BankLocation location = BankLocation.getNearest();
            if (location != null && !location.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = decodedStrings[0];
                BankNavigator.walkToBank(location);
            }

            if (location != null && location.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = decodedStrings[1];

                if (!Bank.isOpen()) {

                    BankNavigator.openNearestBank();

                    Time.sleepUntil(Bank::isOpen, 5000);

                    "".length();
                }

                if (Bank.isOpen()) {

                    if (Inventory.getAll().size() > 0) {

                        Bank.depositInventory();

                        Time.sleepTicks(1);

                        "".length();
                    }

                    BankNavigator.withdrawIfPresent(379, 24);

                    BankNavigator.withdrawIfPresent(12625, 1);

                    BankNavigator.withdrawIfPresent(8009, 10);
                }
            }
        }

        if (Inventory.contains(379)) {
            handleClueSteps();
        }
    }

    private static void handleClueSteps() {

        WorldPoint sapoTile = new WorldPoint(2135, 2997, 2);

        WorldPoint PORTAL_MOUNT_KARUULM_DOC = new WorldPoint(2135, 2997, 1);

        WorldArea PORTAL_MOUNT_KARUULM = new WorldArea(2128, 2990, 11, 13, 1);

        WorldArea fightArea = new WorldArea(2128, 2990, 11, 13, 1);

        WorldArea _3_CUT_LOG_ITEMS_ROOM =
                new WorldArea(2121, 2970, 31, 35, 0);

        WorldPoint _3_CUT_LOG_ITEMS_ROOM_DOC = new WorldPoint(2135, 2973, 0);

        if (GameStateReader.getHitpointsPercent() < 45.0D) {

            if (Inventory.contains(379)) {

                Inventory.getFirst(379).interact(decodedStrings[2]);

                Time.sleepTicks(1);

                "".length();
            }
        }

        if (!fightArea.contains(Players.getLocal().getWorldLocation())) {

            AccBuilderEasyClues.status = decodedStrings[3];

            WorldArea RANDOM_WAYPOINTS = new WorldArea(2075, 2758, 275, 252, 0);

            if (!RANDOM_WAYPOINTS.contains(Players.getLocal().getWorldLocation())) {

                WorldPoint portalWorldPoint = new WorldPoint(3081, 3475, 0);

                if (Players.getLocal().getWorldLocation().distanceTo(portalWorldPoint) > 6) {

                    Movement.walkTo(portalWorldPoint);

                    "".length();

                    Time.sleepTicks(1);

                    "".length();
                }

                if (Players.getLocal().getWorldLocation().distanceTo(portalWorldPoint) <= 6) {

                    TileObjects.getNearest(new String[]{
                            decodedStrings[4]
                    }).interact(decodedStrings[5]);

                    Time.sleepTicks(3);

                    "".length();
                }
            }

            if (RANDOM_WAYPOINTS.contains(Players.getLocal().getWorldLocation())
                    && !_3_CUT_LOG_ITEMS_ROOM.contains(Players.getLocal().getWorldLocation())) {

                Movement.walkTo(_3_CUT_LOG_ITEMS_ROOM_DOC);

                "".length();

                Time.sleepTicks(1);

                "".length();
            }

            if (_3_CUT_LOG_ITEMS_ROOM.contains(Players.getLocal().getWorldLocation())) {

                TileObject logs = TileObjects.getNearest(tileObject -> (tileObject.getName().contains(decodedStrings[18]) &&

                        _3_CUT_LOG_ITEMS_ROOM.contains(tileObject.getWorldLocation())));

                if (logs == null) {

                    Walker.walkAlong(Arrays.asList(
                            new WorldPoint[]{

                                    new WorldPoint(2135, 2973, 0),

                                    new WorldPoint(2134, 2977, 0),

                                    new WorldPoint(2134, 2983, 0),

                                    new WorldPoint(2134, 2993, 0)
                            }), new HashMap<>());

                    "".length();
                }

                if (logs != null) {

                    logs.interact(decodedStrings[6]);

                    Time.sleepTicks(3);

                    "".length();
                }
            }
        }

        if (fightArea.contains(Players.getLocal().getWorldLocation())) {

            if (Players.getLocal().getInteracting() == null) {

                AccBuilderEasyClues.status = decodedStrings[7];

                NPC hobgoblin = NPCs.getNearest(npc -> (npc.getName().contains(decodedStrings[16]) && npc
                        .hasAction(new String[]{decodedStrings[17]}) && !npc.isDead() && npc.getInteracting() == null));

                NPC goblin = NPCs.getNearest(npc -> (npc.getName().contains(decodedStrings[14]) && !npc.isDead() && npc.hasAction(new String[]{decodedStrings[15]}) && npc.getInteracting() == Players.getLocal()));

                if (hobgoblin != null && goblin == null) {

                    AccBuilderEasyClues.status = decodedStrings[8];

                    hobgoblin.interact(decodedStrings[9]);

                    Time.sleepTicks(2);

                    "".length();
                }

                if (goblin != null) {

                    AccBuilderEasyClues.status = decodedStrings[10];

                    goblin.interact(decodedStrings[11]);

                    Time.sleepTicks(3);

                    "".length();
                }
            }

            if (Players.getLocal().getInteracting() != null) {

                AccBuilderEasyClues.status = decodedStrings[12];

                Time.sleepTicks(1);

                "".length();
            }
        }
    }


    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    // Lookup table for string indices and cipher parameters used during class initialisation.
    private static void initConstantInts() {
        constantInts = new int[46];
        constantInts[0] = 1;
        constantInts[1] = 0;
        constantInts[2] = 379;
        constantInts[3] = 5000;
        constantInts[4] = 24;
        constantInts[5] = 12625;
        constantInts[6] = 8009;
        constantInts[7] = 10;
        constantInts[8] = 2135;
        constantInts[9] = 2997;
        constantInts[10] = 2;
        constantInts[11] = 2128;
        constantInts[12] = 2990;
        constantInts[13] = 11;
        constantInts[14] = 13;
        constantInts[15] = 2121;
        constantInts[16] = 2970;
        constantInts[17] = 31;
        constantInts[18] = 35;
        constantInts[19] = 2973;
        constantInts[20] = 3;
        constantInts[21] = 2075;
        constantInts[22] = 2758;
        constantInts[23] = 275;
        constantInts[24] = 252;
        constantInts[25] = 3081;
        constantInts[26] = 3475;
        constantInts[27] = 6;
        constantInts[28] = 4;
        constantInts[29] = 5;
        constantInts[30] = 2134;
        constantInts[31] = 2977;
        constantInts[32] = 2983;
        constantInts[33] = 2993;
        constantInts[34] = 7;
        constantInts[35] = 8;
        constantInts[36] = 9;
        constantInts[37] = 12;
        constantInts[38] = 100;
        constantInts[39] = 99;
        constantInts[40] = 14;
        constantInts[41] = 15;
        constantInts[42] = 16;
        constantInts[43] = 17;
        constantInts[44] = 18;
        constantInts[45] = 19;
    }


    private static void initDecodedStrings() {
        decodedStrings = new String[constantInts[45]];
        decodedStrings[constantInts[1]] = xorDecode(
                "",
                "");
        decodedStrings[constantInts[0]] = decryptDes(
                "",
                "");
        decodedStrings[constantInts[10]] = decryptAes(
                "",
                "");
        decodedStrings[constantInts[20]] = xorDecode(
                "",
                "");
        decodedStrings[constantInts[28]] = xorDecode(
                "",
                "");
        decodedStrings[constantInts[29]] = xorDecode(
                "",
                "");
        decodedStrings[constantInts[27]] = decryptDes(
                "",
                "");
        decodedStrings[constantInts[34]] = decryptAes(
                "",
                "");
        decodedStrings[constantInts[35]] = decryptDes(
                "",
                "");
        decodedStrings[constantInts[36]] = decryptDes(
                "",
                "");
        decodedStrings[constantInts[7]] = decryptDes(
                "",
                "");
        decodedStrings[constantInts[13]] = xorDecode(
                "",
                "");
        decodedStrings[constantInts[37]] = decryptAes(
                "",
                "");
        decodedStrings[constantInts[14]] = decryptAes(
                "",
                "");
        decodedStrings[constantInts[40]] = decryptDes(
                "",
                "");
        decodedStrings[constantInts[41]] = decryptAes(
                "",
                "");
        decodedStrings[constantInts[42]] = decryptDes(
                "",
                "");
        decodedStrings[constantInts[43]] = xorDecode(
                "",
                "");
        decodedStrings[constantInts[44]] = decryptAes(
                "",
                "");
    }

    private static String xorDecode(String base64Encoded, String key) {
        base64Encoded = new String(Base64.getDecoder().decode(base64Encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int i = constantInts[1];
        char[] encodedChars = base64Encoded.toCharArray();
        int length = encodedChars.length;
        int j = constantInts[1];

        while (isLessThan(j, length)) {
            char c = encodedChars[j];
            decoded.append((char) (c ^ keyChars[i % keyChars.length]));
            "".length();
            i++;
            j++;
            "".length();
            if ("  ".length() == "   ".length()) {
                return null;
            }
        }

        return String.valueOf(decoded);
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec secretKey =
                    new SecretKeySpec(
                            Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constantInts[35]),
                            "DES"
                    );

            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(constantInts[10], secretKey);

            byte[] decodedEncrypted = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));

            String decrypted = new String(cipher.doFinal(decodedEncrypted), StandardCharsets.UTF_8);

            return decrypted;

        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }

    private static String decryptAes(String encrypted, String key) {
        try {
            SecretKeySpec secretKey =
                    new SecretKeySpec(
                            MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                            ""
                    );

            Cipher cipher = Cipher.getInstance("");

            cipher.init(constantInts[10], secretKey);

            byte[] decodedEncrypted = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));

            String decrypted = new String(cipher.doFinal(decodedEncrypted), StandardCharsets.UTF_8);

            return decrypted;

        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }
}
