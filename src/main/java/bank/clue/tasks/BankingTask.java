package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Prayer;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

public class BankingTask implements Task {

    private static int[] constantTable;
    private static String[] decodedStrings;

    // Both tables must be filled before any other static field is initialised.
    static {
        initConstants();
        initStrings();
    }

    static int questVarpId = constantTable[136];
    public static boolean running = false;

    public static final WorldPoint anchorPoint = new WorldPoint(constantTable[112], constantTable[113], constantTable[1]);
    public static final WorldPoint southPoint = new WorldPoint(constantTable[114], constantTable[115], constantTable[1]);
    public static final WorldPoint northPoint = new WorldPoint(constantTable[116], constantTable[117], constantTable[1]);
    public static final WorldPoint eastPoint = new WorldPoint(constantTable[118], constantTable[119], constantTable[1]);
    public static final WorldPoint westPoint = new WorldPoint(constantTable[120], constantTable[121], constantTable[1]);
    public static final WorldPoint northEastPoint = new WorldPoint(constantTable[122], constantTable[123], constantTable[1]);
    public static final WorldPoint centerPoint = new WorldPoint(constantTable[124], constantTable[125], constantTable[1]);
    public static final WorldPoint stairPoint = new WorldPoint(constantTable[124], constantTable[126], constantTable[1]);
    public static final WorldPoint gatePoint = new WorldPoint(constantTable[127], constantTable[54], constantTable[1]);
    public static final WorldPoint npcPoint = new WorldPoint(constantTable[128], constantTable[129], constantTable[1]);
    static boolean restartPending;
    public static List<Triad> withdrawRequests = new ArrayList<>();
    static int cycleCount;

    private static String[] buildDialogOptions() {
        return new String[]{decodedStrings[constantTable[130]], decodedStrings[constantTable[131]], decodedStrings[constantTable[132]], decodedStrings[constantTable[133]], decodedStrings[constantTable[134]], decodedStrings[constantTable[135]]};
    }

    public static String[] dialogOptions = buildDialogOptions();
    static WorldArea innerArea = new WorldArea(constantTable[137], constantTable[113], constantTable[21], constantTable[13], constantTable[1]);
    static WorldArea outerArea = new WorldArea(constantTable[138], constantTable[139], constantTable[48], constantTable[30], constantTable[1]);

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static int compareDoubles(double first, double second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isSameRef(Object first, Object second) {
        return first == second;
    }

    private static void travelToAnchor() {
        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), constantTable[4])) {
            AccBuilderEasyClues.status = decodedStrings[constantTable[89]];
            WorldArea arrivalArea = new WorldArea(constantTable[90], constantTable[91], constantTable[92], constantTable[93], constantTable[1]);
            new WorldPoint(constantTable[94], constantTable[95], constantTable[1]);
            WorldArea doorwayArea = new WorldArea(constantTable[96], constantTable[97], constantTable[35], constantTable[7], constantTable[1]);
            WorldArea doorwayArea2 = new WorldArea(constantTable[98], constantTable[99], constantTable[20], constantTable[16], constantTable[1]);
            if (isTrue((Dialog.isOpen()) ? constantTable[0] : constantTable[1])) {
                Dialog.close();
            }
            if (isFalse((arrivalArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                Equipment.getFirst(ItemIds.ringOfDuelingIds).interact(decodedStrings[constantTable[100]]);
                Time.sleepTicks(constantTable[16]);
            }
            if (isFalse((BankItemTasks.routeStartArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                Movement.walkTo(BankItemTasks.ladderPoint);
            }
            if (isTrue((BankItemTasks.routeStartArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1]) && isFalse((doorwayArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1]) && isFalse((doorwayArea2.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1]) && isFalse((innerArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1]) && isFalse((outerArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                Walker.stepAlong(List.of(BankItemTasks.pathPoints));
                Time.sleepTicks(constantTable[0]);
            }
            if (isTrue((doorwayArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1]) || isTrue((doorwayArea2.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                TileObjects.getNearest(new String[]{decodedStrings[constantTable[101]]}).interact(decodedStrings[constantTable[102]]);
                Time.sleepTicks(constantTable[7]);
            }
            if ((isTrue((innerArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1]) || isTrue((outerArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) && isGreater(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), constantTable[4])) {
                Movement.walkTo(anchorPoint);
                Time.sleepTicks(constantTable[0]);
            }
        }
    }

    // Decrypts a Base64 DES block whose key is the truncated digest of the given key.
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constantTable[20]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constantTable[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Decrypts a Base64 block whose key is the full digest of the given key.
    private static String decryptHashedKey(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constantTable[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Decodes Base64 text and XORs it with the repeating key.
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constantTable[1];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = constantTable[1];
        while (isLess(index, length)) {
            char current = chars[index];
            builder.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            index++;
        }
        return String.valueOf(builder);
    }

    @Override
    public int getCount() {
        try {
            runBankingRoutine();
        }
        catch (Exception exception) {
            return constantTable[108];
        }
        return constantTable[108];
    }

    // Numeric constants used throughout this class.
    private static void initConstants() {
        constantTable = new int[141];
        constantTable[0] = " ".length();
        constantTable[1] = (0x80 ^ 0xa8) & ~(0x34 ^ 0x1c);
        constantTable[2] = 0x96 ^ 0x9b;
        constantTable[3] = 164 + 87 - 224 + 146 ^ 43 + 71 - 26 + 40;
        constantTable[4] = "  ".length();
        constantTable[5] = ~0x6c26 & 0x7fae;
        constantTable[6] = "   ".length();
        constantTable[7] = 0x5b ^ 0x4e ^ (0x21 ^ 0x30);
        constantTable[8] = -(~0x2008 & 0x21c9) & (~0x1400 & 0x17ee);
        constantTable[9] = -(~0x180 & 0x7595) & (~2 & 0x77fe);
        constantTable[10] = -(~0x420c & 0x66df) & (~0x4900 & 0x6fff);
        constantTable[11] = -(~0x2829 & 0x3dff) & (~0 & 0x17ff);
        constantTable[12] = -(~0x4046 & 0x6a57) & (~0x4000 & 0x6ff7);
        constantTable[13] = 0x65 ^ 0x63;
        constantTable[14] = -(~0xa02 & 0x4a93) & (~0x28 & 0x5fff);
        constantTable[15] = -(~0x158d & 0x17ef) & (~0x1400 & 0x1fe3);
        constantTable[16] = 0x26 ^ 0x5c ^ 85 + 9 - 62 + 95;
        constantTable[17] = 0x1e ^ 0x19;
        constantTable[18] = -(~0x950 & 0x4ff3) & (~0 & 0x77f3);
        constantTable[19] = -(~0x4100 & 0x5905) & (~0 & 0x197f);
        constantTable[20] = 79 + 40 - 48 + 84 ^ 79 + 28 - 89 + 129;
        constantTable[21] = 0x69 ^ 0x6f ^ (3 ^ 0xf);
        constantTable[22] = -(~0x3b24 & 0x3f25) & (~0x3a09 & 0x3ffd);
        constantTable[23] = -(~0x34a & 0x4b6b) & (~0x3200 & 0x7ffc);
        constantTable[24] = 0x26 ^ 0x14;
        constantTable[25] = 0xb0 ^ 0xb9;
        constantTable[26] = ~0x7506 & 0x775e;
        constantTable[27] = 0x4b ^ 0x40;
        constantTable[28] = 0xb2 ^ 0xbe;
        constantTable[29] = 0x63 ^ 0x23 ^ (0x6e ^ 0x20);
        constantTable[30] = 0xf5 ^ 0xbd ^ (0x64 ^ 0x23);
        constantTable[31] = 0xdd ^ 0x91 ^ (0xcf ^ 0x93);
        constantTable[32] = 0xb5 ^ 0xa4;
        constantTable[33] = 0x78 ^ 0x68 ^ "  ".length();
        constantTable[34] = -(~0xf78 & 0x6f79) & (~0x1580 & 0x77d7);
        constantTable[35] = 0x4f ^ 0x2e ^ (0xc0 ^ 0xb2);
        constantTable[36] = 0x49 ^ 0x5d;
        constantTable[37] = ~0x5522 & 0x577b;
        constantTable[38] = 0x30 ^ 0x11 ^ (0x81 ^ 0xb5);
        constantTable[39] = 0x22 ^ 0x34;
        constantTable[40] = 0xb4 ^ 0xa3;
        constantTable[41] = 2 ^ 0x1a;
        constantTable[42] = 0x29 ^ 0x30;
        constantTable[43] = 0x2d ^ 0x4c ^ (0xbf ^ 0xc4);
        constantTable[44] = ~0x5080 & 0x52da;
        constantTable[45] = 0x61 ^ 0x7a;
        constantTable[46] = 0x9f ^ 0x83;
        constantTable[47] = 0x16 ^ 0xb;
        constantTable[48] = 51 + 163 - 153 + 111 ^ 2 + 68 - -71 + 37;
        constantTable[49] = -(~0x69f0 & 0x7ff5) & (~0x6002 & 0x7fcf);
        constantTable[50] = -(~0xa92 & 0x7a93) & (~0x140 & 0x7df6);
        constantTable[51] = ~0x3003 & 0x39c7;
        constantTable[52] = ~0x3200 & 0x3eb3;
        constantTable[53] = ~0x631 & 0xff7;
        constantTable[54] = -(~0x2e26 & 0x7f67) & (~0 & 0x5df5);
        constantTable[55] = 0xc9 ^ 0x9b ^ (0x37 ^ 0x7a);
        constantTable[56] = 0x2a ^ 0x1a ^ (0xa9 ^ 0xb9);
        constantTable[57] = (0x66 ^ 0x24) & ~(0x77 ^ 0x35) ^ (0x48 ^ 0x69);
        constantTable[58] = -(~0x40c8 & 0x72cd) & (~0x20 & 0x3bef);
        constantTable[59] = ~0x4102 & 0x4dbb;
        constantTable[60] = 0x83 ^ 0xa1;
        constantTable[61] = 0x1f ^ 0x3c;
        constantTable[62] = 0xb6 ^ 0x92;
        constantTable[63] = 0xe1 ^ 0xa3 ^ (0xda ^ 0xbd);
        constantTable[64] = 151 + 32 - 141 + 117 ^ 144 + 116 - 96 + 21;
        constantTable[65] = 0xb5 ^ 0x92;
        constantTable[66] = 0x16 ^ 0x3e;
        constantTable[67] = 142 + 12 - 45 + 56 ^ 91 + 112 - 78 + 15;
        constantTable[68] = 0xa5 ^ 0x8f;
        constantTable[69] = 165 + 37 - 171 + 149 ^ 4 + 38 - 15 + 132;
        constantTable[70] = 0xe4 ^ 0xaf ^ (0xda ^ 0xbd);
        constantTable[71] = 0x58 ^ 0x7e ^ (0x6a ^ 0x62);
        constantTable[72] = 0x11 ^ 0x5f ^ (0xf8 ^ 0x99);
        constantTable[73] = 0x78 ^ 0x12 ^ (0x57 ^ 0xd);
        constantTable[74] = 0xa2 ^ 0x93;
        constantTable[75] = 0 ^ 0x33;
        constantTable[76] = 9 + 29 - -25 + 126 ^ 5 + 100 - 80 + 112;
        constantTable[77] = 0x73 ^ 0x46;
        constantTable[78] = 8 ^ 0x3e;
        constantTable[79] = 110 + 133 - 96 + 43 ^ 53 + 88 - 21 + 17;
        constantTable[80] = 0x1d ^ 0x25;
        constantTable[81] = 0xb ^ 0x32;
        constantTable[82] = 0x79 ^ 0x44 ^ (0x6d ^ 0x6a);
        constantTable[83] = 0x50 ^ 0x6b;
        constantTable[84] = 0xab ^ 0x97;
        constantTable[85] = 0x66 ^ 0x5b;
        constantTable[86] = 0xf9 ^ 0xc7;
        constantTable[87] = 0x40 ^ 0x12 ^ (0x64 ^ 9);
        constantTable[88] = 0x30 ^ 0x70;
        constantTable[89] = 0x1d ^ 0x4d ^ (0xbc ^ 0xad);
        constantTable[90] = ~0x5414 & 0x5d76;
        constantTable[91] = ~7 & 0xbf7;
        constantTable[92] = 147 + 25 - 107 + 140 + (99 + 127 - 176 + 93) - (90 + 170 - 144 + 55) + (0xb ^ 0x3e);
        constantTable[93] = 34 + 127 - 87 + 80;
        constantTable[94] = -(~0x43c0 & 0x73dd) & (~0x400 & 0x3dff);
        constantTable[95] = ~0x73a4 & 0x7ff7;
        constantTable[96] = -(~0x126 & 0x7727) & (~8 & 0x7fdf);
        constantTable[97] = -(~0x2cf1 & 0x7dfb) & (~0x280 & 0x5fdb);
        constantTable[98] = ~0x7421 & 0x7df3;
        constantTable[99] = -(~0x650 & 0x67f9) & (~0x1202 & 0x7ffe);
        constantTable[100] = 0x20 ^ 0x62;
        constantTable[101] = 0x47 ^ 0x10 ^ (0x7b ^ 0x6f);
        constantTable[102] = 34 + 60 - -11 + 23 ^ 50 + 146 - 31 + 31;
        constantTable[103] = 25 + 128 - 84 + 131;
        constantTable[104] = ~0x1011 & 0x3edd;
        constantTable[105] = ~0x657 & 0x67ff;
        constantTable[106] = ~0x4001 & 0x7a99;
        constantTable[107] = -(~0x488 & 0x6cbb) & (~0x401 & 0x6fb7);
        constantTable[108] = 0x1e ^ 0x7a;
        constantTable[109] = 0xc ^ 3 ^ (0xc5 ^ 0x8f);
        constantTable[110] = 0x59 ^ 0x1f;
        constantTable[111] = 0xed ^ 0xaa;
        constantTable[112] = -(~0x508e & 0x729f) & (~0x4000 & 0x6bfb);
        constantTable[113] = ~0x7320 & 0x7f7f;
        constantTable[114] = ~0x7220 & 0x7bf8;
        constantTable[115] = ~0x3260 & 0x3ee7;
        constantTable[116] = -(~0x51d8 & 0x77fa) & (~0x5002 & 0x7fff);
        constantTable[117] = ~0x5146 & 0x5dfe;
        constantTable[118] = -(~0x210 & 0x3231) & (~0x201 & 0x3bff);
        constantTable[119] = ~0x614a & 0x6dfe;
        constantTable[120] = ~0x3028 & 0x39eb;
        constantTable[121] = -(~0xc60 & 0x3f62) & (~0x4002 & 0x7fbf);
        constantTable[122] = ~0x363d & 0x3ffd;
        constantTable[123] = -(~0x122 & 0x433e) & (~0x3140 & 0x7fff);
        constantTable[124] = ~0x7601 & 0x7fcf;
        constantTable[125] = -(~0x2d78 & 0x7f7d) & (~0x2072 & 0x7eff);
        constantTable[126] = -(~0x3020 & 0x336a) & (~0x2000 & 0x2ffb);
        constantTable[127] = -(~0x85e & 0xe7f) & (~0x5018 & 0x5fff);
        constantTable[128] = ~0x6240 & 0x6bda;
        constantTable[129] = ~0x101c & 0x1cfe;
        constantTable[130] = 0x62 ^ 0x2a;
        constantTable[131] = 201 + 118 - 245 + 129 ^ 123 + 70 - 135 + 72;
        constantTable[132] = 9 + 166 - 56 + 131 ^ 62 + 4 - -85 + 25;
        constantTable[133] = 0x34 ^ 0x70 ^ (0x53 ^ 0x5c);
        constantTable[134] = 0x5f ^ 0x13;
        constantTable[135] = 0x7f ^ 0x32;
        constantTable[136] = 16 + 158 - 102 + 100 ^ 116 + 111 - 42 + 10;
        constantTable[137] = ~0x3200 & 0x3bea;
        constantTable[138] = -(~0x45c & 0x567f) & (~0x2408 & 0x7ffb);
        constantTable[139] = ~0x7084 & 0x7cdd;
        constantTable[140] = 0x9d ^ 0x89 ^ (0x6e ^ 0x34);
    }

    // Decoded string table.
    private static void initStrings() {
        decodedStrings = new String[constantTable[140]];
        decodedStrings[constantTable[1]] = decryptHashedKey("",
                "");
        decodedStrings[constantTable[0]] = decryptDes("", "");
        decodedStrings[constantTable[4]] = decryptHashedKey("", "");
        decodedStrings[constantTable[6]] = decodeXor("", "");
        decodedStrings[constantTable[7]] = decryptHashedKey("",
                "");
        decodedStrings[constantTable[16]] = decryptDes("",
                "");
        decodedStrings[constantTable[13]] = decryptHashedKey("", "");
        decodedStrings[constantTable[17]] = decryptDes("", "");
        decodedStrings[constantTable[20]] = decryptHashedKey("", "");
        decodedStrings[constantTable[25]] = decodeXor("", "");
        decodedStrings[constantTable[21]] = decodeXor("", "");
        decodedStrings[constantTable[27]] = decryptHashedKey("", "");
        decodedStrings[constantTable[28]] = decryptDes("", "");
        decodedStrings[constantTable[2]] = decodeXor("", "");
        decodedStrings[constantTable[29]] = decryptHashedKey("", "");
        decodedStrings[constantTable[30]] = decryptDes("", "");
        decodedStrings[constantTable[31]] = decryptHashedKey("", "");
        decodedStrings[constantTable[32]] = decryptHashedKey("", "");
        decodedStrings[constantTable[33]] = decodeXor("", "");
        decodedStrings[constantTable[35]] = decodeXor("", "");
        decodedStrings[constantTable[36]] = decryptDes("", "");
        decodedStrings[constantTable[38]] = decryptDes("", "");
        decodedStrings[constantTable[39]] = decodeXor("", "");
        decodedStrings[constantTable[40]] = decryptHashedKey("", "");
        decodedStrings[constantTable[41]] = decodeXor("", "");
        decodedStrings[constantTable[42]] = decryptHashedKey("", "");
        decodedStrings[constantTable[43]] = decryptHashedKey("", "");
        decodedStrings[constantTable[45]] = decryptHashedKey("", "");
        decodedStrings[constantTable[46]] = decodeXor("", "");
        decodedStrings[constantTable[47]] = decryptDes("", "");
        decodedStrings[constantTable[48]] = decryptDes("", "");
        decodedStrings[constantTable[55]] = decodeXor("", "");
        decodedStrings[constantTable[56]] = decodeXor("", "");
        decodedStrings[constantTable[57]] = decryptDes("", "");
        decodedStrings[constantTable[60]] = decodeXor("", "");
        decodedStrings[constantTable[61]] = decryptDes("", "");
        decodedStrings[constantTable[62]] = decodeXor("", "");
        decodedStrings[constantTable[63]] = decodeXor("", "");
        decodedStrings[constantTable[64]] = decryptHashedKey("", "");
        decodedStrings[constantTable[65]] = decryptHashedKey("", "");
        decodedStrings[constantTable[66]] = decryptDes("", "");
        decodedStrings[constantTable[67]] = decryptDes("", "");
        decodedStrings[constantTable[68]] = decryptHashedKey("", "");
        decodedStrings[constantTable[69]] = decodeXor("", "");
        decodedStrings[constantTable[70]] = decryptDes("", "");
        decodedStrings[constantTable[3]] = decryptHashedKey("", "");
        decodedStrings[constantTable[71]] = decryptHashedKey("", "");
        decodedStrings[constantTable[72]] = decryptHashedKey("", "");
        decodedStrings[constantTable[73]] = decryptHashedKey("", "");
        decodedStrings[constantTable[74]] = decryptHashedKey("", "");
        decodedStrings[constantTable[24]] = decodeXor("", "");
        decodedStrings[constantTable[75]] = decryptHashedKey("", "");
        decodedStrings[constantTable[76]] = decodeXor("", "");
        decodedStrings[constantTable[77]] = decodeXor("", "");
        decodedStrings[constantTable[78]] = decryptDes("", "");
        decodedStrings[constantTable[79]] = decryptHashedKey("", "");
        decodedStrings[constantTable[80]] = decryptHashedKey("", "");
        decodedStrings[constantTable[81]] = decryptDes("", "");
        decodedStrings[constantTable[82]] = decodeXor("", "");
        decodedStrings[constantTable[83]] = decryptHashedKey("", "");
        decodedStrings[constantTable[84]] = decryptDes("", "");
        decodedStrings[constantTable[85]] = decodeXor("", "");
        decodedStrings[constantTable[86]] = decodeXor("", "");
        decodedStrings[constantTable[87]] = decryptDes("", "");
        decodedStrings[constantTable[88]] = decryptDes("", "");
        decodedStrings[constantTable[89]] = decodeXor("", "");
        decodedStrings[constantTable[100]] = decryptDes("", "");
        decodedStrings[constantTable[101]] = decodeXor("", "");
        decodedStrings[constantTable[102]] = decodeXor("", "");
        decodedStrings[constantTable[109]] = decryptHashedKey("", "");
        decodedStrings[constantTable[110]] = decryptHashedKey("", "");
        decodedStrings[constantTable[111]] = decryptHashedKey("", "");
        decodedStrings[constantTable[130]] = decryptHashedKey("", "");
        decodedStrings[constantTable[131]] = decodeXor("", "");
        decodedStrings[constantTable[132]] = decryptHashedKey("", "");
        decodedStrings[constantTable[133]] = decryptDes("", "");
        decodedStrings[constantTable[134]] = decryptDes("",
                "");
        decodedStrings[constantTable[135]] = decryptHashedKey("", "");
    }

    // True when the inventory holds every required supply item.
    private static boolean hasSupplies() {
        int[] ids = new int[]{constantTable[14], constantTable[12], constantTable[15]};
        int index = constantTable[1];
        while (isLess(index, ids.length)) {
            if (isFalse((Inventory.contains(new int[]{ids[index]})) ? constantTable[0] : constantTable[1])) {
                return constantTable[1] != 0;
            }
            index++;
        }
        return constantTable[0] != 0;
    }

    private static void runBankingRoutine() {
        if (isTrue((running) ? constantTable[0] : constantTable[1])) {
            TaskRunner.run(withdrawRequests);
            if (isLess(withdrawRequests.size(), constantTable[0])) {
                System.out.println(decodedStrings[constantTable[1]]);
                running = constantTable[1] != 0;
            }
        }

        if (isFalse((running) ? constantTable[0] : constantTable[1])) {
            if (isLess(Skills.getLevel(Skill.MAGIC), constantTable[2])) {
                SkillHelper.runCycle();
            }

            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constantTable[2])
                    && isLess(Skills.getLevel(Skill.PRAYER), constantTable[3])) {
                WildyBankTask.runBankingRoutine();
            }

            if (isAtLeast(Skills.getLevel(Skill.PRAYER), constantTable[3])) {
                if (isTrue((Inventory.contains(ItemIds.burningAmuletIds)) ? constantTable[0] : constantTable[1])) {
                    Inventory.getFirst(ItemIds.burningAmuletIds).interact(decodedStrings[constantTable[0]]);
                }
            }

            if (isFalse((hasSupplies()) ? constantTable[0] : constantTable[1])
                    && isLess(GameStateReader.getVarp(questVarpId), constantTable[0])
                    && isAtLeast(Skills.getLevel(Skill.MAGIC), constantTable[2])
                    && isAtLeast(Skills.getLevel(Skill.PRAYER), constantTable[3])) {
                BankLocation bankLocation = BankLocation.getNearest();

                if (isNotNull(bankLocation)
                        && isFalse((bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                    AccBuilderEasyClues.status = decodedStrings[constantTable[4]];
                    BankNavigator.walkToBank(bankLocation);
                }

                if (isNotNull(bankLocation)
                        && isTrue((bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                    if (isFalse((Bank.isOpen()) ? constantTable[0] : constantTable[1])) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constantTable[5]);
                    }

                    if (isTrue((Bank.isOpen()) ? constantTable[0] : constantTable[1])) {
                        AccBuilderEasyClues.status = decodedStrings[constantTable[6]];

                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constantTable[7]);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constantTable[4]);
                        }

                        if (isTrue((Bank.contains(new int[]{constantTable[8]})) ? constantTable[0] : constantTable[1])
                                && !(isAtLeast(Bank.getFirst(constantTable[8]).getQuantity(), constantTable[9]))) {
                            queueWithdrawals();
                            System.out.println(decodedStrings[constantTable[7]]);
                            running = (constantTable[0] != 0);
                            return;
                        }

                        if (isTrue((Bank.contains(new int[]{constantTable[10]})) ? constantTable[0] : constantTable[1])
                                && !(isAtLeast(Bank.getFirst(constantTable[10]).getQuantity(), constantTable[9]))) {
                            queueWithdrawals();
                            System.out.println(decodedStrings[constantTable[7]]);
                            running = (constantTable[0] != 0);
                            return;
                        }

                        if (isTrue((Bank.contains(new int[]{constantTable[11]})) ? constantTable[0] : constantTable[1])
                                && !(isAtLeast(Bank.getFirst(constantTable[11]).getQuantity(), constantTable[9]))) {
                            queueWithdrawals();
                            System.out.println(decodedStrings[constantTable[7]]);
                            running = (constantTable[0] != 0);
                            return;
                        }

                        if (isTrue((Bank.contains(new int[]{constantTable[12]})) ? constantTable[0] : constantTable[1])
                                && isLess(Bank.getFirst(constantTable[12]).getQuantity(), constantTable[13])) {
                            queueWithdrawals();
                            System.out.println(decodedStrings[constantTable[7]]);
                            running = (constantTable[0] != 0);
                            return;
                        }

                        if (isFalse((GameStateReader.hasAllBanked(new int[]{
                                constantTable[14],
                                constantTable[12],
                                constantTable[15],
                                constantTable[11],
                                constantTable[10],
                                constantTable[8]})) ? constantTable[0] : constantTable[1])) {
                            queueWithdrawals();
                            System.out.println(decodedStrings[constantTable[16]]);
                            running = (constantTable[0] != 0);
                            return;
                        }

                        while (isFalse((BankClueTask2.equipmentHasKit()) ? constantTable[0] : constantTable[1])) {
                            BankClueTask2.runBankTask();
                            Time.sleepTicks(constantTable[0]);
                        }

                        if (isFalse((Bank.isOpen()) ? constantTable[0] : constantTable[1])) {
                            BankNavigator.openNearestBank();
                            Time.sleepTicks(constantTable[13]);
                        }

                        if (isTrue((GameStateReader.hasAllBanked(new int[]{
                                constantTable[14],
                                constantTable[12],
                                constantTable[15],
                                constantTable[18],
                                constantTable[11],
                                constantTable[10],
                                constantTable[8]})) ? constantTable[0] : constantTable[1])) {
                            BankNavigator.withdrawIfPresent(constantTable[18], constantTable[7]);
                            BankNavigator.withdrawUntilInInventory(ItemIds.ringOfDuelingIds, constantTable[0]);
                            BankNavigator.withdrawIfPresent(constantTable[12], constantTable[13]);
                            BankNavigator.withdrawIfPresent(constantTable[19], constantTable[20]);
                            BankNavigator.withdrawIfPresent(constantTable[15], constantTable[6]);
                            BankNavigator.withdrawIfPresent(constantTable[14], constantTable[21]);

                            if (isTrue((Bank.contains(new int[]{constantTable[8]})) ? constantTable[0] : constantTable[1])
                                    && isLess(Inventory.getCount(new int[]{constantTable[8]}), constantTable[0])) {
                                Bank.withdraw(constantTable[8], constantTable[22], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constantTable[0]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{constantTable[8]})), constantTable[5]);
                            }

                            if (isTrue((Bank.contains(new int[]{constantTable[11]})) ? constantTable[0] : constantTable[1])
                                    && isLess(Inventory.getCount(new int[]{constantTable[11]}), constantTable[0])) {
                                Bank.withdraw(constantTable[11], constantTable[23], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constantTable[0]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{constantTable[11]})), constantTable[5]);
                            }

                            if (isLess(Skills.getLevel(Skill.MAGIC), constantTable[2])) {
                                BankNavigator.withdrawIfPresent(constantTable[10], constantTable[22]);
                            }
                        }
                    }
                }
            }

            if (isTrue((Inventory.contains(ItemIds.staminaPotionIds)) ? constantTable[0] : constantTable[1])
                    && isLess(Movement.getRunEnergy(), constantTable[24])) {
                Inventory.getFirst(ItemIds.staminaPotionIds).interact(decodedStrings[constantTable[13]]);
                Time.sleepTicks(constantTable[0]);
            }

            if (isNegative(compareDoubles(GameStateReader.getHitpointsPercent(), 50.0))
                    && isTrue((Inventory.contains(constantTable[19])) ? constantTable[0] : constantTable[1])) {
                Inventory.getFirst(constantTable[19]).interact(decodedStrings[constantTable[17]]);
                Time.sleepTicks(constantTable[0]);
            }

            if (isTrue((hasSupplies()) ? constantTable[0] : constantTable[1])
                    && isLess(GameStateReader.getVarp(questVarpId), constantTable[0])) {
                if (isFalse((innerArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                    travelToAnchor();
                }

                if (isTrue((innerArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                    DialogHandler.talkToNpc(decodedStrings[constantTable[20]], dialogOptions);
                }
            }

            if ((!isNotEqual(GameStateReader.getVarp(questVarpId), constantTable[0])
                    || !isNotEqual(GameStateReader.getVarp(questVarpId), constantTable[4])
                    || isEqual(GameStateReader.getVarp(questVarpId), constantTable[6]))
                    && isFalse((innerArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])
                    && isFalse((outerArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(southPoint), constantTable[20])
                        && isFalse((Dialog.isOpen()) ? constantTable[0] : constantTable[1])) {
                    AccBuilderEasyClues.status = decodedStrings[constantTable[25]];
                    Movement.walkTo(southPoint);
                    Time.sleepTicks(constantTable[0]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(southPoint), constantTable[20])) {
                    DialogHandler.talkToNpc(decodedStrings[constantTable[21]], dialogOptions);
                }
            }

            if (isEqual(GameStateReader.getVarp(questVarpId), constantTable[7])) {
                cycleCount = constantTable[1];

                if (isFalse(Vars.getBit(constantTable[26]))) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(eastPoint), constantTable[7])) {
                        AccBuilderEasyClues.status = decodedStrings[constantTable[27]];
                        Movement.walkTo(eastPoint);
                        Time.sleepTicks(constantTable[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(eastPoint), constantTable[7])) {
                        if (isTrue((TileObjects.getNearest(new String[]{decodedStrings[constantTable[28]]}).hasAction(decodedStrings[constantTable[2]])) ? constantTable[0] : constantTable[1])) {
                            TileObjects.getNearest(new String[]{decodedStrings[constantTable[29]]}).interact(decodedStrings[constantTable[30]]);
                            Time.sleepTicks(constantTable[6]);
                        }

                        if (isFalse((TileObjects.getNearest(new String[]{decodedStrings[constantTable[31]]}).hasAction(decodedStrings[constantTable[32]])) ? constantTable[0] : constantTable[1])) {
                            DialogHandler.talkToNpc(decodedStrings[constantTable[33]], dialogOptions);
                        }
                    }
                }

                if (isEqual(Vars.getBit(constantTable[26]), constantTable[0])
                        && isFalse(Vars.getBit(constantTable[34]))) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(westPoint), constantTable[13])) {
                        AccBuilderEasyClues.status = decodedStrings[constantTable[35]];
                        Movement.walkTo(westPoint);
                        Time.sleepTicks(constantTable[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(westPoint), constantTable[13])) {
                        DialogHandler.talkToNpc(decodedStrings[constantTable[36]], dialogOptions);
                    }
                }

                if (isEqual(Vars.getBit(constantTable[26]), constantTable[0])
                        && isEqual(Vars.getBit(constantTable[34]), constantTable[0])
                        && isFalse(Vars.getBit(constantTable[37]))) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(northEastPoint), constantTable[13])) {
                        AccBuilderEasyClues.status = decodedStrings[constantTable[38]];
                        Movement.walkTo(northEastPoint);
                        Time.sleepTicks(constantTable[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(northEastPoint), constantTable[13])) {
                        DialogHandler.talkToNpc(decodedStrings[constantTable[39]], dialogOptions);
                    }
                }

                if (isEqual(Vars.getBit(constantTable[26]), constantTable[0])
                        && isEqual(Vars.getBit(constantTable[34]), constantTable[0])
                        && isEqual(Vars.getBit(constantTable[37]), constantTable[0])) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(centerPoint), constantTable[4])) {
                        AccBuilderEasyClues.status = decodedStrings[constantTable[40]];
                        Movement.walkTo(centerPoint);
                        Time.sleepTicks(constantTable[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(centerPoint), constantTable[4])) {
                        AccBuilderEasyClues.status = decodedStrings[constantTable[41]];

                        if (isFalse((Dialog.isOpen()) ? constantTable[0] : constantTable[1])) {
                            TileObjects.getNearest(new String[]{decodedStrings[constantTable[42]]}).interact(decodedStrings[constantTable[43]]);
                            Time.sleepTicks(constantTable[6]);
                        }

                        int choiceBit = Vars.getBit(constantTable[44]);

                        if (isFalse((Dialog.getOptions().isEmpty()) ? constantTable[0] : constantTable[1])) {
                            System.out.println("" + choiceBit);

                            if (isFalse(choiceBit)) {
                                Dialog.chooseOption(new String[]{decodedStrings[constantTable[45]]});
                            }

                            if (isEqual(choiceBit, constantTable[0])) {
                                Dialog.chooseOption(new String[]{decodedStrings[constantTable[46]]});
                            }

                            if (isEqual(choiceBit, constantTable[4])) {
                                Dialog.chooseOption(new String[]{decodedStrings[constantTable[47]]});
                            }

                            if (isEqual(choiceBit, constantTable[6])) {
                                Dialog.chooseOption(new String[]{decodedStrings[constantTable[48]]});
                            }

                            Time.sleepTicks(constantTable[4]);
                        }
                    }
                }
            }

            if (isEqual(GameStateReader.getVarp(questVarpId), constantTable[16])) {
                WorldArea westArea = new WorldArea(constantTable[49], constantTable[50], constantTable[17], constantTable[16], constantTable[1]);

                if (isFalse(Players.getLocal().getWorldLocation().getPlane())) {
                    WorldArea topFloorArea = new WorldArea(constantTable[51], constantTable[50], constantTable[28], constantTable[13], constantTable[1]);
                    WorldArea topFloorArea2 = new WorldArea(constantTable[51], constantTable[52], constantTable[7], constantTable[16], constantTable[1]);
                    WorldArea middleArea = new WorldArea(constantTable[53], constantTable[54], constantTable[7], constantTable[4], constantTable[1]);
                    WorldArea topFloorArea3 = new WorldArea(constantTable[53], constantTable[52], constantTable[6], constantTable[6], constantTable[1]);

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(stairPoint), constantTable[4])
                            && isFalse((topFloorArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])
                            && isFalse((topFloorArea2.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])
                            && isFalse((middleArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])
                            && isFalse((topFloorArea3.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                        AccBuilderEasyClues.status = decodedStrings[constantTable[55]];
                        Movement.walkTo(stairPoint);
                        Time.sleepTicks(constantTable[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(stairPoint), constantTable[4])
                            && isFalse((westArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                        TileObjects.getNearest(new String[]{decodedStrings[constantTable[56]]}).interact(decodedStrings[constantTable[57]]);
                        Time.sleepTicks(constantTable[4]);
                    }

                    if (isTrue((westArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constantTable[58], constantTable[59], constantTable[1])), constantTable[4])) {
                            Movement.walkTo(new WorldPoint(constantTable[58], constantTable[59], constantTable[1]));
                            Time.sleepTicks(constantTable[0]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constantTable[58], constantTable[59], constantTable[1])), constantTable[4])) {
                            if (isTrue((TileObjects.getNearest(new String[]{decodedStrings[constantTable[60]]}).hasAction(decodedStrings[constantTable[61]])) ? constantTable[0] : constantTable[1])) {
                                TileObjects.getNearest(new String[]{decodedStrings[constantTable[62]]}).interact(decodedStrings[constantTable[63]]);
                                Time.sleepTicks(constantTable[4]);
                            }

                            if (isFalse((TileObjects.getNearest(new String[]{decodedStrings[constantTable[64]]}).hasAction(decodedStrings[constantTable[65]])) ? constantTable[0] : constantTable[1])) {
                                TileObjects.getNearest(new String[]{decodedStrings[constantTable[66]]}).interact(decodedStrings[constantTable[67]]);
                                Time.sleepTicks(constantTable[16]);
                            }
                        }

                        if (isTrue((topFloorArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])
                                || isTrue((topFloorArea2.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])
                                || isTrue((middleArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])
                                || isTrue((topFloorArea3.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                            TileObjects.getNearest(new String[]{decodedStrings[constantTable[68]]}).interact(decodedStrings[constantTable[69]]);
                            Time.sleepTicks(constantTable[16]);
                        }
                    }
                }

                if (isEqual(Players.getLocal().getWorldLocation().getPlane(), constantTable[0])) {
                    AccBuilderEasyClues.status = decodedStrings[constantTable[70]];

                    if (isNotNull(TileObjects.getNearest(new String[]{decodedStrings[constantTable[3]]}))) {
                        TileObjects.getNearest(new String[]{decodedStrings[constantTable[71]]}).interact(decodedStrings[constantTable[72]]);
                        Time.sleepTicks(constantTable[16]);
                    }

                    if (isNotNull(TileObjects.getNearest(new String[]{decodedStrings[constantTable[73]]}))) {
                        TileObjects.getNearest(new String[]{decodedStrings[constantTable[74]]}).interact(decodedStrings[constantTable[24]]);
                        Time.sleepTicks(constantTable[4]);
                    }
                }
            }

            if (isEqual(GameStateReader.getVarp(questVarpId), constantTable[13])) {
                if (isFalse((innerArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                    travelToAnchor();
                }

                if (isTrue((innerArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                    DialogHandler.talkToNpc(decodedStrings[constantTable[75]], dialogOptions);
                }
            }

            if (isEqual(GameStateReader.getVarp(questVarpId), constantTable[17])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(npcPoint), constantTable[25])) {
                    AccBuilderEasyClues.status = decodedStrings[constantTable[76]];
                    Movement.walkTo(npcPoint);
                    Time.sleepTicks(constantTable[4]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(npcPoint), constantTable[25])) {
                    if (isFalse((SkillHelper.hasSpellVarbit()) ? constantTable[0] : constantTable[1])) {
                        SkillHelper.handleWidgets();
                    }

                    NPC targetNpc = NPCs.getNearest(new String[]{decodedStrings[constantTable[77]]});
                    NPC attackingNpc = NPCs.getNearest(npc -> isTrue((npc.getName().contains(decodedStrings[constantTable[111]])) ? constantTable[0] : constantTable[1]) && isSameRef(npc.getInteracting(), Players.getLocal()));

                    if (isNotNull(targetNpc) && isNull(attackingNpc)) {
                        if (isFalse((targetNpc.hasAction(decodedStrings[constantTable[78]])) ? constantTable[0] : constantTable[1])) {
                            DialogHandler.talkToNpc(decodedStrings[constantTable[79]], dialogOptions);
                        }

                        if (isTrue((targetNpc.hasAction(decodedStrings[constantTable[80]])) ? constantTable[0] : constantTable[1])
                                && isNull(Players.getLocal().getInteracting())) {
                            AccBuilderEasyClues.status = decodedStrings[constantTable[81]];

                            if (isFalse((Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) ? constantTable[0] : constantTable[1])) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }
                        }
                    }

                    if (isLess(Prayers.getPoints(), constantTable[40])
                            && isTrue((Inventory.contains(ItemIds.prayerPotionIds)) ? constantTable[0] : constantTable[1])) {
                        Inventory.getFirst(ItemIds.prayerPotionIds).interact(decodedStrings[constantTable[82]]);
                        Time.sleepTicks(constantTable[0]);
                    }

                    DialogHandler.handleDialog(dialogOptions);
                }
            }

            if (isEqual(GameStateReader.getVarp(questVarpId), constantTable[20])) {
                if (isFalse((Inventory.contains(decodedStrings[constantTable[83]])) ? constantTable[0] : constantTable[1])) {
                    AccBuilderEasyClues.status = decodedStrings[constantTable[84]];
                    TileItems.getNearest(new String[]{decodedStrings[constantTable[85]]}).interact(decodedStrings[constantTable[86]]);
                    Time.sleepTicks(constantTable[7]);
                }

                if (isTrue((Inventory.contains(decodedStrings[constantTable[87]])) ? constantTable[0] : constantTable[1])) {
                    if (isTrue((Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) ? constantTable[0] : constantTable[1])) {
                        Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                    }

                    if (isFalse((innerArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                        travelToAnchor();
                    }

                    if (isTrue((innerArea.contains(Players.getLocal().getWorldLocation())) ? constantTable[0] : constantTable[1])) {
                        if (isLess(cycleCount, constantTable[0])) {
                            ReportSender.reportCount += constantTable[0];
                            ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                            cycleCount += constantTable[0];
                            ReportSender.reportCount = constantTable[1];
                            restartPending = (constantTable[1] != 0);
                        }

                        DialogHandler.talkToNpc(decodedStrings[constantTable[88]], dialogOptions);
                    }
                }
            }

            DialogHandler.handleDialog(dialogOptions);
        }
    }

    @Override
    public boolean isReady() {
        return constantTable[1] != 0;
    }

    @Override
    public boolean isValid() {
        return (isAtLeast(GameStateReader.getVarp(questVarpId), constantTable[25]) ? constantTable[0] : constantTable[1]) != 0;
    }

    @Override
    public String getLabel() {
        return decodedStrings[constantTable[109]];
    }

    private static void queueWithdrawals() {
        if (isFalse((Bank.contains(new int[]{constantTable[12]})) ? constantTable[0] : constantTable[1])
                || (isTrue((Bank.contains(new int[]{constantTable[12]})) ? constantTable[0] : constantTable[1])
                && isLess(Bank.getFirst(constantTable[12]).getQuantity(), constantTable[13]))) {
            withdrawRequests.add(new Triad(constantTable[12], constantTable[13], constantTable[103]));
        }

        if (isFalse(
                Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[constantTable[110]])) ? constantTable[0] : constantTable[1])) {
            withdrawRequests.add(new Triad(constantTable[104], constantTable[16], constantTable[105]));
        }

        if (isTrue((Bank.contains(new int[]{constantTable[15]})) ? constantTable[0] : constantTable[1])
                && isLess(Bank.getFirst(constantTable[15]).getQuantity(), constantTable[7])) {
            withdrawRequests.add(new Triad(constantTable[15], constantTable[7] - Bank.getFirst(constantTable[15]).getQuantity(), constantTable[106]));
        }

        if (isFalse((Bank.contains(new int[]{constantTable[10]})) ? constantTable[0] : constantTable[1])
                || (isTrue((Bank.contains(new int[]{constantTable[10]})) ? constantTable[0] : constantTable[1])
                && isLess(Bank.getFirst(constantTable[10]).getQuantity(), constantTable[9]))) {
            withdrawRequests.add(new Triad(constantTable[10], constantTable[9], constantTable[21]));
        }

        if (isFalse((Bank.contains(new int[]{constantTable[8]})) ? constantTable[0] : constantTable[1])
                || (isTrue((Bank.contains(new int[]{constantTable[8]})) ? constantTable[0] : constantTable[1])
                && isLess(Bank.getFirst(constantTable[8]).getQuantity(), constantTable[9]))) {
            withdrawRequests.add(new Triad(constantTable[8], constantTable[9], constantTable[21]));
        }

        if (isFalse((Bank.contains(new int[]{constantTable[11]})) ? constantTable[0] : constantTable[1])
                || (isTrue((Bank.contains(new int[]{constantTable[11]})) ? constantTable[0] : constantTable[1])
                && isLess(Bank.getFirst(constantTable[11]).getQuantity(), constantTable[9]))) {
            withdrawRequests.add(new Triad(constantTable[11], constantTable[9], constantTable[21]));
        }

        if (isFalse((Bank.contains(new int[]{constantTable[15]})) ? constantTable[0] : constantTable[1])) {
            withdrawRequests.add(new Triad(constantTable[15], constantTable[7], constantTable[106]));
        }

        if (isFalse((Bank.contains(new int[]{constantTable[18]})) ? constantTable[0] : constantTable[1])
                || isLess(Bank.getFirst(constantTable[18]).getQuantity(), constantTable[7])) {
            withdrawRequests.add(new Triad(constantTable[18], constantTable[7], DialogConstants.staminaPotionPrice));
        }

        if (isFalse((Bank.contains(new int[]{constantTable[14]})) ? constantTable[0] : constantTable[1])
                || (isTrue((Bank.contains(new int[]{constantTable[14]})) ? constantTable[0] : constantTable[1])
                && isLess(Bank.getFirst(constantTable[14]).getQuantity(), constantTable[30]))) {
            withdrawRequests.add(new Triad(constantTable[14], constantTable[66], constantTable[107]));
        }
    }
}
