// Stand-in for the game client: sleeping, in virtual game ticks (nothing really waits).
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;

import clientstandin.Game;

public final class Time {
    private static final int TICK_MS = 600;

    private Time() { }

    public static boolean sleep(long millis) {
        // Time is counted in whole ticks, rounded down but at least one. 1000 ms and 100 ms each
        // advance one tick, and 1500 ms advances two.
        Game.advance((int) Math.max(1, millis / TICK_MS));
        return true;
    }

    public static boolean sleepTicks(int ticks) {
        Game.advance(ticks);
        return true;
    }

    /** Advances one tick at a time until condition holds or timeoutMillis (at least one tick) have passed. */
    public static boolean sleepUntil(BooleanSupplier condition, int timeoutMillis) {
        if (condition.getAsBoolean()) { return true; }
        int ticks = Math.max(1, timeoutMillis / TICK_MS);
        boolean met = false;
        for (int i = 0; i < ticks && !met; i++) {
            Game.advance(1);
            met = condition.getAsBoolean();
        }
        return met;
    }
}
