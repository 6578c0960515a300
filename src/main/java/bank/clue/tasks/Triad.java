/*
 * Fixed shopping-list entry read by TaskRunner: the item to buy, the quantity to reach across
 * inventory and bank, and the price used both as the offer per item and to work out the coins
 * needed.
 */
package bank.clue.tasks;

/**
 * One entry of a shopping list: an item, how many of it, and the most to pay for each.
 */
public class Triad {
    private final int itemId;
    private final int quantity;
    private final int price;

    public Triad(int itemId, int quantity, int price) {
        this.itemId = itemId;
        this.quantity = quantity;
        this.price = price;
    }

    public int getItemId() {
        return itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getPrice() {
        return price;
    }
}
