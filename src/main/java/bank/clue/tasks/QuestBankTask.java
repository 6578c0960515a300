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
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class QuestBankTask implements Task {
	static int pendingCount = 0;
	static int tickCounter = 0;
	static boolean refreshFlag = false;
	public static boolean running = false;

	public static List<Triad> withdrawItems = new ArrayList<>();

    @Override
	public boolean isValid() {
        return GameStateReader.getVarp(62) >= 6 && GameStateReader.getVarp(62) < 10
                || Quests.getState(Quest.GOBLIN_DIPLOMACY) == QuestState.FINISHED;
    }

    @Override
    public String getLabel() {
        return _S[42];
    }

    @Override
    public int getCount() {
        try {
            runTask();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    @Override
    public boolean isReady() {
        return false;
    }
	
	public static WorldPoint targetTile = new WorldPoint(2957, 3512, 0);

	// Queue every required item that is missing from the bank (or short on quantity)
	private static void buildWithdrawList() {
		if (!Bank.contains(1767))
			withdrawItems.add(new Triad(1767, 1, 9000));
		if (!Bank.contains(1769))
			withdrawItems.add(new Triad(1769, 1, 9000));
		if (!Bank.contains(288) || Bank.contains(288) && Bank.getFirst(288).getQuantity() < 3)
			withdrawItems.add(new Triad(288, 3, 9000));

		if (!Bank.contains(8009))
			withdrawItems.add(new Triad(8009, 5, 9000));

        if (!Bank.contains((item) -> item.getName().toLowerCase().contains(_S[43])))
            withdrawItems.add(new Triad(11980, 5, 25000));
		if (!Bank.contains(8007))
			withdrawItems.add(new Triad(8007, 40, 1900));
		if (!Bank.contains(12625))
			withdrawItems.add(new Triad(12625, 5, DialogConstants.staminaPotionPrice));
	}

	public static void runTask() {
		// ── Step 0: Restock pending items ──
		if (running) {
			AccBuilderEasyClues.status = _S[0];
			TaskRunner.run(withdrawItems);
			if (withdrawItems.size() < 1) {
				System.out.println(_S[1]);
				running = false;
			}
		}

        if (!running) {

            // ── Step 1: Stamina Logic ──
            if (Inventory.contains(ItemIds.staminaPotionIds) && Movement.getRunEnergy() < 75
                    && !Dialog.isOpen()) {

                Inventory.getFirst(ItemIds.staminaPotionIds).interact(_S[2]);
                Time.sleepTicks(1);
            }

            // ── Step 2: Bank & Withdraw ──
            if (!hasCraftingItems() && GameStateReader.getVarp(62) < 1) {

                BankLocation bank = BankLocation.getNearest();

                if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = _S[3];
                    BankNavigator.walkToBank(bank);
                }
                if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        AccBuilderEasyClues.status = _S[4];
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = _S[5];

                        // Deposit inventory + equipment
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        // Check materials
                        if (Bank.contains(288) && Bank.getFirst(288).getQuantity() < 3) {
                            buildWithdrawList();
                            System.out.println(_S[6]);
                            running = true;
                            return;
                        }
                        if (!GameStateReader.hasAllBanked(1767, 1769, 288, 12625, 8009)) {
                            buildWithdrawList();
                            System.out.println(_S[7]);
                            running = true;
                            return;
                        }
                    }
                    if (GameStateReader.hasAllBanked(1767, 1769, 288, 12625, 8009)) {
                        Bank.withdraw(1767, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Bank.withdraw(1769, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Bank.withdraw(288, 3, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Bank.withdraw(8009, 3, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, 1);
                        Time.sleepTicks(3);
                    }
                }
            }

            // ── Step 3: Travel to the target tile and start the quest ──
            if (hasCraftingItems() && GameStateReader.getVarp(62) < 1) {
                if (tickCounter < 1) {
                    GameStateReader.closeInterfacesAndHop();
                    tickCounter += 1;
                }
                if (tickCounter > 0) {
                    if (Players.getLocal().getWorldLocation().distanceTo(targetTile) > 5) {
                        AccBuilderEasyClues.status = _S[8];
                        Movement.walkTo(targetTile);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(targetTile) <= 5) {
                        AccBuilderEasyClues.status = _S[9];

                        TileObject object = TileObjects.getNearest(new String[]{_S[10]});
                        if (object != null && object.hasAction(_S[11])) {
                            object.interact(_S[12]);
                            Time.sleepTicks(3);
                        }

                        DialogHandler.talkToNpc(_S[13], dialogOptions);
                    }
                }
            }

            // ── Step 4: Dialog Fallback unless all three NPCs are nearby ──
            if (NPCs.getNearest(new int[]{672}) != null) {
                if (NPCs.getNearest(new int[]{673}) != null) {
                    if (NPCs.getNearest(new int[]{671}) == null) {
                        DialogHandler.handleDialog(dialogOptions);
                    }
                } else {
                    DialogHandler.handleDialog(dialogOptions);
                }
            } else {
                DialogHandler.handleDialog(dialogOptions);
            }

            // ── Step 5: Quest stage steps (varp 62) ──
            if (GameStateReader.getVarp(62) == 3) {
                if (Inventory.contains(new String[]{_S[14]}) || Inventory.contains(new String[]{_S[15]})) {
                    if (Inventory.contains(new int[]{288})) {
                        AccBuilderEasyClues.status = _S[16];
                        Item firstItem = Inventory.getFirst(new String[]{_S[17]});
                        Item secondItem = Inventory.getFirst(new String[]{_S[18]});
                        Item target = Inventory.getFirst(new int[]{288});
                        if (firstItem != null && target != null) {
                            firstItem.useOn(target);
                            Time.sleepTicks(1);
                        }
                        Item target2 = Inventory.getFirst(new int[]{288});
                        if (secondItem != null && target2 != null) {
                            secondItem.useOn(target2);
                        }
                    }
                }
            }

            if (GameStateReader.getVarp(62) == 3) {
                if (!Inventory.contains(new int[]{288})) {
                    if (!Inventory.contains(new String[]{_S[19]})) {
                        bankAndWithdraw();
                    }
                }
            }

            if (GameStateReader.getVarp(62) == 3) {
                if (Inventory.contains(new int[]{288})) {
                    if (Inventory.contains(new String[]{_S[20]})) {
                        pendingCount = 0;
                        if (Players.getLocal().getWorldLocation().distanceTo(targetTile) > 5) {
                            AccBuilderEasyClues.status = _S[21];
                            Movement.walkTo(targetTile);
                            Time.sleepTicks(1);
                        }
                        AccBuilderEasyClues.status = _S[22];
                        DialogHandler.talkToNpcWithFlag(_S[23], dialogOptions, true);
                    }
                }
            }

            if (GameStateReader.getVarp(62) == 516) {
                if (!Inventory.contains(new String[]{_S[24]})) {
                    bankAndWithdraw();
                }
            }

            if (GameStateReader.getVarp(62) == 516) {
                if (Inventory.contains(new String[]{_S[25]})) {
                    if (Players.getLocal().getWorldLocation().distanceTo(targetTile) > 5) {
                        AccBuilderEasyClues.status = _S[26];
                        Movement.walkTo(targetTile);
                        Time.sleepTicks(1);
                    }
                    AccBuilderEasyClues.status = _S[27];
                    DialogHandler.talkToNpcWithFlag(_S[28], dialogOptions, true);
                }
            }

            if (GameStateReader.getVarp(62) == 1029) {
                if (!Inventory.contains(new int[]{288})) {
                    bankAndWithdraw();
                }
            }

            if (GameStateReader.getVarp(62) == 1029) {
                if (Inventory.contains(new int[]{288})) {
                    AccBuilderEasyClues.status = _S[29];
                    // Report once per visit to this stage
                    if (pendingCount < 1) {
                        ReportSender.goblinDiplomacyReports += 1;
                        ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                        pendingCount += 1;
                        ReportSender.goblinDiplomacyReports = 0;
                        refreshFlag = false;
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(targetTile) > 5) {
                        AccBuilderEasyClues.status = _S[30];
                        Movement.walkTo(targetTile);
                        Time.sleepTicks(1);
                    }
                    DialogHandler.talkToNpcWithFlag(_S[31], dialogOptions, true);
                }
            }
            Widget box = Widgets.get(277, 15);
            if (box != null) box.interact(0);

            DialogHandler.handleDialog(new String[0]);
        }
    }

	// Walks to the nearest bank, restocks and withdraws the quest items
	private static void bankAndWithdraw() {
	    BankLocation bank = BankLocation.getNearest();

	    // Step 1: Walk to nearest bank
        if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
	        AccBuilderEasyClues.status = _S[32];
	        BankNavigator.walkToBank(bank);
	    }

	    // Step 2: Open bank
        if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
	            AccBuilderEasyClues.status = _S[33];
	            BankNavigator.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
	        }

            if (Bank.isOpen()) {
	            AccBuilderEasyClues.status = _S[34];

	            // Step 3: Deposit inventory ONLY if something is in it
                if (Inventory.getAll().size() > 0) {
	                Bank.depositInventory();
                    Time.sleepTicks(4);
	            }

	            // Deposit equipment ONLY if something is equipped
                if (Equipment.getAll().size() > 0) {
	                Bank.depositEquipment();
                    Time.sleepTicks(2);
	            }

	            // Step 4: pause for restock if item 288 runs short
                if (Bank.contains(288) && Bank.getFirst(288).getQuantity() < 3) {
	                buildWithdrawList();
	                System.out.println(_S[35]);
	                running = true;
	                return;
	            }

	            // ── Step 5: If a required item is missing from bank → print message and stop ──
                if (!GameStateReader.hasAllBanked(1767, 1769, 288, 12625, 8009)) {
	                buildWithdrawList();
	                System.out.println(_S[36]);
	                running = true;
	                return;
	            }
	        }

	        // ── Step 6: Withdraw quest items ──
            if (GameStateReader.hasAllBanked(1767, 1769, 288, 12625, 8009)) {
	            Bank.withdraw(1767, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
	            Bank.withdraw(1769, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
	            Bank.withdraw(288, 3, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
	            Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
	            Bank.withdraw(8009, 3, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);

	            BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, 1);
                Time.sleepTicks(3);

	            // ── Step 7: Close bank and combine items ──
	            Bank.close();
	            combineItems();
	        }
        }
	}

	// ── Helper: use both inventory items on item 288 ──
	private static void combineItems() {
	    if (!Inventory.contains(new String[]{_S[37]}) && !Inventory.contains(new String[]{_S[38]})) return;
	    if (Inventory.contains(new int[]{288})) {
	        if (Bank.isOpen()) {
	            Bank.close();
	            Time.sleepTicks(GameStateReader.randomBetween(2, 3));
	        }
	        AccBuilderEasyClues.status = _S[39];
	        Item firstItem = Inventory.getFirst(new String[]{_S[40]});
	        Item secondItem = Inventory.getFirst(new String[]{_S[41]});
	        Item target = Inventory.getFirst(new int[]{288});
	        if (firstItem != null && target != null) {
	            firstItem.useOn(target);
                Time.sleepTicks(1);
	        }
	        Item target2 = Inventory.getFirst(new int[]{288});
            if (secondItem != null && target2 != null) {
	            secondItem.useOn(target2);
	        }
	    }
	}

	// ── Helper: Check if all three quest items are in the inventory ──
	private static boolean hasCraftingItems() {
		return Inventory.contains(new int[] { 1767 })
				&& Inventory.contains(new int[] { 1769 })
				&& Inventory.contains(new int[] { 288 });
	}

	// ═══════════════════════════════════════════════════════════════
	// String Table
	// ═══════════════════════════════════════════════════════════════
	private static final String[] _S = {
			/* 00 */ desDecode("", ""),
			/* 01 */ desDecode("",
                    ""),
			/* 02 */ desDecode("", ""),
			/* 03 */ desDecode("", ""),
			/* 04 */ xorDecode("", ""),
			/* 05 */ desDecode("", ""),
			/* 06 */ fullKeyDecode("",
                    ""),
			/* 07 */ fullKeyDecode("",
                    ""),
			/* 08 */ fullKeyDecode("", ""),
			/* 09 */ xorDecode("", ""),
			/* 10 */ xorDecode("", ""),
			/* 11 */ fullKeyDecode("", ""),
			/* 12 */ fullKeyDecode("", ""),
			/* 13 */ xorDecode("", ""),
			/* 14 */ xorDecode("", ""),
			/* 15 */ desDecode("", ""),
			/* 16 */ desDecode("", ""),
			/* 17 */ desDecode("", ""),
			/* 18 */ desDecode("", ""),
			/* 19 */ fullKeyDecode("", ""),
			/* 20 */ fullKeyDecode("", ""),
			/* 21 */ fullKeyDecode("", ""),
			/* 22 */ desDecode("", ""),
			/* 23 */ fullKeyDecode("", ""),
			/* 24 */ desDecode("", ""),
			/* 25 */ desDecode("", ""),
			/* 26 */ xorDecode("", ""),
			/* 27 */ xorDecode("", ""),
			/* 28 */ fullKeyDecode("", ""),
			/* 29 */ xorDecode("", ""),
			/* 30 */ desDecode("", ""),
			/* 31 */ fullKeyDecode("", ""),
			/* 32 */ xorDecode("", ""),
			/* 33 */ desDecode("", ""),
			/* 34 */ xorDecode("", ""),
			/* 35 */ desDecode("",
                    ""),
			/* 36 */ desDecode("",
                    ""),
			/* 37 */ xorDecode("", ""),
			/* 38 */ xorDecode("", ""),
			/* 39 */ xorDecode("", ""),
			/* 40 */ desDecode("", ""),
			/* 41 */ fullKeyDecode("", ""),
			/* 42 */ desDecode("", ""),
			/* 43 */ desDecode("", ""),
			/* 44 */ desDecode("", ""),
			/* 45 */ desDecode("",
                    ""),
			/* 46 */ xorDecode("", ""),
			/* 47 */ xorDecode("", ""),
			/* 48 */ desDecode("", ""),
			/* 49 */ desDecode("", ""),
			/* 50 */ fullKeyDecode("", "")
	};

	// Dialog options passed to the dialog handler
	private static final String[] dialogOptions = {
			_S[44], _S[45], _S[46], _S[47], _S[48], _S[49], _S[50]
	};

	// ═══════════════════════════════════════════════════════════════
	// Decoding Methods
	// ═══════════════════════════════════════════════════════════════

	private static String xorDecode(String str, String key) {
		str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		char[] key$ = key.toCharArray();
		int counter = 0;
		for (char a : str.toCharArray()) {
			sb.append((char) (a ^ key$[counter++ % key$.length]));
		}
		return String.valueOf(sb);
	}

	private static String desDecode(String str, String key) {
		try {
			SecretKeySpec sk = new SecretKeySpec(
					Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8),
					"DES");
			Cipher c = Cipher.getInstance("DES");
			c.init(Cipher.DECRYPT_MODE, sk);
			return new String(c.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static String fullKeyDecode(String str, String key) {
		try {
			SecretKeySpec sk = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
					"");
			Cipher c = Cipher.getInstance("");
			c.init(Cipher.DECRYPT_MODE, sk);
			return new String(c.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
}
