// Stand-in for the game client: marker of a plug-in's configuration interface.
package net.runelite.client.config;

public interface Config {
}
