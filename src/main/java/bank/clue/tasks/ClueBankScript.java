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
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class ClueBankScript implements Task
{

	// Lookup tables filled once in the static initializer
	private static int[] intTable;
	private static String[] stringTable;
	public static int initCount;
	static int nextDelayThreshold;
	public static String[] interactionActions;
	public static long lastActionTime;
	public static WorldArea bankArea;

	public static WorldPoint currentSpot;
	public static WorldPoint tierOnePoint;
	public static WorldPoint tierTwoPoint;
	public static WorldPoint tierThreePoint;
	public static WorldPoint tierFourPoint;
	public static WorldPoint tierFivePoint;
	public static WorldPoint currentApproachSpot;
	public static WorldPoint tierOneApproach;
	public static WorldPoint tierTwoApproach;
	public static WorldPoint tierThreeApproach;
	public static WorldPoint tierFiveApproach;
	public static WorldPoint tierFourApproach;


	public static WorldPoint bankSpotOne;
	public static WorldPoint bankSpotTwo;

	public static int startupCount;

	public static WorldPoint gateSpotOne;
	public static WorldPoint gateSpotTwo;
	public static WorldPoint npcWaitPoint;

	static
	{
		initIntConstants();
		initStringConstants();

		tierOnePoint = new WorldPoint(intTable[37],intTable[38],intTable[1]);
		tierOneApproach = new WorldPoint(intTable[39],intTable[40],intTable[1]);

		bankSpotOne = new WorldPoint(intTable[41],intTable[42],intTable[1]);
		bankSpotTwo = new WorldPoint(intTable[43],intTable[44],intTable[1]);

		gateSpotOne = new WorldPoint(intTable[45],intTable[38],intTable[1]);
		gateSpotTwo = new WorldPoint(intTable[46],intTable[47],intTable[1]);


		currentApproachSpot = new WorldPoint(intTable[39],intTable[40],intTable[1]);

		tierTwoPoint = new WorldPoint(intTable[48],intTable[38],intTable[1]);
		tierTwoApproach = new WorldPoint(intTable[49],intTable[50],intTable[1]);

		tierThreePoint = new WorldPoint(intTable[51],intTable[42],intTable[1]);
		tierThreeApproach = new WorldPoint(intTable[49],intTable[50],intTable[1]);

		tierFivePoint = new WorldPoint(intTable[52],intTable[53],intTable[1]);
		tierFiveApproach = new WorldPoint(intTable[54],intTable[55],intTable[1]);

		tierFourPoint = new WorldPoint(intTable[56],intTable[57],intTable[1]);
		tierFourApproach = new WorldPoint(intTable[39],intTable[40],intTable[1]);
		npcWaitPoint = new WorldPoint(intTable[58],intTable[59],intTable[1]);

		currentSpot = new WorldPoint(intTable[37],intTable[38],intTable[1]);

		lastActionTime = System.currentTimeMillis();

		String[] actions = new String[intTable[10]];
		actions[intTable[1]] = stringTable[intTable[60]];
		actions[intTable[0]] = stringTable[intTable[61]];
		actions[intTable[3]] = stringTable[intTable[62]];
		interactionActions = actions;


		bankArea = new WorldArea(intTable[63], intTable[64], intTable[65], intTable[66], intTable[1]);

		initCount = intTable[1];
		nextDelayThreshold = GameStateReader.randomBetween(intTable[31],intTable[32]);

	}

	@Override
	public int getCount()
	{
		try
		{
			handleBanking();
		}
		catch (Exception ignored) {
			return intTable[33];
		}

		return intTable[33];
	}

	@Override
	public String getLabel()
	{
		return stringTable[intTable[34]];
	}

	@Override
	public boolean isValid()
	{
		return Skills.getLevel(Skill.RANGED) >= intTable[35] && Skills.getLevel(Skill.DEFENCE) >= intTable[35];
	}

	public static boolean isOtherPlayerNearby()
	{
		WorldArea area = new WorldArea(currentSpot, intTable[10], intTable[10]);
		List<Player> players = Players.getAll();
		if (!players.isEmpty() && players.size() > intTable[0])
		{
			for (int i = intTable[1]; i < players.size(); i++)
			{
				if (players.get(i).equals(Players.getLocal()))
				{
					continue;
				}

				if (area.contains(players.get(i).getWorldLocation()))
				{
					return intTable[0] != 0;
				}
			}
		}

		return intTable[1] != 0;
	}

	@Override
	public boolean isReady()
	{
		return intTable[1] != 0;
	}

	private static void handleBanking()
	{
		if (startupCount < intTable[0])
		{
			lastActionTime = System.currentTimeMillis();
			System.out.println(stringTable[intTable[1]]);
			startupCount += intTable[0];
		}

		int[] food = new int[intTable[0]];
		food[intTable[1]] = intTable[2];

		if (!Inventory.contains(food))
		{
			BankLocation nearest = BankLocation.getNearest();
			if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
			{
				AccBuilderEasyClues.status = stringTable[intTable[0]];
				BankNavigator.walkToBank(nearest);
			}

			if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
			{
				AccBuilderEasyClues.status = stringTable[intTable[3]];
				if (!Bank.isOpen())
				{
					BankNavigator.openNearestBank();
					Time.sleepUntil(() -> {
						return net.unethicalite.api.items.Bank.isOpen();
					}, intTable[4]);
				}

				if (Bank.isOpen())
				{
					if (Inventory.getAll().size() > intTable[1])
					{
						Bank.depositInventory();
						Time.sleepTicks(intTable[0]);
					}

					int itemId = intTable[2];
					int amount = intTable[5];
					BankNavigator.withdrawIfPresent(itemId, amount);
					itemId = intTable[6];
					BankNavigator.withdrawIfPresent(itemId, intTable[0]);
					itemId = intTable[7];
					amount = intTable[8];
					BankNavigator.withdrawIfPresent(itemId, amount);
				}
			}
		}

		int[] foodCheck = new int[intTable[0]];
		foodCheck[intTable[1]] = intTable[2];
		if (Inventory.contains(foodCheck))
		{
			performTask();
		}
	}

	public static void selectSpots()
	{
		int number = GameStateReader.randomBetween(intTable[0], intTable[13]);
		if (intEquals(number, intTable[0]))
		{
			currentSpot = tierOnePoint;
			currentApproachSpot = tierOneApproach;
		}

		if (intEquals(number, intTable[3]))
		{
			currentSpot = tierTwoPoint;
			currentApproachSpot = tierTwoApproach;
		}

		if (intEquals(number, intTable[10]))
		{
			currentSpot = tierThreePoint;
			currentApproachSpot = tierThreeApproach;
		}

		if (intEquals(number, intTable[12]))
		{
			currentSpot = tierFivePoint;
			currentApproachSpot = tierFiveApproach;
		}

		if (intEquals(number, intTable[13]))
		{
			currentSpot = tierFourPoint;
			currentApproachSpot = tierFourApproach;
		}
	}

	public static void performTask()
	{

		if (compareLong(GameStateReader.millisSince(lastActionTime), intTable[9] + nextDelayThreshold) < 0)
		{
			if (!Players.getLocal().getWorldLocation().equals(currentSpot))
			{
				AccBuilderEasyClues.status = stringTable[intTable[10]];

				if (Movement.getRunEnergy() < intTable[11] && Inventory.contains(ItemIds.staminaPotionIds))
				{
					Inventory.getFirst(ItemIds.staminaPotionIds).interact(stringTable[intTable[12]]);
					Time.sleepTicks(intTable[0]);
				}

				if (!bankArea.contains(Players.getLocal().getWorldLocation()))
				{

					if (Players.getLocal().getWorldLocation().distanceTo(npcWaitPoint) > intTable[10])
					{
						int qty = intTable[13];
						AccBuilderEasyClues.status = stringTable[qty];
						Movement.walkTo(npcWaitPoint);
						Time.sleepTicks(intTable[0]);
					}

					if (Players.getLocal().getWorldLocation().distanceTo(npcWaitPoint) <= intTable[10])
					{
						int qty = intTable[14];
						AccBuilderEasyClues.status = stringTable[qty];
						if (initCount < intTable[0])
						{
							GameStateReader.closeInterfacesAndHop();
							initCount += intTable[0];
						}

						String[] npcNames = new String[intTable[0]];
						npcNames[intTable[1]] = stringTable[intTable[15]];

						NPC npc = NPCs.getNearest(npcNames);

						if (npc != null)
						{
							String[] resultB = new String[intTable[0]];
							resultB[intTable[1]] = stringTable[intTable[16]];

							if (npc.hasAction(resultB))
							{
								npc.interact(stringTable[intTable[17]]);
								Time.sleepTicks(intTable[10]);
							}

							String[] resultA = new String[intTable[0]];
							resultA[intTable[1]] = stringTable[intTable[8]];
							if (!npc.hasAction(resultA))
							{

								DialogHandler.talkToNpcUntilClosed(stringTable[intTable[18]], interactionActions);
								Time.sleepTicks(intTable[0]);
							}
						}
					}
				}

				if (bankArea.contains(Players.getLocal().getWorldLocation()))
				{
					Movement.walkTo(currentSpot);
					Time.sleepTicks(intTable[0]);
				}
			}

			if (Players.getLocal().getWorldLocation().equals(currentSpot))
			{
				if (compareDouble(GameStateReader.getHitpointsPercent(), 45D) < 0)
				{

					int[] food = new int[intTable[0]];
					food[intTable[1]] = intTable[2];

					if (Inventory.contains(food))
					{
						Inventory.getFirst(intTable[2]).interact(stringTable[intTable[19]]);
						Time.sleepTicks(intTable[0]);

					}
				}

				if (!isOtherPlayerNearby())
				{
					int qty = intTable[20];
					AccBuilderEasyClues.status = stringTable[qty];
					Time.sleepTicks(intTable[15]);
				}

				if (isOtherPlayerNearby())
				{

					new WorldArea(currentSpot, intTable[3], intTable[3]);
					NPC npc = findNpcNearby();
					int qty = intTable[21];
					AccBuilderEasyClues.status = stringTable[qty];

					if (Players.getLocal().getInteracting() == null && npc != null)
					{
						if (!npc.isDead())
						{
							System.out.println(stringTable[intTable[22]]);
							npc.interact(stringTable[intTable[23]]);
							Time.sleepTicks(intTable[3]);
						}
					}

					Time.sleepTicks(intTable[12]);
				}
			}
		}

		if (compareLong(GameStateReader.millisSince(lastActionTime), intTable[9] + nextDelayThreshold) >= 0)
		{
			WorldArea part1Area = new WorldArea(intTable[24], intTable[25], intTable[26], intTable[27], intTable[1]);
			WorldPoint part1End = new WorldPoint(intTable[28], intTable[29], intTable[1]);

			if (part1Area.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(part1End) > intTable[13])
			{
				Movement.walkTo(part1End);
			}

			int qty = intTable[30];
			AccBuilderEasyClues.status = stringTable[qty];
			Movement.walkTo(currentApproachSpot);
			Time.sleepTicks(intTable[0]);

			if (Players.getLocal().getWorldLocation().distanceTo(currentApproachSpot) <= intTable[3])
			{
				lastActionTime = System.currentTimeMillis();
				nextDelayThreshold = GameStateReader.randomBetween(intTable[31], intTable[32]);
			}
		}
	}

	private static int compareLong(long left, long right)
	{
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	private static int compareDouble(double left, double right)
	{
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	private static boolean intEquals(int left, int right)
	{
		return left == right;
	}

	static NPC findNpcNearby()
	{
		WorldPoint northWest = new WorldPoint(currentSpot.getX() - intTable[0], currentSpot.getWorldY() + intTable[0], intTable[1]);
		WorldPoint north = new WorldPoint(currentSpot.getX(), currentSpot.getWorldY() + intTable[0], intTable[1]);
		WorldPoint northEast = new WorldPoint(currentSpot.getX() + intTable[0], currentSpot.getWorldY() + intTable[0], intTable[1]);
		WorldPoint east = new WorldPoint(currentSpot.getX() + intTable[0], currentSpot.getWorldY(), intTable[1]);
		WorldPoint southEast = new WorldPoint(currentSpot.getX() + intTable[0], currentSpot.getWorldY() - intTable[0], intTable[1]);
		WorldPoint south = new WorldPoint(currentSpot.getX(), currentSpot.getWorldY() - intTable[0], intTable[1]);
		WorldPoint southWest = new WorldPoint(currentSpot.getX() - intTable[0], currentSpot.getWorldY() - intTable[0], intTable[1]);
		WorldPoint west = new WorldPoint(currentSpot.getX() - intTable[0], currentSpot.getWorldY(), intTable[1]);

		List<NPC> candidateList = NPCs.getAll((npc) -> {
			return npc.getName().equalsIgnoreCase(stringTable[intTable[36]]);
		});

		if (candidateList != null)
		{
			List<WorldPoint> nearbyTiles = List.of(northWest, north, northEast, east, southEast, south, southWest, west);

			for (int i = intTable[1]; i < candidateList.size(); i++)
			{
				if (nearbyTiles.contains(candidateList.get(i).getWorldLocation()))
				{
					return candidateList.get(i);
				}
			}
		}

		return null;
	}

	private static void initIntConstants()
	{
		intTable = new int[68];
		intTable[0] = 1;
		intTable[1] = 0;
		intTable[2] = 379;
		intTable[3] = 2;
		intTable[4] = 5000;
		intTable[5] = 24;
		intTable[6] = 12625;
		intTable[7] = 8009;
		intTable[8] = 10;
		intTable[9] = 600000;
		intTable[10] = 3;
		intTable[11] = 70;
		intTable[12] = 4;
		intTable[13] = 5;
		intTable[14] = 6;
		intTable[15] = 7;
		intTable[16] = 8;
		intTable[17] = 9;
		intTable[18] = 11;
		intTable[19] = 12;
		intTable[20] = 13;
		intTable[21] = 14;
		intTable[22] = 15;
		intTable[23] = 16;
		intTable[24] = 3004;
		intTable[25] = 3232;
		intTable[26] = 65;
		intTable[27] = 39;
		intTable[28] = 3053;
		intTable[29] = 3247;
		intTable[30] = 17;
		intTable[31] = 15000;
		intTable[32] = 30000;
		intTable[33] = 100;
		intTable[34] = 18;
		intTable[35] = 99;
		intTable[36] = 19;
		intTable[37] = 1776;
		intTable[38] = 3468;
		intTable[39] = 1792;
		intTable[40] = 3508;
		intTable[41] = 1737;
		intTable[42] = 3469;
		intTable[43] = 1732;
		intTable[44] = 3504;
		intTable[45] = 1790;
		intTable[46] = 1786;
		intTable[47] = 3503;
		intTable[48] = 1765;
		intTable[49] = 1766;
		intTable[50] = 3523;
		intTable[51] = 1749;
		intTable[52] = 1675;
		intTable[53] = 3478;
		intTable[54] = 1717;
		intTable[55] = 3467;
		intTable[56] = 1773;
		intTable[57] = 3461;
		intTable[58] = 3054;
		intTable[59] = 3246;
		intTable[60] = 20;
		intTable[61] = 21;
		intTable[62] = 22;
		intTable[63] = 1166;
		intTable[64] = 3384;
		intTable[65] = 787;
		intTable[66] = 695;
		intTable[67] = 23;
	}

	private static void initStringConstants()
	{
		stringTable = new String[intTable[67]];
		stringTable[intTable[1]] = xorDecode("",
				"");
		stringTable[intTable[0]] = decryptCipher("",
				"");
		stringTable[intTable[3]] = decryptDes("",
				"");
		stringTable[intTable[10]] = decryptDes("",
				"");
		stringTable[intTable[12]] = decryptDes("",
				"");
		stringTable[intTable[13]] = decryptCipher("",
				"");
		stringTable[intTable[14]] = xorDecode("",
				"");
		stringTable[intTable[15]] = xorDecode("",
				"");
		stringTable[intTable[16]] = decryptCipher("",
				"");
		stringTable[intTable[17]] = xorDecode("",
				"");
		stringTable[intTable[8]] = decryptCipher("",
				"");
		stringTable[intTable[18]] = decryptDes("",
				"");
		stringTable[intTable[19]] = decryptDes("",
				"");
		stringTable[intTable[20]] = xorDecode("",
				"");
		stringTable[intTable[21]] = decryptCipher("",
				"");
		stringTable[intTable[22]] = decryptDes("",
				"");
		stringTable[intTable[23]] = decryptDes("",
				"");
		stringTable[intTable[30]] = xorDecode("",
				"");
		stringTable[intTable[34]] = decryptDes("",
				"");
		stringTable[intTable[36]] = xorDecode("",
				"");
		stringTable[intTable[60]] = decryptDes("",
				"");
		stringTable[intTable[61]] = xorDecode("",
				"");
		stringTable[intTable[62]] = decryptCipher("",
				"");
	}

	// Decrypts a Base64 value with a key derived from the digest of the salt
	private static String decryptCipher(String strToDecrypt, String salt)
	{
		try
		{
			javax.crypto.spec.SecretKeySpec secretKey = new javax.crypto.spec.SecretKeySpec(java.security.MessageDigest.getInstance("").digest(salt.getBytes(StandardCharsets.UTF_8)), "");

			javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
			cipher.init(intTable[3], secretKey);

			return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}

	// Base64-decodes the value and XORs it with the repeating key
	private static String xorDecode(String value, String key) {
        value = new String(Base64.getDecoder().decode(value.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[1];
        char[] valueChars = value.toCharArray();
        int length = valueChars.length;

        for (int i = intTable[1]; i < length; i++)
        {
            char current = valueChars[i];
            builder.append((char)(current ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(builder);
    }

	// Decrypts a Base64 value with DES, keyed by the first bytes of the salt's digest
	private static String decryptDes(String value, String salt)
	{
		try
		{
			javax.crypto.spec.SecretKeySpec key = new javax.crypto.spec.SecretKeySpec(Arrays.copyOf(java.security.MessageDigest.getInstance("").digest(salt.getBytes(StandardCharsets.UTF_8)), intTable[16]), "DES");

			javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES");
			cipher.init(intTable[3], key);

			return new String(cipher.doFinal(Base64.getDecoder().decode(value.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}
}
