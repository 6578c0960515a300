// Stand-in for the game client: loads, starts and stops a plug-in the way the client does.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import clientstandin.Game;

import java.util.Map;

import net.runelite.client.config.ConfigManager;
import net.runelite.client.ui.overlay.OverlayManager;

public final class PluginManager {
    private static OverlayManager overlays;
    private static ConfigManager configManager;

    private PluginManager() { }

    /**
     * Creates the plug-in with a parent injector (one ConfigManager, one OverlayManager) and a child injector that
     * binds the plug-in and installs it as a module (its @Provides methods), then injects its members.
     */
    public static <T extends Plugin> T load(Class<T> type) {
        ConfigManager config = new ConfigManager();
        for (Map.Entry<String, String> item : Game.config().entrySet()) {
            int dot = item.getKey().indexOf('.');
            config.setConfiguration(item.getKey().substring(0, dot), item.getKey().substring(dot + 1), item.getValue());
        }
        OverlayManager overlayManager = new OverlayManager();
        Injector parent = Guice.createInjector(binder -> {
            binder.bind(ConfigManager.class).toInstance(config);
            binder.bind(OverlayManager.class).toInstance(overlayManager);
        });
        T plugin;
        try {
            plugin = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create plug-in " + type.getName(), e);
        }
        Injector child = parent.createChildInjector(binder -> {
            binder.bind(type).toInstance(plugin);
            binder.install(plugin);
        });
        child.injectMembers(plugin);
        overlays = overlayManager;
        configManager = config;
        return plugin;
    }

    public static void start(Plugin plugin) throws Exception {
        // This only calls startUp. RuneLite's PluginManager also registers the plug-in with its
        // event bus when starting it.
        plugin.startUp();
    }

    public static void stop(Plugin plugin) throws Exception {
        plugin.shutDown();
    }

    /** The OverlayManager bound by the last load. */
    public static OverlayManager overlays() { return overlays; }

    /** The ConfigManager bound by the last load (for setConfiguration before start). */
    public static ConfigManager configManager() { return configManager; }
}
