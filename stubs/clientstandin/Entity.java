// Stand-in for the game client: the NPCs, objects, ground items and players of the in-memory game.
package clientstandin;

import net.runelite.api.Actor;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

abstract class Entity {
    final int id;
    final String name;
    final String[] actions;
    final String effect;
    WorldPoint tile;
    Actor interacting;

    Entity(int id, String name, WorldPoint tile, String[] actions, String effect) {
        this.id = id;
        this.name = name;
        this.tile = tile;
        this.actions = actions;
        this.effect = effect;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public WorldPoint getWorldLocation() { return tile; }

    public boolean hasAction(String... wanted) {
        for (String a : actions) {
            if (Game.nameIn(a, wanted)) { return true; }
        }
        return false;
    }

    String action(int index) { return index >= 0 && index < actions.length ? actions[index] : ""; }

    /** Logs the interaction and applies the entity's effect. */
    void act(String kind, String action) {
        Game.log("interact " + kind + " " + id + " " + (action == null ? "" : action));
        Game.applyEffect(effect);
    }

    /** What NPCs and players share. */
    abstract static class Mob extends Entity implements Actor {
        Mob(int id, String name, WorldPoint tile, String[] actions, String effect) {
            super(id, name, tile, actions, effect);
        }

        @Override
        public Actor getInteracting() { return interacting; }

        /**
         * Always -1 in this stub, so isAnimating is always false. The client reports the actor's
         * current animation.
         */
        @Override
        public int getAnimation() { return -1; }

        @Override
        public boolean isAnimating() { return getAnimation() != -1; }

        @Override
        public boolean isMoving() { return false; }

        @Override
        public int getHealthRatio() { return -1; }

        @Override
        public LocalPoint getLocalLocation() {
            ClientImpl client = ClientImpl.INSTANCE;
            return LocalPoint.fromScene(tile.getX() - client.getBaseX(), tile.getY() - client.getBaseY());
        }

        @Override
        public boolean isDead() { return false; }
    }

    static final class Npc extends Mob implements NPC {
        Npc(int id, String name, WorldPoint tile, String[] actions, String effect) {
            super(id, name, tile, actions, effect);
        }

        @Override
        public int getOrientation() { return 0; }

        @Override
        public void interact(String action) {
            Game.local.interacting = this;
            act("npc", action);
        }

        @Override
        public void interact(int index) { interact(action(index)); }
    }

    static final class Person extends Mob implements Player {
        Person(WorldPoint tile) { super(-1, "", tile, new String[] {""}, ""); }

        /**
         * Does nothing in this stub, not even a log entry. In the client, interacting with a
         * player sends a menu action.
         */
        @Override
        public void interact(String action) {
        }

        @Override
        public void interact(int index) {
        }
    }

    static final class Obj extends Entity implements TileObject {
        Obj(int id, String name, WorldPoint tile, String[] actions, String effect) {
            super(id, name, tile, actions, effect);
        }

        @Override
        public void interact(String action) { act("object", action); }
    }

    static final class Ground extends Entity implements TileItem {
        final int quantity;

        Ground(int id, WorldPoint tile, int quantity) {
            super(id, "", tile, new String[] {""}, "");
            this.quantity = quantity;
        }

        @Override
        public String getName() { return Game.itemName(id); }

        @Override
        public int getQuantity() { return quantity; }

        @Override
        public void interact(String action) {
            // The stack goes straight into the inventory with no walking, unlike the game. When
            // add refuses, the item stays on the ground and nothing is logged.
            if (Game.add(Game.inventory(), id, quantity)) {
                Game.groundItems().remove(this);
                Game.log("take " + id + " x" + quantity);
            }
        }
    }
}
