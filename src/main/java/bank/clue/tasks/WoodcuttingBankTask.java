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
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class WoodcuttingBankTask implements Task
{
	public static final WorldArea firstTreeArea =
		new WorldArea(3157, 3374, 16, 45, 0);
	public static final WorldArea secondTreeArea =
		new WorldArea(3198, 3361, 14, 16, 0);
	public static final WorldPoint secondTreeSpot = new WorldPoint(3204, 3365, 0);
	public static final int axeIdTier1 = 1351;
	public static final int axeIdTier2 = 1353;
	public static final int axeIdTier3 = 1355;
	public static final int axeIdTier4 = 1357;
	public static final int axeIdTier5 = 1359;
	public static int[] firstTreeIds = new int[]{ 1276, 1278, 1282, 1286 };
	public static int[] secondTreeIds = new int[]{ 10820 };
	public static int[] dropItemIds =
		new int[]{ 1511, 1521, 1519 };
	public static boolean checkingItems = false;
	public static List<Triad> pendingItems = new ArrayList<>();
	private static String[] messages;
	private static int[] intConstants;

	static
	{
		initConstants();
		initMessages();
	}

	private static void initMessages()
	{
		messages = new String[intConstants[52]];
		messages[intConstants[0]] =
			decryptDesHashed("", "");
		messages[intConstants[1]] =
			decryptDesHashed("",
				"");
		messages[intConstants[3]] = decodeXor("", "");
		messages[intConstants[4]] = decryptDesBlank("", "");
		messages[intConstants[6]] = decodeXor("", "");
		messages[intConstants[12]] = decryptDesBlank("",
			"");
		messages[intConstants[13]] = decryptDesBlank("", "");
		messages[intConstants[14]] = decryptDesBlank("", "");
		messages[intConstants[16]] = decodeXor("", "");
		messages[intConstants[17]] = decryptDesBlank("", "");
		messages[intConstants[18]] = decryptDesHashed("", "");
		messages[intConstants[19]] = decodeXor("", "");
		messages[intConstants[20]] = decodeXor("", "");
		messages[intConstants[21]] = decodeXor("", "");
		messages[intConstants[22]] = decryptDesHashed("", "");
		messages[intConstants[15]] = decodeXor("", "");
		messages[intConstants[34]] = decryptDesBlank("", "");
		messages[intConstants[36]] = decryptDesHashed("", "");
	}

	@Override
	public boolean isReady()
	{
		return intConstants[0] != 0;
	}

	public static void queueMissingItems()
	{
		if (isZero(Bank.contains(intConstants[7]) ? 1 : 0))
		{
			pendingItems.add(new Triad(intConstants[7],
				intConstants[1], intConstants[5]));
		}
		if (isZero(Bank.contains(intConstants[8]) ? 1 : 0))
		{
			pendingItems.add(new Triad(intConstants[8],
				intConstants[1], intConstants[5]));
		}
		if (isZero(Bank.contains(intConstants[9]) ? 1 : 0))
		{
			pendingItems.add(new Triad(intConstants[9],
				intConstants[1], intConstants[26]));
		}
		if (isZero(Bank.contains(intConstants[10]) ? 1 : 0))
		{
			pendingItems.add(new Triad(intConstants[10],
				intConstants[1], intConstants[27]));
		}
		if (isZero(Bank.contains(intConstants[11]) ? 1 : 0))
		{
			pendingItems.add(new Triad(intConstants[11],
				intConstants[1], intConstants[28]));
		}
		if (isZero(Bank.contains(item ->
			item.getName().toLowerCase().contains(messages[intConstants[36]])) ? 1 : 0))
		{
			pendingItems.add(new Triad(intConstants[29], intConstants[12],
				intConstants[28]));
		}
		if (isZero(Bank.contains(intConstants[30]) ? 1 : 0))
		{
			pendingItems.add(new Triad(intConstants[30],
				intConstants[31], intConstants[32]));
		}
	}

	@Override
	public boolean isValid()
	{
		return isAtLeast(Skills.getLevel(Skill.WOODCUTTING),
			intConstants[35]);
	}

	private static String decodeXor(String encoded, String key)
	{
		encoded = new String(
			Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
			StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int k = intConstants[0];
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		int i = intConstants[0];
		while (isBelow(i, length))
		{
			char c = chars[i];
			result.append((char) (c ^ (keyChars[k % keyChars.length])));
			k++;
			i++;
		}
		return String.valueOf(result);
	}

	private static boolean isAtLeast(int left, int right)
	{
		return left >= right;
	}

	// Shared numeric table: indices, item ids, coordinates, levels and timeouts
	private static void initConstants()
	{
		intConstants = new int[53];
		intConstants[0] = 0;
		intConstants[1] = 1;
		intConstants[2] = 995;
		intConstants[3] = 2;
		intConstants[4] = 3;
		intConstants[5] = 5000;
		intConstants[6] = 4;
		intConstants[7] = 1351;
		intConstants[8] = 1353;
		intConstants[9] = 1355;
		intConstants[10] = 1357;
		intConstants[11] = 1359;
		intConstants[12] = 5;
		intConstants[13] = 6;
		intConstants[14] = 7;
		intConstants[15] = 15;
		intConstants[16] = 8;
		intConstants[17] = 9;
		intConstants[18] = 10;
		intConstants[19] = 11;
		intConstants[20] = 12;
		intConstants[21] = 13;
		intConstants[22] = 14;
		intConstants[23] = 41;
		intConstants[24] = 31;
		intConstants[25] = 21;
		intConstants[26] = 9000;
		intConstants[27] = 12000;
		intConstants[28] = 25000;
		intConstants[29] = 11980;
		intConstants[30] = 8007;
		intConstants[31] = 40;
		intConstants[32] = 900;
		intConstants[33] = 100;
		intConstants[34] = 16;
		intConstants[35] = 99;
		intConstants[36] = 17;
		intConstants[37] = 3157;
		intConstants[38] = 3374;
		intConstants[39] = 45;
		intConstants[40] = 3198;
		intConstants[41] = 3361;
		intConstants[42] = 3204;
		intConstants[43] = 3365;
		intConstants[44] = 1276;
		intConstants[45] = 1278;
		intConstants[46] = 1282;
		intConstants[47] = 1286;
		intConstants[48] = 10820;
		intConstants[49] = 1511;
		intConstants[50] = 1521;
		intConstants[51] = 1519;
		intConstants[52] = 18;
	}

	private static boolean isNonZero(int value)
	{
		return !isZero(value);
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	public static void runBankingCycle()
	{
		if (isNonZero(checkingItems ? 1 : 0))
		{
			AccBuilderEasyClues.status = messages[intConstants[0]];
			TaskRunner.run(pendingItems);
			if (isBelow(pendingItems.size(), intConstants[1]))
			{
				System.out.println(messages[intConstants[1]]);
				checkingItems = (intConstants[0] != 0);
			}
		}
		if (isZero(checkingItems ? 1 : 0))
		{
			if ((isZero(hasRequiredAxe() ? 1 : 0) ||
				isPositive(Inventory.getCount(intConstants[2]))))
			{
				BankLocation nearest = BankLocation.getNearest();
				if (isNotNull(nearest) &&
					isZero(nearest.getArea()
						.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
				{
					AccBuilderEasyClues.status = messages[intConstants[3]];
					BankNavigator.walkToBank(nearest);
				}
				if (isNotNull(nearest) &&
					isNonZero(nearest.getArea()
						.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
				{
					if (isZero(Bank.isOpen() ? 1 : 0))
					{
						AccBuilderEasyClues.status = messages[intConstants[4]];
						BankNavigator.openNearestBank();
						Time.sleepUntil(() -> Bank.isOpen(), intConstants[5]);
					}
					if (isNonZero(Bank.isOpen() ? 1 : 0))
					{
						AccBuilderEasyClues.status = messages[intConstants[6]];
						if (isPositive(Inventory.getAll().size()))
						{
							Bank.depositInventory();
							Time.sleepTicks(intConstants[6]);
						}
						if (isPositive(Equipment.getAll().size()))
						{
							Bank.depositEquipment();
							Time.sleepTicks(intConstants[3]);
						}
						if (isZero(Bank.contains(intConstants[7]) ? 1 : 0) &&
							!isAtLeast(Inventory.getCount(intConstants[7]),
								intConstants[1]))
						{
							queueMissingItems();
							System.out.println(messages[intConstants[12]]);
							checkingItems = (intConstants[1] != 0);
							return;
						}
						else
						{
							if (isZero(Bank.contains(intConstants[8]) ? 1 : 0) &&
								!isAtLeast(Inventory.getCount(intConstants[8]),
									intConstants[1]))
							{
								queueMissingItems();
								System.out.println(messages[intConstants[12]]);
								checkingItems = (intConstants[1] != 0);
								return;
							}
							else
							{
								if (isZero(Bank.contains(intConstants[9]) ? 1 : 0) &&
									!isAtLeast(Inventory.getCount(intConstants[9]),
										intConstants[1]))
								{
									queueMissingItems();
									System.out.println(messages[intConstants[12]]);
									checkingItems = (intConstants[1] != 0);
									return;
								}
								else
								{
									if (isZero(Bank.contains(intConstants[10]) ? 1 : 0) &&
										!isAtLeast(Inventory.getCount(intConstants[10]),
											intConstants[1]))
									{
										queueMissingItems();
										System.out.println(messages[intConstants[12]]);
										checkingItems = (intConstants[1] != 0);
										return;
									}
									else
									{
										if (isZero(Bank.contains(intConstants[11]) ? 1 : 0) &&
											isBelow(Inventory.getCount(intConstants[11]),
												intConstants[1]))
										{
											queueMissingItems();
											System.out.println(messages[intConstants[12]]);
											checkingItems = (intConstants[1] != 0);
											return;
										}
										else
										{
											if (isNonZero(Bank.contains(intConstants[7]) ? 1 : 0))
											{
												Bank.withdraw(intConstants[7], intConstants[1],
													Bank.WithdrawMode.DEFAULT);
												Time.sleepTicks(intConstants[3]);
												Time.sleepUntil(() -> (isPositive(Inventory.getCount(
													intConstants[7]))),
													intConstants[5]);
											}
											if (isNonZero(Bank.contains(intConstants[8]) ? 1 : 0))
											{
												Bank.withdraw(intConstants[8], intConstants[1],
													Bank.WithdrawMode.DEFAULT);
												Time.sleepTicks(intConstants[3]);
												Time.sleepUntil(() -> (isPositive(Inventory.getCount(
													intConstants[8]))),
													intConstants[5]);
											}
											if (isNonZero(Bank.contains(intConstants[9]) ? 1 : 0))
											{
												Bank.withdraw(intConstants[9], intConstants[1],
													Bank.WithdrawMode.DEFAULT);
												Time.sleepTicks(intConstants[3]);
												Time.sleepUntil(() -> (isPositive(Inventory.getCount(
													intConstants[9]))),
													intConstants[5]);
											}
											if (isNonZero(Bank.contains(intConstants[10]) ? 1 : 0))
											{
												Bank.withdraw(intConstants[10], intConstants[1],
													Bank.WithdrawMode.DEFAULT);
												Time.sleepTicks(intConstants[3]);
												Time.sleepUntil(() -> (isPositive(Inventory.getCount(
													intConstants[10]))),
													intConstants[5]);
											}
											if (isNonZero(Bank.contains(intConstants[11]) ? 1 : 0))
											{
												Bank.withdraw(intConstants[11], intConstants[1],
													Bank.WithdrawMode.DEFAULT);
												Time.sleepTicks(intConstants[3]);
												Time.sleepUntil(() -> (isPositive(Inventory.getCount(
													intConstants[11]))),
													intConstants[5]);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			if (isNonZero(hasRequiredAxe() ? 1 : 0))
			{
				if (isNonZero(Inventory.isFull() ? 1 : 0))
				{
					AccBuilderEasyClues.status = messages[intConstants[13]];
					System.out.println(messages[intConstants[14]]);
					Inventory.getAll(dropItemIds).stream().forEach(Item::drop);
				}
				if (isZero(Inventory.isFull() ? 1 : 0))
				{
					if (isBelow(Skills.getLevel(Skill.WOODCUTTING),
						intConstants[15]))
					{
						if (isZero(firstTreeArea.contains(Players.getLocal()
							.getWorldLocation()) ? 1 : 0))
						{
							AccBuilderEasyClues.status = messages[intConstants[16]];
							Movement.walkTo(firstTreeArea.toWorldPoint());
							Time.sleepTicks(intConstants[6]);
						}
						if (isNonZero(firstTreeArea.contains(Players.getLocal()
							.getWorldLocation()) ? 1 : 0))
						{
							AccBuilderEasyClues.status = messages[intConstants[17]];
							TileObject nearest = TileObjects.getNearest(Players.getLocal()
								.getWorldLocation(), firstTreeIds);
							if (isZero(Players.getLocal().isAnimating() ? 1 : 0) &&
								isZero(Players.getLocal().isMoving() ? 1 : 0) &&
								isNotNull(nearest))
							{
								System.out.println(messages[intConstants[18]]);
								nearest.interact(messages[intConstants[19]]);
								Time.sleepTicks(intConstants[4]);
							}
						}
					}
					if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING),
						intConstants[15]))
					{
						if (isZero(secondTreeArea.contains(Players.getLocal()
							.getWorldLocation()) ? 1 : 0))
						{
							AccBuilderEasyClues.status = messages[intConstants[20]];
							Movement.walkTo(secondTreeSpot);
							Time.sleepTicks(intConstants[6]);
						}
						if (isNonZero(secondTreeArea.contains(Players.getLocal()
							.getWorldLocation()) ? 1 : 0))
						{
							AccBuilderEasyClues.status = messages[intConstants[21]];
							TileObject nearest = TileObjects.getNearest(Players.getLocal()
								.getWorldLocation(), secondTreeIds);
							if (isZero(Players.getLocal().isAnimating() ? 1 : 0) &&
								isZero(Players.getLocal().isMoving() ? 1 : 0) &&
								isNotNull(nearest))
							{
								System.out.println(messages[intConstants[22]]);
								nearest.interact(messages[intConstants[15]]);
								Time.sleepTicks(intConstants[4]);
							}
						}
					}
				}
			}
		}
	}

	private static String decryptDesHashed(String encoded, String key)
	{
		try
		{
			var secretKey = new SecretKeySpec(Arrays.copyOf(
				MessageDigest.getInstance("").digest(
					key.getBytes(StandardCharsets.UTF_8)),
				intConstants[16]), "DES");
			var cipher = Cipher.getInstance("DES");
			cipher.init(intConstants[3], secretKey);
			return new String(cipher.doFinal(
				Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
				StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	private static boolean isBelow(int left, int right)
	{
		return left < right;
	}

	@Override
	public int getCount()
	{
		runBankingCycle();
		return intConstants[33];
	}

	// Every axe usable at the current Woodcutting level must be in the inventory
	public static boolean hasRequiredAxe()
	{
		if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), intConstants[23]))
		{
			return isPositive(
				Inventory.getCount(intConstants[11]));
		}
		if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), intConstants[24]) &&
			isBelow(Skills.getLevel(Skill.WOODCUTTING), intConstants[23]))
		{
			return isPositive(
				Inventory.getCount(intConstants[11])) &&
				isPositive(Inventory.getCount(intConstants[10]));
		}
		if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), intConstants[25]) &&
			isBelow(Skills.getLevel(Skill.WOODCUTTING), intConstants[24]))
		{
			return isPositive(
				Inventory.getCount(intConstants[11])) &&
				isPositive(Inventory.getCount(intConstants[10])) &&
				isPositive(Inventory.getCount(intConstants[9]));
		}
		if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), intConstants[13]) &&
			isBelow(Skills.getLevel(Skill.WOODCUTTING), intConstants[25]))
		{
			return isPositive(Inventory.getCount(intConstants[11])) &&
				isPositive(Inventory.getCount(intConstants[10])) &&
				isPositive(Inventory.getCount(intConstants[9])) &&
				isPositive(Inventory.getCount(intConstants[8]));
		}
		return isPositive(Inventory.getCount(intConstants[11])) &&
			isPositive(Inventory.getCount(intConstants[10])) &&
			isPositive(Inventory.getCount(intConstants[9])) &&
			isPositive(Inventory.getCount(intConstants[8])) &&
			isPositive(Inventory.getCount(intConstants[7]));
	}

	private static String decryptDesBlank(String encoded, String key)
	{
		try
		{
			var secretKey = new SecretKeySpec(
				MessageDigest.getInstance("").digest(
					key.getBytes(StandardCharsets.UTF_8)), "");
			var cipher = Cipher.getInstance("");
			cipher.init(intConstants[3], secretKey);
			return new String(cipher.doFinal(
				Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
				StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String getLabel()
	{
		return messages[intConstants[34]];
	}

	private static boolean isNotNull(Object obj)
	{
		return obj != null;
	}
}
