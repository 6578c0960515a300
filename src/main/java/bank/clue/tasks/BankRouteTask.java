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

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankRouteTask
      implements Task {
   public static final WorldPoint startTile;
   public static final WorldPoint objectTile;
   public static final WorldPoint portalTile;
   public static final WorldPoint bankTile;
   static int stepCounter;
   static boolean resetPending;
   static int walkCount;
   public static List<Triad> bankPlan;
   public static boolean restocking;
   public static String[] actions;

   private static String[] strings;

   static {
      initStrings();

      startTile = new WorldPoint(3212, 3424, 0);
      objectTile = new WorldPoint(3157, 3425, 1);
      portalTile = new WorldPoint(3255, 3484, 0);
      bankTile = new WorldPoint(3195, 3404, 0);

      actions = new String[7];
      actions[0] = strings[46];
      actions[1] = strings[47];
      actions[2] = strings[48];
      actions[3] = strings[49];
      actions[4] = strings[50];
      actions[5] = strings[51];
      actions[6] = strings[52];
      bankPlan = new ArrayList<>();
      walkCount = 0;
   }

   @Override
   public boolean isReady() {
      return false;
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
   public boolean isValid() {
      return GameStateReader.getVarp(144) >= 100;
   }

   @Override
   public String getLabel() {
      return strings[40];
   }

   public static void runTask() {
      if (restocking) {
         AccBuilderEasyClues.status = strings[0];
         TaskRunner.run(bankPlan);
         if (bankPlan.size() < 1) {
            System.out.println(strings[1]);
            restocking = false;
         }
      }

      if (!restocking) {
         if (Inventory.contains(ItemIds.staminaPotionIds) && Movement.getRunEnergy() < 50) {
            Inventory.getFirst(ItemIds.staminaPotionIds).interact(strings[2]);
            Time.sleepTicks(1);
         }

         if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
            Movement.toggleRun();
         }

         if ((!hasCadavaBerries() || Inventory.getCount(new int[]{995}) > 0) && GameStateReader.getVarp(144) < 1) {
            BankLocation nearest = BankLocation.getNearest();
            if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
               AccBuilderEasyClues.status = strings[3];
               BankNavigator.walkToBank(nearest);
               Time.sleepTicks(2);
            }

            if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
               AccBuilderEasyClues.status = strings[4];
               if (!Bank.isOpen()) {
                  BankNavigator.openNearestBank();
                  Time.sleepUntil(() -> {
                     return Bank.isOpen();
                  }, 5000);
               }

               if (Bank.isOpen()) {
                  if (Inventory.getAll().size() > 0) {
                     Bank.depositInventory();
                     Time.sleepTicks(4);
                  }

                  if (Equipment.getAll().size() > 0) {
                     Bank.depositEquipment();
                     Time.sleepTicks(2);
                  }

                  if (!GameStateReader.hasAllBanked(new int[]{753})) {
                     scanBank();
                     System.out.println(strings[5]);
                     restocking = true;
                     return;
                  }

                  if (GameStateReader.hasAllBanked(new int[]{753})) {
                     BankNavigator.withdrawIfPresent(753, 1);
                     BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, 2);
                     BankNavigator.withdrawIfPresent(8007, 10);
                     BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, 1);
                  }
               }
            }
         }

         if (hasCadavaBerries() && GameStateReader.getVarp(144) < 1) {
            if (Players.getLocal().getWorldLocation().distanceTo(startTile) > 8) {
               AccBuilderEasyClues.status = strings[6];
               if (walkCount < 1) {
                  GameStateReader.closeInterfacesAndHop();
                  walkCount += 1;
               }

               Movement.walkTo(startTile);
               Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= 8) {
               AccBuilderEasyClues.status = strings[7];
               DialogHandler.talkToNpc(strings[8], actions);
            }
         }

         if (GameStateReader.getVarp(144) == 10) {
            if (Players.getLocal().getWorldLocation().distanceTo(objectTile) > 2) {
               if (Inventory.contains(ItemIds.ringOfWealthIds) && !Equipment.contains(ItemIds.ringOfWealthIds)) {
                  Inventory.getFirst(ItemIds.ringOfWealthIds).interact(strings[9]);
                  Time.sleepTicks(1);
               }

               AccBuilderEasyClues.status = strings[10];
               Movement.walkTo(objectTile);
               Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(objectTile) <= 2) {
               AccBuilderEasyClues.status = strings[11];
               TileObject nearest = TileObjects.getNearest((object) -> {
                   return object.getName().contains(strings[44]) &&  object.getWorldLocation().distanceTo(new WorldPoint(3158, 3426, 1)) <= 2 && object.hasAction(new String[]{strings[45]});
               });
               if (nearest != null) {
                  nearest.interact(strings[12]);
                  Time.sleepTicks(3);
               }

               DialogHandler.talkToNpc(strings[13], actions);
            }
         }

         if (GameStateReader.getVarp(144) == 20) {
            if (Players.getLocal().getWorldLocation().distanceTo(startTile) > 8) {
               AccBuilderEasyClues.status = strings[14];
               Movement.walkTo(startTile);
               Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= 8) {
               AccBuilderEasyClues.status = strings[15];
               DialogHandler.talkToNpc(strings[16], actions);
            }
         }

         if (GameStateReader.getVarp(144) == 30) {
            if (Players.getLocal().getWorldLocation().distanceTo(portalTile) > 5) {
               AccBuilderEasyClues.status = strings[17];
               Movement.walkTo(portalTile);
               Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(portalTile) <= 5) {
               AccBuilderEasyClues.status = strings[18];
               DialogHandler.talkToNpc(strings[19], actions);
            }

            DialogHandler.handleDialog(actions);
         }

         if (GameStateReader.getVarp(144) == 40) {
            if (!hasCadavaBerries()) {
               handleBanking();
            }

            if (hasCadavaBerries()) {
               if (Players.getLocal().getWorldLocation().distanceTo(bankTile) > 5) {
                  AccBuilderEasyClues.status = strings[20];
                  Movement.walkTo(bankTile);
                  Time.sleepTicks(1);
               }

               if (Players.getLocal().getWorldLocation().distanceTo(bankTile) <= 5) {
                  AccBuilderEasyClues.status = strings[21];
                  DialogHandler.talkToNpc(strings[22], actions);
               }
            }
         }

         if (GameStateReader.getVarp(144) == 50 && !Inventory.contains(new String[]{strings[23]}) && Players.getLocal().getWorldLocation().distanceTo(bankTile) > 5) {
            if (!hasCadavaBerries()) {
               handleBanking();
            }

            if (hasCadavaBerries() && Players.getLocal().getWorldLocation().distanceTo(bankTile) > 5) {
               AccBuilderEasyClues.status = strings[24];
               Movement.walkTo(bankTile);
               Time.sleepTicks(1);
            }
         }

         if (GameStateReader.getVarp(144) == 50 && !Inventory.contains(new String[]{strings[25]}) && Players.getLocal().getWorldLocation().distanceTo(bankTile) <= 5) {
            stepCounter = 0;
            AccBuilderEasyClues.status = strings[26];
            DialogHandler.talkToNpc(strings[27], actions);
         }

         if (GameStateReader.getVarp(144) == 50 && Inventory.contains(new String[]{strings[28]})) {
            if (Players.getLocal().getWorldLocation().distanceTo(objectTile) > 2) {
               if (Inventory.contains(ItemIds.ringOfWealthIds) && !Equipment.contains(ItemIds.ringOfWealthIds)) {
                  Inventory.getFirst(ItemIds.ringOfWealthIds).interact(strings[29]);
                  Time.sleepTicks(1);
               }

               AccBuilderEasyClues.status = strings[30];
               Movement.walkTo(objectTile);
               Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(objectTile) <= 2) {
               AccBuilderEasyClues.status = strings[31];
               TileObject nearest = TileObjects.getNearest((object) -> {
                   return object.getName().contains(strings[42]) &&  object.getWorldLocation().distanceTo(new WorldPoint(3158, 3426, 1)) <= 2 && object.hasAction(new String[]{strings[43]});
               });
               if (nearest != null) {
                  nearest.interact(strings[32]);
                  Time.sleepTicks(3);
               }

               DialogHandler.talkToNpc(strings[33], actions);
            }

            DialogHandler.handleDialog(actions);
         }

         if (GameStateReader.getVarp(144) == 60) {
            if (Players.getLocal().getWorldLocation().distanceTo(startTile) > 8 && !Dialog.isOpen()) {
               AccBuilderEasyClues.status = strings[34];
               Movement.walkTo(startTile);
               Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= 8) {
               AccBuilderEasyClues.status = strings[35];
               if (stepCounter < 1) {
                  ReportSender.romeoAndJulietReports = ReportSender.romeoAndJulietReports + 1;
                  ReportSender.reportMessage(AccBuilderEasyClues.discordId);
                  stepCounter += 1;
                  ReportSender.romeoAndJulietReports = 0;
                  resetPending = false;
               }

               DialogHandler.talkToNpc(strings[36], actions);
               Time.sleepTicks(5);
            }
         }

         DialogHandler.handleDialog(actions);
         System.out.println("" + GameStateReader.getVarp(144));
      }
   }

   // Queues purchases for every supply that is missing from the bank.
   private static void scanBank() {
      if (!Bank.contains(new int[]{12625})) {
         bankPlan.add(new Triad(12625, 5, DialogConstants.staminaPotionPrice));
      }

      if (!Bank.contains(new int[]{753})) {
         bankPlan.add(new Triad(753, 1, 5900));
      }

      if (!Bank.contains((item) -> {
         return item.getName().toLowerCase().contains(strings[41]);
      })) {
         bankPlan.add(new Triad(11980, 5, 25000));
      }

      if (!Bank.contains(new int[]{8007})) {
         bankPlan.add(new Triad(8007, 20, 1900));
      }

   }

   private static boolean hasCadavaBerries() {
      return Inventory.contains(new int[]{753});
   }

   private static void handleBanking() {
      BankLocation nearest = BankLocation.getNearest();
      if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
         AccBuilderEasyClues.status = strings[37];
         BankNavigator.walkToBank(nearest);
         Time.sleepTicks(2);
      }

      if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
         AccBuilderEasyClues.status = strings[38];
         if (!Bank.isOpen()) {
            BankNavigator.openNearestBank();
            Time.sleepUntil(() -> {
               return Bank.isOpen();
            }, 5000);
         }

         if (Bank.isOpen()) {
            if (Inventory.getAll().size() > 0) {
               Bank.depositInventory();
               Time.sleepTicks(4);
            }

            if (Equipment.getAll().size() > 0) {
               Bank.depositEquipment();
               Time.sleepTicks(2);
            }

            if (!GameStateReader.hasAllBanked(new int[]{753})) {
               scanBank();
               System.out.println(strings[39]);
               restocking = true;
               return;
            }

            if (GameStateReader.hasAllBanked(new int[]{753})) {
               BankNavigator.withdrawIfPresent(753, 1);
               BankNavigator.withdrawUntilInInventory(ItemIds.staminaPotionIds, 2);
               BankNavigator.withdrawIfPresent(8007, 10);
               BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, 1);
            }
         }
      }

   }

   private static void initStrings() {
       strings = new String[53];
       strings[0] = decryptAes("", "");
       strings[1] = decryptDes("", "");
       strings[2] = decryptAes("", "");
       strings[3] = decryptAes("", "");
       strings[4] = decodeXor("", "");
       strings[5] = decodeXor("", "");
       strings[6] = decryptDes("", "");
       strings[7] = decodeXor("", "");
       strings[8] = decryptDes("", "");
       strings[9] = decodeXor("", "");
       strings[10] = decodeXor("", "");
       strings[11] = decryptDes("", "");
       strings[12] = decodeXor("", "");
       strings[13] = decryptDes("", "");
       strings[14] = decryptDes("", "");
       strings[15] = decryptDes("", "");
       strings[16] = decodeXor("", "");
       strings[17] = decryptAes("", "");
       strings[18] = decodeXor("", "");
       strings[19] = decryptAes("", "");
       strings[20] = decryptAes("", "");
       strings[21] = decryptDes("", "");
       strings[22] = decryptAes("", "");
       strings[23] = decryptAes("", "");
       strings[24] = decodeXor("", "");
       strings[25] = decodeXor("", "");
       strings[26] = decodeXor("", "");
       strings[27] = decodeXor("", "");
       strings[28] = decryptDes("", "");
       strings[29] = decryptAes("", "");
       strings[30] = decryptAes("", "");
       strings[31] = decodeXor("", "");
       strings[32] = decryptDes("", "");
       strings[33] = decodeXor("", "");
       strings[34] = decryptDes("", "");
       strings[35] = decryptAes("", "");
       strings[36] = decryptDes("", "");
       strings[37] = decryptAes("", "");
       strings[38] = decryptDes("", "");
       strings[39] = decryptDes("", "");
       strings[40] = decodeXor("", "");
       strings[41] = decryptDes("", "");
       strings[42] = decryptAes("", "");
       strings[43] = decryptDes("", "");
       strings[44] = decryptAes("", "");
       strings[45] = decryptAes("", "");
       strings[46] = decryptAes("", "");
       strings[47] = decryptDes("", "");
       strings[48] = decodeXor("", "");
       strings[49] = decodeXor("", "");
       strings[50] = decryptAes("", "");
       strings[51] = decodeXor("", "");
       strings[52] = decryptAes("", "");
   }

    private static String decryptAes(String ciphertextBase64, String passphrase) {
        try {
            SecretKeySpec key = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(passphrase.getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertextBase64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static String decryptDes(String ciphertextBase64, String passphrase) {
        try {
            SecretKeySpec key = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(passphrase.getBytes(StandardCharsets.UTF_8)), 8),
                    "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertextBase64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static String decodeXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)),  StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] inputChars = input.toCharArray();
        int length = inputChars.length;

        for(int index = 0; index < length; ++index) {
            char c = inputChars[index];
            output.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(output);
    }
}
