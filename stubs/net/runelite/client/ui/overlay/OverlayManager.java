// Stand-in for the game client: the list of overlays shown.
package net.runelite.client.ui.overlay;

import java.util.ArrayList;
import java.util.List;

import clientstandin.Game;

public class OverlayManager {
    private final List<Overlay> overlays = new ArrayList<>();

    public boolean add(Overlay overlay) {
        Game.log("overlay add " + overlay.getClass().getSimpleName());
        // The overlay is only stored and logged. Nothing here draws it each frame, as RuneLite's
        // client does.
        return overlays.add(overlay);
    }

    public boolean remove(Overlay overlay) {
        Game.log("overlay remove " + overlay.getClass().getSimpleName());
        return overlays.remove(overlay);
    }

    public List<Overlay> getOverlays() { return overlays; }
}
