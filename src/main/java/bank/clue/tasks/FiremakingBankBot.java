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

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class FiremakingBankBot implements Task
{
    public static List<Triad> burnSpots;
    public static boolean restocking;
    public static boolean setupPending;
    private static final int oakLogId = 1521;
    private static final int willowLogId = 1519;
    private static final int mapleLogId = 1517;
    private static final int normalLogId = 1511;
    private static final int tinderboxId = 590;
    private static final WorldArea fireArea = new WorldArea(3178, 3428, 23, 5, 0);
    private static final WorldPoint standPointA = new WorldPoint(3199, 3431, 0);
    private static final WorldPoint standPointB = new WorldPoint(3199, 3430, 0);
    private static final WorldPoint standPointC = new WorldPoint(3199, 3429, 0);
    private static final WorldPoint standPointD = new WorldPoint(3199, 3428, 0);
    private static final List<WorldPoint> standPoints = new ArrayList<>();

    // Status texts and object/item names, decoded once when the class loads
    private static String[] strings;

    static
    {
        initStrings();
        burnSpots = new ArrayList<>();
    }

    @Override
    public String getLabel()
    {
        return strings[11];
    }

    @Override
    public int getCount()
    {
        tick();
        return 100;
    }

    @Override
    public boolean isValid()
    {
        return Skills.getLevel(Skill.FIREMAKING) >= 99;
    }

    @Override
    public boolean isReady()
    {
        return false;
    }

    private static void initStrings()
    {
        strings = new String[13];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptXorBase64("", "");
        strings[3] = decryptXorBase64("", "");
        strings[4] = decryptXorBase64("", "");
        strings[5] = decryptXorBase64("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptAes("", "");
    }

    private static String decryptXorBase64(String encoded, String key)
    {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray())
        {
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(sb);
    }

    private static String decryptDes(final String encoded, final String key)
    {
        try
        {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(final String encoded, final String key)
    {
        try
        {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    public static void tick()
    {
        if (FiremakingBankBot.standPoints.isEmpty())
        {
            FiremakingBankBot.standPoints.add(FiremakingBankBot.standPointA);
            FiremakingBankBot.standPoints.add(FiremakingBankBot.standPointB);
            FiremakingBankBot.standPoints.add(FiremakingBankBot.standPointC);
            FiremakingBankBot.standPoints.add(FiremakingBankBot.standPointD);
        }
        if (FiremakingBankBot.restocking)
        {
            AccBuilderEasyClues.status = strings[0];
            TaskRunner.run(FiremakingBankBot.burnSpots);
            if (FiremakingBankBot.burnSpots.size() < 1)
            {
                System.out.println(strings[1]);
                FiremakingBankBot.restocking = false;
            }
        }
        if (!FiremakingBankBot.restocking)
        {
            if (!hasRequiredItems() && !Players.getLocal().isAnimating())
            {
                final BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderEasyClues.status = strings[2];
                    BankNavigator.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    if (!Bank.isOpen())
                    {
                        AccBuilderEasyClues.status = strings[3];
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (Bank.isOpen())
                    {
                        AccBuilderEasyClues.status = strings[4];
                        if (Inventory.getAll().size() > 0)
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }
                        if (!Bank.contains(new int[] { getLogId() }))
                        {
                            addBurnSpots();
                            System.out.println(strings[5]);
                            FiremakingBankBot.restocking = true;
                            return;
                        }
                        if (Inventory.getCount(new int[] { FiremakingBankBot.tinderboxId }) < 1)
                        {
                            Bank.withdraw(FiremakingBankBot.tinderboxId, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                        }
                        if (Inventory.getCount(new int[] { FiremakingBankBot.tinderboxId }) > 0 && Inventory.getCount(new int[] { getLogId() }) < 1)
                        {
                            Bank.withdrawAll(getLogId(), Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Time.sleepUntil(() -> Inventory.getCount(new int[] { getLogId() }) > 0, 5000);
                        }
                    }
                }
            }
            if (hasRequiredItems())
            {
                if (!fireArea.contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderEasyClues.status = strings[6];
                    Movement.walkTo(FiremakingBankBot.standPointA);
                    Time.sleepTicks(2);
                }
                if (fireArea.contains(Players.getLocal().getWorldLocation()))
                {
                    final WorldPoint worldLocation = Players.getLocal().getWorldLocation();
                    final List<TileObject> objects = TileObjects.getAt(worldLocation, strings[7], strings[8]).stream()
                            .filter(object -> object != null)
                            .collect(Collectors.toList());
                    if (objects.isEmpty())
                    {
                        AccBuilderEasyClues.status = strings[9];
                        Movement.walkTo(FiremakingBankBot.standPoints.get(GameStateReader.randomBetween(0, 3)));
                        Time.sleepTicks(1);
                    }
                    if (!objects.isEmpty() && !Players.getLocal().isAnimating() && !Players.getLocal().isMoving())
                    {
                        AccBuilderEasyClues.status = strings[10];
                        final int count = Inventory.getCount(new int[] { getLogId() });
                        final Item tinderbox = Inventory.getFirst(new int[] { FiremakingBankBot.tinderboxId });
                        final Item logs = Inventory.getFirst(new int[] { getLogId() });
                        if (tinderbox != null && logs != null)
                        {
                            tinderbox.useOn(logs);
                            Time.sleepTicks(3);
                            Time.sleepUntil(() -> Inventory.getCount(new int[] { getLogId() }) < count
                                    || !Players.getLocal().isAnimating()
                                    || Dialog.isOpen(), 19000);
                            Time.sleepTicks(2);
                        }
                    }
                }
            }
        }
    }

    private static int getLogId()
    {
        if (Skills.getLevel(Skill.FIREMAKING) >= 15 && Skills.getLevel(Skill.FIREMAKING) < 30)
        {
            return FiremakingBankBot.oakLogId;
        }
        if (Skills.getLevel(Skill.FIREMAKING) >= 30 && Skills.getLevel(Skill.FIREMAKING) < 45)
        {
            return FiremakingBankBot.willowLogId;
        }
        if (Skills.getLevel(Skill.FIREMAKING) >= 45)
        {
            return FiremakingBankBot.mapleLogId;
        }
        return FiremakingBankBot.normalLogId;
    }

    private static boolean hasRequiredItems()
    {
        if (Skills.getLevel(Skill.FIREMAKING) >= 15 && Skills.getLevel(Skill.FIREMAKING) < 30)
        {
            return Inventory.getCount(new int[] { FiremakingBankBot.tinderboxId }) > 0 && Inventory.getCount(new int[] { FiremakingBankBot.oakLogId }) > 0;
        }
        if (Skills.getLevel(Skill.FIREMAKING) >= 30 && Skills.getLevel(Skill.FIREMAKING) < 45)
        {
            return Inventory.getCount(new int[] { FiremakingBankBot.tinderboxId }) > 0 && Inventory.getCount(new int[] { FiremakingBankBot.willowLogId }) > 0;
        }
        if (Skills.getLevel(Skill.FIREMAKING) >= 45)
        {
            return Inventory.getCount(new int[] { FiremakingBankBot.tinderboxId }) > 0 && Inventory.getCount(new int[] { FiremakingBankBot.mapleLogId }) > 0;
        }
        return Inventory.getCount(new int[] { FiremakingBankBot.tinderboxId }) > 0 && Inventory.getCount(new int[] { FiremakingBankBot.normalLogId }) > 0;
    }

    private static void addBurnSpots()
    {
        if (Skills.getLevel(Skill.FIREMAKING) < 15)
        {
            FiremakingBankBot.burnSpots.add(new Triad(FiremakingBankBot.normalLogId, 400, GameStateReader.randomBetween(165, 175)));
        }
        if (Skills.getLevel(Skill.FIREMAKING) >= 15 && Skills.getLevel(Skill.FIREMAKING) < 30)
        {
            FiremakingBankBot.burnSpots.add(new Triad(FiremakingBankBot.oakLogId, 700, 90));
        }
        if (Skills.getLevel(Skill.FIREMAKING) >= 30 && Skills.getLevel(Skill.FIREMAKING) < 45)
        {
            FiremakingBankBot.burnSpots.add(new Triad(FiremakingBankBot.willowLogId, 2000, 65));
        }
        if (Skills.getLevel(Skill.FIREMAKING) >= 45)
        {
            FiremakingBankBot.burnSpots.add(new Triad(FiremakingBankBot.mapleLogId, 2500, 30));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[12])))
        {
            FiremakingBankBot.burnSpots.add(new Triad(11980, 5, 25000));
        }
        if (!Bank.contains(new int[] { 8007 }))
        {
            FiremakingBankBot.burnSpots.add(new Triad(8007, 40, 900));
        }
    }
}
