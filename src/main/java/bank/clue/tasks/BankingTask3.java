package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

public class BankingTask3 implements Task
{
    private static String[] strings;

    public static boolean restocking;
    private static int[] constants;

    public static List<Triad> tasks;
    public static int[] itemIds;

    public static WorldArea startArea;
    public static WorldArea npcArea;
    public static WorldArea spareArea;

    public static WorldPoint startPoint;
    public static WorldPoint walkPoint;
    public static WorldPoint sparePoint;

    static {
        initConstants();
        initStrings();
        tasks = new ArrayList<>();
        itemIds = new int[]{constants[16], constants[17], constants[42], constants[44], constants[40], constants[45], constants[47], constants[49]};
        startArea = new WorldArea(constants[59], constants[60], constants[21], constants[21], constants[0]);
        npcArea = new WorldArea(constants[61], constants[62], constants[31], constants[25], constants[0]);
        spareArea = new WorldArea(constants[63], constants[64], constants[65], constants[33], constants[0]);
        startPoint = new WorldPoint(constants[66], constants[67], constants[0]);
        walkPoint = new WorldPoint(constants[68], constants[60], constants[0]);
        sparePoint = new WorldPoint(constants[69], constants[70], constants[0]);
    }

    @Override
    public boolean isValid()
    {
        return Skills.getLevel(Skill.DEFENCE) >= constants[2];
    }

    public static void tick() {
        if (restocking) {
            AccBuilderEasyClues.status = strings[0];

            TaskRunner.run(tasks);

            // all queued tasks have been handled
            if (tasks.size() < constants[1]) {

                System.out.println(strings[1]);

                restocking = constants[0] != 0;
            }
        }

        if (!restocking) {

            if (!hasAllGearOnHand() && Skills.getLevel(Skill.DEFENCE) < constants[2]) {

                BankLocation nearest = BankLocation.getNearest();

                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[2];
                    BankNavigator.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {

                    AccBuilderEasyClues.status = strings[3];

                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                    }

                    if (Bank.isOpen()) {

                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[1]);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }

                        if (!hasAllGearOrBanked()) {

                            populateTasks();
                            System.out.println(strings[4]);
                            restocking = constants[1] != 0;
                            return;
                        }

                        BankNavigator.withdrawItems(itemIds, constants[1]);
                        BankNavigator.withdrawIfPresent(constants[7], constants[8]);
                        BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, constants[1]);
                        BankNavigator.withdrawIfPresent(constants[9], constants[10]);
                        BankNavigator.withdrawIfPresent(constants[11], constants[12]);
                    }
                }
            }

            if (hasAllGearOnHand()) {
                equipItems();

                if (Movement.getRunEnergy() >= constants[13] && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }

                if (Equipment.contains(strings[5])
                        || Equipment.contains(strings[6])
                        || Equipment.contains(strings[7])
                        || Equipment.contains(constants[16])
                        || Equipment.contains(constants[17])) {
                    switchAttackStyle();
                }

                if (compareDoubles(GameStateReader.getHitpointsPercent(), 45.0) < 0) {

                    if (Inventory.contains(constants[11])) {
                        Inventory.getFirst(constants[11]).interact(strings[8]);
                        Time.sleepTicks(constants[1]);
                    }
                }

                if (Skills.getLevel(Skill.ATTACK) >= constants[2] && Skills.getLevel(Skill.STRENGTH) >= constants[2]) {
                    handleCombat();
                }
            }
        }
    }

    public static void handleCombat() {

        if (!npcArea.contains(Players.getLocal().getWorldLocation())) {

            AccBuilderEasyClues.status = strings[9];

            Movement.walkTo(walkPoint);
            Time.sleepTicks(constants[1]);
        }

        if (npcArea.contains(Players.getLocal().getWorldLocation())) {

            AccBuilderEasyClues.status = strings[10];

            if (Players.getLocal().getInteracting() == null) {

                NPC target = NPCs.getNearest(npc ->
                        npc.getName().contains(strings[35]) && npc.getInteracting() == null && !npc.isDead());

                List<NPC> enemies = NPCs.getAll(strings[11], strings[12]).stream()
                        .filter(npc -> npc.getInteracting() == Players.getLocal())
                        .collect(Collectors.toList());

                // fight back against anything already attacking the player
                if (!enemies.isEmpty()) {
                    enemies.get(0).interact(strings[13]);
                    Time.sleepTicks(constants[3]);
                }

                if (target != null && !Players.getLocal().isMoving() && enemies.isEmpty()) {
                    target.interact(strings[14]);
                    Time.sleepTicks(constants[3]);
                }
            }

            if (Players.getLocal().getInteracting() != null) {
                Time.sleepTicks(constants[6]);
            }
        }
    }

    // queues a task for every required item missing from the bank
    public static void populateTasks()
    {
        if (!Bank.contains(constants[9])) {

            tasks.add(new Triad(constants[9], constants[37], constants[51]));

        }

        if (!Bank.contains(constants[52])) {

            tasks.add(new Triad(constants[52], constants[10], constants[51]));

        }

        if (!Bank.contains(constants[49])) {

            tasks.add(new Triad(constants[49], constants[1], constants[53]));

        }

        if (!Bank.contains(constants[47])) {

            tasks.add(new Triad(constants[47], constants[1], constants[54]));

        }

        if (!Bank.contains(constants[11])) {

            tasks.add(new Triad(constants[11], constants[12], constants[55]));

        }

        if (!Bank.contains(constants[40])) {

            tasks.add(new Triad(constants[40], constants[1], constants[56]));

        }

        if (!Bank.contains(constants[44])) {

            tasks.add(new Triad(constants[44], constants[1], constants[56]));

        }

        if (!Bank.contains(constants[45])) {

            tasks.add(new Triad(constants[45], constants[1], constants[56]));

        }

        if (!Bank.contains(constants[42])) {

            tasks.add(new Triad(constants[42], constants[1], constants[56]));

        }

        if (Skills.getLevel(Skill.ATTACK) >= constants[37]) {

            if (!Bank.contains(constants[17])) {

                tasks.add(new Triad(constants[17], constants[1], constants[54]));

            }
        }

        if (!Bank.contains(constants[16])) {

            tasks.add(new Triad(constants[16], constants[1], constants[56]));

        }
    }

    @Override
    public boolean isReady()
    {
        return constants[0] != 0;
    }

    @Override
    public int getCount()
    {
        try {
            tick();
        } catch (Exception e) {
            e.printStackTrace();
            return constants[0];
        }
        return constants[0];
    }

    @Override
    public String getLabel()
    {
        return (strings[34]);
    }

    public static void switchAttackStyle()
    {
        if (Skills.getLevel(Skill.DEFENCE) < constants[37]) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
    }

    // every gear item is equipped or carried, and the inventory holds the supply item
    public static boolean hasAllGearOnHand()
    {
        if (Skills.getLevel(Skill.ATTACK) >= constants[37]) {
            return (Equipment.contains(constants[17]) || Inventory.contains(constants[17]))
                    && (Equipment.contains(constants[42]) || Inventory.contains(constants[42]))
                    && (Equipment.contains(constants[44]) || Inventory.contains(constants[44]))
                    && (Equipment.contains(constants[40]) || Inventory.contains(constants[40]))
                    && (Equipment.contains(constants[45]) || Inventory.contains(constants[45]))
                    && (Equipment.contains(constants[47]) || Inventory.contains(constants[47]))
                    && (Equipment.contains(constants[49]) || Inventory.contains(constants[49]))
                    && Inventory.contains(constants[11]);
        } else {
            return (Equipment.contains(constants[16]) || Inventory.contains(constants[16]))
                    && (Equipment.contains(constants[42]) || Inventory.contains(constants[42]))
                    && (Equipment.contains(constants[44]) || Inventory.contains(constants[44]))
                    && (Equipment.contains(constants[40]) || Inventory.contains(constants[40]))
                    && (Equipment.contains(constants[45]) || Inventory.contains(constants[45]))
                    && (Equipment.contains(constants[47]) || Inventory.contains(constants[47]))
                    && (Equipment.contains(constants[49]) || Inventory.contains(constants[49]))
                    && Inventory.contains(constants[11]);
        }
    }

    // true when every required item is equipped, carried or banked
    public static boolean hasAllGearOrBanked()
    {
        if (Skills.getLevel(Skill.ATTACK) >= constants[37]) {
            return (Equipment.contains(constants[17]) || Inventory.contains(constants[17]) || Bank.contains(constants[17]))
                    && (Equipment.contains(constants[42]) || Inventory.contains(constants[42]) || Bank.contains(constants[42]))
                    && (Equipment.contains(constants[44]) || Inventory.contains(constants[44]) || Bank.contains(constants[44]))
                    && (Equipment.contains(constants[40]) || Inventory.contains(constants[40]) || Bank.contains(constants[40]))
                    && (Equipment.contains(constants[45]) || Inventory.contains(constants[45]) || Bank.contains(constants[45]))
                    && (Inventory.contains(constants[47]) || Equipment.contains(constants[47]) || Bank.contains(constants[47]))
                    && (Inventory.contains(constants[49]) || Equipment.contains(constants[49]) || Bank.contains(constants[49]))
                    && (Inventory.contains(constants[11]) || Bank.contains(constants[11]));
        } else {
            return (Equipment.contains(constants[16]) || Inventory.contains(constants[16]) || Bank.contains(constants[16]))
                    && (Equipment.contains(constants[42]) || Inventory.contains(constants[42]) || Bank.contains(constants[42]))
                    && (Equipment.contains(constants[44]) || Inventory.contains(constants[44]) || Bank.contains(constants[44]))
                    && (Equipment.contains(constants[40]) || Inventory.contains(constants[40]) || Bank.contains(constants[40]))
                    && (Equipment.contains(constants[45]) || Inventory.contains(constants[45]) || Bank.contains(constants[45]))
                    && (Inventory.contains(constants[47]) || Equipment.contains(constants[47]) || Bank.contains(constants[47]))
                    && (Inventory.contains(constants[49]) || Equipment.contains(constants[49]) || Bank.contains(constants[49]))
                    && (Inventory.contains(constants[11]) || Bank.contains(constants[11]));
        }
    }

    public static void equipItems()
    {

        if (Static.getClient().getVar(constants[21]) == constants[1]) {
            Static.getClient().invokeMenuAction(strings[15], strings[16], constants[1], MenuAction.CC_OP.getId(), constants[26], constants[27]);
        }

        if (Skills.getLevel(Skill.ATTACK) < constants[10]) {

            if (Inventory.contains(strings[17])) {
                Inventory.getFirst(strings[18]).interact(strings[19]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= constants[10] && Skills.getLevel(Skill.ATTACK) < constants[2]) {

            if (Inventory.contains(strings[20])) {
                Inventory.getFirst(strings[21]).interact(strings[22]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= constants[2] && Skills.getLevel(Skill.ATTACK) < constants[33]) {

            if (Inventory.contains(strings[23])) {
                Inventory.getFirst(strings[24]).interact(strings[25]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= constants[33] && Skills.getLevel(Skill.ATTACK) < constants[37]) {

            if (Inventory.contains(constants[16])) {
                Inventory.getFirst(constants[16]).interact(strings[26]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= constants[37]) {

            if (Inventory.contains(constants[17])) {
                Inventory.getFirst(constants[17]).interact(strings[27]);
            }
        }

        if (Skills.getLevel(Skill.DEFENCE) >= constants[33]) {

            if (Inventory.contains(constants[40])) {
                Inventory.getFirst(constants[40]).interact(strings[28]);
            }

            if (Inventory.contains(constants[42])) {
                Inventory.getFirst(constants[42]).interact(strings[29]);
            }

            if (Inventory.contains(constants[44])) {
                Inventory.getFirst(constants[44]).interact(strings[30]);
            }

            if (Inventory.contains(constants[45])) {
                Inventory.getFirst(constants[45]).interact(strings[31]);
            }

        }

        if (Inventory.contains(constants[47])) {
            Inventory.getFirst(constants[47]).interact(strings[32]);
        }

        if (Inventory.contains(constants[49])) {
            Inventory.getFirst(constants[49]).interact(strings[33]);
        }
    }

    private static void initConstants()
    {
        constants = new int[72];

        constants[0] = (0x48 ^ 0x27 ^ (0x12 ^ 0x75)) & (~(0xc1 ^ 0xaa ^ (0x7b ^ 0x18)));
        constants[1] = 0x1;
        constants[2] = 83 + 49 - -3 + 27 ^ 110 + 6 - -20 + 46;
        constants[3] = 0x2;
        constants[4] = 0x3;
        constants[5] = (-(~0x2208 & 0x6e3c) & (~0x2000 & 0x7fbb)) ;
        constants[6] = 0xa6 ^ 0xa2;
        constants[7] = (-(~0x4a0 & 0x64bd) & (~0xc00 & 0x6fff)) ;
        constants[8] = (-(~0x1550 & 0x5d56) & (~0x2412 & 0x6fff)) ;
        constants[9] = (-(~0xa18 & 0x6ab9) & (~0x8 & 0x7fef)) ;
        constants[10] = 91 + 63 - 26 + 26 ^ 55 + 19 - 42 + 127;
        constants[11] = ~0x2a80 & 0x2bfb;
        constants[12] = 102 + 36 - -6 + 79 ^ 63 + 121 - 27 + 30;
        constants[13] = 0x14 ^ 0x57 ^ (0xfd ^ 0xb1);
        constants[14] = 0x78 ^ 0x54 ^ (0xb7 ^ 0x9d);
        constants[15] = 0x5e ^ 0x15 ^ (0x61 ^ 0x2d);
        constants[16] = (-(~0x23f0 & 0x2bf5) & (~0x2240 & 0x2f77)) ;
        constants[17] = (-(~0x30c & 0x7b4f) & (~0x0 & 0x7d77)) ;
        constants[18] = 0x40 ^ 7 ^ (0x64 ^ 0x2b);
        constants[19] = 0x40 ^ 0x49;
        constants[20] = 0xdd ^ 0xae ^ (0xc6 ^ 0xbf);
        constants[21] = 0xf5 ^ 0xc1 ^ (0xfa ^ 0xc5);
        constants[22] = 0xe4 ^ 0x8c ^ (0x66 ^ 0x2);
        constants[23] = 0x77 ^ 0x4f ^ (0xf3 ^ 0xc6);
        constants[24] = 0xf ^ 0x1;
        constants[25] = 0x22 ^ 0x32;
        constants[26] = -1;
        constants[27] = ~ 0x3060 & 0x251307e;
        constants[28] = 0x62 ^ 0x73;
        constants[29] = 82 + 27 - 52 + 112 ^ 49 + 129 - 96 + 105;
        constants[30] = 0xba ^ 0xa9;
        constants[31] = 44 + 55 - 98 + 210 ^ 13 + 125 - 41 + 101;
        constants[32] = 0x9d ^ 0x8b ^ (0xdc ^ 0x94) & ~(0xef ^ 0xa7);
        constants[33] = 0x1 ^ 0x1f;
        constants[34] = 0x62 ^ 0x75;
        constants[35] = 0xa5 ^ 0xbd;
        constants[36] = 0x16 ^ 0xf;
        constants[37] = 0x51 ^ 0x79;
        constants[38] = 0x1 ^ 0x1b;
        constants[39] = 41 + 138 - 110 + 87 ^ 99 + 44 - 38 + 30;
        constants[40] = (-(~0x40a & 0x372b) & (~0x4016 & 0x77bf)) ;
        constants[41] = 0x7c ^ 0x35 ^ (0xd0 ^ 0x85);
        constants[42] = (-(~0xb36 & 0x5b37) & (~0x299c & 0x7dff)) ;
        constants[43] = 0x29 ^ 0x40 ^ (0x15 ^ 0x61);
        constants[44] = (-(~0x2416 & 0x7fdf) & (~0x2004 & 0x7ffd)) ;
        constants[45] = ~0x4150 & 0x45ff;
        constants[46] = 0xac ^ 0xb3;
        constants[47] = (-(~0x5853 & 0x785b) & (~0x1150 & 0x37ff)) ;
        constants[48] = 0xb0 ^ 0x90;
        constants[49] = (-(~0x2f60 & 0x6f6a) & (~0x80 & 0x6bff)) ;
        constants[50] = 0x62 ^ 0x79 ^ (0x3c ^ 0x6);
        constants[51] = (-(~0x2d4 & 0x3edd) & (~0x4062 & 0x7fee)) ;
        constants[52] = (-(~0x759 & 0x67ff) & (~0x12 & 0x7fff)) ;
        constants[53] = ~0x4242 & 0xcafa;
        constants[54] = ~0x1e01 & 0x7fa9;
        constants[55] = (-(~0x15e0 & 0x5de1) & (~0x403 & 0x4df7)) ;
        constants[56] = ~0x4140 & 0x7bd8;
        constants[57] = 0x22 ^ 0x0;
        constants[58] = 0x3b ^ 0x18;
        constants[59] = ~0x1264 & 0x1efd;
        constants[60] = ~0x1304 & 0x1fde;
        constants[61] = ~0x141 & 0xded;
        constants[62] = ~0x200 & 0xed0;
        constants[63] = ~0x88 & 0xcf9;
        constants[64] = (-(~0x4256 & 0x73d7) & (~0x4200 & 0x7fdf)) ;
        constants[65] = 0x34 ^ 0xb ^ (0x1f ^ 0x10);
        constants[66] = (-(~0x7d84 & 0x7fb5) & (~0x1002 & 0x1ebf)) ;
        constants[67] = ~0x1212 & 0x1e7f;
        constants[68] = ~0x5248 & 0x5efe;
        constants[69] = ~0x2260 & 0x2eff;
        constants[70] = ~0x511c & 0x5dfc;
        constants[71] = 0x76 ^ 0x52;
    }

    private static void initStrings()
    {
        strings = new String[constants[71]];

        strings[0] = decodeXor("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptAes("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decryptAes("", "");
        strings[5] = decodeXor("", "");
        strings[6] = decryptAes("", "");
        strings[7] = decryptAes("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decodeXor("", "");
        strings[10] = decryptAes("", "");
        strings[11] = decryptAes("", "");
        strings[12] = decryptAes("", "");
        strings[13] = decryptAes("", "");
        strings[14] = decryptAes("", "");
        strings[15] = decodeXor("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptAes("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decodeXor("", "");
        strings[22] = decryptDes("", "");
        strings[23] = decodeXor("", "");
        strings[24] = decodeXor("", "");
        strings[25] = decodeXor("", "");
        strings[26] = decodeXor("", "");
        strings[27] = decodeXor("", "");
        strings[28] = decryptAes("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decodeXor("", "");
        strings[31] = decryptDes("", "");
        strings[32] = decryptDes("", "");
        strings[33] = decodeXor("", "");
        strings[34] = decryptAes("", "");
        strings[35] = decryptDes("", "");
    }

    private static int compareDoubles(double a, double b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String decodeXor(String encodedInput, String key) {
        String decoded = new String(Base64.getDecoder().decode(encodedInput.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = decoded.toCharArray();
        int length = chars.length;

        for(int i = 0; i < length; ++i) {
            char c = chars[i];
            char keyChar = keyChars[keyIndex % keyChars.length];
            result.append((char) (c ^ keyChar));
            ++keyIndex;
        }

        return String.valueOf(result);
    }

    private static String decryptDes(String encryptedBase64, String key) {
        try {
            // the key is the digest of the key string, cut to the DES key length
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constants[18]), "DES");

            final Cipher cipher = Cipher.getInstance("DES");

            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encryptedBase64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(String target, String aesKey) {
        try {
            // the key is the full digest of the key string
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(aesKey.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");

            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            byte[] encrypted = Base64.getDecoder().decode(target.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
