package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

public class AreaNpcTask {

    private static String[] stringTable;
    private static int[] intTable;

    static {
        initInts();
        initStrings();
    }

    private static String decodeXor(String encoded, String key) {
        byte[] bytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
        encoded = new String(bytes, StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyArr = key.toCharArray();
        for (int i = intTable[4], j = intTable[4]; j < encoded.length(); i++){
            sb.append((char) (encoded.charAt(j) ^ keyArr[i % keyArr.length]));
            j++;
        }
        return sb.toString();
    }

    private static String decryptWithDigestKey(String encrypted, String key) {
        try {
            final MessageDigest md = MessageDigest.getInstance("");
            final byte[] hash = md.digest(key.getBytes(StandardCharsets.UTF_8));
            final SecretKeySpec secretKey = new SecretKeySpec(hash, "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[17], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initStrings() {
        stringTable = new String[intTable[30]];
        stringTable[intTable[4]] = decryptDes("", "");
        stringTable[intTable[15]] = decryptDes("", "");
        stringTable[intTable[17]] = decodeXor("", "");
        stringTable[intTable[19]] = decryptDes("", "");
        stringTable[intTable[20]] = decodeXor("", "");
        stringTable[intTable[22]] = decryptWithDigestKey("", "");
        stringTable[intTable[16]] = decryptDes("", "");
        stringTable[intTable[23]] = decodeXor("", "");
        stringTable[intTable[24]] = decryptWithDigestKey("", "");
        stringTable[intTable[25]] = decodeXor("", "");
        stringTable[intTable[26]] = decodeXor("", "");
        stringTable[intTable[27]] = decodeXor("", "");
        stringTable[intTable[28]] = decryptDes("", "");
        stringTable[intTable[29]] = decodeXor("", "");
    }

    private static String decryptDes(String encrypted, String key) {
        String result = null;
        try {
            final MessageDigest md = MessageDigest.getInstance("");
            final byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8));
            final byte[] keyBytes = Arrays.copyOf(digestOfPassword, intTable[24]);

            final SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");

            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[17], secretKey);

            result = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static void initInts() {
        intTable = new int[31];
        intTable[0] = 3355;
        intTable[1] = 3131;
        intTable[2] = 38;
        intTable[3] = 39;
        intTable[4] = 0;
        intTable[5] = 3377;
        intTable[6] = 3150;
        intTable[7] = 3370;
        intTable[8] = 3166;
        intTable[9] = 3268;
        intTable[10] = 3228;
        intTable[11] = 3227;
        intTable[12] = 3278;
        intTable[13] = 3226;
        intTable[14] = 4500;
        intTable[15] = " ".length();
        intTable[16] = 6;
        intTable[17] = "  ".length();
        intTable[18] = 379;
        intTable[19] = "   ".length();
        intTable[20] = 4;
        intTable[21] = -" ".length();
        intTable[22] = 5;
        intTable[23] = 7;
        intTable[24] = 8;
        intTable[25] = 9;
        intTable[26] = 10;
        intTable[27] = 11;
        intTable[28] = 12;
        intTable[29] = 13;
        intTable[30] = 14;
    }

    public static void execute() {
        WorldArea yakArea = new WorldArea(intTable[0], intTable[1], intTable[2], intTable[3], intTable[4]);
        WorldPoint yakLocation = new WorldPoint(intTable[5], intTable[6], intTable[4]);
        WorldPoint adventurerLocation = new WorldPoint(intTable[7], intTable[8], intTable[4]);

        GameStateReader.ensureCombatTabOn();

        if (yakArea.contains(Players.getLocal().getWorldLocation()) == false) {
            WorldPoint preDoor = new WorldPoint(intTable[9], intTable[10], intTable[4]);
            WorldPoint behindDoor = new WorldPoint(intTable[9], intTable[11], intTable[4]);
            if (Players.getLocal().getWorldLocation().equals(preDoor) == true || Players.getLocal().getWorldLocation().equals(behindDoor) == true) {
                WorldPoint yakStaircase = new WorldPoint(intTable[12], intTable[13], intTable[4]);
                GameStateReader.clickWorldPoint(yakStaircase);
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(yakStaircase), intTable[14]);
            }
            AccBuilderEasyClues.status = stringTable[intTable[4]];
            Movement.walkTo(yakLocation);
            Time.sleepTicks(intTable[15]);
        }

        List<Player> playersInside = Players.getAll(player -> yakArea.contains(player));

        if (yakArea.contains(Players.getLocal().getWorldLocation()) == true && playersInside.size() >= intTable[16]) {
            if (Players.getLocal().getWorldLocation().distanceTo(adventurerLocation) > intTable[17]) {
                AccBuilderEasyClues.status = stringTable[intTable[15]];
                Movement.walkTo(adventurerLocation);
                Time.sleepTicks(intTable[15]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(adventurerLocation) <= intTable[17]) {
                AccBuilderEasyClues.status = stringTable[intTable[17]];
                GameStateReader.closeInterfacesAndHop();
            }
        }

        if (yakArea.contains(Players.getLocal().getWorldLocation()) == true && playersInside.size() < intTable[16]) {
            // use the item from the inventory when health drops below 55
            if (GameStateReader.getHitpointsPercent() < 55) {
                if (Inventory.contains(intTable[18]) == true) {
                    Inventory.getFirst(intTable[18]).interact(stringTable[intTable[19]]);
                    Time.sleepTicks(intTable[15]);
                }
            }

            if (Players.getLocal().getInteracting() != null) {
                AccBuilderEasyClues.status = stringTable[intTable[20]];
            }

            if (Players.getLocal().getInteracting() != null && Players.getLocal().getHealthRatio() == intTable[21]) {
                NPC attacker = NPCs.getNearest(npc -> npc.getName().contains(stringTable[intTable[29]] ) && npc.getInteracting() == Players.getLocal() && npc.isDead() == false);
                if (attacker != null) {
                    attacker.interact(stringTable[intTable[22]]);
                    Time.sleepTicks(intTable[17]);
                    return;
                }
                NPC freeTarget = NPCs.getNearest(npc -> npc.getName().contains(stringTable[intTable[28]]) && npc.getInteracting() == null && npc.isDead() == false);
                if (freeTarget != null && attacker == null) {
                    AccBuilderEasyClues.status = stringTable[intTable[16]];
                    freeTarget.interact(stringTable[intTable[23]]);
                    Time.sleepTicks(intTable[17]);
                    return;
                }
            }

            if (Players.getLocal().getInteracting() == null) {
                NPC freeTarget = NPCs.getNearest(npc -> npc.getName().contains(stringTable[intTable[27]]) && npc.getInteracting() == null && npc.isDead() == false);
                NPC attacker = NPCs.getNearest(npc -> npc.getName().contains(stringTable[intTable[26]] ) && npc.getInteracting() == Players.getLocal() && npc.isDead() == false);
                if (freeTarget != null && attacker == null) {
                    AccBuilderEasyClues.status = stringTable[intTable[24]];
                    freeTarget.interact(stringTable[intTable[25]]);
                    Time.sleepTicks(intTable[17]);
                }
            }
        }
    }
}
