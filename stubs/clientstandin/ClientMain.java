// Stand-in for the game client: the example that plays the client's part (load a world, run the plug-in, draw its overlay).
package clientstandin;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import gg.normetro.account.AccBuilderEasyClues;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.Overlay;
import net.unethicalite.api.plugins.LoopedPlugin;

public final class ClientMain {
    private ClientMain() { }

    /** Arguments: worldFile ticks [overlay.png]. */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: ClientMain worldFile ticks [overlay.png]");
            System.exit(2);
        }
        System.setProperty("java.awt.headless", "true");
        Game.load(Paths.get(args[0]));
        AccBuilderEasyClues plugin = PluginManager.load(AccBuilderEasyClues.class);
        PluginManager.start(plugin);
        drive(plugin, Integer.parseInt(args[1]));
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        for (Overlay overlay : PluginManager.overlays().getOverlays()) {
            Dimension used = overlay.render(g);
            g.translate(0, used == null ? 0 : used.height);
        }
        g.dispose();
        ImageIO.write(image, "png", new File(args.length > 2 ? args[2] : "overlay.png"));
        PluginManager.stop(plugin);
    }

    /**
     * Calls plugin.loop() again and again, sleeping (in virtual ticks) what it returns, until ticks more ticks have
     * passed; afterwards the game has no tick limit again.
     */
    public static void drive(LoopedPlugin plugin, int ticks) {
        Game.setTickLimit(Game.tick() + ticks);
        try {
            while (true) {
                int ms;
                try {
                    ms = plugin.loop();
                } catch (RuntimeException e) {
                    // as a client does, report a failing loop and call it again on the next tick
                    e.printStackTrace();
                    ms = 0;
                }
                System.out.println("tick " + Game.tick() + " status=" + AccBuilderEasyClues.status);
                // A LoopedPlugin in the client sleeps the returned milliseconds. This stub instead
                // rounds down to whole 600 ms ticks and waits at least one, so 1300 gives 2 and 0
                // or 400 gives 1.
                Game.advance(Math.max(1, ms / 600));
            }
        } catch (RunOver over) {
            // the run's ticks are used up
        } finally {
            Game.setTickLimit(Integer.MAX_VALUE);
        }
    }
}
