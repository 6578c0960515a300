package bank.clue.tasks;

/**
 * Groups of item ids, fullest charge or dose first (the withdraw helpers take the first one found).
 */
public class ItemIds {
    /** Stamina potion (4) to (1). */
    public static final int[] staminaPotionIds = {12625, 12627, 12629, 12631};
    /** Prayer potion (4) to (1). */
    public static final int[] prayerPotionIds = {2434, 139, 141, 143};
    /** Ring of wealth (5) to (1). */
    public static final int[] ringOfWealthIds = {11980, 11982, 11984, 11986, 11988};
    /** Amulet of glory (6) to (1). */
    public static final int[] amuletOfGloryIds = {11978, 11976, 1712, 1710, 1708, 1706};
    /** Ring of dueling (8) to (1). */
    public static final int[] ringOfDuelingIds = {2552, 2554, 2556, 2558, 2560, 2562, 2564, 2566};
    /** Games necklace (8) to (1). */
    public static final int[] gamesNecklaceIds = {3853, 3855, 3857, 3859, 3861, 3863, 3865, 3867};
    /** Burning amulet (5) to (1). */
    public static final int[] burningAmuletIds = {21166, 21169, 21171, 21173, 21175};
    /** Ring of dueling (8). */
    public static final int RING = 2552;
}
