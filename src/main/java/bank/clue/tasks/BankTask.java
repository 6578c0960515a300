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
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

public class BankTask implements Task
{
    public static boolean bankCheckPending = false;
    public static List<Triad> requirements = new ArrayList<>();

    public static boolean enabled = false;
    public static boolean stageOneDone = false;
    public static boolean stageTwoDone = false;
    public static boolean stageThreeDone = false;
    public static boolean stageFourDone = false;
    public static boolean stageFiveDone = false;

    static WorldPoint bankPoint = new WorldPoint(2568, 3271, 0);
    static int stateVarId = 223;
    static WorldArea area = new WorldArea(2562, 3266, 16, 11, 0);
    static int cycleCount = 0;
    private static String[] menuOptions = new String[5];

    static {
        menuOptions[0] = decryptDes("", "");
        menuOptions[1] = decryptDes("", "");
        menuOptions[2] = decodeXor("", "");
        menuOptions[3] = decodeXor("", "");
        menuOptions[4] = decryptDes("", "");
    }

    public static void executeTask()
    {

        // Banking Requirements Manager
        if (bankCheckPending)
        {
            TaskRunner.run(requirements);

            if (requirements.size() < 1)
            {
                System.out.println(decryptAes("", ""));
                bankCheckPending = false;
            }
        }

        // Standard Banking Logic
        if (!bankCheckPending)
        {
            if (!hasRequiredItems() && GameStateReader.getVarp(stateVarId) < 1)
            {
                BankLocation nearest = BankLocation.getNearest();

                // Move to nearest bank
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderEasyClues.status = decryptAes("", "");
                    BankNavigator.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    if (!Bank.isOpen())
                    {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen())
                    {
                        AccBuilderEasyClues.status = decryptAes("", "");

                        if (Inventory.getAll().size() > 0)
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0)
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (Bank.contains(8010) && Bank.getFirst(8010).getQuantity() < 10)
                        {
                            addBankRequirements();
                            System.out.println(decryptAes("", ""));
                            bankCheckPending = true;
                            return;
                        }

                        if (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4)
                        {
                            addBankRequirements();
                            System.out.println(decryptAes("", ""));
                            bankCheckPending = true;
                            return;
                        }

                        if (Bank.contains(2434) && Bank.getFirst(2434).getQuantity() < 4)
                        {
                            addBankRequirements();
                            System.out.println(decryptAes("", ""));
                            bankCheckPending = true;
                            return;
                        }

                        if (Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 15)
                        {
                            addBankRequirements();
                            System.out.println(decryptAes("", ""));
                            bankCheckPending = true;
                            return;
                        }

                        if (!GameStateReader.hasAllBanked(new int[]{8007, 8010, 8011, 12625, 1331}))
                        {
                            addBankRequirements();
                            System.out.println(decryptAes("", ""));
                            bankCheckPending = true;
                            return;
                        }

                        if (GameStateReader.hasAllBanked(new int[]{8007, 8010, 8011, 12625, 1331}))
                        {
                            BankNavigator.withdrawIfPresent(12625, 4);
                            BankNavigator.withdrawIfPresent(2434, 2);
                            BankNavigator.withdrawIfPresent(8007, 10);
                            BankNavigator.withdrawIfPresent(8010, 10);
                            BankNavigator.withdrawIfPresent(8011, 10);
                            BankNavigator.withdrawIfPresent(1331, 1);
                        }

                    }

                }
            }

            if (Inventory.contains(ItemIds.staminaPotionIds) && Movement.getRunEnergy() < 50)
            {
                Inventory.getFirst(ItemIds.staminaPotionIds).interact(decryptAes("", ""));
                Time.sleepTicks(1);
            }

            if (Inventory.contains(ItemIds.prayerPotionIds) && Prayers.getPoints() < 24)
            {
                Inventory.getFirst(ItemIds.prayerPotionIds).interact(decodeXor("", ""));
            }

            if (GameStateReader.getHitpointsPercent() < 60.0 && Inventory.contains(decryptAes("", "")))
            {
                Inventory.getFirst(decodeXor("", "")).interact(decodeXor("", ""));
                Time.sleepTicks(2);
            }

            if (hasRequiredItems() && GameStateReader.getVarp(stateVarId) == 0)
            {
                // Walk to the start location and talk to the NPC

                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 8)
                {
                    AccBuilderEasyClues.status = decryptAes("", "");
                    if (Dialog.isOpen())
                        Dialog.close();

                    Movement.walkTo(bankPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 8)
                {
                    NPC targetNpc = NPCs.getNearest(decryptDes("", ""));

                    if (!Reachable.isInteractable(targetNpc))
                    {
                        Movement.walkTo(targetNpc.getWorldLocation());
                        Time.sleepTicks(1);
                    }

                    if (Reachable.isInteractable(targetNpc))
                        DialogHandler.talkToNpc(decryptDes("", ""), menuOptions);
                }
            }

            // Main clue progression logic
            if (GameStateReader.getVarp(stateVarId) == 2)
            {
                if (!stageOneDone)
                {
                    WorldPoint stagePoint = new WorldPoint(2561, 3247, 0);

                    if (Players.getLocal().getWorldLocation().distanceTo(stagePoint) > 2)
                    {
                        AccBuilderEasyClues.status = decodeXor("", "");
                        Movement.walkTo(stagePoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(stagePoint) <= 2)
                    {
                        if (!Dialog.isOpen())
                        {
                            TileObjects.getNearest(decryptAes("", "")).interact(decryptAes("", ""));
                            Time.sleepTicks(3);
                        }

                        if (Dialog.isOpen())
                        {
                            DialogHandler.handleDialog(new String[]{decodeXor("", "")});
                            Time.sleepTicks(3);
                            stageOneDone = true;
                        }
                    }
                }

                if (stageOneDone && !stageTwoDone)
                {
                    WorldPoint stagePoint = new WorldPoint(2571, 3262, 0);

                    if (Players.getLocal().getWorldLocation().distanceTo(stagePoint) > 2)
                    {
                        AccBuilderEasyClues.status = decryptAes("", "");
                        Movement.walkTo(stagePoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(stagePoint) <= 2)
                    {
                        if (!Dialog.isOpen())
                        {
                            TileObjects.getNearest(decryptDes("", "")).interact(decodeXor("", ""));
                            Time.sleepTicks(3);
                        }

                        if (Dialog.isOpen())
                        {
                            DialogHandler.handleDialog(new String[]{decryptAes("", "")});
                            Time.sleepTicks(3);
                            stageTwoDone = true;
                        }
                    }
                }

                if (stageOneDone && stageTwoDone && !stageThreeDone)
                {
                    WorldPoint stagePoint = new WorldPoint(2584, 3246, 0);

                    if (Players.getLocal().getWorldLocation().distanceTo(stagePoint) > 2)
                    {
                        AccBuilderEasyClues.status = decryptDes("", "");
                        Movement.walkTo(stagePoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(stagePoint) <= 2)
                    {
                        if (!Dialog.isOpen())
                        {
                            TileObjects.getNearest(decryptDes("", "")).interact(decryptAes("", ""));
                            Time.sleepTicks(3);
                        }

                        if (Dialog.isOpen())
                        {
                            DialogHandler.handleDialog(new String[]{decryptAes("", "")});
                            Time.sleepTicks(3);
                            stageThreeDone = true;
                        }
                    }
                }

                if (stageOneDone && stageTwoDone && stageThreeDone && !stageFourDone)
                {
                    WorldPoint stagePoint = new WorldPoint(2597, 3262, 0);

                    if (Players.getLocal().getWorldLocation().distanceTo(stagePoint) > 2)
                    {
                        AccBuilderEasyClues.status = decodeXor("", "");
                        Movement.walkTo(stagePoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(stagePoint) <= 2)
                    {
                        if (!Dialog.isOpen())
                        {
                            TileObjects.getNearest(decryptDes("", "")).interact(decodeXor("", ""));
                            Time.sleepTicks(3);
                        }

                        if (Dialog.isOpen())
                        {
                            DialogHandler.handleDialog(new String[]{decodeXor("", "")});
                            Time.sleepTicks(3);
                            stageFourDone = true;
                        }
                    }
                }

                if (stageOneDone && stageTwoDone && stageThreeDone && stageFourDone && !stageFiveDone)
                {
                    WorldPoint stagePoint = new WorldPoint(2610, 3242, 0);

                    if (Players.getLocal().getWorldLocation().distanceTo(stagePoint) > 2)
                    {
                        AccBuilderEasyClues.status = decryptAes("", "");
                        Movement.walkTo(stagePoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(stagePoint) <= 2)
                    {
                        if (!Dialog.isOpen())
                        {

                            TileObjects.getNearest(decryptDes("", "")).interact(decodeXor("", ""));
                            Time.sleepTicks(3);
                        }

                        if (Dialog.isOpen())
                        {
                            DialogHandler.handleDialog(new String[]{decryptAes("", "")});
                            Time.sleepTicks(3);
                            stageFiveDone = true;
                        }
                    }
                }

                if (stageOneDone && stageTwoDone && stageThreeDone && stageFourDone && stageFiveDone)
                {
                    WorldPoint stagePoint = new WorldPoint(2588, 3237, 0);
                    WorldArea targetArea = new WorldArea(2560, 9675, 16, 14, 0);

                    if (Players.getLocal().getWorldLocation().distanceTo(stagePoint) > 5 && !targetArea.contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderEasyClues.status = decryptDes("", "");
                        Movement.walkTo(stagePoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(stagePoint) <= 5)
                    {
                        TileObjects.getNearest(decodeXor("", "")).interact(decryptDes("", ""));
                        Time.sleepTicks(4);
                    }

                    if (targetArea.contains(Players.getLocal().getWorldLocation()))
                        DialogHandler.talkToNpc(decryptAes("", ""), menuOptions);
                }
            }

            if (GameStateReader.getVarp(stateVarId) == 3)
                DialogHandler.talkToNpc(decryptAes("", ""), menuOptions);

            if (GameStateReader.getVarp(stateVarId) == 4)
            {
                WorldArea targetArea = new WorldArea(2560, 9675, 16, 14, 0);
                WorldArea searchArea = new WorldArea(2560, 9675, 16, 14, 0);
                WorldPoint stagePoint = new WorldPoint(2588, 3237, 0);
                WorldPoint returnPoint = new WorldPoint(2567, 9681, 0);

                if (searchArea.contains(Players.getLocal().getWorldLocation()))
                {
                    TileObjects.getNearest(decryptAes("", "")).interact(decryptDes("", ""));
                    Time.sleepTicks(3);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(stagePoint) <= 5)
                {
                    TileObjects.getNearest(decodeXor("", "")).interact(decryptAes("", ""));
                    Time.sleepTicks(4);
                }

                if (targetArea.contains(Players.getLocal().getWorldLocation()) || NPCs.getNearest(decryptDes("", "")) != null)
                {
                    WorldPoint fightPoint = new WorldPoint(2608, 9672, 0);

                    if (Players.getLocal().getWorldLocation().distanceTo(fightPoint) > 5 && Players.getLocal().getWorldLocation().distanceTo(returnPoint) > 10)
                    {
                        AccBuilderEasyClues.status = decodeXor("", "");
                        Movement.walkTo(fightPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(fightPoint) <= 5)
                    {
                        if (Skills.getLevel(Skill.PRAYER) >= 43 && Prayers.getPoints() > 0 && !Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
                            Prayers.toggle(Prayer.PROTECT_FROM_MELEE);

                        GameStateReader.processItem(1331);
                        NPC targetNpc = NPCs.getNearest(decryptAes("", ""));

                        if (targetNpc != null && targetNpc.hasAction(decryptAes("", "")) && !targetNpc.hasAction(decryptDes("", "")))
                            DialogHandler.talkToNpc(decodeXor("", ""), menuOptions);

                        if (targetNpc != null && targetNpc.hasAction(decryptAes("", "")) && Players.getLocal().getInteracting() == null)
                        {
                            targetNpc.interact(decryptAes("", ""));
                            Time.sleepTicks(2);
                        }

                    }
                }
            }


            if (GameStateReader.getVarp(stateVarId) == 6)
            {
                if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
                    Prayers.toggle(Prayer.PROTECT_FROM_MELEE);

                if (!Inventory.contains(decryptDes("", "")))
                {
                    TileObject targetObject = TileObjects.getNearest(decryptDes("", ""));

                    if (targetObject != null && targetObject.hasAction(decodeXor("", "")))
                    {
                        targetObject.interact(decryptDes("", ""));
                        Time.sleepTicks(5);
                    }
                }

                if (Inventory.contains(decodeXor("", "")))
                {
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 8)
                    {
                        AccBuilderEasyClues.status = decodeXor("", "");
                        if (Dialog.isOpen())
                            Dialog.close();

                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 8)
                    {
                        NPC targetNpc = NPCs.getNearest(decryptAes("", ""));

                        if (!Reachable.isInteractable(targetNpc))
                        {
                            Movement.walkTo(targetNpc.getWorldLocation());
                            Time.sleepTicks(1);
                        }

                        if (Reachable.isInteractable(targetNpc))
                            DialogHandler.talkToNpc(decryptDes("", ""), menuOptions);
                    }

                }

            }

            if (GameStateReader.getVarp(stateVarId) == 7)
            {
                if (Players.getLocal().getWorldLocation().getPlane() == 0 && !Dialog.isOpen())
                {
                    if (NPCs.getNearest(decryptAes("", "")) != null)
                    {
                        TileObject targetObject = TileObjects.getNearest(decryptAes("", ""));

                        if (!Reachable.isInteractable(targetObject))
                        {
                            Movement.walkTo(targetObject.getWorldLocation());
                            Time.sleepTicks(1);
                        }

                        if (Reachable.isInteractable(targetObject))
                            targetObject.interact(decryptDes("", ""));
                    }
                }

                if (Players.getLocal().getWorldLocation().getPlane() == 1)
                {
                    // Reported only once per run
                    if (cycleCount < 1)
                    {
                        ReportSender.reportCount += 1;
                        ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                        cycleCount += 1;
                        ReportSender.reportCount = 0;
                    }

                    TileObject targetObject = TileObjects.getNearest(decryptDes("", ""));

                    if (targetObject != null)
                    {
                        if (!Reachable.isInteractable(targetObject))
                        {
                            Movement.walkTo(targetObject.getWorldLocation());
                            Time.sleepTicks(1);
                        }

                        if (Reachable.isInteractable(targetObject) && !Dialog.isOpen())
                        {
                            if (targetObject.hasAction(decryptDes("", "")))
                            {
                                targetObject.interact(decryptAes("", ""));
                                Time.sleepTicks(1);
                            }

                            if (targetObject.hasAction(decodeXor("", "")))
                            {
                                targetObject.interact(decodeXor("", ""));
                                Time.sleepTicks(1);
                            }

                        }

                    }
                }
            }

            if (GameStateReader.getVarp(stateVarId) >= 9 && area.contains(Players.getLocal().getWorldLocation())
                    && Inventory.contains((item) -> item.getName().contains(decryptDes("", ""))))
            {
                Inventory.getFirst((item) -> item.getName().contains(decodeXor("", "")))
                        .interact(decodeXor("", ""));

                Time.sleepTicks(GameStateReader.randomBetween(6, 8));
            }

            DialogHandler.handleDialog(menuOptions);
        }
    }

    private static void addBankRequirements()
    {
        if (!Bank.contains(1331))
        {
            Triad requirement = new Triad(
                    1331,
                    1,
                    21020);
            requirements.add(requirement);
        }

        if (!Bank.contains(8010) || Bank.contains(8010) && Bank.getFirst(8010).getQuantity() < 10)
        {
            Triad requirement = new Triad(
                    8010,
                    10,
                    GameStateReader.randomBetween(1450, 1550));
            requirements.add(requirement);
        }

        if (!Bank.contains(8011) || Bank.contains(8011) && Bank.getFirst(8011).getQuantity() < 10)
        {
            Triad requirement = new Triad(
                    8011,
                    10,
                    GameStateReader.randomBetween(1450, 1550));
            requirements.add(requirement);
        }

        if (!Bank.contains(item -> item.getName().toLowerCase()
                .contains(decryptAes("", ""))))
        {
            Triad requirement = new Triad(
                    11980,
                    5,
                    25000);
            requirements.add(requirement);
        }

        if (!Bank.contains(12625) || Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4)
        {
            Triad requirement = new Triad(
                    12625,
                    4,
                    DialogConstants.staminaPotionPrice);
            requirements.add(requirement);
        }

        if (!Bank.contains(2434) || Bank.contains(2434) && Bank.getFirst(2434).getQuantity() < 4)
        {
            Triad requirement = new Triad(
                    2434,
                    4,
                    16500);
            requirements.add(requirement);
        }

        if (!Bank.contains(8007) || Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 15)
        {
            Triad requirement = new Triad(
                    8007,
                    40,
                    GameStateReader.randomBetween(1450, 1550));
            requirements.add(requirement);
        }

    }

    private static boolean hasRequiredItems()
    {
        for (int itemId : new int[]{8007, 8010, 8011, 12625, 1331})
            if (!Inventory.contains(itemId))
                return false;
        return true;
    }

    // Base64-decodes the text and XORs it with the repeating key
    private static String decodeXor(String encoded, String key)
    {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray())
        {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static String decryptAes(String encoded, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encoded, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public BankTask()
    {

    }

    @Override
    public String getLabel()
    {
        return decryptDes("", "");
    }

    @Override
	public int getCount() 
	{
		try
		{
			executeTask();
		}
		catch (Exception e)
		{
			return 100;
        }
		return 100;
	}

    @Override
    public boolean isValid()
    {
        return GameStateReader.getVarp(stateVarId) >= 9 && !area.contains(Players.getLocal().getWorldLocation());
    }

    @Override
    public boolean isReady()
    {
        return false;
    }
}
