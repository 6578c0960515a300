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

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

public class RangedBanker implements Task
{

    public static List<Triad> requests;
	private static String[] strings;
	public static boolean running;

	static
	{
		// Text is decoded once when the class loads
		initStrings();
		requests = new ArrayList<>();
	}

    @Override
    public boolean isReady()
	{
    	return false;
    }

	public static void bankGear()
	{
		if (running)
		{
			AccBuilderEasyClues.status = strings[0];
			TaskRunner.run(requests);
			
			if (requests.size() < 1)
			{
				System.out.println(strings[1]);
				running = false;
			}
		}
		
		if (!running)
		{
			if (!hasInventoryItems())
			{
				BankLocation bankLocation = BankLocation.getNearest();

				if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					AccBuilderEasyClues.status = strings[2];
					BankNavigator.walkToBank(bankLocation);
				}

				if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					AccBuilderEasyClues.status = strings[3];
					
					if (!Bank.isOpen())
					{
						BankNavigator.openNearestBank();
						Time.sleepUntil(() -> Bank.isOpen(), 5000);
						Time.sleepTicks(3);
					}

					if (Bank.isOpen())
					{	
						if (Inventory.getAll().size() > 0)
						{
							Bank.depositInventory();
							Time.sleepTicks(5);
						}

						if (Equipment.getAll().size() > 0)
						{
							Bank.depositEquipment();
							Time.sleepTicks(2);
						}

						if (!hasAllInBank())
						{
							collectWithdrawals();
							System.out.println(strings[4]);
							running = true;
							return;
						}

						if (Skills.getLevel(Skill.RANGED) >= 50)
						{
							BankNavigator.withdrawIfPresent(10499, 1);
							BankNavigator.withdrawIfPresent(2493, 1);
							BankNavigator.withdrawIfPresent(2499, 1);
							Bank.withdrawAll(810, Bank.WithdrawMode.ITEM);
						}

						if (Skills.getLevel(Skill.RANGED) < 50)
						{
							BankNavigator.withdrawIfPresent(841, 1);
							BankNavigator.withdrawIfPresent(843, 1);
							BankNavigator.withdrawIfPresent(849, 1);
							Bank.withdrawAll(882, Bank.WithdrawMode.ITEM);
							Time.sleepTicks(1);
							Bank.withdrawAll(809, Bank.WithdrawMode.ITEM);
							Time.sleepTicks(1);
							BankNavigator.withdrawIfPresent(1095, 1);
						}

						BankNavigator.withdrawIfPresent(1169, 1);
						BankNavigator.withdrawIfPresent(1129, 1);
						BankNavigator.withdrawIfPresent(11126, 1);
						BankNavigator.withdrawIfPresent(1704, 1);
						BankNavigator.withdrawIfPresent(12625, 1);
						BankNavigator.withdrawIfPresent(8009, 10);
						BankNavigator.withdrawIfPresent(8010, 10);
						// Fill the remaining slots
						BankNavigator.withdrawIfPresent(379, Inventory.getFreeSlots());
					}
				}
			}
			
			if (hasInventoryItems())
			{
				useItems();
				
				if (Skills.getLevel(Skill.RANGED) < 30)
				{
					SkillHelper.walkToFightArea();
				}

				if (Skills.getLevel(Skill.RANGED) >= 30)
				{
					TileItem item = TileItems.getNearest(i ->
					{
						if (i.getId() == 809 && i.getQuantity() >= 15)
						{
							return true;
						}
						else
						{
							return false;
						}
					});

					if (item != null)
					{
						item.interact(strings[5]);
						Time.sleepTicks(4);
					}

					AreaNpcTask.execute();
				}
				
			}
		}
	}
	
	private static void collectWithdrawals()
	{
		if (Skills.getLevel(Skill.RANGED) < 30)
		{
			if (!Bank.contains(841)) { requests.add(new Triad(841, 1, 15000)); }
			if (!Bank.contains(843)) { requests.add(new Triad(843, 1, 15000)); }
			if (!Bank.contains(849)) { requests.add(new Triad(849, 1, 15000)); }

			if (!Bank.contains(882) || Bank.getFirst(882).getQuantity() < 2000)
				requests.add(new Triad(882, 11000, 9));
			
		}
		
		if (!Bank.contains(1169)) { requests.add(new Triad(1169, 1, 6666)); }
		if (!Bank.contains(1129)) { requests.add(new Triad(1129, 1, 6666)); }
		if (!Bank.contains(1095)) { requests.add(new Triad(1095, 1, 6666)); }
		if (!Bank.contains(11126)) { requests.add(new Triad(11126, 1, 35446)); }

		if (Skills.getLevel(Skill.RANGED) < 50)
		{
			if (!Bank.contains(809))
				requests.add(new Triad(809, 7000, 15));
		}

		if (!Bank.contains(2493)) { requests.add(new Triad(2493, 1, 17120)); }
		if (!Bank.contains(2499)) { requests.add(new Triad(2499, 1, 17120)); }

		if (Skills.getLevel(Skill.RANGED) >= 50)
		{
			if (!Bank.contains(810))
				requests.add(new Triad(810, 11000, 35));
		}

		if (!Bank.contains(12625)) { requests.add(new Triad(12625, 1, DialogConstants.staminaPotionPrice)); }
		if (!Bank.contains(379)) { requests.add(new Triad(379, 100, 320)); }

		if (!Bank.contains(it -> it.getName().toLowerCase().contains(strings[20])))
			requests.add(new Triad(11980, 5, 25000));
		
		if (!Bank.contains(8007) || Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 10)
			requests.add(new Triad(8007, 10, 900));

		if (!Bank.contains(8009) || Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10)
			requests.add(new Triad(8009, 10, 900));

	}

	private static boolean hasInventoryItems()
	{
		// Every item has to be carried or worn, and item 379 has to be in the inventory
		if (Skills.getLevel(Skill.RANGED) >= 50 && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 240 && Skills.getLevel(Skill.DEFENCE) >= 40)
		{
			if ((!Inventory.contains(2493) && !Equipment.contains(2493)) ||
					(!Inventory.contains(2499) && !Equipment.contains(2499)) ||
					(!Inventory.contains(1169) && !Equipment.contains(1169)) ||
					(!Inventory.contains(11126) && !Equipment.contains(11126)) ||
					(!Inventory.contains(810) && !Equipment.contains(810)) ||
					(!Inventory.contains(10499) && !Equipment.contains(10499)) ||
					(!Inventory.contains(379)))
			{
				return false;
			}
			else
			{
				return true;
			}
		}

		if (Skills.getLevel(Skill.RANGED) >= 50 && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 240 && Skills.getLevel(Skill.DEFENCE) < 40)
		{
			if ((!Inventory.contains(2493) && !Equipment.contains(2493)) ||
					(!Inventory.contains(1129) && !Equipment.contains(1129)) ||
					(!Inventory.contains(1169) && !Equipment.contains(1169)) ||
					(!Inventory.contains(11126) && !Equipment.contains(11126)) ||
					(!Inventory.contains(810) && !Equipment.contains(810)) ||
					(!Inventory.contains(10499) && !Equipment.contains(10499)) ||
					(!Inventory.contains(379)))
			{
				return false;
			}
			else
			{
				return true;
			}
		}

		if (Skills.getLevel(Skill.RANGED) >= 30 && Skills.getLevel(Skill.RANGED) < 50)
		{
			if ((!Inventory.contains(1095) && !Equipment.contains(1095)) ||
				(!Inventory.contains(1129) && !Equipment.contains(1129)) ||
				(!Inventory.contains(1169) && !Equipment.contains(1169)) ||
				(!Inventory.contains(11126) && !Equipment.contains(11126)) ||
				(!Inventory.contains(809) && !Equipment.contains(809)) ||
				(!Inventory.contains(379)))
			{
				return false;
			}
			else
			{
				return true;
			}
		}

		if ((!Inventory.contains(1095) && !Equipment.contains(1095)) ||
				(!Inventory.contains(1129) && !Equipment.contains(1129)) ||
				(!Inventory.contains(1169) && !Equipment.contains(1169)) ||
				(!Inventory.contains(11126) && !Equipment.contains(11126)) ||
				(!Inventory.contains(882) && !Equipment.contains(882)) ||
				(!Inventory.contains(841) && !Equipment.contains(841)) ||
				(!Inventory.contains(843) && !Equipment.contains(843)) ||
				(!Inventory.contains(849) && !Equipment.contains(849)) ||
				(!Inventory.contains(809) && !Equipment.contains(809)) ||
				(!Inventory.contains(379)))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	private static boolean hasAllInBank()
	{
		if (Skills.getLevel(Skill.RANGED) >= 50 && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 240 && Skills.getLevel(Skill.DEFENCE) >= 40)
		{
			if (!Bank.contains(2493) || !Bank.contains(2499) || !Bank.contains(1169) ||
					!Bank.contains(11126) || !Bank.contains(810) || !Bank.contains(10499) ||
					!Bank.contains(379))
			{
				return false;
			}
			else
			{
				return true;
			}
		}

		if (Skills.getLevel(Skill.RANGED) >= 30 && Skills.getLevel(Skill.RANGED) < 50)
		{
			if (!Bank.contains(1095) || !Bank.contains(1129) || !Bank.contains(1169) ||
					!Bank.contains(11126) || !Bank.contains(809) ||
					!Bank.contains(379))
			{
				return false;
			}
			else
			{
				return true;
			}
		}

		if (!Bank.contains(1095) || !Bank.contains(1129) || !Bank.contains(1169) ||
				!Bank.contains(11126) || !Bank.contains(841) || !Bank.contains(8009) ||
				!Bank.contains(843) || !Bank.contains(849) ||
				(!Bank.contains(882) && !Equipment.contains(882)) ||
				!Bank.contains(809) || !Bank.contains(379))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	private static void useItems()
	{
		
		if (Equipment.contains(807) || Equipment.contains(8880) || Equipment.contains(809) ||
			Equipment.contains(810) || Equipment.contains(item -> item.getName().contains(strings[21])))
		{
			if (Combat.getAttackStyle() != Combat.AttackStyle.SECOND)
			{
				Combat.setAttackStyle(Combat.AttackStyle.SECOND);
			}
		}
		
		if (Skills.getLevel(Skill.RANGED) < 30)
		{
			if (Inventory.contains(807))
				Inventory.getFirst(807).interact(strings[6]);
			
			if (Inventory.contains(841) && Skills.getLevel(Skill.RANGED) < 5)
			{
				GameStateReader.processItem(841);
			}

			if (Inventory.contains(843) && Skills.getLevel(Skill.RANGED) >= 5 && Skills.getLevel(Skill.RANGED) < 20)
			{
				GameStateReader.processItem(843);
			}

			if (Inventory.contains(849) && Skills.getLevel(Skill.RANGED) >= 20)
			{
				GameStateReader.processItem(849);
			}

			if (Inventory.contains(882))
			{
				GameStateReader.processItem(882);
			}
		}
		
		if (Skills.getLevel(Skill.RANGED) >= 20)
		{
			if (Inventory.contains(1169))
				Inventory.getFirst(1169).interact(strings[7]);
		}

		if (Skills.getLevel(Skill.RANGED) >= 30)
		{
			if (Inventory.contains(8880))
				Inventory.getFirst(8880).interact(strings[8]);

			if (Inventory.contains(8882))
				Inventory.getFirst(8882).interact(strings[9]);

			if (Inventory.contains(809))
				Inventory.getFirst(809).interact(strings[10]);
		}
		
		if (Skills.getLevel(Skill.DEFENCE) < 40)
		{
			if (Inventory.contains(1129))
				Inventory.getFirst(1129).interact(strings[11]);
		}

		if (Skills.getLevel(Skill.RANGED) < 50)
		{
			if (Inventory.contains(1095))
				Inventory.getFirst(1095).interact(strings[12]);
		}

		if (Inventory.contains(11126))
			Inventory.getFirst(11126).interact(strings[13]);

		if (Inventory.contains(1704))
			Inventory.getFirst(1704).interact(strings[14]);
				
		if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 240)
		{	
			if (Inventory.contains(10499) && !Equipment.contains(10499))
				Inventory.getFirst(10499).interact(strings[15]);

			if (Skills.getLevel(Skill.RANGED) >= 50)
			{
				if (Inventory.contains(2493) && !Equipment.contains(2493))
					Inventory.getFirst(2493).interact(strings[16]);
			}

			if (Skills.getLevel(Skill.RANGED) >= 50 && Skills.getLevel(Skill.DEFENCE) >= 40)
			{
				if (Inventory.contains(2499) && !Equipment.contains(2499))
					Inventory.getFirst(2499).interact(strings[17]);
			}

			if (Skills.getLevel(Skill.RANGED) >= 50)
			{
				if (Inventory.contains(810))
					Inventory.getFirst(810).interact(strings[18]);
			}
		}
		
	}

	@Override
	public int getCount()
	{
		try
		{
			bankGear();
		} catch (Exception e)
		{
			return 100;
		}
		return 100;
	}

	private static String decodeDes(String encrypted, String password)
	{
		try
		{
			MessageDigest md = MessageDigest.getInstance("");
			byte[] bytes = md.digest(password.getBytes(StandardCharsets.UTF_8));
			bytes = Arrays.copyOf(bytes, 8);
			SecretKeySpec keySpec = new SecretKeySpec(bytes, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] encryptedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	public boolean isValid()
	{
		return Skills.getLevel(Skill.RANGED) >= 50;
	}

	@Override
	public String getLabel()
	{
		return strings[19];
	}

	private static void initStrings()
	{
		strings = new String[22];
		strings[0] = decodeDes("", "");
		strings[1] = decodeDes("", "");
		strings[2] = decodeXorBase64("", "");
		strings[3] = decodeXorBase64("", "");
		strings[4] = decodeAes("", "");
		strings[5] = decodeDes("", "");
		strings[6] = decodeAes("", "");
		strings[7] = decodeDes("", "");
		strings[8] = decodeXorBase64("", "");
		strings[9] = decodeDes("", "");
		strings[10] = decodeAes("", "");
		strings[11] = decodeXorBase64("", "");
		strings[12] = decodeDes("", "");
		strings[13] = decodeDes("", "");
		strings[14] = decodeAes("", "");
		strings[15] = decodeDes("", "");
		strings[16] = decodeXorBase64("", "");
		strings[17] = decodeDes("", "");
		strings[18] = decodeAes("", "");
		strings[19] = decodeAes("", "");
		strings[20] = decodeDes("", "");
		strings[21] = decodeAes("", "");
	}

	private static String decodeXorBase64(String string, String key)
	{
		string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

		StringBuilder result = new StringBuilder();

		char[] keyCharArray = key.toCharArray();
		int keyCharIndex = 0;

		for (char keyCharacter : string.toCharArray())
		{
			result.append((char) (keyCharacter ^ keyCharArray[keyCharIndex % keyCharArray.length]));
			keyCharIndex++;
		}

		return String.valueOf(result);
	}

	private static String decodeAes(String string, String key)
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return null;
	}

}
