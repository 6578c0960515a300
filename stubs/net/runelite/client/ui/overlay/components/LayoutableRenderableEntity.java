// Stand-in for the game client: an element of a panel.
package net.runelite.client.ui.overlay.components;

public interface LayoutableRenderableEntity {
}
