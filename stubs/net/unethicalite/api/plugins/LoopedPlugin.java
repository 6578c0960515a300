// Stand-in for the game client: a plug-in whose loop() the client calls again and again.
package net.unethicalite.api.plugins;

import net.runelite.client.plugins.Plugin;

public abstract class LoopedPlugin extends Plugin {
    /** One step of the plug-in; returns how long to sleep before the next call, in ms. */
    public abstract int loop();
}
