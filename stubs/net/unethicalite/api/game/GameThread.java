// Stand-in for the game client: running code on the client thread (here: at once).
package net.unethicalite.api.game;

import java.util.concurrent.Callable;

public final class GameThread {
    private GameThread() { }

    public static <T> T invokeLater(Callable<T> task) {
        try {
            return task.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
