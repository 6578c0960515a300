// Stand-in for the game client: the chat dialog (open while a dialog text is set).
package net.unethicalite.api.widgets;

import java.util.List;

import clientstandin.Game;
import net.runelite.api.widgets.Widget;

public final class Dialog {
    private static final int OPTIONS_GROUP = 219;

    private Dialog() { }

    public static boolean isOpen() { return Game.dialog() != null; }
    public static String getText() { return isOpen() ? Game.dialog() : ""; }
    public static boolean canContinue() { return isOpen(); }
    public static boolean canContinueNPC() { return isOpen(); }
    /**
     * This and isEnterInputOpen are fixed to false here, where the real client checks the level-up
     * and input widgets.
     */
    public static boolean canLevelUpContinue() { return false; }
    public static boolean isEnterInputOpen() { return false; }

    public static void continueSpace() {
        if (isOpen()) {
            Game.setDialog(null);
            Game.log("dialog continue");
        }
    }

    public static void close() {
        if (isOpen()) {
            Game.setDialog(null);
            Game.log("dialog close");
        }
    }

    /** The widgets of group 219 from the world file. */
    public static List<Widget> getOptions() { return Widgets.get(OPTIONS_GROUP); }
    public static boolean isViewingOptions() { return isOpen() && !getOptions().isEmpty(); }

    /** Logs the options asked for and closes the dialog; false when no dialog is open. */
    public static boolean chooseOption(String... options) {
        if (!isOpen()) { return false; }
        Game.setDialog(null);
        Game.log("dialog option " + String.join("|", options));
        return true;
    }
}
