package bank.clue.tasks;

public class DialogConstants {
    public static int npcWidgetId;

    public static int continueWidgetId;
    public static int staminaPotionPrice;
    private static int[] constantTable;
    static {
        // The public fields are copied from the table only after initConstants fills it, so this
        // call has to come first.
        initConstants();
        staminaPotionPrice = constantTable[0];
        continueWidgetId = constantTable[1];
        npcWidgetId = constantTable[2];
    }

    private static void initConstants() {
        constantTable = new int[3];
        // Each entry is worked out at class load from bitwise AND, NOT and negation of literal
        // masks.
        constantTable[0] = 0x37be & (~0x10e);
        constantTable[1] = -(0x519a & (~0x4002)) & (~0x200 & 0x1fbdf);
        constantTable[2] = -(0x697b & (~0x20)) & (~4 & 0x98ffde);
    }
}
