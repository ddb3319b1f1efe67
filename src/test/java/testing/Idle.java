/*
 * Runs the main looper in small steps against the real clock. After each step it checks a
 * condition, sleeps 10 ms and moves the simulated clock by exactly the real time that has passed.
 * forMillis and until are thin wrappers over run: forMillis never stops early, and until turns a
 * timeout into an AssertionError.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the main looper while real background threads (network, Rx, coroutines) do their work: the
 * simulated clock moves on with real time, so posted and delayed main-thread work runs as it would
 * on a device.
 */
public final class Idle {
    /** How long {@link #until(BooleanSupplier)} waits before it fails. */
    public static final long TIMEOUT_MS = 10_000;

    private Idle() {
    }

    /** Runs the main looper for ms of real and simulated time. */
    public static void forMillis(long ms) {
        run(() -> false, ms);
    }

    /** Runs the main looper until the condition holds; fails after {@link #TIMEOUT_MS}. */
    public static void until(BooleanSupplier condition) {
        until(condition, TIMEOUT_MS);
    }

    /**
     * Same as until(condition) with a timeout of the caller's choice.
     */
    public static void until(BooleanSupplier condition, long timeoutMs) {
        if (!run(condition, timeoutMs)) {
            throw new AssertionError("condition not met within " + timeoutMs + " ms");
        }
    }

    /** Runs the main looper until the condition holds or timeoutMs pass; returns whether it held. */
    public static boolean run(BooleanSupplier condition, long timeoutMs) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long start = System.nanoTime();
        // The simulated time advanced so far; each step adds only the difference, so the total
        // simulated time tracks total real time.
        long advanced = 0;
        while (true) {
            long elapsed = (System.nanoTime() - start) / 1_000_000;
            // For example, the first pass has elapsed near 0, so idleFor(0) runs only what is
            // already due; after a 10 ms sleep, elapsed is about 10 and the clock moves about 10
            // ms more.
            main.idleFor(Duration.ofMillis(elapsed - advanced));
            advanced = elapsed;
            // The condition is checked before the timeout, so a condition first met on the final
            // pass still counts as success.
            if (condition.getAsBoolean()) {
                return true;
            }
            if (elapsed >= timeoutMs) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored for the caller, and returning false makes until
                // report a timeout.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
