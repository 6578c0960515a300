/*
 * Keeps a fixed set of supplies in the inventory, then walks to one fixed tile to use a nearby
 * object and run a dialog. runLoop is the entry point, called from getCount. While the restocking
 * flag is set it passes the queued bankRequirements to TaskRunner. Otherwise it manages run
 * energy, banks for the three main items when the inventory is short, and heads to bankSpot.
 * Banking deposits everything, then either queues what the bank lacks through addBankRequirements
 * and sets restocking, or withdraws fixed amounts. Every id, amount and text comes from the
 * constants and messages tables, which the static initializer fills once.
 */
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

/**
 * Reports progress by writing status texts into AccBuilderEasyClues.status; getLabel reads its
 * text from the messages table, so that table must be filled before anything uses the task.
 */
public class BankRoutine implements Task {

  /**
   * Four option texts handed to DialogHandler.talkToNpc; with constants 0, 1, 2 and 3 as indices,
   * they fill slots 0 to 3 of a four-slot array.
   */
  private static final String[] dialogOptions;
  /**
   * Restock queue shared between addBankRequirements, which appends to it, and runLoop, which runs
   * it through TaskRunner; nothing in this class clears it.
   */
  public static List<Triad> bankRequirements;
  /**
   * When true, runLoop does nothing but work through bankRequirements; it becomes false again only
   * once that list is empty.
   */
  public static boolean restocking;
  static boolean searching;
  /**
   * Starts at 0; runLoop hops worlds only while it is below 1 and then adds 1, so the hop happens
   * on the first walk to bankSpot only.
   */
  static int walkCounter;
  /**
   * Reset to 0 on each walk toward bankSpot and raised to 1 after the report is sent, so one
   * report goes out per arrival.
   */
  static int walkAttempts;
  private static int[] constants;
  private static String[] messages;
  private static final int primaryItemId;
  private static final int secondaryItemId;
  private static final int tertiaryItemId;
  private static final WorldPoint bankSpot;

  static {
    // Order matters: initMessages sizes its array with constants[38] and indexes with constants,
    // and every field assignment below reads constants, so the table must exist first.
    initConstants();
    initMessages();
    primaryItemId = constants[11];
    secondaryItemId = constants[8];
    tertiaryItemId = constants[10];
    // constants[6] is 4, so the four assignments below index slots 0, 1, 2 and 3 (constants 0, 1,
    // 3 and 5).
    dialogOptions = new String[constants[6]];
    dialogOptions[constants[0]] = messages[constants[34]];
    dialogOptions[constants[1]] = messages[constants[35]];
    dialogOptions[constants[3]] = messages[constants[36]];
    dialogOptions[constants[5]] = messages[constants[37]];
    bankSpot =
        new WorldPoint(constants[32], constants[33], constants[0]);
    bankRequirements = new ArrayList<>();
    walkCounter = constants[0];
  }

  // Queues every item that is missing from the bank or short of the needed amount.
  private static void addBankRequirements() {
    // Each supply check passes when the bank lacks the item or holds less than the amount later
    // withdrawn: 6 for this item, 2 for the next and 4 for the third.
    if (isZero(Bank.contains(BankRoutine.secondaryItemId) ? 1 : 0) || (isNonZero(
        Bank.contains(BankRoutine.secondaryItemId) ? 1 : 0) && lessThan(
        Bank.getFirst(BankRoutine.secondaryItemId).getQuantity(), constants[9]))) {
      bankRequirements.add(new Triad(BankRoutine.secondaryItemId, constants[9], constants[24]));
    }

    if (isZero(Bank.contains(BankRoutine.tertiaryItemId) ? 1 : 0) || (isNonZero(
        Bank.contains(BankRoutine.tertiaryItemId) ? 1 : 0) && lessThan(
        Bank.getFirst(BankRoutine.tertiaryItemId).getQuantity(), constants[3]))) {
      bankRequirements.add(new Triad(BankRoutine.tertiaryItemId, constants[3], constants[24]));
    }

    if (isZero(Bank.contains(BankRoutine.primaryItemId) ? 1 : 0) || (isNonZero(
        Bank.contains(BankRoutine.primaryItemId) ? 1 : 0) && lessThan(
        Bank.getFirst(BankRoutine.primaryItemId).getQuantity(), constants[6]))) {
      bankRequirements.add(new Triad(BankRoutine.primaryItemId, constants[6], constants[24]));
    }

    // This item and the name-matched and id-checked ones below are queued only when the bank has
    // none at all; there is no quantity check for them.
    if (isZero(Bank.contains(constants[13]) ? 1 : 0)) {
      bankRequirements.add(new Triad(constants[13], constants[12], constants[7]));
    }

    // Matches on a lower-cased substring of the item name, so any variant whose name contains that
    // text counts as present.
    if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(messages[constants[31]])) ? 1
        : 0)) {
      bankRequirements.add(
          new Triad(constants[25], constants[12], constants[26]));
    }

    if (isZero(Bank.contains(constants[27]) ? 1 : 0)) {
      bankRequirements.add(new Triad(constants[27], constants[28], constants[29]));
    }
  }

  // Base64 payload decrypted with DES, keyed by the first bytes of the key's digest.
  private static String desDecrypt(final String data, final String key) {
    try {
      // The digest is cut or padded to constants[16], which is 8 bytes, the key length DES
      // requires.
      final SecretKeySpec secretKey =
          new SecretKeySpec(
              Arrays.copyOf(
                  MessageDigest.getInstance("")
                      .digest(key.getBytes(StandardCharsets.UTF_8)),
                  constants[16]),
              "DES");
      final Cipher cipher =
          Cipher.getInstance("DES");
      cipher.init(
          Cipher.DECRYPT_MODE, secretKey);
      return new String(
          cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),
          StandardCharsets.UTF_8);
    } catch (Exception e) {
      // Any failure prints the stack trace and yields null, so a messages slot can hold null, and
      // code that reads it then gets null.
      e.printStackTrace();
      return null;
    }
  }

  // Base64 payload decrypted with the full digest of the key.
  private static String desDecryptBlankKey(final String data, final String key) {
    try {
      // Unlike desDecrypt, the whole digest becomes the key, with no trimming to 8 bytes; failures
      // also return null.
      final SecretKeySpec secretKey =
          new SecretKeySpec(
              MessageDigest.getInstance(new String(new byte[0], StandardCharsets.UTF_8))
                  .digest(key.getBytes(StandardCharsets.UTF_8)),
              new String(new byte[0], StandardCharsets.UTF_8));
      final Cipher cipher =
          Cipher.getInstance(new String(new byte[0], StandardCharsets.UTF_8));
      cipher.init(Cipher.DECRYPT_MODE, secretKey);
      return new String(
          cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),
          StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * True only when the inventory holds at least 6, 2 and 4 of the secondary, tertiary and primary
   * items, the same amounts that banking withdraws.
   */
  private static boolean hasRequiredItems() {
    return
        (atLeast(Inventory.getCount(BankRoutine.secondaryItemId), constants[9])) && (
            atLeast(Inventory.getCount(BankRoutine.tertiaryItemId), constants[3])) && (atLeast(
            Inventory.getCount(BankRoutine.primaryItemId), constants[6]));
  }

  /**
   * Follows the same walk, open, deposit and withdraw path as runLoop's banking branch, but it
   * checks only hasAllBanked, not each quantity, and it always withdraws the ring without checking
   * AccBuilderEasyClues.unusedFlag.
   */
  private static void handleNearestBank() {
    final BankLocation nearest = BankLocation.getNearest();
    // The walk branch sleeps 2 ticks but does not return, so the in-bank branch below is evaluated
    // again against the player's updated position on the same call.
    if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
      AccBuilderEasyClues.status = messages[constants[21]];
      BankNavigator.walkToBank(nearest);
      Time.sleepTicks(constants[3]);
    }

    if (isNotNull(nearest) && isNonZero(nearest.getArea()
        .contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
      AccBuilderEasyClues.status = messages[constants[22]];
      if (isZero(Bank.isOpen() ? 1 : 0)) {
        BankNavigator.openNearestBank();
        // Waits up to constants[7], which works out to 5000 ms, for the bank interface before the
        // next check.
        Time.sleepUntil(() -> Bank.isOpen(), constants[7]);
      }

      if (isNonZero(Bank.isOpen() ? 1 : 0)) {
        // Deposits run before any withdraw, so the fixed withdraw amounts below give exact
        // inventory counts.
        if (isPositive(Inventory.getAll().size())) {
          Bank.depositInventory();
          Time.sleepTicks(constants[6]);
        }
        if (isPositive(Equipment.getAll().size())) {
          Bank.depositEquipment();
          Time.sleepTicks(constants[3]);
        }

        if (isZero(GameStateReader.hasAllBanked(BankRoutine.primaryItemId, BankRoutine.tertiaryItemId,
            BankRoutine.secondaryItemId, constants[13]) ? 1 : 0)) {
          addBankRequirements();
          System.out.println(messages[constants[23]]);
          // Sets restocking to true; runLoop then runs the queue on its next call.
          restocking = constants[1] != 0;
          return;
        }

        if (isNonZero(GameStateReader.hasAllBanked(BankRoutine.primaryItemId, BankRoutine.tertiaryItemId,
            BankRoutine.secondaryItemId, constants[13]) ? 1 : 0)) {
          BankNavigator.withdrawIfPresent(BankRoutine.primaryItemId, constants[6]);
          BankNavigator.withdrawIfPresent(BankRoutine.tertiaryItemId, constants[3]);
          BankNavigator.withdrawIfPresent(BankRoutine.secondaryItemId, constants[9]);
          BankNavigator.withdrawIfPresent(constants[13], constants[1]);
        }
        BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, constants[1]);
      }
    }
  }

  // Integer table shared by the whole class: item ids, amounts, timeouts and string indices.
  private static void initConstants() {
    // Values are plain arithmetic; for example constants[1] is 1 and constants[6] is 143 ^ 139,
    // which is 4. Some indices exist only to address messages.
    constants = new int[39];
    constants[0] = (0x98 ^ 0xa6) & ~(0x8f ^ 0xb1);
    constants[1] = " ".length();
    constants[2] = 56 + 96 - 76 + 60 ^ 16 + 128 - 43 + 85;
    constants[3] = "  ".length();
    constants[4] = 103 + 146 - 139 + 79 ^ 23 + 147 - 78 + 70;
    constants[5] = "   ".length();
    constants[6] = 109 + 73 - 154 + 115 ^ 126 + 12 - 55 + 56;
    constants[7] = -(~0x1306 & 0x3f77) & (~4 & 0x3ffc);
    constants[8] = -(~0x4291 & 0x4ed7) & (~0x3008 & 0x3dff);
    constants[9] = 0x5c ^ 0x5a;
    constants[10] = ~0x5800 & 0x59b8;
    constants[11] = ~0x6c43 & 0x6df7;
    constants[12] = 86 + 12 - -21 + 42 ^ 34 + 92 - 34 + 72;
    constants[13] = ~0x16 & 0x1f5f;
    constants[14] = 0x4e ^ 0x58 ^ (0xe ^ 0x7c);
    constants[15] = 0xd ^ 0xa;
    constants[16] = 0xe ^ 0x6d ^ (0x30 ^ 0x5b);
    constants[17] = 141 + 88 - 154 + 114 ^ 48 + 2 - -65 + 65;
    constants[18] = 0x7b ^ 0x71;
    constants[19] = 34 + 109 - 70 + 106 ^ 152 + 105 - 173 + 100;
    constants[20] = 112 + 84 - 85 + 54 ^ 90 + 59 - 85 + 105;
    constants[21] = 0x78 ^ 0x75;
    constants[22] = 0x2c ^ 0x22;
    constants[23] = 102 + 110 - 203 + 120 ^ 69 + 26 - -10 + 37;
    constants[24] = -(~0x4b9a & 0x7f9b) & (~0xa02 & 0x3ff6);
    constants[25] = -(~0x7e08 & 0x7f1b) & (~0x4021 & 0x6fff);
    constants[26] = -(~0x1091 & 0x1c97) & (~0x10 & 0x6dbd);
    constants[27] = ~0x20 & 0x1f67;
    constants[28] = 0x2a ^ 0x68 ^ (0x2c ^ 0x46);
    constants[29] = -(~0x6d9 & 0x26fd) & (~0x5000 & 0x75ff);
    constants[30] = 128 + 44 - 125 + 111 ^ 35 + 126 - 33 + 14;
    constants[31] = 0x2f ^ 0x6e ^ (0xe5 ^ 0xb5);
    constants[32] = -(0x18 ^ 0x51) & (~0x7400 & 0x7fcf);
    constants[33] = ~0x2204 & 0x2f7f;
    constants[34] = 0x49 ^ 0x7a ^ (0x7b ^ 0x5a);
    constants[35] = 30 + 86 - 102 + 157 ^ 44 + 144 - 7 + 3;
    constants[36] = 0xed ^ 0xac ^ (0xf1 ^ 0xa4);
    constants[37] = 98 + 109 - 57 + 37 ^ 25 + 143 - 87 + 93;
    constants[38] = 0x84 ^ 0x92;
  }

  // Decodes the status texts, object names and actions used by the routine.
  private static void initMessages() {
    // Sized by constants[38], which is 22; only the indices assigned below are filled, and the
    // other slots stay null.
    messages = new String[constants[38]];
    messages[constants[0]] = desDecrypt("",
        "");
    messages[constants[1]] = desDecrypt(
        "",
        "");
    messages[constants[3]] = desDecrypt(
        "",
        "");
    messages[constants[5]] = desDecryptBlankKey("",
        "");
    messages[constants[6]] = desDecrypt("",
        "");
    messages[constants[12]] = desDecrypt(
        "",
        "");
    messages[constants[9]] = desDecrypt(
        "",
        "");
    // Two slots use the XOR scheme rather than DES: this one and constants[19].
    messages[constants[15]] = xorDecode("", "");
    messages[constants[16]] = desDecrypt("",
        "");
    messages[constants[17]] = desDecryptBlankKey(
        "",
        "");
    messages[constants[18]] = desDecryptBlankKey(
        "",
        "");
    messages[constants[19]] = xorDecode("", "");
    messages[constants[20]] = desDecryptBlankKey(
        "",
        "");
    messages[constants[21]] = desDecryptBlankKey(
        "",
        "");
    messages[constants[22]] = desDecrypt("",
        "");
    messages[constants[23]] = desDecryptBlankKey(
        "",
        "");
    messages[constants[30]] = desDecryptBlankKey(
        "",
        "");
    messages[constants[31]] = desDecryptBlankKey(
        "",
        "");
    messages[constants[34]] = desDecryptBlankKey(
        "",
        "");
    messages[constants[35]] = desDecryptBlankKey(
        "",
        "");
    messages[constants[36]] = desDecryptBlankKey(
        "",
        "");
    messages[constants[37]] = desDecrypt("",
        "");
  }

  private static boolean isZero(final int a) {
    return a == 0;
  }

  private static boolean isNonZero(final int a) {
    return a != 0;
  }

  private static boolean isNotNull(final Object a) {
    return a != null;
  }

  private static boolean isPositive(final int a) {
    return a > 0;
  }

  private static boolean atMost(final int a, final int b) {
    return a <= b;
  }

  private static boolean atLeast(final int a, final int b) {
    return a >= b;
  }

  private static boolean greaterThan(final int a, final int b) {
    return a > b;
  }

  private static boolean lessThan(final int a, final int b) {
    return a < b;
  }

  // Base64 payload XORed with the repeating key.
  private static String xorDecode(final String encoded, final String key) {
    final String decoded =
        new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
            StandardCharsets.UTF_8);
    final StringBuilder decrypted = new StringBuilder();
    final char[] keyChars = key.toCharArray();
    int keyIndex = constants[0];
    // The key index wraps with modulo, so a 3-character key applies key characters 0, 1, 2, 0, 1,
    // and so on across the decoded text.
    for (char c : decoded.toCharArray()) {
      decrypted.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
    }
    return decrypted.toString();
  }

  /**
   * Runs one pass of runLoop and always returns constants[18], which is 10, whether or not the
   * pass threw.
   */
  @Override
  public int getCount() {
    try {
      BankRoutine.runLoop();
    } catch (Exception e) {
      e.printStackTrace();
      return constants[18];
    }
    return constants[18];
  }

  @Override
  public boolean isValid() {
    // Valid once game variable constants[4] (31) reaches constants[14] (100); runLoop uses the
    // same variable to choose its branches.
    return (atLeast(GameStateReader.getVarp(constants[4]), constants[14])) != false;
  }

  @Override
  public boolean isReady() {
    // constants[0] is 0, so this always returns false.
    return constants[0] != 0;
  }

  @Override
  public String getLabel() {
    return messages[constants[30]];
  }

  public static void runLoop() {
    // While restocking, runLoop runs the queue and then still reaches the print at the end;
    // everything between is skipped.
    if (isNonZero(BankRoutine.restocking ? 1 : 0)) {
      AccBuilderEasyClues.status = messages[constants[0]];
      TaskRunner.run(BankRoutine.bankRequirements);
      // Less than 1 means the queue is empty; only then does restocking turn off.
      if (lessThan(BankRoutine.bankRequirements.size(), constants[1])) {
        System.out.println(messages[constants[1]]);
        BankRoutine.restocking = constants[0] != 0;
      }
    }

    if (isZero(BankRoutine.restocking ? 1 : 0)) {
        // Drinks a stamina dose when run energy is below constants[2], which is 50.
        if (
            isNonZero(Inventory.contains(ItemIds.staminaPotionIds) ? 1 : 0) && (lessThan(
                Movement.getRunEnergy(), constants[2]))) {
          Inventory.getFirst(ItemIds.staminaPotionIds).interact(messages[constants[3]]);
          Time.sleepTicks(constants[1]);
        }

        if ((isZero(Movement.isRunEnabled() ? 1 : 0) && (
            isPositive(Movement.getRunEnergy())))) {
          Movement.toggleRun();
        }

        // This banking branch applies only while the variable is below 1; at 1 or more,
        // handleNearestBank is used instead.
        if (isZero(BankRoutine.hasRequiredItems() ? 1 : 0) && (lessThan(
            GameStateReader.getVarp(constants[4]), constants[1]))) {
          final BankLocation nearest = BankLocation.getNearest();
          // The walk and the in-bank check are separate ifs, so arriving during the walk lets
          // banking start on the same call.
          if (isNotNull(nearest) && isZero(nearest.getArea()
              .contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = messages[constants[5]];
            BankNavigator.walkToBank(nearest);
            Time.sleepTicks(constants[3]);
          }

          if (isNotNull(nearest) && isNonZero(nearest.getArea()
              .contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = messages[constants[6]];
            if (isZero(Bank.isOpen() ? 1 : 0)) {
              BankNavigator.openNearestBank();
              Time.sleepUntil(() -> Bank.isOpen(), constants[7]);
            }

            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
              if (isPositive(Inventory.getAll().size())) {
                Bank.depositInventory();
                Time.sleepTicks(constants[6]);
              }
              if (isPositive(Equipment.getAll().size())) {
                Bank.depositEquipment();
                Time.sleepTicks(constants[3]);
              }

              // Each quantity check fires only when the item is present but short; for example, 3
              // of the secondary item in the bank (below 6) queues requirements, sets restocking
              // and returns before any withdraw. An item missing entirely falls through to the
              // hasAllBanked check.
              if (isNonZero(Bank.contains(BankRoutine.secondaryItemId) ? 1 : 0) && (
                  !atLeast(Bank.getFirst(BankRoutine.secondaryItemId).getQuantity(), constants[9]))) {
                addBankRequirements();
                System.out.println(messages[constants[12]]);
                BankRoutine.restocking = constants[1] != 0;
                return;
              }

              if (isNonZero(Bank.contains(BankRoutine.tertiaryItemId) ? 1 : 0) && (
                  !atLeast(Bank.getFirst(BankRoutine.tertiaryItemId).getQuantity(), constants[3]))) {
                addBankRequirements();
                System.out.println(messages[constants[12]]);
                BankRoutine.restocking = constants[1] != 0;
                return;
              }

              if (isNonZero(Bank.contains(BankRoutine.primaryItemId) ? 1 : 0) && (lessThan(
                  Bank.getFirst(BankRoutine.primaryItemId).getQuantity(), constants[6]))) {
                addBankRequirements();
                System.out.println(messages[constants[12]]);
                BankRoutine.restocking = constants[1] != 0;
                return;
              }

              if (isZero(GameStateReader.hasAllBanked(BankRoutine.primaryItemId,
                  BankRoutine.tertiaryItemId, BankRoutine.secondaryItemId, constants[13]) ? 1
                  : 0)) {
                addBankRequirements();
                System.out.println(messages[constants[9]]);
                BankRoutine.restocking = constants[1] != 0;
                return;
              }

              if (isNonZero(GameStateReader.hasAllBanked(BankRoutine.primaryItemId,
                  BankRoutine.tertiaryItemId, BankRoutine.secondaryItemId, constants[13]) ? 1
                  : 0)) {
                // Withdraws 4, 2 and 6 of the three main items and 1 of constants[13], so
                // hasRequiredItems passes on the next call.
                BankNavigator.withdrawIfPresent(BankRoutine.primaryItemId, constants[6]);
                BankNavigator.withdrawIfPresent(BankRoutine.tertiaryItemId, constants[3]);
                BankNavigator.withdrawIfPresent(BankRoutine.secondaryItemId, constants[9]);
                BankNavigator.withdrawIfPresent(constants[13], constants[1]);
              }

              if (isNonZero(AccBuilderEasyClues.unusedFlag ? 1 : 0)) {
                BankNavigator.withdrawUntilInInventory(ItemIds.ringOfWealthIds, constants[1]);
              }
            }
          }
        }

        // Once the variable is above 0 and items are missing, banking is redone only when farther
        // than 5 tiles from bankSpot.
        if (isZero(BankRoutine.hasRequiredItems() ? 1 : 0) && (isPositive(
            GameStateReader.getVarp(constants[4])))) {
          if (greaterThan(
              Players.getLocal().getWorldLocation().distanceTo(BankRoutine.bankSpot),
              constants[12])) {
            handleNearestBank();
          }
        }

        // Runs with the items in hand, or when already within 5 tiles, provided the variable is
        // below 100; past 100 only the dialog handling and the print remain.
        if ((isNonZero(BankRoutine.hasRequiredItems() ? 1 : 0) || atMost(
            Players.getLocal().getWorldLocation().distanceTo(BankRoutine.bankSpot),
            constants[12])) && lessThan(GameStateReader.getVarp(constants[4]),
                constants[14])) {
          // Walking starts past 4 tiles, while interaction starts within 6, so at a distance of 5
          // or 6 both happen on the same call.
          if (greaterThan(
              Players.getLocal().getWorldLocation().distanceTo(BankRoutine.bankSpot),
              constants[6])) {
            BankRoutine.walkAttempts = constants[0];
            AccBuilderEasyClues.status = messages[constants[15]];
            if (lessThan(BankRoutine.walkCounter, constants[1])) {
              GameStateReader.closeInterfacesAndHop();
              BankRoutine.walkCounter += constants[1];
            }
            Movement.walkTo(BankRoutine.bankSpot);
          }

          // Uses the nearest object only when it offers the expected action, then waits 3 ticks
          // before the report and dialog steps.
          if (atMost(Players.getLocal().getWorldLocation().distanceTo(BankRoutine.bankSpot),
              constants[9])) {
            AccBuilderEasyClues.status = messages[constants[16]];
            final TileObject nearest =
                TileObjects.getNearest(messages[constants[17]]);
            if (isNotNull(nearest)
                && isNonZero(nearest.hasAction(messages[constants[18]]) ? 1 : 0)) {
              nearest.interact(messages[constants[19]]);
              Time.sleepTicks(constants[5]);
            }

            if (lessThan(BankRoutine.walkAttempts, constants[1])) {
              // The report counter is raised around the send and put back to 0 right after, so
              // each send sees it at 1 more than its prior value.
              ReportSender.reportCounter += constants[1];
              ReportSender.reportMessage(AccBuilderEasyClues.discordId);
              BankRoutine.walkAttempts += constants[1];
              ReportSender.reportCounter = constants[0];
              BankRoutine.searching = constants[0] != 0;
            }

            DialogHandler.talkToNpc(messages[constants[20]], BankRoutine.dialogOptions);
          }
        }

      // Handles any open dialog with an empty option list on every call that is not restocking.
      DialogHandler.handleDialog(new String[constants[0]]);
    }

    // Printed on every call, including restocking passes, so the log shows the variable's
    // progress.
    System.out.println("" + GameStateReader.getVarp(constants[4]));
  }
}
