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
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class QuestStepTask implements Task {

	public static boolean restocking;
	static int stepCount;
	static boolean withdrawPending;
	private static final WorldPoint doorSpot;
	private static final WorldPoint objectSpot;
	private static int[] constants;
	static int sequenceStep;
	public static final String[] actionNames;
	private static final WorldPoint gateSpot;
	private static String[] strings;
	private static final WorldPoint npcSpot;
	public static List<Triad> bankItems;

	static {
		initConstants();
		initStrings();
		String[] names = new String[constants[23]];
		names[constants[0]] = strings[constants[54]];
		names[constants[1]] = strings[constants[55]];
		names[constants[3]] = strings[constants[56]];
		names[constants[5]] = strings[constants[57]];
		names[constants[7]] = strings[constants[58]];
		names[constants[8]] = strings[constants[59]];
		names[constants[14]] = strings[constants[60]];
		names[constants[20]] = strings[constants[61]];
		names[constants[18]] = strings[constants[62]];
		names[constants[21]] = strings[constants[63]];
		names[constants[15]] = strings[constants[64]];
		names[constants[19]] = strings[constants[65]];
		names[constants[22]] = strings[constants[66]];
		actionNames = names;
		npcSpot = new WorldPoint(constants[16], constants[67], constants[0]);
		objectSpot = new WorldPoint(constants[68], constants[69], constants[0]);
		gateSpot = new WorldPoint(constants[70], constants[71], constants[0]);
		doorSpot = new WorldPoint(constants[72], constants[73], constants[0]);
		bankItems = new ArrayList<>();
		stepCount = constants[0];
	}

	private static String decodeXorString(String text, String key) {
		text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = constants[0];
		char[] chars = text.toCharArray();
		int length = chars.length;
		int index = constants[0];
		while (isLess(index, length)) {
			char c = chars[index];
			sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			"".length();
			keyIndex++;
			index++;
			"".length();
			if (-"  ".length() > 0) {
				return null;
			}
		}
		return String.valueOf(sb);
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static String decryptAesString(String text, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(
					MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[3], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public int getCount() {
		try {
			runTask();
		} catch (Exception ex) {
			return constants[51];
		}
		"".length();
		if (-"  ".length() >= 0) {
			return (0x42 ^ 0x71) & ~(0x3b ^ 8);
		}
		return constants[51];
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	public static void runTask() {
		if (isNonZero(restocking ? 1 : 0)) {
			AccBuilderEasyClues.status = strings[constants[0]];
			TaskRunner.run(bankItems);
			if (isLess(bankItems.size(), constants[1])) {
				System.out.println(strings[constants[1]]);
				restocking = constants[0] != 0;
			}
		}
		if (isZero(restocking ? 1 : 0)) {
			if (isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0)
					&& isLess(Movement.getRunEnergy(), constants[2])) {
				Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[constants[3]]);
				Time.sleepTicks(constants[1]);
				"".length();
			}
			if (isNegative(compareDouble(GameStateReader.getHitpointsPercent(), 70.0))) {
				int[] ids = new int[constants[1]];
				ids[constants[0]] = constants[4];
				if (isNonZero(Inventory.contains(ids) ? 1 : 0)) {
					int[] ids1 = new int[constants[1]];
					ids1[constants[0]] = constants[4];
					Inventory.getFirst(ids1).interact(strings[constants[5]]);
				}
			}
			if (isZero(Movement.isRunEnabled() ? 1 : 0) && isPositive(Movement.getRunEnergy())) {
				Movement.toggleRun();
			}
			// The progress value read below selects which step of the task runs.
			if (isZero(hasClueItems() ? 1 : 0) && isLess(GameStateReader.getVarp(constants[6]), constants[1])) {
				BankLocation nearest = BankLocation.getNearest();
				if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					AccBuilderEasyClues.status = strings[constants[7]];
					BankNavigator.walkToBank(nearest);
					Time.sleepTicks(constants[3]);
					"".length();
				}
				if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					AccBuilderEasyClues.status = strings[constants[8]];
					if (isZero(Bank.isOpen() ? 1 : 0)) {
						BankNavigator.openNearestBank();
						Time.sleepUntil(() -> Bank.isOpen(), constants[9]);
						"".length();
					}
					if (isNonZero(Bank.isOpen() ? 1 : 0)) {
						if (isPositive(Inventory.getAll().size())) {
							Bank.depositInventory();
							Time.sleepTicks(constants[7]);
							"".length();
						}
						if (isPositive(Equipment.getAll().size())) {
							Bank.depositEquipment();
							Time.sleepTicks(constants[3]);
							"".length();
						}
						int[] ids = new int[constants[8]];
						ids[constants[0]] = constants[10];
						ids[constants[1]] = constants[11];
						ids[constants[3]] = constants[12];
						ids[constants[5]] = constants[13];
						ids[constants[7]] = constants[4];
						if (isZero(GameStateReader.hasAllBanked(ids) ? 1 : 0)) {
							withdrawPendingItems();
							System.out.println(strings[constants[14]]);
							restocking = constants[1] != 0;
							return;
						}
						Bank.withdraw(constants[11], constants[15], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						"".length();
						Bank.withdraw(constants[13], constants[8], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						"".length();
						Bank.withdraw(constants[10], constants[1], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						"".length();
						BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, constants[1]);
						BankNavigator.withdrawIfPresent(constants[4], constants[15]);
						BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, constants[1]);
					}
				}
			}
			if (isNonZero(hasClueItems() ? 1 : 0) && isLess(GameStateReader.getVarp(constants[6]), constants[1])) {
				new WorldArea(constants[16], constants[17], constants[18], constants[19], constants[0]);
				String[] names = new String[constants[1]];
				names[constants[0]] = strings[constants[20]];
				NPC nearest = NPCs.getNearest(names);
				if (isNull(nearest)
						&& isGreater(Players.getLocal().getWorldLocation().distanceTo(npcSpot), constants[5])
						&& isZero(AccBuilderEasyClues.walkingDisabled ? 1 : 0)) {
					AccBuilderEasyClues.status = strings[constants[18]];
					if (isLess(stepCount, constants[1])) {
						GameStateReader.closeInterfacesAndHop();
						stepCount += constants[1];
					}
					Movement.walkTo(npcSpot);
					"".length();
					Time.sleepTicks(constants[1]);
					"".length();
				}
				if (isNotNull(nearest)) {
					AccBuilderEasyClues.status = strings[constants[21]];
					DialogHandler.talkToNpcWithFlag(strings[constants[15]], actionNames, constants[1] != 0);
				}
			}
			if (isEqual(GameStateReader.getVarp(constants[6]), constants[1])) {
				if (isGreater(Players.getLocal().getWorldLocation().distanceTo(objectSpot), constants[14])) {
					AccBuilderEasyClues.status = strings[constants[19]];
					Movement.walkTo(objectSpot);
					"".length();
					Time.sleepTicks(constants[1]);
					"".length();
				}
				if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(objectSpot), constants[14])) {
					AccBuilderEasyClues.status = strings[constants[22]];
					String[] names = new String[constants[1]];
					names[constants[0]] = strings[constants[23]];
					TileObject nearest = TileObjects.getNearest(names);
					if (isNotNull(nearest)) {
						String[] names1 = new String[constants[1]];
						names1[constants[0]] = strings[constants[24]];
						if (isNonZero(nearest.hasAction(names1) ? 1 : 0)) {
							nearest.interact(strings[constants[25]]);
							Time.sleepTicks(constants[8]);
							"".length();
						}
					}
					DialogHandler.talkToNpc(strings[constants[26]], actionNames);
				}
			}
			if (isEqual(GameStateReader.getVarp(constants[6]), constants[3])) {
				if (isGreater(Players.getLocal().getWorldLocation().distanceTo(gateSpot), constants[3])) {
					int[] ids = new int[constants[1]];
					ids[constants[0]] = constants[27];
					if (isNonZero(Inventory.contains(ids) ? 1 : 0)) {
						int[] ids1 = new int[constants[1]];
						ids1[constants[0]] = constants[27];
						Inventory.getFirst(ids1).interact(strings[constants[28]]);
						Time.sleepTicks(constants[1]);
						"".length();
					}
					AccBuilderEasyClues.status = strings[constants[29]];
					Movement.walkTo(gateSpot);
					"".length();
					Time.sleepTicks(constants[1]);
					"".length();
				}
				if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(gateSpot), constants[3])) {
					AccBuilderEasyClues.status = strings[constants[30]];
					String[] names = new String[constants[1]];
					names[constants[0]] = strings[constants[31]];
					NPC nearest = NPCs.getNearest(names);
					if (isNotNull(nearest)) {
						DialogHandler.talkToNpc(strings[constants[32]], actionNames);
					}
					if (isNull(nearest)) {
						String[] names1 = new String[constants[1]];
						names1[constants[0]] = strings[constants[33]];
						TileObjects.getNearest(names1).interact(strings[constants[34]]);
						Time.sleepTicks(constants[3]);
						"".length();
					}
				}
			}
			if (isEqual(GameStateReader.getVarp(constants[6]), constants[5])) {
				sequenceStep = constants[0];
				if (isGreater(Players.getLocal().getWorldLocation().distanceTo(doorSpot), constants[5])) {
					AccBuilderEasyClues.status = strings[constants[35]];
					Movement.walkTo(doorSpot);
					"".length();
					Time.sleepTicks(constants[1]);
					"".length();
				}
				if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(doorSpot), constants[5])) {
					AccBuilderEasyClues.status = strings[constants[36]];
					String[] names = new String[constants[1]];
					names[constants[0]] = strings[constants[37]];
					TileObject nearest = TileObjects.getNearest(names);
					if (isNotNull(nearest)) {
						nearest.interact(strings[constants[38]]);
					}
				}
			}
			if (isEqual(GameStateReader.getVarp(constants[6]), constants[7])) {
				if (isGreater(Players.getLocal().getWorldLocation().distanceTo(gateSpot), constants[3])) {
					int[] ids = new int[constants[1]];
					ids[constants[0]] = constants[27];
					if (isNonZero(Inventory.contains(ids) ? 1 : 0)) {
						int[] ids1 = new int[constants[1]];
						ids1[constants[0]] = constants[27];
						Inventory.getFirst(ids1).interact(strings[constants[39]]);
						Time.sleepTicks(constants[1]);
						"".length();
					}
					AccBuilderEasyClues.status = strings[constants[40]];
					Movement.walkTo(gateSpot);
					"".length();
					Time.sleepTicks(constants[1]);
					"".length();
				}
				if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(gateSpot), constants[3])) {
					AccBuilderEasyClues.status = strings[constants[41]];
					String[] names = new String[constants[1]];
					names[constants[0]] = strings[constants[42]];
					TileObject nearest = TileObjects.getNearest(names);
					if (isNotNull(nearest)) {
						String[] names1 = new String[constants[1]];
						names1[constants[0]] = strings[constants[43]];
						if (isNonZero(nearest.hasAction(names1) ? 1 : 0)) {
							nearest.interact(strings[constants[44]]);
							Time.sleepTicks(constants[3]);
							"".length();
						}
						String[] names2 = new String[constants[1]];
						names2[constants[0]] = strings[constants[45]];
						Item first = Inventory.getFirst(names2);
						if (isNotNull(first)) {
							if (isLess(sequenceStep, constants[1])) {
								ReportSender.restlessGhostReports += constants[1];
								ReportSender.reportMessage(AccBuilderEasyClues.discordId);
								sequenceStep += constants[1];
								ReportSender.restlessGhostReports = constants[0];
								withdrawPending = constants[0] != 0;
							}
							first.useOn(nearest);
							Time.sleepTicks(constants[5]);
							"".length();
						}
					}
				}
				DialogHandler.handleDialog(actionNames);
			}
			DialogHandler.handleDialog(new String[constants[0]]);
		}
	}

	private static void initStrings() {
		strings = new String[constants[74]];
		strings[constants[0]] = decryptDesString("", "");
		strings[constants[1]] = decodeXorString("", "");
		strings[constants[3]] = decodeXorString("", "");
		strings[constants[5]] = decryptAesString("", "");
		strings[constants[7]] = decryptAesString("", "");
		strings[constants[8]] = decodeXorString("", "");
		strings[constants[14]] = decryptAesString("", "");
		strings[constants[20]] = decryptAesString("", "");
		strings[constants[18]] = decryptAesString("", "");
		strings[constants[21]] = decodeXorString("", "");
		strings[constants[15]] = decryptDesString("", "");
		strings[constants[19]] = decryptAesString("", "");
		strings[constants[22]] = decryptDesString("", "");
		strings[constants[23]] = decodeXorString("", "");
		strings[constants[24]] = decryptDesString("", "");
		strings[constants[25]] = decryptDesString("", "");
		strings[constants[26]] = decryptDesString("", "");
		strings[constants[28]] = decodeXorString("", "");
		strings[constants[29]] = decryptDesString("", "");
		strings[constants[30]] = decryptDesString("", "");
		strings[constants[31]] = decryptDesString("", "");
		strings[constants[32]] = decryptAesString("", "");
		strings[constants[33]] = decodeXorString("", "");
		strings[constants[34]] = decryptDesString("", "");
		strings[constants[35]] = decodeXorString("", "");
		strings[constants[36]] = decryptAesString("", "");
		strings[constants[37]] = decryptDesString("", "");
		strings[constants[38]] = decodeXorString("", "");
		strings[constants[39]] = decodeXorString("", "");
		strings[constants[40]] = decryptDesString("", "");
		strings[constants[41]] = decodeXorString("", "");
		strings[constants[42]] = decryptDesString("", "");
		strings[constants[43]] = decodeXorString("", "");
		strings[constants[44]] = decodeXorString("", "");
		strings[constants[45]] = decryptDesString("", "");
		strings[constants[52]] = decodeXorString("", "");
		strings[constants[53]] = decryptDesString("", "");
		strings[constants[54]] = decryptDesString("", "");
		strings[constants[55]] = decodeXorString("", "");
		strings[constants[56]] = decryptAesString("", "");
		strings[constants[57]] = decodeXorString("", "");
		strings[constants[58]] = decryptAesString("", "");
		strings[constants[59]] = decryptAesString("", "");
		strings[constants[60]] = decryptDesString("", "");
		strings[constants[61]] = decryptAesString("", "");
		strings[constants[62]] = decryptAesString("", "");
		strings[constants[63]] = decryptAesString("", "");
		strings[constants[64]] = decodeXorString("", "");
		strings[constants[65]] = decryptAesString("", "");
		strings[constants[66]] = decodeXorString("", "");
	}

	private static void initConstants() {
		constants = new int[75];
		constants[0] = (110 + 101 - 42 + 82 ^ 158 + 28 - 37 + 19) & (0xa9 ^ 0x90 ^ (0x1f ^ 0x75) ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = 0x2c ^ 3 ^ (0xe6 ^ 0x8f);
		constants[3] = "  ".length();
		constants[4] = -(~0x4d72 & 0x7df7) & (~0x4c00 & 0x7dff);
		constants[5] = "   ".length();
		constants[6] = 0x2b ^ 0x40;
		constants[7] = 0x20 ^ 0x24;
		constants[8] = 0xaf ^ 0xaa;
		constants[9] = -(~0x1c98 & 0x3cf9) & (~0x4804 & 0x7bec);
		constants[10] = -(~0x2988 & 0x699a) & (~0x1100 & 0x7fdb);
		constants[11] = ~0x2030 & 0x3f78;
		constants[12] = -(~0x389c & 0x7ebf) & (~0x8c & 0x77ff);
		constants[13] = ~0x28 & 0x1f6f;
		constants[14] = 105 + 19 - 107 + 147 ^ 45 + 121 - 69 + 65;
		constants[15] = 19 + 122 - 2 + 40 ^ 174 + 34 - 163 + 140;
		constants[16] = ~0x2100 & 0x2da8;
		constants[17] = ~0x3009 & 0x3c8d;
		constants[18] = 0xab ^ 0xa3;
		constants[19] = 0x9f ^ 0x94;
		constants[20] = 0x4a ^ 0x12 ^ (0xf2 ^ 0xad);
		constants[21] = 95 + 37 - -30 + 25 ^ 155 + 71 - 171 + 123;
		constants[22] = 29 + 67 - -33 + 13 ^ 108 + 23 - 88 + 87;
		constants[23] = 151 + 17 - 119 + 115 ^ 114 + 109 - 164 + 110;
		constants[24] = 0x5c ^ 0x52;
		constants[25] = 0x24 ^ 0x72 ^ (0x16 ^ 0x4f);
		constants[26] = 144 + 59 - 87 + 39 ^ 18 + 128 - 53 + 46;
		constants[27] = ~0x7144 & 0x736c;
		constants[28] = 0xce ^ 0xba ^ (0xf8 ^ 0x9d);
		constants[29] = 0x21 ^ 0x33;
		constants[30] = 81 + 79 - 108 + 114 ^ 78 + 68 - 110 + 145;
		constants[31] = 0x6a ^ 0xa ^ (0xb6 ^ 0xc2);
		constants[32] = 0x16 ^ 3;
		constants[33] = 0x7e ^ 0x19 ^ (0xeb ^ 0x9a);
		constants[34] = 151 + 63 - 129 + 87 ^ 22 + 75 - 5 + 95;
		constants[35] = 0xb ^ 0x13;
		constants[36] = 0x5f ^ 0x46;
		constants[37] = 119 + 80 - 73 + 7 ^ 93 + 151 - 196 + 111;
		constants[38] = 55 + 54 - 79 + 152 ^ 169 + 5 - 151 + 150;
		constants[39] = 5 ^ 0x19;
		constants[40] = 0x28 ^ 0x35;
		constants[41] = 0x61 ^ 0x48 ^ (0xb7 ^ 0x80);
		constants[42] = 2 ^ 0x1d;
		constants[43] = 0x6c ^ 0x11 ^ (0x15 ^ 0x48);
		constants[44] = 0x1a ^ 9 ^ (0x21 ^ 0x13);
		constants[45] = 0xbf ^ 0x9d;
		constants[46] = -(~0x3440 & 0x35e2) & (~0x4002 & 0x7fbf);
		constants[47] = -(~0x5c3c & 0x7c7d) & (~0x8b3 & 0x3fff);
		constants[48] = -(~0x5c2 & 0x15d6) & (~0x4020 & 0x7eff);
		constants[49] = ~0x454 & 0x65fc;
		constants[50] = ~0x6892 & 0x6ffe;
		constants[51] = 0x41 ^ 0x25;
		constants[52] = 0x74 ^ 0x49 ^ (0x34 ^ 0x2a);
		constants[53] = 1 ^ 0x1f ^ (0x1b ^ 0x21);
		constants[54] = 0x99 ^ 0xbc;
		constants[55] = 0x55 ^ 0x73;
		constants[56] = 0xa4 ^ 0x83;
		constants[57] = 0x1a ^ 0x32;
		constants[58] = 0x13 ^ 0x3a;
		constants[59] = 0x32 ^ 0x18;
		constants[60] = 0xa0 ^ 0x8b;
		constants[61] = 0x11 ^ 0x4d ^ (0xd2 ^ 0xa2);
		constants[62] = 0x9f ^ 0xc3 ^ (0x5b ^ 0x2a);
		constants[63] = 0x17 ^ 0x39;
		constants[64] = 0x11 ^ 0x60 ^ (0xc8 ^ 0x96);
		constants[65] = 0x5d ^ 0x6d;
		constants[66] = 0x4c ^ 0x25 ^ (0xc8 ^ 0x90);
		constants[67] = ~0x5061 & 0x5ceb;
		constants[68] = -(~0x1574 & 0x37f6) & (~0x100 & 0x2fcb);
		constants[69] = -(~0x3c2a & 0x7fbf) & (~0x2002 & 0x6ffe);
		constants[70] = ~0x5002 & 0x5cb3;
		constants[71] = ~0x1085 & 0x1cff;
		constants[72] = ~0x5380 & 0x5fae;
		constants[73] = ~0x5221 & 0x777f;
		constants[74] = 0x86 ^ 0xb4;
	}

	@Override
	public String getLabel() {
		return strings[constants[52]];
	}

	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}

	private static int compareDouble(double left, double right) {
		return (left < right) ? -1 : ((left == right) ? 0 : 1);
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	@Override
	public boolean isValid() {
		int flag;
		if (isAtLeast(GameStateReader.getVarp(constants[6]), constants[8])) {
			flag = constants[1];
			"".length();
			if (-"   ".length() > 0) {
				return ((0x11 ^ 0x17) & ~(1 ^ 7) & 1) != 0;
			}
		}
		else {
			flag = constants[0];
		}
		return (flag & 1) != 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	// Queues an entry for each required item that the bank does not hold.
	private static void withdrawPendingItems() {
		int[] ids = new int[constants[1]];
		ids[constants[0]] = constants[10];
		if (isZero(Bank.contains(ids) ? 1 : 0)) {
			bankItems.add(new Triad(constants[10], constants[1], constants[46]));
			"".length();
		}
		int[] ids1 = new int[constants[1]];
		ids1[constants[0]] = constants[4];
		if (isZero(Bank.contains(ids1) ? 1 : 0)) {
			bankItems.add(new Triad(constants[4], constants[15], constants[47]));
			"".length();
		}
		if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[53]])) ? 1 : 0)) {
			bankItems.add(new Triad(constants[48], constants[8], constants[49]));
			"".length();
		}
		int[] ids2 = new int[constants[1]];
		ids2[constants[0]] = constants[11];
		if (isZero(Bank.contains(ids2) ? 1 : 0)) {
			bankItems.add(new Triad(constants[11], constants[15], constants[50]));
			"".length();
		}
		int[] ids3 = new int[constants[1]];
		ids3[constants[0]] = constants[13];
		if (isZero(Bank.contains(ids3) ? 1 : 0)) {
			bankItems.add(new Triad(constants[13], constants[31], constants[50]));
			"".length();
		}
		int[] ids4 = new int[constants[1]];
		ids4[constants[0]] = constants[12];
		if (isZero(Bank.contains(ids4) ? 1 : 0)) {
			bankItems.add(new Triad(constants[12], constants[8], DialogConstants.staminaPotionPrice));
			"".length();
		}
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	@Override
	public boolean isReady() {
		return constants[0] != 0;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static String decryptDesString(String text, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(
					MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
					constants[18]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[3], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static boolean hasClueItems() {
		int[] ids = new int[constants[1]];
		ids[constants[0]] = constants[11];
		int flag;
		if (isNonZero(Inventory.contains(ids) ? 1 : 0)
				&& (!isZero(Inventory.contains(ItemIds.amuletOfGloryIds) ? 1 : 0)
						|| isNonZero(Equipment.contains(ItemIds.amuletOfGloryIds) ? 1 : 0))
				&& isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0)) {
			int[] ids1 = new int[constants[1]];
			ids1[constants[0]] = constants[13];
			if (isNonZero(Inventory.contains(ids1) ? 1 : 0)) {
				int[] ids2 = new int[constants[1]];
				ids2[constants[0]] = constants[4];
				if (isNonZero(Inventory.contains(ids2) ? 1 : 0)) {
					flag = constants[1];
					"".length();
					if ("   ".length() <= " ".length()) {
						return ((0x77 ^ 0x4e) & ~(0x11 ^ 0x28) & 1) != 0;
					}
					return (flag & 1) != 0;
				}
			}
		}
		flag = constants[0];
		return (flag & 1) != 0;
	}

	private static boolean isAtMost(int left, int right) {
		return left <= right;
	}

}
