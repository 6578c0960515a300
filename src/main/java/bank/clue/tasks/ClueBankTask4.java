/*
 * Runs one multi-stage in-game errand as a Task. Each getCount call makes one pass of runMainLoop,
 * which reads a progress value through GameStateReader.getVarp(questVarpId) and performs whichever
 * stage blocks match it: walking to fixed WorldPoints, talking to NPCs, using items on objects and
 * answering dialogs with the shared dialogOptions. Before the first stage it banks for a fixed set
 * of item ids. If any are missing, collectBankItems queues Triad entries in bankItems and sets
 * running, and later passes hand that list to TaskRunner until it is empty. All state is static:
 * the static initializer builds ints, then strings, then the points and options that index into
 * both. isValid reports completion once both progress values reach their final thresholds.
 */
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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

/**
 * Every field and helper is static; only the four Task methods are instance methods. All instances
 * therefore share one progress state, one bank-item queue and one object work list, and a second
 * instance would act on the same flags.
 */
public class ClueBankTask4 implements Task
{
    /**
     * Text table filled by initStrings. Every NPC name, object name, action, status message and
     * dialog option the stages use is read as strings[ints[k]], so both tables must exist before
     * any other static member is built.
     */
    private static String[] strings;
    /**
     * Id whose value from GameStateReader.getVarp acts as the main stage number. runMainLoop
     * compares that value with entries of ints to pick the stage blocks that run, and isValid
     * requires it to reach ints[72].
     */
    public static int questVarpId;
    /**
     * Gate for the report sent in the stages from ints[13] to below ints[72]. The report runs only
     * while cycle is below ints[0]; each report raises cycle by ints[0], and the stage equal to
     * ints[6] sets it back to ints[1].
     */
    static int cycle;
    public static final WorldPoint stairsPoint;
    /**
     * Queue of Triad entries that collectBankItems adds for each required item the bank lacks.
     * While running is set, runMainLoop passes it to TaskRunner.run every pass and ends that mode
     * once it is empty.
     */
    public static List<Triad> bankItems;
    /**
     * Target of the stage equal to ints[0] and of the first half of stage ints[10]. Both walk here
     * while farther than ints[5] tiles and act on a named object once within that radius.
     */
    public static final WorldPoint startPoint;
    /**
     * Target of the first NPC conversation and of the second half of stage ints[10]. The arrival
     * radius is ints[10] tiles, checked with isGreater to walk and isAtMost to talk.
     */
    public static final WorldPoint altarPoint;
    public static final WorldPoint wellPoint;
    /**
     * True while a bank-item list is being processed; every stage block sits behind its inverse,
     * so nothing else in runMainLoop runs while it is set.
     */
    public static boolean running;
    private static int[] ints;
    public static final WorldPoint doorPoint;
    /**
     * Options handed to every DialogHandler call in this class. They are built once in the static
     * initializer and shared by all stages, so a change here affects every conversation.
     */
    static String[] dialogOptions;
    /**
     * Cleared right after each report in the reporting stage.
     */
    static boolean banked;
    /**
     * Built with ints[5] as its plane, while the other points use ints[1]. The furnace steps close
     * any open dialog and walk here while farther than ints[10] tiles.
     */
    public static final WorldPoint furnacePoint;
    /**
     * Work list for useItemOnObjects. That method appends seven object ids and removes them from
     * the head one at a time. Because the list is static, ids left behind when its loop breaks
     * early stay queued ahead of the next call's ids.
     */
    static ArrayList<Integer> objectIds;
    /**
     * Second progress id. The final stage runs while its value is below ints[3], and isValid needs
     * it to be at least ints[3].
     */
    public static int secondaryVarpId;
    /**
     * Set once the start-point dialog text contains strings[ints[43]]. In stage ints[10] it
     * switches from the start-point conversation to the altar conversation, and nothing in this
     * class resets it, so the switch holds for the life of the class.
     */
    public static boolean dialogSeen;
    /**
     * Target of the processing step in stage ints[3]. Once the player is within ints[13] tiles,
     * control passes to the blocking useItemOnObjects loop.
     */
    public static final WorldPoint spinnerPoint;
    /**
     * Destination of the late stages, reached through the outer-area, inner-area and waypoint
     * route that appears in stage ints[18], in the return trip and in walkAndInteract. The arrival
     * radius is ints[3] tiles throughout.
     */
    public static final WorldPoint zonePoint;
    
    static {
        // initInts has to run first. initStrings sizes its array from ints[185] and indexes it
        // through ints, and every point and option below reads ints, so swapping these two calls
        // would fail on a null array.
        initInts();
        initStrings();
        // WorldPoint takes x, y and plane, each read from ints. Entries are shared: ints[152] is
        // the y of both startPoint and furnacePoint, and ints[25] is the x of doorPoint and of the
        // waypoints used later. Editing one entry moves every point that reads it.
        altarPoint = new WorldPoint(ClueBankTask4.ints[149], ClueBankTask4.ints[150], ClueBankTask4.ints[1]);
        startPoint = new WorldPoint(ClueBankTask4.ints[151], ClueBankTask4.ints[152], ClueBankTask4.ints[1]);
        doorPoint = new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[153], ClueBankTask4.ints[1]);
        stairsPoint = new WorldPoint(ClueBankTask4.ints[154], ClueBankTask4.ints[155], ClueBankTask4.ints[1]);
        furnacePoint = new WorldPoint(ClueBankTask4.ints[156], ClueBankTask4.ints[152], ClueBankTask4.ints[5]);
        wellPoint = new WorldPoint(ClueBankTask4.ints[157], ClueBankTask4.ints[158], ClueBankTask4.ints[1]);
        spinnerPoint = new WorldPoint(ClueBankTask4.ints[159], ClueBankTask4.ints[160], ClueBankTask4.ints[1]);
        zonePoint = new WorldPoint(ClueBankTask4.ints[161], ClueBankTask4.ints[162], ClueBankTask4.ints[1]);
        bankItems = new ArrayList<>();
        questVarpId = ClueBankTask4.ints[163];
        secondaryVarpId = ClueBankTask4.ints[164];
        // The array has ints[31] slots and receives twenty assignments. Both the slot index and
        // the string index come from ints, so adding an option takes both a slot constant and a
        // matching entry in strings.
        final String[] dialogOptions = new String[ClueBankTask4.ints[31]];
        dialogOptions[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[165]];
        dialogOptions[ClueBankTask4.ints[0]] = ClueBankTask4.strings[ClueBankTask4.ints[166]];
        dialogOptions[ClueBankTask4.ints[5]] = ClueBankTask4.strings[ClueBankTask4.ints[167]];
        dialogOptions[ClueBankTask4.ints[10]] = ClueBankTask4.strings[ClueBankTask4.ints[168]];
        dialogOptions[ClueBankTask4.ints[6]] = ClueBankTask4.strings[ClueBankTask4.ints[169]];
        dialogOptions[ClueBankTask4.ints[3]] = ClueBankTask4.strings[ClueBankTask4.ints[170]];
        dialogOptions[ClueBankTask4.ints[16]] = ClueBankTask4.strings[ClueBankTask4.ints[171]];
        dialogOptions[ClueBankTask4.ints[17]] = ClueBankTask4.strings[ClueBankTask4.ints[172]];
        dialogOptions[ClueBankTask4.ints[18]] = ClueBankTask4.strings[ClueBankTask4.ints[173]];
        dialogOptions[ClueBankTask4.ints[19]] = ClueBankTask4.strings[ClueBankTask4.ints[174]];
        dialogOptions[ClueBankTask4.ints[13]] = ClueBankTask4.strings[ClueBankTask4.ints[175]];
        dialogOptions[ClueBankTask4.ints[20]] = ClueBankTask4.strings[ClueBankTask4.ints[176]];
        dialogOptions[ClueBankTask4.ints[21]] = ClueBankTask4.strings[ClueBankTask4.ints[177]];
        dialogOptions[ClueBankTask4.ints[22]] = ClueBankTask4.strings[ClueBankTask4.ints[178]];
        dialogOptions[ClueBankTask4.ints[23]] = ClueBankTask4.strings[ClueBankTask4.ints[179]];
        dialogOptions[ClueBankTask4.ints[24]] = ClueBankTask4.strings[ClueBankTask4.ints[180]];
        dialogOptions[ClueBankTask4.ints[27]] = ClueBankTask4.strings[ClueBankTask4.ints[181]];
        dialogOptions[ClueBankTask4.ints[28]] = ClueBankTask4.strings[ClueBankTask4.ints[182]];
        dialogOptions[ClueBankTask4.ints[29]] = ClueBankTask4.strings[ClueBankTask4.ints[183]];
        dialogOptions[ClueBankTask4.ints[30]] = ClueBankTask4.strings[ClueBankTask4.ints[184]];
        // The local array is published to the field only after all slots are filled.
        ClueBankTask4.dialogOptions = dialogOptions;
        objectIds = new ArrayList<>();
    }
    
    /**
     * Used on inventory and equipment sizes and on item counts, so a count of zero counts as
     * absent.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    @Override
    public boolean isReady() {
        // Reads no game state; the result depends only on whether ints[1] is non-zero.
        return ClueBankTask4.ints[1] != 0;
    }
    
    // Base64-decodes the input, then XORs it with the repeated key
    private static String decodeXor(String encoded, final String key) {
        // The Base64 bytes are turned into a UTF-8 string before the XOR step, so the XOR works on
        // chars rather than raw bytes. Byte runs that are not valid UTF-8 become replacement chars
        // first.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder builder = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        // keyIndex advances once per char and wraps by the key length. For example, a two-char key
        // k0 k1 applied to four chars uses k0, k1, k0, k1.
        int keyIndex = ClueBankTask4.ints[1];
        final char[] chars = encoded.toCharArray();
        for (int length = chars.length, i = ClueBankTask4.ints[1]; isLess(i, length); ++i) {
            builder.append((char)(chars[i] ^ keyChars[keyIndex % keyChars.length]));
            "".length();
            ++keyIndex;
            "".length();
            if ("   ".length() <= " ".length()) {
                return null;
            }
        }
        return String.valueOf(builder);
    }
    
    // Numeric constants used throughout this task
    private static void initInts() {
        // The table has 186 entries. Index 185 holds the size of the strings table, indices 149 to
        // 162 hold the coordinates of the named points, and 163 and 164 hold the two progress ids.
        ClueBankTask4.ints = new int[186];
        // ints[0], ints[5] and ints[10] come from the lengths of one-, two- and three-space
        // strings, so they are 1, 2 and 3. The rest of the table is only ever reached by index.
        ClueBankTask4.ints[0] = " ".length();
        ClueBankTask4.ints[1] = (0x51 ^ 0x14 ^ (8 ^ 0x6c)) & (0x26 ^ 0x41 ^ (0x53 ^ 0x15) ^ -" ".length());
        ClueBankTask4.ints[2] = 0x1f ^ 0x74;
        ClueBankTask4.ints[3] = 0x5d ^ 0x54 ^ (0xcf ^ 0xc3);
        ClueBankTask4.ints[4] = ~0x2c16 & 0x3f9e;
        ClueBankTask4.ints[5] = "  ".length();
        ClueBankTask4.ints[6] = 0xbd ^ 0xb9;
        ClueBankTask4.ints[7] = ~0x4090 & 0x5fd7;
        ClueBankTask4.ints[8] = -(~0x5d6 & 0x75df) & (~0x810 & 0x7f9d);
        ClueBankTask4.ints[9] = -(~0x203 & 0x62bf) & (~4 & 0x7fbf);
        ClueBankTask4.ints[10] = "   ".length();
        ClueBankTask4.ints[11] = -(~0x294c & 0x6f6f) & (~0x884 & 0x7ff7);
        ClueBankTask4.ints[12] = -(~0x188 & 0x6789) & (~0x80 & 0x67fb);
        ClueBankTask4.ints[13] = 0x2d ^ 0x27;
        ClueBankTask4.ints[14] = -(~0x2162 & 0x6be7) & (~0x1000 & 0x5fb7);
        ClueBankTask4.ints[15] = 0xe4 ^ 0x93 ^ (0xd ^ 0x48);
        ClueBankTask4.ints[16] = 0x41 ^ 0x34 ^ (0xca ^ 0xb9);
        ClueBankTask4.ints[17] = 0x88 ^ 0x91 ^ (0x24 ^ 0x3a);
        ClueBankTask4.ints[18] = 5 + 155 - 41 + 50 ^ 142 + 95 - 182 + 106;
        ClueBankTask4.ints[19] = 0x4b ^ 0x66 ^ (0xaf ^ 0x8b);
        ClueBankTask4.ints[20] = 0xbd ^ 0xb6;
        ClueBankTask4.ints[21] = 0x4a ^ 0x46;
        ClueBankTask4.ints[22] = 0xa9 ^ 0xa4;
        ClueBankTask4.ints[23] = 0xb6 ^ 0xa2 ^ (0x5c ^ 0x46);
        ClueBankTask4.ints[24] = 0x61 ^ 0x33 ^ (0x9f ^ 0xc2);
        ClueBankTask4.ints[25] = ~0x72a2 & 0x7fef;
        ClueBankTask4.ints[26] = ~0x200d & 0x2dbf;
        ClueBankTask4.ints[27] = 107 + 33 - 16 + 89 ^ 173 + 11 - 132 + 145;
        ClueBankTask4.ints[28] = 0x4d ^ 0x61 ^ (5 ^ 0x38);
        ClueBankTask4.ints[29] = 106 + 96 - 166 + 148 ^ 74 + 143 - 114 + 67;
        ClueBankTask4.ints[30] = 0x5c ^ 0x4f;
        ClueBankTask4.ints[31] = 0x5e ^ 0x4a;
        ClueBankTask4.ints[32] = 0x86 ^ 0xc0 ^ (0x40 ^ 0x13);
        ClueBankTask4.ints[33] = 0x56 ^ 0x40;
        ClueBankTask4.ints[34] = 141 + 34 - 38 + 77 ^ 34 + 23 - -42 + 94;
        ClueBankTask4.ints[35] = 0x9f ^ 0x8b ^ (0xbe ^ 0xb2);
        ClueBankTask4.ints[36] = 154 + 108 - 128 + 43 ^ 143 + 8 - 105 + 122;
        ClueBankTask4.ints[37] = 0xb ^ 0x45 ^ (0x79 ^ 0x2d);
        ClueBankTask4.ints[38] = 44 + 73 - 88 + 106 ^ 115 + 62 - 142 + 121;
        ClueBankTask4.ints[39] = 111 + 126 - 100 + 24 ^ 32 + 170 - 198 + 185;
        ClueBankTask4.ints[40] = 145 + 153 - 216 + 73 ^ 13 + 107 - 31 + 45;
        ClueBankTask4.ints[41] = 0x51 ^ 0x4f;
        ClueBankTask4.ints[42] = 129 + 3 - 23 + 74 ^ 104 + 37 - 109 + 136;
        ClueBankTask4.ints[43] = 0x16 ^ 0x36;
        ClueBankTask4.ints[44] = 12 + 66 - 61 + 134 ^ 87 + 60 - 57 + 92;
        ClueBankTask4.ints[45] = 0x9a ^ 0xb8;
        ClueBankTask4.ints[46] = 0x90 ^ 0xb3;
        ClueBankTask4.ints[47] = 0x81 ^ 0xa5;
        ClueBankTask4.ints[48] = 0xf3 ^ 0xb9 ^ (0x60 ^ 0xf);
        ClueBankTask4.ints[49] = 162 + 199 - 212 + 82 ^ 152 + 97 - 136 + 80;
        ClueBankTask4.ints[50] = 0x42 ^ 0x65;
        ClueBankTask4.ints[51] = 0x73 ^ 0x5b;
        ClueBankTask4.ints[52] = 0x73 ^ 0x5a;
        ClueBankTask4.ints[53] = 0x3b ^ 0x11;
        ClueBankTask4.ints[54] = -(~0x898 & 0x6aba) & (~0x40 & 0x6fff);
        ClueBankTask4.ints[55] = 21 + 79 - 94 + 129 ^ 6 + 118 - 65 + 113;
        ClueBankTask4.ints[56] = 0x74 ^ 0x58;
        ClueBankTask4.ints[57] = 0x72 ^ 0x5f;
        ClueBankTask4.ints[58] = 0x6c ^ 0x42;
        ClueBankTask4.ints[59] = 86 + 105 - 83 + 62 ^ 34 + 103 - 132 + 128;
        ClueBankTask4.ints[60] = 0xe7 ^ 0xb6 ^ (9 ^ 0x68);
        ClueBankTask4.ints[61] = 0xc1 ^ 0xb6 ^ (0x7f ^ 0x39);
        ClueBankTask4.ints[62] = 74 + 93 - 20 + 37 ^ 14 + 94 - 72 + 103;
        ClueBankTask4.ints[63] = 0xae ^ 0x9a;
        ClueBankTask4.ints[64] = 0x61 ^ 0x54;
        ClueBankTask4.ints[65] = -(~0xec6 & 0x6ee7) & (~0x1000 & 0x7dbd);
        ClueBankTask4.ints[66] = 0x5a ^ 0x7e ^ (0x6f ^ 0x7d);
        ClueBankTask4.ints[67] = 0x5f ^ 0x7d ^ (0xa7 ^ 0xb2);
        ClueBankTask4.ints[68] = 5 ^ 0x3d;
        ClueBankTask4.ints[69] = 0xb7 ^ 0x82 ^ (6 ^ 0xa);
        ClueBankTask4.ints[70] = 0xb6 ^ 0x8c;
        ClueBankTask4.ints[71] = 0xdd ^ 0x83 ^ (0x50 ^ 0x35);
        ClueBankTask4.ints[72] = 0x9b ^ 0xa7;
        ClueBankTask4.ints[73] = 0 ^ 0x3d;
        ClueBankTask4.ints[74] = 0x57 ^ 7 ^ (0x46 ^ 0x28);
        ClueBankTask4.ints[75] = 53 + 147 - -26 + 28 ^ 17 + 73 - -9 + 94;
        ClueBankTask4.ints[76] = 0x54 ^ 0x3a ^ (0x9c ^ 0xb2);
        ClueBankTask4.ints[77] = 7 + 13 - 0 + 214 ^ 85 + 18 - 47 + 115;
        ClueBankTask4.ints[78] = 0x66 ^ 0x4d ^ (0xd6 ^ 0xbf);
        ClueBankTask4.ints[79] = 0xfc ^ 0xbf;
        ClueBankTask4.ints[80] = 0x76 ^ 0x32;
        ClueBankTask4.ints[81] = 142 + 166 - 98 + 3 ^ 75 + 23 - 38 + 84;
        ClueBankTask4.ints[82] = 0xca ^ 0x8c;
        ClueBankTask4.ints[83] = 0x1a ^ 0x36 ^ (0x25 ^ 0x4e);
        ClueBankTask4.ints[84] = 0x2c ^ 0x64;
        ClueBankTask4.ints[85] = 1 ^ 0x48;
        ClueBankTask4.ints[86] = 0x2e ^ 0x64;
        ClueBankTask4.ints[87] = 0xcf ^ 0xa4 ^ (0x8f ^ 0xaf);
        ClueBankTask4.ints[88] = 11 + 26 - 32 + 245 ^ 149 + 51 - 184 + 166;
        ClueBankTask4.ints[89] = 0x14 ^ 0x43 ^ (0x7d ^ 0x67);
        ClueBankTask4.ints[90] = 0x70 ^ 0x3e;
        ClueBankTask4.ints[91] = 0x1f ^ 0x5d ^ (0x7f ^ 0x72);
        ClueBankTask4.ints[92] = 0x91 ^ 0xc1;
        ClueBankTask4.ints[93] = -(~0x1cc0 & 0x5ef1) & (~0x1000 & 0x5f77);
        ClueBankTask4.ints[94] = ~0x4948 & 0x6fdf;
        ClueBankTask4.ints[95] = -(~0x734 & 0x67f7) & (~0x1001 & 0x7dff);
        ClueBankTask4.ints[96] = ~0x4038 & 0x4dbe;
        ClueBankTask4.ints[97] = -(~0x1b5 & 0x63f7) & (~4 & 0x6ff5);
        ClueBankTask4.ints[98] = 0x42 ^ 0x13;
        ClueBankTask4.ints[99] = 0xd6 ^ 0xb5 ^ (0x19 ^ 0x28);
        ClueBankTask4.ints[100] = 0xf1 ^ 0xa2;
        ClueBankTask4.ints[101] = 0x53 ^ 7;
        ClueBankTask4.ints[102] = 0xa ^ 0x5f;
        ClueBankTask4.ints[103] = 0xc9 ^ 0x9a ^ (0x21 ^ 0x24);
        ClueBankTask4.ints[104] = 0x91 ^ 0xc6;
        ClueBankTask4.ints[105] = 0xd3 ^ 0xb8 ^ (0x25 ^ 0x16);
        ClueBankTask4.ints[106] = 103 + 60 - 113 + 171 ^ 99 + 103 - 99 + 29;
        ClueBankTask4.ints[107] = 5 ^ 0x5f;
        ClueBankTask4.ints[108] = 0 ^ 0x44 ^ (0x6c ^ 0x73);
        ClueBankTask4.ints[109] = 21 + 21 - -143 + 18 ^ 15 + 101 - -3 + 32;
        ClueBankTask4.ints[110] = 0x5f ^ 2;
        ClueBankTask4.ints[111] = 1 ^ 0x5f;
        ClueBankTask4.ints[112] = 0xf9 ^ 0xae ^ (0xc9 ^ 0xc1);
        ClueBankTask4.ints[113] = 0x3f ^ 0x5f;
        ClueBankTask4.ints[114] = 0x31 ^ 0x50;
        ClueBankTask4.ints[115] = 0x4c ^ 0x2e;
        ClueBankTask4.ints[116] = 0xa7 ^ 0xc4;
        ClueBankTask4.ints[117] = 0x7c ^ 0x18;
        ClueBankTask4.ints[118] = (0x29 ^ 0x3d) + (5 + 101 - 80 + 112) - (0x88 ^ 0x9e) + (0x9d ^ 0x8c);
        ClueBankTask4.ints[119] = 0xda ^ 0xbf;
        ClueBankTask4.ints[120] = -(~0x1408 & 0x745e) & (~2 & 0x6dff);
        ClueBankTask4.ints[121] = ~0x1051 & 0x1dfb;
        ClueBankTask4.ints[122] = -(~0x942 & 0x1b5b) & (~0x4040 & 0x5fff);
        ClueBankTask4.ints[123] = -(~0x2d88 & 0x7ddb) & (~0x2204 & 0x7fff);
        ClueBankTask4.ints[124] = -(~0x49a9 & 0x6bab) & (~0x4048 & 0x6fef);
        ClueBankTask4.ints[125] = -(~0x43c & 0x763d) & (~0x44 & 0x7fef);
        ClueBankTask4.ints[126] = ~0x1012 & 0x1db7;
        ClueBankTask4.ints[127] = 0x34 ^ 0x52;
        ClueBankTask4.ints[128] = 71 + 74 - -69 + 11 ^ 33 + 90 - 114 + 125;
        ClueBankTask4.ints[129] = 189 + 113 - 273 + 163 ^ 153 + 132 - 177 + 60;
        ClueBankTask4.ints[130] = 0x11 ^ 0x78;
        ClueBankTask4.ints[131] = 0xad ^ 0xc7;
        ClueBankTask4.ints[132] = 0x7a ^ 0x16;
        ClueBankTask4.ints[133] = 0x37 ^ 0x5a;
        ClueBankTask4.ints[134] = 0x56 ^ 0x11 ^ (0x61 ^ 0x48);
        ClueBankTask4.ints[135] = 89 + 150 - 195 + 128 ^ 2 + 124 - 17 + 86;
        ClueBankTask4.ints[136] = 0x20 ^ 0x6b ^ (0xbb ^ 0x80);
        ClueBankTask4.ints[137] = 0xc8 ^ 0xb9;
        ClueBankTask4.ints[138] = 0x68 ^ 0x55 ^ (0x37 ^ 0x78);
        ClueBankTask4.ints[139] = 0x73 ^ 1 ^ " ".length();
        ClueBankTask4.ints[140] = 0x13 ^ 0x30 ^ (0x4b ^ 0x1c);
        ClueBankTask4.ints[141] = 0xde ^ 0x97 ^ (0x6e ^ 0x52);
        ClueBankTask4.ints[142] = -(~0xa0 & 0x18a5) & (~0x4400 & 0x7f2c);
        ClueBankTask4.ints[143] = ~0x8c0 & 0x9ec;
        ClueBankTask4.ints[144] = -(~0x280a & 0x791b) & (~0x22 & 0x7ffe);
        ClueBankTask4.ints[145] = -(~0x725a & 0x7e5e) & (~0x44 & 0x6def);
        ClueBankTask4.ints[146] = ~0x2868 & 0x2bec;
        ClueBankTask4.ints[147] = 0xda ^ 0x96 ^ (0x81 ^ 0xbb);
        ClueBankTask4.ints[148] = 0x6f ^ 0x18;
        ClueBankTask4.ints[149] = -(~0x2290 & 0x73b1) & (~0x248 & 0x5ffe);
        ClueBankTask4.ints[150] = -(~0x6898 & 0x6aff) & (~0x7000 & 0x7ff7);
        ClueBankTask4.ints[151] = -(~0xef0 & 0x1ef1) & (~0x4010 & 0x5d5f);
        ClueBankTask4.ints[152] = ~0x248 & 0xfe9;
        ClueBankTask4.ints[153] = -(~0x60a4 & 0x78f5) & (~0x4101 & 0x7fff);
        ClueBankTask4.ints[154] = ~0x2020 & 0x3f6d;
        ClueBankTask4.ints[155] = ~0x2420 & 0x3d36;
        ClueBankTask4.ints[156] = ~0x5200 & 0x5f57;
        ClueBankTask4.ints[157] = -(88 + 55 - 81 + 76) & (~0x5020 & 0x5dfd);
        ClueBankTask4.ints[158] = -(~0x1a2 & 0x73bb) & (~0x41 & 0x7ff9);
        ClueBankTask4.ints[159] = -(~0x6441 & 0x7663) & (~0x4080 & 0x5fff);
        ClueBankTask4.ints[160] = ~0x4940 & 0x6fdf;
        ClueBankTask4.ints[161] = ~0x28e & 0xffe;
        ClueBankTask4.ints[162] = -(~0x40a2 & 0x49f3) & (~0x4000 & 0x6ff7);
        ClueBankTask4.ints[163] = -(~0x82c & 0x6cbe) & (~0x1800 & 0x7dbf);
        ClueBankTask4.ints[164] = -(~0x2ce0 & 0x3ced) & (~0x4ac0 & 0x5bff);
        ClueBankTask4.ints[165] = 0x15 ^ 0x6d;
        ClueBankTask4.ints[166] = 174 + 19 - 47 + 94 ^ 9 + 112 - 104 + 120;
        ClueBankTask4.ints[167] = 0xc0 ^ 0xba;
        ClueBankTask4.ints[168] = 0xd9 ^ 0xb1 ^ (0x71 ^ 0x62);
        ClueBankTask4.ints[169] = 3 ^ 0x49 ^ (0xba ^ 0x8c);
        ClueBankTask4.ints[170] = 0x62 ^ 0x49 ^ (0x29 ^ 0x7f);
        ClueBankTask4.ints[171] = 0xd6 ^ 0xa8;
        ClueBankTask4.ints[172] = 97 + 3 - 18 + 45;
        ClueBankTask4.ints[173] = 27 + 113 - 90 + 78;
        ClueBankTask4.ints[174] = 81 + 118 - 116 + 46;
        ClueBankTask4.ints[175] = 90 + 59 - 82 + 63;
        ClueBankTask4.ints[176] = 87 + 28 - 75 + 91;
        ClueBankTask4.ints[177] = 48 + 120 - 83 + 47;
        ClueBankTask4.ints[178] = (0xfe ^ 0x82) + (0x5d ^ 0x51) - (0x6d ^ 0xf) + (0x9a ^ 0xc5);
        ClueBankTask4.ints[179] = 104 + 46 - 148 + 132;
        ClueBankTask4.ints[180] = 42 + 80 - 96 + 109;
        ClueBankTask4.ints[181] = (0x24 ^ 0x79) + (0x1e ^ 0x69) - (33 + 116 - 19 + 33) + (0x71 ^ 0x26);
        ClueBankTask4.ints[182] = 3 + 76 - -15 + 43;
        ClueBankTask4.ints[183] = 112 + 66 - 48 + 8;
        ClueBankTask4.ints[184] = 67 + 43 - 36 + 65;
        ClueBankTask4.ints[185] = (0x44 ^ 0x79) + (0xbd ^ 0x90) - (0x81 ^ 0x9c) + (0xaf ^ 0x90);
    }
    
    /**
     * Returns -1, 0 or 1 like Double.compare, but any comparison involving NaN falls through to 1.
     * For example, a hitpoints share of 45.0 against 60.0 gives -1, which isNegative turns into an
     * eat action; exactly 60.0 gives 0 and no eat.
     */
    private static int compareDoubles(final double first, final double second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }
    
    /**
     * Banking step for stage ints[6]. It walks to the nearest bank if outside its area, then
     * checks the location again, so opening and withdrawing happen on this pass only if the player
     * is already inside the area by then.
     */
    private static void restockSupplies() {
        // When no nearest bank is found, both halves are skipped and the inventory stays as it is.
        final BankLocation nearest = BankLocation.getNearest();
        if (isNotNull(nearest)
                && isFalse(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[138]];
            BankNavigator.walkToBank(nearest);
        }
        if (isNotNull(nearest)
                && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isFalse(Bank.isOpen() ? 1 : 0)) {
                BankNavigator.openNearestBank();
                // Waits up to ints[4] for the bank to open. If it stays closed, the next check
                // fails and nothing is withdrawn until a later pass.
                Time.sleepUntil(() -> Bank.isOpen(), ClueBankTask4.ints[4]);
                "".length();
            }
            if (isTrue(Bank.isOpen() ? 1 : 0)) {
                AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[139]];
                // Deposits first so the withdrawals start from a known inventory. The ints[6]-tick
                // pause lets the deposit register before anything is taken out.
                if (isPositive(Inventory.getAll().size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(ClueBankTask4.ints[6]);
                    "".length();
                }
                // Each call passes an id and a count, for example ints[0], which is one, of ids
                // ints[8] and ints[11]. The set covers the ids hasSecondarySupplies checks
                // (ints[7], ints[12] and ints[9]), so a complete withdrawal lets the furnace step
                // proceed.
                BankNavigator.withdrawIfPresent(ClueBankTask4.ints[7], ClueBankTask4.ints[13]);
                BankNavigator.withdrawIfPresent(ClueBankTask4.ints[8], ClueBankTask4.ints[0]);
                BankNavigator.withdrawIfPresent(ClueBankTask4.ints[11], ClueBankTask4.ints[0]);
                BankNavigator.withdrawIfPresent(ClueBankTask4.ints[12], ClueBankTask4.ints[3]);
                BankNavigator.withdrawIfPresent(ClueBankTask4.ints[9], ClueBankTask4.ints[41]);
            }
        }
    }
    
    /**
     * Blocking loop over objectIds. For the head id it finds the nearest object and, when
     * strings[ints[128]] is carried, uses strings[ints[129]] on it. It stops when the list empties
     * or as soon as strings[ints[127]] is in the inventory.
     */
    private static void useItemOnObjects() {
        // The seven ids are appended on every call. Since the list is static, ids left by an
        // earlier early exit stay ahead of these, and repeated ids are worked again in order.
        ClueBankTask4.objectIds.add(Integer.valueOf(ClueBankTask4.ints[120]));
        "".length();
        ClueBankTask4.objectIds.add(Integer.valueOf(ClueBankTask4.ints[121]));
        "".length();
        ClueBankTask4.objectIds.add(Integer.valueOf(ClueBankTask4.ints[122]));
        "".length();
        ClueBankTask4.objectIds.add(Integer.valueOf(ClueBankTask4.ints[123]));
        "".length();
        ClueBankTask4.objectIds.add(Integer.valueOf(ClueBankTask4.ints[124]));
        "".length();
        ClueBankTask4.objectIds.add(Integer.valueOf(ClueBankTask4.ints[125]));
        "".length();
        ClueBankTask4.objectIds.add(Integer.valueOf(ClueBankTask4.ints[126]));
        "".length();
        // The same emptiness test is applied twice. The loop ends either by removing every id or
        // through the break taken when the stop item is carried.
        while (isFalse(ClueBankTask4.objectIds.isEmpty() ? 1 : 0) && isFalse(ClueBankTask4.objectIds.isEmpty() ? 1 : 0)) {
            final String[] stopItemNames = new String[ClueBankTask4.ints[0]];
            stopItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[127]];
            // Carrying strings[ints[127]] takes the break, which leaves any remaining ids in
            // objectIds for the next call.
            if (!isTrue(Inventory.contains(stopItemNames) ? 1 : 0)) {
                final int[] targetIds = new int[ClueBankTask4.ints[0]];
                // Only the head of the list is targeted, so ids are handled strictly in the order
                // they were appended.
                targetIds[ClueBankTask4.ints[1]] = ClueBankTask4.objectIds.get(ClueBankTask4.ints[1]).intValue();
                final TileObject nearest = TileObjects.getNearest(targetIds);
                // If no object with the head id is nearby, nothing is used. The head can still be
                // dropped below, so a missing object only stalls the loop while strings[ints[130]]
                // is carried.
                if (isNotNull(nearest)) {
                    final String[] itemNames = new String[ClueBankTask4.ints[0]];
                    itemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[128]];
                    if (isTrue(Inventory.contains(itemNames) ? 1 : 0)) {
                        final String[] useItemNames = new String[ClueBankTask4.ints[0]];
                        useItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[129]];
                        Inventory.getFirst(useItemNames).useOn(nearest);
                        Time.sleepTicks(ClueBankTask4.ints[3]);
                        "".length();
                    }
                }
                final String[] doneItemNames = new String[ClueBankTask4.ints[0]];
                doneItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[130]];
                // The head id is removed only while strings[ints[130]] is absent. While that item
                // is carried, the same id is targeted again on the next iteration, pausing ints[3]
                // ticks per use.
                if (isFalse(Inventory.contains(doneItemNames) ? 1 : 0)) {
                    // The argument is a primitive int, so List.remove(int) removes by position,
                    // which is the head, rather than removing an Integer equal to that value.
                    ClueBankTask4.objectIds.remove(ClueBankTask4.ints[1]);
                    "".length();
                    Time.sleepTicks(ClueBankTask4.ints[5]);
                    "".length();
                }
                "".length();
                if ((0 ^ 0x61 ^ (0xd8 ^ 0xbd)) <= "  ".length()) {
                    return;
                }
                continue;
            }
            "".length();
            if (" ".length() < 0) {
                return;
            }
            break;
        }
    }
    
    @Override
    public String getLabel() {
        // The label is strings[ints[147]].
        return ClueBankTask4.strings[ClueBankTask4.ints[147]];
    }
    
    /**
     * Booleans throughout are passed as 1 or 0 through ternaries, and any non-zero value counts as
     * true.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    /**
     * Each pass either processes the bank list or runs every stage block whose guard matches. Each
     * guard re-reads getVarp, so a stage that finishes early in a pass can let a later block run
     * on the new value in the same pass. Stamina, food and a closing handleDialog run on every
     * non-list pass.
     */
    public static void runMainLoop() {
        // While a bank-item list is active, the list goes to TaskRunner.run. Once it holds fewer
        // than one entry, that is once it is empty, strings[ints[1]] is printed and running is set
        // from ints[1] != 0.
        if (isTrue(ClueBankTask4.running ? 1 : 0)) {
            TaskRunner.run(ClueBankTask4.bankItems);
            if (isLess(ClueBankTask4.bankItems.size(), ClueBankTask4.ints[0])) {
                System.out.println(ClueBankTask4.strings[ClueBankTask4.ints[1]]);
                ClueBankTask4.running = (ClueBankTask4.ints[1] != 0);
            }
        }
        if (isFalse(ClueBankTask4.running ? 1 : 0)) {
            // QuestStepTask.runTask runs while the value for id ints[2] is below ints[3]. The bank
            // trip below needs that value to equal ints[3], so the two never act on the same
            // value.
            if (isLess(GameStateReader.getVarp(ClueBankTask4.ints[2]), ClueBankTask4.ints[3])) {
                QuestStepTask.runTask();
            }
            // The bank trip runs only before the first stage (progress below ints[0]), when
            // hasRequiredItems fails and the value for ints[2] has reached ints[3].
            if (isFalse(hasRequiredItems() ? 1 : 0) && isLess(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[0])
                    && isEqual(GameStateReader.getVarp(ClueBankTask4.ints[2]), ClueBankTask4.ints[3])) {
                final BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest)
                        && isFalse(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[0]];
                    BankNavigator.walkToBank(nearest);
                }
                if (isNotNull(nearest)
                        && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isFalse(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), ClueBankTask4.ints[4]);
                        "".length();
                    }
                    if (isTrue(Bank.isOpen() ? 1 : 0)) {
                        // Status text is set only once the bank is open, so the walking status
                        // from strings[ints[0]] stays visible until then.
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[5]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ClueBankTask4.ints[6]);
                            "".length();
                        }
                        // Equipment is deposited too, unlike in restockSupplies, so the gear check
                        // and the withdrawals start from an empty character.
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ClueBankTask4.ints[5]);
                            "".length();
                        }
                        // Five ids in an array of ints[3] slots. GameStateReader.hasAllBanked over
                        // this set decides between queuing purchases and withdrawing.
                        final int[] requiredIds = new int[ClueBankTask4.ints[3]];
                        requiredIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[7];
                        requiredIds[ClueBankTask4.ints[0]] = ClueBankTask4.ints[8];
                        requiredIds[ClueBankTask4.ints[5]] = ClueBankTask4.ints[9];
                        requiredIds[ClueBankTask4.ints[10]] = ClueBankTask4.ints[11];
                        requiredIds[ClueBankTask4.ints[6]] = ClueBankTask4.ints[12];
                        // If anything is missing, collectBankItems queues it and running becomes
                        // true (ints[0] is one). The early return skips every stage this pass, and
                        // later passes go to TaskRunner until the queue empties.
                        if (isFalse(GameStateReader.hasAllBanked(requiredIds) ? 1 : 0)) {
                            collectBankItems();
                            System.out.println(ClueBankTask4.strings[ClueBankTask4.ints[10]]);
                            ClueBankTask4.running = (ClueBankTask4.ints[0] != 0);
                            return;
                        }
                        // Repeats the same five-id check. The withdrawals below also take
                        // ints[14], which is not part of this set, so a missing ints[14] does not
                        // block them.
                        final int[] withdrawIds = new int[ClueBankTask4.ints[3]];
                        withdrawIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[7];
                        withdrawIds[ClueBankTask4.ints[0]] = ClueBankTask4.ints[8];
                        withdrawIds[ClueBankTask4.ints[5]] = ClueBankTask4.ints[9];
                        withdrawIds[ClueBankTask4.ints[10]] = ClueBankTask4.ints[11];
                        withdrawIds[ClueBankTask4.ints[6]] = ClueBankTask4.ints[12];
                        if (isTrue(GameStateReader.hasAllBanked(withdrawIds) ? 1 : 0)) {
                            // Counts per id: ints[13] of ints[7], one each of ints[14] and
                            // ints[8], ints[6] of ints[11], and ints[13] of ints[12].
                            BankNavigator.withdrawIfPresent(ClueBankTask4.ints[7], ClueBankTask4.ints[13]);
                            BankNavigator.withdrawIfPresent(ClueBankTask4.ints[14], ClueBankTask4.ints[0]);
                            BankNavigator.withdrawIfPresent(ClueBankTask4.ints[8], ClueBankTask4.ints[0]);
                            BankNavigator.withdrawIfPresent(ClueBankTask4.ints[11], ClueBankTask4.ints[6]);
                            BankNavigator.withdrawIfPresent(ClueBankTask4.ints[12], ClueBankTask4.ints[13]);
                        }
                    }
                }
            }
            // Drinks with action strings[ints[6]] when any id in ItemIds.staminaPotionIds is
            // carried and run energy is below ints[15]. This check runs in every stage.
            if (isTrue(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0) && isLess(Movement.getRunEnergy(), ClueBankTask4.ints[15])) {
                Inventory.getFirst(ItemIds.staminaPotionIds).interact(ClueBankTask4.strings[ClueBankTask4.ints[6]]);
                Time.sleepTicks(ClueBankTask4.ints[0]);
                "".length();
            }
            final int[] foodIds = new int[ClueBankTask4.ints[0]];
            foodIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[12];
            // Eats item ints[12] with action strings[ints[3]] when the hitpoints share from
            // GameStateReader drops below 60.0, and then pauses one tick.
            if (isTrue(Inventory.contains(foodIds) ? 1 : 0) && isNegative(compareDoubles(GameStateReader.getHitpointsPercent(), 60.0))) {
                final int[] eatIds = new int[ClueBankTask4.ints[0]];
                eatIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[12];
                Inventory.getFirst(eatIds).interact(ClueBankTask4.strings[ClueBankTask4.ints[3]]);
                Time.sleepTicks(ClueBankTask4.ints[0]);
                "".length();
            }
            // First stage, progress below ints[0] with all required items carried. It closes any
            // dialog and walks while farther than ints[10] from altarPoint, then talks to
            // strings[ints[18]]. The walk and talk checks read the location separately, so both
            // can run in one pass.
            if (isLess(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[0]) && isTrue(hasRequiredItems() ? 1 : 0)) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.altarPoint), ClueBankTask4.ints[10])) {
                    AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[16]];
                    if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    Movement.walkTo(ClueBankTask4.altarPoint);
                    "".length();
                    Time.sleepTicks(ClueBankTask4.ints[0]);
                    "".length();
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.altarPoint), ClueBankTask4.ints[10])) {
                    AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[17]];
                    DialogHandler.talkToNpc(ClueBankTask4.strings[ClueBankTask4.ints[18]], ClueBankTask4.dialogOptions);
                }
            }
            // Stage ints[0]: walks within ints[5] tiles of startPoint, then uses action
            // strings[ints[21]] on object strings[ints[20]] unless a dialog is already open, and
            // lets DialogHandler choose options either way.
            if (isEqual(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[0])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.startPoint), ClueBankTask4.ints[5])) {
                    AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[19]];
                    Movement.walkTo(ClueBankTask4.startPoint);
                    "".length();
                    Time.sleepTicks(ClueBankTask4.ints[0]);
                    "".length();
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.startPoint), ClueBankTask4.ints[5])) {
                    AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[13]];
                    if (isFalse(Dialog.isOpen() ? 1 : 0)) {
                        final String[] objectNames = new String[ClueBankTask4.ints[0]];
                        objectNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[20]];
                        TileObjects.getNearest(objectNames).interact(ClueBankTask4.strings[ClueBankTask4.ints[21]]);
                    }
                    DialogHandler.handleDialog(ClueBankTask4.dialogOptions);
                }
            }
            // Stage ints[5] has three parts checked in order. It reaches the fixed point
            // (ints[25], ints[26]) while strings[ints[22]] is absent, operates object
            // strings[ints[28]] there while strings[ints[27]] is absent, and fights
            // strings[ints[33]] once that NPC is present.
            if (isEqual(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[5])) {
                final String[] npcNames = new String[ClueBankTask4.ints[0]];
                npcNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[22]];
                if (isNull(NPCs.getNearest(npcNames))) {
                    AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[23]];
                    final String[] objectNames = new String[ClueBankTask4.ints[0]];
                    objectNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[24]];
                    final TileObject nearest = TileObjects.getNearest(objectNames);
                    // Handles dialog only when one is already open and object strings[ints[24]] is
                    // within ints[6] tiles.
                    if (isNotNull(nearest)
                            && isAtMost(Players.getLocal().getWorldLocation().distanceTo(nearest), ClueBankTask4.ints[6])
                            && isTrue(Dialog.isOpen() ? 1 : 0)) {
                        DialogHandler.handleDialog(ClueBankTask4.dialogOptions);
                    }
                    // Walks whenever no dialog is open or the player is farther than ints[3] tiles
                    // from the point. An open dialog close to the point is left to the handler
                    // above.
                    if (!isTrue(Dialog.isOpen() ? 1 : 0) || isGreater(Players.getLocal()
                            .distanceTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[26], ClueBankTask4.ints[1])), ClueBankTask4.ints[3])) {
                        Movement.walkTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[26], ClueBankTask4.ints[1]));
                        "".length();
                        Time.sleepTicks(ClueBankTask4.ints[10]);
                        "".length();
                    }
                }
                // This distance check also runs when the NPC from the first part is present, so
                // operating the object does not depend on how the player arrived.
                if (isAtMost(Players.getLocal().getWorldLocation()
                        .distanceTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[26], ClueBankTask4.ints[1])), ClueBankTask4.ints[3])) {
                    final String[] otherNpcNames = new String[ClueBankTask4.ints[0]];
                    otherNpcNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[27]];
                    if (isNull(NPCs.getNearest(otherNpcNames))) {
                        final String[] objectNames = new String[ClueBankTask4.ints[0]];
                        objectNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[28]];
                        final TileObject nearest = TileObjects.getNearest(objectNames);
                        // The object is checked for actions strings[ints[29]] and
                        // strings[ints[31]], but the interactions use strings[ints[30]] and
                        // strings[ints[32]]. Both checks run, so an object offering both gets both
                        // interactions, two ticks apart.
                        if (isNotNull(nearest) && isFalse(Dialog.isOpen() ? 1 : 0)) {
                            final String[] actions = new String[ClueBankTask4.ints[0]];
                            actions[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[29]];
                            if (isTrue(nearest.hasAction(actions) ? 1 : 0)) {
                                nearest.interact(ClueBankTask4.strings[ClueBankTask4.ints[30]]);
                                Time.sleepTicks(ClueBankTask4.ints[5]);
                                "".length();
                            }
                            final String[] otherActions = new String[ClueBankTask4.ints[0]];
                            otherActions[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[31]];
                            if (isTrue(nearest.hasAction(otherActions) ? 1 : 0)) {
                                nearest.interact(ClueBankTask4.strings[ClueBankTask4.ints[32]]);
                                Time.sleepTicks(ClueBankTask4.ints[5]);
                                "".length();
                            }
                        }
                        DialogHandler.handleDialog(ClueBankTask4.dialogOptions);
                    }
                }
                final String[] targetNpcNames = new String[ClueBankTask4.ints[0]];
                targetNpcNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[33]];
                // Combat part. It wields ints[14] with strings[ints[34]] if the item is carried
                // but not equipped, then attacks only while the player is interacting with
                // nothing, so an ongoing fight is not restarted each pass.
                if (isNotNull(NPCs.getNearest(targetNpcNames))) {
                    final int[] gearIds = new int[ClueBankTask4.ints[0]];
                    gearIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[14];
                    if (isTrue(Inventory.contains(gearIds) ? 1 : 0)) {
                        final int[] equippedIds = new int[ClueBankTask4.ints[0]];
                        equippedIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[14];
                        if (isFalse(Equipment.contains(equippedIds) ? 1 : 0)) {
                            final int[] wieldIds = new int[ClueBankTask4.ints[0]];
                            wieldIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[14];
                            Inventory.getFirst(wieldIds).interact(ClueBankTask4.strings[ClueBankTask4.ints[34]]);
                        }
                    }
                    if (isNull(Players.getLocal().getInteracting())) {
                        final String[] attackNpcNames = new String[ClueBankTask4.ints[0]];
                        attackNpcNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[35]];
                        // The NPC attacked is looked up as strings[ints[35]], separately from the
                        // presence check on strings[ints[33]], and the attack action is
                        // strings[ints[36]].
                        NPCs.getNearest(attackNpcNames).interact(ClueBankTask4.strings[ClueBankTask4.ints[36]]);
                        Time.sleepTicks(ClueBankTask4.ints[5]);
                        "".length();
                    }
                }
            }
            // Stage ints[10] is split by dialogSeen. Before the flag is set, it returns to
            // startPoint and talks through object strings[ints[41]]; after that, it goes to
            // altarPoint and talks to strings[ints[46]].
            if (isEqual(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[10])) {
                if (isFalse(ClueBankTask4.dialogSeen ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.startPoint), ClueBankTask4.ints[5])) {
                        final String[] objectNames = new String[ClueBankTask4.ints[0]];
                        objectNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[37]];
                        // On the way back, while object strings[ints[37]] is nearby and item
                        // ints[7] is carried, that item is used with action strings[ints[38]],
                        // with a pause of ints[3] ticks, before the walk order.
                        if (isNotNull(TileObjects.getNearest(objectNames))) {
                            final int[] itemIds = new int[ClueBankTask4.ints[0]];
                            itemIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[7];
                            if (isTrue(Inventory.contains(itemIds) ? 1 : 0)) {
                                final int[] useIds = new int[ClueBankTask4.ints[0]];
                                useIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[7];
                                Inventory.getFirst(useIds).interact(ClueBankTask4.strings[ClueBankTask4.ints[38]]);
                                Time.sleepTicks(ClueBankTask4.ints[3]);
                                "".length();
                            }
                        }
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[39]];
                        Movement.walkTo(ClueBankTask4.startPoint);
                        "".length();
                        Time.sleepTicks(ClueBankTask4.ints[0]);
                        "".length();
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.startPoint), ClueBankTask4.ints[5])) {
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[40]];
                        if (isFalse(Dialog.isOpen() ? 1 : 0)) {
                            final String[] objectNames = new String[ClueBankTask4.ints[0]];
                            objectNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[41]];
                            TileObjects.getNearest(objectNames).interact(ClueBankTask4.strings[ClueBankTask4.ints[42]]);
                        }
                        DialogHandler.handleDialog(ClueBankTask4.dialogOptions);
                        // The text is read after DialogHandler has acted, so the flag is set only
                        // if a dialog is still open at that point and contains strings[ints[43]].
                        // Once set, it sends later passes to the altar half.
                        if (isTrue(Dialog.isOpen() ? 1 : 0)
                                && isTrue(Dialog.getText().contains(ClueBankTask4.strings[ClueBankTask4.ints[43]]) ? 1 : 0)) {
                            ClueBankTask4.dialogSeen = (ClueBankTask4.ints[0] != 0);
                        }
                    }
                }
                if (isTrue(ClueBankTask4.dialogSeen ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.altarPoint), ClueBankTask4.ints[10])) {
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[44]];
                        Movement.walkTo(ClueBankTask4.altarPoint);
                        "".length();
                        Time.sleepTicks(ClueBankTask4.ints[0]);
                        "".length();
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.altarPoint), ClueBankTask4.ints[10])) {
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[45]];
                        DialogHandler.talkToNpc(ClueBankTask4.strings[ClueBankTask4.ints[46]], ClueBankTask4.dialogOptions);
                    }
                }
            }
            // Stage ints[6]: resets cycle so the later report can fire again, banks through
            // restockSupplies when hasSecondarySupplies fails, then walks to furnacePoint and uses
            // action strings[ints[50]] on object strings[ints[49]].
            if (isEqual(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[6])) {
                ClueBankTask4.cycle = ClueBankTask4.ints[1];
                if (isFalse(hasSecondarySupplies() ? 1 : 0)) {
                    restockSupplies();
                }
                // hasSecondarySupplies is evaluated again after restocking, so a completed
                // withdrawal lets the furnace steps run in the same pass.
                if (isTrue(hasSecondarySupplies() ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.furnacePoint), ClueBankTask4.ints[10])) {
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[47]];
                        if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }
                        Movement.walkTo(ClueBankTask4.furnacePoint);
                        "".length();
                        Time.sleepTicks(ClueBankTask4.ints[0]);
                        "".length();
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.furnacePoint), ClueBankTask4.ints[10])) {
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[48]];
                        if (isFalse(Dialog.isOpen() ? 1 : 0)) {
                            final String[] objectNames = new String[ClueBankTask4.ints[0]];
                            objectNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[49]];
                            TileObjects.getNearest(objectNames).interact(ClueBankTask4.strings[ClueBankTask4.ints[50]]);
                        }
                        DialogHandler.handleDialog(ClueBankTask4.dialogOptions);
                    }
                }
            }
            // Stage ints[3] is an item chain driven by what is carried. It gathers near wellPoint,
            // processes at spinnerPoint, uses an item on object id ints[65], and finally uses an
            // item on the object near furnacePoint. Each step is guarded separately, so several
            // steps can run in one pass.
            if (isEqual(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[3])) {
                final String[] itemNames = new String[ClueBankTask4.ints[0]];
                itemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[51]];
                if (isFalse(Inventory.contains(itemNames) ? 1 : 0)) {
                    final String[] otherItemNames = new String[ClueBankTask4.ints[0]];
                    otherItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[52]];
                    if (isFalse(Inventory.contains(otherItemNames) ? 1 : 0)) {
                        // Gathering needs the player within ints[17] tiles of wellPoint and on
                        // plane 0, where getPlane() is zero. If either condition fails, the player
                        // walks toward wellPoint.
                        if (!isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.wellPoint), ClueBankTask4.ints[17])
                                || isTrue(Players.getLocal().getWorldLocation().getPlane())) {
                            AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[53]];
                            Movement.walkTo(ClueBankTask4.wellPoint);
                            "".length();
                            Time.sleepTicks(ClueBankTask4.ints[0]);
                            "".length();
                        }
                        if (!isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.wellPoint), ClueBankTask4.ints[17])
                                && isFalse(Players.getLocal().getWorldLocation().getPlane())) {
                            // NPC id ints[54] receives action strings[ints[55]] only while the
                            // player is idle, so the interaction is not reissued while it lasts.
                            if (isNull(Players.getLocal().getInteracting())) {
                                final int[] npcIds = new int[ClueBankTask4.ints[0]];
                                npcIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[54];
                                NPCs.getNearest(npcIds).interact(ClueBankTask4.strings[ClueBankTask4.ints[55]]);
                                Time.sleepTicks(ClueBankTask4.ints[5]);
                                "".length();
                            }
                            final String[] groundItemNames = new String[ClueBankTask4.ints[0]];
                            groundItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[56]];
                            final TileItem nearest = TileItems.getNearest(groundItemNames);
                            // When the inventory is full, one item ints[12] is dropped with
                            // strings[ints[57]] to make room. The ground item strings[ints[56]]
                            // was looked up before the drop and is picked up with
                            // strings[ints[58]] if one was found.
                            if (isTrue(Inventory.isFull() ? 1 : 0)) {
                                final int[] dropIds = new int[ClueBankTask4.ints[0]];
                                dropIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[12];
                                Inventory.getFirst(dropIds).interact(ClueBankTask4.strings[ClueBankTask4.ints[57]]);
                                Time.sleepTicks(ClueBankTask4.ints[0]);
                                "".length();
                            }
                            if (isNotNull(nearest)) {
                                nearest.interact(ClueBankTask4.strings[ClueBankTask4.ints[58]]);
                                Time.sleepTicks(ClueBankTask4.ints[5]);
                                "".length();
                            }
                        }
                    }
                }
                final String[] secondItemNames = new String[ClueBankTask4.ints[0]];
                secondItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[59]];
                // Carrying strings[ints[59]] sends the player to spinnerPoint and, within ints[13]
                // tiles, into useItemOnObjects. That loop blocks the pass until it finishes.
                if (isTrue(Inventory.contains(secondItemNames) ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.spinnerPoint), ClueBankTask4.ints[13])) {
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[60]];
                        Movement.walkTo(ClueBankTask4.spinnerPoint);
                        "".length();
                        Time.sleepTicks(ClueBankTask4.ints[0]);
                        "".length();
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.spinnerPoint), ClueBankTask4.ints[13])) {
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[61]];
                        useItemOnObjects();
                    }
                }
                final String[] thirdItemNames = new String[ClueBankTask4.ints[0]];
                thirdItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[15]];
                // Carrying strings[ints[15]] without strings[ints[62]] uses strings[ints[64]] on
                // the nearest object with id ints[65], then waits ints[6] ticks.
                if (isTrue(Inventory.contains(thirdItemNames) ? 1 : 0)) {
                    final String[] missingItemNames = new String[ClueBankTask4.ints[0]];
                    missingItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[62]];
                    if (isFalse(Inventory.contains(missingItemNames) ? 1 : 0)) {
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[63]];
                        final String[] useItemNames = new String[ClueBankTask4.ints[0]];
                        useItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[64]];
                        final Item item = Inventory.getFirst(useItemNames);
                        final int[] targetObjectIds = new int[ClueBankTask4.ints[0]];
                        targetObjectIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[65];
                        item.useOn(TileObjects.getNearest(targetObjectIds));
                        Time.sleepTicks(ClueBankTask4.ints[6]);
                        "".length();
                    }
                }
                final String[] fourthItemNames = new String[ClueBankTask4.ints[0]];
                fourthItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[66]];
                // The last step of the chain needs both strings[ints[66]] and strings[ints[67]].
                // It walks to furnacePoint, then uses strings[ints[70]] on object
                // strings[ints[71]] and pauses three ticks.
                if (isTrue(Inventory.contains(fourthItemNames) ? 1 : 0)) {
                    final String[] requiredItemNames = new String[ClueBankTask4.ints[0]];
                    requiredItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[67]];
                    if (isTrue(Inventory.contains(requiredItemNames) ? 1 : 0)) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.furnacePoint), ClueBankTask4.ints[10])) {
                            AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[68]];
                            if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                                Dialog.close();
                            }
                            Movement.walkTo(ClueBankTask4.furnacePoint);
                            "".length();
                            Time.sleepTicks(ClueBankTask4.ints[0]);
                            "".length();
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.furnacePoint), ClueBankTask4.ints[10])) {
                            AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[69]];
                            final String[] useItemNames = new String[ClueBankTask4.ints[0]];
                            useItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[70]];
                            final Item item = Inventory.getFirst(useItemNames);
                            final String[] objectNames = new String[ClueBankTask4.ints[0]];
                            objectNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[71]];
                            item.useOn(TileObjects.getNearest(objectNames));
                            Time.sleepTicks(ClueBankTask4.ints[10]);
                            "".length();
                        }
                    }
                }
            }
            // Stage ints[16]. Without strings[ints[73]], it talks as strings[ints[75]] when
            // Reachable says NPC strings[ints[72]] can be interacted with, and otherwise acts on
            // object strings[ints[77]]. Once strings[ints[79]] is carried, it uses
            // strings[ints[82]] on object strings[ints[80]] under the same reachable-or-passage
            // rule.
            if (isEqual(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[16])) {
                final String[] npcNames = new String[ClueBankTask4.ints[0]];
                npcNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[72]];
                final NPC npc = NPCs.getNearest(npcNames);
                final String[] itemNames = new String[ClueBankTask4.ints[0]];
                itemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[73]];
                if (isFalse(Inventory.contains(itemNames) ? 1 : 0) && isNotNull(npc)) {
                    // The two Reachable checks are evaluated separately, so if reachability
                    // changes between them, both the talk and the passage action can run in one
                    // pass.
                    if (isTrue(Reachable.isInteractable(npc) ? 1 : 0)) {
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[74]];
                        DialogHandler.talkToNpc(ClueBankTask4.strings[ClueBankTask4.ints[75]], ClueBankTask4.dialogOptions);
                    }
                    if (isFalse(Reachable.isInteractable(npc) ? 1 : 0)) {
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[76]];
                        final String[] objectNames = new String[ClueBankTask4.ints[0]];
                        objectNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[77]];
                        TileObjects.getNearest(objectNames).interact(ClueBankTask4.strings[ClueBankTask4.ints[78]]);
                        Time.sleepTicks(ClueBankTask4.ints[5]);
                        "".length();
                    }
                }
                final String[] otherItemNames = new String[ClueBankTask4.ints[0]];
                otherItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[79]];
                if (isTrue(Inventory.contains(otherItemNames) ? 1 : 0)) {
                    final String[] objectNames = new String[ClueBankTask4.ints[0]];
                    objectNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[80]];
                    final TileObject target = TileObjects.getNearest(objectNames);
                    if (isNotNull(target)) {
                        if (isTrue(Reachable.isInteractable(target) ? 1 : 0)) {
                            AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[81]];
                            final String[] useItemNames = new String[ClueBankTask4.ints[0]];
                            useItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[82]];
                            Inventory.getFirst(useItemNames).useOn(target);
                            Time.sleepTicks(ClueBankTask4.ints[5]);
                            "".length();
                        }
                        // When the target object cannot be interacted with, object
                        // strings[ints[84]] gets action strings[ints[85]] and the pass waits two
                        // ticks, leaving the use attempt for a later pass.
                        if (isFalse(Reachable.isInteractable(target) ? 1 : 0)) {
                            AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[83]];
                            final String[] passageNames = new String[ClueBankTask4.ints[0]];
                            passageNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[84]];
                            TileObjects.getNearest(passageNames).interact(ClueBankTask4.strings[ClueBankTask4.ints[85]]);
                            Time.sleepTicks(ClueBankTask4.ints[5]);
                            "".length();
                        }
                    }
                }
            }
            // Stage ints[17] repeats the reachable-or-passage pattern for NPC strings[ints[86]].
            // It talks as strings[ints[88]] when the NPC can be interacted with, and otherwise
            // uses action strings[ints[91]] on object strings[ints[90]].
            if (isEqual(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[17])) {
                final String[] npcNames = new String[ClueBankTask4.ints[0]];
                npcNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[86]];
                final NPC npc = NPCs.getNearest(npcNames);
                if (isNotNull(npc)) {
                    if (isTrue(Reachable.isInteractable(npc) ? 1 : 0)) {
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[87]];
                        DialogHandler.talkToNpc(ClueBankTask4.strings[ClueBankTask4.ints[88]], ClueBankTask4.dialogOptions);
                    }
                    if (isFalse(Reachable.isInteractable(npc) ? 1 : 0)) {
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[89]];
                        final String[] objectNames = new String[ClueBankTask4.ints[0]];
                        objectNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[90]];
                        TileObjects.getNearest(objectNames).interact(ClueBankTask4.strings[ClueBankTask4.ints[91]]);
                        Time.sleepTicks(ClueBankTask4.ints[5]);
                        "".length();
                    }
                }
            }
            // Stage ints[18]: follows the area route toward zonePoint, then talks as
            // strings[ints[104]] once within ints[3] tiles.
            if (isEqual(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[18])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.zonePoint), ClueBankTask4.ints[3])) {
                    AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[92]];
                    // WorldArea takes x, y, width, height and plane. Outside the outer area, the
                    // player heads for the waypoint (ints[25], ints[97]) until inside the inner
                    // area, then works object strings[ints[98]] there. Once inside the outer area,
                    // the walk to zonePoint begins.
                    final WorldArea area = new WorldArea(ClueBankTask4.ints[93], ClueBankTask4.ints[94], ClueBankTask4.ints[60], ClueBankTask4.ints[43],
                            ClueBankTask4.ints[1]);
                    if (isFalse(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        final WorldArea innerArea = new WorldArea(ClueBankTask4.ints[95], ClueBankTask4.ints[96], ClueBankTask4.ints[48], ClueBankTask4.ints[63],
                                ClueBankTask4.ints[1]);
                        if (isFalse(innerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            Movement.walkTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[97], ClueBankTask4.ints[1]));
                            "".length();
                            Time.sleepTicks(ClueBankTask4.ints[0]);
                            "".length();
                        }
                        if (isTrue(innerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            if (isGreater(Players.getLocal().getWorldLocation()
                                    .distanceTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[97], ClueBankTask4.ints[1])),
                                    ClueBankTask4.ints[3])) {
                                Movement.walkTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[97], ClueBankTask4.ints[1]));
                                "".length();
                                Time.sleepTicks(ClueBankTask4.ints[0]);
                                "".length();
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation()
                                    .distanceTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[97], ClueBankTask4.ints[1])),
                                    ClueBankTask4.ints[3])) {
                                final String[] objectNames = new String[ClueBankTask4.ints[0]];
                                objectNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[98]];
                                final TileObject nearest = TileObjects.getNearest(objectNames);
                                if (isNotNull(nearest)) {
                                    final String[] actions = new String[ClueBankTask4.ints[0]];
                                    actions[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[99]];
                                    // Each of the two action checks triggers its own interaction
                                    // followed by a three-tick pause (ints[10]).
                                    if (isTrue(nearest.hasAction(actions) ? 1 : 0)) {
                                        nearest.interact(ClueBankTask4.strings[ClueBankTask4.ints[100]]);
                                        Time.sleepTicks(ClueBankTask4.ints[10]);
                                        "".length();
                                    }
                                    final String[] otherActions = new String[ClueBankTask4.ints[0]];
                                    otherActions[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[101]];
                                    if (isTrue(nearest.hasAction(otherActions) ? 1 : 0)) {
                                        nearest.interact(ClueBankTask4.strings[ClueBankTask4.ints[102]]);
                                        Time.sleepTicks(ClueBankTask4.ints[10]);
                                        "".length();
                                    }
                                }
                            }
                        }
                    }
                    // Re-reads the location after any walk above, so entering the outer area
                    // during this pass starts the zonePoint walk at once.
                    if (isTrue(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        Movement.walkTo(ClueBankTask4.zonePoint);
                        "".length();
                        Time.sleepTicks(ClueBankTask4.ints[0]);
                        "".length();
                    }
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.zonePoint), ClueBankTask4.ints[3])) {
                    AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[103]];
                    DialogHandler.talkToNpc(ClueBankTask4.strings[ClueBankTask4.ints[104]], ClueBankTask4.dialogOptions);
                }
            }
            // Shared by every stage from ints[13] up to but not including ints[72]. Near zonePoint
            // with strings[ints[105]], it reports once per cycle and talks as strings[ints[107]].
            // Without strings[ints[108]] it restocks, and with strings[ints[110]] while away from
            // zonePoint it takes the same route back.
            if (isAtLeast(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[13]) && isLess(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[72])) {
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.zonePoint), ClueBankTask4.ints[3])) {
                    final String[] itemNames = new String[ClueBankTask4.ints[0]];
                    itemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[105]];
                    if (isTrue(Inventory.contains(itemNames) ? 1 : 0)) {
                        AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[106]];
                        // The report needs cycle below ints[0]. Adding ints[0] afterwards blocks
                        // repeats until the stage ints[6] reset. ReportSender.reportCount is
                        // raised by ints[0] before the send and set to ints[1] after it.
                        if (isLess(ClueBankTask4.cycle, ClueBankTask4.ints[0])) {
                            ReportSender.reportCount += ClueBankTask4.ints[0];
                            ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                            ClueBankTask4.cycle += ClueBankTask4.ints[0];
                            ReportSender.reportCount = ClueBankTask4.ints[1];
                            ClueBankTask4.banked = (ClueBankTask4.ints[1] != 0);
                        }
                        DialogHandler.talkToNpc(ClueBankTask4.strings[ClueBankTask4.ints[107]], ClueBankTask4.dialogOptions);
                    }
                }
                final String[] supplyNames = new String[ClueBankTask4.ints[0]];
                supplyNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[108]];
                // Restocking uses restockReducedSupplies, which withdraws a smaller set and leaves
                // equipment in place.
                if (isFalse(Inventory.contains(supplyNames) ? 1 : 0) && isLess(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[72])) {
                    AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[109]];
                    restockReducedSupplies();
                }
                final String[] returnItemNames = new String[ClueBankTask4.ints[0]];
                returnItemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[110]];
                if (isTrue(Inventory.contains(returnItemNames) ? 1 : 0)
                        && isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.zonePoint), ClueBankTask4.ints[3])
                        && isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.zonePoint), ClueBankTask4.ints[3])) {
                    // Mirrors the stage ints[18] route, using object strings[ints[112]] with
                    // actions strings[ints[113]] to strings[ints[116]], so a change to one route
                    // needs the same change in the others.
                    AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[111]];
                    final WorldArea area = new WorldArea(ClueBankTask4.ints[93], ClueBankTask4.ints[94], ClueBankTask4.ints[60], ClueBankTask4.ints[43],
                            ClueBankTask4.ints[1]);
                    if (isFalse(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        final WorldArea innerArea = new WorldArea(ClueBankTask4.ints[95], ClueBankTask4.ints[96], ClueBankTask4.ints[48], ClueBankTask4.ints[63],
                                ClueBankTask4.ints[1]);
                        if (isFalse(innerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            Movement.walkTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[97], ClueBankTask4.ints[1]));
                            "".length();
                            Time.sleepTicks(ClueBankTask4.ints[0]);
                            "".length();
                        }
                        if (isTrue(innerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            if (isGreater(Players.getLocal().getWorldLocation()
                                    .distanceTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[97], ClueBankTask4.ints[1])),
                                    ClueBankTask4.ints[3])) {
                                Movement.walkTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[97], ClueBankTask4.ints[1]));
                                "".length();
                                Time.sleepTicks(ClueBankTask4.ints[0]);
                                "".length();
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation()
                                    .distanceTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[97], ClueBankTask4.ints[1])),
                                    ClueBankTask4.ints[3])) {
                                final String[] objectNames = new String[ClueBankTask4.ints[0]];
                                objectNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[112]];
                                final TileObject nearest = TileObjects.getNearest(objectNames);
                                if (isNotNull(nearest)) {
                                    final String[] actions = new String[ClueBankTask4.ints[0]];
                                    actions[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[113]];
                                    if (isTrue(nearest.hasAction(actions) ? 1 : 0)) {
                                        nearest.interact(ClueBankTask4.strings[ClueBankTask4.ints[114]]);
                                        Time.sleepTicks(ClueBankTask4.ints[10]);
                                        "".length();
                                    }
                                    final String[] otherActions = new String[ClueBankTask4.ints[0]];
                                    otherActions[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[115]];
                                    if (isTrue(nearest.hasAction(otherActions) ? 1 : 0)) {
                                        nearest.interact(ClueBankTask4.strings[ClueBankTask4.ints[116]]);
                                        Time.sleepTicks(ClueBankTask4.ints[10]);
                                        "".length();
                                    }
                                }
                            }
                        }
                    }
                    if (isTrue(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        Movement.walkTo(ClueBankTask4.zonePoint);
                        "".length();
                        Time.sleepTicks(ClueBankTask4.ints[0]);
                        "".length();
                    }
                }
            }
            // Final stage. It runs from progress ints[72] until secondaryVarpId reaches ints[3],
            // which is exactly the negation of the test in isValid.
            if (isAtLeast(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[72]) && isLess(GameStateReader.getVarp(ClueBankTask4.secondaryVarpId), ClueBankTask4.ints[3])) {
                AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[117]];
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.zonePoint), ClueBankTask4.ints[3])) {
                    walkAndInteract();
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.zonePoint), ClueBankTask4.ints[3])) {
                    // When widget (ints[118], ints[27]) exists, it is clicked at its click point.
                    // The third argument is ints[0] != 0, which is true. The pass then waits three
                    // ticks.
                    if (isNotNull(Widgets.get(ClueBankTask4.ints[118], ClueBankTask4.ints[27]))) {
                        Mouse.click(Widgets.get(ClueBankTask4.ints[118], ClueBankTask4.ints[27]).getClickPoint().getX(),
                                Widgets.get(ClueBankTask4.ints[118], ClueBankTask4.ints[27]).getClickPoint().getY(), ClueBankTask4.ints[0] != 0);
                        Time.sleepTicks(ClueBankTask4.ints[10]);
                        "".length();
                    }
                    // Talking and dialog handling run on every pass near zonePoint, whether or not
                    // the widget was present.
                    DialogHandler.talkToNpc(ClueBankTask4.strings[ClueBankTask4.ints[119]], ClueBankTask4.dialogOptions);
                    DialogHandler.handleDialog(ClueBankTask4.dialogOptions);
                }
            }
            // This handleDialog runs at the end of every pass that is not processing the bank
            // list, whatever the stage.
            DialogHandler.handleDialog(ClueBankTask4.dialogOptions);
        }
    }
    
    /**
     * Queues a Triad for each required item the bank lacks, in a fixed order. It reads only Bank,
     * and its caller in runMainLoop invokes it with the bank open. The arguments are an id, a
     * count and a third value, for example DialogConstants.staminaPotionPrice for ids ints[11].
     */
    private static void collectBankItems() {
        final int[] firstIds = new int[ClueBankTask4.ints[0]];
        firstIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[14];
        if (isFalse(Bank.contains(firstIds) ? 1 : 0)) {
            ClueBankTask4.bankItems.add(new Triad(ClueBankTask4.ints[14], ClueBankTask4.ints[0], ClueBankTask4.ints[142]));
            "".length();
        }
        final int[] secondIds = new int[ClueBankTask4.ints[0]];
        secondIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[8];
        if (isFalse(Bank.contains(secondIds) ? 1 : 0)) {
            ClueBankTask4.bankItems.add(new Triad(ClueBankTask4.ints[8], ClueBankTask4.ints[0], ClueBankTask4.ints[142]));
            "".length();
        }
        final int[] thirdIds = new int[ClueBankTask4.ints[0]];
        thirdIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[11];
        if (isFalse(Bank.contains(thirdIds) ? 1 : 0)) {
            ClueBankTask4.bankItems.add(new Triad(ClueBankTask4.ints[11], ClueBankTask4.ints[3], DialogConstants.staminaPotionPrice));
            "".length();
        }
        final int[] fourthIds = new int[ClueBankTask4.ints[0]];
        fourthIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[12];
        if (isFalse(Bank.contains(fourthIds) ? 1 : 0)) {
            ClueBankTask4.bankItems.add(new Triad(ClueBankTask4.ints[12], ClueBankTask4.ints[41], ClueBankTask4.ints[143]));
            "".length();
        }
        final int[] fifthIds = new int[ClueBankTask4.ints[0]];
        fifthIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[9];
        // The labelled block adds the fifth item when it is absent or when its banked stack is
        // below ints[15]. A stack of ints[15] or more leaves the block without queuing, while a
        // smaller stack is queued for ints[15] more.
        check: {
            if (isTrue(Bank.contains(fifthIds) ? 1 : 0)) {
                final int[] bankedIds = new int[ClueBankTask4.ints[0]];
                bankedIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[9];
                if (!isTrue(Bank.contains(bankedIds) ? 1 : 0)) {
                    break check;
                }
                final int[] quantityIds = new int[ClueBankTask4.ints[0]];
                quantityIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[9];
                // Bank.getFirst reads the quantity of the first matching stack only.
                if (!isLess(Bank.getFirst(quantityIds).getQuantity(), ClueBankTask4.ints[15])) {
                    break check;
                }
            }
            ClueBankTask4.bankItems.add(new Triad(ClueBankTask4.ints[9], ClueBankTask4.ints[15], ClueBankTask4.ints[107]));
            "".length();
        }
        // Matches by name rather than id. Any banked item whose lower-cased name contains
        // strings[ints[148]] counts, so differently numbered variants satisfy the check. When none
        // matches, id ints[144] is queued.
        if (isFalse(Bank.contains(item -> item.getName().toLowerCase().contains(ClueBankTask4.strings[ClueBankTask4.ints[148]])) ? 1 : 0)) {
            ClueBankTask4.bankItems.add(new Triad(ClueBankTask4.ints[144], ClueBankTask4.ints[3], ClueBankTask4.ints[145]));
            "".length();
        }
        final int[] lastIds = new int[ClueBankTask4.ints[0]];
        lastIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[7];
        if (isFalse(Bank.contains(lastIds) ? 1 : 0)) {
            ClueBankTask4.bankItems.add(new Triad(ClueBankTask4.ints[7], ClueBankTask4.ints[51], ClueBankTask4.ints[146]));
            "".length();
        }
    }
    
    /**
     * Hashes the key text, keeps the first ints[18] bytes with Arrays.copyOf (which zero-pads if
     * the digest is shorter), and decrypts the Base64 input as DES. Mode ints[5] is 2, the value
     * of Cipher.DECRYPT_MODE. Any failure prints the stack trace and returns null, which then sits
     * in the strings table.
     */
    private static String decryptDes(final String encoded, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), ClueBankTask4.ints[18]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ClueBankTask4.ints[5], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Inclusive lower bound, used for the stage ranges starting at ints[13] and ints[72] and for
     * both isValid thresholds.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * True only when the inventory holds at least one item named strings[ints[140]] and at least
     * one each of ids ints[12], ints[11] and ints[7]. It returns false at the first missing item.
     * runMainLoop uses it to choose between the bank trip and the first stage.
     */
    public static boolean hasRequiredItems() {
        final String[] itemNames = new String[ClueBankTask4.ints[0]];
        itemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[140]];
        int result;
        if (isPositive(Inventory.getCount(itemNames))) {
            final int[] firstIds = new int[ClueBankTask4.ints[0]];
            firstIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[12];
            if (isPositive(Inventory.getCount(firstIds))) {
                final int[] secondIds = new int[ClueBankTask4.ints[0]];
                secondIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[11];
                if (isPositive(Inventory.getCount(secondIds))) {
                    final int[] thirdIds = new int[ClueBankTask4.ints[0]];
                    thirdIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[7];
                    if (isTrue(Inventory.contains(thirdIds) ? 1 : 0)) {
                        result = ClueBankTask4.ints[0];
                        "".length();
                        if ("   ".length() < "   ".length()) {
                            return ((0x4e ^ 0x1e ^ (4 ^ 0x46)) & (0x74 ^ 0x38 ^ (0x1c ^ 0x42) ^ -" ".length()) & 1) != 0;
                        }
                        return (result & 1) != 0;
                    }
                }
            }
        }
        result = ClueBankTask4.ints[1];
        return (result & 1) != 0;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * Same shape as hasRequiredItems, but checks name strings[ints[141]] and ids ints[12], ints[7]
     * and ints[9]. It gates restockSupplies and the furnace steps of stage ints[6], and each id it
     * checks is among those restockSupplies withdraws.
     */
    private static boolean hasSecondarySupplies() {
        final String[] itemNames = new String[ClueBankTask4.ints[0]];
        itemNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[141]];
        int result;
        if (isPositive(Inventory.getCount(itemNames))) {
            final int[] firstIds = new int[ClueBankTask4.ints[0]];
            firstIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[12];
            if (isPositive(Inventory.getCount(firstIds))) {
                final int[] secondIds = new int[ClueBankTask4.ints[0]];
                secondIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[7];
                if (isTrue(Inventory.contains(secondIds) ? 1 : 0)) {
                    final int[] thirdIds = new int[ClueBankTask4.ints[0]];
                    thirdIds[ClueBankTask4.ints[1]] = ClueBankTask4.ints[9];
                    if (isTrue(Inventory.contains(thirdIds) ? 1 : 0)) {
                        result = ClueBankTask4.ints[0];
                        "".length();
                        if ("  ".length() == -" ".length()) {
                            return ((0x67 ^ 0x5e) & ~(0x4b ^ 0x72) & 1) != 0;
                        }
                        return (result & 1) != 0;
                    }
                }
            }
        }
        result = ClueBankTask4.ints[1];
        return (result & 1) != 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Runs one pass of runMainLoop and returns ints[117] whether it succeeds or throws. Any
     * exception, such as interact on a nearest object or NPC that came back null, ends that pass
     * silently, and the next call starts again from the top.
     */
    @Override
    public int getCount() {
        try {
            runMainLoop();
        }
        catch (Exception ex) {
            return ClueBankTask4.ints[117];
        }
        "".length();
        if ("  ".length() <= 0) {
            return (37 + 78 - 66 + 119 ^ 16 + 116 - 117 + 115)
                    & (20 + 15 - 12 + 214 ^ 184 + 13 - 156 + 158 ^ -" ".length());
        }
        return ClueBankTask4.ints[117];
    }
    
    /**
     * Inclusive upper bound, paired with isGreater on the same distance and radius so that exactly
     * one of the walk branch or the act branch matches a given location.
     */
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    /**
     * Like decryptDes, but uses the whole digest as the key without truncation. The same decrypt
     * mode ints[5] and the same print-and-return-null handling apply.
     */
    private static String decryptWithDigestKey(final String encoded, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(ClueBankTask4.ints[5], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * True once questVarpId's value is at least ints[72] and secondaryVarpId's is at least
     * ints[3]. These are the bounds at which the final stage in runMainLoop stops running.
     */
    @Override
    public boolean isValid() {
        int result;
        if (isAtLeast(GameStateReader.getVarp(ClueBankTask4.questVarpId), ClueBankTask4.ints[72]) && isAtLeast(GameStateReader.getVarp(ClueBankTask4.secondaryVarpId), ClueBankTask4.ints[3])) {
            result = ClueBankTask4.ints[0];
            "".length();
            if ((0x89 ^ 0x9b ^ (0x20 ^ 0x36)) <= 0) {
                return ((0x24 ^ 0x46 ^ (0x6b ^ 0x23) & ~(0x52 ^ 0x1a)) & (0x7f ^ 0x14 ^ (0x23 ^ 0x2a) ^ -" ".length())
                        & 1) != 0;
            }
        } else {
            result = ClueBankTask4.ints[1];
        }
        return (result & 1) != 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isFalse(final int n) {
        return n == 0;
    }
    
    /**
     * Route to zonePoint used by the final stage. It follows the same outer-area, inner-area and
     * waypoint logic written out in stage ints[18] and in the return trip, but with object
     * strings[ints[2]] and actions strings[ints[132]] to strings[ints[135]].
     */
    private static void walkAndInteract() {
        // Repeats the caller's distance test, so a call made while already within ints[3] tiles of
        // zonePoint does nothing.
        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask4.zonePoint), ClueBankTask4.ints[3])) {
            AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[131]];
            final WorldArea area = new WorldArea(ClueBankTask4.ints[93], ClueBankTask4.ints[94], ClueBankTask4.ints[60], ClueBankTask4.ints[43], ClueBankTask4.ints[1]);
            if (isFalse(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                final WorldArea innerArea = new WorldArea(ClueBankTask4.ints[95], ClueBankTask4.ints[96], ClueBankTask4.ints[48], ClueBankTask4.ints[63],
                        ClueBankTask4.ints[1]);
                // Outside both areas, the only action is a walk toward the waypoint (ints[25],
                // ints[97]) followed by a one-tick pause.
                if (isFalse(innerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    Movement.walkTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[97], ClueBankTask4.ints[1]));
                    "".length();
                    Time.sleepTicks(ClueBankTask4.ints[0]);
                    "".length();
                }
                if (isTrue(innerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation()
                            .distanceTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[97], ClueBankTask4.ints[1])), ClueBankTask4.ints[3])) {
                        Movement.walkTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[97], ClueBankTask4.ints[1]));
                        "".length();
                        Time.sleepTicks(ClueBankTask4.ints[0]);
                        "".length();
                    }
                    // Within ints[3] tiles of the waypoint, the object's actions are tried one
                    // after another, each followed by three ticks.
                    if (isAtMost(Players.getLocal().getWorldLocation()
                            .distanceTo(new WorldPoint(ClueBankTask4.ints[25], ClueBankTask4.ints[97], ClueBankTask4.ints[1])), ClueBankTask4.ints[3])) {
                        final String[] objectNames = new String[ClueBankTask4.ints[0]];
                        objectNames[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[2]];
                        final TileObject nearest = TileObjects.getNearest(objectNames);
                        if (isNotNull(nearest)) {
                            final String[] actions = new String[ClueBankTask4.ints[0]];
                            actions[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[132]];
                            if (isTrue(nearest.hasAction(actions) ? 1 : 0)) {
                                nearest.interact(ClueBankTask4.strings[ClueBankTask4.ints[133]]);
                                Time.sleepTicks(ClueBankTask4.ints[10]);
                                "".length();
                            }
                            final String[] otherActions = new String[ClueBankTask4.ints[0]];
                            otherActions[ClueBankTask4.ints[1]] = ClueBankTask4.strings[ClueBankTask4.ints[134]];
                            if (isTrue(nearest.hasAction(otherActions) ? 1 : 0)) {
                                nearest.interact(ClueBankTask4.strings[ClueBankTask4.ints[135]]);
                                Time.sleepTicks(ClueBankTask4.ints[10]);
                                "".length();
                            }
                        }
                    }
                }
            }
            // The outer area is tested again after the inner-area steps, so crossing into it
            // during this call starts the walk to zonePoint immediately.
            if (isTrue(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                Movement.walkTo(ClueBankTask4.zonePoint);
                "".length();
                Time.sleepTicks(ClueBankTask4.ints[0]);
                "".length();
            }
        }
    }
    
    /**
     * Fills the text table by index, sending each entry through one of three decoders. A decoder
     * that fails stores null, and later lookups pass that null on to the game calls that use the
     * entry.
     */
    private static void initStrings() {
        // Sized by ints[185], so initInts must already have run. Each slot index is itself read
        // through ints, which lets several constants share one entry.
        ClueBankTask4.strings = new String[ClueBankTask4.ints[185]];
        ClueBankTask4.strings[ClueBankTask4.ints[1]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[0]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[5]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[10]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[6]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[3]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[16]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[17]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[18]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[19]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[13]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[20]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[21]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[22]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[23]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[24]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[27]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[28]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[29]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[30]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[31]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[32]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[33]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[34]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[35]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[36]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[37]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[38]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[39]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[40]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[41]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[42]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[43]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[44]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[45]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[46]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[47]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[48]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[49]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[50]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[51]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[52]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[53]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[55]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[56]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[57]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[58]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[59]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[60]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[61]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[15]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[62]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[63]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[64]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[66]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[67]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[68]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[69]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[70]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[71]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[72]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[73]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[74]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[75]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[76]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[77]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[78]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[79]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[80]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[81]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[82]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[83]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[84]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[85]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[86]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[87]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[88]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[89]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[90]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[91]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[92]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[98]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[99]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[100]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[101]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[102]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[103]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[104]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[105]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[106]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[107]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[108]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[109]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[110]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[111]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[112]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[113]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[114]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[115]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[116]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[117]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[119]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[127]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[128]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[129]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[130]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[131]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[2]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[132]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[133]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[134]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[135]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[136]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[137]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[138]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[139]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[140]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[141]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[147]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[148]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[165]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[166]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[167]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[168]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[169]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[170]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[171]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[172]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[173]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[174]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[175]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[176]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[177]] = decryptDes("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[178]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[179]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[180]] = decodeXor("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[181]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[182]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[183]] = decryptWithDigestKey("", "");
        ClueBankTask4.strings[ClueBankTask4.ints[184]] = decodeXor("", "");
    }
    
    /**
     * Strict upper bound, used for ranges such as progress below ints[72], for the empty-queue
     * test on bankItems and for the run-energy threshold.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Reduced restock for the late stages. It follows the same walk, open and deposit sequence as
     * restockSupplies but withdraws only ids ints[7], ints[11] and ints[9] and deposits no
     * equipment.
     */
    private static void restockReducedSupplies() {
        final BankLocation nearest = BankLocation.getNearest();
        if (isNotNull(nearest)
                && isFalse(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[136]];
            BankNavigator.walkToBank(nearest);
        }
        if (isNotNull(nearest)
                && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isFalse(Bank.isOpen() ? 1 : 0)) {
                BankNavigator.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), ClueBankTask4.ints[4]);
                "".length();
            }
            if (isTrue(Bank.isOpen() ? 1 : 0)) {
                AccBuilderEasyClues.status = ClueBankTask4.strings[ClueBankTask4.ints[137]];
                // The inventory is deposited before withdrawing, so items gathered in the current
                // stage are banked as well.
                if (isPositive(Inventory.getAll().size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(ClueBankTask4.ints[6]);
                    "".length();
                }
                BankNavigator.withdrawIfPresent(ClueBankTask4.ints[7], ClueBankTask4.ints[13]);
                BankNavigator.withdrawIfPresent(ClueBankTask4.ints[11], ClueBankTask4.ints[0]);
                BankNavigator.withdrawIfPresent(ClueBankTask4.ints[9], ClueBankTask4.ints[41]);
            }
        }
    }
}
