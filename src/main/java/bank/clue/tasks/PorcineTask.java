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

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

public class PorcineTask implements Task
{
	public static boolean running;

	static int walkStep;

	public static List<Triad> bankRequirements = new ArrayList<>();

	public static WorldPoint originPoint = new WorldPoint(3085, 3251, 0);
	public static WorldPoint pointB = new WorldPoint(3036, 3294, 0);
	public static WorldPoint pointC = new WorldPoint(3148, 3347, 0);
	public static WorldPoint pointD = new WorldPoint(3091, 3265, 0);

	private static WorldPoint pendingPoint = null;

	private static String[] strings;
	private static String[] dialogOptions;
	private static int[] numbers;

	static
	{
		initNumbers();
		initStrings();
		dialogOptions = new String[]{
			strings[numbers[96]],
			strings[numbers[97]],
			strings[numbers[98]],
			strings[numbers[99]]
		};
	}

	static boolean pathReset;

	public static void execute()
	{
		if (isNonZero(running ? numbers[0] : numbers[1]))
		{
			TaskRunner.run(bankRequirements);

			if (lessThan(bankRequirements.size(), numbers[0]))
			{
				System.out.println(strings[numbers[1]]);
				running = numbers[1] != 0;
			}
		}

		if (isZero(running ? numbers[0] : numbers[1]))
		{
			if (isZero(hasSetupItems() ? numbers[0] : numbers[1]) && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId())))
			{
				BankLocation nearestBank = BankLocation.getNearest();

				if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? numbers[0] : numbers[1]))
				{
					AccBuilderEasyClues.status = strings[numbers[0]];
					BankNavigator.walkToBank(nearestBank);
				}

				if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? numbers[0] : numbers[1]))
				{
					if (isZero(Bank.isOpen() ? numbers[0] : numbers[1]))
					{
						BankNavigator.openNearestBank();
						Time.sleepUntil(() -> Bank.isOpen(), numbers[2]);
					}

					if (isNonZero(Bank.isOpen() ? numbers[0] : numbers[1]))
					{
						AccBuilderEasyClues.status = strings[numbers[3]];

						if (isPositive(Inventory.getAll().size()))
						{
							Bank.depositInventory();
							Time.sleepTicks(numbers[4]);
						}

						if (isPositive(Equipment.getAll().size()))
						{
							Bank.depositEquipment();
							Time.sleepTicks(numbers[3]);
						}

						if (isZero(GameStateReader.hasAllBanked(new int[]{
							numbers[6],
							numbers[7],
							numbers[8],
							numbers[10],
							numbers[11],
							numbers[13]
						}) ? numbers[0] : numbers[1]))
						{
							planWithdrawals();
							System.out.println(strings[numbers[9]]);
							running = numbers[0] != 0;
							return;
						}

						if (isNonZero(GameStateReader.hasAllBanked(new int[]{
							numbers[6],
							numbers[7],
							numbers[8],
							numbers[10],
							numbers[11],
							numbers[13]
						}) ? numbers[0] : numbers[1]))
						{
							BankNavigator.withdrawItems(new int[]{
								numbers[8],
								numbers[10]
							});

							BankNavigator.withdrawIfPresent(numbers[6], numbers[14]);
							BankNavigator.withdrawIfPresent(numbers[7], numbers[14]);
							BankNavigator.withdrawIfPresent(numbers[15], numbers[14]);
							BankNavigator.withdrawUntilInInventory(ItemIds.amuletOfGloryIds, numbers[0]);
							BankNavigator.withdrawIfPresent(numbers[11], numbers[4]);
							BankNavigator.withdrawIfPresent(numbers[13], numbers[16]);
						}
					}
				}
			}

			if (isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? numbers[0] : numbers[1]) && lessThan(Movement.getRunEnergy(), numbers[17]))
			{
				Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[numbers[4]]);
				Time.sleepTicks(numbers[0]);
			}

			if (isNonZero(hasSetupItems() ? numbers[0] : numbers[1]) && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId())))
			{
				if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(originPoint), numbers[4]))
				{
					if (isNonZero(Inventory.contains(ItemIds.amuletOfGloryIds) ? numbers[0] : numbers[1]) && isZero(Equipment.contains(ItemIds.amuletOfGloryIds) ? numbers[0] : numbers[1]))
					{
						Inventory.getFirst(ItemIds.amuletOfGloryIds).interact(strings[numbers[12]]);
					}

					if (isNonZero(Dialog.isOpen() ? numbers[0] : numbers[1]))
					{
						Dialog.close();
					}

					AccBuilderEasyClues.status = strings[numbers[5]];
					Movement.walkTo(originPoint);
					Time.sleepTicks(numbers[0]);
				}

				if (atMost(Players.getLocal().getWorldLocation().distanceTo(originPoint), numbers[4]))
				{
					AccBuilderEasyClues.status = strings[numbers[18]];
					walkStep = numbers[1];

					if (isZero(Dialog.isOpen() ? numbers[0] : numbers[1]))
					{
						TileObjects.getNearest(strings[numbers[16]]).interact(strings[numbers[19]]);
						Time.sleepTicks(numbers[3]);
					}

					DialogHandler.handleDialog(dialogOptions);
				}
			}

			if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[12]))
			{
				if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pointB), numbers[4]))
				{
					AccBuilderEasyClues.status = strings[numbers[14]];
					Movement.walkTo(pointB);
					Time.sleepTicks(numbers[0]);

					if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(numbers[20], numbers[21], numbers[1])) ? numbers[0] : numbers[1]))
					{
						AccBuilderEasyClues.status = strings[numbers[22]];
						GameStateReader.clickWorldPoint(new WorldPoint(numbers[23], numbers[24], numbers[1]));
						Time.sleepTicks(numbers[5]);
					}
				}

				if (atMost(Players.getLocal().getWorldLocation().distanceTo(pointB), numbers[4]))
				{
					AccBuilderEasyClues.status = strings[numbers[25]];
					DialogHandler.talkToNpcWithFlag(strings[numbers[26]], dialogOptions, numbers[0] != 0);
				}
			}

			if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[14]))
			{
				if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pointC), numbers[4]))
				{
					AccBuilderEasyClues.status = strings[numbers[27]];
					Movement.walkTo(pointC);
					Time.sleepTicks(numbers[0]);
				}

				if (atMost(Players.getLocal().getWorldLocation().distanceTo(pointC), numbers[4]))
				{
					if (isNonZero(Inventory.contains(numbers[8]) ? numbers[0] : numbers[1]))
					{
						Inventory.getFirst(numbers[8]).useOn(TileObjects.getNearest(strings[numbers[28]]));
						Time.sleepTicks(numbers[3]);
					}
				}
			}

			if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[28]))
			{
				if (isNonZero(Inventory.contains(numbers[10]) ? numbers[0] : numbers[1]))
				{
					Inventory.getFirst(numbers[10]).interact(strings[numbers[29]]);
				}

				if (atMost(Players.getLocal().getWorldLocation().distanceTo(pointC), numbers[4]))
				{
					TileObjects.getNearest(strings[numbers[30]]).interact(strings[numbers[31]]);
					Time.sleepTicks(numbers[9]);
				}

				// Skipped while far from the spot and the first object is not in sight
				if (!(greaterThan(Players.getLocal().getLocalLocation().distanceTo(new LocalPoint(numbers[32], numbers[33])), numbers[34]) && !isNotNull(TileObjects.getNearest(strings[numbers[35]])))
					&& isNotNull(TileObjects.getNearest(strings[numbers[36]])))
				{
					if (greaterThan(Players.getLocal().getLocalLocation().getY(), numbers[37])
						&& atMost(Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strings[numbers[38]]).getWorldLocation()), numbers[14])
						&& isNull(NPCs.getNearest(strings[numbers[39]])))
					{
						AccBuilderEasyClues.status = strings[numbers[40]];
						TileObjects.getNearest(strings[numbers[41]]).interact(strings[numbers[42]]);
						Time.sleepTicks(numbers[14]);
					}

					if (isNull(NPCs.getNearest(strings[numbers[43]])) && isZero(Dialog.isOpen() ? numbers[0] : numbers[1]))
					{
						AccBuilderEasyClues.status = strings[numbers[44]];
						TileObjects.getNearest(strings[numbers[45]]).interact(strings[numbers[46]]);
						Time.sleepTicks(numbers[12]);
						DialogHandler.handleDialog(dialogOptions);
					}

					DialogHandler.handleDialog(dialogOptions);
				}
			}

			if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[36]))
			{
				AccBuilderEasyClues.status = strings[numbers[47]];
				DialogHandler.talkToNpc(strings[numbers[48]], dialogOptions);
			}

			if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[42]))
			{
				if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pointC), numbers[4]) && isNull(NPCs.getNearest(strings[numbers[49]])))
				{
					if (isZero(Equipment.contains(strings[numbers[50]]) ? numbers[0] : numbers[1])
						&& isNonZero(Inventory.contains(strings[numbers[51]]) ? numbers[0] : numbers[1]))
					{
						Inventory.getFirst(strings[numbers[52]]).interact(strings[numbers[53]]);
					}

					AccBuilderEasyClues.status = strings[numbers[54]];
					Movement.walkTo(pointC);
					Time.sleepTicks(numbers[0]);
				}

				if (atMost(Players.getLocal().getWorldLocation().distanceTo(pointC), numbers[4]))
				{
					AccBuilderEasyClues.status = strings[numbers[55]];

					if (isNotNull(TileObjects.getNearest(strings[numbers[56]])))
					{
						TileObjects.getNearest(strings[numbers[57]]).interact(strings[numbers[58]]);
						Time.sleepTicks(numbers[9]);
					}
				}

				if (greaterThan(Players.getLocal().getLocalLocation().getY(), numbers[37])
					&& greaterThan(Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strings[numbers[59]]).getWorldLocation()), numbers[18]))
				{
					AccBuilderEasyClues.status = strings[numbers[60]];
					TileObjects.getNearest(strings[numbers[61]]).interact(strings[numbers[62]]);
					Time.sleepTicks(numbers[14]);
				}

				if (isNull(Players.getLocal().getInteracting()) && isZero(Dialog.isOpen() ? numbers[0] : numbers[1]))
				{
					if (isZero(Equipment.contains(strings[numbers[63]]) ? numbers[0] : numbers[1])
						&& isNonZero(Inventory.contains(strings[numbers[64]]) ? numbers[0] : numbers[1]))
					{
						Inventory.getFirst(strings[numbers[65]]).interact(strings[numbers[66]]);
					}

					if (isNonZero(Inventory.contains(numbers[10]) ? numbers[0] : numbers[1])
						&& isZero(Equipment.contains(numbers[10]) ? numbers[0] : numbers[1]))
					{
						Inventory.getFirst(numbers[10]).interact(strings[numbers[34]]);
					}

					NPCs.getNearest(strings[numbers[67]]).interact(strings[numbers[68]]);
					Time.sleepTicks(numbers[0]);
				}

				if (isNegative(compareDouble(GameStateReader.getHitpointsPercent(), 60.0)))
				{
					if (isNonZero(Inventory.contains(numbers[13]) ? numbers[0] : numbers[1]))
					{
						Inventory.getFirst(numbers[13]).interact(strings[numbers[69]]);
						Time.sleepTicks(numbers[0]);
					}
				}

				DialogHandler.handleDialog(dialogOptions);
			}

			if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[47]))
			{
				if (isZero(Inventory.contains(strings[numbers[70]]) ? numbers[0] : numbers[1]))
				{
					AccBuilderEasyClues.status = strings[numbers[71]];
					TileObjects.getNearest(strings[numbers[72]]).interact(strings[numbers[73]]);
					Time.sleepTicks(numbers[4]);
				}

				if (isNonZero(Inventory.contains(strings[numbers[74]]) ? numbers[0] : numbers[1]))
				{
					if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pointB), numbers[4]))
					{
						AccBuilderEasyClues.status = strings[numbers[75]];
						Movement.walkTo(pointB);
						Time.sleepTicks(numbers[0]);

						if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(numbers[20], numbers[21], numbers[1])) ? numbers[0] : numbers[1]))
						{
							AccBuilderEasyClues.status = strings[numbers[76]];
							GameStateReader.clickWorldPoint(new WorldPoint(numbers[23], numbers[24], numbers[1]));
							Time.sleepTicks(numbers[5]);
						}
					}

					if (atMost(Players.getLocal().getWorldLocation().distanceTo(pointB), numbers[4]))
					{
						AccBuilderEasyClues.status = strings[numbers[77]];
						DialogHandler.talkToNpcWithFlag(strings[numbers[78]], dialogOptions, numbers[0] != 0);
					}
				}
			}

			if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[52]))
			{
				if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pointD), numbers[9]))
				{
					AccBuilderEasyClues.status = strings[numbers[79]];
					Movement.walkTo(pointD);
					Time.sleepTicks(numbers[0]);
				}

				if (atMost(Players.getLocal().getWorldLocation().distanceTo(pointD), numbers[9]))
				{
					AccBuilderEasyClues.status = strings[numbers[80]];

					if (lessThan(walkStep, numbers[0]))
					{
						ReportSender.reportCount += numbers[0];
						ReportSender.reportMessage(AccBuilderEasyClues.discordId);
						walkStep += numbers[0];
						ReportSender.reportCount = numbers[1];
						pathReset = numbers[1] != 0;
					}

					DialogHandler.talkToNpc(strings[numbers[17]], dialogOptions);
				}
			}
		}
	}

	private static boolean hasSetupItems()
	{
		return isPositive(Inventory.getCount(numbers[6]))
			&& isPositive(Inventory.getCount(numbers[8]))
			&& !(isNotPositive(Inventory.getCount(numbers[10])) && !isNonZero(Equipment.contains(numbers[10]) ? numbers[0] : numbers[1]))
			&& isPositive(Inventory.getCount(numbers[13]));
	}

	private static void planWithdrawals()
	{
		if (isZero(Bank.contains(numbers[8]) ? numbers[0] : numbers[1]))
		{
			bankRequirements.add(new Triad(numbers[8], numbers[0], numbers[81]));
		}

		if (isZero(Bank.contains(numbers[10]) ? numbers[0] : numbers[1]))
		{
			bankRequirements.add(new Triad(numbers[10], numbers[0], numbers[81]));
		}

		if (isZero(Bank.contains(numbers[13]) ? numbers[0] : numbers[1]))
		{
			bankRequirements.add(new Triad(numbers[13], numbers[50], numbers[82]));
		}

		if (isZero(Bank.contains(numbers[11]) ? numbers[0] : numbers[1]))
		{
			bankRequirements.add(new Triad(numbers[11], numbers[12], DialogConstants.staminaPotionPrice));
		}

		if (isZero(Bank.contains(x -> x.getName().toLowerCase().contains(strings[numbers[87]])) ? numbers[0] : numbers[1]))
		{
			bankRequirements.add(new Triad(numbers[83], numbers[12], numbers[84]));
		}

		if (isZero(Bank.contains(numbers[7]) ? numbers[0] : numbers[1])
			|| isNonZero(Bank.contains(numbers[7]) ? numbers[0] : numbers[1])
			&& lessThan(Bank.getFirst(numbers[7]).getQuantity(), numbers[12]))
		{
			bankRequirements.add(new Triad(numbers[7], numbers[28], numbers[82]));
		}

		if (isZero(Bank.contains(numbers[6]) ? numbers[0] : numbers[1]))
		{
			bankRequirements.add(new Triad(numbers[6], numbers[57], numbers[82]));
		}
	}

	@Override
	public boolean isValid()
	{
		return atLeast(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[57]) ? numbers[0] != 0 : numbers[1] != 0;
	}

	@Override
	public boolean isReady()
	{
		return numbers[1] != 0;
	}

	@Override
	public int getCount()
	{
		try
		{
			execute();
		}
		catch (Exception ignored)
		{
		}
		return numbers[85];
	}

	@Override
	public String getLabel()
	{
		return strings[numbers[86]];
	}

	private static boolean isNegative(int d) {
		return d < 0;
	}

	private static int compareDouble(double a, double b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static boolean isNonZero(int d) {
		return d != 0;
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	private static String decryptXor(String input, String keyString) {
		input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder decrypted = new StringBuilder();
		char[] key = keyString.toCharArray();
		int keyIndex = numbers[1];
		for (char c : input.toCharArray()) {
			decrypted.append((char) (c ^ key[keyIndex % key.length]));
			keyIndex++;
		}
		return String.valueOf(decrypted);
	}

	private static void initNumbers() {
		numbers = new int[101];
		numbers[0] = 1;
		numbers[1] = 0;
		numbers[2] = 5000;
		numbers[3] = 2;
		numbers[4] = 4;
		numbers[5] = 6;
		numbers[6] = 8007;
		numbers[7] = 8008;
		numbers[8] = 954;
		numbers[9] = 3;
		numbers[10] = 1331;
		numbers[11] = 12625;
		numbers[12] = 5;
		numbers[13] = 379;
		numbers[14] = 10;
		numbers[15] = 8009;
		numbers[16] = 8;
		numbers[17] = 65;
		numbers[18] = 7;
		numbers[19] = 9;
		numbers[20] = 3042;
		numbers[21] = 3305;
		numbers[22] = 11;
		numbers[23] = 3039;
		numbers[24] = 3297;
		numbers[25] = 12;
		numbers[26] = 13;
		numbers[27] = 14;
		numbers[28] = 15;
		numbers[29] = 16;
		numbers[30] = 17;
		numbers[31] = 18;
		numbers[32] = 6976;
		numbers[33] = 6336;
		numbers[34] = 50;
		numbers[35] = 19;
		numbers[36] = 20;
		numbers[37] = 5056;
		numbers[38] = 21;
		numbers[39] = 22;
		numbers[40] = 23;
		numbers[41] = 24;
		numbers[42] = 25;
		numbers[43] = 26;
		numbers[44] = 27;
		numbers[45] = 28;
		numbers[46] = 29;
		numbers[47] = 30;
		numbers[48] = 31;
		numbers[49] = 32;
		numbers[50] = 33;
		numbers[51] = 34;
		numbers[52] = 35;
		numbers[53] = 36;
		numbers[54] = 37;
		numbers[55] = 38;
		numbers[56] = 39;
		numbers[57] = 40;
		numbers[58] = 41;
		numbers[59] = 42;
		numbers[60] = 43;
		numbers[61] = 44;
		numbers[62] = 45;
		numbers[63] = 46;
		numbers[64] = 47;
		numbers[65] = 48;
		numbers[66] = 49;
		numbers[67] = 51;
		numbers[68] = 52;
		numbers[69] = 53;
		numbers[70] = 54;
		numbers[71] = 55;
		numbers[72] = 56;
		numbers[73] = 57;
		numbers[74] = 58;
		numbers[75] = 59;
		numbers[76] = 60;
		numbers[77] = 61;
		numbers[78] = 62;
		numbers[79] = 63;
		numbers[80] = 64;
		numbers[81] = 9000;
		numbers[82] = 900;
		numbers[83] = 11980;
		numbers[84] = 25000;
		numbers[85] = 100;
		numbers[86] = 66;
		numbers[87] = 67;
		numbers[88] = 3085;
		numbers[89] = 3251;
		numbers[90] = 3036;
		numbers[91] = 3294;
		numbers[92] = 3148;
		numbers[93] = 3347;
		numbers[94] = 3091;
		numbers[95] = 3265;
		numbers[96] = 68;
		numbers[97] = 69;
		numbers[98] = 70;
		numbers[99] = 71;
		numbers[100] = 72;
	}

	private static void initStrings() {
		strings = new String[numbers[100]];
		strings[numbers[1]] = decryptXor("", "");
		strings[numbers[0]] = decryptXor("", "");
		strings[numbers[3]] = decryptDesDigest("", "");
		strings[numbers[9]] = decryptDesDigest("", "");
		strings[numbers[4]] = decryptXor("", "");
		strings[numbers[12]] = decryptDes("", "");
		strings[numbers[5]] = decryptDesDigest("", "");
		strings[numbers[18]] = decryptDesDigest("", "");
		strings[numbers[16]] = decryptDes("", "");
		strings[numbers[19]] = decryptDesDigest("", "");
		strings[numbers[14]] = decryptXor("", "");
		strings[numbers[22]] = decryptXor("", "");
		strings[numbers[25]] = decryptDes("", "");
		strings[numbers[26]] = decryptXor("", "");
		strings[numbers[27]] = decryptXor("", "");
		strings[numbers[28]] = decryptDesDigest("", "");
		strings[numbers[29]] = decryptDes("", "");
		strings[numbers[30]] = decryptDesDigest("", "");
		strings[numbers[31]] = decryptXor("", "");
		strings[numbers[35]] = decryptDes("", "");
		strings[numbers[36]] = decryptXor("", "");
		strings[numbers[38]] = decryptDesDigest("", "");
		strings[numbers[39]] = decryptDes("", "");
		strings[numbers[40]] = decryptDesDigest("", "");
		strings[numbers[41]] = decryptDes("", "");
		strings[numbers[42]] = decryptDes("", "");
		strings[numbers[43]] = decryptXor("", "");
		strings[numbers[44]] = decryptDesDigest("", "");
		strings[numbers[45]] = decryptDesDigest("", "");
		strings[numbers[46]] = decryptDesDigest("", "");
		strings[numbers[47]] = decryptDesDigest("", "");
		strings[numbers[48]] = decryptDes("", "");
		strings[numbers[49]] = decryptDesDigest("", "");
		strings[numbers[50]] = decryptDesDigest("", "");
		strings[numbers[51]] = decryptDes("", "");
		strings[numbers[52]] = decryptDes("", "");
		strings[numbers[53]] = decryptDes("", "");
		strings[numbers[54]] = decryptDes("", "");
		strings[numbers[55]] = decryptDes("", "");
		strings[numbers[56]] = decryptDesDigest("", "");
		strings[numbers[57]] = decryptXor("", "");
		strings[numbers[58]] = decryptXor("", "");
		strings[numbers[59]] = decryptDes("", "");
		strings[numbers[60]] = decryptDes("", "");
		strings[numbers[61]] = decryptDesDigest("", "");
		strings[numbers[62]] = decryptDesDigest("", "");
		strings[numbers[63]] = decryptXor("", "");
		strings[numbers[64]] = decryptXor("", "");
		strings[numbers[65]] = decryptDes("", "");
		strings[numbers[66]] = decryptDes("", "");
		strings[numbers[34]] = decryptDes("", "");
		strings[numbers[67]] = decryptXor("", "");
		strings[numbers[68]] = decryptDes("", "");
		strings[numbers[69]] = decryptDesDigest("", "");
		strings[numbers[70]] = decryptXor("", "");
		strings[numbers[71]] = decryptXor("", "");
		strings[numbers[72]] = decryptDes("", "");
		strings[numbers[73]] = decryptXor("", "");
		strings[numbers[74]] = decryptDes("", "");
		strings[numbers[75]] = decryptDes("", "");
		strings[numbers[76]] = decryptXor("", "");
		strings[numbers[77]] = decryptDesDigest("", "");
		strings[numbers[78]] = decryptDes("", "");
		strings[numbers[79]] = decryptDes("", "");
		strings[numbers[80]] = decryptDes("", "");
		strings[numbers[17]] = decryptDes("", "");
		strings[numbers[86]] = decryptXor("", "");
		strings[numbers[87]] = decryptXor("", "");
		strings[numbers[96]] = decryptDes("", "");
		strings[numbers[97]] = decryptDesDigest("", "");
		strings[numbers[98]] = decryptDes("", "");
		strings[numbers[99]] = decryptDes("", "");
	}

	private static String decryptDes(String encryptedString, String key) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			SecretKeySpec secretKey = new SecretKeySpec(sha.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			byte[] encryptedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;

		}
	}

	private static boolean isPositive(int d) {
		return d > 0;
	}

	private static boolean greaterThan(int a, int b) {
		return a > b;
	}

	private static boolean atLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isZero(int d) {
		return d == 0;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNotPositive(int d) {
		return d <= 0;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static String decryptDesDigest(String encryptedString, String key) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyDigest = sha.digest(key.getBytes(StandardCharsets.UTF_8));
			keyDigest = Arrays.copyOf(keyDigest, numbers[16]);
			SecretKeySpec secretKey = new SecretKeySpec(keyDigest, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			byte[] encryptedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;

		}
	}

	private static boolean atMost(int a, int b) {
		return a <= b;
	}
}
