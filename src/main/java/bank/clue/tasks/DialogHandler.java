/*
 * Drives in-game conversations with NPCs through the Dialog, NPCs, Movement and Widgets APIs,
 * choosing from a caller-supplied list of option texts and pressing continue until the
 * conversation moves on. Every boolean query is turned into 1 or 0 through intConstants[2] and
 * intConstants[3] and then tested with isZero or isNonZero, so all behaviour depends on the
 * integer table built in initIntConstants. The static block must build that table before
 * initStringConstants, which sizes and indexes the string table from it and fills the action and
 * status strings the talk methods use. talkToNpc and talkToNpcWithFlag each make one pass of
 * approach, interact and answer, while talkToNpcUntilClosed loops until no dialog state remains.
 */
package bank.clue.tasks;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Locatable;
import net.runelite.api.NPC;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class DialogHandler {
    /**
     * This null initializer sits above the static block, so it runs first and does not overwrite
     * the array that initIntConstants fills.
     */
    private static int[] intConstants =null;
    private static final int optionsWidgetId;
    private static final int continueWidgetId;
    /**
     * Filled by initStringConstants; its null initializer also runs before the static block.
     */
    private static String[] stringConstants=null;
    private static final int chatWidgetId;
    private static final int dialogWidgetId;
    private static final int inputWidgetId;
    private static final int[] allDialogWidgetIds;

    static {
        // initStringConstants reads intConstants for its array size and slot indices, so calling
        // it first would fail on a null array.
        initIntConstants();
        initStringConstants();
        chatWidgetId = intConstants[11];
        dialogWidgetId = intConstants[12];
        optionsWidgetId = intConstants[13];
        continueWidgetId = intConstants[14];
        inputWidgetId = intConstants[15];

        // Five slots (intConstants[4]); the fill order below is the order isDialogWidgetVisible
        // probes, so the input widget is reported first when several groups are visible.
        allDialogWidgetIds = new int[intConstants[4]];
        allDialogWidgetIds[0] = inputWidgetId;
        allDialogWidgetIds[1] = optionsWidgetId;
        allDialogWidgetIds[2] = chatWidgetId;
        allDialogWidgetIds[3] = continueWidgetId;
        allDialogWidgetIds[4] = dialogWidgetId;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }


    /**
     * Answers a dialog that is already open, without touching any NPC: when neither an NPC nor a
     * player continue prompt shows, it picks from desiredOptions, then presses space if either
     * prompt shows. Each check re-reads the dialog state, so one call can both choose an option
     * and continue.
     */
    public static void handleDialog(String[] desiredOptions) {
        // Check if we need to select a dialog option
        if (isZero(Dialog.canContinueNPC() ? intConstants[2] : intConstants[3])
                && isZero(Dialog.canContinue() ? intConstants[2] : intConstants[3])) {
            Dialog.chooseOption(desiredOptions);
        }

        // Check if we need to continue dialog
        if (!isZero(Dialog.canContinueNPC() ? intConstants[2] : intConstants[3])
                || isNonZero(Dialog.canContinue() ? intConstants[2] : intConstants[3])) {
            Dialog.continueSpace();
        }
    }

    private static void initStringConstants() {
        // Eight slots (intConstants[16]); the indices below resolve to slots 0, 1, 2, 3, 4, 5, 6
        // and 7 in turn, so each slot is filled once. talkToNpc uses slots 0 to 2,
        // talkToNpcWithFlag slots 3 to 5, talkToNpcUntilClosed slots 6 and 7.
        stringConstants = new String[intConstants[16]];

        stringConstants[intConstants[3]] = decryptWithKey("", "");
        stringConstants[intConstants[2]] = decryptWithKey("", "");
        stringConstants[intConstants[6]] = decryptDes("", "");
        stringConstants[intConstants[7]] = decryptDes("", "");
        stringConstants[intConstants[8]] = xorDecode("", "");
        stringConstants[intConstants[4]] = decryptWithKey("", "");
        stringConstants[intConstants[9]] = xorDecode("", "");
        stringConstants[intConstants[10]] = decryptDes("", "");
    }

    private static String xorDecode(String input, String key) {
        // The input is Base64 whose decoded bytes are read as UTF-8, so the XOR below works on
        // chars, not raw bytes.
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder result = new StringBuilder();
        // The key position starts at 0 and wraps by modulo: with a three-char key, input chars 0,
        // 1, 2, 3 use key chars 0, 1, 2, 0.
        int keyIndex = intConstants[3];
        for (char c : input.toCharArray()) {
            result.append((char) (c ^ key.toCharArray()[keyIndex % key.length()]));
            keyIndex++;
        }
        
        String decodedString = String.valueOf(result);
        return decodedString;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    /**
     * Scans allDialogWidgetIds in order, skips groups whose widget list is empty, prints the first
     * id whose first widget is visible and returns true; returns false when none match.
     */
    public static boolean isDialogWidgetVisible() {
        for (int i = intConstants[3]; isLessThan(i, allDialogWidgetIds.length); i++) {
            List<Widget> widgets = Widgets.get(allDialogWidgetIds[i]);
            if (isZero(widgets.isEmpty() ? intConstants[2] : intConstants[3])) {
                // Only the first widget of each group is checked.
                Widget widget = widgets.get(intConstants[3]);
                if (isNonZero(widget.isVisible() ? intConstants[2] : intConstants[3])) {
                    System.out.println("" + allDialogWidgetIds[i]);
                    return intConstants[2]!=0;
                }
            }
        }
        return intConstants[3]!=0;
    }

    /**
     * One pass like talkToNpc, except that the second interaction first walks towards the NPC when
     * it is not interactable, and slots 3 and 4 serve as actions and slot 5 as status.
     */
    public static void talkToNpcWithFlag(String npcName, String[] desiredOptions, boolean waitForFlag) {
        // Interact with NPC
        if (isLessThan(GameStateReader.getVarp(intConstants[0]),intConstants[1]) && isZero(Dialog.canContinue() ? intConstants[2] : intConstants[3])
                && isZero(Dialog.isViewingOptions() ? intConstants[2] : intConstants[3])) {
            // Reached only while varp intConstants[0] (281) reads below 1000 and neither a
            // continue prompt nor an option list shows; the first NPC with the name is used, then
            // five ticks pass before the next check.
            List<NPC> npcs = NPCs.getAll(npcName);
            if (isPositive(npcs.size())) {
                NPC npc = npcs.get(intConstants[3]);
                npc.interact(stringConstants[intConstants[7]]);
                Time.sleepTicks(intConstants[4]);
            }
        }
        // Second attempt, made whenever no dialog is open, whether or not the first block ran.
        if(isZero(Dialog.isOpen() ? intConstants[2] : intConstants[3])){
            List<NPC> npcs = NPCs.getAll(npcName);
            if (isPositive(npcs.size())) {
                if(isZero(Reachable.isInteractable(npcs.get(intConstants[3])) ? intConstants[2] : intConstants[3])) {
                    // An NPC that is not interactable is walked towards for one tick; the
                    // interactable check is repeated below, so the interaction is skipped if that
                    // walk has not made it interactable yet.
                    Movement.walkTo(npcs.get(intConstants[3]).getWorldLocation());
                    Time.sleepTicks(intConstants[2]);
                }
                if(isNonZero(Reachable.isInteractable(npcs.get(intConstants[3])) ? intConstants[2] : intConstants[3])) {
                    npcs.get(intConstants[3]).interact(stringConstants[intConstants[8]]);
                    // Waits up to intConstants[5] (3000) for a dialog, returning early once one
                    // opens.
                    Time.sleepUntil(Dialog::isOpen, intConstants[5]);
                }
            }
        }
        // Handle dialog
        if(!isZero(Dialog.isOpen() ? intConstants[2] : intConstants[3]) || !isZero(Dialog.canContinue() ? intConstants[2] : intConstants[3]) || !isZero(Dialog.canContinueNPC() ? intConstants[2] : intConstants[3])
            || isNonZero(Dialog.isViewingOptions() ? intConstants[2] : intConstants[3])){
            // Runs if any of the four dialog states holds; an open text-entry box is closed before
            // an option is chosen or continue pressed.
            AccBuilderEasyClues.status = stringConstants[intConstants[4]];
            if(isNonZero(Dialog.isEnterInputOpen() ? intConstants[2] : intConstants[3])){
                Dialog.close();
            }
            if(isZero(Dialog.canContinueNPC() ? intConstants[2] : intConstants[3]) && isZero(Dialog.canContinue() ? intConstants[2] : intConstants[3])){
                Dialog.chooseOption(desiredOptions);
            }
            if(!isZero(Dialog.canContinueNPC() ? intConstants[2] : intConstants[3]) || isNonZero(Dialog.canContinue() ? intConstants[2] : intConstants[3])){
                Dialog.continueSpace();
            }
        }
    }

    /**
     * Opens a conversation with the first NPC of the name if no dialog is open, without walking or
     * checking reachability, then keeps answering until isOpen, canContinue, canContinueNPC and
     * isViewingOptions all report false. There is no iteration limit, so the call blocks while any
     * of them stays true.
     */
    public static void talkToNpcUntilClosed(String npcName, String[] desiredOptions) {
        if(isZero(Dialog.isOpen() ? intConstants[2] : intConstants[3])){
            List<NPC> npcs = NPCs.getAll(npcName);
            if (isPositive(npcs.size())) {
                NPC npc = npcs.get(intConstants[3]);
                npc.interact(stringConstants[intConstants[9]]);
                Time.sleepUntil(Dialog::isOpen, intConstants[5]);
            }
        }
        // Keep talking until dialog closes
        while(!isZero(Dialog.isOpen() ? intConstants[2] : intConstants[3]) || !isZero(Dialog.canContinue() ? intConstants[2] : intConstants[3]) || !isZero(Dialog.canContinueNPC() ? intConstants[2] : intConstants[3])
                || isNonZero(Dialog.isViewingOptions() ? intConstants[2] : intConstants[3])) {
            // An exception in one pass is caught so polling goes on; a normal pass sleeps two
            // ticks, one inside the try and one after it, while a pass that throws before the
            // inner sleep sleeps one.
            try{
                AccBuilderEasyClues.status=stringConstants[intConstants[10]];
                if(isNonZero(Dialog.isEnterInputOpen() ? intConstants[2] : intConstants[3])){
                    Dialog.close();
                }
                if(isZero(Dialog.canContinueNPC() ? intConstants[2] : intConstants[3]) && isZero(Dialog.canContinue() ? intConstants[2] : intConstants[3])){
                    Dialog.chooseOption(desiredOptions);
                }
                if(!isZero(Dialog.canContinueNPC() ? intConstants[2] : intConstants[3]) || isNonZero(Dialog.canContinue() ? intConstants[2] : intConstants[3])){
                    Dialog.continueSpace();
                }
                Time.sleepTicks(intConstants[2]);
            }
            catch (Exception e) {
                // failures are ignored; the loop retries after the tick below
            }
            Time.sleepTicks(intConstants[2]);
        }
    }
    /**
     * Values the other methods read by position: [2] is 1 and [3] is 0, so b ? intConstants[2] :
     * intConstants[3] turns a boolean into 1 or 0; [4] is both the widget array size and a sleep
     * length, and [16] is also the string table size.
     */
    private static void initIntConstants() {
        intConstants = new int[17];
        intConstants[0] = 281;
        intConstants[1] = 1000;
        intConstants[2] = 1;
        intConstants[3] = 0;
        intConstants[4] = 5;
        intConstants[5] = 3000; // sleep timeout
        intConstants[6] = 2; // Cipher.DECRYPT_MODE
        intConstants[7] = 3;
        intConstants[8] = 4;
        intConstants[9] = 6;
        intConstants[10] = 7;
        intConstants[11] = 217;   // chatWidgetId
        intConstants[12] = 229;  // dialogWidgetId
        intConstants[13] = 231;        // optionsWidgetId
        intConstants[14] = 219;          // continueWidgetId
        intConstants[15] = 193;         // inputWidgetId
        intConstants[16] = 8;                         // DES key length
    }

    /**
     * Hashes keyString and keeps the first intConstants[16] bytes of the digest as the DES key via
     * Arrays.copyOf, then Base64-decodes encryptedText, decrypts it in mode intConstants[6] and
     * reads the result as UTF-8. Any failure prints the stack trace and returns null, which is
     * then stored in the string table.
     */
    private static String decryptDes(String encryptedText, String keyString) {
        try {
            SecretKey key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(keyString
                    .getBytes(StandardCharsets.UTF_8)), intConstants[16]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[6], key);
            final byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(plainTextBytes, StandardCharsets.UTF_8);
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One pass: an early interaction gated by varp intConstants[0] (281) being below 1000, a
     * second interaction with a wait of up to 3000 when no dialog is open yet, then one answer
     * step. Both interactions target the first NPC named npcName and are skipped when none is
     * found.
     */
    public static void talkToNpc(String npcName, String[] desiredOptions) {
        // Interact with NPC
        if (isLessThan(GameStateReader.getVarp(intConstants[0]),intConstants[1]) && isZero(Dialog.canContinue() ? intConstants[2] : intConstants[3])
                && isZero(Dialog.isViewingOptions() ? intConstants[2] : intConstants[3])) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (isPositive(npcs.size())) {
                NPC npc = npcs.get(intConstants[3]);
                npc.interact(stringConstants[intConstants[3]]);
                Time.sleepTicks(intConstants[4]);
            }
        }
        if(isZero(Dialog.isOpen() ? intConstants[2] : intConstants[3])){
            List<NPC> npcs = NPCs.getAll(npcName);
            if (isPositive(npcs.size())) {
                NPC npc = npcs.get(intConstants[3]);
                // Uses the action in slot 1, unlike the first interaction, which uses slot 0.
                npc.interact(stringConstants[intConstants[2]]);
                Time.sleepUntil(Dialog::isOpen, intConstants[5]);
            }
        }
        // Handle dialog
        if(!isZero(Dialog.isOpen() ? intConstants[2] : intConstants[3]) || !isZero(Dialog.canContinue() ? intConstants[2] : intConstants[3]) || !isZero(Dialog.canContinueNPC() ? intConstants[2] : intConstants[3])
                || isNonZero(Dialog.isViewingOptions() ? intConstants[2] : intConstants[3])){
            AccBuilderEasyClues.status = stringConstants[intConstants[6]];
            if(isNonZero(Dialog.isEnterInputOpen() ? intConstants[2] : intConstants[3])){
                Dialog.close();
            }
            if(isZero(Dialog.canContinueNPC() ? intConstants[2] : intConstants[3]) && isZero(Dialog.canContinue() ? intConstants[2] : intConstants[3])){
                Dialog.chooseOption(desiredOptions);
            }
            if(!isZero(Dialog.canContinueNPC() ? intConstants[2] : intConstants[3]) || isNonZero(Dialog.canContinue() ? intConstants[2] : intConstants[3])){
                Dialog.continueSpace();
            }
        }
    }


    /**
     * Works like decryptDes but passes the whole digest as the key without truncating it, so the
     * key length equals the digest length; failures print the stack trace and return null.
     */
    private static String decryptWithKey(String encryptedText, String keyString) {
        try {
            SecretKey secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(keyString
                    .getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[6], secretKey);
            final byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(plainTextBytes, StandardCharsets.UTF_8);
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }
}
