/*
 * Moves the local player toward a bank, opens it, and withdraws items, using the unethicalite
 * entity, movement and bank APIs. walkToBank checks where the player stands against fixed areas
 * and points, makes at most one walkTo call and then sleeps a few ticks. openNearestBank picks a
 * bank object, banker NPC or the Grand Exchange from the same kind of position checks, then waits
 * for the bank to open. The withdraw helpers assume the bank is already open. NPC, object and item
 * names and menu actions come from the encodedStrings table, which the static initializer fills
 * once when the class loads.
 */
package bank.clue.tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Holds only static state and static methods, so every caller shares the same areas, points and
 * string table.
 */
public class BankNavigator
{
	/**
	 * A WorldArea is (x, y, width, height, plane), so this covers x 3143 to 3183 and y 3473 to
	 * 3511 on plane 0; the other areas follow the same rule.
	 */
	public static final WorldArea grandExchangeArea = new WorldArea(
			3143, 3473, 41, 39, 0
	);

	/**
	 * Indexed by position and read by walkToBank and openNearestBank; an entry is null when its
	 * decryption threw, because the DES helpers return null on any exception.
	 */
	private static String[] encodedStrings;
	/**
	 * walkToBank uses the 20-tile radius around this point, together with southArea, to decide
	 * whether to walk straight to VARROCK_WEST_BANK.
	 */
	public static final WorldPoint anchorPoint = new WorldPoint(3204, 3365, 0);
	public static final WorldArea westArea = new WorldArea(
			2907, 3210, 105, 105, 0
	);
	public static final WorldArea southArea = new WorldArea(
			3196, 3366, 35, 58, 0
	);
	public static final WorldArea bankArea = new WorldArea(
			3125, 3619, 18, 20, 0
	);
	public static final WorldArea castleWarsArea = new WorldArea(
			3614, 3418, 92, 37, 0
	);
	public static final WorldArea fallbackArea = new WorldArea(
			3130, 3441, 49, 68, 0
	);
	public static final WorldArea eastArea = new WorldArea(
			1630, 3936, 15, 16, 0
	);
	public static final WorldArea faladorWestArea = new WorldArea(
			2940, 3309, 45, 36, 0
	);

	public static WorldPoint varrockPoint = new WorldPoint(2975, 3242, 0);
	public static WorldPoint farPoint = new WorldPoint(1722, 3465, 0);
	/**
	 * Lies on plane 1, and WorldPoint.distanceTo returns Integer.MAX_VALUE across planes, so both
	 * 30-tile checks against it can only pass on plane 1.
	 */
	static WorldPoint npcPoint = new WorldPoint(3044, 4973, 1);

	/**
	 * decryptDes reads entry 29 of this table as the key length, so it must be filled before the
	 * string table.
	 */
	private static int[] constants;

	/**
	 * Each call handles an open dialog, may use a carried item, wears a carried ring or amulet,
	 * then makes one walkTo call. The location argument is used only when no fixed area matches.
	 * Callers are expected to call it again until the player arrives.
	 */
	public static void walkToBank(BankLocation location)
	{
		// The dialog is answered only while this varbit equals 1; in any other state it stays
		// open.
		if (Vars.getBit(2176) == 1 && Dialog.isOpen())
		{
			DialogHandler.handleDialog(new String[]{ encodedStrings[0] });
		}

		WorldPoint varrockEastPoint = new WorldPoint(2452, 4473, 0);
		WorldPoint butlerPoint = new WorldPoint(2952, 5773, 0);
		WorldArea varrockHomeArea = new WorldArea(2940, 5760, 27, 28, 0);

		// The item is used only when the player is idle (animation -1), so repeated calls do not
		// interrupt an animation already playing.
		if (
			(
				Players.getLocal().getWorldLocation().equals(varrockEastPoint) ||
				Players.getLocal().getWorldLocation().distanceTo(butlerPoint) <= 20 ||
				varrockHomeArea.contains(Players.getLocal().getWorldLocation())
			) &&
				Inventory.contains(i -> i.getName().contains(encodedStrings[19])) &&
				Players.getLocal().getAnimation() == -1
		)
		{
			Inventory.getFirst(i -> i.getName().contains(encodedStrings[18]))
				.interact(encodedStrings[1]);

			Time.sleepTicks(6);
		}

		// Equips the carried item only if no ring with one of these ids is already worn, so a
		// second call does not swap rings.
		if (Inventory.contains(ItemIds.ringOfWealthIds) && !Equipment.contains(ItemIds.ringOfWealthIds))
		{
			Inventory.getFirst(ItemIds.ringOfWealthIds)
				.interact(encodedStrings[2]);

			Time.sleepTicks(2);
		}

		if (Inventory.contains(ItemIds.amuletOfGloryIds) && !Equipment.contains(ItemIds.amuletOfGloryIds))
		{
			Inventory.getFirst(ItemIds.amuletOfGloryIds)
				.interact(encodedStrings[3]);

			Time.sleepTicks(2);
		}

		// If the player is within 20 tiles of anchorPoint or inside southArea, the else branch
		// walks to VARROCK_WEST_BANK. Only players outside both get the route choice below.
		if (Players.getLocal().getWorldLocation().distanceTo(anchorPoint) > 20 && !southArea.contains(Players.getLocal().getWorldLocation()))
		{
			// The checks run in order and the first match wins, so a tile that lies in both
			// westArea and faladorWestArea goes to FALADOR_EAST_BANK.
			if (Players.getLocal().getWorldLocation().distanceTo(varrockPoint) <= 40 || westArea.contains(Players.getLocal().getWorldLocation()) || castleWarsArea.contains(Players.getLocal().getWorldLocation()))
			{
				Movement.walkTo(BankLocation.FALADOR_EAST_BANK);

				Time.sleepTicks(2);
			}
			else
			{
				if (faladorWestArea.contains(Players.getLocal().getWorldLocation()))
				{
					Movement.walkTo(BankLocation.FALADOR_WEST_BANK);

					Time.sleepTicks(2);
				}
				else if (fallbackArea.contains(Players.getLocal().getWorldLocation()))
				{
					// Uses the shared destination from TaskRunner instead of the location
					// argument.
					Movement.walkTo(TaskRunner.bankDestination);

					Time.sleepTicks(2);
				}
				else
				{
					WorldArea nearentAluArea = new WorldArea(2608, 3392, 6, 5, 0);
					WorldArea gnomeVillageArea = new WorldArea(2564, 2860, 11, 10, 0);

					// The item is only used inside one of these two small areas and only while one
					// is carried. Movement to the location argument still follows in the same
					// call.
					if ((nearentAluArea.contains(Players.getLocal().getWorldLocation()) || gnomeVillageArea.contains(Players.getLocal().getWorldLocation())) && Inventory.contains(item -> item.getName().contains(encodedStrings[17])))
					{
						Inventory.getFirst(item -> item.getName().contains(encodedStrings[16]))
							.interact(encodedStrings[4]);

						Time.sleepTicks(4);
					}

					WorldArea oilArea = new WorldArea(3151, 3921, 7, 6, 0);

					// Interacts with the nearest object of this name if one is loaded; if none is
					// found, the call falls through to walking.
					if (oilArea.contains(Players.getLocal().getWorldLocation()))
					{
						TileObject oilBarrel = TileObjects.getNearest(encodedStrings[5]);

						if (oilBarrel != null)
						{
							oilBarrel.interact(encodedStrings[6]);

							Time.sleepTicks(4);
						}
					}

					Movement.walkTo(location);

					Time.sleepTicks(2);
				}
			}
		}
		else
		{
			Movement.walkTo(BankLocation.VARROCK_WEST_BANK);

			Time.sleepTicks(2);
		}
	}

	/**
	 * The NPC step is not exclusive: after it, the position checks below still run, so one call
	 * can try more than one way of opening a bank. Each attempt waits at most 4000 ms for
	 * Bank.isOpen.
	 */
	public static void openNearestBank()
	{
		if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) <= 30 && NPCs.getNearest(encodedStrings[7]) != null)
		{
			NPCs.getNearest(encodedStrings[7])
				.interact(encodedStrings[8]);

			Time.sleepUntil(Bank::isOpen, 4000);
		}

		// Uses either the built-in Grand Exchange bank area or the wider grandExchangeArea.
		if (BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Players.getLocal().getWorldLocation()) || grandExchangeArea.contains(Players.getLocal().getWorldLocation()))
		{
			GrandExchange.openBank();

			Time.sleepTicks(3);

			Time.sleepUntil(Bank::isOpen, 4000);
		}
		else
		{
			// Lists the places where the bank object is found by its name and one of two actions.
			// Everywhere else off the Grand Exchange and away from npcPoint, the generic lookup
			// below is used.
			if (
				BankLocation.CASTLE_WARS_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ||
					BankLocation.BARBARIAN_OUTPOST_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ||
					BankLocation.SHANTAY_PASS_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ||
					bankArea.contains(Players.getLocal().getWorldLocation()) ||
					eastArea.contains(Players.getLocal().getWorldLocation()) ||
					Players.getLocal().getWorldLocation().distanceTo(farPoint) <= 20
			)
			{
				TileObject nearestBank = TileObjects.getNearest(Players.getLocal().getWorldLocation(), encodedStrings[9]);

				if (nearestBank != null)
				{
					// Both action checks run in turn, so an object offering both actions is
					// interacted with twice, each time followed by the wait.
					if (nearestBank.hasAction(encodedStrings[10]))
					{
						nearestBank.interact(encodedStrings[11]);

						Time.sleepTicks(3);

						Time.sleepUntil(Bank::isOpen, 4000);
					}

					if (nearestBank.hasAction(encodedStrings[12]))
					{
						nearestBank.interact(encodedStrings[13]);

						Time.sleepTicks(3);

						Time.sleepUntil(Bank::isOpen, 4000);
					}
				}
			}
			else if (!grandExchangeArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(npcPoint) > 30)
			{
				// Searches from the player's own tile; if no object of that name is loaded,
				// nothing happens and the bank stays closed.
				TileObject nearbyBank = TileObjects.getNearest(Players.getLocal().getWorldLocation(), encodedStrings[14]);

				if (nearbyBank != null)
				{
					nearbyBank.interact(encodedStrings[15]);

					Time.sleepTicks(3);

					Time.sleepUntil(Bank::isOpen, 4000);
				}
			}
		}
	}

	/**
	 * Withdraws one of each id in array order, one tick apart; an empty array does nothing.
	 */
	public static void withdrawItems(int[] itemIds)
	{
		for (int i = 0; i < itemIds.length; i++)
		{
			Bank.withdraw(itemIds[i], 1, Bank.WithdrawMode.DEFAULT);

			Time.sleepTicks(1);
		}
	}

	public static void withdrawItems(int[] itemIds, int quantity)
	{
		for (int i = 0; i < itemIds.length; i++)
		{
			Bank.withdraw(itemIds[i], quantity, Bank.WithdrawMode.DEFAULT);

			Time.sleepTicks(1);
		}
	}

	/**
	 * Treats the ids as alternatives. With {a, b, c}, if withdrawing a leaves none in the
	 * inventory but b arrives, the loop stops before c. The check runs after each withdraw, so an
	 * id already carried still ends the loop at that id.
	 */
	public static void withdrawUntilInInventory(int[] itemIds, int quantity)
	{
		for (int i = 0; i < itemIds.length; i++)
		{
			Bank.withdraw(itemIds[i], quantity, Bank.WithdrawMode.DEFAULT);

			Time.sleepTicks(1);

			if (Inventory.contains(new int[]{ itemIds[i] }))
			{
				break;
			}
		}
	}

	public static void withdrawNoted(int itemId, int quantity)
	{
		Bank.withdraw(itemId, quantity, Bank.WithdrawMode.NOTED);

		Time.sleepTicks(1);
	}

	public static void withdrawIfPresent(int itemId, int quantity)
	{
		if (!Bank.contains(new int[]{ itemId }))
		{
			// Prints the missing id on its own, and the withdraw below is skipped.
			System.out.println("" + itemId + "");
		}

		if (Bank.contains(new int[]{ itemId }))
		{
			Bank.withdraw(itemId, quantity, Bank.WithdrawMode.DEFAULT);

			Time.sleepTicks(1);
		}
	}

	/**
	 * The values are plain ints built with bitwise expressions, so each entry is fixed when the
	 * class loads.
	 */
	private static void initConstants()
	{
		constants = new int[74];
		constants[0] = 0x78b3 & ~0x7033;
		constants[1] = 1;
		constants[2] = 0;
		constants[3] = 2452;
		constants[4] = 0x717b & ~0x6002;
		constants[5] = 2952;
		constants[6] = 5773;
		constants[7] = 2940;
		constants[8] = 5760;
		constants[9] = 0x4c ^ 0x68 ^ (0x45 ^ 0x7a);
		constants[10] = 0x28 ^ 0x34;
		constants[11] = 0x2c ^ 0x57 ^ (0x65 ^ 0xa);
		constants[12] = -1;
		constants[13] = 0x5e ^ 0x58;
		constants[14] = 2;
		constants[15] = 3;
		constants[16] = 0x57 ^ 0x7f;
		constants[17] = 2608;
		constants[18] = 3392;
		constants[19] = 0x63 ^ 0x66;
		constants[20] = 2564;
		constants[21] = 2860;
		constants[22] = 0x4c ^ 0x16 ^ (0x48 ^ 0x19);
		constants[23] = 0x7e ^ 0x74;
		constants[24] = 0x1e ^ 0x6b ^ (0x5f ^ 0x2e);
		constants[25] = 3151;
		constants[26] = 3921;
		constants[27] = 7;
		constants[28] = 0x29 ^ 0x37;
		constants[29] = 0xbe ^ 0x80 ^ (0x91 ^ 0xa7);
		constants[30] = 4000;
		constants[31] = 0x71 ^ 0x57 ^ (0x5d ^ 0x72);
		constants[32] = 12;
		constants[33] = 0x70 ^ 0x7d;
		constants[34] = 0x37 ^ 0x6b ^ (0x3d ^ 0x6f);
		constants[35] = 0xdc ^ 0x90 ^ (0x5 ^ 0x46);
		constants[36] = 0xaa ^ 0xbf ^ (0x82 ^ 0x87);
		constants[37] = 0x98 ^ 0x89;
		constants[38] = 0x38 ^ 0x2a;
		constants[39] = 0x31 ^ 0x22;
		constants[40] = 3143;
		constants[41] = 3473;
		constants[42] = 0xd0 ^ 0xbd ^ (0xcc ^ 0x88);
		constants[43] = 0xc6 ^ 0xa9 ^ (0xf5 ^ 0xbd);
		constants[44] = 3204;
		constants[45] = 3365;
		constants[46] = 2907;
		constants[47] = 3210;
		constants[48] = 0x7a ^ 0x13;
		constants[49] = 3196;
		constants[50] = 3366;
		constants[51] = 0x8c ^ 0xc6 ^ (0x4d ^ 0x24);
		constants[52] = 0x7d ^ 0x3e ^ (0x25 ^ 0x5c);
		constants[53] = 3125;
		constants[54] = 3619;
		constants[55] = 3614;
		constants[56] = 3418;
		constants[57] = 0xc0 ^ 0x9c;
		constants[58] = 37;
		constants[59] = 3130;
		constants[60] = 3441;
		constants[61] = 0x9f ^ 0xae;
		constants[62] = 68;
		constants[63] = 1630;
		constants[64] = 3936;
		constants[65] = 3309;
		constants[66] = 0x31 ^ 0x1c;
		constants[67] = 0x34 ^ 0x10;
		constants[68] = 2975;
		constants[69] = 3242;
		constants[70] = 1722;
		constants[71] = 3465;
		constants[72] = 3044;
		constants[73] = 4973;
	}

	// Fills the table of names and actions used by the navigation and banking methods
	private static void initEncodedStrings()
	{
		encodedStrings = new String[20];
		encodedStrings[0] = decryptDes("", "");
		encodedStrings[1] = decryptDes("", "");
		encodedStrings[2] = decryptDesLegacy("", "");
		encodedStrings[3] = decryptDes("", "");
		encodedStrings[4] = xorDecode("", "");
		encodedStrings[5] = decryptDesLegacy("", "");
		encodedStrings[6] = xorDecode("", "");
		encodedStrings[7] = xorDecode("", "");
		encodedStrings[8] = decryptDes("", "");
		encodedStrings[9] = decryptDesLegacy("", "");
		encodedStrings[10] = decryptDes("", "");
		encodedStrings[11] = decryptDes("", "");
		encodedStrings[12] = decryptDes("", "");
		encodedStrings[13] = decryptDes("", "");
		encodedStrings[14] = xorDecode("", "");
		encodedStrings[15] = decryptDesLegacy("", "");
		encodedStrings[16] = decryptDes("", "");
		encodedStrings[17] = decryptDesLegacy("", "");
		encodedStrings[18] = decryptDesLegacy("", "");
		encodedStrings[19] = xorDecode("", "");
	}

	/**
	 * Keys the cipher with the full message digest of the second argument, Base64-decodes the
	 * first, and returns the plaintext as UTF-8. Any exception is printed and turned into a null
	 * result.
	 */
	private static String decryptDesLegacy(String input, String input2)
	{
		try
		{
			SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(input2.getBytes(StandardCharsets.UTF_8)), "");

			Cipher cipher = Cipher.getInstance("");

			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

			return new String(
				cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
				StandardCharsets.UTF_8
			);
		}
		catch (Exception e)
		{
			e.printStackTrace();

			return null;
		}
	}

	private static String decryptDes(String input, String input2)
	{
		try
		{
			// Arrays.copyOf cuts the digest down, or zero-pads it, to constants[29] bytes before
			// it is used as the DES key; inside the try, a null constants table would also end as
			// a null result.
			SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(input2.getBytes(StandardCharsets.UTF_8)), constants[29]), "DES");

			Cipher cipher = Cipher.getInstance("DES");

			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

			return new String(
				cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
				StandardCharsets.UTF_8
			);
		}
		catch (Exception e)
		{
			e.printStackTrace();

			return null;
		}
	}

	/**
	 * Base64-decodes the input to UTF-8 text, then XORs each character with the key repeated end
	 * to end. There is no catch, so malformed Base64 throws IllegalArgumentException to the
	 * caller.
	 */
	private static String xorDecode(String input, String key)
	{
		input = new String(
			Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)),
			StandardCharsets.UTF_8
		);

		StringBuilder sb = new StringBuilder();

		char[] chars = key.toCharArray();

		int counter = 0;

		for (char c : input.toCharArray())
		{
			// The modulo repeats the key: with a 3-character key, input character 4 is XORed with
			// key character 1.
			sb.append((char) (c ^ chars[counter % chars.length]));

			counter++;
		}

		return String.valueOf(sb);
	}

	/**
	 * Runs after all the field initializers above. The order of the two calls matters, because
	 * decryptDes reads constants[29], so the constants table has to exist before the strings are
	 * decrypted.
	 */
	static
	{
		initConstants();
		initEncodedStrings();
	}
}
