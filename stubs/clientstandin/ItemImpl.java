// Stand-in for the game client: an item stack in the inventory, equipment or bank.
package clientstandin;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;

final class ItemImpl implements Item {
    final int id;
    int quantity;

    ItemImpl(int id, int quantity) {
        this.id = id;
        this.quantity = quantity;
    }

    @Override
    public int getId() { return id; }

    @Override
    public String getName() { return Game.itemName(id); }

    @Override
    public int getQuantity() { return quantity; }

    @Override
    public boolean hasAction(String... actions) { return Game.nameIn("", actions); }

    @Override
    public void interact(String action) {
        if (Game.inventory().contains(this) && Game.isWearable(id)) {
            // as in the game, the item moves on the next tick
            Game.onNextTick(() -> {
                if (Game.inventory().remove(this)) {
                    Game.add(Game.equipment(), id, quantity);
                }
            });
            Game.log("equip " + id);
        } else {
            Game.log("interact item " + id + " " + (action == null ? "" : action));
        }
    }

    @Override
    public void drop() {
        if (Game.inventory().remove(this)) { Game.log("drop " + id); }
    }

    @Override
    public void useOn(Item target) {
        Game.log("use " + id + " on item " + target.getId());
        // as in the game, using one item on another asks what to make
        Game.setOpen("production", true);
    }

    @Override
    public void useOn(NPC target) { Game.log("use " + id + " on npc " + target.getId()); }

    @Override
    public void useOn(TileObject target) { Game.log("use " + id + " on object " + ((Entity) target).id); }
}
